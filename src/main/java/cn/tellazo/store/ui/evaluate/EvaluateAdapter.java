/*
 * Binds review entries to list rows, filling in the reviewer or an anonymous placeholder, the
 * text, spec, date, stars, praise count and icon. It also builds a grid of review pictures parsed
 * from a delimited string. Taps go to the adapter's item listener, which must be a
 * DKClickListenerWithView, because picture taps and praise taps cast it and call
 * clickDetailwithView. Praise taps pass through PraiseClickListener, which changes the bean and
 * asks for this row to be rebound.
 */
package cn.tellazo.store.ui.evaluate;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.DKClickListenerWithView;
import cn.tellazo.dklibrary.dkui.RatingBarView;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.remote.evaluatelist.EvaluateList;
import cn.tellazo.store.R;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAdapter extends BaseRecyclerAdapter<EvaluateList.EvaluateListBean, EvaluateAdapter.ViewHolder> {
    /**
     * Shared by every row: setRvPic clears and refills it on each bind, so it holds the pictures
     * of the last row bound.
     */
    private List<String> list  = new ArrayList<>();

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, EvaluateList.EvaluateListBean evaluateListBean, int position) {
        holder.tvAppreciateCount.setText(String.valueOf(evaluateListBean.getPraise_count()));
        // 判断是否匿名
        if (1 == evaluateListBean.getIs_anonymous()) {
            PicUtil.setHeadPhoto(holder.ivUser, "");
            holder.tvName.setText("匿名用户");
        } else {
            PicUtil.setHeadPhoto(holder.ivUser, evaluateListBean.getAvatar());
            holder.tvName.setText(evaluateListBean.getUsername());
        }

        holder.tvContent.setText(evaluateListBean.getContent());
        holder.tvStandard.setText(evaluateListBean.getStandard_name());
        holder.tvTime.setText(TimeUtil.getDateYMD(evaluateListBean.getCreate_time()));
        holder.ratingbar.setStarCount(evaluateListBean.getStar());
        holder.itemView.setOnClickListener(v -> ((DKClickListenerWithView<EvaluateList.EvaluateListBean>) mOnItemClickListener).clickDetailwithView(v, evaluateListBean, position));
        // A new listener on each bind captures this row's bean and position; tapping it flips the
        // praise state and rebinds the row.
        holder.ivAppreciate.setOnClickListener(new PraiseClickListener(this, evaluateListBean,position));
        // Replaces the listener set two lines above, so a tap on the row itself reaches
        // onItemClick.
        holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(holder, evaluateListBean, position));


        // 设置点赞的小图标
        holder.ivAppreciate.setImageResource("no".equals(evaluateListBean.getIs_praise()) ? R.mipmap.ic_appreciate : R.mipmap.ic_praise_grey_pressed);
        // 设置评论的图片
        setRvPic(holder, evaluateListBean);
    }


    /**
     * 获取的数据
     */
    public List<String> getList() {
        // Returns the live shared list, not a copy, so its contents change with every bind.
        return list;
    }

    /**
     * 设置评论图片RV
     */
    private void setRvPic(ViewHolder holder, EvaluateList.EvaluateListBean evaluateListBean) {
        // The list is reused across rows, so it must be emptied before this row's pictures are
        // added.
        list.clear();
        String strImageList = evaluateListBean.getImg_src_list();
        // An invalid string hides the picture area; otherwise the area is shown and filled below.
        if (StringUtil.isValid(strImageList)) {
            holder.rvPic.setVisibility(View.VISIBLE);
            try {
                EvaluateItemPicAdapter epa = new EvaluateItemPicAdapter();
                // Here position is the index of the tapped picture, and the view passed is rvPic,
                // so the fragment can tell a picture tap apart from other taps and open that
                // picture.
                epa.setOnItemClickListener((holder1, item, position) -> ((DKClickListenerWithView<EvaluateList.EvaluateListBean>) mOnItemClickListener).clickDetailwithView(holder.rvPic, evaluateListBean, position));

                // Several pictures are separated by "|", and each entry keeps only the part before
                // its first ":". Example: "a.jpg:1|b.jpg:2" gives [a.jpg, b.jpg].
                if (strImageList.contains("|")) {
                    String[] strings = strImageList.split("\\|");
                    for (String msg : strings) {
                        list.add(msg.split(":")[0]);
                    }
                    // Two or four pictures make a 2-column grid and any other count makes 3
                    // columns: the two entries above give 2 columns, three entries give 3.
                    boolean singleRow = list.size() == 2 | list.size() == 4;
                    // 事件中跳转到大图界面使用的是URLs
                    holder.rvPic.setLayoutManager(new GridLayoutManager(context, singleRow ? 2 : 3));
                    epa.bind(list);
                } else if (strImageList.contains(":")) {
                    list.add(strImageList.split(":")[0]);
                    holder.rvPic.setLayoutManager(new LinearLayoutManager(context));
                } else {
                    list.add(strImageList);
                    holder.rvPic.setLayoutManager(new LinearLayoutManager(context));
                }
                holder.rvPic.setAdapter(epa);
                epa.bind(list);
            } catch (Exception e) {
                Logger.e("图片解析错误");
            }
        } else {
            holder.rvPic.setVisibility(View.GONE);
        }
    }



    /**
     * Holder for one review row; the binding class fills these package-visible fields from the
     * inflated layout.
     */
    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.rv_pic)
        RecyclerView rvPic;
        @BindView(R.id.iv_appreciate)
        ImageView ivAppreciate;
        @BindView(R.id.tv_appreciate_count)
        TextView tvAppreciateCount;
        @BindView(R.id.ll_appreciate)
        LinearLayout llAppreciate;
        @BindView(R.id.iv_user)
        ImageView ivUser;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ratingbar)
        RatingBarView ratingbar;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_standard)
        TextView tvStandard;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the row to itself.
            super(inflater.inflate(R.layout.item_rv_evaluate, parent, false));
        }
    }
}
