/*
 * Shows a selectable list of post categories and returns the chosen one to the caller. initData
 * fills the list from PostTypeCase.initialize() through a PostTypeAdapter and registers this
 * activity as its listener. A tap then reaches onChoice, which puts the category into the result
 * intent under KEY and closes with RESULT_OK.
 */
package cn.tellazo.social.ui.publish_post;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.pojo.social.remote.PostTypeCase;
import cn.tellazo.dklibrary.widget.DividerItemDecoration;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhy.autolayout.utils.AutoUtils;

@Route(path = "/social/PostTypeActivity")
public class PostTypeActivity extends BaseActivity implements PostTypeAdapter.OnChoceTypeListener{

	@BindView(R2.id.rv_types)
	RecyclerView mRvTypes;

	@Override
	public void initComponents() {
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_post_type;
	}

	@Override
	public void addTitleType() {
		this.addTextTitle("所在分类");
	}

	@Override
	public void initData() {
		mRvTypes.setLayoutManager(new LinearLayoutManager(this));
		
		PostTypeAdapter adp = new PostTypeAdapter();
        mRvTypes.setAdapter(adp);
        // Setting the listener is what makes taps do anything, since the adapter ignores clicks
        // while no listener is set.
        adp.setmListener(this);
        adp.bind(PostTypeCase.initialize());

		mRvTypes.addItemDecoration(new DividerItemDecoration(
				this, R.color.divider,
				AutoUtils.getPercentWidthSize(2),AutoUtils.getPercentWidthSize(25),	AutoUtils.getPercentWidthSize(25)
		));
	}
    
    /**
     * Names the extra under which onChoice stores the selected category; a caller reads the result
     * with this key.
     */
    protected static final String KEY = "type";

    @Override
    public void onChoice(PostTypeCase case1) {
        Intent data = new Intent();
        data.putExtra(KEY, case1);
        
        setResult(RESULT_OK, data);
        
        finish();
    }
}
