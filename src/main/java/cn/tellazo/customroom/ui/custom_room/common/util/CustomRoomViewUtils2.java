/*
 * Static helpers for a cabinet-design screen that turn millimetre scheme beans into positioned
 * Android views and keep those views in step with the beans. The load methods run in a set order:
 * loadTabViews sorts the scheme list by left edge and creates one CustomRoomLayout per scheme,
 * then loadInnerViews pairs those layouts with the same list by index. Inside each layout,
 * addInnerViews builds partition groups before the parts that hang from them. The refresh and
 * change methods find existing views again by the view hash code stored in each bean, and rewrite
 * their layout params. Several binary searches snap a millimetre offset to the nearest hole, value
 * or partition. The static fields yz, zz and isVerticalDesk carry state between createAccProduct,
 * createCommonComponentView and loadInnerViews, and every mm-to-px conversion goes through getPxF.
 */
package cn.tellazo.customroom.ui.custom_room.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.RegionIterator;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.local.DKDragEvent;
import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeDoorBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.WallBean;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IBehavior;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.DBDrawable;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomLayoutF;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.DoorImageView;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.DoorLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.DrawerView;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.HGBGroup;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.JJView;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.OutsideGoodsView;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.ZHGood;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.ZImageView;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ZAction;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnDoorColorChangeManagerImpl;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.Hole;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.MyRectF;
import cn.tellazo.customroom.widget.popup.modules.pop.GoodsBean;
import cn.tellazo.dklibrary.dkutil.Logger;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nonnull;

public class CustomRoomViewUtils2 {
    public static float getLeftArea(@Nonnull String productName, Map<String, Object> paramsMap) {
        return 0;
    }

    public static float getRightArea(@Nonnull String productName, Map<String, Object> paramsMap) {
        return 0;
    }

    /**
     * For "综合柜酒架" this returns the free gap above the item: the largest m_top_mm among HGB-group
     * items lying strictly above it, subtracted from its own top. Example: item top 600,
     * partitions at 200, 450 and 700 gives max 450 and a result of 150. The three drawer names get
     * a fixed 22, and any other name gets 0. The switch on a null productName throws
     * NullPointerException.
     */
    public static float getTopArea(@Nonnull String productName, Map<String, Object> paramsMap) {
        float top = 0;
        switch (productName) {
            case "综合柜酒架":
                if (paramsMap != null) {
                    List<BaseProperty> datas;
                    BaseProperty m;
                    String type;
                    // The map must carry the list of all components, the component itself and its
                    // product name under these keys. The casts throw ClassCastException if other
                    // types were stored.
                    datas = (List<BaseProperty>) paramsMap.get("product_datas");
                    m = (BaseProperty) paramsMap.get("product");
                    type = (String) paramsMap.get("product_name");
                    if (datas != null && m != null) {
                        List<String> hgb = Arrays.asList(CustomConstantRes.Name.HGB_GROUN);
                        List<String> jjs = Arrays.asList(CustomConstantRes.Name.JJ_GROUNP);
                        // A component that is itself in the HGB group never gets a gap. Only
                        // JJ-group types go on to measure one.
                        if (!hgb.contains(type)) {
                            if (jjs.contains(type)) {
                                float m_top_mm = m.getM_top_mm();
                                float max = 0;
                                for (BaseProperty property : datas) {
                                    if (hgb.contains(property.getProduct_name())) {
                                        // Only partitions strictly above the item count. One at
                                        // the same top is ignored, so the gap is measured to the
                                        // nearest partition above it.
                                        if (property.getM_top_mm() < m_top_mm) {
                                            if (max == 0) {
                                                max = property.getM_top_mm();
                                            } else {
                                                max = Math.max(max, property.getM_top_mm());
                                            }
                                        }
                                    }
                                }
                                top = m_top_mm - max;
                            }
                        }
                    } else {
                        // Reached only when a map was given but lacks the data list or the
                        // component. A null map skips all this and returns 0.
                        throw new NullPointerException("datas can not be null.");
                    }
                }
                break;
            case "综合柜单抽屉":
            case "综合柜高抽屉":
            case "综合柜双抽屉":
                top = 22;
                break;
        }
        return top;
    }


    /**
     * Mirror of getTopArea for drawers: it takes the drawer's bottom edge (top plus height) and
     * returns the distance down to the nearest HGB item strictly below it. Example: top 300 and
     * height 200 put the edge at 500; partitions at 640 and 960 make min 640 and the result 140.
     * "衣通杆" and "裤抽" return fixed values, and other names return 0.
     */
    public static float getBottomArea(@Nonnull String productName, Map<String, Object> paramsMap) {
        float bottom = 0;
        switch (productName) {
            case "衣通杆":
                bottom = 840;
                break;
            case "裤抽":
                bottom = 523;
                break;
            case "综合柜单抽屉":
            case "综合柜双抽屉":
            case "综合柜高抽屉":
                if (paramsMap != null) {
                    List<BaseProperty> datas;
                    BaseProperty m;
                    String type;
                    datas = (List<BaseProperty>) paramsMap.get("product_datas");
                    m = (BaseProperty) paramsMap.get("product");
                    type = (String) paramsMap.get("product_name");
                    if (datas != null && m != null) {
                        List<String> hgb = Arrays.asList(CustomConstantRes.Name.HGB_GROUN);
                        List<String> cts = Arrays.asList(CustomConstantRes.Name.CT_GROUNP);
                        if (!hgb.contains(type)) {
                            if (cts.contains(type)) {
                                float top = m.getM_top_mm() + m.getS_height_mm();
                                float min = 0;
                                for (BaseProperty property : datas) {
                                    if (hgb.contains(property.getProduct_name())) {
                                        // Partitions whose top is at or above the drawer's bottom
                                        // edge are skipped, so only those further down are
                                        // compared with Math.min.
                                        if (property.getM_top_mm() > top) {
                                            if (min == 0) {
                                                min = property.getM_top_mm();
                                            } else {
                                                min = Math.min(min, property.getM_top_mm());
                                            }
                                        }
                                    }
                                }
                                bottom = min - top;
                            }
                        }
                    } else {
                        throw new NullPointerException("datas can not be null.");
                    }
                }
                break;
        }
        return bottom;
    }

    /**
     * Builds a new list of the holes not flagged unused and leaves the input list unchanged. A
     * null list throws at the for-each.
     */
    public static List<Hole> getUsedHoles(List<Hole> holes) {
        List<Hole> holes1 = new ArrayList<>();
        for (Hole hole : holes) {
            if (!hole.isUnused()) {
                holes1.add(hole);
            }
        }
        return holes1;
    }

    /**
     * Maps a scheme code to a fixed depth. A null or empty code returns 490 before the switch,
     * which would otherwise throw on null. Any code not listed returns 0.
     */
    public static int getHgbDeep(String no) {
        if (TextUtils.isEmpty(no)) return 490;
        switch (no) {
            case "YYST":
            case "CWSN":
            case "SJSC":
                return 298;
            case "ZH-CWSN":
                return 298;
            case "ZH-YYST":
            case "ZH-SJSC":
                return 314;
            case "BZ":
                return 554;
            case "QW":
            case "RQS":
                return 490;
            default:
                return 0;
        }
    }

    /**
     * Unlike getHgbDeep, a null code is not guarded here: the switch on a null String throws
     * NullPointerException. Unknown codes return 0.
     */
    public static int getGBDeep(String no) {

        switch (no) {
            case "SJSC":
            case "YYST":
            case "CWSN":
                return 334;
            default:
                return 0;
        }
    }

    public static boolean localIn(DKDragEvent dragEvent, Path path) {
        // The event's float coordinates are truncated toward zero before the point test.
        return CustomRoomViewUtils2.localIn((int)dragEvent.getX(), (int)dragEvent.getY(), path);
    }

    public static boolean localIn(Point p, Path path) {
        return CustomRoomViewUtils2.localIn(p.x, p.y, path);
    }

    /**
     * Region.setPath needs a clip region, so the path's own bounds are used as the clip. The
     * bounds are cast to int, which truncates them, so a fractional right or bottom edge can fall
     * outside the test area. The point must be in the same coordinate space as the path.
     */
    public static boolean localIn(int l, int t, Path path) {
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);

        Region r = new Region();

        r.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));

        return r.contains(l, t);
    }

    public static boolean localIn(float l, float t, Path path) {
        // Casting truncates toward zero, so 10.9 tests as 10 and -0.5 tests as 0.
        return localIn((int) l, (int) t, path);
    }

    /**
     * 判断拖动view与路径区域是否相交
     */
    public static boolean localIn(View drawView, Path path) {
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);

        Region r = new Region();
        r.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));

        // For a path whose region breaks into several rectangles, every rectangle is tested for
        // overlap.
        RegionIterator regionIterator = new RegionIterator(r);
        // getLeft/getTop/getRight/getBottom are relative to the view's parent, so the path must be
        // built in that parent's coordinates.
        Rect mRect = new Rect(drawView.getLeft(), drawView.getTop(), drawView.getRight(), drawView.getBottom());

        Rect rect = new Rect();

        while (regionIterator.next(rect)) {
            // Rect.intersects is strict: two rectangles that only share an edge do not count as
            // overlapping.
            if (Rect.intersects(rect, mRect)) return true;
        }
        return false;
    }

    /**
     * 判断矩形与路径区域是否相交
     */
    public static boolean localIn(Rect rect, Path path) {
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);

        Region r = new Region();
        r.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));

        RegionIterator regionIterator = new RegionIterator(r);

        Rect rect1 = new Rect();

        while (regionIterator.next(rect1)) {
            if (Rect.intersects(rect1, rect)) return true;
        }
        return false;
    }

    public static boolean localIn(DragEvent event, Rect rect) {
        // The event point becomes a zero-size Rect, so the strict intersects test only passes for
        // points strictly inside. For rect (0,0,100,100), the points (50,50) pass while (0,50) and
        // (100,50) fail.
        return Rect.intersects(rect, new Rect((int)event.getX(), (int)event.getY(), (int)event.getX(), (int)event.getY()));
    }


    /**
     * 合并多个字符串数组
     */
    @NonNull
    public static List<String> asList(@NonNull String[]... split) {
        List<String> strings = new ArrayList<>();
        for (String[] strs1 : split) {
            for (String is2 : strs1) {
                strings.add(is2);
            }
        }
        return strings;
    }

    /**
     * Concatenates both lists, goodsBeans first, and keeps the beans whose id is in ids, keyed by
     * id. SparseArray.append replaces an existing key, so when both lists hold the same id, the
     * entry from theSameGoodsBeans wins.
     */
    public static SparseArray<GoodsBean> findGoodsByIds(List<GoodsBean> goodsBeans, List<GoodsBean> theSameGoodsBeans, List<Integer> ids) {
        List<GoodsBean> sameBeans = new ArrayList<>();
        SparseArray<GoodsBean> goodsBeanSparseArray = new SparseArray<>();

        sameBeans.addAll(goodsBeans);
        sameBeans.addAll(theSameGoodsBeans);
        for (GoodsBean sameBean : sameBeans) {
            if (ids.contains(sameBean.getId())) {
                goodsBeanSparseArray.append(sameBean.getId(),sameBean);
            }
        }

        return goodsBeanSparseArray;
    }

    /**
     * Key extractor that also receives a paired value. It is used by the two-list sortListBy
     * overloads, which order elements by the difference of the returned ints.
     */
    public interface OnSortCallBack2<T, D> {
        int sortBykey(T t, D d);
    }

    /**
     * Integer sort key for one element. sortListBy, maxBy and minBy compare two elements by
     * subtracting their keys.
     */
    public interface OnSortCallBack<T> {
        int sortBykey(T t);
    }

    /**
     * Predicate used by searchComponentDatas to decide which elements to keep.
     */
    public interface OnSearchCallBack<T> {
        boolean search(T t);
    }

    /**
     * 查找柜体上可以放置商品到顶层
     *
     * @param customRoomLayout 柜体
     * @param goodsBeans       查找范围
     * @param top              柜体最上层高度
     * @return 可以放置的商品
     */
    public static List<GoodsBean> findCabinetTopGoods(@Nonnull CustomRoomLayout customRoomLayout, @Nonnull List<GoodsBean> goodsBeans, float top) {
        // Compares in pixels: each goods' millimetre top and edges pass through getPx1 (rounded,
        // flag 1). The layout's left and width are already in its parent's pixels, so both must
        // share the same origin.
        List<GoodsBean> goodsBeanList = new ArrayList<>();

        for (GoodsBean goodsBean : goodsBeans) {

            float goodsTop = getPx1(goodsBean.getM_top_mm());
            // A goods counts as on top only when its top pixel is strictly above the given top
            // line (smaller y).
            if (goodsTop < top) {

                // The left test is strict and the right test is inclusive. With layout left 100
                // and width 300, goods spanning 150..400 pass, but goods starting at exactly 100
                // do not.
                if (customRoomLayout.getLeft() < getPx1(goodsBean.getM_left_mm())) {
                    if (customRoomLayout.getLeft() + customRoomLayout.getWidth() >= getPx1(goodsBean.getM_left_mm() + goodsBean.getS_width_mm())) {
                        goodsBeanList.add(goodsBean);
                    }
                }
            }
        }

        return goodsBeanList;
    }

    /**
     * 查找 left 位置处可放置 goods 的柜体
     *
     * @param customRoomLayouts 柜体列表
     * @param left              位置（px）
     * @param goods             要放置的商品
     * @return 找不到时返回 null
     */
    public static ViewGroup findPlacableArea(List<? extends ViewGroup> customRoomLayouts, float left, GoodsBean goods) {
        left = getMm(left);

        ViewGroup preLayout = null;
        ViewGroup nextLayout = null;
        ViewGroup currentLayout;
        for (int i = 0; i < customRoomLayouts.size(); i++) {

            currentLayout = customRoomLayouts.get(i);
            if (i == 0) {
                // On the first pass only the following layout is remembered. With a single layout,
                // nextLayout stays null and the current one is returned on a hit.
                if (customRoomLayouts.size() > 1) nextLayout = customRoomLayouts.get(i + 1);
            } else if (i == customRoomLayouts.size() - 1) {
                // On the last index nextLayout is not reassigned, so it still holds the layout
                // read on the previous pass, which is the current one. The height test that
                // follows then fails.
                preLayout = customRoomLayouts.get(i - 1);
            } else {
                nextLayout = customRoomLayouts.get(i + 1);
                preLayout = customRoomLayouts.get(i - 1);
            }

            SchemeSchemesBean schemeSchemesBean;
            if (currentLayout instanceof CustomRoomLayout) {
                schemeSchemesBean = ((CustomRoomLayout) currentLayout).getAction().getData();

            } else {
                // Only CustomRoomLayout and CustomLayout are handled. Any other ViewGroup in the
                // list throws ClassCastException here.
                schemeSchemesBean = (((CustomLayout) currentLayout).getSchemeSchemesBean());
            }

            if (schemeSchemesBean.getM_left_mm() < left && (schemeSchemesBean.getM_left_mm() + schemeSchemesBean.getScheme_width() > left)) {

                //商品超出当前柜体右侧且下一个柜体更高时，放到下一个柜体
                if (nextLayout != null) {
                    if (nextLayout.getHeight() > currentLayout.getHeight()) {
                        // Example: scheme left 0 and width 800, a drop point at 700 and goods
                        // width 200 give a goods right edge of 900, past 800. The goods then goes
                        // to the next layout, but only if that layout is taller in pixels.
                        if (schemeSchemesBean.getM_left_mm() + schemeSchemesBean.getScheme_width() < left + goods.getS_width_mm()) {
                            return nextLayout;
                        }
                    }
                }

                return currentLayout;
            }
        }

        return null;
    }

    /**
     * Largest partition count over all layouts. An empty list returns 0.
     */
    public static int getMaxHGBCount(@NonNull List<CustomRoomLayout> customRoomLayouts) {
        int c = 0;//最大横隔板个数
        for (CustomRoomLayout roomLayout : customRoomLayouts) {
            c = Math.max(c, roomLayout.getmBZHList().size());
        }
        return c;
    }

    /**
     * 删除完全处于 wallRectF 内的外部商品（名称在 excludeNames 中的除外）
     */
    public static void wallPressesRemoveGoods(RectF wallRectF, ViewGroup parent, List<String> excludeNames) {
        RectF childRectF = new RectF();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof OutsideGoodsView) {
                OutsideGoodsView goodsView = (OutsideGoodsView) child;
                if (!excludeNames.contains(goodsView.getAction().getProductName())) {
                    childRectF.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                    if (wallRectF.contains(childRectF)) {
                        goodsView.getCallBack().delete();
                    }
                }
            }
        }
    }

    /**
     * 查找柜体上方与柜体左右边界相交的商品
     */
    public static List<GoodsBean> findCabinetTopIntersectGoods(CustomRoomLayout customRoomLayout, List<GoodsBean> goodsBeans, float top) {
        List<GoodsBean> goodsBeanList = new ArrayList<>();
        for (GoodsBean goodsBean : goodsBeans) {
            int goodsLeft = getPx1(goodsBean.getM_left_mm());
            int goodsRight = getPx1(goodsBean.getM_left_mm() + goodsBean.getS_width_mm());
            int layoutLeft = customRoomLayout.getLeft();
            int layoutRight = customRoomLayout.getLeft() + customRoomLayout.getWidth();
            boolean crossLeft = goodsLeft < layoutLeft && goodsRight > layoutLeft;
            boolean crossRight = goodsLeft < layoutRight && goodsRight > layoutRight;
            boolean aboveTop = getPx1(goodsBean.getM_top_mm()) < top;
            if ((crossLeft || crossRight) && aboveTop) {
                goodsBeanList.add(goodsBean);
            }
        }
        return goodsBeanList;
    }

    /**
     * 判断商品区域是否与柜体内组件（背板除外）不相交
     */
    public static boolean checkHasCanAdd(CustomRoomLayout customRoomLayout, GoodsBean goodsBean) {
        SchemeSchemesBean schemeSchemesBean = customRoomLayout.getAction().getData();
        RectF goodsRectF = new RectF(goodsBean.getM_left_mm(), goodsBean.getM_top_mm(),
                goodsBean.getM_left_mm() + goodsBean.getS_width_mm(), goodsBean.getM_top_mm() + goodsBean.getS_height_mm());
        RectF productRectF = new RectF();
        Arrays.asList(CustomConstantRes.Name.ZHG_COMPONENT_NAMES);
        List<String> bbNames = Arrays.asList(CustomConstantRes.Name.BB_GROUP);
        for (SchemeProductsBean product : schemeSchemesBean.getScheme_products()) {
            if (bbNames.contains(product.getProduct_name())) {
                continue;
            }
            productRectF.set(product.getM_left_mm(), product.getM_top_mm(),
                    product.getM_left_mm() + product.getS_width_mm(), product.getM_top_mm() + product.getS_height_mm());
            if (RectF.intersects(goodsRectF, productRectF)) {
                return false;
            }
        }
        return true;
    }

    /**
     * First wall whose type equals wallType, or null. A null list returns null, but a null
     * wallType throws when equals is called on it.
     */
    public static WallBean getWallBeans(String wallType, List<WallBean> wallBeans) {
        if (wallBeans == null) {
            return null;
        }
        for (WallBean wallBean : wallBeans) {
            if (wallType.equals(wallBean.getWall_type())) {
                return wallBean;
            }
        }
        return null;
    }

    /**
     * Returns obj unchecked-cast to the caller's T, so a wrong T fails later at the caller's
     * assignment. A null or empty message is replaced by the default text.
     */
    public static <T> T checkNotNull(Object obj, String message) {
        if (obj == null) {
            if (message != null && !message.isEmpty()) {
                throw new NullPointerException(message);
            }
            throw new NullPointerException("can be null.");
        }
        return (T) obj;
    }

    public static <T> T checkNotNull(Object obj) {
        return checkNotNull(obj, "can be null.");
    }

    /**
     * Truncates toward zero, then clamps negatives to 0: 12.9 gives "12" and -3.5 gives "0".
     */
    public static String formattedValueToString(Resources resources, float value) {
        return String.valueOf(Math.max(0, (int) value));
    }

    /**
     * Throws ClassFormatError, an Error rather than an Exception, so a catch (Exception) around a
     * call will not catch it. A null view also fails the instanceof test and throws.
     */
    public static ActionHolder checkActionHolder(@Nullable View view) {
        if (!(view instanceof ActionHolder)) {
            throw new ClassFormatError("view must ActionHolder");
        }
        return (ActionHolder) view;
    }

    public static int getRandomColor() {
        return getRandomColor(255);
    }

    /**
     * Each channel is drawn from 0..255 and written as two lowercase hex digits, padding single
     * digits with a leading 0. The string is then parsed as #AARRGGBB. For example, alpha 125
     * gives the prefix "7d". A fresh Random is created for each channel.
     */
    public static int getRandomColor(@IntRange(from = 0, to = 255) int alpha) {
        String red = Integer.toHexString(new Random().nextInt(256));
        red = red.length() == 1 ? "0" + red : red;
        String green = Integer.toHexString(new Random().nextInt(256));
        green = green.length() == 1 ? "0" + green : green;
        String blue = Integer.toHexString(new Random().nextInt(256));
        blue = blue.length() == 1 ? "0" + blue : blue;
        String alphaHex = Integer.toHexString(alpha);
        return Color.parseColor("#" + (alphaHex.length() == 1 ? "0" + alphaHex : alphaHex) + red + green + blue);
    }

    /**
     * Returns the view as an ActionHolder, or null for a null view or a view that does not
     * implement it.
     */
    public static <T extends BaseProperty> ActionHolder<T> transformViewToActionHolder(@Nullable View view) {
        if (view instanceof ActionHolder) {
            return (ActionHolder) view;
        }
        return null;
    }

    /**
     * Null when the view is not an ActionHolder or its holder has no action.
     */
    public static <T extends BaseProperty> ZAction<T> transformViewToZaction(@Nullable View view) {
        ActionHolder holder = transformViewToActionHolder(view);
        return holder != null && holder.getAction() != null ? holder.getAction() : null;
    }

    /**
     * Fills a new two-element array with the view's window x at index 0 and y at index 1.
     */
    public static int[] getLocationInWindow(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location;
    }

    public static float getTopOverLap(@Nonnull String productName, Map<String, Object> paramsMap) {
        float top = 0;
        // This guard returns 0 for a null, empty or newline-only name before the String switch,
        // which would throw on null.
        if (productName == null || "".equals(productName) || "\n".equals(productName)) return top;
        switch (productName) {
            case "综合柜高抽屉":
            case "综合柜双抽屉":
            case "综合柜单抽屉":
                if (paramsMap != null) {
                    // The overlap applies only when a drawer sits against a "综合柜横隔板", named by the
                    // map's product_name. Every other pairing, or a null map, gives 0.
                    if ("综合柜横隔板".equals(paramsMap.get("product_name")))
                        top = 22;
                }
                break;
        }
        return top;
    }

    /**
     * Same rule as getTopOverLap with 11 instead of 22. There is no null or empty guard, so a null
     * productName throws at the switch.
     */
    public static float getLeftOverLap(@Nonnull String productName, Map<String, Object> paramsMap) {
        float top = 0;
        switch (productName) {
            case "综合柜高抽屉":
            case "综合柜双抽屉":
            case "综合柜单抽屉":
                if (paramsMap != null) {
                    if ("综合柜横隔板".equals(paramsMap.get("product_name")))
                        top = 11;
                }
                break;
        }
        return top;
    }

    /**
     * Identical rule to getLeftOverLap for the right edge: 11 for a drawer against "综合柜横隔板",
     * otherwise 0.
     */
    public static float getRightOverLap(@Nonnull String productName, Map<String, Object> paramsMap) {
        float top = 0;
        switch (productName) {
            case "综合柜高抽屉":
            case "综合柜双抽屉":
            case "综合柜单抽屉":
                if (paramsMap != null) {
                    if ("综合柜横隔板".equals(paramsMap.get("product_name")))
                        top = 11;
                }
                break;
        }
        return top;
    }

    public static float getBottomOverLap(@Nonnull String productName, Map<String, Object> paramsMap) {
        return 0;
    }

    /**
     * 获取组件顶部孔位的偏移量
     *
     * @param paramsMap 组件参数
     * @return 偏移量（mm）
     */
    public static float getTopHoleOffSet(Map<String, Object> paramsMap) {
        // A null paramsMap throws NullPointerException. Only "综合柜底担" gets a non-zero offset.
        if ("综合柜底担".equals(paramsMap.get("product_name")))
            return 16 + 4;
        else
            return 0;
    }

    /**
     * 更新真实打孔数据：重新选择孔，并进行打孔标记；
     *
     * @param customRoomLayout 组件
     * @param holes            孔列表
     */
    public static void updateHoles(@Nonnull ActionHolder customRoomLayout, @Nonnull List<Hole> holes) {
        // The component's offset from its top to its first hole is read with a null argument
        // before anything else. restoreHoles runs before the vertical hole list is extended, so
        // the new selection is built on the restored state.
        float top = customRoomLayout.getAction().getTopOffSetMm(null);
        customRoomLayout.getRules().restoreHoles();

        float rTop = customRoomLayout.getAction().getTopMm();
        float height = customRoomLayout.getAction().getHeightMm();
        // dichotomizingSearch5 sorts holes in place by integer point and returns an index into
        // that sorted order. The subList below is taken from the same, now sorted, list.
        final int markTop = dichotomizingSearch5(holes, rTop + top);//实际打孔的位置索引

        // Remainder left below the last selected hole. Example: height 350 and offset 20 leave
        // 330, which is 10 full steps of 32 with 10 left over.
        float h = (height - top) % (float) 32;

        // Takes the matched hole plus one hole per full 32 of height below the offset. For 330
        // that is 1 + 10 = 11 consecutive holes from markTop. subList throws
        // IndexOutOfBoundsException if fewer holes follow the match.
        customRoomLayout.getRules().getSelfHoles().getVerticalHoles().addAll(
                holes.subList(markTop, markTop + 1 + (int) ((height - top) / 32)));

        for (Hole vertivalHole : customRoomLayout.getRules().getSelfHoles().getVerticalHoles()) {
            // Every selected hole is marked against this component's action, including holes that
            // were already in the list before this call.
            vertivalHole.usedOrOverLap(customRoomLayout.getAction());
        }

        customRoomLayout.getRules().getSelfHoles().setVerticalOffSet(top, h);

    }

    /**
     * 计算可移动值范围
     *
     * @param myRectF
     * @param zAction           当前移动view
     * @param list              查找的范围
     * @param verticalHegViews  忽略的组件名称
     * @param ignoreComponents  忽略组件
     */
    public static void calculateVerticalCanMoveRectF(@Nonnull MyRectF myRectF, @Nonnull ZAction<SchemeProductsBean> zAction, @Nonnull List<SchemeProductsBean> list, @Nullable List<String> verticalHegViews, @Nullable List<SchemeProductsBean> ignoreComponents) {
        // A null ignore list is replaced, but a non-null caller list is modified: the current
        // product is appended to it if it was missing.
        if (ignoreComponents == null) ignoreComponents = new ArrayList<>();
        myRectF.reset();

        SchemeProductsBean curProduct = zAction.getData();
        if (!ignoreComponents.contains(curProduct)) {
            ignoreComponents.add(curProduct);
        }
        // Centre line of the moving product. Other products are sorted into above or below by
        // comparing their own centre with this value, and any with an equal centre are skipped.
        float curCenterY = (curProduct.getM_top_mm() + curProduct.getM_top_mm() + curProduct.getS_height_mm()) / 2;

        List<String> typesHeightMismatch =  Arrays.asList(cn.tellazo.customroom.ui.custom_room.writing_table.widget.CustomConstantRes.Name.GOODS_INSIDE_MISMATCH_HEIGHT_TYPES);

        for (SchemeProductsBean s : list) {

            if (ignoreComponents.contains(s))
                continue;

            if (verticalHegViews != null)
                if (verticalHegViews.contains(s.getProduct_name()))
                    continue;

            // Types listed in GOODS_INSIDE_MISMATCH_HEIGHT_TYPES of the writing-table constants
            // never limit vertical movement.
            if (typesHeightMismatch.contains(s.getType()))
                continue;

            RectF rectF = new RectF(s.getM_left_mm(), s.getM_top_mm(), s.getS_width_mm() + s.getM_left_mm(), s.getS_height_mm() + s.getM_top_mm());
            float centerY = rectF.centerY();

            if (centerY < curCenterY) {
                // The top limit rises to the lowest bottom edge among products centred above,
                // compared against the value reset() left. Example: with the current product at
                // 400..600, a product at 100..300 sets top to 300.
                if (myRectF.top < rectF.bottom) {
                    myRectF.top = rectF.bottom;
                    myRectF.setTopProduct(s);
                }

            } else if (centerY > curCenterY) {
                // The bottom limit drops to the highest top edge among products centred below. A
                // product at 650..700 under a current product at 400..600 sets bottom to 650.
                if (myRectF.bottom > rectF.top) {
                    myRectF.bottom = rectF.top;
                    myRectF.setBottomProduct(s);
                }
            }
        }

        // calculate receives the collected limits and the neighbour products recorded with them,
        // and turns them into the final movable range for this action.
        myRectF.calculate(zAction);
    }

    /**
     * 计算可移动值范围
     *
     * @param myRectF
     * @param zAction           当前移动view
     * @param list              查找的范围
     * @param verticalHegViews  忽略的组件名称
     */
    public static void calculateVerticalCanMoveRectF(@Nonnull MyRectF myRectF, @Nonnull ZAction<SchemeProductsBean> zAction, @Nonnull List<SchemeProductsBean> list, @Nullable List<String> verticalHegViews) {
        // Passes a fresh empty ignore list, so only the current product itself is ignored.
        calculateVerticalCanMoveRectF(myRectF, zAction, list, verticalHegViews, new ArrayList<SchemeProductsBean>());
    }
    /**
     * A null varargs array becomes an empty list. The given products are copied into a new list,
     * so the caller's array is not changed.
     */
    public static void calculateVerticalCanMoveRectF(@Nonnull MyRectF myRectF, @Nonnull ZAction<SchemeProductsBean> zAction, @Nonnull List<SchemeProductsBean> list, @Nullable List<String> verticalHegViews, @Nullable SchemeProductsBean... ignoreComponents) {
        List<SchemeProductsBean> schemeProductsBeans = new ArrayList<>();
        if (ignoreComponents != null)
        schemeProductsBeans.addAll(Arrays.asList(ignoreComponents));

        calculateVerticalCanMoveRectF(myRectF, zAction, list, verticalHegViews, schemeProductsBeans);
    }

    /**
     * 内部柜体的组件查找。
     * @param componentViewGroup
     * @param names
     * @return
     */
    @NonNull
    public static List<View> searchComponentViewsByNames(@Nonnull ViewGroup componentViewGroup, @Nonnull String... names) {
        // Wraps the names with Arrays.asList and delegates to the list overload.
        return searchComponentViewsByNames(componentViewGroup, Arrays.asList(names));
    }

    /**
     * 内部柜体的组件查找。
     * @param componentViewGroup
     * @param nameList
     * @return
     */
    @NonNull
    public static List<View> searchComponentViewsByNames(@Nonnull ViewGroup componentViewGroup, @Nonnull List<String> nameList) {
        // Scans only the direct children in child order, not nested groups. Children that are not
        // ActionHolder are skipped, and a matching name may return several views.
        List<View> views = new ArrayList<>();
        for (int i = 0; i < componentViewGroup.getChildCount(); i++) {
            View child = componentViewGroup.getChildAt(i);
            if (child instanceof ActionHolder) {
                if (nameList.contains(((ActionHolder) child).getAction().getProductName())) {
                    views.add(child);
                }
            }
        }
        return views;
    }

    /**
     * 内部柜体的组件查找。
     * @param componentViewGroup
     * @param names
     * @return
     */
    @NonNull
    public static List<View> searchBZComponentViewsByNames(@Nonnull ViewGroup componentViewGroup, @Nonnull String... names) {
        return searchBZComponentViewsByNames(componentViewGroup, Arrays.asList(names));
    }

    /**
     * 内部柜体的组件查找。
     * @param componentViewGroup
     * @param nameList
     * @return
     */
    @NonNull
    public static List<View> searchBZComponentViewsByNames(@Nonnull ViewGroup componentViewGroup, @Nonnull List<String> nameList) {
        // Same direct-child scan, but for IBehavior views: the name comes from the action's
        // products bean rather than from getProductName.
        List<View> views = new ArrayList<>();
        for (int i = 0; i < componentViewGroup.getChildCount(); i++) {
            View child = componentViewGroup.getChildAt(i);
            if (child instanceof IBehavior) {
                if (nameList.contains(((IBehavior) child).getAction().getProductsBean().getProduct_name())) {
                    views.add(child);
                }
            }
        }
        return views;
    }

    /**
     * 内部柜体的组件查找。
     * @param componentViewGroup
     * @param names
     * @return
     */
    @NonNull
    public static List<View> searchComponentViewsByExcludeNames(@Nonnull ViewGroup componentViewGroup, @Nullable String... names) {
        // A null names array becomes a null list, which the overload treats as excluding nothing.
        return searchComponentViewsByExcludeNames(componentViewGroup, names == null ? null : Arrays.asList(names));
    }

    /**
     * 内部柜体的组件查找。
     * @param componentViewGroup
     * @param excludeNameList
     * @return
     */
    @NonNull
    public static List<View> searchComponentViewsByExcludeNames(@Nonnull ViewGroup componentViewGroup, @Nullable List<String> excludeNameList) {
        // With a null exclude list every ActionHolder child is returned. Otherwise children whose
        // product name is listed are dropped.
        List<View> views = new ArrayList<>();
        for (int i = 0; i < componentViewGroup.getChildCount(); i++) {
            View child = componentViewGroup.getChildAt(i);
            if (child instanceof ActionHolder) {
                if (excludeNameList == null || !excludeNameList.contains(((ActionHolder) child).getAction().getProductName())) {
                    views.add(child);
                }
            }
        }
        return views;
    }

    @Nonnull
    public static <T extends BaseProperty> List<T> searchComponentDatasByNames(@Nonnull ViewGroup componentViewGroup, @Nonnull String... names) {
        // Delegates to the ViewGroup list overload.
        return searchComponentDatasByNames(componentViewGroup, Arrays.asList(names));
    }
    @Nonnull
    public static <T extends BaseProperty> List<T> searchComponentDatasByNames(@Nonnull ViewGroup componentViewGroup, @Nonnull List<String> nameList) {
        List<T> datas = new ArrayList<>();
        for (int i = 0; i < componentViewGroup.getChildCount(); i++) {
            View child = componentViewGroup.getChildAt(i);
            if (child instanceof ActionHolder) {
                if (nameList.contains(((ActionHolder) child).getAction().getProductName())) {
                    datas.add((T) ((ActionHolder) child).getAction().getData());
                }
            }
        }
        return datas;
    }
    public static <T extends BaseProperty> List<T> searchComponentDatasByNames(@Nonnull List<T> componentViewGroup, @Nonnull String... names) {
        return searchComponentDatasByNames(componentViewGroup, Arrays.asList(names));
    }
    /**
     * Pure list filter that keeps input order and returns a new list, leaving the input untouched.
     */
    public static <T extends BaseProperty> List<T> searchComponentDatasByNames(@Nonnull List<T> componentViewGroup, @Nonnull List<String> nameList) {
        List<T> datas = new ArrayList<>();
        for (T t : componentViewGroup) {
            if (nameList.contains(t.getProduct_name())) {
                datas.add(t);
            }
        }
        return datas;
    }

    @Nonnull
    public static <T extends BaseProperty> List<T> searchComponentDatasByExcludeNames(@Nonnull ViewGroup componentViewGroup, @Nullable String... names) {
        // Null names become a null list, meaning nothing is excluded.
        return searchComponentDatasByExcludeNames(componentViewGroup, names == null ? null : Arrays.asList(names));
    }

    @Nonnull
    public static <T extends BaseProperty> List<T> searchComponentDatasByExcludeNames(@Nonnull ViewGroup componentViewGroup, List<String> excludeNameList) {
        List<T> datas = new ArrayList<>();
        for (int i = 0; i < componentViewGroup.getChildCount(); i++) {
            View child = componentViewGroup.getChildAt(i);
            if (child instanceof ActionHolder) {
                if (excludeNameList == null || !excludeNameList.contains(((ActionHolder) child).getAction().getProductName())) {
                    datas.add((T) ((ActionHolder) child).getAction().getData());
                }
            }
        }
        return datas;
    }
    public static <T extends BaseProperty> List<T> searchComponentDatasByExcludeNames(@Nonnull List<T> componentDatas, @Nonnull String... names) {
        return searchComponentDatasByExcludeNames(componentDatas, Arrays.asList(names));
    }

    /**
     * Keeps elements whose product name is not listed. The exclude list must not be null here,
     * unlike the ViewGroup variant.
     */
    public static <T extends BaseProperty> List<T> searchComponentDatasByExcludeNames(@Nonnull List<T> componentDatas, @Nonnull List<String> excludeNameList) {
        List<T> datas = new ArrayList<>();
        for (T t : componentDatas) {
            if (!excludeNameList.contains(t.getProduct_name())) {
                datas.add(t);
            }
        }
        return datas;
    }

    /**
     * Keeps the elements for which the callback returns true, in input order, in a new list.
     */
    public static <T extends BaseProperty> List<T> searchComponentDatas(@Nonnull List<T> componentDatas, OnSearchCallBack<T> callBack) {
        List<T> datas = new ArrayList<>();
        for (T t : componentDatas) {
            if (callBack.search(t)) {
                datas.add(t);
            }
        }
        return datas;
    }

    @Nullable
    public static <T extends BaseProperty> T searchComponentDataByName(@Nonnull ViewGroup componentViewGroup, @Nonnull String name) {
        for (int i = 0; i < componentViewGroup.getChildCount(); i++) {
            View child = componentViewGroup.getChildAt(i);
            if (child instanceof ActionHolder) {
                if (name.equals(((ActionHolder) child).getAction().getProductName())) {
                    return (T) ((ActionHolder) child).getAction().getData();
                }
            }
        }
        return null;
    }

    /**
     * @param <T> component data.
     */
    @Nullable
    public static <T extends BaseProperty> T searchComponentDataByName(@Nonnull List<T> componentViewGroup, @Nonnull String name) {
        // First element in list order whose product name equals name, or null.
        for (T t : componentViewGroup) {
            if (name.equals(t.getProduct_name())) {
                return t;
            }
        }
        return null;
    }
    /**
     * Every element is cast to ActionHolder, so a view that is not one throws ClassCastException.
     * The product name is the receiver of equals, so a view with a null name throws too.
     */
    public static <T extends View> T  searchComponentViewByName(@Nonnull List<? extends View> componentViewList, @Nonnull String name) {
        for (View view : componentViewList) {
            if (((ActionHolder)view).getAction().getProductName().equals(name)){
                return (T) view;
            }
        }
        return null;
    }

    /**
     * 根据名称查找组件，是否存在。
     */
    @Nullable
    public static boolean searchComponentData(@Nonnull List<? extends BaseProperty> componentViewGroup, @Nonnull String name) {
        // True as soon as any element's product name equals name. An empty list gives false.
        for (BaseProperty t : componentViewGroup) {
            if (name.equals(t.getProduct_name())) {
                return true;
            }
        }
        return false;
    }


    @Nullable
    public static <T extends BaseProperty> T searchComponentDataByName(@Nonnull List<T> componentViewGroup, @Nonnull String... names) {
        List<String> strings = Arrays.asList(names);
        for (T t : componentViewGroup) {
            if (strings.contains(t.getProduct_name())) {
                return t;
            }
        }
        return null;
    }

    /**
     * 二分法查找包含top孔夹角两个孔选中合适孔
     */
    public static float dichotomizingSearch(@NonNull List<Float> holes, float point) {
        return dichotomizingSearchByDirection(holes, point, 0);
    }

    /**
     * 二分法查找包含top孔夹角两个孔，按方向选中合适孔
     *
     * @param direction -1 取较小值，0 取较近值，1 取较大值
     */
    public static float dichotomizingSearchByDirection(@NonNull List<Float> holes, float point, @IntRange(from = -1, to = 1) int direction) {
        int h = holes.size() - 1;
        int l = 0;
        int m = (h + l) / 2;
        int fit = h - l;

        // fit is updated before l or h move, so the loop runs once more after the bracket first
        // becomes adjacent. Trace for [0, 32, 64, 96] and point 40: l moves to 1, h to 2, then l
        // stays 1 and the loop stops.
        while (fit > 1 && l != h) {
            m = (h + l) / 2;

            float judgmentValue = holes.get(m);
            fit = h - l;

            if (point == judgmentValue) {
                return judgmentValue;
            } else if (point > judgmentValue) {
                l = m;

            } else {
                h = m;
            }
        }

        float right = holes.get(h);
        float left = holes.get(l);

        if (direction == -1) {
            return left;

        } else if (direction == 0) {
            // Half the gap is compared with the distance to the upper hole, so the upper hole wins
            // only when the point is strictly past the midpoint. For 32 and 64 with point 40: 16 >
            // 24 is false, so 32 is returned; a point at exactly 48 also returns 32.
            float m1 = (right - left) / 2;
            if (Math.abs(m1) > Math.abs(right - point)) {
                return right;
            } else {
                return left;
            }

        } else {
            // Any direction other than -1 or 0 takes the upper hole.
            return right;
        }
    }

    /**
     * 二分法查找包含top孔夹角两个孔选中合适孔（会对列表排序）
     */
    public static float dichotomizingSearch1(List<Float> holes, float left) {
        // Sorts the caller's list in place, so the caller sees the new order after the call.
        Collections.sort(holes);

        int h = holes.size() - 1;
        int l = 0;
        int m = (h + l) / 2;
        int fit = h - l;

        while (l != h) {
            m = (h + l) / 2;

            float topV = holes.get(m);
            fit = h - l;

            if (left == topV) {
                return topV;
            } else if (left > topV) {
                l = m;

            } else {
                h = m;
            }

            // The interval width is checked after the move. The loop ends one step after the
            // bracket spans at most two adjacent values.
            if (fit <= 1) break;
        }

        float h_left = holes.get(h);
        float l_left = holes.get(l);

        float m1 = (h_left - l_left) / 2;
        // Trace for [0, 32, 64, 96] and 50: the bracket is 32..64, half gap 16 > |64 - 50| = 14,
        // so 64 is returned. At the exact midpoint 48 the lower value wins.
        if (Math.abs(m1) > Math.abs(h_left - left)) {
            return h_left;
        } else {
            return l_left;
        }
    }

    /**
     * 二分法查找包含top孔夹角两个孔选中合适孔，返回索引（会对列表排序）
     */
    public static int dichotomizingSearch2(List<Float> productBeans, float yOffest) {
        // Sorts in place; the returned index refers to this sorted order, not the caller's
        // original order.
        Collections.sort(productBeans);

        int h = productBeans.size() - 1;
        int l = 0;
        int m = (h + l) / 2;
        int fit = h - l;

        while (l != h) {
            m = (h + l) / 2;

            float topV = productBeans.get(m);
            fit = h - l;

            if (yOffest == topV) {
                return m;
            } else if (yOffest > topV) {
                l = m;

            } else {
                h = m;
            }

            if (fit <= 1) break;
        }

        float h_left = productBeans.get(h);
        float l_left = productBeans.get(l);

        float m1 = (h_left - l_left) / 2;
        // Returns the upper index only when the value is strictly past the midpoint of the
        // bracket; ties go to the lower index.
        if (Math.abs(m1) > Math.abs(h_left - yOffest)) {
            return h;
        } else {
            return l;
        }
    }

    /**
     * 二分法查找包含top孔夹角两个孔，返回较小一侧的索引（会对列表排序）
     */
    @Deprecated
    public static int dichotomizingSearch3(List<Float> productBeans, float yOffest) {
        // Same narrowing as dichotomizingSearch2, but after an inexact search it always returns
        // the lower index of the final bracket.
        Collections.sort(productBeans);

        int h = productBeans.size() - 1;
        int l = 0;
        int m = (h + l) / 2;
        int fit = h - l;

        while (l != h) {
            m = (h + l) / 2;

            float topV = productBeans.get(m);
            fit = h - l;

            if (yOffest == topV) {
                return m;
            } else if (yOffest > topV) {
                l = m;

            } else {
                h = m;
            }

            if (fit <= 1) break;
        }

        float h_left = productBeans.get(h);
        float l_left = productBeans.get(l);

        return l;
    }

    /**
     * 二分法查找包含top孔夹角两个孔选中合适孔
     */
    public static Hole dichotomizingSearch4(List<Hole> holes, float offest) {
        // Sorts the holes in place by their point truncated to int. Collections.sort is stable, so
        // holes sharing an integer part keep their relative order, while the comparisons below use
        // the exact float points.
        sortListBy(holes, (OnSortCallBack<Hole>) t -> (int) t.getPoint());

        int h = holes.size() - 1;
        int l = 0;
        int m = (h + l) / 2;
        int fit = h - l;

        while (l != h) {
            m = (h + l) / 2;

            Hole topHole = holes.get(m);
            fit = h - l;

            if (offest == topHole.getPoint()) {
                return topHole;
            } else if (offest > topHole.getPoint()) {
                l = m;

            } else {
                h = m;
            }

            if (fit <= 1) break;
        }

        Hole h_left = holes.get(h);
        Hole l_left = holes.get(l);

        float m1 = Math.abs(offest - l_left.getPoint());
        // The upper hole is chosen only when it is strictly closer than the lower one; equal
        // distances return the lower hole.
        if (m1 > Math.abs(h_left.getPoint() - offest)) return h_left;

        return l_left;
    }

    /**
     * 二分法查找包含top孔夹角两个孔选中合适孔，返回索引
     */
    public static int dichotomizingSearch5(List<Hole> holes, float free_offest) {
        // Sorts in place by truncated point. updateHoles relies on this because it takes its
        // subList from the same list after the call.
        sortListBy(holes, (OnSortCallBack<Hole>) t -> (int) t.getPoint());

        int h = holes.size() - 1;
        int l = 0;
        int m = (h + l) / 2;
        int fit = h - l;

        while (l != h) {
            m = (h + l) / 2;

            Hole topHole = holes.get(m);
            fit = h - l;

            if (free_offest == topHole.getPoint()) {
                return m;
            } else if (free_offest > topHole.getPoint()) {
                l = m;

            } else {
                h = m;
            }

            if (fit <= 1) break;
        }

        Hole h_left = holes.get(h);
        Hole l_left = holes.get(l);

        float m1 = Math.abs(free_offest - l_left.getPoint());
        // Returns the index of the strictly nearer hole, with ties going to the lower index.
        if (m1 > Math.abs(h_left.getPoint() - free_offest)) return h;

        return l;
    }

    /**
     * 按宽度二分查找商品，两侧宽度都大于 width 时返回 -1
     */
    public static int dichotomizingSearchGood(List<GoodsBean> goodsBeans, float width) {
        // Expects goodsBeans sorted ascending by width, which is not enforced here. The loop reads
        // the public width field while the final checks use getWidth(). An empty list throws at
        // get(-1).
        int h = goodsBeans.size() - 1;
        int l = 0;

        while (l != h) {
            int m = (l + h) / 2;
            int fit = h - l;

            GoodsBean goodsBean = goodsBeans.get(m);
            if (goodsBean.width == width) {
                return m;
            } else if (goodsBean.width < width) {
                l = m;
            } else {
                h = m;
            }

            if (fit <= 1) break;
        }

        GoodsBean l_goods = goodsBeans.get(l);
        GoodsBean h_goods = goodsBeans.get(h);
        // Example with widths [400, 600, 800] and target 300: the bracket collapses onto index 0,
        // and 400 > 300 on both ends returns -1. A target of 500 ends with the bracket 400..600.
        if (l_goods.getWidth() > width && h_goods.getWidth() > width) {
            return -1;
        }
        // Both distances are 100 for the target 500, and the tie returns the lower index, so index
        // 0 (width 400) is chosen.
        if (Math.abs(width - h_goods.getWidth()) < Math.abs(width - l_goods.getWidth())) {
            return h;
        }
        return l;
    }

    public static boolean examineViewDirection(View view, String... array) {
        return examineViewDirection(view, Arrays.asList(array));
    }

    public static boolean examineViewDirection(View view, List<String> array) {
        // The view must be an OutsideGoodsView whose bound data is a GoodsBean, or the casts
        // throw. Returns true when any of the goods' position strings is in the list.
        for (String s : ((GoodsBean) ((OutsideGoodsView) view).getAction().getData()).getPosition()) {
            if (array.contains(s))
                return true;
        }
        return false;
    }

    public static void changeTVProduct(CustomRoomLayout customRoomLayout, SchemeSchemesBean schemeSchemesBean) {
        float dWidth = schemeSchemesBean.getScheme_width();

        List<SchemeProductsBean> products = schemeSchemesBean.getScheme_products();
        for (SchemeProductsBean product : products) {

            // Views are found again through the hash code stored in the bean. setViewLps rebuilds
            // the params, so size and position both come from the bean.
            View view = findChildViewByHashCode(customRoomLayout, product.getComponentViewHashCode());
            if (view != null) {
                CustomRoomViewUtils2.setViewLps(view, product);
            }

            if (product.getAcc_products() != null) {
                List<SchemeProductsBean> list = product.getAcc_products();
                // Accessories are looked up among the same layout's direct children, as their
                // views are added to the cabinet layout itself.
                changeAccProduct(list, customRoomLayout);
            }
        }
    }

    private static void changeAccProduct(List<SchemeProductsBean> accProducts, CustomRoomLayout customRoomLayout) {
        for (SchemeProductsBean accProduct : accProducts) {
            View view = findChildViewByHashCode(customRoomLayout, accProduct.getComponentViewHashCode());
            if (view != null) {
                CustomRoomViewUtils2.setViewLps(view, accProduct);
            }
        }
    }

    /**
     * Checks direct children only and returns the first whose hashCode equals the stored value, or
     * null.
     */
    public static View findChildViewByHashCode(ViewGroup parent, int hashcode) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).hashCode() == hashcode) {
                return parent.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The result follows child order, not argument order. A hash code given twice adds the
     * matching child twice.
     */
    public static List<View> findChildViewByHashCode(ViewGroup parent, Integer... hashcode) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            for (Integer integer : hashcode) {
                if (child.hashCode() == integer) {
                    views.add(child);
                }
            }
        }
        return views;
    }

    /**
     * Repositions only: setViewLps2 rewrites the margins and keeps the current width and height.
     * Beans whose view is not found are skipped.
     */
    public static void refreshGB(@Nonnull SchemesBean schemesBean, @Nonnull ViewGroup customRoomFrameLayout) {
        List<SchemeProductsBean> schemeProductsBeans = schemesBean.getScheme_g_products();
        for (SchemeProductsBean schemeProductsBean : schemeProductsBeans) {
            refreshGbViews(schemeProductsBean, customRoomFrameLayout);
        }
    }

    private static void refreshGbViews(SchemeProductsBean schemeProductsBean, ViewGroup customRoomFrameLayout) {
        View view = findChildViewByHashCode(customRoomFrameLayout, schemeProductsBean.getComponentViewHashCode());
        if (view != null) {
            setViewLps2(view, schemeProductsBean);
        }
    }

    /**
     * Refreshes in a fixed order: inner side panels, outer side panels, then each cabinet with its
     * parts. All three lists must be non-null, or the loops throw.
     */
    public static void refreshCustomLayout(@Nonnull SchemesBean schemesBean, @Nonnull ViewGroup customRoomFrameLayout) {
        List<SchemeProductsBean> ncbProducts = schemesBean.getScheme_ncb_products();
        for (SchemeProductsBean ncbProduct : ncbProducts) {
            refreshNcbView(ncbProduct, customRoomFrameLayout);
        }

        List<SchemeProductsBean> wcbProducts = schemesBean.getScheme_wcb_products();
        for (SchemeProductsBean wcbProduct : wcbProducts) {
            refreshWcbView(wcbProduct, customRoomFrameLayout);
        }

        for (int i = 0; i < schemesBean.getScheme_schemes().size(); i++) {
            refreshCustomLayout(schemesBean.getScheme_schemes().get(i), customRoomFrameLayout);
        }
    }

    private static void refreshCustomLayout(SchemeSchemesBean schemeSchemesBean, ViewGroup customRoomFrameLayout) {
        // The cabinet is found among the top-level children by hash code. Its inner parts are then
        // searched only inside that cabinet.
        ViewGroup customRoomLayout = (ViewGroup) findChildViewByHashCode(customRoomFrameLayout, schemeSchemesBean.getComponentViewHashCode());

        if (customRoomLayout != null) {
            setViewLps2(customRoomLayout, schemeSchemesBean);

            // A found cabinet is cast to CustomRoomLayout here, so this refresh assumes cabinets
            // of that type.
            View backGround = ((CustomRoomLayout) customRoomLayout).getLinkBg();

            List<SchemeProductsBean> list = schemeSchemesBean.getScheme_products();
            for (SchemeProductsBean schemeProductsBean : list) {
                refreshInnerView(customRoomLayout, schemeProductsBean);
            }
        }
    }

    private static void refreshInnerView(ViewGroup customLayout, SchemeProductsBean schemeProductsBean) {
        View view = findChildViewByHashCode(customLayout, schemeProductsBean.getComponentViewHashCode());

        if (view != null) {
            setViewLps2(view, schemeProductsBean);

            // A part's accessories are refreshed only when the part's own view exists; accessories
            // of a missing part are left as they are.
            if (schemeProductsBean.getAcc_products() != null) {
                List<SchemeProductsBean> list5 = schemeProductsBean.getAcc_products();
                for (SchemeProductsBean productsBean : list5) {
                    refreshAccView(customLayout, productsBean);
                }
            }

        }
    }

    private static void refreshAccView(ViewGroup customLayout, SchemeProductsBean schemeProductsBean) {
        View view = findChildViewByHashCode(customLayout, schemeProductsBean.getComponentViewHashCode());
        if (view != null) {
            setViewLps2(view, schemeProductsBean);
        }
    }


    private static void refreshWcbView(@Nonnull SchemeProductsBean schemeProductsBean, @Nonnull ViewGroup customRoomFrameLayout) {
        View view = findChildViewByHashCode(customRoomFrameLayout, schemeProductsBean.getComponentViewHashCode());
        if (view != null) {
            setViewLps2(view, schemeProductsBean);
        }
    }

    private static void refreshNcbView(@Nonnull SchemeProductsBean schemeProductsBean, @Nonnull ViewGroup customRoomFrameLayout) {
        View view = findChildViewByHashCode(customRoomFrameLayout, schemeProductsBean.getComponentViewHashCode());
        if (view != null) {
            setViewLps2(view, schemeProductsBean);
        }
    }

    /**
     * Builds a side-panel bean whose height and left edge come from the cabinet scheme. t picks
     * the left or right name, and the product number is "DC", then the height, then "-L-00-" or
     * "-R-00-", then the scheme colour number.
     */
    public static SchemeProductsBean createDCBean(boolean t, int index, SchemeSchemesBean tabschemesBean) {
        SchemeProductsBean productsBean = new SchemeProductsBean();
        productsBean.setDcIndex(index);
        productsBean.setColor_no(tabschemesBean.getScheme_color_no());
        productsBean.setProduct_type("DC");
        productsBean.setS_width_mm(25);
        productsBean.setS_width(25);
        productsBean.setWidth(314);
        productsBean.setDeep(25);
        productsBean.setM_left_mm(tabschemesBean.getM_left_mm());
        productsBean.setProduct_name(t ? "阶梯中侧板（左）" : "阶梯中侧板（右）");
        productsBean.setS_height_mm(tabschemesBean.getScheme_height());
        // s_height and height are copied from s_height_mm after it is set, so the three values
        // always match.
        productsBean.setS_height(productsBean.getS_height_mm());
        productsBean.setHeight(productsBean.getS_height_mm());
        productsBean.setProduct_no(t ? "DC" + productsBean.getS_height_mm() + "-L-00-" + productsBean.getColor_no() : "DC" + productsBean.getS_height_mm() + "-R-00-" + productsBean.getColor_no());
        return productsBean;
    }

    public static void updateBeanByTypes(List<SchemeProductsBean> all, List<SchemeProductsBean> add, List<String> types) {
        for (int i = 0; i < all.size(); i++) {
            // Removing at i shifts the next element into i, so i is stepped back to test that
            // element too. For types [A, B, A] with A listed, both A entries go and B stays; the
            // add list is then appended at the end.
            if (types.contains(all.get(i).getProduct_type())) {
                all.remove(i);
                i--;
            }
        }
        all.addAll(add);
    }

    /**
     * Finds the partition whose top is exactly 320 below the given one, using float equality, and
     * returns null if none matches. Every view in the list is cast to HGBGroup.
     */
    public static HGBGroup findNextHGB(CustomRoomLayout tabCustomRoomLayout, HGBGroup view) {
        float m_top_mm = view.getAction().getTopMm();
        List<? extends View> viewList = tabCustomRoomLayout.getmBZHList();
        for (View v : viewList) {
            if (((HGBGroup) v).getAction().getTopMm() == m_top_mm + 320) {
                return (HGBGroup) v;
            }
        }
        return null;
    }

    /**
     * Only types[0] and types[1] are read, so at least two types are needed, or the array access
     * throws. Returns the index of the first cabinet whose scheme_b_type equals either one, or -1.
     */
    public static int findCabinetBySchemeBType(List<CustomRoomLayout> list, String... types) {
        for (int i = 0; i < list.size(); i++) {
            if (types[0].equals(list.get(i).getAction().getData().getScheme_b_type()) ||
                    types[1].equals(list.get(i).getAction().getData().getScheme_b_type())) {
                return i;
            }
        }

        return -1;
    }

    public static boolean isBook(int i, int i1) {
        // True when i and i1 have the same parity. For (2, 4) both give odd i + 1 values, so the
        // result is true; (1, 2) gives false.
        if ((i + 1) % 2 == 0) {
            return (i1 + 1) % 2 == 0 ? true : false;
        } else {
            return (i1 + 1) % 2 != 0 ? true : false;
        }
    }

    public static int getLHJRes(int productWidth) {
        // Widths with no matching case fall back to the 637 resource.
        switch (productWidth) {
            case 637:
                return CustomConstantRes.Res.LHJ2_637;
            case 957:
                return CustomConstantRes.Res.LHJ2_957;
            case 1277:
                return CustomConstantRes.Res.LHJ2_1277;
            case 1597:
                return CustomConstantRes.Res.LHJ2_1597;
            case 1917:
                return CustomConstantRes.Res.LHJ2_1917;
            default:
                return CustomConstantRes.Res.LHJ2_637;
        }
    }

    public static int getJJRes(int productWidth) {
        // color_level is used as a 1-based index, so a level of 0 or one past the array length
        // throws ArrayIndexOutOfBoundsException. A width of 0 is treated like the first configured
        // width.
        if (productWidth == 0) {
            return CustomConstantRes.Res.JJ_560[OnColorChangeManagerImpl.getInstance().color_level - 1];
        }

        if (productWidth == CustomConstantRes.Config.JJ_WIDTH[0]) {
            return CustomConstantRes.Res.JJ_560[OnColorChangeManagerImpl.getInstance().color_level - 1];
        } else if (productWidth == CustomConstantRes.Config.JJ_WIDTH[1]) {
            return CustomConstantRes.Res.JJ_784[OnColorChangeManagerImpl.getInstance().color_level - 1];
        }

        // Widths matching neither configured width get a single resource that ignores the colour
        // level.
        return CustomConstantRes.Res.JJ_560_1;
    }

    private static View dichotomizingSearch6(List<View> list, int yOffest) {
        // Sorts the list in place by pixel top, but compares millimetre tops from each view's
        // action. An empty list, such as a cabinet with no partitions, throws at get(-1).
        sortListBy(list, (OnSortCallBack<View>) t -> t.getTop());

        int h = list.size() - 1;
        int l = 0;
        int m = (h + l) / 2;
        int fit = h - l;

        while (l != h) {
            m = (h + l) / 2;

            View view = list.get(m);
            fit = h - l;
            float judgmentValue = ((ActionHolder) view).getAction().getTopMm();
            if (yOffest == judgmentValue) {
                return view;
            } else if (yOffest > judgmentValue) {
                l = m;

            } else {
                h = m;
            }

            if (fit <= 1) break;
        }

        View h_left = list.get(h);
        View l_left = list.get(l);
        float top_h_left = ((ActionHolder) h_left).getAction().getTopMm();
        float top_l_left = ((ActionHolder) l_left).getAction().getTopMm();

        // m1 is negative half the gap, so the lower-top view is returned only when the target is
        // strictly nearer it than the midpoint. At the exact midpoint the higher index wins, the
        // opposite tie rule to the other searches.
        float m1 = (top_l_left - top_h_left) / 2;
        if (Math.abs(m1) > Math.abs(top_l_left - yOffest)) {
            return l_left;
        } else {
            return h_left;
        }
    }

    public static <T> void sortListBy(@Nullable List<T> list, @Nonnull OnSortCallBack<T> callBack) {
        // Sorts ascending by the callback key.
        sortListBy(list, callBack, false);
    }

    public static <T> void sortListBy(@Nullable List<T> list, @Nonnull OnSortCallBack<T> callBack, boolean isReverse) {
        // A null list is ignored. The comparator subtracts the two int keys, and Collections.sort
        // is stable, so elements with equal keys keep their order.
        if (list == null) return;

        if (isReverse) {
            Collections.sort(list, (o1, o2) -> callBack.sortBykey(o2) - callBack.sortBykey(o1));
        } else {
            Collections.sort(list, (o1, o2) -> callBack.sortBykey(o1) - callBack.sortBykey(o2));
        }
    }

    /**
     * Sorts tList by a key computed from each element and the D at that element's original index.
     * A snapshot of the original order is needed because tList is reordered while sorting. dList
     * itself is not reordered.
     */
    public static <T, D> void sortListBy(@Nullable List<T> tList, @Nullable List<D> dList, @Nonnull OnSortCallBack2<T, D> callBack) {
        if (tList == null) return;
        if (dList == null) return;
        if (tList.size() != dList.size())
            throw new IllegalArgumentException("tList.size() must equals dList.size()");

        List<T> oldTList = new ArrayList<>(tList);
        // indexOf finds the first equal element, so equal duplicates in tList all read the D of
        // the first occurrence.
        Collections.sort(tList, (o1, o2) -> callBack.sortBykey(o1, dList.get(oldTList.indexOf(o1))) - callBack.sortBykey(o2, dList.get(oldTList.indexOf(o2))));
    }

    /**
     * dList is sorted in place by deepCallBack, while tList is keyed against newList, a copy of
     * dList taken before that sort. Each T therefore still pairs with the D that sat at its own
     * original index.
     */
    public static <T, D> void sortListBy(@Nullable List<T> tList, @Nullable List<D> dList, @Nonnull OnSortCallBack<D> deepCallBack, @Nonnull OnSortCallBack2<T, D> callBack) {
        if (tList == null) return;
        if (dList == null) return;
        if (tList.size() != dList.size())
            throw new IllegalArgumentException("tList.size() must equals dList.size()");

        List<D> newList = new ArrayList<>();
        newList.addAll(dList);
        Collections.sort(dList, (o1, o2) -> deepCallBack.sortBykey(o1) - deepCallBack.sortBykey(o2));

        List<T> oldTList = new ArrayList<>(tList);
        Collections.sort(tList, (o1, o2) -> callBack.sortBykey(o1, newList.get(oldTList.indexOf(o1))) - callBack.sortBykey(o2, newList.get(oldTList.indexOf(o2))));
    }

    /**
     * Collections.max throws NoSuchElementException on an empty list. With equal keys the earliest
     * element is returned.
     */
    public static <T> T maxBy(@Nonnull List<T> list, @Nonnull OnSortCallBack<T> callBack) {
        return Collections.max(list, (o1, o2) -> callBack.sortBykey(o1) - callBack.sortBykey(o2));
    }

    /**
     * Throws on an empty list like maxBy; the earliest element with the smallest key wins ties.
     */
    public static <T> T minBy(@Nonnull List<T> list, @Nonnull OnSortCallBack<T> callBack) {
        return Collections.min(list, (o1, o2) -> callBack.sortBykey(o1) - callBack.sortBykey(o2));
    }

    public static void loadGbViews(@Nonnull AutoFrameLayout customRoomFrameLayout, @Nonnull List<SchemeProductsBean> gbProducts, @Nonnull ArrayList<? super ImageView> gbViews) {
        // Empty or null product lists add nothing. Views are added in product order, and gbViews
        // is appended to, not cleared.
        if (gbProducts == null || gbProducts.size() == 0) return;

        for (int i = 0; i < gbProducts.size(); i++) {
            SchemeProductsBean product = gbProducts.get(i);
            ZImageView imageView = new ZImageView(customRoomFrameLayout.getContext());
            // The data is bound before the image and layout params are set, so the view already
            // holds its bean when it gets its params.
            imageView.getAction().bindData(product);
            imageView.setImageResource(product.getProduct_picI());
            CustomRoomViewUtils2.setViewLps(imageView, product);
            CustomRoomViewUtils2.setViewTag1(imageView, product.getProduct_name());
            customRoomFrameLayout.addViewNoLayout(imageView, imageView.getLayoutParams());
            gbViews.add(imageView);
        }
    }

    public static void loadWcbViews(@Nonnull final CustomLayoutF mainLayout, @Nonnull List<SchemeProductsBean> wcbProducts, @Nonnull ArrayList<? super ImageView> wcbViews) {

        // The caller's list is sorted in place by left edge, so wcbViews ends up in the same
        // left-to-right order.
        sortListBy(wcbProducts, (OnSortCallBack<SchemeProductsBean>) t -> t.getM_left_mm());
        for (int i1 = 0; i1 < wcbProducts.size(); i1++) {
            SchemeProductsBean product = wcbProducts.get(i1);
            ZImageView imageView = new ZImageView(mainLayout.getContext());
            imageView.getAction().bindData(product);
            // setWcbLps rounds width and height up, and rounds both margins to the nearest pixel.
            setWcbLps(imageView, product);
            mainLayout.addViewNoLayout(imageView, imageView.getLayoutParams());
            CustomRoomViewUtils2.setViewTag1(imageView, product.getProduct_name());
            wcbViews.add(imageView);
        }
    }

    public static void loadNcbViews(@Nonnull final CustomLayoutF mainLayout, @Nonnull List<SchemeProductsBean> ncbProducts, @Nonnull ArrayList<? super ImageView> ncbViews) {
        sortListBy(ncbProducts, (OnSortCallBack<SchemeProductsBean>) t -> t.getM_left_mm());
        for (int i = 0; i < ncbProducts.size(); i++) {
            SchemeProductsBean product = ncbProducts.get(i);
            // dcIndex is renumbered 1, 2, 3… in left-to-right order after sorting, and overwrites
            // any index the beans held before.
            product.setDcIndex(i + 1);
            ZImageView imageView = new ZImageView(mainLayout.getContext());
            imageView.getAction().bindData(product);
            setNcbLps(imageView, product);
            mainLayout.addViewNoLayout(imageView, imageView.getLayoutParams());
            // These views are tagged with product type rather than product name, unlike the other
            // loaders.
            CustomRoomViewUtils2.setViewTag1(imageView, product.getProduct_type());
            ncbViews.add(imageView);
        }
    }

    public static void loadTabViews(@Nonnull CustomLayoutF mainLayout, @Nonnull List<SchemeSchemesBean> tabSchemeSchemesBeans, @Nonnull List<CustomRoomLayout> customRoomLayouts) {
        // Sorts the caller's scheme list in place. loadInnerViews later pairs customRoomLayouts
        // with this same list by index, so the two stay aligned only if the sorted list is reused.
        sortListBy(tabSchemeSchemesBeans, (OnSortCallBack<SchemeSchemesBean>) t -> t.getM_left_mm());
        int sumWidth = tabSchemeSchemesBeans.size();

        for (int j = 0; j < sumWidth; j++) {
            SchemeSchemesBean tabschemesBean = tabSchemeSchemesBeans.get(j);
            CustomRoomLayout customRoomLayout = new CustomRoomLayout(mainLayout.getContext());
            customRoomLayout.getAction().bindData(tabschemesBean);
            if ("YYST".equals(tabschemesBean.getScheme_b_type())) {
                // YYST cabinets are registered with the door colour manager so colour changes
                // reach them.
                OnDoorColorChangeManagerImpl.getInstance().addListener(customRoomLayout);
            }
            // Size rounds up with flag 2. The left margin rounds up with flag 1 and the top rounds
            // to nearest with flag 1, so a left or top of -1 or -2 passes through unconverted.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(getPxI3(tabschemesBean.getScheme_width(),2),
                    getPxI3(tabschemesBean.getScheme_height(),2));
            lp.leftMargin = CustomRoomViewUtils2.getPxI3(tabschemesBean.getM_left_mm(),1);
            lp.topMargin = CustomRoomViewUtils2.getPxI(tabschemesBean.getM_top_mm(),1);

            // YYST and SJSC cabinets refuse adding, deleting, dragging and focusing of their
            // children, and set door direction automatically.
            if ("YYST".equals(tabschemesBean.getScheme_b_type()) || "SJSC".equals(tabschemesBean.getScheme_b_type())) {
                customRoomLayout
                        .setChildrenCanAdd(false)
                        .setChildrenCanDelete(false)
                        .setChildrenCanDrag(false)
                        .setChildrenCanRequestFocus(false)
                        .setCanAutoSetDoorDirection(true);
            }

            mainLayout.addView(customRoomLayout, lp);
            // customRoomLayouts is appended to, not cleared, so calling this twice with the same
            // list doubles it.
            customRoomLayouts.add(customRoomLayout);
        }
    }

    public static void loadInnerViews(@Nonnull List<CustomRoomLayout> customRoomLayouts, @Nonnull List<SchemeSchemesBean> tabSchemeSchemesBeans) {
        // tabSchemeSchemesBeans must be at least as long as customRoomLayouts and in the order
        // loadTabViews sorted it, since the pairing is by index.
        for (int i = 0; i < customRoomLayouts.size(); i++) {
            CustomRoomLayout customRoomLayout = customRoomLayouts.get(i);
            SchemeSchemesBean tabSchemeSchemesBean = tabSchemeSchemesBeans.get(i);
            addInnerViews(customRoomLayout, tabSchemeSchemesBean.getScheme_products());
        }

        // yz and zz are static and are not cleared here, so they can still refer to views from an
        // earlier load. bringToFront moves the chair to the end of its parent's child order so it
        // draws over the cabinet parts. Disabling child clipping on that parent lets it draw past
        // its own bounds.
        if (yz != null) {
            yz.bringToFront();
            ((ViewGroup) yz.getParent()).setClipChildren(false);
        }

        if (zz != null) {
            zz.bringToFront();
        }

    }

    /**
     * Variant that first stamps each cabinet with the scheme type when it is non-empty.
     * createProduct checks that type, and an "XGG" cabinet makes its parts fully inoperable.
     */
    public static void loadInnerViews(@Nonnull List<CustomRoomLayout> customRoomLayouts, @Nonnull List<SchemeSchemesBean> tabSchemeSchemesBeans, String schemeType) {
        for (int i = 0; i < customRoomLayouts.size(); i++) {
            CustomRoomLayout customRoomLayoutZH = customRoomLayouts.get(i);
            SchemeSchemesBean tabSchemeSchemesBean = tabSchemeSchemesBeans.get(i);
            if (!TextUtils.isEmpty(schemeType)) customRoomLayoutZH.setScheme_type(schemeType);
            addInnerViews(customRoomLayoutZH, tabSchemeSchemesBean.getScheme_products());
        }

        if (yz != null) {
            yz.bringToFront();
            ((ViewGroup) yz.getParent()).setClipChildren(false);
        }

        if (zz != null) {
            zz.bringToFront();
        }
    }

    /**
     * Set when a desk component is created and read when chair and computer images are chosen.
     * addInnerViews loads a desk's accessories right after the desk, so those images match that
     * desk.
     */
    private static boolean isVerticalDesk = false;
    // 椅子视图
    public static View yz = null;
    // 垂直写字桌视图
    public static View zz = null;

    /**
     * Null or empty goods lists add nothing. Each view is added to parent and recorded in
     * outsideViews in goods order.
     */
    public static void loadOutsideGoodsViews(@Nonnull ViewGroup parent, @Nonnull ArrayList<View> outsideViews, List<GoodsBean> goodsBeans, @Nonnull Point offset) {
        if (goodsBeans == null || goodsBeans.isEmpty()) return;

        for (SchemeProductsBean goodsBean : goodsBeans) {
            View view = createOutsideGoods(parent, goodsBean, offset);
            outsideViews.add(view);
            parent.addView(view);
        }
    }

    private static View createOutsideGoods(ViewGroup parent, SchemeProductsBean goodsBean, Point offset) {
        OutsideGoodsView view = new OutsideGoodsView(parent.getContext());
        viewBindDatas(goodsBean, view);
        // Size and margins use getPx1 (rounded, flag 1). The offset then shifts the millimetre
        // layout origin into the parent's pixel coordinates.
        AutoRelativeLayout.LayoutParams lp = new AutoRelativeLayout.LayoutParams(getPx1(goodsBean.getS_width_mm()),
                getPx1(goodsBean.getS_height_mm()));
        lp.leftMargin = getPx1(goodsBean.getM_left_mm()) + offset.x;
        lp.topMargin = getPx1(goodsBean.getM_top_mm()) + offset.y;
        view.setLayoutParams(lp);
        // Outside goods can be focused and deleted but not moved or added to.
        view.getAction().setCanDelete(true)
                .setCanRequestFocus(true)
                .setCanVerticalMove(false)
                .setCanHorizontalMove(false)
                .setCanAdd(false);
        return view;
    }

    private static void loadComProductView(@Nonnull ViewGroup customRoomLayout, @Nonnull List<SchemeProductsBean> comProducts) {
        for (SchemeProductsBean comProduct : comProducts) {
            View view = createComProduct(customRoomLayout.getContext(), comProduct);
            customRoomLayout.addView(view);
        }
    }

    private static View createComProduct(Context context, SchemeProductsBean comProduct) {
        String productName = comProduct.getProduct_name();

        View view = null;
        switch (productName) {
            default:
                break;
        }

        return view;
    }

    /**
     * Each accessory view is added straight to parent, before the caller adds the component it
     * belongs to, so accessories come earlier in child order.
     */
    public static void loadAccProductsView(@Nonnull ViewGroup parent, @Nonnull List<SchemeProductsBean> accProducts, @Nonnull View compentinerView) {
        for (SchemeProductsBean accProduct : accProducts) {
            View accProductView = createAccProduct(parent, accProduct, compentinerView);

            parent.addView(accProductView);
            if (parent instanceof CustomRoomLayout) {
                // Inside a CustomRoomLayout every accessory except ZHGood goods is fully locked.
                if (!(accProductView instanceof ZHGood)) {
                    ((ActionHolder) accProductView).getAction().setCanHorizontalMove(false)
                            .setCanVerticalMove(false)
                            .setCanRequestFocus(false)
                            .setCanDelete(false)
                            .setCanAdd(false);
                }
            }
        }
    }

    private static View createAccProduct(@Nonnull ViewGroup parent, @Nonnull SchemeProductsBean accProduct, @Nonnull View compentinerView) {
        View view = null;
        String productName = accProduct.getProduct_name();

        // Java picks the case by value, so default placed first still only handles names not
        // listed below. It requires parent to be a CustomRoomLayout and compentinerView to be an
        // HGBGroup, and registers the new goods with that group.
        switch (productName) {
            default:
                view = ZHGood.createGoodsView((CustomRoomLayout) parent, accProduct, compentinerView);
                ((HGBGroup) compentinerView).addGoodsView((ZHGood) view);
                break;
            // The chair image follows the last desk created, and the view is kept in yz so
            // loadInnerViews can bring it to front.
            case "椅子":
                view = new ZImageView(parent.getContext());
                ((ZImageView) view).setImageResource(isVerticalDesk ? cn.tellazo.customroom.ui.custom_room.writing_table.widget.CustomConstantRes.Res.YZ_V : cn.tellazo.customroom.ui.custom_room.writing_table.widget.CustomConstantRes.Res.YZ_P);
                yz = view;
                break;
            case "台灯":
                view = new ZImageView(parent.getContext());
                ((ZImageView) view).setImageResource(cn.tellazo.customroom.ui.custom_room.writing_table.widget.CustomConstantRes.Res.TD);
                break;
            case "电脑":
                view = new ZImageView(parent.getContext());
                ((ZImageView) view).setImageResource(isVerticalDesk ? cn.tellazo.customroom.ui.custom_room.writing_table.widget.CustomConstantRes.Res.DN_V : cn.tellazo.customroom.ui.custom_room.writing_table.widget.CustomConstantRes.Res.DN_P
                );
                break;
            // A DVD exactly 320 wide gets the first image; any other width gets the second.
            case "DVD":
                view = new ZImageView(parent.getContext());
                ((ZImageView) view).setImageResource(accProduct.getS_width_mm() == 320 ? CustomConstantRes.Res.DV1 : CustomConstantRes.Res.DV2);
                break;
            // The TV image depends on whether the product number contains "TS"; a null product
            // number throws.
            case "电视":

                view = new ZImageView(parent.getContext());
                ((ZImageView) view).setImageResource(accProduct.getProduct_no().contains("TS") ? CustomConstantRes.Res.TV_TAISHI : CustomConstantRes.Res.TV_GUASHI);
                break;

        }
        // Every accessory gets its data bound, full layout params from the bean and a name tag,
        // whichever branch created it.
        CustomRoomViewUtils2.viewBindDatas(accProduct, view);
        CustomRoomViewUtils2.setViewLps(view, accProduct);
        setExtraInfo(view, accProduct);
        CustomRoomViewUtils2.setViewTag1(view, productName);

        return view;
    }

    /**
     * Builds a cabinet in two passes. Partitions go first so that the other parts can find the
     * partition they rest on. Both passes follow bean order as given, without sorting by height.
     */
    private static void addInnerViews(@Nonnull CustomRoomLayout parent, @Nonnull List<SchemeProductsBean> innerViews) {
        List<View> bazhViews = new ArrayList<>();

        int lastTop = 0;
        int hgbCount = 0;
        boolean hasBoom = false;
        for (SchemeProductsBean schemeProductsBean : innerViews) {
            if (schemeProductsBean.getProduct_name().equals("综合柜横隔板") || schemeProductsBean.getProduct_name().equals("视听柜衔接组件-横隔板")) {
                View createBZView = createProduct(parent, schemeProductsBean, null);
                if (createBZView == null) {
                    continue;
                }
                List<SchemeProductsBean> tcList = schemeProductsBean.getAcc_products();
                if (tcList != null && tcList.size() != 0) {
                    loadAccProductsView(parent, tcList, createBZView);
                }
                // The check runs before hgbCount is incremented, so it fires on the fourth
                // partition in bean order, and only once. Example: tops 0, 320, 640 and 960 give a
                // transparent band from 665 to 960.
                if (hasBoom == false && hgbCount == 3) { //第四个横隔板，柜体的透明区域
                    int top = lastTop + 25;
                    Logger.e("setTransparentRect", "mTopMm=" + lastTop);
                    parent.setTransparentRect(top, schemeProductsBean.getM_top_mm());
                    hasBoom = true;
                }

                hgbCount++;
                lastTop = schemeProductsBean.getM_top_mm();

                //YYST 柜体中高度不小于 963 的横隔板子组件添加特殊监听
                if ("YYST".equals(parent.getAction().getData().getScheme_b_type()) && createBZView instanceof HGBGroup) {
                    for (int k = 0; k < ((HGBGroup) createBZView).getChildCount(); k++) {
                        View view = ((HGBGroup) createBZView).getChildAt(k);
                        // In YYST cabinets each child of a partition at top 963 or lower down gets
                        // the special listener. Those children are cast to ZImageView.
                        if (((HGBGroup) createBZView).getAction().getData().getM_top_mm() >= 963)
                            ((ZImageView) view).addSpecialListener();
                    }
                }

                parent.addView(createBZView);
                bazhViews.add(createBZView);
            }
        }

        for (SchemeProductsBean schemeProductsBean : innerViews) {
            if (schemeProductsBean.getProduct_name().equals("综合柜横隔板") || schemeProductsBean.getProduct_name().equals("视听柜衔接组件-横隔板")) {
                continue;
            }
            // The dependency is the partition whose top is nearest the part's bottom edge (top
            // plus height). Drawers and wine racks attach to it through createCommonComponentView.
            View firstCheckFilterView = dichotomizingSearch6(bazhViews, schemeProductsBean.getM_top_mm() + schemeProductsBean.getS_height_mm());
            View createView = createProduct(parent, schemeProductsBean, firstCheckFilterView);
            if (createView == null) {
                continue;
            }
            List<SchemeProductsBean> tcList = schemeProductsBean.getAcc_products();
            if (tcList != null && tcList.size() != 0) {
                loadAccProductsView(parent, tcList, createView);
            }

            parent.addView(createView);

            //YYST 柜体中高度不小于 963 的普通组件添加特殊监听
            if ("YYST".equals(parent.getAction().getData().getScheme_b_type()) && createView instanceof ZImageView && !(createView instanceof DrawerView) && !(createView instanceof DoorImageView)) {
                if (((ZImageView) createView).getAction().getData().getM_top_mm() >= 963)
                    ((ZImageView) createView).addSpecialListener();
            }
        }

        // Runs after every part is added, so the first and last measurement sees the complete
        // child set.
        if (parent instanceof CustomRoomLayout) {
            parent.measureFirstAndLast();
        }
    }


    public static void loadDoorViews(@Nonnull DoorLayout doorFrameLayoutManager, @Nonnull List<CustomRoomLayout> customRoomLayoutMains, List<SchemeSchemesBean> tabs) {
        Context context = doorFrameLayoutManager.getContext();

        for (int i = 0; i < tabs.size(); i++) {
            // tabs and customRoomLayoutMains are paired by index, and cabinets with no door
            // schemes are skipped.
            List<SchemeDoorBean> doors = tabs.get(i).getScheme_door_schemes();
            if (doors == null || doors.size() == 0) continue;

            CustomRoomLayout previous = customRoomLayoutMains.get(i);
            SchemeSchemesBean previousData = previous.getAction().getData();
            SchemeProductsBean schemeBB = CustomRoomViewUtils2.minBy(CustomRoomViewUtils2.searchComponentDatasByNames(previous.getAction().getData().getScheme_products(), CustomConstantRes.Name.BB_GROUP), t -> t.getM_top_mm());
            for (SchemeDoorBean t : doors) {
                Logger.e("门=" + t.getDoor_type());
                //产生门组件
                DoorImageView dooerImageView = doorFrameLayoutManager.createRelationView(previous, t, t, doors);
                doorFrameLayoutManager.addView(dooerImageView);
                DoorImageView.updateLps((ViewGroup.MarginLayoutParams) dooerImageView.getLayoutParams(), previousData, t);
            }
        }

        // One requestLayout after all doors are added and their params updated, rather than one
        // per door.
        doorFrameLayoutManager.requestLayout();
    }

    public static View createProduct(@Nonnull ViewGroup parent, @Nonnull SchemeProductsBean product, View dependView) {
        String productName = product.getProduct_name();
        View view;
        // The back panel gets no view of its own: it becomes the cabinet's background, and null is
        // returned so callers skip it.
        if (decideCreateView(parent, product)) {
            view = createCommonComponentView(parent, productName, product, dependView);
            // Parts inside an "XGG" scheme cabinet are locked completely, overriding whatever
            // createCommonComponentView allowed.
            if (parent instanceof CustomRoomLayout && TextUtils.equals(((CustomRoomLayout) parent).getScheme_type(), "XGG")) {
                setOperable(view, false, false, false, false, false);
            }
            setExtraInfo(view, product);
            setViewTag1(view, productName);
        } else {
            createComponentWithNoView(parent, product);
            view = null;
        }
        return view;
    }

    /**
     * 背板不单独创建 view，而是绘制为柜体背景
     */
    private static boolean decideCreateView(@Nonnull ViewGroup parent, @Nonnull SchemeProductsBean product) {
        String productName = product.getProduct_name();
        switch (productName) {
            case "综合柜背板":
                return false;
            default:
                return true;
        }
    }

    public static ImageView createCommonComponentView(@Nonnull Context context, @Nonnull SchemeProductsBean product, int resId) {
        // Creates a ZImageView whose action is bound to the product; callers set the layout params
        // afterwards.
        ZImageView view = new ZImageView(context);
        view.getAction().bindData(product);
        return view;
    }

    private static void createComponentWithNoView(@Nonnull ViewGroup parent, @Nonnull SchemeProductsBean product) {
        String productName = product.getProduct_name();
        switch (productName) {
            case "综合柜背板":
                // The background drawable is built from the product and the cabinet, and set on
                // the cabinet's link background view.
                SoftReference<DBDrawable> drawableReference = new SoftReference<>(new DBDrawable(product, parent, CustomConstantRes.Res.DB));
                ((CustomRoomLayout) parent).getLinkBg().setBackgroundDrawable((Drawable) drawableReference.get());
                break;
            default:
                break;
        }
    }

    /**
     * Picks a view type per product name. For partition groups, updateViewLps only rewrites
     * margins of the params already on the view, so the group must carry MarginLayoutParams after
     * createZH.
     */
    public static View createCommonComponentView(@Nonnull ViewGroup parent, @Nonnull String productName, @Nonnull SchemeProductsBean product, View dependView) {
        View view;
        HGBGroup hgbGroup;
        switch (productName) {
            case "综合柜中侧板":
            case "综合柜外侧板":
                view = createCommonComponentView(parent.getContext(), product, CustomConstantRes.Res.DC);
                viewBindDatas(product, view);
                setViewLps(view, product);
                break;
            case "综合柜横隔板":
                hgbGroup = new HGBGroup(parent.getContext());
                view = hgbGroup;
                product.setProduct_picI(CustomConstantRes.Res.DH);
                hgbGroup.createZH(product);
                updateViewLps(view, product);
                break;
            case "综合柜底担":
                view = createCommonComponentView(parent.getContext(), product, CustomConstantRes.Res.DD);
                viewBindDatas(product, view);
                setViewLps(view, product);
                break;
            case "金属封边板":
                view = createCommonComponentView(parent.getContext(), product, CustomConstantRes.Res.JSFBB);
                viewBindDatas(product, view);
                setViewLps(view, product);
                break;
            case "视听柜衔接组件-横隔板":
                hgbGroup = new HGBGroup(parent.getContext());
                view = hgbGroup;
                product.setProduct_picI(CustomConstantRes.Res.DH);
                hgbGroup.createZH(product);
                // The linking partition can only accept additions: it cannot be moved, focused or
                // deleted.
                setOperable(view, false, false, false, false, true);
                updateViewLps(view, product);
                break;
            case "视听柜衔接组件-外侧板":
            case "视听柜衔接组件-内侧板":
                view = createCommonComponentView(parent.getContext(), product, CustomConstantRes.Res.DH);
                viewBindDatas(product, view);
                setViewLps(view, product);
                break;
            case "玄关柜中式抽屉":
            case "玄关柜欧式抽屉":
            case "综合柜单抽屉":
            case "综合柜矮抽屉":
                // Drawers can be focused and deleted but not moved, and are tied to dependView
                // with the value 16.
                view = DrawerView.createDrawerView(parent.getContext(), product, product.getProduct_picI());
                viewBindDatas(product, view);
                setOperable(view, false, false, true, true, false);
                DrawerView.setDependView(view, dependView, 16);
                setViewLps(view, product);
                break;
            case "综合柜高抽屉":
            case "综合柜双抽屉":
                view = DrawerView.createDrawerView(parent.getContext(), product, product.getProduct_picI());
                setOperable(view, false, false, true, true, false);
                DrawerView.setDependView(view, dependView, 16);
                setViewLps(view, product);
                break;
            case "综合柜酒架":
                view = new JJView(parent.getContext());
                setOperable(view, false, false, true, true, false);
                viewBindDatas(product, view);
                ((JJView) view).getRules().setDependOnComponent((HGBGroup) dependView, 16);
                setViewLps(view, product);
                break;
            case "平行写字桌桌面":
                // Creating a desk sets isVerticalDesk, which later decides the chair and computer
                // images.
                isVerticalDesk = false;
                view = createCommonComponentView(parent.getContext(), product,
                        cn.tellazo.customroom.ui.custom_room.writing_table.widget.CustomConstantRes.Res.ZM);
                viewBindDatas(product, view);
                setViewLps(view, product);
                break;
            case "垂直写字桌":
                isVerticalDesk = true;
                view = createCommonComponentView(parent.getContext(), product,
                        cn.tellazo.customroom.ui.custom_room.writing_table.widget.CustomConstantRes.Res.ZZ);
                viewBindDatas(product, view);
                setViewLps(view, product);
                // Kept in zz so loadInnerViews can bring the vertical desk to front after all
                // parts exist.
                zz = view;
                break;
            default:
                view = createCommonComponentView(parent.getContext(), product, 0);
                // Unknown product names still get a view, filled with a random colour at alpha
                // 125.
                view.setBackgroundColor(getRandomColor(125));
                viewBindDatas(product, view);
                setViewLps(view, product);
                break;
        }
        return view;
    }

    /**
     * Applies the five flags in one chained call on the view's action; the view must be an
     * ActionHolder.
     */
    private static void setOperable(@Nonnull View view, boolean canHorizontalMove, boolean canVerticalMove, boolean canRequestFocus, boolean canDelete, boolean canAdd) {
        ((ActionHolder) view).getAction().setCanHorizontalMove(canHorizontalMove)
                .setCanVerticalMove(canVerticalMove)
                .setCanRequestFocus(canRequestFocus)
                .setCanDelete(canDelete)
                .setCanAdd(canAdd);
    }

    private static void setExtraInfo(@Nonnull final View view, @Nonnull final BaseProperty betweenData) {

    }

    public static float getMm(float left) {
        // Pixel-to-millimetre conversion, the inverse direction of getPxF.
        return CustomRoomUtil.getMMFromScreen2(left);
    }


    /**
     * Only SJSC schemes are touched. Chair accessories with a negative left are moved to 0 in the
     * beans themselves, before any view is built from them.
     */
    public static void resetDeskLeft(List<SchemeSchemesBean> schemeSchemesBeans) {
        for (SchemeSchemesBean schemeSchemesBean : schemeSchemesBeans) {
            if ("SJSC".equals(schemeSchemesBean.getScheme_b_type())) {
                int len = schemeSchemesBean.getScheme_products().size();
                for (int i = 0; i < len; i++) {
                    List<SchemeProductsBean> accs = schemeSchemesBean.getScheme_products().get(i).getAcc_products();
                    if (accs == null) continue;
                    for (SchemeProductsBean acc : accs) {
                        if ("椅子".equals(acc.getProduct_name())) {
                            acc.setM_left_mm(acc.getM_left_mm() < 0 ? 0 : acc.getM_left_mm());
                        }
                    }
                }
            }
        }
    }

    /**
     * Width and height come from getPxI4, which rounds up with flag 1, so -1 and -2 reach
     * FrameLayout.LayoutParams unchanged. Android reads those values as MATCH_PARENT and
     * WRAP_CONTENT.
     */
    public static <T extends BaseProperty> void setViewLps(@Nonnull View view, @Nonnull T t) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                CustomRoomViewUtils2.getPxI4(t.getS_width_mm()),
                CustomRoomViewUtils2.getPxI4(t.getS_height_mm()));

        // Position uses flag 2, so every margin is converted: the left is rounded and the top
        // truncated.
        CustomRoomViewUtils2.updateLpsOfLeftAndTop(lp, t.getM_left_mm(), t.getM_top_mm(), 2);

        view.setLayoutParams(lp);
    }

    /**
     * Size rounds up; both margins round to nearest with flag 2.
     */
    public static <T extends BaseProperty> void setWcbLps(@Nonnull View view, @Nonnull T t) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                CustomRoomViewUtils2.getPxI3(t.getS_width_mm(), 2),
                CustomRoomViewUtils2.getPxI3(t.getS_height_mm(), 2));

        updateWcbLpsOfLeftAndTop(lp, t.getM_left_mm(), t.getM_top_mm(), 2);

        view.setLayoutParams(lp);
    }

    /**
     * Size and left margin round up; only the top rounds to nearest.
     */
    public static <T extends BaseProperty> void setNcbLps(@Nonnull View view, @Nonnull T t) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                CustomRoomViewUtils2.getPxI3(t.getS_width_mm(), 2),
                CustomRoomViewUtils2.getPxI3(t.getS_height_mm(), 2));

        updateNcbLpsOfLeftAndTop(lp, t.getM_left_mm(), t.getM_top_mm(), 2);

        view.setLayoutParams(lp);
    }

    private static void updateWcbLpsOfLeftAndTop(@Nonnull ViewGroup.MarginLayoutParams lps, float left, float top, @IntRange(from = 1, to = 2) int flag) {
        left = getPxI(left, flag);
        top = getPxI(top, flag);

        lps.leftMargin = (int) left;
        lps.topMargin = (int) top;
    }

    private static void updateNcbLpsOfLeftAndTop(@Nonnull ViewGroup.MarginLayoutParams lps, float left, float top, @IntRange(from = 1, to = 2) int flag) {
        left = getPxI3(left, flag);
        top = getPxI(top, flag);

        lps.leftMargin = (int) left;
        lps.topMargin = (int) top;
    }

    public static int getPx3(float left) {
        // Rounded conversion with flag 2, so -1 and -2 are converted like any other value.
        return getPxI(left, 2);
    }

    public static float getPx4(float left) {
        // Unrounded conversion with flag 2.
        return getPxF(left, 2);
    }

    /**
     * Keeps the view's current size and moves it to the bean's position. The view must already
     * have MarginLayoutParams, or the cast fails.
     */
    public static <T extends BaseProperty> void setViewLps2(@Nonnull View view, @Nonnull T t) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) (view.getLayoutParams());


        updateLpsOfLeftAndTop(lp, t.getM_left_mm(), t.getM_top_mm(), 2);

        view.setLayoutParams(lp);
    }

    public static void setViewLps(@Nonnull View view, float left, float top) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) (view.getLayoutParams());


        updateLpsOfLeftAndTop(lp, left, top, 2);

        view.setLayoutParams(lp);
    }

    /**
     * Margins only, read from the bean's left and top; the size already on the view is kept.
     */
    public static <T extends BaseProperty> void updateViewLps(@Nonnull View view, @Nonnull T t) {

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        updateLpsOfLeftAndTop(params, t, 2);

        view.setLayoutParams(params);
    }

    /**
     * Width and height here round to nearest with flag 2, unlike setViewLps, which rounds up with
     * flag 1.
     */
    public static <T extends BaseProperty> void updateViewLpsOfwhlt(@Nonnull View view, @Nonnull T t) {

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        updateLpsOfWidthAndHeight(params, t, 2);
        updateLpsOfLeftAndTop(params, t, 2);

        view.setLayoutParams(params);
    }


    private static <T extends BaseProperty> void updateLpsOfWidthAndHeight(@Nonnull ViewGroup.LayoutParams layoutParams, @Nonnull T t, @IntRange(from = 1, to = 2) int flag) {
        layoutParams.width = CustomRoomViewUtils2.getPxI(t.getS_width_mm(),flag);
        layoutParams.height = CustomRoomViewUtils2.getPxI(t.getS_height_mm(),flag);
    }

    private static <T extends BaseProperty> void updateLpsOfLeftAndTop(@Nonnull ViewGroup.MarginLayoutParams layoutParams, @Nonnull T t, @IntRange(from = 1, to = 2) int flag) {
        updateLpsOfLeftAndTop(layoutParams, t.getM_left_mm(), t.getM_top_mm(), flag);
    }

    private static void updateLpsOfLeftAndTop(@Nonnull ViewGroup.MarginLayoutParams layoutParams, float left, float top, @IntRange(from = 1, to = 2) int flag) {
        //left 四舍五入，top 直接截断
        left = getPxI(left, flag);
        // Example: a conversion of 12.6 gives a left margin of 13 but a top margin of 12.
        // Truncation goes toward zero, so -0.6 becomes 0.
        top = getPxI2(top, flag);

        layoutParams.leftMargin = (int) left;
        layoutParams.topMargin = (int) top;
    }

    /**
     * Public form that always uses flag 2 and returns the same params object for chaining.
     */
    public static ViewGroup.MarginLayoutParams updateLpsOfLeftAndTop(@Nonnull ViewGroup.MarginLayoutParams layoutParams, float left, float top) {
        updateLpsOfLeftAndTop(layoutParams, left, top, 2);
        return layoutParams;
    }

    /**
     * Views that are not ActionHolder are left alone. invalidate asks for a redraw with the new
     * data.
     */
    public static <T extends BaseProperty> void viewBindDatas(@Nonnull T mM_top_mm, @Nonnull View view) {
        if (view instanceof ActionHolder) {
            ((ActionHolder) view).getAction().bindData(mM_top_mm);
            view.invalidate();
        }
    }

    public static void setViewTag1(final View view, Object tag) {
        // Stores under the custom_view_tag key; the loaders use it for product names and, for
        // inner side panels, product types.
        setViewTag(view, R.id.custom_view_tag, tag);
    }

    public static String getViewTag1(final View view) {
        // The value is cast unchecked to String, so a tag of another type fails at the caller.
        return getViewTag(view, R.id.custom_view_tag);
    }

    /**
     * 也可用于覆盖已有的 tag
     */
    public static void setViewTag(final View view, final Object tag) {
        setViewTag(view, 0, tag);
    }

    /**
     * id 小于等于 0 时使用默认 tag
     */
    public static void setViewTag(final View view, final int id, final Object tag) {
        // id 0 or below uses the view's plain tag. Any positive id is used as a tag key, which
        // Android requires to be a resource id.
        final Object viewTag =  (id <= 0 ?  view.getTag() : view.getTag(id));
        if (viewTag != null) {
            // An existing tag only logs a warning; the new value still replaces it.
            Logger.w("this view tag["+id+"] arlearly has value:[" + viewTag + "]");
        }
        if (id <= 0) {
            view.setTag(tag);
        } else {
            view.setTag(id,tag);
        }
    }

    public static <T> T getViewTag(View view) {
        return getViewTag(view, 0);
    }

    public static <T> T getViewTag(View view, int id) {
        // Unchecked cast to the caller's T; a wrong T fails where the result is used.
        return (T) (id <= 0 ?  view.getTag() : view.getTag(id));
    }

    /**
     * 根据外侧板和内侧板计算各单元格的 left 值。
     *
     * @param allZHTs            外侧板
     * @param allZHQs            内侧板
     * @param cabinetDescription 柜体单元格描述
     */
    public static void calculateLeftAndTop(@Nullable List<? extends BaseProperty> allZHTs, @Nullable List<? extends BaseProperty> allZHQs, @Nonnull List<SchemeSchemesBean> cabinetDescription) {
        // An empty cell list is rejected before anything is changed.
        if (cabinetDescription.size() == 0) {
            throw new IllegalArgumentException("定制单元格参数有误.");
        }

        // With one cell, its left becomes the width of the leftmost outer panel. With no outer
        // panels the left is not changed.
        if (cabinetDescription.size() == 1) {
            //只有一个单元格
            if (allZHTs != null && allZHTs.size() != 0) {
                //有组件侧板
                CustomRoomViewUtils2.sortListBy(allZHTs, t -> t.getM_left_mm());

                float left = allZHTs.get(0).getS_width_mm();
                cabinetDescription.get(0).setM_left_mm(left);
            }

        } else {
            // More than one cell needs exactly two outer panels and one inner panel fewer than the
            // number of cells.
            if (allZHTs == null || allZHTs.size() != 2) {
                throw new IllegalArgumentException("单元格外侧板参数有误.");
            }
            if (allZHQs == null || cabinetDescription.size() - 1 != allZHQs.size()) {
                throw new IllegalArgumentException("定制单元格和内侧板参数有误.");
            }

            // The smaller of the two lefts is taken before sorting, so it does not matter which
            // outer panel comes first in the list.
            float mx_left = Math.min(allZHTs.get(0).getM_left_mm(), allZHTs.get(1).getM_left_mm());
            //默认左边没门时，为mx_left==0
            boolean noLeft = mx_left == 0;
            CustomRoomViewUtils2.sortListBy(allZHQs, t -> t.getM_left_mm());
            CustomRoomViewUtils2.sortListBy(allZHTs, t -> t.getM_left_mm());

            // When the leftmost outer panel is not at 0, no branch sets the first cell, so it
            // keeps this initial 0. Example: outer panels at 0 (width 18) and 1982, an inner panel
            // at 600 (width 18) give cells at 18 and 618.
            float left = 0;
            for (int i = 0; i < cabinetDescription.size(); i++) {

                if (i == 0 && noLeft) {
                    //没门左侧板
                    left = allZHTs.get(i).getS_width_mm();
                } else {
                    if (i != 0) {
                        // Cell i starts at the right edge of inner panel i - 1 once the inner
                        // panels are sorted left to right.
                        BaseProperty zhq = allZHQs.get(i - 1);
                        left = zhq.getM_left_mm() + zhq.getS_width_mm();
                    }
                }
                cabinetDescription.get(i).setM_left_mm(left);
            }

        }
    }

    /**
     * Same calculation as the three-argument version, with a log of each computed left.
     */
    public static void calculateLeftAndTop(@Nullable List<? extends BaseProperty> allZHTs, @Nullable List<? extends BaseProperty> allZHQs, @Nonnull List<SchemeSchemesBean> cabinetDescription, int width) {
        if (cabinetDescription.size() == 0) {
            throw new IllegalArgumentException("定制单元格参数有误.");
        }

        if (cabinetDescription.size() == 1) {
            //只有一个单元格
            if (allZHTs != null && allZHTs.size() != 0) {
                //有组件侧板
                CustomRoomViewUtils2.sortListBy(allZHTs, t -> t.getM_left_mm());

                float left = allZHTs.get(0).getS_width_mm();
                cabinetDescription.get(0).setM_left_mm(left);
            }

        } else {
            if (allZHTs == null || allZHTs.size() != 2) {
                throw new IllegalArgumentException("单元格外侧板参数有误.");
            }
            if (allZHQs == null || cabinetDescription.size() - 1 != allZHQs.size()) {
                throw new IllegalArgumentException("定制单元格和内侧板参数有误.");
            }

            float mx_left = Math.min(allZHTs.get(0).getM_left_mm(), allZHTs.get(1).getM_left_mm());
            //默认左边没门时，为mx_left==0
            boolean noLeft = mx_left == 0;
            CustomRoomViewUtils2.sortListBy(allZHQs, t -> t.getM_left_mm());
            CustomRoomViewUtils2.sortListBy(allZHTs, t -> t.getM_left_mm());

            float left = 0;
            for (int i = 0; i < cabinetDescription.size(); i++) {

                if (i == 0 && noLeft) {
                    //没门左侧板
                    left = allZHTs.get(i).getS_width_mm();
                    Logger.e("calculateLeftAndTop-1-" + left);
                } else {
                    if (i != 0) {
                        BaseProperty zhq = allZHQs.get(i - 1);
                        left = zhq.getM_left_mm() + zhq.getS_width_mm();
                        Logger.e("calculateLeftAndTop-2-" + left);
                    }
                }
                cabinetDescription.get(i).setM_left_mm(left);
            }

        }
    }


    public static int  getPxI4(int px) {
        // Rounds up with flag 1, so -1 and -2 come back unchanged as layout size values.
        return (int) Math.ceil(getPxF(px, 1));
    }

    public static float getPx2(float mm) {
        // Unrounded conversion with flag 1.
        return getPxF(mm, 1);
    }

    public static int  getPx1(float mm) {
        // Rounded conversion with flag 1; -1 and -2 pass through.
        return getPxI(mm, 1);
    }

    /**
     * 向上取整
     */
    public static int getPxI3(float left, @IntRange(from = 1, to = 2) int flag) {
        // Example: a converted value of 12.1 becomes 13, and -0.5 becomes 0, since ceil rounds
        // toward positive infinity.
        return (int) Math.ceil(getPxF(left, flag));
    }

    /**
     * 直接截断
     */
    public static int getPxI2(float left, @IntRange(from = 1, to = 2) int flag) {
        // The float-to-int cast drops the fraction toward zero, so 12.9 becomes 12 and -12.9
        // becomes -12.
        return (int) getPxF(left, flag);
    }

    /**
     * 四舍五入
     */
    public static int getPxI(float left, @IntRange(from = 1, to = 2) int flag) {
        // Math.round rounds halves up: 12.5 becomes 13 and -12.5 becomes -12.
        return Math.round(getPxF(left, flag));
    }

    /**
     * mm 转换为屏幕 px
     *
     * @param flag 为 1 时，-1 和 -2 不做转换原样返回
     */
    public static float getPxF(float left, @IntRange(from = 1, to = 2) int flag) {
        if (flag == 1) {
            // Exact float comparison: only -1 and -2 exactly skip conversion, while values such as
            // -1.5 are converted.
            if (left != -1 && left != -2) {
                left = CustomRoomUtil.getScreenPx2(left);
            }
        } else {
            // Any flag other than 1 converts every value, including -1 and -2.
            left = CustomRoomUtil.getScreenPx2(left);
        }
        return left;
    }
}
