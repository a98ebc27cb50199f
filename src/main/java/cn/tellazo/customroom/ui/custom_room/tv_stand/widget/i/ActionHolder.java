/*
 * Links a view to its data-bound action (`ZAction`), which is declared non-null. Its operator
 * callback, color listener and `Rules` are declared nullable, so callers must check them before
 * use.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;

public interface ActionHolder<T extends BaseProperty> {

    @NonNull
    ZAction<T> getAction();

    @Nullable
    OnOperatorCallBack getCallBack();

    @Nullable
    OnColorListener getColorlListener();

    @Nullable
    Rules<T> getRules();
}
