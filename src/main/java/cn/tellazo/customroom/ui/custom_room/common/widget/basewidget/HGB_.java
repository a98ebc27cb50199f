/*
 * A vertical LinearLayout that starts with one HGB child and stacks Lalan, KuChou or YTG module
 * views beneath it, keeping each module's bean in the com_products list of the bean held by its
 * Action. addModule builds a module from a type code, addModule3 rebuilds modules from beans
 * already in the list, and remove, showDialog and removeAll take them away again. Listeners
 * registered with addMoveYLisenter receive every moveY call and are detached from their parents
 * when modules or the whole board are removed. The rule methods compare the free space reported by
 * the parent CustomLayoutParent with the last child's minimum space before a move is allowed. Most
 * methods read getAction().getProductsBean(), so a bean must be set through setProductsBean first.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.basewidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.BZCustomRoomActivity;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.helper.BZRequestManager;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.Action;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IActionHelper;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IBehavior;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IZLB;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomViewUtil;
import cn.tellazo.customroom.ui.custom_room.common.widget.group.ComponentCombineLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BZGood;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BeiBan;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.HGB;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.KuChou;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.Lalan;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.YTG;
import cn.tellazo.customroom.ui.onekey_addgoods.AddGoodPrepareImpl;
import cn.tellazo.customroom.widget.dialog.tips.CustomTips;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.http.DELETE;

public class HGB_ extends LinearLayout implements IActionHelper, IBehavior, View.OnClickListener,IZLB.ZLBMOVE {
    /**
     * Set when the matching module is added; remove recomputes hasLL and hasKC from the children
     * that remain, and setHGBValue clears all three.
     */
    public boolean hasKC;
    public boolean hasLL;
    public boolean hasYTG;
    /**
     * String resource shown by tips(), formatted with the Action's minimum space; 0 means tips()
     * returns an empty string.
     */
    public int tipsId;
    /**
     * Holds the board's bean, params, rule flag and minimum space; getAction returns this same
     * instance.
     */
    public Action actionHepler = new Action();
    public final Context context;
    /**
     * Fills the whole board in draw() while draw is true, marking it as selected.
     */
    private Paint paint;
    private boolean draw;
    /**
     * Set only through setCombineComponent; when non-null, topSpace and topSpaceWithoutComponent
     * measure from the Action's top instead of asking the layout helper.
     */
    private View combineComponent;
    /**
     * Receivers of moveY; reset, removGoods and removeAccProducts detach them from their parents
     * without removing them from this list.
     */
    private List<IZLB.ZLBMOVE> moveYLisenters;
    /**
     * Passed to Action.setParams in setProductsBean; setHGBValue applies "ZH" directly rather than
     * this field.
     */
    private String type = "ZH";
    /**
     * Label of the most recently added module, shown on the dialog's single-delete button.
     */
    private String typeString;
    /**
     * Running height total in the units given to getScreenPx, starting at 25 for the base child.
     * The first module adds a 32 margin and later modules add 24, plus 200 for L00 or 60 for K;
     * YTG adds only 50. For example, base then K then L00 gives 25+32+60 = 117, then 117+24+200 =
     * 341.
     */
    private int allheight = 25;
    /**
     * Returned by canVerticalScroll(); addModule changes only the Action's copy of this flag, not
     * this field.
     */
    private boolean canVerticalScroll = true;

    @SuppressLint("NewApi")
    public HGB_(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // A ViewGroup normally skips its own draw pass; this makes the overridden draw() run so
        // the overlay can be painted.
        setWillNotDraw(false);
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.red_56_23));
        paint.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.red_56_23), PorterDuff.Mode.SRC_OVER));
        setOrientation(VERTICAL);
        // moveX later casts getLayoutParams() to RelativeLayout.LayoutParams, so the params set
        // here must be of that type unless the parent replaces them.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        //默认有一个mh/hgb
        addHGB();
        setOnClickListener(this);
        // The listener list is created after addHGB, which does not touch it.
        moveYLisenters = new ArrayList<>();
    }

    public String getType() {
        return type;
    }

    public HGB_ setType(String type) {
        this.type = type;
        return this;
    }

    public HGB_(Context context) {
        this(context, null);
    }

    public HGB_(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * The base HGB is always child 0; setMTopMM and the getChildCount() == 1 margin checks rely on
     * modules starting at index 1. Its height of 25 matches allheight's starting value and
     * setHGBValue.
     */
    private void addHGB() {
        //添加默认的模块 HGB
        HGB ZH = new HGB(getContext());
        getAction().setCanVerticalScroll(true);
        addView(ZH, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                CustomRoomUtil.getScreenPx(25)));
    }


    /**
     * Finds ll's index among the children, so it must be called after addView; a view that is not
     * yet a child gets no offset. The first module (index 1) gets 57, which is the 25 base height
     * plus the 32 first margin. A later module gets the previous module's m_top_mm + s_height_mm +
     * 24: a previous top of 57 and height of 200 give 281, with m_top 281/8 = 35 by integer
     * division.
     */
    private void setMTopMM(BaseBehaviorImageView ll) {
        for (int i = 1; i < getChildCount(); i++) {
            if (ll == getChildAt(i)) {
                // Every child before ll is cast to BaseBehaviorImageView, so the base child must
                // be one too.
                BaseBehaviorImageView imageView = (BaseBehaviorImageView) getChildAt(i - 1);
                int height = 0;
                if (i == 1) {
                    height = 57;
                } else {
                    height = imageView.getAction().getProductsBean().getM_top_mm()
                            + imageView.getAction().getProductsBean().getS_height_mm() + 24;
                }
                SchemeProductsBean productsBean = ll.getAction().getProductsBean();
                productsBean.setM_top_mm(height);
                productsBean.setM_top(height/8);
            }
        }
    }

    /**
     * 横隔板中添加模块：拉篮、裤抽、衣通杆
     */
    public void addModule(String s) {

        // Expects a non-null list; each L00 and K bean is appended to it, so remove can later find
        // it.
        List<SchemeProductsBean> com_products = getAction().getProductsBean().getCom_products();
        // New modules take the board's own width; with width 800 an L00 gets product number
        // "L-800-00-00".
        int width = getAction().getProductsBean().getS_width_mm();
        switch (s) {
            case "L00":
                {
                    LinearLayout.LayoutParams props2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            CustomRoomUtil.getScreenPx(200));
                    typeString = "拉篮";
                    Lalan lalan = new Lalan(context);
                    SchemeProductsBean productsBean = lalan.getProductsBean();
                    // The top offset is set after addView below, once the new view is a child, as
                    // in the K branch.
                    productsBean.setS_width_mm(width);
                    productsBean.setProduct_no("L-" + productsBean.getS_width_mm() + "-00-00");
                    productsBean.setWidth(width);
                    lalan.setProductsBean(productsBean);
                    com_products.add(productsBean);
                    // Checked before addView, so a count of 1 means this is the first module under
                    // the base child and gets the larger 32 margin.
                    if (getChildCount() == 1) {
                        props2.topMargin = CustomRoomUtil.getScreenPx(32);
                        allheight = allheight + 32 + 200;
                    } else {
                        props2.topMargin = CustomRoomUtil.getScreenPx(24);
                        allheight = allheight + 24 + 200;
                    }
                    addView(lalan, props2);
                    setMTopMM(lalan);
                    hasLL = true;
                    CustomRoomViewUtils2.setViewTag1(this, typeString);
                    // L00 and YTG set the rule flag to false, while K sets it to true together
                    // with a minimum space of 523.
                    getAction().setRule(false);
                    getAction().setCanVerticalScroll(true);
                    lalan.invalidate();
                }
                break;
            case "K":
                {
                    LinearLayout.LayoutParams props = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            CustomRoomUtil.getScreenPx(60));
                    // As in L00, the margin is chosen before the new view is added.
                    if (getChildCount() == 1) {
                        props.topMargin = CustomRoomUtil.getScreenPx(32);
                        allheight = allheight + 32 + 60;
                    } else {
                        props.topMargin = CustomRoomUtil.getScreenPx(24);
                        allheight = allheight + 24 + 60;
                    }
                    KuChou kuChou = new KuChou(context);
                    addView(kuChou, props);
                    setMTopMM(kuChou);
                    hasKC = true;
                    typeString = "裤抽";
                    CustomRoomViewUtils2.setViewTag1(this, typeString);
                    tipsId = R.string.custom_tips4;
                    // The value 523 is the one that rule() and rule(int) treat specially, refusing
                    // moves when space is at or below it.
                    setMinSpace(523);

                    SchemeProductsBean productsBean = kuChou.getProductsBean();
                    productsBean.setS_width_mm(width);
                    productsBean.setS_width(width);
                    productsBean.setWidth(width);
                    productsBean.setProduct_no("K-" + productsBean.getS_width_mm() + "-00-00");
                    kuChou.setProductsBean(productsBean);
                    com_products.add(productsBean);
                    getAction().setRule(true);
                    getAction().setCanVerticalScroll(true);
                }
                break;
            case "ZH-YTG":
            case "MH-YTG":
            case "YTG":
                {
                    // Unlike the other cases, a YTG gets no top margin, no setMTopMM call and no
                    // entry in com_products; it falls through to default, which only breaks.
                    hasYTG = true;
                    LinearLayout.LayoutParams props = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            CustomRoomUtil.getScreenPx(50));
                    allheight = allheight + 50;
                    YTG ytg = new YTG(context);
                    addView(ytg, props);
                    typeString = "衣通杆";
                    tipsId = R.string.custom_tips2;
                    setMinSpace(840);
                    ytg.getProductsBean().setS_width_mm(width);
                    // The static scheme type chooses the product type: "BZ" gives "MH-YTG", any
                    // other value gives "ZH-YTG", and both the board's Action and the YTG's Action
                    // receive the same params.
                    if (TextUtils.equals("BZ", BZCustomRoomActivity.schemeType)) {
                        ytg.getProductsBean().setProduct_type("MH-YTG");
                        Logger.e(TextUtils.equals("BZ", BZCustomRoomActivity.schemeType)
                                + "\tMH-YTG\t" + BZCustomRoomActivity.schemeType);
                        // allheight already includes this YTG's 50 when it is passed to setValue.
                        getAction().setValue("MH-YTG", "衣通杆", allheight);
                        getAction().setParams("MH-YTG");
                        ytg.getAction().setParams("MH-YTG");
                    } else {
                        ytg.getProductsBean().setProduct_type("ZH-YTG");
                        Logger.e(TextUtils.equals("BZ", BZCustomRoomActivity.schemeType)
                                + "\tZH-YTG\t" + BZCustomRoomActivity.schemeType);
                        getAction().setValue("ZH-YTG", "衣通杆", allheight);
                        getAction().setParams("ZH-YTG");
                        ytg.getAction().setParams("ZH-YTG");
                    }
                    getAction().setRule(false);
                    getAction().setCanVerticalScroll(true);
                }
            default:
                break;
        }
    }

    /**
     * Rebuilds module views from beans already in com_products; addModule2 does not add beans to
     * the list again, so each bean ends up with exactly one view.
     */
    public void addModule3() {
        List<SchemeProductsBean> com_products = getAction().getProductsBean().getCom_products();
        if (com_products.size() > 0) {
            for (SchemeProductsBean com_product : com_products) {
                addModule2(com_product);
            }
        }
    }

    /**
     * 重新填充横隔板
     */
    private void addModule2(SchemeProductsBean productsBean) {
        RelativeLayout.LayoutParams layoutParams;
        switch (productsBean.getProduct_type()) {
            case "L00": {
                // Unlike addModule, the width comes from the bean's own s_width_mm, not
                // MATCH_PARENT.
                layoutParams = new RelativeLayout.LayoutParams(
                        CustomRoomUtil.getScreenPx(productsBean.getS_width_mm()),
                        CustomRoomUtil.getScreenPx(200));
                if (getChildCount() == 1) {
                    layoutParams.topMargin = CustomRoomUtil.getScreenPx(32);
                    allheight = allheight + 32 + 200;
                } else {
                    layoutParams.topMargin = CustomRoomUtil.getScreenPx(24);
                    allheight = allheight + 24 + 200;
                }
                typeString = "拉篮";
                Lalan lalan = new Lalan(context);
                // The product number is rebuilt from the stored width, overwriting whatever the
                // bean held.
                productsBean.setProduct_no("L-" + productsBean.getS_width_mm()  + "-00-00");
                lalan.setProductsBean(productsBean);
                addView(lalan, layoutParams);
                setMTopMM(lalan);
                hasLL = true;
                getAction().setRule(false);
                getAction().setCanVerticalScroll(true);
            }
            break;
            case "K": {
                layoutParams = new RelativeLayout.LayoutParams(
                        CustomRoomUtil.getScreenPx(productsBean.getS_width_mm()),
                        CustomRoomUtil.getScreenPx(60));
                if (getChildCount() == 1) {
                    layoutParams.topMargin = CustomRoomUtil.getScreenPx(32);
                    allheight = allheight + 32 + 60;
                } else {
                    layoutParams.topMargin = CustomRoomUtil.getScreenPx(24);
                    allheight = allheight + 24 + 60;
                }
                KuChou kuChou = new KuChou(context);
                productsBean.setProduct_no("K-" + productsBean.getS_width_mm()  + "-00-00");
                kuChou.setProductsBean(productsBean);
                addView(kuChou, layoutParams);
                setMTopMM(kuChou);
                typeString = "裤抽";
                tipsId = R.string.custom_tips4;
                setMinSpace(523);
                getAction().setRule(true);

                getAction().setCanVerticalScroll(true);
                hasKC = true;
            }
            break;
        }
    }

    /**
     * 只剩横隔板本身时重置数值
     */
    private void setHGBValue() {
        getAction().setRule(false);

        allheight = 25;
        getAction().setParams("ZH");

        ViewGroup.LayoutParams hgbParam = getLayoutParams();
        hgbParam.height = CustomRoomUtil.getScreenPx(25);
        hgbParam.width = CustomRoomUtil.getScreenPx(getAction().getProductsBean().getS_width_mm());
        setLayoutParams(hgbParam);
        hasKC = false;
        hasLL = false;
        hasYTG = false;
    }

    @NonNull
    protected String getTypeString() {
        return typeString;
    }

    /**
     * @param bean 板子
     */
    public void addComProductsBean(SchemeProductsBean bean) {
        // The first bean becomes the board's own bean; every later non-null bean is appended to
        // its com_products.
        if (actionHepler.getProductsBean() == null || bean == null) {
            setProductsBean(bean);
        } else {
            actionHepler.getProductsBean().getCom_products().add(bean);
        }
    }
    /**
     * 接受一个数据来源
     *
     * @param bean 来源
     */
    public void setProductsBean(SchemeProductsBean bean) {
        // Stores the bean, then applies the current type as params; child beans are copied through
        // addComProductsBean only when the Action's com_products list is empty.
        actionHepler.setProductsBean(bean);
        actionHepler.setParams(type);
        if (bean.getCom_products() != null && getAction().getProductsBean().getCom_products().size() == 0)
            for (int i = 0; i < bean.getCom_products().size(); i++) {
                addComProductsBean(bean.getCom_products().get(i));
            }
    }

    //展示删除dialog
    public void showDialog() {
        // With only the base child left there is no module to remove, so the whole board goes.
        if (getChildCount() < 2) {
            removeAll();
        } else {
            // When vertical scrolling is off, the last module is removed without asking; otherwise
            // the dialog offers removing one module or the whole board.
            if (!canVerticalScroll()) {
                remove();
            } else {
                new AlertDialog.Builder(getContext()).setTitle("删除横隔板将会删除全部？")
                        .setNegativeButton("删除一个" + getTypeString(), (di, i) -> {
                            remove();
                            di.dismiss();
                        }).setNeutralButton("删除横隔板", (di, i) -> {
                    removeAll();
                    di.dismiss();
                }).show();
            }
        }
    }

    /**
     * 删除横隔板下的最后一个模块
     */
    @Override
    public void remove() {

        // Needs at least two children, since it reads the last and the second-to-last child;
        // showDialog guarantees this by calling removeAll when fewer remain.
        List<SchemeProductsBean> com_products = getAction().getProductsBean().getCom_products();
        if (com_products != null && com_products.size() > 0) {
            SchemeProductsBean lastBean = ((BaseBehaviorImageView) getChildAt(getChildCount() - 1)).getAction().getProductsBean();
            // Undoes the allheight added for the last module: its height, then 32 if it was the
            // first module or 24 otherwise. With base, K and L00 at 341 and an L00 s_height_mm of
            // 200, the result is 341-200-24 = 117.
            allheight = allheight - lastBean.getS_height_mm();


            if (getChildCount() <=2) {
                allheight = allheight - 32;
            }
            if (getChildCount() >2) {
                allheight = allheight - 24;
            }

            com_products.remove(lastBean);
            hasLL = false;
            hasKC = false;
            // Stops before the last child, which is about to be removed, so the flags reflect only
            // the modules that stay.
            for (int i = 0; i < getChildCount() - 1; i++) {
                if (getChildAt(i) instanceof Lalan) {
                    hasLL = true;
                }
                if (getChildAt(i) instanceof KuChou) {
                    hasKC = true;
                }
            }

        }
        // The minimum space falls back to the module that becomes last; after the final module,
        // that is the base child.
        setMinSpace(((IBehavior) getChildAt(getChildCount() - 2)).minSpace());

        if (com_products == null || (com_products != null && com_products.size() == 0)) {
            setHGBValue();
        }

        // 同时删除相关的组合赠品
        String type = null;
        // The view is kept after removal so its class can choose which linked goods to delete.
        View bZGood = getChildAt(getChildCount()-1);
        // This calls the overridden removeView path only indirectly: removeViewAt goes straight to
        // ViewGroup, so the bean list was already trimmed above using the view's own bean.
        removeViewAt(getChildCount() - 1);
        if (bZGood instanceof YTG) {
            type = "YTG";
        } else if (bZGood instanceof KuChou) {
            type = "KC";
        }
        // A removed YTG or KuChou drops only goods whose product type is "YTG" or "KC"; any other
        // module removes every BZGood listener.
        if (type == null) {
            removGoods();
        } else {
            removeAccProducts(type);
        }

    }

    /**
     * Iterates over a copy from the end, so removals that change the listener list cannot break
     * the loop; only BZGood listeners are detached, and the list itself keeps them.
     */
    public void removGoods() {
        List monitors = new ArrayList();
        monitors.addAll(getMoveYLisenters());
        for (int i = monitors.size() - 1; i >= 0; i--) {
            Object o = monitors.get(i);
            if (o instanceof BZGood) {
                ViewGroup viewGroup = (ViewGroup) ((BZGood) o).getParent();
                if (viewGroup != null) viewGroup.removeView((View) o);
            }
        }

    }

    /**
     * 删除整个横隔板 ，整个横隔板删除时 ，横隔板上的所有组合组件都会删除
     */
    @Override
    public void removeAll() {

        // reset runs first so the listeners are detached before the board leaves its parent; the
        // parent must not be null.
        reset();

        ViewGroup zhllkcLayout = (ViewGroup) getParent();
        zhllkcLayout.removeView(this);
    }
    /**
     * 逻辑性清空，视图没有清空
     */
    public void reset() {
        // hasYTG and the listener list are left unchanged here.
        hasKC = hasLL = false;
        if (moveYLisenters != null) {
            List<IZLB.ZLBMOVE> zlbmoves = new ArrayList<>();
            zlbmoves.addAll(getMoveYLisenters());
            for (int i = 0; i < zlbmoves.size(); i++) {
                // Every listener is cast to View, so only View implementations may be registered;
                // a ComponentCombineLayout is emptied before it is detached.
                View zlbmove = (View) zlbmoves.get(i);
                ViewGroup zlbmoveParent = (ViewGroup) zlbmove.getParent();
                if (zlbmove instanceof ComponentCombineLayout) {
                    ((ComponentCombineLayout) zlbmove).removeAllViews();
                }
                if (zlbmoveParent != null)
                    zlbmoveParent.removeView(zlbmove);
            }
        }
    }

    @Override
    public Action getAction() {
        return actionHepler;
    }

    @Override
    public boolean rule() {
        // Warns whenever free space does not exceed the minimum, but only blocks the move for the
        // 523 case. With space 500 and minimum 523 it returns false; with space 500 and minimum
        // 840 it toasts and returns true.
        if (space() - minSpace() <= 0) {
            if (StringUtil.isValid(tips())) {
                DkToastUtil.toToastRed(tips());
            }

            if (minSpace() == 523) {
                if (space() <= 523) {
                    return false;
                }

            }
        }
        return true;
    }

    public boolean rule(int y) {
        // y is the requested step. The warning starts within 32 of the minimum. With space 540,
        // minimum 523 and y 20, the difference of 17 triggers the toast, and 540-20 = 520 < 523
        // returns false.
        if (Math.abs(space() - minSpace()) < 32 || space() - minSpace() < 0) {
            if (StringUtil.isValid(tips())) {
                DkToastUtil.toToastRed(tips());
                if (minSpace() == 840) {
                    CustomTips.play(getContext(), "custom_gif_ytg");
                }
            }
            if (minSpace() == 523) {
                if (space() <= 523 || (space() - y) < 523) {
                    return false;
                }
            }
        }
        // Independent of the module minimum, a downward step (y > 0) is blocked when 32 or less
        // remains below, and an upward step when 32 or less remains above.
        if (space() <= 32 && y > 0) {
            return false;
        }
        if (topSpace() <= 32 && y < 0) {
            return false;
        }
        return true;
    }

    @Override
    public String tips() {
        if (tipsId != 0) {
            // Formats with the Action's stored minimum space, not with minSpace(), which reads the
            // last child.
            return getContext().getString(tipsId, String.valueOf(actionHepler.getMinSpace()));
        }
        return "";
    }

    /**
     * 删除一个元素
     */
    @Override
    public void removeView(View view) {
        // Every view removed through this method must be a BaseBehaviorImageView; its bean leaves
        // com_products before the view is detached.
        SchemeProductsBean productsBean = ((BaseBehaviorImageView) view).getAction().getProductsBean();
        getAction().getProductsBean().getCom_products().remove(productsBean);
        super.removeView(view);
    }
    @Override
    public boolean canVerticalScroll() {
        return this.canVerticalScroll;
    }

    @Override
    public void setCanVerticalScroll(boolean verticalScroll) {
        this.canVerticalScroll = verticalScroll;
        actionHepler.setCanVerticalScroll(verticalScroll);
    }

    @Override
    public void setCanHorizontalScroll(boolean horizontalScroll) {
        actionHepler.setCanHorizontalScroll(horizontalScroll);
    }

    @Override
    public boolean canHorizonalScroll() {
        return false;
    }

    @Override
    public int minSpace() {
        // Reads the last child, so the most recently added module sets the limit that rule()
        // checks.
        if (getChildCount() > 0) {
            return ((BaseBehaviorImageView) getChildAt(getChildCount() - 1)).minSpace();
        } else {
            return 0;
        }
    }

    @Override
    public void setMinSpace(int mincommitSpace) {
        actionHepler.setMinSpace(mincommitSpace);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children receive no touch events, so a tap anywhere on the board, including on a module,
        // reaches this board's onClick.
        return true;//拦截所有触摸事件
    }

    @Override
    public void setDraw(boolean draw) {
        this.draw = draw;
    }

    @Override
    public boolean getDraw() {
        return this.draw;
    }

    @Override
    public void draw(Canvas canvas) {
        // The overlay is painted after super.draw, so it covers the children as well.
        super.draw(canvas);
        if (draw) {
            Rect rect = new Rect();
            rect.set(0, 0, getWidth(), getHeight());
            canvas.drawRect(rect, paint);
        }
    }

    @Override
    public int space() {
        // The parent must be a CustomLayoutParent; the free space below this board comes from its
        // layout helper and is converted to millimetres, or is 0 when detached.
        CustomLayoutParent layout = (CustomLayoutParent) getParent();
        if (layout == null) return 0;
        return CustomRoomUtil.getMMFromScreen(layout.layoutHelper.getFreeBottom(this));
    }

    /**
     * Unlike space(), this does not check for a missing parent. It finds the board above, taken
     * from this board's vertical centre, and subtracts the tallest "YTG" accessory height stored
     * on that board.
     */
    public int topSpace() {
        CustomLayoutParent layout = (CustomLayoutParent) getParent();
        int baneiHeight = 0;
        HGB_ preView = layout.layoutHelper.getYBeforeHGB(getMeasuredHeight(), getX(),
                getY() + getMeasuredHeight() / 2f, true);
        if (preView != null) {
            List<SchemeProductsBean> baneiList = preView.getAction().getProductsBean().getAcc_products();
            for (SchemeProductsBean bean : baneiList) {
                if ("YTG".equals(bean.getType())) {
                    baneiHeight = Math.max(baneiHeight, bean.getS_height_mm());///多个衣通杆以最高的为准
                }
            }
        }

        if (getCombineComponent() != null) {
            int y1 = layout.viewBeforeY1(this);
            // With a combine component, the space runs from the Action's top, minus the
            // component's measured height, down to the bottom y of the view before this one.
            return CustomRoomUtil.getMMFromScreen(getAction().getMyTop() - ((ComponentCombineLayout) getCombineComponent()).getMeasuredHeight() - y1) - baneiHeight;
        } else {
            return CustomRoomUtil.getMMFromScreen(layout.layoutHelper.getFreeTop(this)) - baneiHeight;
        }
    }

    /**
     * Same measurement as topSpace, but without subtracting the component's height or any YTG
     * accessory height.
     */
    public int topSpaceWithoutComponent() {
        CustomLayoutParent layout = (CustomLayoutParent) getParent();
        if (getCombineComponent() != null) {

            int y1 = layout.viewBeforeY1(this);
            return CustomRoomUtil.getMMFromScreen(getAction().getMyTop() - y1);
        } else {
            return CustomRoomUtil.getMMFromScreen(layout.layoutHelper.getFreeTop(this));
        }
    }

    @Override
    public void onClick(View v) {

        // The lock and click checks apply only when the board scrolls vertically or holds just its
        // base child; otherwise a click always goes through.
        if (canVerticalScroll() || getChildCount() <= 1) {

            if ((BZRequestManager.getInstance().isLock() ||
                    (!_clickable | !BZRequestManager.getInstance().isCanClick()))) {
                return;
            }
        }

        // After a click is accepted, further clicks are allowed but scrolling is turned off.
        BZRequestManager.getInstance().setCanClick(true);
        BZRequestManager.getInstance().setCanScroll(false);

        CustomLayoutParent layoutParent = (CustomLayoutParent) getParent();

        // Needs three levels of ancestors; colours are reset across that whole subtree before this
        // board is marked.
        CustomViewUtil.resetColor((ViewGroup) getParent().getParent().getParent());

        setDraw(true);
        invalidate();
        layoutParent.invalidate();
        StaticInstance.click2DeleteListioner.click2delete(v, layoutParent.isDrawAllSize());


    }

    /**
     * Only read on the guarded path in onClick.
     */
    protected boolean _clickable = true;

    public HGB_ setClickable_(boolean _clickable) {
        this._clickable = _clickable;
        return this;
    }

    @Override
    public void moveX(int xStep) {
        //小于一个值就结束执行
        if (xIs400(xStep)) return;

        int myW = getAction().getProductsBean().getS_width_mm() + xStep;

        getAction().setMyWidth(myW);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        layoutParams.width = getAction().getMyWidth();
        layoutParams.leftMargin = getAction().getMyLeft();
        setLayoutParams(layoutParams);

        setChildWidth(myW);

    }

    @Override
    public void moveY(int dest_top, int step, boolean isId) {
        for (IZLB.ZLBMOVE monitor : moveYLisenters) {
            monitor.moveY(dest_top, step, isId);
        }

    }

    @Override
    @DELETE
    public boolean xIs400(int xStep) {
        int btype = getAction().getProductsBean().getS_width_mm() + xStep;
        boolean isMax400 = (btype < 400);
        if (isMax400) {
            DkToastUtil.toToastRed("不能小于400mm");
        }
        return isMax400;
    }

    /**
     * Every child must be a BaseBehaviorImageView; a BeiBan child is only logged, then resized
     * like the others.
     */
    public void setChildWidth(int width) {

        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof BeiBan) {
                Logger.e("\t" + width);

            }
            ((BaseBehaviorImageView) view).getAction().setMyWidth(width);
            ViewGroup.LayoutParams param = view.getLayoutParams();
            param.width = ((BaseBehaviorImageView) view).getAction().getMyWidth();
            view.setLayoutParams(param);
        }
    }

    /**
     * Duplicates are kept, so a listener added twice receives each moveY twice.
     */
    public void addMoveYLisenter(@NonNull IZLB.ZLBMOVE monitor) {
        moveYLisenters.add(monitor);

    }

    public void setCombineComponent(@NonNull ComponentCombineLayout combineComponent) {
        this.combineComponent = combineComponent;
    }

    public void removeMoveYLisenter(IZLB.ZLBMOVE monitor) {
        moveYLisenters.remove(monitor);
    }

    public List<IZLB.ZLBMOVE> getMoveYLisenters() {
        // Returns the live list; callers that remove views iterate over a copy.
        return moveYLisenters;
    }

    public IZLB.ZLBMOVE getCombineComponent() {
        // The setter only accepts a ComponentCombineLayout, which must implement IZLB.ZLBMOVE for
        // this cast to succeed.
        return (IZLB.ZLBMOVE) combineComponent;
    }

    public int getAllheight() {
        return allheight;
    }

    /**
     * Matches the module heights used in addModule; any other type, including "MH-YTG" and "YTG",
     * yields 0.
     */
    public int getSingleHeight(String type) {
        int height = 0;
        switch (type) {
            case "K":
                height = 60;
                break;
            case "L00":
                height = 200;
                break;

            case "ZH-YTG":
                height = 50;
                break;
        }

        return height;
    }

    //添加组合赠品
    public void addAccProduct(SchemeProductsBean bean) {
        // topSpace on the board below reads this list for "YTG" entries.
        getAction().getProductsBean().getAcc_products().add(bean);
    }

    public void removeAccProducts(@NonNull String... types) {
        // Matches are collected first and removed afterwards, keeping removal out of the loop over
        // the live listener list.
        List<BZGood> readyDelete = new ArrayList<>();
        //循环每一个横隔板中的组合赠品
        for (IZLB.ZLBMOVE monitor : getMoveYLisenters()) {
            if (monitor instanceof BZGood) {
                BZGood bzGood = ((BZGood) monitor);
                if (Arrays.asList(types).contains(bzGood.getAction().getProductsBean().getProduct_type())) {
                    readyDelete.add(bzGood);
                }
            }
        }
        for (BZGood bzGood : readyDelete) {
            ViewGroup viewGroup = (ViewGroup) bzGood.getParent();
            if (viewGroup != null) viewGroup.removeView(bzGood);
            AddGoodPrepareImpl.getInstance().removeView(bzGood);
        }
    }

    /**
     * 重新计算组合赠品位置
     *  @param freeGoodRemoved 将要删除的赠品
     * @param data            删除的赠品bean
     */
    public void resetGoodsPlace(BZGood freeGoodRemoved, SchemeProductsBean data) {
        // The list holds view hash codes; findGoodsCodes appends the codes of nested goods to this
        // same list.
        List<Integer> goodsCodes_findChildren = freeGoodRemoved.getGoodsCodes();
        findGoodsCodes(goodsCodes_findChildren, goodsCodes_findChildren);

        for (int i = goodsCodes_findChildren.size() - 1; i >= 0; i--) {
            ViewParent viewParent = getParent();

            // Each pass looks up every collected code under the parent layout, or under the
            // grandparent when the board sits inside a ComponentCombineLayout, and removes the
            // matches without requesting a layout pass.
            if (viewParent instanceof CustomLayout) {

                Integer[] goodsCodes = new Integer[goodsCodes_findChildren.size()];
                goodsCodes_findChildren.toArray(goodsCodes);
                List<View> childViewList = CustomRoomViewUtils2.findChildViewByHashCode((CustomLayout) viewParent, goodsCodes);

                for (int j = childViewList.size() - 1; j >= 0; j--) {
                    ((CustomLayout) viewParent).removeViewInLayout(childViewList.get(j));
                }
            }

            if (viewParent instanceof ComponentCombineLayout) {
                Integer[] goodsCodes = new Integer[goodsCodes_findChildren.size()];
                goodsCodes_findChildren.toArray(goodsCodes);
                CustomLayout customLayout = (CustomLayout) viewParent.getParent();
                List<View> childViewList = CustomRoomViewUtils2.findChildViewByHashCode(customLayout, goodsCodes);
                for (int j = childViewList.size() - 1; j >= 0; j--) {
                    customLayout.removeViewInLayout(childViewList.get(j));
                }
            }
        }
    }

    public void findGoodsCodes(List<Integer> goodsCodesNeedToRemove, List<Integer> goodsCodes) {
        // Recursion stops at an empty code list. Example: if good A lists [B], B lists [C] and C
        // lists [], the result is [B, C].
        if(goodsCodes.isEmpty()) return;
        ViewParent viewParent = getParent();
        // Codes are only looked up when the parent is a CustomLayout; each match must be a BZGood.
        if(viewParent instanceof CustomLayout){
            Integer[] goodsCodes_findChildren = new Integer[goodsCodes.size()];
            goodsCodes.toArray(goodsCodes_findChildren);
            List<View> childViewList = CustomRoomViewUtils2.findChildViewByHashCode((CustomLayout) viewParent, goodsCodes_findChildren);
            for (int i = 0; i < childViewList.size(); i++) {
                BZGood view = (BZGood) childViewList.get(i);
                goodsCodesNeedToRemove.addAll(view.getGoodsCodes());
                findGoodsCodes(goodsCodesNeedToRemove, view.getGoodsCodes());
            }
        }
    }
}
