/*
 * Converts room-layout millimetre sizes to screen pixels and back, snaps sizes to 32 mm steps, and
 * widens corner-room cabinet schemes by 32 mm per wall. Each conversion divides or multiplies by a
 * width or height coefficient, picked by isHeightRefer and derived from maxCaveWidth or
 * maxCaveHeight, and then lets AutoUtils scale the design-pixel value. checkOptimize drives the
 * widening: canOptimize sets the static firstOptimize and lastOptimize flags, the user's answer in
 * CustomTips leads to optimizeScheme, which reads those flags and then clears them. Wall,
 * drag-width and route lookups map type codes to fixed values.
 */
package cn.tellazo.customroom.ui.custom_room.common.util;

import android.content.Context;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes;
import cn.tellazo.customroom.widget.dialog.tips.CustomTips;
import cn.tellazo.dklibrary.dkbase.DKCallBack;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CustomRoomUtil {


    /**
     * 掩边尺寸
     */
    private static final int minSideWidth = 160;

    /**
     * 天地板尺寸
     */
    private static final int minCeilingHight = 120;

    /**
     * 地脚线尺寸
     */
    private static final int floorHight = 100;

    private static final int DESIGN_WIDTH = 1334;
    private static final int DESIGN_HEIGHT = 750;
    public static float rate = 1.0f;
    /**
     * These two maxima feed the coefficient methods, so changing either rescales every
     * millimetre-to-pixel conversion in this class.
     */
    static float maxCaveHeight = 2900;
    static float maxCaveWidth = 5000;
    //是否显示提示
    public static boolean showZoomPop = false;

    //是否要以高度参考，默认为false
    static boolean isHeightRefer = false;

    //右墙可优化
    public static final int RIGHT_WALL_CAN_OPTIMIZE=1;

    //左墙可优化
    public static final int LEFT_WALL_CAN_OPTIMIZE=-1;

    //全墙可优化
    public static final int ALL_WALL_CAN_OPTIMIZE=2;

    //全墙不可优化
    public static final int NO_WALL_CAN_OPTIMIZE=0;

    //左墙是否可以优化
    private static boolean firstOptimize = false;

    //右墙是否可以优化
    private static boolean lastOptimize = false;


    //表示户型的类型，为-1表示左可以放置掩边，为0表示无法放置，为1表示右可以放置掩边
    public static int[] HOLE_TYPE = {-1, 0, 1, 2, 0, 0, 1, 1, -1, 0, 0, -1, 0, 0, 0, 0};


    /**
     * 毫米像素高度或则宽度对应真实屏幕像素高度或者宽度，转换后截断取整
     *
     * 屏幕实际像素
     */
    public static int getDesignPx(int px) {
        // Divides by the axis coefficient and truncates toward zero, e.g. 1000 mm with the width
        // coefficient 5000/1174+1 ≈ 5.259 gives 190.1, returned as 190.
        return (int) (px / (isHeightRefer ? getDesignHeightPxCoefficient() : getDeisignWidthPxCoefficient()));
    }

    /**
     * 毫米像素高度或则宽度对应真实屏幕像素高度或者宽度
     * <p>
     * 屏幕实际像素
     */
    public static float getDesignPx2(float px) {
        return px / (isHeightRefer ? getDesignHeightPxCoefficient() : getDeisignWidthPxCoefficient());
    }

    /**
     * 根据设计像素返回对应的毫米
     */
    public static float getMMFromDesign(float designPx) {
        // The inverse of getDesignPx2: multiplying by the same coefficient turns design pixels
        // back into millimetres, e.g. 190 × 5.259 ≈ 999.2.
        return designPx * (isHeightRefer ? getDesignHeightPxCoefficient() : getDeisignWidthPxCoefficient());
    }

    /**
     * 根据设计像素返回对应的毫米
     */
    public static float getMMFromDesign2(float designPx) {
        return designPx * (isHeightRefer ? getDesignHeightPxCoefficient() : getDeisignWidthPxCoefficient());
    }

    /**
     * 获得高度毫米像素系数
     */
    private static float getDesignHeightPxCoefficient() {
        //矮的毫米数/矮的屏幕距离
        return maxCaveHeight / 530 - 0.4f;
    }

    /**
     * 获取宽度毫米像素系数
     */
    private static float getDeisignWidthPxCoefficient() {
        // With maxCaveWidth at 5000 this is about 5.259 millimetres per design pixel; the height
        // coefficient at 2900 is about 5.072.
        return maxCaveWidth / 1174 + 1f;
    }

    /**
     * 毫米像素高度或则宽度对应真实屏幕像素高度或者宽度，负数保留符号
     */
    public static int getScreenPx(int px) {
        // Converting the magnitude and restoring the sign makes negative sizes round the same way
        // as positive ones, since Math.round alone rounds halves upward (-2.5 becomes -2).
        if (px < 0) {
            return -getPx(Math.abs(px));
        } else {
            return getPx(px);
        }
    }

    /**
     * Same sign handling as getScreenPx, but scaled against the given view width or height instead
     * of the screen.
     */
    public static int getViewPx(int p, int p2, int px) {

        if (px < 0) {
            return -getVPx(p, p2, Math.abs(px));
        } else {
            return getVPx(p, p2, px);
        }

    }

    public static int getVPx(int width, int hight, int px) {
        return Math.round(getVPx2(width, hight, px));
    }

    /**
     * 毫米像素高度或则宽度对应真实屏幕像素高度或者宽度
     * 根据实际毫米尺寸转为实际像素
     */
    public static float getScreenPx2(float px) {
        return isHeightRefer ? AutoUtils.getPercentHeightSize2(getDesignPx2(px)) : AutoUtils.getPercentWidthSize2(getDesignPx2(px));
    }

    /**
     * 毫米像素高度或则宽度对应真实屏幕像素高度或者宽度
     * 根据实际毫米尺寸转为实际像素
     */
    public static float getVPx2(int width, int hight, float px) {
        // Only one of width or hight is used, chosen by isHeightRefer; the other argument is
        // ignored.
        return isHeightRefer ? AutoUtils.getPercentHeightSize2(hight, getDesignPx2(px)) : AutoUtils.getPercentWidthSize2(width, getDesignPx2(px));
    }

    /**
     * 根据屏幕宽度或者高度返回对应的毫米数,宽取整
     */
    public static int getMMFromScreen(int px) {
        // 根据屏幕像素转为标准像素
        float f = Math.abs(px);
        // The sign of px is dropped before converting, so the returned millimetres are never
        // negative.
        return Math.round(isHeightRefer ? getMMFromDesign(AutoUtils.getDesignHeightSize(f)) : getMMFromDesign(AutoUtils.getDesignWidthSize(f)));
    }

    /**
     * 根据屏幕宽度或者高度返回对应的毫米数
     */
    public static float getMMFromScreen2(float px) {
        // 根据屏幕像素转为标准像素
        return (isHeightRefer ? getMMFromDesign(AutoUtils.getDesignHeightSize2(px)) : getMMFromDesign(AutoUtils.getDesignWidthSize2(px)));
    }


    /**
     * 交换两个数组元素
     */
    @SuppressWarnings("unchecked")
    public static void swap(List<?> list, int index, int after) {
        // A null list is only logged; the caller gets no error and nothing changes.
        if (list == null) {
            Logger.e("list为空");
            return;
        }

        // List.set returns the old element: the inner call puts list[index] at after and returns
        // the old list[after], which the outer call stores at index. If either index is out of
        // range the exception fires before any write, so the list stays unchanged.
        try {
            ((List) list).set(index, ((List) list).set(after, list.get(index)));
        } catch (IndexOutOfBoundsException e) {
            Logger.e("after超出list范围");
        }
    }

    /**
     * 从小到大排列实体列表
     */
    public static void sortList(List<? extends SchemeProductsBean> productBeans) {

        // Orders products by ascending left offset in millimetres; products with equal offsets
        // compare as equal.
        Collections.sort(productBeans, (o1, o2) -> o1.getM_left_mm() - o2.getM_left_mm());
    }

    /**
     * 32倍数原则，像素
     */
    public static int getBoardTopHorizonMM(int px) {

        //保证宽度不能为负数
        int mm = Math.abs(getMMFromScreen(px));

        //按32倍数四舍五入

        int result = 0;

        // Rounds to the nearest multiple of 32, with an exact remainder of 16 rounding down: 50 mm
        // leaves 18 and gives 64, 48 mm leaves 16 and gives 32.
        if (mm == 0) {
            return 0;
        } else if (mm % 32 > 16) {
            result = mm / 32 + 1;
        } else if (mm % 32 <= 16) {
            result = mm / 32;
        }

        result *= 32;

        return result;
    }

    /**
     * 根据传入的毫米的值，返回按32倍数取整后的毫米
     */
    public static int getBoardTopHorizonFromMM(int mm) {


        int result = 0;

        // Unlike the pixel version, mm is not made positive; for negative input the remainder is
        // negative, so the result is truncated toward zero, e.g. -50 gives -32.
        if (mm == 0) {
            return 0;
        } else if (mm % 32 > 16) {
            result = mm / 32 + 1;
        } else if (mm % 32 <= 16) {
            result = mm / 32;
        }

        result *= 32;

        return result;
    }

    /**
     * 中转站使用 32原则
     */
    public static int getBoardVerticalLeft(int px) {

        // Snapping is measured from 400, so results land on 400 + 32k: 450 leaves 18 past 400+32,
        // which is more than 16, and gives 464.
        int mm = px - 400;

        int result = 0;

        if ((mm) % 32 > 16) {
            result = px + 32 - (mm) % 32;
        } else {
            result = px - (mm) % 32;
        }

        return result;

    }

    /**
     * Plain nearest-multiple-of-32 rounding with halves going down: 40 gives 32, 50 gives 64.
     */
    public static int get32Left(int px) {
        int result = 0;
        if (px % 32 > 16) {
            result = (px / 32 + 1) * 32;
        } else {
            result = px / 32 * 32;
        }
        return result;
    }

    /**
     * Same rounding as getBoardTopHorizonMM but returns the count of 32 mm steps, e.g. 50 mm gives
     * 2.
     */
    public static int getN(int px) {

        //保证宽度不能为负数
        int mm = Math.abs(getMMFromScreen(px));

        //返回32的倍数个数

        int result = 0;

        if (mm == 0) {
            return 0;
        } else if (mm % 32 > 16) {
            result = mm / 32 + 1;
        } else if (mm % 32 <= 16) {
            result = mm / 32;
        }

        return result;
    }

    /**
     * 返回的数组第一个元素代表左墙是否存在，第二个元素代表右墙是否存在
     */
    public static int[] getWall(String type) {
        // Integer.valueOf throws NumberFormatException for a non-numeric type, and any code
        // outside the listed cases leaves both entries 0 (no wall).
        int iType = Integer.valueOf(type);
        int[] res = new int[2];

        switch (iType) {
            case 2:
            case 6:
            case 10:
            case 14:
                res[1] = 1;
                break;
            case 3:
            case 7:
            case 11:
            case 15:
                res[0] = 1;
                break;
            case 4:
            case 8:
            case 12:
            case 16:
                res[0] = 1;
                res[1] = 1;
                break;
        }
        return res;
    }

    /**
     * 窗户户型时的电视柜可拖动宽度
     */
    public static int getCanDragDistance(String type) {
        // Returns 0 when StringUtil.isValid rejects the type, and 0 for every code other than the
        // two listed.
        if (!StringUtil.isValid(type)) return 0;
        switch (type) {
            case "K":
                return 523;
            case "ZH-YTG":
                return 840;
            default:
                return 0;
        }
    }

    /**
     * 窗户户型时的电视柜可拖动的view的 宽度
     */
    public static int getDragViewMM(String type) {
        if (!StringUtil.isValid(type)) return 0;
        switch (type) {
            case "K":
                return 85;
            case "ZH-YTG":
                return 75;
            case "ZH":
                return 25;
            case "L00":
                return 225;
            default:
                return 0;
        }
    }


    public static int getPx(int px) {
        return Math.round(getScreenPx2(px));
    }

    public static int getPx2(int px) {
        return Math.round(getPx3(px));
    }

    public static float getPx3(float px) {
        // The values -1 and -2 are returned unchanged instead of being converted, so callers can
        // carry them through as markers; all other values go through getScreenPx2.
        if (px == -1f || px == -2f) {
            //针对顶柜悬挂在中部时荣国呢
            return px;
        } else {
            return getScreenPx2(px);
        }
    }

    public static int getPx2(float px) {
        return Math.round(getPx3(px));
    }

    /**
     * 获得毫米
     */
    public static int getMm(int mm) {
        return Math.round(getMm2(mm));
    }

    /**
     * 获得毫米
     */
    public static float getMm2(float mm) {
        return getMMFromScreen2(mm);
    }

    /**
     * 这个看清楚再用！！！！！
     */
    public static void checkOptimize(SchemesBean bean, Context context, DKCallBack back) {
        // canOptimize must run first because it fills the static flags that the dialog callback
        // and optimizeScheme read later.
        if (canOptimize(bean)) {
            CustomTips.play(context, "custom_gif_skt", which -> {
                // The scheme is widened only when the tip returns 1; the scheme width grows by 32
                // for each side that is flagged, so 64 when both are.
                if (which == 1) {
                    //实际优化
                    int append = 0;

                    if (firstOptimize)
                        append += 32;

                    if (lastOptimize)
                        append += 32;

                    bean.setScheme_width(bean.getScheme_width() + append);
                    optimizeScheme(bean);
                    bean.setOptimize(true);
                }

                // The callback runs whatever the user chose, and also without any dialog when no
                // optimization applies.
                back.action();
            });
        } else {
            back.action();
        }
    }

    /**
     * 优化方案只要加32就行了
     */
    private static void optimizeScheme(SchemesBean bean) {
        // When only one group exists, first and last are the same object, and both widenings are
        // applied to it.
        SchemeSchemesBean first = bean.getScheme_schemes().get(0);
        SchemeSchemesBean last = bean.getScheme_schemes().get(bean.getScheme_schemes().size() - 1);

        if (firstOptimize) {
            // The 1200 mm limit is checked again here, against the group's current width.
            if (widthSatisfy(bean, first))
                optimizeWidth(first, true);
        }

        if (lastOptimize) {
            if (widthSatisfy(bean, last))
                optimizeWidth(last, false);
        }

        //板件跟随
        int s = bean.getScheme_schemes().size();


        // After the groups are widened, every product whose type is in BB_GROUP is set 24 mm wider
        // than its group's new width, in every group, not only the widened ones.
        List<String> types = Arrays.asList(CustomConstantRes.Type.BB_GROUP);


        for (int i = 0; i < s; i++) {

            SchemeSchemesBean b = bean.getScheme_schemes().get(i);

            List<SchemeProductsBean> products = b.getScheme_products();

            for (int j = 0; j < products.size(); j++) {

                if (types.contains(products.get(j).getProduct_type())) {

                    products.get(j).setWidth(b.getScheme_width() + 24);
                    products.get(j).setS_width_mm(b.getScheme_width() + 24);
                    products.get(j).setProductBeanParams();
                }
            }
        }

        // Clearing the flags here keeps a later call from reusing the results of an earlier
        // canOptimize.
        firstOptimize = lastOptimize = false;
    }

    /**
     * 将数组宽度加32，并更新其中的产品
     */
    private static void optimizeWidth(SchemeSchemesBean first, boolean isFirst) {
        // Widens the group, then spreads the same 32 mm to its products: ordinary products grow
        // directly, open combinations keep their width but shift their left edge, and children
        // grow instead.
        first.setScheme_width(first.getScheme_width() + 32);

        List<SchemeProductsBean> products = first.getScheme_products();

        Logger.e("优化方案");

        for (SchemeProductsBean product : products) {

            boolean isZZ = CustomViewUtil.judgeIsZZ(product);

            // Open combinations and BB_GROUP board sets are skipped here; the board sets are
            // resized in optimizeScheme from the group width.
            if (!isZZ && !Arrays.asList(CustomConstantRes.Type.BB_GROUP).contains(product.getProduct_type())) {
                product.setS_width_mm(product.getS_width_mm() + 32);
                product.setWidth(product.getS_width_mm());

            }
            product.setProductBeanParams();

            List<SchemeProductsBean> children;
            if ((children = product.getCom_products()) != null) {
                //有孩子，更新孩子
                if (isZZ) {
                    //开放组合
                    int left = product.getM_left_mm();
                    //更新自己
                    product.setM_left_mm(left + 32);
                    //更新孩子
                    if (isFirst) {//第一个数组往左移动
                        // For the first group only children at or left of the combination's old
                        // left edge grow, with all their own sub-products; for the last group only
                        // children strictly to its right grow.
                        for (SchemeProductsBean child : children) {
                            if (child.getM_left_mm() <= left) {
                                //是排在前面的才移动
                                child.setS_width_mm(child.getS_width_mm() + 32);
                                child.setProductBeanParams();

                                List<SchemeProductsBean> schemeProductsBeans = child.getCom_products();

                                for (SchemeProductsBean schemeProductsBean : schemeProductsBeans) {
                                    schemeProductsBean.setS_width_mm(schemeProductsBean.getS_width_mm() + 32);
                                    schemeProductsBean.setWidth(schemeProductsBean.getS_width_mm());
                                    schemeProductsBean.setProductBeanParams();
                                }
                            }

                        }
                    } else {//最后一个数组往右移动
                        for (SchemeProductsBean child : children) {
                            if (child.getM_left_mm() > left) {
                                //是排在后面的才移动
                                child.setS_width_mm(child.getS_width_mm() + 32);
                                child.setProductBeanParams();

                                List<SchemeProductsBean> schemeProductsBeans = child.getCom_products();

                                for (SchemeProductsBean schemeProductsBean : schemeProductsBeans) {
                                    schemeProductsBean.setS_width_mm(schemeProductsBean.getS_width_mm() + 32);
                                    schemeProductsBean.setWidth(schemeProductsBean.getS_width_mm());
                                    schemeProductsBean.setProductBeanParams();
                                }
                            }
                        }
                    }
                } else {
                    //其他有孩子的产品，更新孩子
                    for (SchemeProductsBean child : children) {
                        child.setS_width_mm(child.getS_width_mm() + 32);
                        child.setWidth(child.getS_width_mm());
                        child.setProductBeanParams();
                    }
                }
            }
        }
    }

    /**
     * 优化的时候宽度是否越界
     */
    private static boolean widthSatisfy(SchemesBean bean, SchemeSchemesBean first) {
        // A group passes only if it is still at most 1200 mm once widened: 1168 passes at exactly
        // 1200, 1170 fails at 1202.
        return first.getScheme_width() + 32 <= 1200;
    }

    /**
     * 是否可以优化，判断依据：是否是转角户型，是否有底柜，是否已优化过，数组宽度优化后是否会越界
     */
    private static boolean canOptimize(SchemesBean bean) {
        //有底柜且没优化且是转角户型


        int[] type = getWall(bean.getScheme_hole_type());

        // getWall gives the walls present: index 0 is the left wall and index 1 the right wall.
        int ltype = type[0];
        int rType = type[1];

        SchemeSchemesBean first = bean.getScheme_schemes().get(0);
        SchemeSchemesBean last = bean.getScheme_schemes().get(bean.getScheme_schemes().size() - 1);

        //如果底柜的类型是抽屉或者柜子就不能自适应
        firstOptimize = ltype == 1 && bean.getScheme_sk_products() != null && !bean.getScheme_sk_products().isEmpty() && !isHaveDrawer(first) && widthSatisfy(bean, first);

        // A side qualifies only if its wall exists, the scheme has sk products, its end group has
        // no drawer type, and widening keeps it within 1200 mm.
        lastOptimize = rType == 1 && bean.getScheme_sk_products() != null && !bean.getScheme_sk_products().isEmpty() && !isHaveDrawer(last) && widthSatisfy(bean, last);

        // HOLE_TYPE can then narrow the result. Type "8" has both walls, maps to index 7 and reads
        // 1, so only the right side stays; type "4" maps to 3 and reads 2, so both sides stay;
        // type "3" maps to 0 and reads -1, so only the left side stays.
        int index = CustomRoomUtil.HOLE_TYPE[CustomRoomUtil.getActualHoleType(Integer.parseInt(bean.getScheme_hole_type()))];

        if (index == CustomRoomUtil.LEFT_WALL_CAN_OPTIMIZE) {
            //左墙
            lastOptimize = false;
        }

        if (index == CustomRoomUtil.RIGHT_WALL_CAN_OPTIMIZE) {
            //右墙
            firstOptimize = false;
        }

        if (index == CustomRoomUtil.NO_WALL_CAN_OPTIMIZE) {
            //全墙不可优化
            firstOptimize = false;
            lastOptimize = false;
        }

        // A scheme already marked as optimized is never widened again, even if both flags are set.
        return (firstOptimize || lastOptimize) && !bean.isOptimize();
    }

    //判断方案中是否有抽屉或者柜子
    public static boolean isHaveDrawer(SchemeSchemesBean schemeSchemesBean) {

        // Returns true at the first "K" or "L00" product, either at the top level or inside a "ZH"
        // child of a "ZZ" open combination.
        for (SchemeProductsBean s : schemeSchemesBean.getScheme_products()) {
            String type = s.getProduct_type();
            if ("K".equals(type) || "L00".equals(type)) {
                return true;
            }
            if ("ZZ".equals(type)) {
                //开放组合
                List<SchemeProductsBean> zhList = s.getCom_products();
                for (SchemeProductsBean zh : zhList) {
                    if (zh.getProduct_type().equals("ZH")) {
                        List<SchemeProductsBean> children = zh.getCom_products();
                        if (children != null) {
                            for (SchemeProductsBean c : children) {
                                if ("K".equals(c.getProduct_type()) || "L00".equals(c.getProduct_type()))
                                    return true;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * 获得实际的菱角类型，让
     * 挑高  3 7 11 15
     */
    public static int getActualHoleType(int type) {
        // Codes 1, 2, 5, 6, 9, 10, 13 and 14 are used as they are, codes 3, 7, 11 and 15 drop by
        // 3, and all others drop by 1; so 3 gives 0, 4 gives 3 and 16 gives 15.
        if (type == 1 || type == 5 || type == 9 || type == 13 || type == 2 || type == 6 || type == 10 || type == 14) {
            return type;
        } else if (type == 3 || type == 7 || type == 11 || type == 15) {
            return type - 2 - 1;
        }
        return type - 1;
    }

    /**
     * 32倍数原则，毫米
     */
    public static int getBoardTopHorizonMM(float mm) {

        int result = 0;

        // Float version of the 32 mm rounding: 50.5 leaves 18.5, giving (int) 2.578 = 2 and so 64;
        // 40.0 leaves 8 and gives 32.
        if (mm == 0) {
            return 0;
        } else if (mm % 32 > 16) {
            result = (int) (mm / 32 + 1);
        } else if (mm % 32 <= 16) {
            result = (int) (mm / 32);
        }

        result *= 32;

        return result;
    }

    // 根据空间类型返回对应页面的路由路径
    public static String getPath(int value) {

        String path = "";

        switch (value) {
            case CustomConstantRes.CabinetType.IN_WALL:
                path = "/custom/InWallActivity";
                break;
            case CustomConstantRes.CabinetType.OUT_WALL_MOVE_DOOR:
                path = "/custom/OutWallMoveDoorActivity";
                break;
            case CustomConstantRes.CabinetType.STANDER_OPEN_DOOR:
                path = "/custom/OpenStandardActivity";
                break;
            case CustomConstantRes.CabinetType.MOVE_DOOR:
                path = "/custom/MoveDoorActivity";
                break;
            case CustomConstantRes.CabinetType.BOOK_CASE:
                path = "/custom/ZHGActivity";
                break;
            case CustomConstantRes.CabinetType.BOOK_CASE_AND_DESK:
                path = "/custom/WritingTableActivity";
                break;
            case CustomConstantRes.CabinetType.LIVING_ROOM_AND_TV:
                path = "/custom/TvStandActivity";
                break;
            case CustomConstantRes.CabinetType.CLOAK_ROOM2D:
                path = "/custom/CloakRoom2DActivity";
                break;
        }


        // Any value not listed gives an empty path.
        return path;
    }

}
