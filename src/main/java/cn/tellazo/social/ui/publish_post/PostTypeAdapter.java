/*
 * Renders a list of post categories as rows of text and reports which row was tapped. Rows are
 * inflated from item_rv_post_type, and each ViewHolder shows the category title. onBindViewHolder
 * attaches a click handler that forwards the bound item to the OnChoceTypeListener.
 */
package cn.tellazo.social.ui.publish_post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.pojo.social.remote.PostTypeCase;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

public class PostTypeAdapter extends BaseRecyclerAdapter<PostTypeCase, PostTypeAdapter.ViewHolder> {

    private OnChoceTypeListener mListener;
    
    /**
     * Returns this adapter so that the call can be chained.
     */
    public PostTypeAdapter setmListener(OnChoceTypeListener mListener) {
        this.mListener = mListener;
        return this;
    }

    @Override
	public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
		return new ViewHolder(inflater.inflate(R.layout.item_rv_post_type, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final PostTypeCase item, int position) {
		
		holder.bindData(item);
        
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at click time, so one set after binding still receives taps;
            // with none set, taps are ignored.
            if (this.mListener != null){
                this.mListener.onChoice(item);
            }
        });
	}
	
	public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {
		
		@BindView(R2.id.tv_txt)
		TextView mTvTxt;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		protected void bindData(PostTypeCase pice) {
			mTvTxt.setText(pice.getTitle());
		}
	}

    public interface OnChoceTypeListener{
        void onChoice(PostTypeCase ptc);
    }
}
