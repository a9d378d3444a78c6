/*
 * Checks that TextBuilder turns Chinese numerals into digit strings. Numerals with unit characters
 * are summed into a single value, while runs without units are read one digit per character.
 */
package app.live;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Spoken numbers for voice channel switching and search: Chinese numerals become digits.
 */
public class TextBuilderTest {

    private static String convert(String text) {
        TextBuilder builder = new TextBuilder(24);
        builder.convert(text);
        return builder.value.toString();
    }

    @Test
    public void numeralsWithUnitsAreSummed() {
        assertEquals("5", convert("五"));
        assertEquals("10", convert("十"));
        assertEquals("24", convert("二十四"));
        assertEquals("105", convert("一百零五"));
        assertEquals("20000", convert("两万"));
    }

    @Test
    public void numeralsWithoutUnitsAreReadDigitByDigit() {
        assertEquals("123", convert("一二三"));
        // Zeros inside a run without units stay as digits, so 一零零五 reads as 1005 and is not
        // summed.
        assertEquals("1005", convert("一零零五"));
    }
}
