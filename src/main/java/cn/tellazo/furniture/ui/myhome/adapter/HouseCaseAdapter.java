/*
 * Binds house case entries into BaseQuickAdapter rows: a title, a picture loaded through PicUtil,
 * and a description built from the entry's label list. Rows come from one item layout, and the
 * description view is hidden whenever no labels can be shown.
 */
package cn.tellazo.furniture.ui.myhome.adapter;

import android.support.annotation.NonNull;
import android.text.Html;
import android.widget.ImageView;

import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.home.HouseCase;
import cn.tellazo.furniture.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HouseCaseAdapter extends BaseQuickAdapter<HouseCase.Buildings.Data, BaseViewHolder> {

    public HouseCaseAdapter() {
        super(R.layout.item_house_case_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HouseCase.Buildings.Data item) {
        helper.setText(R.id.case_title_tv, item.getName());
        PicUtil.setNormalPhoto(item.getImg_src(), (ImageView) helper.getView(R.id.case_pic_iv));
        StringBuffer html = new StringBuffer();
        try {
            // The cast is unchecked, so a non-String element only fails while looping. Labels are
            // joined as HTML lines, e.g. [A, B] gives "A<Br/>B<Br/>".
            List<String> strings = (List<String>) item.getLabel_list();
            if (strings != null) {
                for (String string : strings) {
                    html.append(string + "<Br/>");
                }
                helper.setVisible(R.id.case_desc_tv, true);
                helper.setText(R.id.case_desc_tv, Html.fromHtml(html.toString()));
            } else {
                helper.setVisible(R.id.case_desc_tv, false);
            }
        } catch (Exception exception) {
            helper.setVisible(R.id.case_desc_tv, false);
        }
    }
}
