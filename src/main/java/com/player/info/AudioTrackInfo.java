/*
 * Describes one audio track with public fields. toString joins them as, for example,
 * "AudioTrackInfo{0/1 en Stereo audio/mp4a-latm 128000 selected}".
 */
package com.player.info;

/**
 * An audio track of the playing media, as IPlayerImpl lists them.
 */
public class AudioTrackInfo {
    public int groupIndex;
    public int trackIndex;
    public int bitrate;
    public String language;
    public String label;
    public String mimeType;
    public boolean isSelected;

    @Override
    public String toString() {
        return "AudioTrackInfo{" + groupIndex + "/" + trackIndex + " " + language + " " + label + " " + mimeType + " " + bitrate + (isSelected ? " selected}" : "}");
    }
}
