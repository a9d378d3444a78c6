/*
 * Client side of a Binder interface that wraps a remote IBinder and performs one blocking
 * transaction per call.
 */
package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderProxy implements RemoteService, IInterface {
	public final IBinder remote;

	public BinderProxy(IBinder iBinder) {
		this.remote = iBinder;
	}

	@Override
	public final IBinder asBinder() {
		return remote;
	}

	/**
	 * Recycles in in every case, including on error. On success, out is returned after its
	 * exception header has been read, and the caller must recycle it. A RuntimeException,
	 * including one rethrown from the reply by readException, recycles out before propagating.
	 */
	public final Parcel transact(int code, Parcel in) throws RemoteException {
		final Parcel out = Parcel.obtain();
		try {
			remote.transact(code, in, out, 0);
			out.readException();
			return out;
		} catch (RuntimeException e) {
			out.recycle();
			throw e;
		} finally {
			in.recycle();
		}
	}
}
