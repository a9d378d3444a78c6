package com.google.android.gms.internal.pal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.GoogleCertificate
 * names: the members that code uses.
 */
public abstract class j4_2 extends Binder implements IInterface {
    public j4_2(String descriptor, int kind) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Nothing here ever calls k, because onTransact is not overridden, unlike the library base
     * binder, which hands incoming transactions to this method.
     */
    public abstract boolean k(int code, Parcel data, Parcel reply) throws RemoteException;
}
