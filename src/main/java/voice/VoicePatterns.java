/*
 * Compiled regular expressions kept as static constants, used to classify spoken text: built-in
 * names, channel switches in Arabic or Chinese numerals, numeral-only text, plain digits, and a
 * number followed by a time unit. Pattern objects are immutable and can be shared, and each use
 * creates its own Matcher.
 */
package voice;

import java.util.regex.Pattern;

/**
 * Patterns for the spoken commands parsed in ActionDispatcher.
 */
public final class VoicePatterns {
    // Names opened without looking for an installed app.
    public static final Pattern BUILTIN_APPS = Pattern.compile("^(回看|直播)$");

    // Channel numbers: "切换到5台", "换到第十二频道", or a bare "第五台" / "5".
    public static final Pattern[] SWITCH_PATTERNS = {
            Pattern.compile("(切换到|切到|换到|转到|跳到)第?(\\d+|[零一二两三四五六七八九十百]+)(个)?(台|频道)?"),
            Pattern.compile("^第?(\\d+|[零一二两三四五六七八九十百]+)(个)?(台|频道)?$")
    };

    // A number written in Chinese numerals only.
    public static final Pattern CONVERTIBLE = Pattern.compile("^[零一二两三四五六七八九十百千万]+$");

    /**
     * Matches only a string made entirely of ASCII digits, so "12" matches but "12台" or " 12" do
     * not.
     */
    public static final Pattern DIGITS = Pattern.compile("^\\d+$");

    // A number and its unit, e.g. "5分钟" or "1个小时".
    public static final Pattern TIME_PARTS = Pattern.compile("^(\\d+)(毫秒|秒|分钟|(个)?小时)");
}
