package compat;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public class InputContentHolder {
    public InputContentHolder(Uri contentUri, ClipDescription description, Uri linkUri, int sdk) {
    }
}
