/*
 * One static helper that disposes an Rx subscription and accepts null, so callers need no null
 * check.
 */
package utils;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ViewUtils {
    /**
     * Disposes the subscription; a null one is skipped.
     */
    public static void dispose(Disposable d) {
        if (d != null) d.dispose();
    }
}
