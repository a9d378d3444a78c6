package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public class InputContentApi25 {
    /**
     * The arguments are dropped, while androidx wraps them in a platform InputContentInfo.
     */
    public InputContentApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
