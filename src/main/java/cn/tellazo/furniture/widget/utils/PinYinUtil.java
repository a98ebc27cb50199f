package cn.tellazo.furniture.widget.utils;

import java.io.UnsupportedEncodingException;

/**
 * First letters of the pinyin of Chinese text, from the GB2312 code of each character: the first
 * level of GB2312 lists its characters in pinyin order, so each letter starts at a known code.
 * Characters outside that level are kept as they are.
 */
public class PinYinUtil {
    /**
     * Entry i of LETTERS covers codes from LETTER_START[i] up to, not including, LETTER_START[i +
     * 1], hence one start more than letters.
     */
    private static final int[] LETTER_START = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472,
            3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] LETTERS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm',
            'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    /**
     * 获取汉字串拼音首字母，英文字符不变
     *
     * @param chinese 汉字串
     * @return 汉语拼音首字母
     */
    public static String getFirstSpell(String chinese) {
        StringBuilder builder = new StringBuilder();
        // A null argument throws NullPointerException.
        for (char c : chinese.toCharArray()) {
            builder.append(getFirstLetter(c));
        }
        return builder.toString().trim();
    }

    private static char getFirstLetter(char c) {
        if (c < 128) {
            return c;
        }
        byte[] bytes;
        try {
            bytes = String.valueOf(c).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return c;
        }
        if (bytes.length < 2) {
            return c;
        }
        // Row and column of the two GB2312 bytes: 0xB0 0xA1 give (176 − 160) × 100 + (161 − 160) =
        // 1601, the first 'a' code.
        int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= LETTER_START[i] && code < LETTER_START[i + 1]) {
                return LETTERS[i];
            }
        }
        return c;
    }
}
