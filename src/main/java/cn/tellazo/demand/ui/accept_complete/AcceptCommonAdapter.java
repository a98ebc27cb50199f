/*
 * Supplies the rows of the accept-complete grid. The base adapter asks onCreateItemHolder for a
 * holder inflated from the row layout, and onBindViewHolder then hands each String item and its
 * position to the holder, first to bindData and then to bindEvent. The holder's view fields are
 * bound through the R2 ids by ButterKnife, matching the lookups in
 * AcceptCommonAdapter$ViewHolder_ViewBinding. mockDatas provides the list the activity binds.
 */
package cn.tellazo.demand.ui.accept_complete;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AcceptCommonAdapter extends BaseRecyclerAdapter<String, AcceptCommonAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final String data, final int position) {
        // The row's content is set before its events are attached.
        holder.bindData(data, position);
        holder.bindEvent(data, position);
    }

    /**
     * Returns a new four-element list, so a bound adapter shows four rows, which is two lines at
     * the activity's span count of 2.
     */
    public static List<String> mockDatas() {
        List<String> data = new ArrayList<>();
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        return data;
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R2.id.iv_ima)
        ImageView mIvIma;
        @BindView(R2.id.iv_head)
        DkUserImageView mIvHead;
        @BindView(R2.id.tv_name)
        TextView mTvName;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because the RecyclerView adds the item view itself. Passing
            // true would attach the row to parent at once and return parent instead of the row.
            super(inflater.inflate(R.layout.item_rv_accept_common, parent, false));
        }

        public void bindData(String data, int position) {

            //加载图片并截取最中间的图片
            Picasso.with(mIvIma.getContext())
                    .load(R.drawable.activity1)
                    .into(mIvIma);
            // Unlike the main image, which is loaded as is, the head image passes through
            // CropSquareTransformation before it is shown.
            Picasso.with(mIvHead.getContext())
                    .load(R.drawable.activity1)
                    .transform(new PicUtil.CropSquareTransformation())
                    .into(mIvHead);

            mTvName.setText("周杰伦");
        }

        public void bindEvent(String data, int position) {

        }
    }
}
