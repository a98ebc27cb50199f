/*
 * Keeps a text field to whole numbers in a range: filter builds the post-edit text, parses it, and
 * rejects the edit if parsing fails or if clamping by an OnAdjustingValueCallBack changes the
 * value.
 */
package cn.tellazo.dklibrary.dkutil.store;

import android.text.InputFilter;
import android.text.Spanned;

public class EditextNumFilter implements InputFilter {
    public OnAdjustingValueCallBack mOnAdjustingValueCallBack;
    /**
     * Set only by the (min, max) constructor; otherwise both stay 0, and filter still passes them
     * to toAdjusting.
     */
    private int max;
    private int min;

    public EditextNumFilter(int min, int max) {
        this.min = min;
        this.max = max;
        // The adapter is abstract, so an empty anonymous subclass is made; its toAdjusting(int,
        // int, int) clamps with the min and max that filter passes in.
        this.mOnAdjustingValueCallBack = new OnAdjustingValueCallBackAdapter(((float) min), ((float) max)) {
        };
    }

    public EditextNumFilter(OnAdjustingValueCallBack onAdjustingValueCallBack) {
        this.mOnAdjustingValueCallBack = onAdjustingValueCallBack;
    }

    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Integer input;
        try {
            // Rejects non-integer inserts such as "-"; a deletion's empty source lands here too,
            // and returning "" still lets it remove the dest range.
            Integer.parseInt(source.toString());
            // Blocks a 0 typed in front of existing text, e.g. "0" before "5", which would give
            // "05".
            if ("0".equals(source) && dstart == 0 && dest.length() != 0) {
                return "";
            }
            StringBuilder sb = new StringBuilder(dest.toString());
            // Builds the text as it would read after the insert; the replaced range dstart..dend
            // is removed first.
            sb.replace(dstart, dend, source.toString());
            try {
                input = Integer.valueOf(Integer.parseInt(sb.toString()));
            } catch (NumberFormatException e) {
                return "";
            }
            // Reject the edit if the resulting value would have to be clamped
            if (((float) input.intValue()) != this.mOnAdjustingValueCallBack.toAdjusting(input.intValue(), this.min, this.max)) {
                return "";
            }
            // null keeps the typed text. With min 1, max 99: "9" then "9" gives 99, which is kept;
            // a third "9" gives 999, clamped to 99, so the edit is rejected.
            return null;
        } catch (NumberFormatException e2) {
            return "";
        }
    }
}
