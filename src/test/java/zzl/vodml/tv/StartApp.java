/*
 * Starts StubServer and launches the activity that the package manager names as the launcher for
 * this package. It lets the main looper and background threads run, then prints the visible view
 * tree with ids, texts and bounds, including a dialog on top if one is showing. Finally it draws
 * the decor view into a bitmap and writes target/screen.png. The NATIVE graphics mode is what lets
 * root.draw fill the bitmap with real pixels.
 */
package zzl.vodml.tv;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import stubs.StubServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: starts the stand-in server, launches the launcher activity of the manifest on
 * a TV-sized screen, lets the start run for about 15 seconds, prints
 * what the screen shows and saves it as target/screen.png. Run through the README's command only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server is closed when launch returns or throws, so its ports are freed for the next
        // run.
        try (StubServer server = StubServer.start()) {
            launch();
        }
    }

    private void launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class is read from the intent's component, so the test follows whatever
        // activity the manifest marks.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window, so the views are measured, laid out and given sizes
        // before they are printed and drawn.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().visible().get();
        // the login and the session lists come from the stand-in on other threads
        for (int i = 0; i < 100; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        print(root, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog on top:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        // The bitmap takes the decor view's size; root.draw renders the activity window only, so a
        // showing dialog is printed above but not drawn into the image.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to target/screen.png");
    }

    private static void print(View view, String indent) {
        // Both INVISIBLE and GONE views are skipped, and so is their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id have View.NO_ID, which is -1, so the check leaves out the lookup
        // that would otherwise throw for them.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + " [" + view.getLeft() + ","
                + view.getTop() + " " + view.getWidth() + "x" + view.getHeight() + "]");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
