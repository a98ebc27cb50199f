/*
 * Builds one spannable text for a TextView: click sets the text and makes titles clickable,
 * checkBox prepends a toggling image, and clickInto installs the text with link handling. click
 * clears the text, so it must come before checkBox or the box is lost. The builder keeps the
 * checked state, and setChecked redraws the box, notifies the listener and sets the text on the
 * view again.
 */
package cn.tellazo.dklibrary.dkutil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import cn.tellazo.dklibrary.R;

/**
 * Agreement text with a check box image in front and clickable protocol titles.
 */
public class ProtocolTxtUtil {

    public interface OnClickListener {
        /** pos is the index of the clicked title among those given to click. */
        void onClick(int pos);
    }

    public interface OnImageClickListener {
        void onChecked();

        void onUnChecked();
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        /**
         * Starts false; checkBox draws whatever state this holds at that moment.
         */
        private boolean checked;
        private boolean hasCheckBox;
        private OnImageClickListener imageClickListener;

        /** Sets the whole text; each of the titles found in it becomes clickable in the color. */
        public Builder click(String content, final int color, final OnClickListener listener, String... titles) {
            text.clear();
            text.append(content);
            for (int i = 0; i < titles.length; i++) {
                // Only the first occurrence of each title is linked.
                int index = content.indexOf(titles[i]);
                if (index < 0) continue;
                // pos is the index in titles, so a missing title keeps its number: with titles A
                // and B and only B present, tapping B reports 1.
                final int pos = i;
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) listener.onClick(pos);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }
                }, index, index + titles[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        /** Puts an unchecked box in front of the text; tapping it toggles it. */
        public Builder checkBox(final Context context, final TextView textView, OnImageClickListener listener) {
            imageClickListener = listener;
            hasCheckBox = true;
            // Two spaces: the first carries the box image and its tap span, and existing title
            // spans shift right with the inserted text.
            text.insert(0, "  ");
            setBox(context);
            // Click span over the box character; its empty updateDrawState keeps the box from
            // being tinted or underlined.
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    setChecked(context, !checked, textView);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                }
            }, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        private void setBox(Context context) {
            // Removes the previous image so only one box is drawn at position 0.
            for (ImageSpan span : text.getSpans(0, 1, ImageSpan.class)) {
                text.removeSpan(span);
            }
            Drawable drawable = ContextCompat.getDrawable(context, checked ? R.drawable.ic_protocol_checked : R.drawable.ic_protocol_unchecked);
            // A 14 dp square, e.g. 42 px at density 3.
            int size = (int) (14 * context.getResources().getDisplayMetrics().density);
            drawable.setBounds(0, 0, size, size);
            text.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        public void setChecked(Context context, boolean isChecked, TextView textView) {
            checked = isChecked;
            // Without a checkbox there is no box character, and setBox would put the image over
            // the first letter of the text.
            if (hasCheckBox) {
                setBox(context);
            }
            if (imageClickListener != null) {
                if (checked) imageClickListener.onChecked();
                else imageClickListener.onUnChecked();
            }
            // Setting the text again makes the view draw the new box.
            textView.setText(text);
        }

        public void clickInto(TextView textView) {
            textView.setText(text);
            // ClickableSpans only receive taps under LinkMovementMethod; the transparent highlight
            // hides the tap colour.
            textView.setHighlightColor(android.graphics.Color.TRANSPARENT);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
