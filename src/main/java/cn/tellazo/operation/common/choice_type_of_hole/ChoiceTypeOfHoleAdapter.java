/*
 * Supplies the grid of hole-type choices: each Bean's drawable is shown in a square image, and the
 * item at index select is drawn as selected. onBindViewHolder attaches an ItemClickListener to
 * each row. That listener writes the clicked position into select, forwards the click to the base
 * adapter's item-click listener and redraws all rows. setSelect does the same from outside,
 * without the callback. mockDatas builds the fixed list of sixteen types, and getSelectModel reads
 * the CustomModel of the selected entry from the bound list.
 */
package cn.tellazo.operation.common.choice_type_of_hole;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.operation.R;
import cn.tellazo.operation.pojo.Bean;
import cn.tellazo.operation.pojo.CustomModel;
import cn.tellazo.operation.widget.SquareImageView;

import java.util.ArrayList;
import java.util.List;

public class ChoiceTypeOfHoleAdapter extends BaseRecyclerAdapter<Bean, ChoiceTypeOfHoleAdapter.ViewHolder> {


    /**
     * Index of the highlighted item in the bound list. It starts at 0, so the first type is
     * selected before any click, and ItemClickListener also writes it directly.
     */
    int select = 0;

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.step_item_rv_choice_type_of_hole, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") Bean bean, int position) {
        // Only the row whose position equals select is drawn as selected, and every other row is
        // cleared when rebound, which is why a change of select must redraw all rows.
        holder.bindData(bean, position == select);
        // A new listener is made on each bind so that it captures this row's current position and
        // bean; a recycled holder's old listener is replaced.
        holder.itemView.setOnClickListener(new ItemClickListener(ChoiceTypeOfHoleAdapter.this, position,holder, bean));


    }

    public int getSelect() {
        return select;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the previous highlight is cleared. There is no
     * range check: a value outside the list leaves no row highlighted, and getSelectModel would
     * then throw.
     */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {


        @BindView(R.id.iv_ima)
        SquareImageView mIvIma;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Makes the image a quarter of the screen wide, matching the four-column grid in
            // ChoiceTypeOfHolePop; a 1080-pixel-wide screen gives 270. The height passed is 0, so
            // the final height is left to the view's own measuring.
            int screenWidth = itemView.getResources().getDisplayMetrics().widthPixels;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth / 4, 0);
            mIvIma.setLayoutParams(layoutParams);
        }

        public void bindData(Bean bean, boolean select) {
            mIvIma.setImageResource(bean.getDrawableId());
            mIvIma.setSelect(select);


        }
    }

    /**
     * Builds the sixteen hole types in a fixed order, with list index i holding hole type i+1;
     * each Bean's drawable and its model resource are the same image. Types 1 to 4 cycle through
     * left wall, none, right wall and both walls, and the same pattern repeats in each group of
     * four. Types 5 to 8 add a left bar width of 200, types 9 to 12 a right bar of 200, and types
     * 13 to 16 both bars, except that type 13 has a left width of 1. Each call builds a new list.
     */
    public static List<Bean> mockDatas() {
        List< Bean> retList = new ArrayList<>();
        retList.add(new Bean(null, R.mipmap.step_ic_type_01).setModel(new CustomModel().setHoleType(1).setHoleTypeRes(R.mipmap.step_ic_type_01).setHasLeftWall(true)));
        retList.add(new Bean(null, R.mipmap.step_ic_type_02).setModel(new CustomModel().setHoleType(2).setHoleTypeRes(R.mipmap.step_ic_type_02)));
        retList.add(new Bean(null, R.mipmap.step_ic_type_03).setModel(new CustomModel().setHoleType(3).setHoleTypeRes(R.mipmap.step_ic_type_03).setHasRightWall(true)));
        retList.add(new Bean(null, R.mipmap.step_ic_type_04).setModel(new CustomModel().setHoleType(4).setHoleTypeRes(R.mipmap.step_ic_type_04).setHasLeftWall(true).setHasRightWall(true)));
        retList.add(new Bean(null, R.mipmap.step_ic_type_05).setModel(new CustomModel().setHoleType(5).setHoleTypeRes(R.mipmap.step_ic_type_05).setHasLeftWall(true).setLeftBarWidth(200)));
        retList.add(new Bean(null, R.mipmap.step_ic_type_06).setModel(new CustomModel().setHoleType(6).setHoleTypeRes(R.mipmap.step_ic_type_06).setLeftBarWidth(200)));
        retList.add(new Bean(null, R.mipmap.step_ic_type_07).setModel(new CustomModel().setHoleType(7).setHoleTypeRes(R.mipmap.step_ic_type_07).setHasRightWall(true).setLeftBarWidth(200)));
        retList.add(new Bean(null, R.mipmap.step_ic_type_08).setModel(new CustomModel().setHoleType(8).setHoleTypeRes(R.mipmap.step_ic_type_08).setHasLeftWall(true).setHasRightWall(true).setLeftBarWidth(200)));
        retList.add(new Bean(null, R.mipmap.step_ic_type_09).setModel(new CustomModel().setHoleType(9).setHoleTypeRes(R.mipmap.step_ic_type_09).setHasLeftWall(true).setRightBarWidth(200)));
        retList.add(new Bean(null, R.mipmap.step_ic_type_10).setModel(new CustomModel().setHoleType(10).setHoleTypeRes(R.mipmap.step_ic_type_10).setRightBarWidth(200)));
        retList.add(new Bean(null, R.mipmap.step_ic_type_11).setModel(new CustomModel().setHoleType(11).setHoleTypeRes(R.mipmap.step_ic_type_11).setHasRightWall(true).setRightBarWidth(200)));
        retList.add(new Bean(null, R.mipmap.step_ic_type_12).setModel(new CustomModel().setHoleType(12).setHoleTypeRes(R.mipmap.step_ic_type_12).setHasLeftWall(true).setHasRightWall(true).setRightBarWidth(200)));
        retList.add(new Bean(null, R.mipmap.step_ic_type_13).setModel(new CustomModel().setHoleType(13).setHoleTypeRes(R.mipmap.step_ic_type_13).setHasLeftWall(true).setLeftBarWidth(1).setRightBarWidth(200)));
        retList.add(new Bean(null, R.mipmap.step_ic_type_14).setModel(new CustomModel().setHoleType(14).setHoleTypeRes(R.mipmap.step_ic_type_14).setLeftBarWidth(200).setRightBarWidth(200)));
        retList.add(new Bean(null, R.mipmap.step_ic_type_15).setModel(new CustomModel().setHoleType(15).setHoleTypeRes(R.mipmap.step_ic_type_15).setHasRightWall(true).setLeftBarWidth(200).setRightBarWidth(200)));
        retList.add(new Bean(null, R.mipmap.step_ic_type_16).setModel(new CustomModel().setHoleType(16).setHoleTypeRes(R.mipmap.step_ic_type_16).setHasLeftWall(true).setHasRightWall(true).setLeftBarWidth(200).setRightBarWidth(200)));
        return retList;
    }





    /**
     * Returns the range [position, position+count) of a fresh mockDatas list, so (4, 4) gives
     * types 5 to 8. subList throws IndexOutOfBoundsException if position is negative or the range
     * ends past 16.
     */
    public static List<Bean> mockDatas2(int position,int count) {
        return mockDatas().subList(position,position+count);
    }



    /**
     * mDataList is the base adapter's bound list; this throws if the list is empty or select is
     * out of range.
     */
    public CustomModel getSelectModel() {
        return mDataList.get(select).getModel();
    }
}
