package playback;

/**
 * Declaration of an obfuscated media3 internal (a log tag of its image decoder) that only library
 * code of the first commit uses.
 */
public final class Fields {
    public static final String TAG = "BitmapFactoryImageDecoder";
}
