/*
 * For kind 16, opens the given file as an APK through a FileProvider content URI; any other kind
 * returns at once.
 */
package core;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.soltalix.utils.AppMain;

import java.io.File;

/**
 * Kind 16 hands the downloaded APK to the package installer; other kinds do nothing.
 */
public final class FileInstallTask implements Runnable {
    public final File file;
    public final int kind;

    public FileInstallTask(File file, int kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 16) return;
        // The authority is the package name plus ".fileprovider" and must match a declared
        // provider, otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(AppMain.ctx(), AppMain.ctx().getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from the application context, and the grant lets
        // the receiving app read the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        AppMain.ctx().startActivity(intent);
    }
}
