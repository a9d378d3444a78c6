package tv.danmaku.ijk.media.player.misc;

/**
 * Stand-in for ijkplayer's ITrackInfo: one stream of the media being played.
 */
public interface ITrackInfo {
    int MEDIA_TRACK_TYPE_AUDIO = 2;

    Object getFormat();

    String getLanguage();

    int getTrackType();

    String getInfoInline();
}
