package cn.tellazo.dklibrary.dkutil;

import java.util.Arrays;

/**
 * Tells the bank from the first six digits of a card number (its BIN).
 */
public class BankUtil {

    // Sorted, so that binarySearch works; BANK_NAME follows the same order.
    private static final long[] BANK_BIN = {
            436742, 621660, 621700, 621799, 622202, 622260, 622588, 622700, 622848, 623668
    };
    private static final String[] BANK_NAME = {
            "建设银行", "中国银行", "建设银行", "邮储银行", "工商银行", "交通银行", "招商银行", "建设银行", "农业银行", "建设银行"
    };

    /** Index of the card's BIN in the table, -1 when unknown or too short. */
    public static int binarySearch(String cardNumber) {
        // Fewer than six characters can't hold a BIN, and null is handled the same way.
        if (cardNumber == null || cardNumber.length() < 6) return -1;
        try {
            // Arrays.binarySearch returns a negative insertion point on a miss, which is turned
            // into -1 below.
            int index = Arrays.binarySearch(BANK_BIN, Long.parseLong(cardNumber.substring(0, 6)));
            return index < 0 ? -1 : index;
        } catch (NumberFormatException e) {
            // Any non-digit in the first six characters lands here, e.g. a number written with a
            // space as "6222 02...".
            return -1;
        }
    }

    /** Bank name of the card, "" when unknown. */
    public static String getname(String cardNumber) {
        int index = binarySearch(cardNumber);
        // The index fits BANK_NAME only while both arrays keep the same length and order.
        return index == -1 ? "" : BANK_NAME[index];
    }
}
