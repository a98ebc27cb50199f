/*
 * Behavior of a component group: it reports whether it has accessories, and is linked to the
 * component, request and in-cabinet goods managers.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i;

import android.support.annotation.NonNull;

import cn.tellazo.customroom.ui.onekey_addgoods.i.OnInCabinetGoodsManager;

import javax.annotation.Nonnull;

public interface OnGroupBeHavior {

    boolean hasAccessories();

    /**
     * All three managers are annotated non-null, so callers must pass real instances.
     */
    void relateMangers(@NonNull OnComponentManager componentManager, @NonNull OnRequestManager requestManager
        , @Nonnull OnInCabinetGoodsManager inCabinetGoodsManager);
}
