/*
 * Abstract service-side base combining Binder with RemoteService. Subclasses provide the
 * implementation.
 */
package app.remote;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements RemoteService, IInterface {
	public static final int DEFAULT_CODE = 0;
}
