/*
 * Shows a list of text labels where at most one can be picked, and tapping the picked label clears
 * it. The shared index select drives this: the click listener set in onBindViewHolder changes it
 * and redraws the old and new rows, and bindData styles each row by comparing its position with
 * it. setSelect and getSelect set and read the same index by label text.
 */
package cn.tellazo.demand.ui.filtrate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class StyleAndMaterialAdapter extends BaseRecyclerAdapter<String, StyleAndMaterialAdapter.ViewHolder> {
    /**
     * 0 gives the blue background with the delete icon for the picked row, and any other value
     * gives the brown background with the cancel icon.
     */
    private final int type;
    /**
     * Index into the adapter's data list of the picked label, or -1 when none is picked.
     */
    private int select = -1;
    private int last;

    public StyleAndMaterialAdapter(int type) {
        this.type = type;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, String s, final int position) {
        holder.bindData(s, position);
        holder.itemView.setOnClickListener((v) -> {
            // Example: with item 2 picked, tapping item 2 sets select to -1 and redraws only row
            // 2, while tapping item 4 sets select to 4 and redraws rows 2 and 4.
            last = select;
            if (select == position) {
                select = -1;
            } else {
                select = position;
            }
            if (last != -1) {
                notifyItemChanged(last);
            }

            if (select != -1) {
                notifyItemChanged(select);
            }
        });
    }

    /**
     * Picks the first label equal to title, ignoring case, and redraws that row. If nothing
     * matches, the current pick is left as it is.
     */
    public void setSelect(String title) {
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).equalsIgnoreCase(title)) {
                select = i;
                notifyItemChanged(select);
                break;
            }
        }

    }


    public String getSelect() {
        // Returns null when nothing is picked or when the list is now shorter than the stored
        // index.
        if (select < 0 || select >= mDataList.size()) {
            return null;
        }
        return mDataList.get(select);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {


        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.iv_ima)
        ImageView mIvIma;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.demand_item_rv_style_material, parent, false));
        }

        public void bindData(String str, int position) {
            mTvTitle.setText(str);

            // Both branches set the colour, background and icon visibility, because a recycled row
            // may still carry the picked style.
            if (position == select) {
                mTvTitle.setTextColor(mTvTitle.getResources().getColor(R.color.white));
                mIvIma.setVisibility(View.VISIBLE);
                if (type == 0) {
                    mIvIma.setImageResource(R.mipmap.demand_label_delete);
                    mTvTitle.setBackgroundResource(R.drawable.rectangle_transparent_blue_2ff_5r);
                } else {
                    mIvIma.setImageResource(R.mipmap.demand_label_cancel_brown);
                    mTvTitle.setBackgroundResource(R.drawable.demand_rectangle_transparent_brown_93f_5r);

                }

            } else {
                mTvTitle.setTextColor(mTvTitle.getResources().getColor(R.color.black9b));
                mTvTitle.setBackgroundResource(R.drawable.rectangle_transparent_white_9fa_5cor);
                mIvIma.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Fixed sample lists of five labels each, built anew on every call.
     */
    public static List<String> mockDatas1() {
        List<String> mockList = new ArrayList<>();
        mockList.add("地中海");
        mockList.add("田园");
        mockList.add("美式");
        mockList.add("中式");
        mockList.add("欧式");
        return mockList;
    }

    public static List<String> mockDatas2() {
        List<String> mockList = new ArrayList<>();
        mockList.add("梨木");
        mockList.add("浅胡桃");
        mockList.add("深胡桃");
        mockList.add("玫瑰木");
        mockList.add("白橡胶");
        return mockList;
    }
}
