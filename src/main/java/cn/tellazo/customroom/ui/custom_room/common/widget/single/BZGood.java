/*
 * A product image that is dropped into a custom layout and placed in millimetres relative to other
 * products. The constructor stores the size in mm in the products bean and sizes the view in
 * pixels. A drop needs setType and setDragEvent first; receiverTieheView then picks a board or
 * child to rest on, and setValue, setMleftmm and setMtopmm turn the drop point into m_left_mm and
 * m_top_mm. Once linked to an HGB_, the good is registered as its move listener so moveY shifts
 * it. onClick toggles the border that onDraw paints.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.single;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.local.DKDragEvent;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.common.constants.StaticInstance;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.Action;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IBehavior;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IZLB;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomViewUtil;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BaseBehaviorImageView;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.HGB_;
import cn.tellazo.customroom.ui.custom_room.common.widget.group.ComponentCombineLayout;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 标准品
 */
public class BZGood extends BaseBehaviorImageView implements IBehavior, View.OnClickListener, IZLB.ZLBMOVE {

    /**
     * Drop point read by receiverTieheView, setValue, setMtopmm and setMleftmm; it stays null
     * until setDragEvent is called, so it must be set before any of them.
     */
    private DKDragEvent dragEvent;
    /**
     * Assigned by receiverTieheView and then used by setValue and setMleftmm, so setValue only
     * works after receiverTieheView has run.
     */
    private CustomLayoutParent customLayout;
    /**
     * Hash codes of goods stacked on top of this one; setMtopmm of the upper good appends them,
     * with no check for duplicates.
     */
    private List<Integer> goodsCodes = new ArrayList<>();
    /**
     * receiverTieheView compares tieheViewType to TYPE_HGB by reference, which works because
     * setType assigns these same array objects.
     */
    String[] TYPE_HGB = {"ZH", "MH"};
    String[] TYPE_YTG = {"ZH-YTG", "MH-YTG"};
    String[] TYPE_TIE = {"K"};
    /**
     * Null until setType runs; a drop onto a non-null child passes it to Arrays.asList, so setType
     * must come first.
     */
    private String[] tieheViewType;
    private float heightmm;
    private float widthmm;
    /**
     * Pixel size from CustomRoomUtil.getPx2, used for centring and for the baseline lookups in the
     * layout helper.
     */
    int widthPX;
    int heightPX;
    private String type;
    private boolean draw;

    public BZGood(Context context, float width_mm, float height_mm, String url) {
        super(context, null);
        //mm
        getAction().getProductsBean().setProduct_pic(url);
        getAction().getProductsBean().setS_width_mm(width_mm);
        getAction().getProductsBean().setS_height_mm(height_mm);
        PicUtil.setNormalPhoto(this, url, -1);
        //px
        int width = CustomRoomUtil.getPx2(width_mm);
        int height = CustomRoomUtil.getPx2(height_mm);
        this.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        this.heightmm = height_mm;
        this.widthmm = width_mm;
        widthPX = width;
        heightPX = height;
    }

    public void addLinkGoodCode(int hashCode) {
        goodsCodes.add(hashCode);

    }

    public List<Integer> getGoodsCodes() {
        return goodsCodes;
    }


    public float getHeightmm() {
        return heightmm;
    }

    /**
     * "KC" and "tie" both select TYPE_TIE, and any unknown type selects an empty array, so later
     * contains checks never match.
     */
    public BZGood setType(String type) {
        switch (type) {
            case "YTG":
                tieheViewType = TYPE_YTG;
                break;
            case "KC":
            case "tie":
                tieheViewType = TYPE_TIE;
                break;
            case "other":
                tieheViewType = TYPE_HGB;
                break;
            default:
                tieheViewType = new String[]{};
        }
        return this;
    }


    /**
     * Returns true when the good is placed. It returns false after a toast when there is no
     * fitting spot, and also false when the good is handed to a ComponentCombineLayout through
     * addGood. With no child, only goods whose type list is TYPE_HGB can be placed; they go
     * against the view found under the drop point.
     */
    public boolean receiverTieheView(HGB_ child, PopBean beiban, CustomLayoutParent customLayoutParent) {
        this.customLayout = customLayoutParent;
        if (child == null) {
            View borad = customLayoutParent.layoutHelper.getYAfterBaseLine(heightPX, widthPX, (int) dragEvent.getY(), (int) dragEvent.getX());
            if (TYPE_HGB.equals(tieheViewType)) {
                if (customLayout instanceof ComponentCombineLayout) {
                    if (null == borad) {
                        //放在组件底部
                        ComponentCombineLayout parent = (ComponentCombineLayout) customLayoutParent;
                        // No board under the drop: the bottom sits on the linked HGB's top, e.g.
                        // hgbTop 800 and heightmm 300 give 500, with the fraction cut off by the
                        // int cast.
                        int hgbTop = parent.getLinkHGB().getAction().getProductsBean().getM_top_mm();
                        getAction().setMyGoodsTop((int) (hgbTop - heightmm));
                    } else {
                        //放在空白区域 top=遮罩的top +遮罩左上角y坐标
                        int parentT = ((ComponentCombineLayout) customLayoutParent).getZlbBean().getM_top_mm();
                        // The board's top minus this view's pixel height, in mm, is offset by the
                        // combine layout's own top so the value is absolute.
                        getAction().setMyGoodsTop(parentT + CustomRoomUtil.getMMFromScreen(borad.getTop() - heightPX ));
                    }


                } else {
                    if (null == borad) {
                        DkToastUtil.noPlaceHere();
                        return false;
                    } else {
                        // setValue fills left and top first; addGood then takes over the
                        // placement.
                        if (borad instanceof ComponentCombineLayout) {
                            setValue();
                            ((ComponentCombineLayout) borad).addGood(this, dragEvent.getX());
                            return false;
                        } else {
                            getAction().setMyGoodsTop(CustomRoomUtil.getMMFromScreen(borad.getTop() -heightPX ));
                        }
                    }
                }


                // Linking makes the HGB carry this good along in moveY and records the product as
                // an accessory.
                if (borad instanceof HGB_) {
                    setTag(R.id.id_tag_good_linkhgb_hashcode, borad.hashCode());
                    HGB_ hogLayout = (HGB_) borad;
                    hogLayout.addMoveYLisenter(this);
                    hogLayout.addAccProduct(getAction().getProductsBean());
                }
                // setValue recomputes left and overrides top only when another BZGood lies below
                // the drop point.
                return setValue();
            }
            DkToastUtil.noPlaceHere();
            return false;
        }


        if (child != null) {
            SchemeProductsBean tag = child.getAction().getProductsBean();
            String type = tag.getProduct_type();
            List<SchemeProductsBean> com_products = tag.getCom_products();
            // A composite child is typed by its last combined product rather than its own type.
            if (com_products != null && com_products.size() > 0) {
                SchemeProductsBean schemeProductsBean = com_products.get(com_products.size() - 1);
                type = schemeProductsBean.getProduct_type();
            }
            boolean zhTie = Arrays.asList(tieheViewType).contains(type);
            // Goods that cannot attach to this child, or that are HGB-type, instead look for the
            // nearest child above the drop line whose type is in the list, and sit with their
            // bottom on it.
            if (!zhTie || tieheViewType.equals(TYPE_HGB)) {
                View child1 = this.customLayout.layoutHelper.getYAfterChildBaseLine(heightPX, (int) dragEvent.getY(), true);
                if (child1 instanceof HGB_) {
                    List<String> asList = Arrays.asList(tieheViewType);
                    String tag1 = ((HGB_) child1).getAction().getProductsBean().getProduct_type();
                    if (asList.contains(tag1)) {
                        ((HGB_) child1).addMoveYLisenter(this);
                        ((HGB_) child1).addAccProduct(getAction().getProductsBean());
                        setTag(R.id.id_tag_good_linkhgb_hashcode, child1.hashCode());
                        int top = CustomRoomUtil.getMMFromScreen(child1.getTop() - heightPX);
                        getAction().setMyGoodsTop(top);
                        return setValue();
                    }
                }

                DkToastUtil.noPlaceHere();
                return false;
            } else {
                // The good stacks under the child: top = child top + child total height, plus the
                // combine layout's top when nested. For example, 200 + 400 + 100 gives 700.
                // setMtopmm is not run on this path.
                setMleftmm(customLayout.layoutHelper.getXBeforeGoodBaseLine(widthPX, heightPX, (int) dragEvent.getX(), (int) dragEvent.getY()));
                int top1 = child.getAction().getProductsBean().getM_top_mm();

                int parentTop = top1 + child.getAllheight();

                if (child.getParent() instanceof ComponentCombineLayout) {
                    ComponentCombineLayout parent = (ComponentCombineLayout) child.getParent();
                    parentTop += parent.getZlbBean().getM_top_mm();
                }
                getAction().getProductsBean().setM_top_mm(parentTop);
                child.addMoveYLisenter(this);
                child.addAccProduct(getAction().getProductsBean());
                setTag(R.id.id_tag_good_linkhgb_hashcode, child.hashCode());
            }
            return true;
        }
        return false;
    }

    @Override
    public Action getAction() {
        return actionHelper;
    }

    /**
     * Returns setMtopmm's result, which is always true.
     */
    public boolean setValue() {
        //计算m-left
        setMleftmm(customLayout.layoutHelper.getXBeforeGoodBaseLine(widthPX, heightPX, (int) dragEvent.getX(), (int) dragEvent.getY()));
        //mtop
        return setMtopmm();
    }


    private boolean setMtopmm() {
        // The lookup finds a standard good under the drop point; when there is one, this good's
        // bottom is aligned to that good's top and it is recorded in that good's link list.
        BZGood yAfterGoodBaseLine = customLayout.layoutHelper.getYAfterGoodBaseLine(heightPX, widthPX, (int) dragEvent.getY(), (int) dragEvent.getX());
        customLayout.layoutHelper.getXBeforeGoodBaseLine(widthPX, heightPX, (int) dragEvent.getX(), (int) dragEvent.getY());
        //落在标准品上面,底部对齐
        if (yAfterGoodBaseLine != null) {
            int top = yAfterGoodBaseLine.getTop();
            getAction().getProductsBean().setM_top_mm(CustomRoomUtil.getMMFromScreen(top - heightPX));
            yAfterGoodBaseLine.addLinkGoodCode(this.hashCode());
        }
        return true;
    }


    /**
     * Centres the good on the drop x. For example, x 500 and width 200 give left 400 px. Unless
     * the given view is a BZGood, the left edge is clamped to 0, and when the right edge passes
     * the layout width the left becomes width minus widthPX.
     */
    private void setMleftmm(View view) {
        int half = widthPX / 2;
        //计算left
        int left = (int) dragEvent.getX() - half;
        if (view instanceof BZGood) {
            getAction().getProductsBean().setM_left_mm(CustomRoomUtil.getMMFromScreen(left));
        } else {
            //边界处理
            getAction().getProductsBean().setM_left_mm(CustomRoomUtil.getMMFromScreen(left));
            if (left < 0) getAction().getProductsBean().setM_left_mm(0);
            int measuredWidth = customLayout.getWidth();
            int all = left + widthPX;
            if (all > measuredWidth) {
                int leftRight = measuredWidth - widthPX;
                getAction().getProductsBean().setM_left_mm(CustomRoomUtil.getMm(leftRight));
            }
        }
    }

    @Override
    public boolean xIs400(int x) {
        return false;
    }

    @Override
    public int minSpace() {
        return 0;
    }

    @Override
    public void setMinSpace(int space) {

    }

    /**
     * Read by onDraw to decide whether the border is painted; onClick also flips it.
     */
    @Override
    public void setDraw(boolean is) {
        draw = is;
    }

    @Override
    public boolean getDraw() {
        return draw;
    }

    @Override
    public int space() {
        return 0;
    }

    @Override
    public String tips() {
        return null;
    }

    public void setDragEvent(DKDragEvent localEvent) {
        this.dragEvent = localEvent;
    }


    @Override
    public void setCanVerticalScroll(boolean is) {

    }

    @Override
    public void setCanHorizontalScroll(boolean is) {

    }

    @Override
    public boolean canHorizonalScroll() {
        return true;
    }

    @Override
    public boolean canVerticalScroll() {
        return false;
    }

    @Override
    public void moveX(int distanc) {

    }

    @Override
    public void moveY(int move, int offset, boolean isWCB) {
        // move is added straight to m_top_mm, e.g. 500 + 20 gives 520. When isWCB is set the
        // parent re-applies layout params; otherwise the view is shifted by the pixel offset.
        int accPxs = getAction().getProductsBean().getM_top_mm();
        getAction().getProductsBean().setM_top_mm(accPxs + move);
        if (isWCB) {
            ((CustomLayoutParent) getParent()).setParams(this);
        } else {
            ViewCompat.offsetTopAndBottom(this, offset);

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        rect.set(0, 0, getWidth(), getHeight());
        //父类添加的border
        if (draw) {

            canvas.drawRect(rect, paint);

        }
    }

    @Override
    public void onClick(View v) {
        // Colours are reset three levels up before this good's own border flag is flipped, then
        // the delete listener is told and the view is redrawn.
        ViewGroup lay = (ViewGroup) getParent().getParent().getParent();

        CustomViewUtil.resetColor(lay);
        draw = draw ^ true;
        StaticInstance.click2DeleteListioner.click2delete(this, false);
        invalidate();
    }
}
