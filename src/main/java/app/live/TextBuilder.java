/*
 * Appends to one StringBuffer that is never cleared, so several convert calls build up a single
 * string of digits.
 */
package app.live;

/**
 * Writes a number spoken in Chinese numerals ("二十四", "一百零五", "一二三") as digits into {@code value}.
 */
public final class TextBuilder {
    public final StringBuffer value;

    public TextBuilder(int capacity) {
        value = new StringBuffer(capacity);
    }

    public final void convert(String text) {
        String digits = "零一二三四五六七八九";
        // With no unit character, each numeral maps to its own digit, so "一二三" appends 1, 2 and 3
        // one after another, giving "123".
        if (text.indexOf('十') < 0 && text.indexOf('百') < 0 && text.indexOf('千') < 0 && text.indexOf('万') < 0) {
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                value.append(c == '两' ? 2 : digits.indexOf(c));
            }
            return;
        }
        // number holds the last digit, section the value below 万 and total the 万 part: "三万五千"
        // gives total 30000 and section 5000, so 35000. A unit with no digit before it counts as
        // one, so "十五" gives 10 + 5 = 15.
        long total = 0, section = 0, number = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int d = c == '两' ? 2 : digits.indexOf(c);
            if (d >= 0) {
                number = d;
            } else if (c == '万') {
                total += (section + number) * 10000;
                section = number = 0;
            } else {
                int unit = c == '十' ? 10 : c == '百' ? 100 : 1000;
                section += (number == 0 ? 1 : number) * unit;
                number = 0;
            }
        }
        value.append(total + section + number);
    }
}
