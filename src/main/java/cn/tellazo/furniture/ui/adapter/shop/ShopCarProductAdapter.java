/*
 * Renders the rows of a shopping-cart list, one ShopCarBranch each, and turns taps on a row into
 * cart edits, server calls and screen navigation. bindData fills the views from the item and its
 * nested ShopCarProduct, then attaches click handlers. It chooses which buttons and status badges
 * show from the item's type and from values, the product's delete flag and stock, and the mode
 * reported by ModeListener. Quantity, spec and colour changes mutate the item in place, refresh
 * the row and send it through updateShopCarParam, whose success is reported to
 * RefreshProductParamsListener. Deletion removes the item from the data list and reports to
 * RefreshDelProductListener, while other taps open a detail page, start a new scheme or reload a
 * saved one through ARouter paths.
 */
package cn.tellazo.furniture.ui.adapter.shop;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellazo.customroom.api.CustomServiceFactory;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeEditBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.dklibrary.api.order.OrderServiceFactory;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.SpannableStringUtils;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.dklibrary.pojo.shop.ShopCarBranch;
import cn.tellazo.dklibrary.pojo.shop.ShopCarProduct;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.ui.dialog.OperateSelectColorDialog;
import cn.tellazo.furniture.ui.dialog.OperateSelectParamDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import javax.annotation.Nonnull;

public class ShopCarProductAdapter extends BaseRecyclerAdapter<ShopCarBranch, ShopCarProductAdapter.ViewHolder> {


    /**
     * Required at construction. A getShopCarMode() value of 1 keeps the checkbox of deleted or
     * out-of-stock rows visible.
     */
    private ModeListener modeListener;
    /**
     * Set through setListener. It must be set before a checkbox is tapped or an update succeeds,
     * since both paths call it without a null check.
     */
    private RefreshProductParamsListener listener;
    /**
     * Set through setDelListener. It is called after each successful delete without a null check,
     * so it must be set before the delete button is used.
     */
    RefreshDelProductListener delListener;

    public ShopCarProductAdapter(@Nonnull ModeListener modeListener) {

        this.modeListener = modeListener;
    }


    public void setListener(RefreshProductParamsListener listener) {
        this.listener = listener;
    }

    public void setDelListener(RefreshDelProductListener delListener) {
        this.delListener = delListener;
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {

        // Inflating with a null root drops the layout_* attributes of the item's root element,
        // since there is no parent to build layout params from.
        return new ViewHolder(inflater.inflate(R.layout.adapter_shop_car_product_item, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ShopCarBranch item, int position) {

        // Delegates all view setup to the holder, passing position so its handlers can refresh
        // this row later.
        holder.bindData(item, position);

    }


    /**
     * Non-static inner class, so its handlers can call the adapter's notify methods and
     * getDataList directly.
     */
    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        @BindView(R.id.rela_root)
        RelativeLayout mRelaRootLL;

        @BindView(R.id.iv_product_img)
        ImageView ivProductImg;

        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_type)
        TextView tvProductType;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.type_name_tv)
        TextView mTypeNameTV;
        @BindView(R.id.change_param_tv)
        TextView mChangeParamTV;
        @BindView(R.id.change_param_frame)
        ViewGroup mChangeParamFrame;
        @BindView(R.id.result_status_iv)
        ImageView mResultStatusIV;
        @BindView(R.id.select_cb)
        CheckBox mCheckBox;
        @BindView(R.id.substrust_num_tv)
        TextView mSubStrustNumTV;
        @BindView(R.id.add_num_tv)
        TextView mAddNumTV;
        @BindView(R.id.num_tv)
        TextView mNumTV;
        @BindView(R.id.price_num_ll)
        ViewGroup mPriceNumLl;
        @BindView(R.id.tv_change_color)
        TextView mChangeColorTV;
        @BindView(R.id.tv_upd_case)
        TextView mUpdCaseTV;
        @BindView(R.id.tv_retry_case)
        TextView mRetryCaseTV;
        @BindView(R.id.tv_delete)
        TextView mDeleteTV;
        @BindView(R.id.image_rl)
        RelativeLayout mImageRL;

        @BindView(R.id.right_ll)
        LinearLayout mRightLL;
        @BindView(R.id.menu_ll)
        LinearLayout mMenuLL;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below. Every id must exist in
            // adapter_shop_car_product_item, or this throws.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Resets every view state and listener on each call, because a recycled holder keeps
         * whatever the previous item set. The handlers capture this item and the position passed
         * in.
         */
        public void bindData(ShopCarBranch item, int position) {
            ShopCarProduct product = item.getCart_product_info();
            PicUtil.setNormalPhoto(product.getImage(), ivProductImg);
            tvProductName.setText(product.getName());
            tvProductType.setText(product.getStandard_name());

            //显示指定格式  金额 ￥123.00
            tvPrice.setText(SpannableStringUtils.richPriceTxt(String.format(context.getString(R.string.string_format_price), product.getDiscount_price())));
            mTypeNameTV.setText(item.getRoom_name_desc());
            mNumTV.setText(String.valueOf(item.getCount()));
            mCheckBox.setChecked(product.isCheck());
            // The room line is hidden with GONE rather than INVISIBLE when there is no room
            // description, so it takes no space.
            if (TextUtils.isEmpty(item.getRoom_name_desc())) {
                mTypeNameTV.setVisibility(View.GONE);
            } else {
                mTypeNameTV.setVisibility(View.VISIBLE);
            }

            // Two row styles. Type 3 or from 1 gets a spec button and a 70 dp menu with the
            // colour, edit and redo buttons hidden. The other style gets a colour button and a 280
            // dp menu with all three shown. Because && binds tighter than ||, from 3 alone selects
            // the second style. Rows matching neither test keep the text, width and visibility
            // left by the previous binding.
            if (item.getType() == 3 || item.getFrom() == 1) {
                mChangeParamTV.setText("更改商品规格");
                mChangeParamTV.setTextColor(Color.parseColor("#07d7c7"));
                mChangeParamTV.setBackgroundResource(R.drawable.btn_green_bg_8);
                // dp2px scales by screen density. For example, 70 dp becomes 210 px at density 3.
                int width = QMUIDisplayHelper.dp2px(context, 70);
                LinearLayout.LayoutParams layoutParamsShop = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                mMenuLL.setLayoutParams(layoutParamsShop);
                mChangeColorTV.setVisibility(View.GONE);
                mUpdCaseTV.setVisibility(View.GONE);
                mRetryCaseTV.setVisibility(View.GONE);
            } else if (item.getType() == 2 && item.getFrom() == 2 || item.getFrom() == 3) {
                mChangeParamTV.setText("更改外观花色");
                mChangeParamTV.setTextColor(Color.parseColor("#07d7c7"));
                mChangeParamTV.setBackgroundResource(R.drawable.btn_green_bg_8);
                int width = QMUIDisplayHelper.dp2px(context, 280);
                LinearLayout.LayoutParams layoutParamsShop = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                mMenuLL.setLayoutParams(layoutParamsShop);
                mChangeColorTV.setVisibility(View.VISIBLE);
                mUpdCaseTV.setVisibility(View.VISIBLE);
                mRetryCaseTV.setVisibility(View.VISIBLE);
            }

            // Status precedence: a deleted product overrides everything else. Next, rows of the
            // second style always show as available whatever their stock. Otherwise stock decides.
            if (product.getIs_delete() == 1) {
                //商品已删除
                mResultStatusIV.setImageResource(R.mipmap.ic_shopcar_sale_del);
                mChangeParamTV.setVisibility(View.INVISIBLE);
                mPriceNumLl.setVisibility(View.INVISIBLE);
                // In mode 1 the checkbox stays visible on unavailable rows. In other modes it is
                // hidden but keeps its space.
                if (modeListener.getShopCarMode() == 1) {
                    mCheckBox.setVisibility(View.VISIBLE);
                } else {
                    mCheckBox.setVisibility(View.INVISIBLE);
                }

            } else {
                // Same row test as the second style above, with explicit parentheses. These rows
                // skip the stock check.
                if ((item.getType() == 2 && item.getFrom() == 2) || item.getFrom() == 3) {
                    // Resource 0 clears any badge left from a previous binding.
                    mResultStatusIV.setImageResource(0);
                    mChangeParamTV.setVisibility(View.VISIBLE);
                    mPriceNumLl.setVisibility(View.VISIBLE);
                    mCheckBox.setVisibility(View.VISIBLE);
                } else if (product.getStocks() > 0) {
                    //库存大于0 正常显示 可选择
                    mResultStatusIV.setImageResource(0);
                    mChangeParamTV.setVisibility(View.VISIBLE);
                    mPriceNumLl.setVisibility(View.VISIBLE);
                    mCheckBox.setVisibility(View.VISIBLE);
                } else {
                    //库存为0，无货
                    mResultStatusIV.setImageResource(R.mipmap.ic_shopcar_sale_out);
                    mChangeParamTV.setVisibility(View.INVISIBLE);
                    mPriceNumLl.setVisibility(View.INVISIBLE);
                    if (modeListener.getShopCarMode() == 1) {
                        mCheckBox.setVisibility(View.VISIBLE);
                    } else {
                        mCheckBox.setVisibility(View.INVISIBLE);
                    }
                }

            }


            // Both the image area and the text column open the detail page.
            mImageRL.setOnClickListener(v -> targetProductDetail(item));
            mRightLL.setOnClickListener(v -> targetProductDetail(item));

            mSubStrustNumTV.setOnClickListener(v -> {
                // The count never drops below 1 through this button. Removing a row is done
                // through the separate delete button.
                if (item.getCount() <= 1) {
                    return;
                } else {
                    countNumView(0, item, position);
                }

            });

            mAddNumTV.setOnClickListener(v -> {
                // Rows of the second style have no stock cap. Others grow only while count is
                // below stocks; for example, stocks 5 with count 5 ignores the tap.
                if (item.getType() == 2 && item.getFrom() == 2 || item.getFrom() == 3) {
                    countNumView(1, item, position);
                } else {
                    if (item.getCount() < product.getStocks()) {
                        countNumView(1, item, position);
                    }
                }

            });

            // Toggles the selection flag on the product itself and reports it. No server call is
            // made for a selection change.
            mCheckBox.setOnClickListener(v -> {
                if (product.isCheck()) product.setCheck(false);
                else product.setCheck(true);
                listener.refreshProductNum(item.getId(), item.getCount(), product.isCheck(), product);
            });

            // Opens the dialog matching the row style chosen above. Rows matching neither test do
            // nothing.
            mChangeParamFrame.setOnClickListener(v -> {
                if (item.getType() == 3 || item.getFrom() == 1) {
                    OperateSelectParamDialog updateShopCarItemDialog = new OperateSelectParamDialog(context);
                    // The callback's argument is only tested for null. The update sends the fields
                    // of item as they stand after the dialog.
                    updateShopCarItemDialog.setItem(item, shopCarBranch -> {
                        if (shopCarBranch != null) {
                            // Only this row is refreshed here, while the colour dialogs refresh
                            // the whole list.
                            notifyItemChanged(position);
                            updateShopCarParam(item);
                        }
                    });
                    updateShopCarItemDialog.show();
                } else if (item.getType() == 2 && item.getFrom() == 2 || item.getFrom() == 3) {
                    OperateSelectColorDialog indoorProductUpdateItemDialog = new OperateSelectColorDialog(context);
                    indoorProductUpdateItemDialog.setItem(item, shopCarBranch -> {
                        if (shopCarBranch != null) {
                            notifyDataSetChanged();
                            updateShopCarParam(item);
                        }
                    });
                    indoorProductUpdateItemDialog.show();
                }


            });

            // Always opens the colour dialog. The button is made visible only for the second row
            // style.
            mChangeColorTV.setOnClickListener(v -> {
                OperateSelectColorDialog indoorProductUpdateItemDialog = new OperateSelectColorDialog(context);
                indoorProductUpdateItemDialog.setItem(item, shopCarBranch -> {
                    if (shopCarBranch != null) {
                        notifyDataSetChanged();
                        updateShopCarParam(item);
                    }
                });
                indoorProductUpdateItemDialog.show();
            });

            mUpdCaseTV.setOnClickListener(v -> {

                // Builds the scheme code from the type plus an optional sub-type. For example, ZH
                // with CWSN gives ZH-CWSN, which matches a case in reEditScheme.
                String scheme_type = product.getScheme_type();
                if (!TextUtils.isEmpty(product.getScheme_b_type())) {
                    scheme_type += "-" + product.getScheme_b_type();
                }
                // The product id doubles as the scheme code looked up on the server and as the
                // scheme_id passed on.
                reEditScheme(scheme_type, String.valueOf(item.getProduct_id()));
            });

            mRetryCaseTV.setOnClickListener(v -> {
                String scheme_type = product.getScheme_type();
                if (!TextUtils.isEmpty(product.getScheme_b_type())) {
                    scheme_type += "-" + product.getScheme_b_type();
                }
                // Uses the same code, but starts a fresh scheme instead of loading the saved one.
                createNewScheme(scheme_type);
            });

            // The row leaves the list only after the server confirms the delete. On error nothing
            // changes.
            mDeleteTV.setOnClickListener(v -> OrderServiceFactory.delShopCar(item.getId()).subscribe(new RxSubscriber<BaseResponseBody>() {
                @Override
                public void _next(BaseResponseBody httpResponseBody) {
                    // Removal comes first, so by the time refreshDel runs the item is already gone
                    // from getDataList().
                    getDataList().remove(item);
                    delListener.refreshDel(item);
                    notifyDataSetChanged();
                }

                @Override
                public void _error(Throwable e) {

                }
            }));


        }

        /**
         * type 0 subtracts one and 1 adds one; any other value only refreshes and resends. The
         * count changes locally before the server call, and a failed call leaves the local change
         * in place.
         */
        private void countNumView(int type, ShopCarBranch item, int position) {
            if (type == 0) {
                //减一
                item.setCount(item.getCount() - 1);
            } else if (type == 1) {
                //加一
                item.setCount(item.getCount() + 1);
            }
            // Rebinds this row from the model. mNumTV is also set directly, so this holder shows
            // the new count at once.
            notifyItemChanged(position);
            mNumTV.setText(String.valueOf(item.getCount()));
            updateShopCarParam(item);

        }

        /**
         * 更新商品规格及数量
         *
         * @param shopCarBranch
         */
        private void updateShopCarParam(ShopCarBranch shopCarBranch) {
            // Sends id, colour, count and spec together, so a quantity change also resends the
            // current spec and colour. Only success notifies the listener, which receives the
            // product's current check state.
            OrderServiceFactory.updShopCar(shopCarBranch.getId(),
                    shopCarBranch.getColor_id(), shopCarBranch.getCount(), shopCarBranch.getStandard_id())
                    .subscribe(new RxSubscriber<BaseResponseBody>() {
                        @Override
                        public void _next(BaseResponseBody httpResponseBody) {
                            listener.refreshProductNum(shopCarBranch.getId(), shopCarBranch.getCount(), shopCarBranch.getCart_product_info().isCheck(), shopCarBranch.getCart_product_info());
                        }

                        @Override
                        public void _error(Throwable e) {

                        }
                    });

        }

        /**
         * 跳转至商品详情
         *
         * @param item
         */
        private void targetProductDetail(ShopCarBranch item) {
            // from 2 links by decorate_product_id, and every other from value links by product_id.
            // For product 12 with from 1, the query starts ?id=12&from=1, followed by user id,
            // token, standard_id and color_id.
            String path = BaseUrlApi.getSHOP_GOODS_DETAIL();
            if (item.getFrom() == 2) {
                path = path + "?id=" + item.getDecorate_product_id() + "&from=" + item.getFrom();
            } else {
                path = path + "?id=" + item.getProduct_id() + "&from=" + item.getFrom();
            }

            path += "&user_id=" + DKApplication.getUserId_2() + "&user_token=" + DKApplication.getToken();
            path = path + "&standard_id=" + item.getStandard_id() + "&color_id=" + item.getColor_id();
            // The detail screen receives the finished URL as its url extra.
            ARouter.getInstance().build("/app/EZoneDetailActivity")
                    .withString("url", path)
                    .navigation();

        }

        /**
         * Maps a scheme code to the first screen of its setup flow. Most codes pass a demand_type
         * and is_publish false; YMJ, HC and ZH-BGDG pass a type string and the user token instead.
         * An unknown code does nothing, and a null code throws NullPointerException because a
         * switch on a String dereferences it.
         */
        void createNewScheme(String type) {
            Logger.e("type = " + type);
            switch (type) {
                // RQS and YM open the same screen and differ only in demand_type.
                case "RQS":
                    ARouter.getInstance().build("/step/ChoiceTypeOfHoleActivity").withInt("demand_type", 2).withBoolean("is_publish", false).navigation();
                    break;
                case "QW":
                    ARouter.getInstance().build("/step/OutWallSetCabinetParamsActivity").withInt("demand_type", 4).withBoolean("is_publish", false).navigation();
                    break;
                case "BZ":
                    ARouter.getInstance().build("/step/HingedDoorAffirmSetParamsActivity").withInt("demand_type", 8).withBoolean("is_publish", false).navigation();
                    break;
                case "YM":
                    ARouter.getInstance().build("/step/ChoiceTypeOfHoleActivity").withInt("demand_type", 16).withBoolean("is_publish", false).navigation();
                    break;
                case "ZH-CWSN":
                    ARouter.getInstance().build("/step/BookCabinetActivity").withInt("demand_type", 64).withBoolean("is_publish", false).navigation();
                    break;
                case "ZH-SJSC":
                    ARouter.getInstance().build("/step/WritingTableActivity").withInt("demand_type", 32).withBoolean("is_publish", false).navigation();
                    break;
                case "ZH-YYST":
                    ARouter.getInstance().build("/step/TvStandSetCabinetParamsActivity").withInt("demand_type", 128).withBoolean("is_publish", false).navigation();
                    break;
                case "YMJ":
                    ARouter.getInstance().build("/custom/CloakRoomActivity").withString("cloak_room_type", "cloakroom").withString("user_token", DKApplication.getToken()).navigation();
                    break;
                // HC and ZH-BGDG fall through to the same screen.
                case "HC":
                case "ZH-BGDG":
                    ARouter.getInstance().build("/custom/HungCupBoardActivity").withString("hung_cup_type", "hungCupboard").withString("user_token", DKApplication.getToken()).navigation();
                    break;


            }
        }

        /**
         * 修改积木方案
         *
         * @param type        方案类型
         * @param productCode 积木编码
         */
        void reEditScheme(String type, String productCode) {
            // Loads the saved scheme first, then routes to the editor for its code. A failed load
            // does nothing.
            CustomServiceFactory.getSchemeInfo(productCode).map(new HttpResultFunc<>()).subscribe(new RxSubscriber<SchemeEditBean>() {
                @Override
                public void _next(SchemeEditBean schemeEditBean) {
                    SchemesBean serial_array = schemeEditBean.getSerial_array();
                    // Empty means no route. It stays empty for codes outside the cases below, and
                    // then no screen opens.
                    String toPath = "";
                    switch (type) {
                        // MD can be edited here, although createNewScheme has no case for it.
                        case "MD":
                            toPath = "/custom/MoveDoorActivity";
                            break;
                        case "BZ":
                            toPath = "/custom/OpenStandardActivity";
                            break;
                        case "YM":
                            toPath = "/custom/SelectCaseActivity";
                            break;
                        case "QW":
                            toPath = "/custom/OutWallMoveDoorActivity";
                            break;
                        case "RQS":
                            toPath = "/custom/InWallActivity";
                            break;
                        case "ZH-CWSN":
                            toPath = "/custom/ZHGActivity";
                            break;
                        case "ZH-SJSC":
                            toPath = "/custom/WritingTableActivity";
                            break;
                        case "ZH-YYST":
                            toPath = "/custom/TvStandActivity";
                            break;
                        case "YMJ":
                            toPath = "/custom/CloakRoom2DActivity";
                            break;
                        case "HC":
                        case "ZH-BGDG":
                            toPath = "/custom/HungCupBoardActivity";
                            break;

                    }
                    if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(toPath)) {
                        // The editor receives the loaded scheme data, the scheme id and ReEdit set
                        // to true.
                        ARouter.getInstance().build(toPath)
                                .withParcelable("key_custom_mode", serial_array)
                                .withString("scheme_id", productCode)
                                .withBoolean("ReEdit", true)
                                .navigation();
                    }
                }

                @Override
                public void _error(Throwable e) {

                }
            });
        }

    }

    /**
     * 获取主界面编辑模式
     */
    public interface ModeListener {
        /**
         * Returns the host's cart mode. bindData only compares it against 1.
         */
        int getShopCarMode();
    }

    /**
     * 主界面刷新购物车其他数据
     */
    public interface RefreshProductParamsListener {
        /**
         * Called with the row id, count, selection and product after a checkbox toggle and after
         * each successful update.
         */
        void refreshProductNum(int id, int count, boolean isCheck, ShopCarProduct product);
    }

    public interface RefreshDelProductListener {
        /**
         * Called after the deleted row has been removed from the data list and before the list is
         * refreshed.
         */
        void refreshDel(ShopCarBranch branch);
    }
}
