/*
 * Five constants with no fields or methods; name() and valueOf() turn them into saved text and
 * back, and valueOf throws for unknown text.
 */
package utils;

/**
 * Decoder kinds of IPlayerImpl; the name is what is saved in the settings.
 */
public enum UrlEncoder {
    NONE, MEDIA3, DEF_IJKH264_SOFT, DEF_IJKH264_HARD, DEF_IJK
}
