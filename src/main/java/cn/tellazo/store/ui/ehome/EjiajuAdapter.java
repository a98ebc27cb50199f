/*
 * Feeds a RecyclerView home screen with one banner row followed by category rows. bindPulars and
 * bindShop turn server result beans into StoreCase rows in mDataList, through transfrom and
 * transfrom2, and then call notifyDataSetChanged. Two flags record which kinds of row are already
 * present, so a repeat call replaces the earlier rows instead of appending to them.
 * getItemViewType picks a type from the position and the banner flag, onCreateItemHolder builds
 * the matching holder, and onBindViewHolder fills it. Both holders map up to three products to
 * fixed slots, open a detail page through showGoodsDetail on a product click, and open a search
 * page from "check more".
 */
package cn.tellazo.store.ui.ehome;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.home.remote.PopularResult;
import cn.tellazo.dklibrary.pojo.home.remote.ShopRecommend;
import cn.tellazo.dklibrary.pojo.home.remote.StoreCase;
import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ChildKindItem;
import cn.tellazo.store.R;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one list where index 0 holds the banner row (type HOT_CAKES) and every later index holds
 * one classify section (type RECOMMEND). Until a banner has been bound, index 0 holds a classify
 * section instead, and getItemViewType reports it as RECOMMEND.
 */
public class EjiajuAdapter extends BaseRecyclerAdapter<StoreCase, BaseRecyclerAdapter.ViewHolder> {


    /**
     * Both constants serve as view types and as the kind passed to StoreCase when rows are built.
     */
    private static final int RECOMMEND = 1;
    private static final int HOT_CAKES = 0;
    /**
     * Set to true once a banner row sits at index 0, and only ever set to true here.
     * getItemViewType, the removal bound in transfrom2 and the header visibility in
     * RecommendViewHolder all read it.
     */
    private boolean bannerf;
    /**
     * Set to true after the first classify binding with a non-empty list, so later bindings clear
     * the old sections before appending new ones.
     */
    private boolean shopclassifyF;

    public EjiajuAdapter() {
        mDataList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        switch (viewType) {
            case HOT_CAKES:
                return new HotCakesViewHolder(inflater, parent);
            case RECOMMEND:
                return new RecommendViewHolder(inflater, parent);
            // Any view type other than HOT_CAKES falls back to the recommend holder.
            default:
                return new RecommendViewHolder(inflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, StoreCase data, int realPosition) {
        // The switch is on the view type from getItemViewType. The banner row takes the banner
        // holder and every other row takes the recommend holder.
        switch (getItemViewType(realPosition)) {
            default:
                RecommendViewHolder recommendViewHolder = (RecommendViewHolder) holder;
                recommendViewHolder.bindData(data, realPosition);
                // bindEvent runs on every bind and posts a fresh touch-delegate setup for the row.
                recommendViewHolder.bindEvent(data, realPosition);
                break;
            case HOT_CAKES:
                HotCakesViewHolder hotCakesViewHolder = (HotCakesViewHolder) holder;
                hotCakesViewHolder.bindData(data);
                break;
        }
    }

    /**
     * A null or empty list leaves the rows unchanged, but the adapter is still notified.
     */
    public void bindPulars(List<PopularResult.BannerListBean> datas) {
        transfrom(mDataList, datas);
        notifyDataSetChanged();
    }

    public void bindShop(List<ShopRecommend.ShopClassifyBean> classifyBeen) {
        transfrom2(mDataList, classifyBeen);
        notifyDataSetChanged();
    }


    /**
     * Builds one HOT_CAKES row whose inner list holds a product id and an image per banner entry.
     * For example, with bannerf set and rows [oldBanner, s1, s2], remove(0) gives [s1, s2], and
     * add(0) gives [newBanner, s1, s2].
     */
    public void transfrom(List<StoreCase> mDataList, List<PopularResult.BannerListBean> datas) {
        if (datas == null || datas.size() == 0)
            return;
        // the banner entry always sits at position 0; replace the previous one
        if (bannerf) {
            // The removal relies on index 0 holding the banner whenever the flag is set.
            mDataList.remove(0);
        }
        StoreCase popular = new StoreCase(HOT_CAKES);
        List<StoreCase.Bean> list = new ArrayList<>();
        popular.setList(list);
        // Only the product id and the image source are copied. Names and prices are not needed by
        // the banner holder.
        for (PopularResult.BannerListBean bean : datas
                ) {
            StoreCase.Bean innerBean = new StoreCase.Bean();
            innerBean.setId(bean.getProduct_id());
            innerBean.setSrc(bean.getImg_src());
            list.add(innerBean);
        }
        // Inserting at 0 keeps the banner first even when sections were bound before it. If no
        // banner ever arrives, index 0 holds a section, and getItemViewType reports it as
        // RECOMMEND.
        mDataList.add(0, popular);
        bannerf = true;
    }

    /**
     * Rebuilds the classify sections after the banner. For example, with a banner and rows [b, s1,
     * s2], the loop runs i = 2 then 1 and leaves [b], and then the new sections are appended.
     * Without a banner it clears every row.
     */
    public void transfrom2(List<StoreCase> mDataList, List<ShopRecommend.ShopClassifyBean> datas) {
        if (datas == null || datas.size() == 0) return;
        if (shopclassifyF) {
            // Removes rows from the end down to index 1 when a banner sits at index 0, else down
            // to index 0. Going backwards keeps the remaining indexes valid while removing.
            for (int i = mDataList.size() - 1; i >= (bannerf ? 1 : 0); i--) {
                mDataList.remove(i);
            }
        }
        for (ShopRecommend.ShopClassifyBean bean : datas) {
            List<ShopRecommend.ShopClassifyBean.ProductListBean> productListBeen = bean.getProduct_list();
            // A category with no products is skipped, so no empty section is added.
            if (productListBeen == null || productListBeen.size() == 0) continue;
            StoreCase item = new StoreCase(RECOMMEND);
            List<StoreCase.Bean> list = new ArrayList<>();
            item.setList(list);
            item.setTitle(bean.getName());
            item.setClassify_id(bean.getClassify_id());
            for (ShopRecommend.ShopClassifyBean.ProductListBean productListBean : productListBeen) {

                StoreCase.Bean inBean = new StoreCase.Bean();
                inBean.setId(productListBean.getProduct_id());
                inBean.setSrc(productListBean.getImg_src());
                inBean.setName(productListBean.getName());
                inBean.setPrice(productListBean.getPrice());
                inBean.setIs_hot(productListBean.getIs_hot());
                inBean.setIs_new(productListBean.getIs_new());
                inBean.setClassify_one_id(productListBean.getClassify_one_id());
                list.add(inBean);
            }
            mDataList.add(item);
        }
        // The flag is set even when every category was skipped, so the next call still clears
        // first.
        shopclassifyF = true;
    }


    /**
     * Only position 0 uses the hot-cakes layout, and only once a banner has been bound. Every other
     * position is a recommend section.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && bannerf) {
            return HOT_CAKES;
        } else {
            return RECOMMEND;
        }
    }

    /**
     * Shows up to three banner images and remembers the bean behind each slot for clicks.
     */
    class HotCakesViewHolder extends ViewHolder {

        String mClassify_id;
        List<StoreCase.Bean> mList;
        @BindView(R.id.iv_hot_goods1)
        ImageView mIvHotGoods1;
        @BindView(R.id.iv_hot_goods2)
        ImageView mIvHotGoods2;
        @BindView(R.id.iv_hot_goods3)
        ImageView mIvHotGoods3;

        /**
         * These hold the products shown in slots 1 to 3. A click on a slot whose bean is still
         * null does nothing.
         */
        private StoreCase.Bean bean, bean1, bean2;

        HotCakesViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_rv_hot_cakes, parent, false));
        }

        @OnClick({R.id.iv_check_more,
                R.id.tv_check_more,
                R.id.iv_hot_goods1,
                R.id.iv_hot_goods2,
                R.id.iv_hot_goods3})
        public void onViewClicked(View view) {
            int id = view.getId();
            // Both check-more views open the search screen with a fixed search_item keyword
            // instead of a category.
            if (id == R.id.iv_check_more || id == R.id.tv_check_more) {
                ARouter.getInstance().build("/store/SearchActivity").withString("search_item", "热门商品").navigation();
            } else if (id == R.id.iv_hot_goods1) {
                if (bean != null) {
                    showGoodsDetail(bean);
                }
            } else if (id == R.id.iv_hot_goods2) {
                if (bean1 != null) {
                    showGoodsDetail(bean1);
                }
            } else if (id == R.id.iv_hot_goods3) {
                if (bean2 != null) {
                    showGoodsDetail(bean2);
                }
            }
        }


        /**
         * The loop fills min(size, 3) slots. A list of 5 fills all three slots, while a list of 2
         * fills slots 1 and 2 and leaves slot 3 untouched.
         */
        void bindData(final StoreCase data) {
            List<StoreCase.Bean> list = data.getList();
            if (list == null || list.size() == 0) {
                return;
            }
            mClassify_id = String.valueOf(data.getClassify_id());
            mList = data.getList();
            final int count = data.getList().size() > 3 ? 3 : list.size();
            for (int i = 0; i < count; i++) {
                final StoreCase.Bean bean = data.getList().get(i);
                if (i == 0) {
                    this.bean = bean;
                    // The first slot wraps the source with safeString and passes no placeholder,
                    // while the other two slots pass the rectangle placeholder.
                    PicUtil.setNormalPhoto(mIvHotGoods1, StringUtil.safeString(bean.getSrc()));
                } else if (i == 1) {
                    bean1 = bean;
                    PicUtil.setNormalPhoto(mIvHotGoods2, bean.getSrc(), R.mipmap.ic_placeholder_rect);
                } else if (i == 2) {
                    bean2 = bean;
                    PicUtil.setNormalPhoto(mIvHotGoods3, bean.getSrc(), R.mipmap.ic_placeholder_rect);
                }
            }
        }
    }

    /**
     * Shows one category section: a title, and up to three product cards with name, image, price
     * and an optional badge.
     */
    class RecommendViewHolder extends ViewHolder {

        String mClassify_id;
        List<StoreCase.Bean> mList;
        @BindView(R.id.tv_module_title)
        TextView mTvModuleTitle;
        @BindView(R.id.tv_check_more)
        TextView mTvCheckMore;
        @BindView(R.id.iv_good1)
        ImageView mIvGood1;
        @BindView(R.id.tv_good1_title)
        TextView mTvGood1Title;
        @BindView(R.id.iv_sale_type1)
        ImageView mIvSaleType1;
        @BindView(R.id.tv_good1_price)
        TextView mTvGood1Price;
        @BindView(R.id.ll_good1)
        RelativeLayout mLlGood1;
        @BindView(R.id.iv_good2)
        ImageView mIvGood2;
        @BindView(R.id.tv_good2_title)
        TextView mTvGood2Title;
        @BindView(R.id.iv_sale_type2)
        ImageView mIvSaleType2;
        @BindView(R.id.tv_good2_price)
        TextView mTvGood2Price;
        @BindView(R.id.ll_good2)
        RelativeLayout mLlGood2;
        @BindView(R.id.iv_good3)
        ImageView mIvGood3;
        @BindView(R.id.tv_good3_title)
        TextView mTvGood3Title;
        @BindView(R.id.iv_sale_type3)
        ImageView mIvSaleType3;
        @BindView(R.id.tv_good3_price)
        TextView mTvGood3Price;
        @BindView(R.id.ll_good3)
        RelativeLayout mLlGood3;
        @BindView(R.id.ll_item_title)
        LinearLayout mLlItemTitle;

        private StoreCase.Bean bean, bean1, bean2;

        /**
         * Kept so that "check more" can build its search item from the classify id and title of
         * the section bound last.
         */
        private StoreCase data;

        RecommendViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.item_rv_recommend, parent, false));
        }


        @onSingleClick
        @OnClick({R.id.iv_check_more,
                R.id.tv_check_more,
                R.id.ll_good1,
                R.id.ll_good2,
                R.id.ll_good3})
        public void onViewClicked(View view) {
            int id = view.getId();
            if (id == R.id.iv_check_more || id == R.id.tv_check_more) {
                // The search screen receives the section's classify id and title as a
                // ChildKindItem, marked as a level-one classify.
                ChildKindItem childKindItem = new ChildKindItem();
                childKindItem.setClassify_id(String.valueOf(data.getClassify_id()));
                childKindItem.setName(data.getTitle());
                ARouter.getInstance().build("/store/SearchActivity").withObject("item", childKindItem).withString("classify_level", "one").navigation();
            } else if (id == R.id.ll_good1) {
                if (bean != null) {
                    showGoodsDetail(bean);
                }
            } else if (id == R.id.ll_good2) {
                if (bean1 != null) {
                    showGoodsDetail(bean1);
                }
            } else if (id == R.id.ll_good3) {
                if (bean2 != null) {
                    showGoodsDetail(bean2);
                }
            }
        }


        void bindData(final StoreCase data, int position) {
            // Only the first section (position 1, or 0 without a banner) shows the header row.
            mLlItemTitle.setVisibility(position == (bannerf ? 1 : 0) ? View.VISIBLE : View.GONE);
            this.data = data;
            // All three cards are hidden first, so any slot not filled below stays hidden,
            // including on the early returns for null data, a null title or an empty list.
            mLlGood1.setVisibility(View.GONE);
            mLlGood2.setVisibility(View.GONE);
            mLlGood3.setVisibility(View.GONE);
            if (data == null) {
                return;
            }
            String classify_name = data.getTitle();
            if (classify_name == null) {
                return;
            }
            List<StoreCase.Bean> list = data.getList();
            if (list == null || list.size() == 0) {
                return;
            }
            mClassify_id = String.valueOf(data.getClassify_id());
            mList = data.getList();

            mTvModuleTitle.setText(classify_name);

            // count is capped at 3. For example, 5 products fill the three cards, and 1 product
            // shows only card 1.
            int count = list.size() > 3 ? 3 : list.size();
            for (int i = 0; i < count; i++) {

                final StoreCase.Bean bean = list.get(i);
                // A null product leaves its card hidden and its click bean unchanged.
                if (bean == null) {
                    continue;
                }
                if (i == 0) {
                    mLlGood1.setVisibility(View.VISIBLE);
                    mTvGood1Title.setText(StringUtil.safeString(bean.getName()));
                    PicUtil.setNormalPhoto(mIvGood1, StringUtil.safeString(bean.getSrc()));
                    // The price is formatted through the price_format string resource.
                    mTvGood1Price.setText(mTvGood1Price.getResources().getString(R.string.price_format, bean.getPrice()));
                    // checkIvMark returns -1 when neither flag is set, and then the badge view is
                    // hidden instead of given an image.
                    int mark = checkIvMark(bean);
                    if (mark != -1) {
                        mIvSaleType1.setImageResource(mark);
                    } else
                        mIvSaleType1.setVisibility(View.GONE);
                    this.bean = bean;
                } else if (i == 1) {
                    mLlGood2.setVisibility(View.VISIBLE);
                    mTvGood2Title.setText(StringUtil.safeString(bean.getName()));
                    PicUtil.setNormalPhoto(mIvGood2, StringUtil.safeString(bean.getSrc()));
                    mTvGood2Price.setText(mTvGood2Price.getResources().getString(R.string.price_format, bean.getPrice()));
                    int mark = checkIvMark(bean);
                    if (mark != -1) {
                        mIvSaleType2.setImageResource(mark);
                    } else
                        mIvSaleType2.setVisibility(View.GONE);
                    bean1 = bean;
                } else if (i == 2) {
                    mLlGood3.setVisibility(View.VISIBLE);
                    mTvGood3Title.setText(StringUtil.safeString(bean.getName()));
                    PicUtil.setNormalPhoto(mIvGood3, StringUtil.safeString(bean.getSrc()));
                    mTvGood3Price.setText(mTvGood3Price.getResources().getString(R.string.price_format, bean.getPrice()));
                    int mark = checkIvMark(bean);
                    if (mark != -1) {
                        mIvSaleType3.setImageResource(mark);
                    } else
                        mIvSaleType3.setVisibility(View.GONE);
                    bean2 = bean;
                }
            }
        }


        // widens the touch area of the "check more" text horizontally
        void bindEvent(final StoreCase data, final int position) {
            // Posting defers the work until the view has been laid out, so getHitRect returns real
            // bounds.
            mTvCheckMore.post(() -> {
                ViewGroup parent = (ViewGroup) mTvCheckMore.getParent();
                Rect rect = new Rect();
                mTvCheckMore.getHitRect(rect);
                // The hit area grows by the design-width size of 50 on each side, while its height
                // stays the same.
                int baHeight = AutoUtils.getDesignWidthSize(50);
                rect.right = rect.right + baHeight;
                rect.left = rect.left - baHeight;
                TouchDelegate delegate = new TouchDelegate(rect, mTvCheckMore);
                // A parent holds one touch delegate, so this replaces any delegate set on it
                // earlier.
                parent.setTouchDelegate(delegate);
            });
        }


        /**
         * "Hot" wins over "new". For example, is_hot "1" together with is_new "1" gives
         * ic_popular. A null flag fails the comparison and counts as not set.
         */
        private int checkIvMark(StoreCase.Bean item) {
            if ("1".equalsIgnoreCase(item.getIs_hot())) {
                return R.mipmap.ic_popular;
            } else if ("1".equalsIgnoreCase(item.getIs_new())) {
                return R.mipmap.ic_news_arrival;
            } else {
                return -1;
            }
        }
    }

    /**
     * Builds the detail address from the base detail URL, adding the product id, from=1, and the
     * current user id and token as query parameters. The address is then handed to the detail
     * activity through ARouter.
     */
    private void showGoodsDetail(StoreCase.Bean bean) {
        String url = BaseUrlApi.getSHOP_GOODS_DETAIL()
                + "?id=" + bean.getId()
                + "&from=" + 1
                + "&user_id=" + DKApplication.getUserId_2()
                + "&user_token=" + DKApplication.getToken();
        ARouter.getInstance().build("/app/EZoneDetailActivity").withString("url", url).navigation();
    }

}
