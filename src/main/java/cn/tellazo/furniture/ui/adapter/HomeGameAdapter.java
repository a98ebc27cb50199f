/*
 * Shows GameResult.ActivityListBean activities as rows with a background image, a title and a
 * participant count. onBindViewHolder sets the same item-click callback on both the go area and
 * the whole row, then loads the image and texts. getItemId reports each item's position as its id.
 */
package cn.tellazo.furniture.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.home.GameResult;
import cn.tellazo.furniture.R;

public class HomeGameAdapter extends BaseRecyclerAdapter<GameResult.ActivityListBean, HomeGameAdapter.ViewHolder> {

    @Override

    public HomeGameAdapter.ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_rv_game, parent, false));
    }

    @Override

    public void onBindViewHolder(ViewHolder holder, GameResult.ActivityListBean bean, int position) {
        // Both listeners pass identical arguments, so a tap on ll_go and a tap elsewhere on the
        // row reach onItemClick the same way. A tap on ll_go is handled by ll_go rather than by
        // the row.
        holder.llGo.setOnClickListener(v -> {
            mOnItemClickListener.onItemClick(holder, bean, position);
        });
        holder.itemView.setOnClickListener(v -> {
            mOnItemClickListener.onItemClick(holder, bean, position);
        });

        // Loads the activity background through the no-reduce loader, with the rectangular
        // placeholder.
        PicUtil.setNormalPhotoNoReducePic(holder.ivActivity, bean.getBg_src(), R.mipmap.ic_placeholder_rect);
        holder.tvTitle.setText(bean.getTitle());
        // The count is concatenated with a fixed suffix; for example, a count of 12 gives 12人已参加.
        holder.tvJoincount.setText(bean.getCount() + "人已参加");
    }

    @Override
    public long getItemId(int position) {
        // An item's id is its index, so position 3 has id 3.
        return position;
    }


    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
        @BindView(R.id.iv_activity)
        ImageView ivActivity;
        @BindView(R.id.tv_joincount)
        TextView tvJoincount;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_go)
        LinearLayout llGo;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
