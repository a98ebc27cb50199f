/*
 * Feeds a RecyclerView of personal-letter rows, each with an avatar, name, time, either a text or
 * an image body, and a nested list of replies. The adapter builds one ViewHolder per row and hands
 * binding to its bindData. bindData ignores the PersonalLetterCase it receives and fills every row
 * with fixed values that depend only on position. mockDatas supplies the three empty items that
 * set the row count, and each bind gives the nested list a fresh MsgAdapter with its own mock
 * items.
 */
package cn.tellazo.social.ui.personal_letter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.DKLinearLayoutManager;
import cn.tellazo.dklibrary.dkui.DkUserImageView;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.social.PersonalLetterCase;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonalLetterAdapter extends BaseRecyclerAdapter<PersonalLetterCase, PersonalLetterAdapter.ViewHolder>{

    @Override
    public void onBindViewHolder(ViewHolder holder, PersonalLetterCase data, int position) {
        holder.bindData(data, position);
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // viewType is not read, so every row uses the same layout.
        return new ViewHolder(inflater, parent);
    }

    public static List<PersonalLetterCase> mockDatas() {
        ArrayList<PersonalLetterCase> personalLetterCases = new ArrayList<>();
        personalLetterCases.add(new PersonalLetterCase());
        personalLetterCases.add(new PersonalLetterCase());
        personalLetterCases.add(new PersonalLetterCase());
        return personalLetterCases;
    }

    /**
     * Inner, non-static, so each holder keeps a reference to its adapter; the annotated fields are
     * filled by PersonalLetterAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R2.id.iv_head)
        DkUserImageView mIvHead;
        @BindView(R2.id.tv_name)
        TextView mTvName;
        @BindView(R2.id.tv_content)
        TextView mTvContent;
        @BindView(R2.id.iv_content)
        ImageView mIvContent;
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.rv_reply)
        RecyclerView mRvReply;
        /**
         * Survives rebinding of a recycled holder; it is false only until the first bindData call
         * on this holder.
         */
        private boolean mReplyDecorated;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            super(inflater.inflate(R.layout.item_rv_personal_letter, parent, false));
        }

        protected void bindData(PersonalLetterCase data, int position) {
            PicUtil.setHeadPhoto(mIvHead, "");
            mTvName.setText("张三");
            mTvTime.setText("2017-1-2");
            // Only position 1 shows the drawable and hides the text; with the three mock items,
            // positions 0, 1 and 2 render text, image, text.
            if(position==1){
                mIvContent.setVisibility(View.VISIBLE);
                mTvContent.setVisibility(View.GONE);
                mIvContent.setImageResource(R.drawable.social_image_case);
            }else{
                mIvContent.setVisibility(View.GONE);
                mTvContent.setVisibility(View.VISIBLE);
                mTvContent.setText("感觉很不错哦～感觉很不错哦～感觉很不错哦～感觉很不错哦～感觉很不错哦～感觉很不错哦～感觉很不错哦～");

            }
            // Adapter, layout manager and data are replaced on every bind, so a recycled holder
            // never keeps the replies of its previous row.
            MsgAdapter msgAdapter = new MsgAdapter();
            mRvReply.setAdapter(msgAdapter);
            mRvReply.setLayoutManager(new DKLinearLayoutManager(mRvReply.getContext()));
            msgAdapter.bind(MsgAdapter.mockDatas());
            // The decoration is added only once per holder, so a recycled holder keeps a single
            // set of offsets.
            if (!mReplyDecorated) {
                mReplyDecorated = true;
                mRvReply.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        // The first reply gets no gap; each later one is pushed down by 23 units
                        // scaled through AutoUtils to the screen height.
                        if (parent.getChildAdapterPosition(view) == 0) return;
                        outRect.top = AutoUtils.getPercentHeightSize(23);
                    }
                });
            }
        }

    }
}
