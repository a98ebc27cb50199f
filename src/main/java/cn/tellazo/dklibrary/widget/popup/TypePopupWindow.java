/*
 * Shows a full-width popup that lists caller-supplied SimpleBean entries by name and reports the
 * tapped entry's type and name. The constructor builds everything at once. It keeps the given list
 * as the adapter's data, requires a listener, inflates a RecyclerView layout and binds each row's
 * title click to the listener before dismissing.
 */
package cn.tellazo.dklibrary.widget.popup;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.tellazo.dklibrary.R;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.commonadapter.CommonAdapter;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.commonadapter.ViewHolder;
import cn.tellazo.dklibrary.dkui.popwin.DKPopWindow;

import java.util.ArrayList;
import java.util.List;

public class TypePopupWindow extends DKPopWindow {

    private List<SimpleBean> typeList = new ArrayList<>();

    public TypePopupWindow(Context context, onSortTypeChoiceListener listener, List<SimpleBean> typeList) {
        super(context);
        initalize(context, listener, typeList);
    }

    /**
     * Kept from the constructor, but row clicks call the captured listener parameter directly.
     */
    private onSortTypeChoiceListener mListener;

    private void initalize(Context context, onSortTypeChoiceListener listener, List<SimpleBean> typeList) {
        if (this.typeList==null){
            return;
        }
        this.typeList=typeList;
        // A null listener throws IllegalArgumentException, so construction fails before any layout
        // is inflated.
        if (listener==null){
            throw new IllegalArgumentException("listener can not be null.");
        }
        mListener=listener;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(context).inflate(R.layout.base_recyleview, null);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The rows are driven by the list the caller passed in, which is stored in typeList above.
        rv.setAdapter(new CommonAdapter<SimpleBean>(context, R.layout.item_rv_case_show_pop, this.typeList) {
            @Override
            protected void convert(ViewHolder holder, SimpleBean bean, int position) {
                holder.setText(R.id.tv_title, bean.getName());
                holder.setOnClickListener(R.id.tv_title,v->{
                   // The callback runs before dismiss, and it uses the constructor's listener
                   // argument rather than mListener.
                   listener.choice(bean.getType(),bean.getName());
                   dismiss();
                });

            }
        });

        setContentView(view);
        ButterKnife.bind(this, view);
        // Context.getDrawable(int) exists only from API 21 (Lollipop), so older devices go through
        // Resources.getDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setBackgroundDrawable(context.getDrawable(R.color.white));
        }  else {
            setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
        }
        setOutsideTouchable(true);
        setFocusable(true);

    }


    public interface onSortTypeChoiceListener{
        /**
         * 选中
         * @param type
         * @param name
         */
        public void choice(String type, String name);
    }
}
