/*
 * Downloads updateInfo.url to update.apk in the app's extra file directory, then hands the file to
 * each of manager's dataListeners. manager and updateInfo must be set before run.
 */
package download;

import app.live.LiveManager;

import com.mast.lib.utils.NetUtils;
import com.mast.lib.utils.Utils;
import com.soltalix.utils.AppMain;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Response;
import playback.AppEventListener;
import update.UpdateInfo;

/**
 * Kind 5 downloads the update's APK and hands the file to the listeners' onFile.
 */
public final class DownloadTask implements Runnable {
    public final int kind;
    public LiveManager manager;
    public UpdateInfo updateInfo;

    public DownloadTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        File apk = new File(Utils.getExtraFileDir(AppMain.ctx()), "update.apk");
        boolean ok = false;
        Response resp = NetUtils.Ins().getUrlBody(updateInfo.url, null, null);
        try (InputStream in = resp.body().byteStream(); FileOutputStream out = new FileOutputStream(apk)) {
            byte[] buf = new byte[8192];
            // read returns -1 at the end of the stream, which ends the copy.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            // Success is the HTTP status check, taken after the body is written, so an error body
            // is still written to the file but not handed on.
            ok = resp.isSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (resp != null) resp.close();
            // Runs on success and failure alike, so another download can start either way.
            manager.downloading = false;
        }
        // Listeners hear only of a complete, successful download.
        if (!ok) return;
        // Iterates a copy made by toArray, so listeners added or removed during onFile do not
        // disturb the loop.
        for (AppEventListener l : manager.dataListeners.toArray(new AppEventListener[0])) l.onFile(apk);
    }
}
