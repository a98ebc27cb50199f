/*
 * Builds and shows a support PopupMenu that lists the given strings, and hands the chosen string
 * back to the listener.
 */
package cn.tellazo.dklibrary.dkui.popwin;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.Menu;
import android.view.View;

import cn.tellazo.dklibrary.dkui.DKClickListener;

import java.util.List;

public class Pop {
    public static void showPopMenu(Context context, View anchor, final List<String> names, final DKClickListener<String> listener) {
        PopupMenu popup = new PopupMenu(context, anchor);
        Menu menu = popup.getMenu();
        for (int i = 0, len = names.size(); i < len; i++) {
            // Each item gets id i + 1 and order i, so the third name has id 3, and the click
            // handler subtracts 1 to get back its list index.
            menu.add(0, i + 1, i, names.get(i));
        }
        popup.setOnMenuItemClickListener(item -> {
            int index = item.getItemId() - 1;
            listener.clickDetail(names.get(index));
            return true;
        });
        popup.show();
    }
}
