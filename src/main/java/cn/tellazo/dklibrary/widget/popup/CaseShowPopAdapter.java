/*
 * Binds CaseShowPopBean entries to rows that show only the title, and supplies the fixed lists the
 * pop-up offers: two sort orders, seven cabinet types and three materials, the last two each
 * headed by an all entry with code "0". Each static method builds a new list on every call, so
 * callers may change the result freely. A row click passes the holder, the bean and its position
 * to the listener held by BaseRecyclerAdapter when one is set.
 */
package cn.tellazo.dklibrary.widget.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of CaseShowPopupWindow, with its three fixed data sets: sort orders, cabinet types and
 * materials.
 */
public class CaseShowPopAdapter extends BaseRecyclerAdapter<CaseShowPopBean, CaseShowPopAdapter.ViewHolder> {

    /** Sort orders of the works list. */
    public static List<CaseShowPopBean> mockData1() {
        List<CaseShowPopBean> list = new ArrayList<>();
        // The codes are what a filter sends on; the titles are only shown.
        list.add(new CaseShowPopBean("recommended", "推荐"));
        list.add(new CaseShowPopBean("time", "最新"));
        return list;
    }

    /** Cabinet types; code "0" is all of them. */
    public static List<CaseShowPopBean> mockData2() {
        List<CaseShowPopBean> list = new ArrayList<>();
        list.add(new CaseShowPopBean("0", "全部分类"));
        list.add(new CaseShowPopBean("RQS", "入墙式移门壁柜"));
        list.add(new CaseShowPopBean("QW", "墙外独立移门壁柜"));
        list.add(new CaseShowPopBean("BZ", "平开门标准衣柜"));
        list.add(new CaseShowPopBean("YM", "移门定制"));
        list.add(new CaseShowPopBean("ZH-CWSN", "书柜及综合柜类"));
        list.add(new CaseShowPopBean("ZH-SJSC", "书柜+写字桌组合"));
        list.add(new CaseShowPopBean("ZH-YYST", "客厅电视柜组合"));
        return list;
    }

    /** Materials; code "0" is all of them. */
    public static List<CaseShowPopBean> mockData3() {
        List<CaseShowPopBean> list = new ArrayList<>();
        list.add(new CaseShowPopBean("0", "全部材质"));
        // Material codes equal their titles, so the text sent on is the same as the text shown.
        list.add(new CaseShowPopBean("颗粒板", "颗粒板"));
        list.add(new CaseShowPopBean("多层板", "多层板"));
        list.add(new CaseShowPopBean("实木板", "实木板"));
        return list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, CaseShowPopBean bean, int position) {
        holder.tvTitle.setText(bean.getTitle());
        // The listener is read at click time, so one set after binding still gets the click; the
        // position is the one captured at this bind.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder, bean, position);
            }
        });
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView can add the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_rv_case_show_pop, parent, false));
    }

    static class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            // The row layout must contain a tv_title TextView, or tvTitle stays null and setText
            // fails when binding.
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
