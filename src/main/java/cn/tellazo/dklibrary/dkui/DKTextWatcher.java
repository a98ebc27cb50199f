/*
 * Empty beforeTextChanged and onTextChanged, so a subclass only has to implement afterTextChanged
 * from TextWatcher.
 */
package cn.tellazo.dklibrary.dkui;

import android.text.TextWatcher;

/**
 * TextWatcher where only afterTextChanged needs writing.
 */
public abstract class DKTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
