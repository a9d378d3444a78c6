/*
 * Callback contract through which app-level results, from login and channel data to updates,
 * downloaded files and payments, reach the registered listeners. There are no default methods, so
 * every implementer must supply all of them, including the ones it ignores.
 */
package playback;

import com.mast.lib.parsers.MarqueeParser;
import com.soltalix.datas.LiveChalObj;

import java.io.File;

import update.UpdateInfo;

/**
 * App events sent by LiveManager and its tasks to the registered listeners.
 */
public interface AppEventListener {
    void onChalLoaded(LiveChalObj chal);

    void onToken();

    void onLogin(String reason, boolean success);

    void onLoginUpdate(boolean a, boolean b);

    void onDorlaTo();

    void onMarquee(MarqueeParser parser);

    /** Dismisses the progress dialog shown for the key. */
    void hideProgress(String key);

    /** Shows a progress dialog with the key as its message. */
    void showProgress(String key);

    void onUpdate(UpdateInfo info);

    void onFile(File file);

    /**
     * A varargs parameter, so a caller may pass any number of strings, including none.
     */
    void onMessages(String... msgs);

    void onRefresh();

    void onPay(boolean success, String message);
}
