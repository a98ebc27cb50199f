/*
 * Shows each CartListBean as a row with a check toggle, a quantity editor with plus and minus
 * buttons, a line price and a notice shown when the quantity exceeds stock, and reports changes to
 * the ShopCartListener. The listener must be set before rows are used, since every handler calls
 * it without a null check. Plus and minus write the new count to the bean, call update and rebind
 * the row at once. A typed quantity is capped at stock and written to the bean on each keystroke,
 * but update waits until the soft keyboard hides, found through a global layout listener on the
 * root view. That listener and the typed size sit in adapter-wide fields, so only the latest typed
 * edit is tracked.
 */
package cn.tellazo.store.ui.shopcart;

import android.app.Activity;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.DKTextWatcher;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.SoftKeyboardUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.dkutil.store.EditextNumFilter;
import cn.tellazo.dklibrary.pojo.store.remote.shopcart.CartListBean;
import cn.tellazo.store.R;

/**
 * 购物车商品列表适配器
 */
public class ShopCartAdapter extends BaseRecyclerAdapter<CartListBean, ShopCartAdapter.ViewHolder> {


    /**
     * Created by the quantity watcher and removed when the keyboard hides, when another keystroke
     * replaces it, or on a bind with the keyboard closed.
     */
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    /**
     * Holds the last typed quantity after capping; the layout listener reads it when it finally
     * calls update.
     */
    int size;

    ShopCartListener shopCartListener;


    @Override
    public ShopCartAdapter.ViewHolder onCreateItemHolder(LayoutInflater layoutInflater, ViewGroup parent, int type) {
        return new ViewHolder(layoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(final ShopCartAdapter.ViewHolder holder, final CartListBean bean, final int position) {

        setCheckState(holder, bean);

        String content = String.valueOf(bean.getCount());

        int stocks = bean.getStocks();

        // The notice text is always filled in; only its visibility changes. For example, count 5
        // with stocks 3 shows it, and count 3 hides it.
        holder.tv_inventory.setText(holder.itemView.getResources().getString(R.string.current_inventory, stocks));

        if (bean.getCount() > stocks) {
            holder.tv_inventory.setVisibility(View.VISIBLE);
        } else {
            holder.tv_inventory.setVisibility(View.GONE);
        }

        // The previous watcher goes first, so a recycled row writes only into the item it shows.
        if (holder.numberWatcher != null) {
            holder.etNumber.removeTextChangedListener(holder.numberWatcher);
        }
        // setFilters replaces the array from an earlier bind instead of adding to it.
        holder.etNumber.setFilters(new InputFilter[]{new EditextNumFilter(0, Integer.MAX_VALUE)});
        // This runs after the old watcher is removed and before the new one is added, so showing a
        // bean's count is never taken as input.
        holder.etNumber.setText(StringUtil.safeString(content, "0"));
        holder.etNumber.setSelection(holder.etNumber.getText().length());

        // The price is rounded to whole thousandths before multiplying, so e.g. 16.1 × 3 prints
        // 48.3, not 48.300000000000004, like the cart total.
        holder.tv_salePrice.setText("¥" + Math.round(bean.getPrice() * 1000.0) * bean.getCount() / 1000.0);
        holder.tv_spcName.setText(bean.getStandard_name());
        holder.tv_goodsName.setText(bean.getProduct_name());


        // Flipping the flag and rebinding lets setCheckState redraw the icon; select then tells
        // the host that the selection changed.
        holder.iv_check.setOnClickListener(view -> {
            bean.setShowCheck(!bean.isShowCheck());

            notifyItemChanged(position);
            shopCartListener.select();
        });

        holder.etNumber.setSelection(holder.etNumber.getText().length());

        // Kept on the holder so the next bind of this holder can remove exactly this watcher.
        holder.etNumber.addTextChangedListener(holder.numberWatcher = new DKTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {

                //如果是当前view获得焦点，说明text是输入所得
                if (holder.etNumber.isFocused()) {
                    // Blank text counts as 0.
                    String num = StringUtil.isValid(editable.toString().trim()) ? editable.toString().trim() : "0";
                    size = Integer.valueOf(num);

                    // With stocks 10 and typed 25, size becomes 10. setText re-enters this method
                    // with "10", which hides the notice and registers a layout listener. This call
                    // then shows the notice again and, below, swaps that listener for its own.
                    if (size > stocks) {
                        size = stocks;
                        holder.etNumber.setText(String.valueOf(size));
                        holder.tv_inventory.setVisibility(View.VISIBLE);
                        holder.tv_inventory.setText(holder.itemView.getResources().getString(R.string.current_inventory, stocks));
                    } else {
                        holder.tv_inventory.setVisibility(View.GONE);
                    }

                    //先把输入的数目写入数据，避免复用时数目错乱
                    bean.setCount(size);

                    //当字符不断增加时，更新光标位置
                    holder.etNumber.setSelection(holder.etNumber.getText().length());

                    // Removing the earlier listener first keeps one registration, so hiding the
                    // keyboard triggers a single update, not one per keystroke.
                    if (onGlobalLayoutListener != null) {
                        // removeOnGlobalLayoutListener exists from API 16; older devices only have
                        // the deprecated removeGlobalOnLayoutListener.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            holder.etNumber.getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                        } else {
                            holder.etNumber.getRootView().getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListener);
                        }
                    }


                    // 键盘收起时刷新条目并提交数目
                    onGlobalLayoutListener = () -> {
                        // Layout passes fire often, so nothing happens until the keyboard is
                        // reported hidden; size is read at that moment.
                        if (!SoftKeyboardUtil.isKeyboardShown(holder.etNumber.getRootView())) {
                            Logger.e("隐藏");
                            notifyItemChanged(position);
                            shopCartListener.update(bean.getCart_id(), size);

                            //键盘已收起，移除监听
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                holder.etNumber.getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                            } else {
                                holder.etNumber.getRootView().getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListener);
                            }
                        }
                    };

                    // The item's root view is the same root as the EditText's, so the removals
                    // elsewhere match this registration.
                    holder.itemView.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

                }
            }

        });


        // 键盘仍显示时继续监听布局变化
        if (SoftKeyboardUtil.isKeyboardShown(holder.etNumber.getRootView())) {
            // A rebind while typing, such as from notifyItemChanged, re-adds the pending listener
            // after removing it, so it stays registered once.
            if (onGlobalLayoutListener != null) {
                removeGlobalListener(holder);
                holder.etNumber.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        } else {
            // Clearing focus means later setText calls from binding are not taken as typing,
            // because the watcher only acts while focused.
            holder.etNumber.clearFocus();

            // 否则 移除监听
            removeGlobalListener(holder);
        }

        // 添加数目
        holder.iv_number_add.setOnClickListener(view -> {
            String text = holder.etNumber.getText().toString().trim();
            // Reads the field rather than bean.getCount(), so a typed but uncommitted value is the
            // base; blank counts as 0.
            int count = Integer.valueOf(StringUtil.isValid(text) ? text : "0");

            //判断是否已达库存
            if (count >= stocks) {
                holder.tv_inventory.setVisibility(View.VISIBLE);
            } else {

                // For example, count 2 with stocks 5 becomes 3 in the bean, is sent through
                // update, and the rebind shows 3 and the new price.
                count += 1;
                bean.setCount(count);
                shopCartListener.update(bean.getCart_id(), count);

                notifyItemChanged(position);
            }
        });

        // 减少数目
        holder.iv_number_reduce.setOnClickListener(view -> {
            String text = holder.etNumber.getText().toString().trim();
            int count = Integer.valueOf(StringUtil.isValid(text) ? text : "0");

            // The quantity never goes below 1 here: at 1, or at 0 from blank text, the tap does
            // nothing.
            if (count > 1) {
                //产品内容的数目减一

                count -= 1;
                bean.setCount(count);

                notifyItemChanged(position);

                shopCartListener.update(bean.getCart_id(), count);
            }
        });

        holder.rl_product.setOnClickListener(view -> {

        });


        //网络加载图片
        if (!((Activity) context).isFinishing()) {
            PicUtil.setNormalPhoto(holder.iv_goodsImage, bean.getImg_src(), R.mipmap.ic_good_holder);
        }
    }

    /**
     * Removes the shared listener from this row's root view with the API-level-appropriate method.
     */
    private void removeGlobalListener(ViewHolder holder) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            holder.etNumber.getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        } else {
            holder.etNumber.getRootView().getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListener);
        }
    }

    //设置选择状态
    private void setCheckState(ViewHolder holder, CartListBean bean) {
        if (bean.isShowCheck()) {
            holder.iv_check.setImageResource(R.mipmap.ic_selected_pressed);
        } else {
            holder.iv_check.setImageResource(R.mipmap.ic_unselected);
        }
    }

    public void setShopCartListener(ShopCartListener shopCartListener) {
        this.shopCartListener = shopCartListener;
    }

    /**
     * update gets the cart id and the new quantity; select is called after a row's check state
     * flips.
     */
    interface ShopCartListener {
        void update(int cart_id, int size);

        void select();
    }

    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        TextView tv_spcName, tv_goodsName;
        ImageView iv_goodsImage;
        TextView tv_salePrice;
        ImageView iv_check;
        LinearLayout ll;
        EditText etNumber;
        /**
         * The watcher currently attached to etNumber, or null before the first bind.
         */
        DKTextWatcher numberWatcher;
        ImageView iv_number_reduce, iv_number_add;
        RelativeLayout rl_product;
        TextView tv_inventory;

        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds rows itself; passing parent still
            // gives the row its layout params.
            this(inflater.inflate(R.layout.store_item_rv_shopcart_commodity, parent, false));
        }

        public ViewHolder(View itemView) {

            super(itemView);

            tv_spcName = itemView.findViewById(R.id.tv_spcName);
            tv_goodsName = itemView.findViewById(R.id.tv_goodsName);
            iv_goodsImage = itemView.findViewById(R.id.iv_goodsImage);
            tv_salePrice = itemView.findViewById(R.id.tv_salePrice);

            iv_check = itemView.findViewById(R.id.iv_check);
            ll = itemView.findViewById(R.id.ll);
            etNumber = itemView.findViewById(R.id.et_number);
            iv_number_reduce = itemView.findViewById(R.id.iv_number_reduce);
            iv_number_add = itemView.findViewById(R.id.iv_number_add);
            rl_product = itemView.findViewById(R.id.rl_product);

            rl_product = itemView.findViewById(R.id.rl_product);

            tv_inventory = itemView.findViewById(R.id.tv_inventory);
        }
    }
}
