/*
 * Groups several context-based helpers in one class: an RxJava source that lists other launchable
 * apps, an image MIME support check for media3, an EmojiCompat metadata loader that runs on a
 * background thread, screen-size and action-bar-height queries, and a supplier of the
 * ConnectivityManager. The only shared state is the context, which must be set through a
 * constructor or create before any instance method runs; getMediaSupport is static and needs none.
 */
package app.live;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.SparseArray;

import androidx.appcompat.R;

import androidx.media3.common.MimeTypes;

import com.soltalix.datas.AppObj;

import core.BackgroundTask;

import androidx.media3.exoplayer.RendererCapabilities;
import playback.Fields;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import androidx.emoji2.text.EmojiCompat;

import androidx.core.util.Supplier;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class InstalledAppsProvider implements ObservableOnSubscribe, EmojiCompat.MetadataRepoLoader, Supplier {
    public Context context;

    /**
     * The byte argument only selects this overload; the context is stored as given.
     */
    public InstalledAppsProvider(Context context, byte flag) {
        this.context = context;
    }

    /**
     * Uses the empty constructor, then sets the context directly.
     */
    public static InstalledAppsProvider create(Context context) {
        InstalledAppsProvider installedAppsProvider = new InstalledAppsProvider();
        installedAppsProvider.context = context;
        return installedAppsProvider;
    }

    public static int getMediaSupport(androidx.media3.common.Format format) {
        // Formats with no sample MIME type or a non-image type get create(0, 0, 0, 0).
        String str = format.sampleMimeType;
        if (str == null || !MimeTypes.isImage(str)) {
            return RendererCapabilities.create(0, 0, 0, 0);
        }
        String tag = Fields.TAG;
        String str2 = format.sampleMimeType;
        str2.getClass();
        // 65535 marks a type outside the list below; it reaches the default case and gets level 1.
        char c = 65535;
        switch (str2) {
            case "image/avif":
                c = 0;
                break;
            case "image/heic":
                c = 1;
                break;
            case "image/heif":
                c = 2;
                break;
            case "image/jpeg":
                c = 3;
                break;
            case "image/webp":
                c = 4;
                break;
            case "image/bmp":
                c = 5;
                break;
            case "image/png":
                c = 6;
                break;
        }
        // AVIF needs API 34 and HEIC or HEIF API 26; below that the break falls through to the
        // final return with level 1. For example image/heic on API 25 gets create(1, 0, 0, 0),
        // while JPEG, WebP, BMP and PNG always get level 4.
        switch (c) {
            case 0:
                if (Build.VERSION.SDK_INT >= 34) {
                    return RendererCapabilities.create(4, 0, 0, 0);
                }
                break;
            case 1:
            case 2:
                if (Build.VERSION.SDK_INT >= 26) {
                    return RendererCapabilities.create(4, 0, 0, 0);
                }
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                return RendererCapabilities.create(4, 0, 0, 0);
            default:
                return RendererCapabilities.create(1, 0, 0, 0);
        }
        return RendererCapabilities.create(1, 0, 0, 0);
    }

    @Override // androidx.emoji2.text.j_2
    public void load(EmojiCompat.MetadataRepoLoaderCallback loadCallback) {
        // Pool of at most one thread, with no core threads and a 15-second keep-alive, so the
        // worker exits once idle; the load itself runs in BackgroundTask with this provider, the
        // callback and the executor.
        androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer", 0);
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<>(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new BackgroundTask(this, loadCallback, threadPoolExecutor, 1));
    }

    public int getScreenSizeClass() {
        // Worked examples: a 411 dp wide screen with smallest width 411 returns 3, a 540 dp width
        // returns 4, and 320 dp returns 2; any smallest width or width above 600 returns 5.
        Configuration configuration = this.context.getResources().getConfiguration();
        int widthDp = configuration.screenWidthDp;
        int heightDp = configuration.screenHeightDp;
        // Larger screens give a higher class, from 2 up to 5
        if (configuration.smallestScreenWidthDp > 600 || widthDp > 600
                || (widthDp > 960 && heightDp > 720) || (widthDp > 720 && heightDp > 960)) {
            return 5;
        }
        if (widthDp >= 500 || (widthDp > 640 && heightDp > 480) || (widthDp > 480 && heightDp > 640)) {
            return 4;
        }
        return widthDp >= 360 ? 3 : 2;
    }

    public int getActionBarHeight() {
        // Reads the height from the theme's action bar style, falling back to 0 when it is not
        // set.
        TypedArray obtainStyledAttributes = this.context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        int layoutDimension = obtainStyledAttributes.getLayoutDimension(R.styleable.ActionBar_height, 0);
        int layoutDimension2 = layoutDimension;
        Resources resources = this.context.getResources();
        // When tabs are not embedded the height is capped at the stacked action bar's maximum; the
        // TypedArray is recycled only after both reads.
        if (!this.context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs)) {
            layoutDimension2 = Math.min(layoutDimension, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        obtainStyledAttributes.recycle();
        return layoutDimension2;
    }

    @Override // util.Supplier
    public Object get() {
        // Returns the ConnectivityManager system service for the stored context on each call.
        return (ConnectivityManager)this.context.getSystemService("connectivity");
    }

    @Override // ObservableOnSubscribe
    public void subscribe(ObservableEmitter observer) {
        // Entries are keyed 0, 1, 2 and so on in insertion order, since each key is the array's
        // current size.
        SparseArray sparseArray = new SparseArray();
        Context context = this.context;
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        // Activities for the phone launcher and the leanback TV launcher are queried separately
        // and merged, launcher ones first.
        List<ResolveInfo> launcherActivities = packageManager.queryIntentActivities(intent, 0);
        Intent intent2 = new Intent();
        intent2.setAction("android.intent.action.MAIN");
        intent2.addCategory("android.intent.category.LEANBACK_LAUNCHER");
        List<ResolveInfo> leanbackActivities = packageManager.queryIntentActivities(intent2, 0);
        // Tracks package names taken from the launcher list; it is only filled in the first loop,
        // so it de-duplicates leanback entries against launcher ones but not against each other.
        SimpleArrayMap dialogMap = new ArrayMap(0);
        if (launcherActivities != null && !launcherActivities.isEmpty()) {
            for (ResolveInfo resolveInfo : launcherActivities) {
                String str = resolveInfo.activityInfo.packageName;
                // The app's own package is skipped in both loops, and a package with several
                // launcher activities gets one entry per activity.
                if (!str.equals(packageName)) {
                    AppObj model = new AppObj();
                    model.setName(resolveInfo.loadLabel(packageManager).toString());
                    model.setPackageName(str);
                    // Labels and icons are loaded from PackageManager on the subscribing thread.
                    model.setIcon(resolveInfo.loadIcon(packageManager));
                    sparseArray.put(sparseArray.size(), model);
                    dialogMap.put(str, str);
                }
            }
        }
        if (leanbackActivities != null && !leanbackActivities.isEmpty()) {
            for (ResolveInfo resolveInfo2 : leanbackActivities) {
                String str2 = resolveInfo2.activityInfo.packageName;
                if (!dialogMap.containsKey(str2) && !str2.equals(packageName)) {
                    AppObj model2 = new AppObj();
                    model2.setName(resolveInfo2.loadLabel(packageManager).toString());
                    model2.setPackageName(resolveInfo2.activityInfo.packageName);
                    model2.setIcon(resolveInfo2.loadIcon(packageManager));
                    sparseArray.put(sparseArray.size(), model2);
                }
            }
        }
        // The full list is sent once and the stream then completes.
        ObservableEmitter emitter = observer;
        emitter.onNext(sparseArray);
        emitter.onComplete();
    }

    public InstalledAppsProvider(Context context, int kind) {
        // Kind 5 keeps the context as given and rejects null with NullPointerException; any other
        // kind stores the application context instead.
        switch (kind) {
            case 5:
                if (context == null) {
                    throw new NullPointerException();
                }
                this.context = context;
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }

    /**
     * Leaves the context null; create fills it in.
     */
    public InstalledAppsProvider() {
    }
}
