/*
 * Shows colour swatches from CabinetColorBean items, each with a name and an image from its origin
 * source, and lets at most one be picked and drawn with a border. An index select is toggled by
 * the listener that bindEvent sets and is read by bindData. A click also records the item's
 * color_no as colorType. A preselected id can be passed in before the data arrives, and bind turns
 * it into an index by matching color_id.
 */
package cn.tellazo.demand.ui.filtrate;

import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.demand.pojo.remote.CabinetColorBean;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.BorderImageView;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.widget.shadowviewhelper.ShadowProperty;
import cn.tellazo.dklibrary.widget.shadowviewhelper.ShadowViewDrawable;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class StyleAndMaterialAdapter2 extends BaseRecyclerAdapter<CabinetColorBean,StyleAndMaterialAdapter2.ViewHolder> {
    /**
     * -1 means nothing is picked. Otherwise it is an index into the data list.
     */
    private int select=-1;
    /**
     * Id waiting to be matched against color_id in bind. Null means there is no preselection.
     */
    private String materialId;
    /**
     * Returned until the first click. Unpicking an item or calling resetState leaves the last
     * value in place.
     */
    private String colorType = "044";


    /**
     * Shadow drawable built once by setShow and then reused for every view passed to it.
     */
    ShadowViewDrawable sd;


    @Override
    public StyleAndMaterialAdapter2.ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new StyleAndMaterialAdapter2.ViewHolder(inflater,parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, CabinetColorBean list, int position) {
         // bindData reads the current select, and bindEvent replaces any listener left over from
         // the holder's previous item.
         holder.bindData(list,position);
         holder.bindEvent(holder,list,position);
    }


    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {



        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.iv_ima)
        BorderImageView mIvIma;

        public ViewHolder(LayoutInflater inflater,ViewGroup parent) {
            super(inflater.inflate(R.layout.demand_item_rv_style_material2,parent,false));
        }


        public void bindData(CabinetColorBean mList, int position){

            mTvTitle.setText(StringUtil.safeString(mList.getColor_name()));

            PicUtil.setNormalPhoto(mIvIma,mList.getOrigin_img_src());

            if(select==position){
                // The picked swatch gets a border 3 units wide in AutoUtils' width scaling, and
                // the others get none.
                mIvIma.setBorderWidth(AutoUtils.getPercentWidthSize(3));
            }else {
                mIvIma.setBorderWidth(AutoUtils.getPercentWidthSize(0));
            }

        }


        public void bindEvent(ViewHolder holder,CabinetColorBean list,int position) {

            holder.itemView.setOnClickListener(view->{
                int last = select;
                // Set on every click, including the click that unpicks the item.
                outerAdapter().colorType = String.valueOf(list.getColor_no());
                // Tapping the picked item clears the pick, and tapping any other item picks it.
                // The old row and the new row are then redrawn.
                outerAdapter().select = select == position ? -1 : position;

                if(last!=-1){
                    outerAdapter().notifyItemChanged(last);
                }
                if(outerAdapter().select!=-1){
                    outerAdapter().notifyItemChanged(outerAdapter().select);
                }

            });
        }

        private void setShow(View view) {

            if (sd == null) {
                ShadowProperty sp = new ShadowProperty()
                        .setShadowColor(view.getResources().getColor(R.color.blue_2ff))
                        .setShadowDy(AutoUtils.getPercentHeightSize(3))
                        .setShadowDx(AutoUtils.getPercentHeightSize(3))
                        .setShadowRadius(AutoUtils.getPercentHeightSize(3))
                        // shadow on all four sides
                        .setShadowSide(4369);
                sd = new ShadowViewDrawable(sp, Color.WHITE, 0, 0);

            }
            ViewCompat.setBackground(view, sd);
            ViewCompat.setLayerType(view, View.LAYER_TYPE_SOFTWARE, null);
        }


        private StyleAndMaterialAdapter2 outerAdapter(){
            return StyleAndMaterialAdapter2.this;
        }
    }


    public String getSelectMaterialId() {
        // Returns the picked item's color_no as text, or null when nothing is picked or the index
        // is past the end of the list.
        if (select < 0 || select >= mDataList.size()) {
            return null;
        }
        return String.valueOf(mDataList.get(select).getColor_no());
    }

    public void setSelectMaterialId(String selectMaterialId) {
        materialId = selectMaterialId;


    }

    public void resetState() {
        materialId = "";
        select = -1;
        // A full redraw removes the border from whichever row had it.
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerAdapter bind(List<CabinetColorBean> dataList) {


        // Applied only while nothing is picked, so a pick made by tapping survives later binds.
        // The first item whose color_id as text equals materialId wins. With no match, select
        // stays -1.
        if (materialId != null) {
            if (select == -1) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (String.valueOf(dataList.get(i).getColor_id()).equals(materialId)) {
                        select = i;
                        break;
                    }
                }
            }
        }
        return super.bind(dataList);
    }


    public String getColorType() {
        return colorType;
    }
}
