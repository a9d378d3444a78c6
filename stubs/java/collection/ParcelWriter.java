package collection;

import android.os.Parcel;
import remote.RemoteObject;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.GoogleCertificate
 * names: the members that code uses.
 */
public final class ParcelWriter {
    public static void writeInterface(Parcel parcel, RemoteObject value) {
        parcel.writeStrongBinder(null);
    }
}
