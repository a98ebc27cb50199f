/*
 * Shows a popup menu anchored to a view, with one entry per string in the list and "mm" appended
 * to each label. A tap passes the matching list string back through the DKClickListener.
 */
package cn.tellazo.operation.compositive_cabinet.bookCabinet;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.Menu;
import android.view.View;

import cn.tellazo.dklibrary.dkui.DKClickListener;

import java.util.List;

public class Pop {
    public static void showPopMenu(Context context, View anchorView, List<String> listString, DKClickListener clickListener) {
        PopupMenu popupMenu = new PopupMenu(context, anchorView);
        Menu menu = popupMenu.getMenu();
        // item ids start at 1, so the list index is id - 1
        for (int i = 0, size = listString.size(); i < size; i++) {
            menu.add(0, i + 1, i, listString.get(i) + "mm");
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            // The listener gets the raw list string without the "mm" suffix: with the list
            // ["435"], the item labelled "435mm" has id 1 and returns listString.get(0), "435".
            clickListener.clickDetail(listString.get(item.getItemId() - 1));
            return true;
        });
        popupMenu.show();

    }
}
