package app.util;

/**
 * Chinese numerals for counts, e.g. 1 gives "一" and 12 gives "十二".
 */
public class NumberUtils {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * Numbers from 0 to 99 in Chinese numerals; larger numbers are given in digits.
     */
    public static String formatNumber(int number) {
        if (number < 10) {
            return DIGITS[number];
        }
        if (number < 100) {
            String tens = number < 20 ? "" : DIGITS[number / 10];
            String units = number % 10 == 0 ? "" : DIGITS[number % 10];
            return tens + "十" + units;
        }
        return String.valueOf(number);
    }
}
