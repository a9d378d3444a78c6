package imageheader;

import android.content.res.Resources;
import resource.Resource;

/**
 * Declaration of an obfuscated library type that only the library code of app.media.wrap.WrappedValue (a merged class)
 * names: the members that code uses.
 */
public class LazyDrawableResource implements Resource {
    /**
     * Both arguments are dropped, while Glide's LazyBitmapDrawableResource keeps them to build the
     * drawable later.
     */
    public LazyDrawableResource(Resources resources, Resource bitmap) {
    }
}
