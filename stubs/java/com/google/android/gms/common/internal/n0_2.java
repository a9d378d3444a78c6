package com.google.android.gms.common.internal;

import android.os.RemoteException;
import remote.RemoteObject;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.GoogleCertificate
 * names: the members that code uses.
 */
public interface n0_2 {
    RemoteObject zzd() throws RemoteException;

    int zze() throws RemoteException;
}
