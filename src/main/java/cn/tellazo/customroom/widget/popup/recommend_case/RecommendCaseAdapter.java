/*
 * Feeds recommended-case entries into a list of image thumbnails. The base adapter asks for a
 * holder per item, and each holder loads the entry's scheme picture. On a tap, the holder passes
 * the entry's works id to the listener registered on the adapter. The holders are inner classes,
 * so they reach the adapter's listener field directly.
 */
package cn.tellazo.customroom.widget.popup.recommend_case;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.RecommendCase;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.BorderImageView;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

public class RecommendCaseAdapter  extends BaseRecyclerAdapter<RecommendCase.ListBean,RecommendCaseAdapter.ViewHolder> {

    private OnClickListener mOnClickListener;

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater,parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, RecommendCase.ListBean bean, int position) {
        holder.bindData(bean);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onClick(int id);
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder{


        @BindView(R.id.iv_ima)
        BorderImageView mIvIma;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.custom_item_rv_ornament_popup,parent,false));
        }

        public void bindData(RecommendCase.ListBean bean) {
            PicUtil.setNormalPhoto(mIvIma, bean.getScheme_pic());
            // The adapter's listener field is read when the click happens, so a listener set after
            // binding still takes effect.
            mIvIma.setOnClickListener(v -> mOnClickListener.onClick(bean.getWorks_id()));
        }
    }
}
