/*
 * Maps a star rating to its label.
 */
package cn.tellazo.dklibrary.dkutil;

public class OrderUtil {

    /** The words shown beside a 1 to 5 star rating. */
    public static String getRatingLevelDesc(int rating) {
        switch (rating) {
            case 1:
                return "非常差";
            case 2:
                return "差";
            case 3:
                return "一般";
            case 4:
                return "好";
            case 5:
                return "非常好";
            // Anything outside 1 to 5, including 0 or negatives, gets an empty label.
            default:
                return "";
        }
    }
}
