/*
 * Adapter for the choice sheet's rows. Each row is a BottomBean whose code is returned on tap and
 * whose min and max carry a width range. Binding sets the text, greys the row with code -1, and
 * forwards taps to the base adapter's item listener with the bean and position.
 */
package cn.tellazo.operation.widget.choice_door_num;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.operation.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Rows of the bottom choice sheet, one text each. DOOR_NUM_MAP holds the door counts a cabinet may
 * have, each with the width range (mm) it fits; the parameter views offer those whose range holds
 * the width, "不安装" first and "取消" (-1) last.
 */
public class BottomSheetDialogAdapter extends BaseRecyclerAdapter<BottomSheetDialogAdapter.BottomBean, BottomSheetDialogAdapter.ViewHolder> {

    /**
     * LinkedHashMap keeps insertion order, so iterating gives 不安装, then two to five doors, then
     * 取消. It is static, so every user shares the same map.
     */
    public static final Map<Integer, BottomBean> DOOR_NUM_MAP = new LinkedHashMap<>();

    static {
        // The range from 0 to Integer.MAX_VALUE holds any non-negative width.
        DOOR_NUM_MAP.put(0, new BottomBean(0, "不安装", 0, Integer.MAX_VALUE));
        // The ranges overlap, so one width can suit several door counts. For example, 2000 falls
        // within both 1182–2400 and 1800–3600.
        DOOR_NUM_MAP.put(2, new BottomBean(2, "两扇门", 1182, 2400));
        DOOR_NUM_MAP.put(3, new BottomBean(3, "三扇门", 1800, 3600));
        DOOR_NUM_MAP.put(4, new BottomBean(4, "四扇门", 2400, 4800));
        DOOR_NUM_MAP.put(5, new BottomBean(5, "五扇门", 3000, 5000));
        // never in a width range: added by hand as the last row
        DOOR_NUM_MAP.put(-1, new BottomBean(-1, "取消", -1, -1));
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.step_item_rv_bottom_sheet, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, BottomBean bean, int position) {
        holder.mTvText.setText(bean.getText());
        // Code -1 marks the cancel row, which gets the black99 colour; every other row uses
        // black33.
        holder.mTvText.setTextColor(holder.mTvText.getResources()
                .getColor(bean.getCode() == -1 ? R.color.black99 : R.color.black33));
        // A new listener is set at each bind, so a recycled row reports the bean it now shows.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder, bean, position);
            }
        });
    }

    public static class BottomBean {
        private int code;
        private String text;
        private int min;
        private int max;

        /**
         * Sets min and max to 0, so a row built this way carries no width range.
         */
        public BottomBean(int code, String text) {
            this(code, text, 0, 0);
        }

        public BottomBean(int code, String text, int min, int max) {
            this.code = code;
            this.text = text;
            this.min = min;
            this.max = max;
        }

        public int getCode() {
            return code;
        }

        public String getText() {
            return text;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }
    }

    /**
     * Inner rather than static, so each holder keeps a reference to its adapter; it only caches
     * the text view.
     */
    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        TextView mTvText;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvText = itemView.findViewById(R.id.tv_text);
        }
    }
}
