/*
 * Names seven player kinds as enum constants, NONE among them.
 */
package app.vod.gesture;

public enum PlayerType {
    NONE,
    IJK_H,
    IJK_S,
    VLC_H,
    VLC_S,
    IJK_SS,
    MEDIA3;
}
