/*
 * Renders course tutorial entries as video rows showing a thumbnail, title and synopsis.
 * ButterKnife binds each holder's views when it is created; each bind fills them from the entry
 * and sets a row click that reports the holder, entry and position to the adapter's click
 * listener, if one is set.
 */
package cn.tellazo.dklibrary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.social.course.CourseCase;

public class CourseAdapter extends BaseRecyclerAdapter<CourseCase.TutorialListBean, CourseAdapter.VideoViewHolder> {

    @Override
    public VideoViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row keeps its XML layout params
        // and RecyclerView adds it itself.
        View view = inflater.inflate(R.layout.item_rv_course_video, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, CourseCase.TutorialListBean beanTutorialListBean, int position) {
        holder.bindData(beanTutorialListBean);
        // A new listener is set on each bind, capturing that bind's entry and position and
        // replacing the previous one.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder, beanTutorialListBean, position);
            }
        });
    }

    static class VideoViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.iv_ima)
        ImageView mIvIma;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_content)
        TextView mTvContent;

        public VideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        protected void bindData(CourseCase.TutorialListBean tutorialListBean) {
            // Each field goes through StringUtil.safeString before reaching the views.
            PicUtil.setNormalPhoto(mIvIma, StringUtil.safeString(tutorialListBean.getImg_src()));
            mTvTitle.setText(StringUtil.safeString(tutorialListBean.getTitle()));
            mTvContent.setText(StringUtil.safeString(tutorialListBean.getSynopsis()));
        }
    }
}
