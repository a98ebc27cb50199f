/*
 * Delete-on-click contract: supplies the clickable view and receives a view with a boolean state.
 */
package cn.tellazo.customroom.ui.custom_room.common.helper.i;

import android.view.View;

public interface Click2DeleteListioner {

    View getClickView();

    void click2delete(View view, boolean state);
}
