package load;

import android.graphics.Bitmap;
import bitmap.BitmapProvider;

/**
 * Declaration of an obfuscated library type that only the library code of app.signature.SignatureHelper (a merged class)
 * names: the members that code uses.
 */
public interface LoadCallback {
    void onBitmap(Bitmap bitmap, BitmapProvider provider);
}
