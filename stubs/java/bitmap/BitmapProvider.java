package bitmap;

import android.graphics.Bitmap;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class)
 * names: the members that code uses.
 */
public interface BitmapProvider {
    Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

    Bitmap obtainDirtyBitmap(int width, int height, Bitmap.Config config);

    void release(Bitmap bitmap);

    void clear();

    void onTrim(int level);
}
