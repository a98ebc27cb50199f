/*
 * Operations on one custom layout: size and view drawing toggles, addBorad and cancelBorad, saving
 * Beiban from a scheme bean, and adding or clearing goods.
 */
package cn.tellazo.customroom.ui.custom_room.common.helper.i;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;

public interface ICustomLayout {

    void setDrawAllSize(boolean drawSize);

    void cancelBorad();

    void saveBeiban(SchemeSchemesBean schemesBean);

    void setDrawAllView(boolean b);

    void addBorad();

    void addGoods();

    void clearGoods();
}
