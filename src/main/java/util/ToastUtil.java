/*
 * Shows short toasts: one form uses the application context at the default position, the other
 * places the toast at the bottom centre and returns it.
 */
package util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.soltalix.utils.AppMain;

public final class ToastUtil {
    public static void show(String msg) {
        // The Toast is not returned or kept, so callers of this form cannot cancel it.
        Toast.makeText(AppMain.ctx(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the message near the bottom, yOffset pixels up, and returns the toast so it can be
     * cancelled.
     */
    public static Toast show(Context context, int yOffset, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // An x offset of 0 keeps the toast centred, and yOffset lifts it from the bottom edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, yOffset);
        toast.show();
        return toast;
    }
}
