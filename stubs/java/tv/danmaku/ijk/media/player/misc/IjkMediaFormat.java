package tv.danmaku.ijk.media.player.misc;

/**
 * Stand-in for ijkplayer's IjkMediaFormat: the format of an ijk track (the app only tests for it).
 */
public class IjkMediaFormat {
}
