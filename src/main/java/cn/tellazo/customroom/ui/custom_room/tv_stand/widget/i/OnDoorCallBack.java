/*
 * Door editing callbacks. `OnEditListener` reports whether editing, single-door or double-door
 * modes are allowed, and receives the plus, minus, up, down, delete and close actions.
 * `OnDirectionListener` receives an int direction.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemeDoorBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;

import java.util.List;

public interface OnDoorCallBack {




    public interface OnEditListener {
        /**
         * 是否能设置编辑模式
         * @return
         */
        boolean canEdit();

        /**
         * 是否做为单门编辑模式
         * @return
         */
        boolean canMinus();

        /**
         * 能否做为双门编辑模式
         * @return
         */
        boolean canPlus();


        void onPlus();

        void onMinus();

        void onUp();

        void onDown();

        void onDelete();

        void onColse();

        /**
         * All four arguments are annotated non-null: the focused view, its parent group, a product
         * bean and a list of door beans.
         */
        void requestFouseView(@NonNull View focuse,@NonNull ViewGroup parent,@NonNull SchemeProductsBean com
                ,@NonNull List<SchemeDoorBean> doorBeans);
    }

    public interface OnDirectionListener {
        void direction(int i);
    }

}
