/*
 * Reads and writes player preferences through ShareAdapter. Each key is built from a string
 * resource with a per-screen prefix in front, so several screens keep separate values. The prefix
 * must be set before reads and writes for them to reach that screen's keys.
 */
package settings;

import android.content.Context;

import com.mast.lib.utils.ShareAdapter;

import zzl.vodml.tv.R;

/**
 * The ijkplayer example's Settings, adapted: the player type and the MediaCodec switches of one
 * screen, kept in the preferences under that screen's key prefix.
 */
public class IjkSettings {
    /**
     * Default player type, returned when the stored value is missing or not a number.
     */
    public static final int PV_PLAYER__IjkMediaPlayer = 2;

    private final Context context;
    private final ShareAdapter prefs;
    private String keyPrefix = "";

    public IjkSettings(Context context) {
        // The application context is kept so the helper never holds on to an Activity.
        this.context = context.getApplicationContext();
        prefs = ShareAdapter.Ins(this.context);
    }

    public void setKeyPrefix(String keyPrefix) {
        // A null prefix is stored as "" so that key() never prepends the text "null".
        this.keyPrefix = keyPrefix == null ? "" : keyPrefix;
    }

    private String key(int resId) {
        // Prefix P and resource text K give the key PK, with no separator between them.
        return keyPrefix + context.getString(resId);
    }

    public int getPlayerType() {
        try {
            // parseInt throws NumberFormatException for null as well as for non-numeric text, so
            // an unset preference also falls back to 2.
            return Integer.parseInt(prefs.getStr(key(R.string.pref_key_player)));
        } catch (NumberFormatException e) {
            return PV_PLAYER__IjkMediaPlayer;
        }
    }

    public void setPlayerType(int type) {
        // Stored as text, to match the parse in getPlayerType.
        prefs.setStr(key(R.string.pref_key_player), String.valueOf(type));
    }

    public boolean getEnableMediacodec() {
        return prefs.getB(key(R.string.pref_key_using_media_codec));
    }

    public void setEnableMediacodec(boolean enable) {
        prefs.setB(key(R.string.pref_key_using_media_codec), enable);
    }

    public boolean getMediacodecAutoRotate() {
        return prefs.getB(key(R.string.pref_key_using_media_codec_auto_rotate));
    }

    public void setMediacodecAutoRotate(boolean enable) {
        prefs.setB(key(R.string.pref_key_using_media_codec_auto_rotate), enable);
    }
}
