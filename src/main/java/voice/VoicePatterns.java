package voice;

import java.util.regex.Pattern;

/**
 * Patterns of the spoken commands.
 */
public final class VoicePatterns {
    /** Names the app opens itself. */
    public static final Pattern BUILTIN_APPS = Pattern.compile("^(回看|直播)$");
    /** Channel switches; a group holds the number. */
    public static final Pattern[] SWITCH_PATTERNS = {
            Pattern.compile("(切换|跳转|换)到?第?([0-9零〇一二两三四五六七八九十百千]+)(个?台|频道|号)?"),
            Pattern.compile("^第?([0-9零〇一二两三四五六七八九十百千]+)(个?台|频道|号)$")};
    /** Chinese numerals. */
    public static final Pattern CONVERTIBLE = Pattern.compile("^[零〇一二两三四五六七八九十百千]+$");
    public static final Pattern DIGITS = Pattern.compile("^\\d+$");
    /** A number and its unit. */
    public static final Pattern TIME_PARTS = Pattern.compile("(\\d+)(毫秒|秒|分钟*|个*小时)");
}
