package cn.tellazo.store.ui.searchmyorder;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.tellazo.store.R;
import cn.tellazo.store.StoreTesting;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Searching my orders: the input (SearchFragment) and the results (SearchResultFragment). */
public class SearchMyOrderTest extends StoreTesting {
    @Test
    public void aKeywordListsTheMatchingOrders() {
        login(1);
        Activity search = open("/store/SearchMyOrderActivity");
        Fragment input = null;
        for (Fragment fragment : ((FragmentActivity) search).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchFragment) input = fragment;
        }
        EditText edit = input.getView().findViewById(R.id.edit_search);
        edit.setText("床头柜");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText(search, "北欧床头柜");
        assertNull(textView(search, "两门移门衣柜"));
    }
}
