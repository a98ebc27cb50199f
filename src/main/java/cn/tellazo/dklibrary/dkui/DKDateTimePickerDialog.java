/*
 * An alert dialog holding a date picker above a 24-hour time picker, both set from the given epoch
 * milliseconds. On the positive button it builds a Calendar from the pickers with the seconds set
 * to zero, and passes epoch seconds to the listener. The negative button only dismisses.
 */
package cn.tellazo.dklibrary.dkui;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Picks a date and a time of day; the listener gets the moment in epoch seconds.
 */
public class DKDateTimePickerDialog extends AlertDialog {

    public interface OnDateTimeSetListener {
        void onDateTimeSet(DKDateTimePickerDialog dialog, long seconds);
    }

    public DKDateTimePickerDialog(Context context, long timeMillis, OnDateTimeSetListener listener) {
        super(context);
        Calendar calendar = Calendar.getInstance();
        // Uses the device's default time zone, so the pickers show local date and time.
        calendar.setTimeInMillis(timeMillis);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = new DatePicker(context);
        // Calendar months start at 0, as DatePicker expects; no change listener is given because
        // the values are read when the user confirms.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        layout.addView(datePicker);
        layout.addView(timePicker);
        setView(layout);
        setButton(BUTTON_NEGATIVE, "取消", (d, which) -> dismiss());
        setButton(BUTTON_POSITIVE, "确定", (d, which) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    timePicker.getHour(), timePicker.getMinute(), 0);
            // The milliseconds left over from getInstance() are dropped by the division, so the
            // result is a whole minute: picking 10:30 gives a value at exactly 10:30:00 local
            // time.
            if (listener != null) listener.onDateTimeSet(this, picked.getTimeInMillis() / 1000);
        });
    }
}
