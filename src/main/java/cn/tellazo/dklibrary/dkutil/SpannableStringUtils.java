/*
 * Builds styled text in two ways. The first is a price whose non-digit prefix and decimal part are
 * drawn at 70% size. The second is a builder that appends pieces and hangs a click span on the
 * latest piece.
 */
package cn.tellazo.dklibrary.dkutil;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;

public class SpannableStringUtils {

    /**
     * A price with its currency sign and decimals drawn smaller than the integer part, e.g.
     * "¥ 12.50".
     */
    public static SpannableString richPriceTxt(String price) {
        SpannableString ss = new SpannableString(price == null ? "" : price);
        int start = 0;
        while (start < ss.length() && !Character.isDigit(ss.charAt(start))) start++;
        if (start > 0) {
            ss.setSpan(new RelativeSizeSpan(0.7f), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int dot = ss.toString().indexOf('.', start);
        if (dot >= 0) {
            ss.setSpan(new RelativeSizeSpan(0.7f), dot, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    /**
     * Appends pieces of text; a span set after append applies to the last piece.
     */
    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        /**
         * Offset where the last appended piece begins; setClickSpan covers from here up to the
         * current end.
         */
        private int start;

        private Builder(CharSequence text) {
            append(text);
        }

        public Builder append(CharSequence text) {
            start = builder.length();
            builder.append(text);
            return this;
        }

        public Builder setClickSpan(ClickableSpan clickSpan) {
            builder.setSpan(clickSpan, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableStringBuilder create() {
            return builder;
        }
    }
}
