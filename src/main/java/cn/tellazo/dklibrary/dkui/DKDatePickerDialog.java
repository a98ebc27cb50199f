package cn.tellazo.dklibrary.dkui;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * Date picker of the app's dialog theme, opened on the given date.
 */
public class DKDatePickerDialog extends DatePickerDialog {

    /**
     * month is 0-based, as in Calendar.
     */
    public DKDatePickerDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }
}
