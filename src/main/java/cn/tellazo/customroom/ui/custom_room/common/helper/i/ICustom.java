/*
 * Contract for building a custom wardrobe view from scheme data. Implementers add SGB board views
 * to a VerticalBoardLayout from product lists, add CustomLayout entries from scheme beans, create
 * a View for one product bean, set a CustomLayoutParent background from a top board model string,
 * and configure the area, cabinet and parameters. Each add method takes both the source beans and
 * a caller-owned list of created views.
 */
package cn.tellazo.customroom.ui.custom_room.common.helper.i;

import android.content.Context;
import android.view.View;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.VerticalBoardLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.SGB;

import java.util.List;

public interface ICustom {

    void addWcbView(VerticalBoardLayout layout,
                    List<SchemeProductsBean> products,
                    List<SGB> wcbList);

    void setCustomArea();

    void addNcb(VerticalBoardLayout layout,
                List<SchemeProductsBean> products,
                List<SGB> wcbViewList);

    void setCabinet();
    View getView(Context context, SchemeProductsBean goodsEntity);

    void setBoardBg(CustomLayoutParent clp, String top_board_model);

    void addCustomLayout(VerticalBoardLayout layout,
                         List<SchemeSchemesBean> schemeSchemesBeans,
                         List<CustomLayout> customLayoutList);

    void initParams();
}
