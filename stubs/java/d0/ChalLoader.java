package d0;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;

/**
 * Declaration of an obfuscated library type that only the library code of ui.textstyle (a copy of material's TextAppearance)
 * names: the members that code uses.
 */
public final class ChalLoader {
    /**
     * value, style and isRequestFromLayoutInflator go unused here, while androidx reads the font
     * file from value and applies style.
     */
    public static Typeface load(Context context, int id, TypedValue value, int style, b_2 callback, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        if (isCachedOnly) {
            return ResourcesCompat.getCachedFont(context, id);
        }
        if (callback == null) {
            return ResourcesCompat.getFont(context, id);
        }
        ResourcesCompat.getFont(context, id, new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface) {
                callback.j(typeface);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
                callback.i(reason);
            }
        }, null);
        return null;
    }
}
