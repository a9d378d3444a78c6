package audio;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import java.util.List;

import collect.ImmutableLookup;
import media.OutputAttributes;

/**
 * Declaration of an obfuscated library type that only the library code of app.playback.TaskRunnable
 * (a merged class) names: the members that code uses.
 */
public class AudioCapabilities {
    public static final ImmutableLookup FORMAT_TABLE = new ImmutableLookup();

    public static AudioCapabilities resolve(Context context, Intent hdmiIntent, OutputAttributes attributes, AudioDeviceInfo device, List devices) {
        return new AudioCapabilities();
    }
}
