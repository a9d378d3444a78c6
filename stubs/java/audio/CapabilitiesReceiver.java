package audio;

import android.content.Context;
import android.media.AudioDeviceInfo;

import java.util.ArrayList;
import java.util.List;

import media.OutputAttributes;

/**
 * Declaration of an obfuscated library type that only the library code of app.playback.TaskRunnable
 * (a merged class) names: the members that code uses.
 */
public class CapabilitiesReceiver {
    public AudioDeviceInfo routedDevice;
    public OutputAttributes attributes;
    public Context context;
    public AudioCapabilities capabilities;

    public List devices() {
        return new ArrayList();
    }

    public void onCapabilitiesChanged(AudioCapabilities capabilities) {
        this.capabilities = capabilities;
    }
}
