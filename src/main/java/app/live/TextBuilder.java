package app.live;

/**
 * Turns Chinese numerals (e.g. "一百零五") into digits, in value.
 */
public final class TextBuilder {
    public final StringBuffer value;

    public TextBuilder(int capacity) {
        value = new StringBuffer(capacity);
    }

    public void convert(String text) {
        String digits = "零一二三四五六七八九";
        long section = 0, number = 0;
        for (char ch : text.replace('〇', '零').replace('两', '二').toCharArray()) {
            int d = digits.indexOf(ch);
            if (d >= 0) {
                number = d;
            } else if (ch == '十' || ch == '百' || ch == '千') {
                int unit = ch == '十' ? 10 : ch == '百' ? 100 : 1000;
                section += (number == 0 && ch == '十' ? 1 : number) * unit;
                number = 0;
            }
        }
        value.setLength(0);
        value.append(section + number);
    }
}
