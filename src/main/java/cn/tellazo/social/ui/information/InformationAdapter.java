/*
 * Turns a list of news beans into rows. Each row holder binds its views once, when it is created.
 * bindData copies a bean's image, title, synopsis, time and view count into those views. Tapping a
 * row opens the detail screen with the whole bean attached under the key new_id.
 */
package cn.tellazo.social.ui.information;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.RoundRectImageView;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.social.remote.NewSDetailCase;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

import com.alibaba.android.arouter.launcher.ARouter;

public class InformationAdapter extends BaseRecyclerAdapter<NewSDetailCase.NewsDetailBean, InformationAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflating with parent and false lets the row take its layout params from the list
        // without being attached to it; the list attaches it itself.
        return new ViewHolder(inflater.inflate(R.layout.item_rv_information, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, NewSDetailCase.NewsDetailBean bean, int position) {
        holder.bindData(bean);

        // The listener is set again on every bind, so a recycled row opens the bean it currently
        // shows rather than the one it first showed.
        itemView(holder).setOnClickListener(v->{
            // The detail screen reads this parcelable by the key new_id and fetches the full
            // article using its news id.
            ARouter.getInstance().build("/social/InformationDetailActivity")
                    .withParcelable("new_id", bean)
                    .navigation();
        });
    }

    private static View itemView(ViewHolder holder) {
        return holder.itemView;
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R2.id.iv_ima)
        RoundRectImageView mIvIma;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_content)
        TextView mTvContent;
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.tv_number)
        TextView mTvNumber;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        protected void bindData(NewSDetailCase.NewsDetailBean bean) {
            PicUtil.setNormalPhoto(mIvIma, StringUtil.safeString(bean.getImage()));
            mTvTitle.setText(StringUtil.safeString(bean.getTitle()));
            mTvContent.setText(StringUtil.safeString(bean.getSynopsis()));
            mTvTime.setText(TimeUtil.friendly_time(bean.getCreate_time()));
            mTvNumber.setText(StringUtil.safeString(bean.getLook_count()));
        }
    }
}
