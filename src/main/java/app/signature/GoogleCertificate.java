/*
 * Base for certificate data identified by an array hash. Equality checks the hash first and then
 * compares the full bytes unwrapped from the other object. A transaction method hands out the
 * wrapped bytes or the hash. Subclasses supply getBytes.
 */
package app.signature;

import android.os.Parcel;
import android.os.RemoteException;

import collection.ParcelWriter;

import com.google.android.gms.common.internal.n0_2;
import com.google.android.gms.internal.pal.j4_2;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import remote.ObjectWrapper;
import remote.RemoteObject;

public abstract class GoogleCertificate extends j4_2 implements n0_2
{
    public static final int NO_FLAGS = 0;
    public final int hash;

    public GoogleCertificate(byte[] bytes) {
        super("com.google.android.gms.common.internal.ICertData", 1);
        // Exactly 25 bytes are accepted, and ByteCertificate passes its first 25, so the hash
        // depends only on that prefix.
        if (bytes.length != 25) {
            throw new IllegalArgumentException();
        }
        this.hash = Arrays.hashCode(bytes);
    }

    public static byte[] toIso88591Bytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof n0_2)) {
            try {
                n0_2 certData = (n0_2) obj;
                // The hash comparison comes first, and only on a match are the other side's bytes
                // unwrapped; a RemoteException from the other side counts as unequal.
                if (certData.zze() == this.hash) {
                    RemoteObject wrapped = certData.zzd();
                    if (wrapped == null) {
                        return false;
                    }
                    return Arrays.equals(getBytes(), (byte[]) ObjectWrapper.unwrap(wrapped));
                }
                return false;
            } catch (RemoteException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    public abstract byte[] getBytes();

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean k(int i, Parcel parcel, Parcel parcel2) {
        // Code 1 writes the wrapped bytes and code 2 writes the hash, each after a no-exception
        // marker; other codes return false as unhandled.
        if (i == 1) {
            RemoteObject wrapped = zzd();
            parcel2.writeNoException();
            ParcelWriter.writeInterface(parcel2, wrapped);
            return true;
        } else if (i != 2) {
            return false;
        } else {
            parcel2.writeNoException();
            parcel2.writeInt(this.hash);
            return true;
        }
    }

    @Override
    public final RemoteObject zzd() {
        byte[] bytes = getBytes();
        return new ObjectWrapper(bytes);
    }

    @Override
    public final int zze() {
        return this.hash;
    }
}
