package app.common.util;

/**
 * Card number display and phone number check.
 */
public class CardNumberFormatter {

    /**
     * Splits the number into groups of 4 separated by a space, e.g. "1000113200001234567" gives
     * "1000 1132 0000 1234 567".
     */
    public static String format(String cardNumber) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < cardNumber.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(cardNumber.charAt(i));
        }
        return builder.toString();
    }

    /**
     * An 11-digit mainland mobile number: 1, then 3 to 9, then 9 digits.
     */
    public static boolean isValidPhone(String phone) {
        return phone.matches("^1[3-9]\\d{9}$");
    }
}
