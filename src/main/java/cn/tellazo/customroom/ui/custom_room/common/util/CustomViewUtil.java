/*
 * Static helpers that build the Android views of a cabinet layout editor from scheme and product
 * beans, search those views and beans, and rewrite bean fields such as color, position and
 * back-panel split. The loader methods add one child per bean to a given parent and size each one
 * from millimetre values through CustomRoomUtil.getScreenPx. getView3 picks a widget class by
 * product type, gives it RelativeLayout params and tags it with that type under
 * R.id.custom_view_tag, the key the tag-based desk searches read. addDoorViews2 builds door images
 * over CustomLayouts that are already laid out, but only on its first call; later calls only
 * re-highlight those doors, and every call stores the drawable it used in the shared static
 * doorRes. Several methods read static scheme and door types from BZCustomRoomActivity and
 * OpenStandardActivity, and many change the passed lists or beans in place.
 */
package cn.tellazo.customroom.ui.custom_room.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeSchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.BZCustomRoomActivity;
import cn.tellazo.customroom.ui.custom_room.common.constants.CustomConstantRes;
import cn.tellazo.customroom.ui.custom_room.common.helper.CabinetSizeConstant;
import cn.tellazo.customroom.ui.custom_room.common.helper.i.IBehavior;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.BZDoorLinearLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.CustomLayoutParent;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.HGB_;
import cn.tellazo.customroom.ui.custom_room.common.widget.basewidget.VerticalBoardLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.group.ComponentCombineLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BeiBan;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.DD;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.H;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.S;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.SGB;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.YTG;
import cn.tellazo.customroom.ui.custom_room.open_standar.OpenStandardActivity;
import cn.tellazo.customroom.ui.custom_room.open_standar.widget.DBImageView;
import cn.tellazo.customroom.ui.custom_room.open_standar.widget.OpenDoorImageView;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.CustomRoomLayout;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.component.ZImageView;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkui.BorderImageView;
import cn.tellazo.dklibrary.dkutil.Logger;

import com.alibaba.fastjson.JSON;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nonnull;

public final class CustomViewUtil {
    /**
     * Drawable resource last used for door images by addDoorViews2. Every call overwrites it, and
     * it holds the BZ_OUSHI resource instead of the argument when the door type is
     * DOORTYPE_JIANOU.
     */
    public static int doorRes;

    /**
     * 加载垂直板操作
     *
     * @param parent
     */
    public static void loadVerticalBoardLayout(ViewGroup parent
            , SchemesBean schemesBean,
                                               List<SchemeSchemesBean> scheme_schemes
            , List<View> addedViews) {
        // The parent's height is set to the tallest scheme's height, found with maxBy on
        // getScheme_height, so every board, each sized to its own scheme height, fits inside it.
        // The parent must already have layout params, because they are read and modified here
        // rather than created.
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        SchemeSchemesBean schemeSchemesBean =
                CustomRoomViewUtils2.maxBy(scheme_schemes, SchemeSchemesBean::getScheme_height);
        layoutParams.height = CustomRoomUtil.getScreenPx(schemeSchemesBean.getScheme_height());
        parent.setLayoutParams(layoutParams);

        //垂直板LayoutParams
        for (SchemeSchemesBean schemes : scheme_schemes) {
            // One VerticalBoardLayout is made per child scheme and added in list order with
            // wrap-content width. Each gets both its own child scheme and the shared parent
            // SchemesBean, and is also appended to addedViews when the caller passes a list to
            // collect them.
            VerticalBoardLayout verticalBoardLayout = new VerticalBoardLayout(parent.getContext());
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, CustomRoomUtil.getScreenPx(schemes.getScheme_height()));
            verticalBoardLayout.setSchemesBean2(schemes);
            verticalBoardLayout.setSchemesBean(schemesBean);
            parent.addView(verticalBoardLayout, params);
            if (addedViews != null) {
                addedViews.add(verticalBoardLayout);
            }

        }
    }

    /**
     * 加载自定义柜子
     *
     * @param pv
     */
    public static void loadCustomLayoutView(VerticalBoardLayout pv, List<SchemeSchemesBean> schemeSchemesBeans, List<CustomLayoutParent> customLayouts, int index0) {
        // Each child scheme becomes one CustomLayout whose width is its scheme width converted to
        // pixels and whose height fills the board.
        for (int index1 = 0; index1 < schemeSchemesBeans.size(); index1++) {
            CustomLayoutParent<CustomLayout> customLayout = new CustomLayout(pv.getContext());
            SchemeSchemesBean schemeSchemesBean = schemeSchemesBeans.get(index1);

            SchemeSchemesBean schemes = schemeSchemesBean;
            customLayout.setSchemeSchemesBean(schemes);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(CustomRoomUtil.getScreenPx(schemes.getScheme_width()),
                            ViewGroup.LayoutParams.MATCH_PARENT);
            //这里面一个扩展板一个垂直板一个扩展板，所以子view索引是index*2+1,表现在全部是扩展板
            pv.addView(customLayout, index1 * 2 + 1, params);
            // The two tags record the group number index0 and the position within the group, so
            // each layout carries the coordinates of its scheme entry.
            customLayout.setTag(R.id.custom_customlayout_grounp, index0);
            customLayout.setTag(R.id.custom_customlayout_index, index1);
            if (customLayouts != null) {
                customLayouts.add(customLayout);
            }
        }
    }

    /**
     * 加载微波柜
     *
     * @param re
     * @param schemeProductsBeans
     */
    public static void loadWcbView(LinearLayout re
            , List<SchemeProductsBean> schemeProductsBeans, int index, int scroll_fix, List<ImageView> addedViews) {
        // The scroll_fix flag picks the widget class: FLAG_SCROLL builds an SGB and FLAG_FIXED an
        // S, and each gets its product bean. The index argument is used as the drawable resource
        // id. The image is stretched with FIT_XY to the product's S width in pixels and the full
        // height of re. Views are appended to the end of re in list order.
        ImageView imageView = null;
        for (SchemeProductsBean schemeProductsBean : schemeProductsBeans) {
            if (CustomConstantRes.Flag.FLAG_SCROLL == scroll_fix) {
                imageView = new SGB(re.getContext());
                ((SGB) imageView).setProductsBean(schemeProductsBean);
            } else if (CustomConstantRes.Flag.FLAG_FIXED == scroll_fix) {
                imageView = new S(re.getContext());
                ((S) imageView).setProductsBean(schemeProductsBean);
            }
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(index);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(CustomRoomUtil.getScreenPx(schemeProductsBean.getS_width_mm()), ViewGroup.LayoutParams.MATCH_PARENT);
            re.addView(imageView, params);

            if (addedViews != null) {
                addedViews.add(imageView);
            }
        }

    }

    /**
     * Builds the same SGB or S views as loadWcbView, but inserts each one at getChildCount()-1,
     * just before the child that is currently last, so that child stays at the end. Example:
     * children [A, B] and two products give [A, P1, P2, B]. If re starts empty, the first view is
     * appended, because index -1 means append, and later views go before it.
     */
    public static void loadNcbView(LinearLayout re
            , List<SchemeProductsBean> schemeProductsBeans, int index, int scroll_fix, List<ImageView> addedViews) {
        ImageView imageView = null;
        for (SchemeProductsBean schemeProductsBean : schemeProductsBeans) {
            if (CustomConstantRes.Flag.FLAG_SCROLL == scroll_fix) {
                imageView = new SGB(re.getContext());
                ((SGB) imageView).setProductsBean(schemeProductsBean);
            } else if (CustomConstantRes.Flag.FLAG_FIXED == scroll_fix) {
                imageView = new S(re.getContext());
                ((S) imageView).setProductsBean(schemeProductsBean);
            }
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(index);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(CustomRoomUtil.getScreenPx(schemeProductsBean.getS_width_mm()), ViewGroup.LayoutParams.MATCH_PARENT);
            re.addView(imageView, re.getChildCount() - 1, params);

            if (addedViews != null) {
                addedViews.add(imageView);
            }
        }

    }

    /**
     * 装在柜子
     */
    public static void loadVerticalView(LinearLayout pv
            , List<SchemeProductsBean> schemeProductsBeans, int index, int scroll_fix, List<ImageView> addedViews) {
        // Same construction as loadWcbView, appending to pv. Each view's width is the product's S
        // width in pixels and its height matches pv.
        ImageView imageView = null;
        for (SchemeProductsBean schemeProductsBean : schemeProductsBeans) {
            if (CustomConstantRes.Flag.FLAG_SCROLL == scroll_fix) {
                imageView = new SGB(pv.getContext());
                ((SGB) imageView).setProductsBean(schemeProductsBean);
            } else if (CustomConstantRes.Flag.FLAG_FIXED == scroll_fix) {
                imageView = new S(pv.getContext());
                ((S) imageView).setProductsBean(schemeProductsBean);
            }
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(index);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(CustomRoomUtil.getScreenPx(schemeProductsBean.getS_width_mm()), ViewGroup.LayoutParams.MATCH_PARENT);
            pv.addView(imageView, params);

            if (addedViews != null) {
                addedViews.add(imageView);
            }
        }
    }

    /**
     * 根据类型加载不同View
     *
     * @return
     */
    public static View getView3(Context context, SchemeProductsBean schemeProductsBean) {
        // The switch on product type picks the widget and its extra setup. Any unlisted type gets
        // a plain View, so every path ends with a view that is sized and tagged below. Both
        // overloads have the same cases except ZH.
        View view;
        switch (schemeProductsBean.getProduct_type()) {
            case "DC":
                S colorRectImageView = new S(context);
                colorRectImageView.setProductsBean(schemeProductsBean);
                view = colorRectImageView;
                break;
            case "DH":
                H hengGuiBan = new H(context);
                hengGuiBan.setProductsBean(schemeProductsBean);
                view = hengGuiBan;
                break;
            case "DD":
                DD colorRect = new DD(context);
                colorRect.setProductsBean(schemeProductsBean);
                view = colorRect;
                break;
            case "MD":
                // MD reuses the DD widget but also shows the CustomConstantRes.Res.MD drawable,
                // stretched to its bounds.
                DD colorRectImageView1 = new DD(context);
                colorRectImageView1.setImageResource(CustomConstantRes.Res.MD);
                colorRectImageView1.setScaleType(ImageView.ScaleType.FIT_XY);
                colorRectImageView1.setProductsBean(schemeProductsBean);
                view = colorRectImageView1;
                break;
            case "ZB":
                // ZB gets a BeiBan with the board background. MB further down gets a BeiBan with
                // no background and no bean.
                BeiBan beiBan = new BeiBan(context);
                beiBan.setBackgroundResource(CustomConstantRes.Res.BOARD_BG);
                view = beiBan;
                break;
            case "ZM":
                // ZM creates an H without attaching the bean. The type tag set at the end is what
                // getHasDeskCustomLayouts looks for.
                view = (new H(context));
                break;
            case "ZZ":
                //如果是中立板的木板
                if ("自定义衣柜中立板".equals(schemeProductsBean.getProduct_name())) {
                    // Only the exact name 自定义衣柜中立板 becomes a clickable SGB. Any other ZZ product
                    // is an S that shows the ZZ drawable.
                    SGB zzBoard = new SGB(context);
                    zzBoard.setClickable_(true).setProductsBean(schemeProductsBean);
                    view = zzBoard;
                } else {
                    S zzImageView = new S(context);
                    zzImageView.setImageResource(CustomConstantRes.Res.ZZ);
                    zzImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    zzImageView.setProductsBean(schemeProductsBean);
                    view = zzImageView;
                }
                break;
            case "DB":
                // DB sets the drawable as the background, not as the image, and gets no bean here.
                DBImageView imageView = new DBImageView(context);
                imageView.setBackgroundResource(CustomConstantRes.Res.DB);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                view = imageView;
                break;
            case "L00":
            case "K":
            case "ZH":
            case "MH":
            case "MH-YTG": {
                // All five of these types build an HGB_, and the nested switch decides how the
                // bean is attached and which module is added. ZH and MH call addModule3. MH also
                // sets the type MH and passes the bean to the layout's own setProductsBean instead
                // of its actionHepler.
                HGB_ horizontalBoardLayout;
                switch (schemeProductsBean.getProduct_type()) {
                    case "ZH":
                        horizontalBoardLayout = new HGB_(context);
                        horizontalBoardLayout.actionHepler.setProductsBean(schemeProductsBean);
                        horizontalBoardLayout.addModule3();
                        view = horizontalBoardLayout;
                        break;
                    case "MH":
                        horizontalBoardLayout = new HGB_(context);
                        horizontalBoardLayout.setType("MH");
                        horizontalBoardLayout.setProductsBean(schemeProductsBean);
                        horizontalBoardLayout.addModule3();
                        view = horizontalBoardLayout;
                        break;
                    case "MH-YTG":
                        horizontalBoardLayout = new HGB_(context);
                        horizontalBoardLayout.actionHepler.setProductsBean(schemeProductsBean);
                        horizontalBoardLayout.addModule("MH-YTG");
                        view = horizontalBoardLayout;
                        break;
                    case "K":
                        horizontalBoardLayout = new HGB_(context);
                        horizontalBoardLayout.actionHepler.setProductsBean(schemeProductsBean);
                        // For K and L00 the module is added unless BZCustomRoomActivity.schemeType
                        // is BZ. Under BZ it is skipped for S widths of exactly 424 or 368, so a
                        // 424-wide K gets an HGB_ holding only its bean.
                        if (!"BZ".equals(BZCustomRoomActivity.schemeType)) {
                            horizontalBoardLayout.addModule("K");
                        } else {
                            if (schemeProductsBean.getS_width_mm() != 424 && schemeProductsBean.getS_width_mm() != 368) {
                                horizontalBoardLayout.addModule("K");
                            }
                        }
                        view = horizontalBoardLayout;
                        break;
                    case "L00":
                        horizontalBoardLayout = new HGB_(context);
                        horizontalBoardLayout.actionHepler.setProductsBean(schemeProductsBean);
                        if (!"BZ".equals(BZCustomRoomActivity.schemeType)) {
                            horizontalBoardLayout.addModule("L00");
                        } else {
                            if (schemeProductsBean.getS_width_mm() != 424 && schemeProductsBean.getS_width_mm() != 368) {
                                horizontalBoardLayout.addModule("L00");
                            }
                        }
                        view = horizontalBoardLayout;
                        break;
                    default:
                        view = new HGB_(context);
                }
                break;
            }
            case "MB":
                view = (new BeiBan(context));
                break;
            case "Acc":
                // Acc is a plain ImageView with the ACC drawable. Like DB and ZB it gets no
                // product bean here, so only its tag identifies it.
                ImageView imageView1 = new ImageView(context);
                imageView1.setImageResource(CustomConstantRes.Res.ACC);
                imageView1.setScaleType(ImageView.ScaleType.FIT_XY);
                view = imageView1;
                break;
            case "YTG":
                // YTG passes its bean and the string YTG to its actionHelper and uses
                // CabinetSizeConstant.YTG_RESID as its background.
                YTG panelBoard = new YTG(context);
                panelBoard.actionHelper.setProductsBean(schemeProductsBean);
                panelBoard.actionHelper.setParams("YTG");
                panelBoard.setBackgroundResource(CabinetSizeConstant.YTG_RESID);
                view = panelBoard;
                break;
            case "ZH-YTG":
                // ZH-YTG is handled outside the nested block and adds the module ZH-YTG, while
                // plain ZH adds module3.
                HGB_ horizontalBoardLayout = new HGB_(context);
                horizontalBoardLayout.actionHepler.setProductsBean(schemeProductsBean);
                horizontalBoardLayout.addModule("ZH-YTG");
                view = horizontalBoardLayout;
                break;
            case "MZC-01":
                // MZC-01 is the same SGB as the named ZZ board, but with setClickable_(false).
                SGB mzcBoard = new SGB(context);
                mzcBoard.setClickable_(false).setProductsBean(schemeProductsBean);
                view = mzcBoard;
                break;
            case "MZCB":
                // MZCB turns off the layout's standard clickability and passes MZCB to its
                // action's setParams instead of adding a module.
                HGB_ mzcbLayout = new HGB_(context);
                mzcbLayout.setClickable(false);
                mzcbLayout.actionHepler.setProductsBean(schemeProductsBean);
                mzcbLayout.getAction().setParams("MZCB");
                view = mzcbLayout;
                break;
            default:
                view = new View(context);
        }
        // Runs for every type, including the plain-View default. Layout params come from the
        // bean's millimetre size and margins, and the type string is stored as the view tag that
        // the desk searches read.
        setView3RlLps(view, schemeProductsBean);
        setViewTag(view, schemeProductsBean.getProduct_type());
        return view;
    }

    /**
     * Same mapping as getView3(Context, SchemeProductsBean). The isYTG flag only affects ZH: its
     * module3 is added only when the flag is true, while the other overload always adds it.
     */
    public static View getView3(Context context, SchemeProductsBean schemeProductsBean, boolean isYTG) {
        View view;
        switch (schemeProductsBean.getProduct_type()) {
            case "DC":
                S colorRectImageView = new S(context);
                colorRectImageView.setProductsBean(schemeProductsBean);
                view = colorRectImageView;
                break;
            case "DH":
                H hengGuiBan = new H(context);
                hengGuiBan.setProductsBean(schemeProductsBean);
                view = hengGuiBan;
                break;
            case "DD":
                DD colorRect = new DD(context);
                colorRect.setProductsBean(schemeProductsBean);
                view = colorRect;
                break;
            case "MD":
                DD colorRectImageView1 = new DD(context);
                colorRectImageView1.setImageResource(CustomConstantRes.Res.MD);
                colorRectImageView1.setScaleType(ImageView.ScaleType.FIT_XY);
                colorRectImageView1.setProductsBean(schemeProductsBean);
                view = colorRectImageView1;
                break;
            case "ZB":
                BeiBan beiBan = new BeiBan(context);
                beiBan.setBackgroundResource(CustomConstantRes.Res.BOARD_BG);
                view = beiBan;
                break;
            case "ZM":
                view = (new H(context));
                break;
            case "ZZ":
                //如果是中立板的木板
                if ("自定义衣柜中立板".equals(schemeProductsBean.getProduct_name())) {
                    SGB zzBoard = new SGB(context);
                    zzBoard.setClickable_(true).setProductsBean(schemeProductsBean);
                    view = zzBoard;
                } else {
                    S zzImageView = new S(context);
                    zzImageView.setImageResource(CustomConstantRes.Res.ZZ);
                    zzImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    zzImageView.setProductsBean(schemeProductsBean);
                    view = zzImageView;
                }
                break;
            case "DB":
                DBImageView imageView = new DBImageView(context);
                imageView.setBackgroundResource(CustomConstantRes.Res.DB);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                view = imageView;
                break;
            case "L00":
            case "K":
            case "ZH":
            case "MH":
            case "MH-YTG": {
                HGB_ horizontalBoardLayout;
                switch (schemeProductsBean.getProduct_type()) {
                    case "ZH":
                        horizontalBoardLayout = new HGB_(context);
                        horizontalBoardLayout.actionHepler.setProductsBean(schemeProductsBean);
                        if (isYTG) {
                            horizontalBoardLayout.addModule3();
                        }
                        view = horizontalBoardLayout;
                        break;
                    case "MH":
                        horizontalBoardLayout = new HGB_(context);
                        horizontalBoardLayout.setType("MH");
                        horizontalBoardLayout.setProductsBean(schemeProductsBean);
                        horizontalBoardLayout.addModule3();
                        view = horizontalBoardLayout;
                        break;
                    case "MH-YTG":
                        horizontalBoardLayout = new HGB_(context);
                        horizontalBoardLayout.actionHepler.setProductsBean(schemeProductsBean);
                        horizontalBoardLayout.addModule("MH-YTG");
                        view = horizontalBoardLayout;
                        break;
                    case "K":
                        horizontalBoardLayout = new HGB_(context);
                        horizontalBoardLayout.actionHepler.setProductsBean(schemeProductsBean);
                        if (!"BZ".equals(BZCustomRoomActivity.schemeType)) {
                            horizontalBoardLayout.addModule("K");
                        } else {
                            if (schemeProductsBean.getS_width_mm() != 424 && schemeProductsBean.getS_width_mm() != 368) {
                                horizontalBoardLayout.addModule("K");
                            }
                        }
                        view = horizontalBoardLayout;
                        break;
                    case "L00":
                        horizontalBoardLayout = new HGB_(context);
                        horizontalBoardLayout.actionHepler.setProductsBean(schemeProductsBean);
                        if (!"BZ".equals(BZCustomRoomActivity.schemeType)) {
                            horizontalBoardLayout.addModule("L00");
                        } else {
                            if (schemeProductsBean.getS_width_mm() != 424 && schemeProductsBean.getS_width_mm() != 368) {
                                horizontalBoardLayout.addModule("L00");
                            }
                        }
                        view = horizontalBoardLayout;
                        break;
                    default:
                        view = new HGB_(context);
                }
                break;
            }
            case "MB":
                view = (new BeiBan(context));
                break;
            case "Acc":
                ImageView imageView1 = new ImageView(context);
                imageView1.setImageResource(CustomConstantRes.Res.ACC);
                imageView1.setScaleType(ImageView.ScaleType.FIT_XY);
                view = imageView1;
                break;
            case "YTG":
                YTG panelBoard = new YTG(context);
                panelBoard.actionHelper.setProductsBean(schemeProductsBean);
                panelBoard.actionHelper.setParams("YTG");
                panelBoard.setBackgroundResource(CabinetSizeConstant.YTG_RESID);
                view = panelBoard;
                break;
            case "ZH-YTG":
                HGB_ horizontalBoardLayout = new HGB_(context);
                horizontalBoardLayout.actionHepler.setProductsBean(schemeProductsBean);
                horizontalBoardLayout.addModule("ZH-YTG");
                view = horizontalBoardLayout;
                break;
            case "MZC-01":
                SGB mzcBoard = new SGB(context);
                mzcBoard.setClickable_(false).setProductsBean(schemeProductsBean);
                view = mzcBoard;
                break;
            case "MZCB":
                HGB_ mzcbLayout = new HGB_(context);
                mzcbLayout.setClickable(false);
                mzcbLayout.actionHepler.setProductsBean(schemeProductsBean);
                mzcbLayout.getAction().setParams("MZCB");
                view = mzcbLayout;
                break;
            default:
                view = new View(context);
        }
        // Sizing and tagging are the same as in the two-argument overload.
        setView3RlLps(view, schemeProductsBean);
        setViewTag(view, schemeProductsBean.getProduct_type());
        return view;
    }

    private static void setView3RlLps(View view, SchemeProductsBean schemeProductsBean) {

        // Width, height, top margin and left margin are each converted from the bean's millimetre
        // fields with getScreenPx. These are RelativeLayout params, so the margins take effect
        // when the view is added to a RelativeLayout.
        RelativeLayout.LayoutParams lpsDc = new RelativeLayout.LayoutParams(CustomRoomUtil.getScreenPx(schemeProductsBean.getS_width_mm())
                , CustomRoomUtil.getScreenPx(schemeProductsBean.getS_height_mm()));
        lpsDc.topMargin = CustomRoomUtil.getScreenPx(schemeProductsBean.getM_top_mm());
        lpsDc.leftMargin = CustomRoomUtil.getScreenPx(schemeProductsBean.getM_left_mm());
        String product_type = schemeProductsBean.getProduct_type();
        boolean isZZ = judgeIsZZ(schemeProductsBean);
        // This changes the bean. For every type except DC, its width field is overwritten: with
        // getHgbDeep for the current scheme type when the name contains 中立板, and with the S width
        // otherwise. DC beans keep whatever width they already had.
        if (!"DC".equals(product_type)) {
            schemeProductsBean.setWidth(isZZ ? CustomRoomViewUtils2.getHgbDeep(BZCustomRoomActivity.schemeType)
                    : schemeProductsBean.getS_width_mm());
        }
        view.setLayoutParams(lpsDc);
    }

    /***
     * 设置View的Tag
     *
     * @param view
     * @param tag
     */
    public static void setViewTag(View view, String tag) {
        // Uses the keyed slot R.id.custom_view_tag, the same key the desk searches read, rather
        // than the view's plain tag.
        setViewTag(view, R.id.custom_view_tag, tag);
    }

    public static void setViewTag2(View view, String tag) {
        // Key 0 selects the view's plain, unkeyed tag in the three-argument version.
        setViewTag(view, 0, tag);
    }

    public static void setViewTag(View view, int key, String tag) {
        // A key of zero or below means the plain tag; any other key means the keyed slot. An
        // existing value is only logged as a warning and then replaced, so calling twice keeps the
        // second tag.
        Object oldTag;
        if (key <= 0) {
            oldTag = view.getTag();
        } else {
            oldTag = view.getTag(key);
        }
        if (oldTag != null) {
            Logger.w("this view tag[" + key + "] arlearly has value:[" + oldTag + "]");
        }
        if (key <= 0) {
            view.setTag(tag);
        } else {
            view.setTag(key, tag);
        }
    }

    /**
     * 获得拥有写字桌的自定义柜子
     *
     * @param customLayouts
     * @return
     */
    @NonNull
    public static List<CustomLayout> getHasDeskCustomLayouts(List<CustomLayout> customLayouts) {
        // A layout counts when any direct child has the type tag ZZ or ZM. The break after the
        // first match keeps each layout in the result once, in input order. Children are not
        // searched recursively, and untagged children are skipped.
        List<CustomLayout> hasDeskLayouts = new ArrayList<>();
        for (CustomLayout customLayout : customLayouts) {
            int childCount = customLayout.getChildCount();
            for (int indexChild = 0; indexChild < childCount; indexChild++) {
                View childCustom = customLayout.getChildAt(indexChild);
                Object tag = childCustom.getTag(R.id.custom_view_tag);
                if (tag != null && ("ZZ".equals(tag)
                        || "ZM".equals(tag))) {
                    hasDeskLayouts.add(customLayout);
                    break;
                }
            }
        }
        return hasDeskLayouts;
    }
    /**
     * 获得拥有写字桌的自定义柜子索引
     *
     * @param customLayouts
     * @return
     */
    @NonNull
    public static List<Integer> getHasDeskCustomLayoutIndexs(List<? extends ViewGroup> customLayouts) {
        // Same test as getHasDeskCustomLayouts, but returns positions in the input list. Example:
        // matching children only in the first and third layouts give [0, 2].
        List<Integer> layoutIndexs = new ArrayList<>();
        for (int index = 0; index < customLayouts.size(); index++) {
            ViewGroup viewGroup = customLayouts.get(index);
            int childCount = viewGroup.getChildCount();
            for (int indexChild = 0; indexChild < childCount; indexChild++) {
                View childCustom = viewGroup.getChildAt(indexChild);
                Object tag = childCustom.getTag(R.id.custom_view_tag);
                if (tag != null && ("ZZ".equals(tag)
                        || "ZM".equals(tag))) {
                    layoutIndexs.add(index);
                    break;
                }
            }
        }
        return layoutIndexs;
    }

    /***
     * 获得拥有写字桌的柜子索引，没有返回-1
     * @return
     */
    public static int getCustomLayoutHasDeskIndex(List<? extends ViewGroup> customLayouts) {
        // Unlike the tag-based searches, this checks ZImageView children by product name, accepts
        // either 垂直写字桌 or 平行写字桌桌面, and returns the first layout index found. Each ZImageView must
        // have action data with a non-null product name, because equals is called on it.
        for (int index = 0; index < customLayouts.size(); index++) {
            ViewGroup viewGroup = customLayouts.get(index);
            int childCount = viewGroup.getChildCount();
            for (int indexChild = 0; indexChild < childCount; indexChild++) {
                View childCustom = viewGroup.getChildAt(indexChild);
                if (childCustom instanceof ZImageView) {
                    ZImageView childZimage = (ZImageView) childCustom;
                    if (childZimage.getAction().getData().getProduct_name().equals("垂直写字桌")
                            || childZimage.getAction().getData().getProduct_name().equals("平行写字桌桌面")) {
                        return index;
                    }
                }
            }
        }
        return -1;
    }

    public static boolean checkHasTvOrDesk(SchemeSchemesBean schemeSchemesBean) {
        // True only for the scheme B types YYST and SJSC. The type must be non-null, because
        // equals is called on the returned value.
        if (schemeSchemesBean.getScheme_b_type().equals("YYST")){
            return true;
        }
        if (schemeSchemesBean.getScheme_b_type().equals("SJSC")){
            return true;
        }
        return false;
    }

    /**
     * 获得写字桌Bean
     *
     * @return
     */
    public static SchemeProductsBean getDeskBean(List<SchemeProductsBean> schemeProductsBeans) {
        // Returns the first bean named 垂直写字桌, or null when there is none. Every bean's product
        // name must be non-null.
        for (SchemeProductsBean schemeProductsBean : schemeProductsBeans) {
            if (schemeProductsBean.getProduct_name().equals("垂直写字桌")) {
                return schemeProductsBean;
            }
        }
        return null;
    }

    /***
     * 是否拥有垂直写字桌
     *
     * @param viewGroup
     * @return
     */
    public static boolean getDeskDirectionHasZZ(@Nonnull ViewGroup viewGroup) {
        // Scans direct children only; a ZImageView whose product name is 垂直写字桌 gives true.
        // Children that are not ZImageViews are ignored, even if they are tagged ZZ.
        int childCount = viewGroup.getChildCount();
        for (int indexChild = 0; indexChild < childCount; indexChild++) {
            View childCustom = viewGroup.getChildAt(indexChild);
            if (childCustom instanceof ZImageView) {
                ZImageView childZimage = (ZImageView) childCustom;
                if (childZimage.getAction().getData().getProduct_name().equals("垂直写字桌")) {
                    return true;
                }
            }
        }
        return false;
    }

    /***
     * 是否拥有平行写字桌桌面
     *
     * @param viewGroup
     * @return
     */
    public static boolean getDeskDirectionHasZM(@Nonnull ViewGroup viewGroup) {
        // Same scan as getDeskDirectionHasZZ, matching 平行写字桌桌面.
        int childCount = viewGroup.getChildCount();
        for (int indexChild = 0; indexChild < childCount; indexChild++) {
            View childCustom = viewGroup.getChildAt(indexChild);
            if (childCustom instanceof ZImageView) {
                ZImageView childZimage = (ZImageView) childCustom;
                if (childZimage.getAction().getData().getProduct_name().equals("平行写字桌桌面")) {
                    return true;
                }
            }
        }
        return false;
    }
    /***
     * 获得垂直写字桌的View
     *
     * @param viewGroup
     * @return
     */
    public static View getDeskView(ViewGroup viewGroup) {
        // Same scan as getDeskDirectionHasZZ, but returns the matching child itself instead of a
        // boolean, or null when there is none.
        int childCount = viewGroup.getChildCount();
        for (int indexChild = 0; indexChild < childCount; indexChild++) {
            View childCustom = viewGroup.getChildAt(indexChild);
            if (childCustom instanceof ZImageView) {
                ZImageView childZimage = (ZImageView) childCustom;
                if (childZimage.getAction().getData().getProduct_name().equals("垂直写字桌")) {
                    return childCustom;
                }
            }
        }
        return null;
    }

    /***
     * 获得top最小的综合柜横隔板
     * @return
     */
    public static View getRemovedHGB(CustomRoomLayout customRoomLayout) {
        View removedChildView = null;
        // The running minimum starts above any possible top, so the "综合柜横隔板" with the
        // smallest top is returned, or null when no child matches. Every child must implement
        // ActionHolder or the cast fails.
        int minTop = Integer.MAX_VALUE;
        for (int index = 0; index < customRoomLayout.getChildCount(); index++) {
            View childAt = customRoomLayout.getChildAt(index);
            ActionHolder actionHolder = (ActionHolder) childAt;
            // The top comparison runs before the name check, but minTop only changes when both
            // conditions hold, so children with other names never lower the bar.
            if (actionHolder.getAction().getData().getM_top_mm() < minTop
                    && ((SchemeProductsBean) actionHolder.getAction().getData()).getProduct_name().equals("综合柜横隔板")) {
                minTop = actionHolder.getAction().getData().getM_top_mm();
                removedChildView = childAt;
            }
        }
        return removedChildView;
    }

    /***
     * 将综合柜横隔板和底担上下移动320mm
     * @param customRoomLayout
     * @param addDesk
     */
    public static void innerView(CustomRoomLayout customRoomLayout, boolean addDesk) {
        // Each child must implement ActionHolder and carry a SchemeProductsBean. Only items named
        // 综合柜横隔板 or 综合柜底担 move. Example: a board with top 500 becomes 820 when addDesk is true and
        // 180 when it is false.
        for (int i = 0; i < customRoomLayout.getChildCount(); i++) {
            View childAt = customRoomLayout.getChildAt(i);
            ActionHolder actionHolder = (ActionHolder) childAt;
            if (((SchemeProductsBean) actionHolder.getAction().getData()).getProduct_name().equals("综合柜横隔板")
                    || ((SchemeProductsBean) actionHolder.getAction().getData()).getProduct_name().equals("综合柜底担")) {
                int offset = -320;
                if (addDesk) {
                    offset = 320;
                }
                int m_top_mm = actionHolder.getAction().getData().getM_top_mm();
                ((SchemeProductsBean) actionHolder.getAction().getData()).setM_top_mm(m_top_mm + offset);
                // After the bean's top changes, the view's height and top margin are rebuilt from
                // the action's getHeightMm and getTopMm, which are read after the update. The cast
                // needs every moved child to have FrameLayout params.
                FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) childAt.getLayoutParams();
                lps.height = CustomRoomUtil.getScreenPx((int) actionHolder.getAction().getHeightMm());
                lps.topMargin = CustomRoomUtil.getScreenPx((int) actionHolder.getAction().getTopMm());
                childAt.setLayoutParams(lps);
            }
        }
    }

    /***
     * 查找左边距等于给定值的综合柜
     * @param deltaLeft 左边距
     * @param customRoomLayouts 拖动定制柜外的综合柜列表
     * @return childView在customRoomLayouts位置
     */
    public static int checkGBIsExist(float deltaLeft, List<? extends View> customRoomLayouts) {
        // Compares each view's left in millimetres with deltaLeft rounded to the nearest int, so
        // 199.6 matches 200, and returns the first matching position or -1. Every list element
        // must be a ZImageView, and each comparison is logged.
        for (int i = 0; i < customRoomLayouts.size(); i++) {
            View view = customRoomLayouts.get(i);
            Logger.e("left " + (Math.round(deltaLeft)) + " view left： " + ((ZImageView) view).getAction().getData().getM_left_mm());
            if (((ZImageView) view).getAction().getData().getM_left_mm() == Math.round(deltaLeft)) {
                return i;
            }
        }
        return -1;
    }

    /***
     * 获得左边距与拖动柜子相差不超过20mm的综合柜
     * @param movedComponentLeftMm 拖动自定义柜子currentDragComponent的左边距
     * @param list 拖动定制柜外的综合柜列表
     * @return 综合柜childView
     */
    public static View checkHasBeGB(int movedComponentLeftMm, List<? extends View> list) {
        // Returns the first view whose left is within 20 mm either way of the dragged cabinet,
        // bounds included. With the dragged left at 500, a view at 520 matches and one at 521 does
        // not. List order decides between several matches, and null means none.
        for (int i = 0; i < list.size(); i++) {
            View view = list.get(i);
            int differenceLeftXmm = ((ActionHolder) view).getAction().getData().getM_left_mm() - movedComponentLeftMm;
            if (differenceLeftXmm >= -20 && differenceLeftXmm <= 20) {
                return view;
            }
        }
        return null;
    }

    public static int getMaxHeight(List<CustomRoomLayout> addLayouts) {
        // Starts from element 0, so the list must not be empty. Heights are cut to int, so 700.9
        // counts as 700 both as the start value and in the result.
        int maxHeight = (int) addLayouts.get(0).getAction().getHeightMm();
        for (int index = 0; index < addLayouts.size(); index++) {
            if (addLayouts.get(index).getAction().getHeightMm() > maxHeight) {
                maxHeight = (int) addLayouts.get(index).getAction().getHeightMm();
            }
        }
        return maxHeight;
    }

    /***
     * 获得DBBean
     * @param schemeProductsBeans
     * @return
     */
    public static SchemeProductsBean getDBBean(List<SchemeProductsBean> schemeProductsBeans) {
        // Returns the first bean of type DB in list order, or null. changeDBBeans uses it as the
        // template for the new back panels.
        for (int index = 0; index < schemeProductsBeans.size(); index++) {
            SchemeProductsBean schemeProductsBean = schemeProductsBeans.get(index);
            if ("DB".equals(schemeProductsBean.getProduct_type())) {
                return schemeProductsBean;
            }
        }
        return null;
    }

    /***
     * 获得DBBean
     * @param schemeProductsBeans
     * @return
     */
    public static List<SchemeProductsBean> getDBBeans(List<SchemeProductsBean> schemeProductsBeans) {
        // A null list gives an empty result. Otherwise every DB bean is returned in list order, as
        // the same objects.
        List<SchemeProductsBean> dbBeans = new ArrayList<>();
        if (schemeProductsBeans == null) {
            return dbBeans;
        }
        for (int index = 0; index < schemeProductsBeans.size(); index++) {
            SchemeProductsBean schemeProductsBean = schemeProductsBeans.get(index);
            if ("DB".equals(schemeProductsBean.getProduct_type())) {
                dbBeans.add(schemeProductsBean);
            }
        }
        return dbBeans;
    }

    /***
     * 清除DBBean
     * @param schemeProductsBeans
     * @return
     */
    public static void clearDBBeans(List<SchemeProductsBean> schemeProductsBeans) {
        // Removal goes through the iterator, so deleting while iterating does not throw
        // ConcurrentModificationException. Null and empty lists are left alone.
        if (schemeProductsBeans == null) {
            return;
        }
        if (schemeProductsBeans.size() > 0) {
            Iterator<SchemeProductsBean> iterator = schemeProductsBeans.iterator();
            while (iterator.hasNext()) {
                SchemeProductsBean schemeProductsBean = iterator.next();
                if ("DB".equals(schemeProductsBean.getProduct_type())) {
                    iterator.remove();
                }
            }
        }
    }

    /***
     * 改变DBBean
     * @param schemeProductsBeans
     */
    public static void changeDBBeans(List<SchemeProductsBean> schemeProductsBeans, int width, int height) {
        // The first DB bean is kept before all DB beans are cleared, then one or two new beans are
        // appended according to width. Example: width 1200 falls in the band up to 1401 and gives
        // two beans with tops 0 and 653, each passed 653 as the third createDBBean argument.
        // Widths above 2025 leave the list with no DB bean, and a list with no DB bean at the
        // start is not changed.
        SchemeProductsBean dbBean = getDBBean(schemeProductsBeans);
        if (dbBean == null) {
            return;
        }
        clearDBBeans(schemeProductsBeans);
        if (width <= 441) {
            schemeProductsBeans.add(createDBBean(dbBean, 0, 345, height));
        } else if (width <= 761) {
            schemeProductsBeans.add(createDBBean(dbBean, 0, 653, height));
        } else if (width <= 1081) {
            schemeProductsBeans.add(createDBBean(dbBean, 0, 973, height));
        } else if (width <= 1401) {
            schemeProductsBeans.add(createDBBean(dbBean, 0, 653, height));
            schemeProductsBeans.add(createDBBean(dbBean, 653, 653, height));
        } else if (width <= 1721) {
            schemeProductsBeans.add(createDBBean(dbBean, 0, 973, height));
            schemeProductsBeans.add(createDBBean(dbBean, 973, 653, height));
        } else if (width <= 2025) {
            schemeProductsBeans.add(createDBBean(dbBean, 0, 973, height));
            schemeProductsBeans.add(createDBBean(dbBean, 973, 973, height));
        }
    }

    /**
     * The new bean copies color, left, left in millimetres and depth from the template. By
     * position, the third argument is stored as height and S height, and the fourth as width and S
     * width; changeDBBeans passes its band value third and its height fourth. The product number
     * is DB, S width, a dash, S height, a dash, 00, a dash, then the color.
     */
    public static SchemeProductsBean createDBBean(SchemeProductsBean dbBean, int top, int height, int width) {
        SchemeProductsBean schemeProductsBean = new SchemeProductsBean();
        schemeProductsBean.setProduct_name("综合柜背板");
        schemeProductsBean.setProduct_type("DB");
        schemeProductsBean.setColor_no(dbBean.getColor_no());
        schemeProductsBean.setM_left_mm(dbBean.getM_left_mm());
        schemeProductsBean.setM_left(dbBean.getM_left());
        schemeProductsBean.setM_top_mm(top);
        schemeProductsBean.setS_width_mm(width);
        schemeProductsBean.setWidth(width);
        schemeProductsBean.setHeight(height);
        schemeProductsBean.setS_height_mm(height);
        schemeProductsBean.setDeep(dbBean.getDeep());
        schemeProductsBean.setProduct_no("DB" + schemeProductsBean.getS_width_mm() + "-" + schemeProductsBean.getS_height_mm()
                + "-" + "00" + "-" + schemeProductsBean.getColor_no());
        return schemeProductsBean;
    }

    /***
     * 获得左阶梯中侧板Bean
     * @param selectedProductsBeans
     * @return
     */
    public static List<SchemeProductsBean> getDC_LEFT_Bean(List<SchemeProductsBean> selectedProductsBeans) {
        // Collects beans named exactly 阶梯中侧板（左）, with the full-width brackets. A null input gives
        // an empty list.
        List<SchemeProductsBean> dcBeans = new ArrayList<>();
        if (selectedProductsBeans == null) {
            return dcBeans;
        }
        for (int index = 0; index < selectedProductsBeans.size(); index++) {
            SchemeProductsBean schemeProductsBean = selectedProductsBeans.get(index);
            if (schemeProductsBean.getProduct_name().equals("阶梯中侧板（左）")) {
                dcBeans.add(schemeProductsBean);
            }
        }
        return dcBeans;
    }

    /***
     * 获得相应index的DCBean
     * @param dcBeans
     * @return
     */
    public static SchemeProductsBean getDCBean(List<SchemeProductsBean> dcBeans, int index) {
        // Matches on getDcIndex, not list position. A list whose only bean has dcIndex 2 returns
        // that bean for index 2 and null for 0.
        if (dcBeans.isEmpty()) {
            return null;
        }
        for (int i = 0; i < dcBeans.size(); i++) {
            SchemeProductsBean schemeProductsBean = dcBeans.get(i);
            if (schemeProductsBean.getDcIndex() == index) {
                return schemeProductsBean;
            }
        }
        return null;
    }

    /***
     * 获得相应index的DCBean在列表中的位置
     * @param dcBeans
     * @return
     */
    public static int getDCBeanIndex(List<SchemeProductsBean> dcBeans, int index) {
        // Returns where the bean with the given dcIndex sits in the list; for that same list,
        // index 2 gives 0. -1 means no match or an empty list.
        if (dcBeans.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < dcBeans.size(); i++) {
            SchemeProductsBean schemeProductsBean = dcBeans.get(i);
            if (schemeProductsBean.getDcIndex() == index) {
                return i;
            }
        }
        return -1;
    }

    /***
     * 获得右阶梯中侧板Bean
     * @param selectedProductsBeans
     * @return
     */
    public static List<SchemeProductsBean> getDC_RIGHT_Bean(List<SchemeProductsBean> selectedProductsBeans) {
        // Right-hand counterpart of getDC_LEFT_Bean, matching 阶梯中侧板（右）.
        List<SchemeProductsBean> dcBeans = new ArrayList<>();
        if (selectedProductsBeans == null) {
            return dcBeans;
        }
        for (int index = 0; index < selectedProductsBeans.size(); index++) {
            SchemeProductsBean schemeProductsBean = selectedProductsBeans.get(index);
            if (schemeProductsBean.getProduct_name().equals("阶梯中侧板（右）")) {
                dcBeans.add(schemeProductsBean);
            }
        }
        return dcBeans;
    }


    /***
     * 获得自定义柜的拥有的写字桌的方向
     *
     * @return -1表示竖直写字桌，1表示平行写字桌，0没有
     */
    public static int getCustomLayoutDeskType(ViewGroup viewGroup) {
        // Returns as soon as it meets the first ZImageView child named either desk, so when both
        // kinds are present the earlier child decides.
        int childCount = viewGroup.getChildCount();
        for (int indexChild = 0; indexChild < childCount; indexChild++) {
            View childCustom = viewGroup.getChildAt(indexChild);
            if (childCustom instanceof ZImageView) {
                ZImageView childZimage = (ZImageView) childCustom;
                if (childZimage.getAction().getData().getProduct_name()
                        .equals("垂直写字桌")) {
                    return -1;
                } else if (childZimage.getAction().getData().getProduct_name()
                        .equals("平行写字桌桌面")) {
                    return 1;
                }
            }

        }
        return 0;
    }

    /**
     * Exact match on product name, and the first match wins. productName must be non-null because
     * equals is called on it; a null bean name just fails to match.
     */
    public static SchemeProductsBean getAccBean(List<SchemeProductsBean> waitForShowProduct, String productName) {
        for (SchemeProductsBean schemeProductsBean : waitForShowProduct) {
            if (productName.equals(schemeProductsBean.getProduct_name())) {
                return schemeProductsBean;
            }
        }
        return null;
    }

    /**
     * Depth-first search that appends CustomLayouts in child order. It does not look inside a
     * CustomLayout once found, but searches every other ViewGroup recursively.
     */
    public static void findCustomLayouts(ViewGroup viewGroup, List<CustomLayout> customLayouts) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof CustomLayout) {
                customLayouts.add((CustomLayout) childAt);
            } else if (childAt instanceof ViewGroup) {
                findCustomLayouts(((ViewGroup) childAt), customLayouts);
            }
        }
    }

    /***
     * 添加门板到BZDoorLinearLayout中
     * @param doorLinearLayout 外面的门板的容器
     * @param linearLayout 门板的依靠的柜子地方
     * @param tag 门板标签doortag
     * @param hasDesk 是否排除带写字桌的柜子
     * @param resID 门板的图片源
     * @return 是否有门板被选中高亮
     */
    public static boolean addDoorViews2(BZDoorLinearLayout doorLinearLayout, ViewGroup linearLayout, int tag, boolean hasDesk, @DrawableRes int resID) {
        // For the DOORTYPE_JIANOU door type the passed drawable is replaced by BZ_OUSHI. Either
        // way, the resource in use is stored in doorRes.
        if (OpenStandardActivity.doorType == OpenStandardActivity.DOORTYPE_JIANOU) {
            resID = cn.tellazo.customroom.ui.custom_room.tv_stand.CustomConstantRes.Res.BZ_OUSHI;
            CustomViewUtil.doorRes = resID;
        } else {
            CustomViewUtil.doorRes = resID;
        }
        // Becomes true when at least one door is highlighted, and is the method's return value.
        boolean needAddLdJt = false;
        int getChildCount = doorLinearLayout.getChildCount();
        // Doors are created only when the container is empty. Any later call takes the else branch
        // and only highlights existing doors whose tag matches.
        if (getChildCount == 0) {//生成openDoor图片
            minusMDHeight(doorLinearLayout);
            List<CustomLayout> customLayouts = new ArrayList<>();
            // Layouts are collected from the whole subtree and sorted by their x position in the
            // window, so doors are added left to right. Positions and sizes come from
            // getLocationInWindow, getWidth and getHeight, so the layouts must already be laid
            // out, or every value is zero.
            findCustomLayouts(linearLayout, customLayouts);
            CustomRoomViewUtils2.sortListBy(customLayouts, customLayout ->
                    {
                        int localtion[] = new int[2];
                        customLayout.getLocationInWindow(localtion);
                        return localtion[0];
                    }
            );
            // With hasDesk, layouts that hold a child tagged ZZ or ZM get no door, and further
            // down no door is highlighted.
            if (hasDesk) {
                customLayouts.removeAll(CustomViewUtil.getHasDeskCustomLayouts(customLayouts));
            }
            // Layouts wider than 456 mm converted to screen pixels are split into two doors.
            int limitWidth = CustomRoomUtil.getScreenPx(456);
            // These arrays are reused on every pass. In the else branch, parentLocation holds the
            // previous layout's position, not a parent's.
            int location[] = new int[2];
            int parentLocation[] = new int[2];
            for (int index = 0; index < customLayouts.size(); index++) {
                CustomLayout layout = customLayouts.get(index);
                LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                // The first door's left margin is the layout's offset inside its own parent, less
                // 16 px. Each later door uses the gap after the previous layout, less 32 px.
                // Example: a previous layout at x 100 with width 300 and this one at x 420 give 20
                // px less getPx(32).
                if (index == 0) {
                    layout.getLocationInWindow(location);
                    ((ViewGroup) layout.getParent()).getLocationInWindow(parentLocation);
                    lps.leftMargin = location[0] - parentLocation[0] - CustomRoomUtil.getPx(16);
                } else {
                    int previousIndex = index - 1;
                    int previousLeftMargin;
                    CustomLayout previousChild = customLayouts.get(previousIndex);
                    layout.getLocationInWindow(location);
                    previousChild.getLocationInWindow(parentLocation);
                    previousLeftMargin = location[0] - parentLocation[0] - previousChild.getWidth() - CustomRoomUtil.getPx(32);
                    lps.leftMargin = previousLeftMargin;
                }
                // lpsWidth keeps the full layout width for the right door, because lps.width is
                // replaced by the left door's width.
                int lpsWidth = layout.getWidth();
                if (layout.getWidth() > limitWidth) {
                    // 宽柜子拆成左右两扇门
                    lps.width = layout.getWidth() / 2 + CustomRoomUtil.getPx(32);

                    // The left door is half the width, by integer division, plus 32 px, and faces
                    // direction 0. The right door takes the rest, so a 901 px layout gives 450 px
                    // plus 32 px and 451 px.
                    OpenDoorImageView imageView = new OpenDoorImageView(
                            doorLinearLayout.getContext(),
                            lps.width,
                            layout.getHeight(),
                            OpenStandardActivity.doorType);
                    imageView.setDoorDirection(0);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setImageResource(resID);
                    doorLinearLayout.addViewNoLayout(imageView, lps);
                    imageView.setDoorViewBitmap(null);

                    // The right door gets fresh params with no left margin, so it follows the left
                    // door directly.
                    lps = new LinearLayout.LayoutParams(lpsWidth - lpsWidth / 2, ViewGroup.LayoutParams.MATCH_PARENT);
                    imageView = new OpenDoorImageView(
                            doorLinearLayout.getContext(),
                            lps.width,
                            layout.getHeight(),
                            OpenStandardActivity.doorType);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setDoorDirection(1);
                    imageView.setImageResource(resID);
                    // For JIANOU, the right door's drawable is decoded again from resources and
                    // passed to setRotation, so its image is a horizontal mirror of the left
                    // door's.
                    if (OpenStandardActivity.doorType == OpenStandardActivity.DOORTYPE_JIANOU) {
                        setRotation(
                                BitmapFactory.decodeResource(
                                        DKApplication.getContext().getResources(), resID),
                                imageView);
                    }

                    doorLinearLayout.addViewNoLayout(imageView, lps);
                    imageView.setDoorViewBitmap(null);
                    // Split doors skip the tag, highlight and index steps below. They are never
                    // highlighted by this method, and later calls do not find them by tag.
                    continue;
                } else {
                    // A narrow layout gets one door that is 32 px wider than the layout.
                    lps.width = layout.getWidth() + 0 + CustomRoomUtil.getPx(32);
                }
                OpenDoorImageView imageView = new OpenDoorImageView(
                        doorLinearLayout.getContext(),
                        lps.width,
                        layout.getHeight(),
                        OpenStandardActivity.doorType);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setDoorDirection(0);
                imageView.setDoorType(OpenStandardActivity.doorType);
                imageView.setImageResource(resID);
                // Without hasDesk, every single door is highlighted as it is created: it gets a
                // blue border, is raised by getDoorViewTranslateY, and the method returns true.
                if (!hasDesk) {
                    imageView.setBorderWidth(AutoUtils.getPercentWidthSize(2));
                    imageView.setBorderColor(doorLinearLayout.getResources().getColor(R.color.blue_2ff));
                    imageView.setTranslationY(getDoorViewTranslateY());
                    needAddLdJt = true;
                }
                // The tag stored here is what the else branch matches on later calls.
                imageView.setTag(R.id.custom_single_door, tag);
                doorLinearLayout.addViewNoLayout(imageView, lps);
                imageView.setDoorViewBitmap(null);
                // The index is the layout's position among all children of its parent.
                imageView.setIndex(((ViewGroup) layout.getParent()).indexOfChild(layout));
            }
        } else {
            for (int index = 0; index < getChildCount; index++) {
                View doorView = doorLinearLayout.getChildAt(index);
                Object object = doorView.getTag(R.id.custom_single_door);
                if (object != null
                        && object instanceof Integer) {
                    Integer doorViewTag = (Integer) object;
                    // A door matches when its tag equals the requested tag or is 0 or 1. Matching
                    // doors get the same border and lift as new ones, and other doors are left as
                    // they are.
                    if (doorViewTag == tag
                            || doorViewTag == 0
                            || doorViewTag == 1) {
                        BorderImageView doorView1 = (BorderImageView) doorView;
                        doorView1.setBorderWidth(AutoUtils.getPercentWidthSize(2));
                        doorView1.setBorderColor(doorLinearLayout.getResources().getColor(R.color.blue_2ff));
                        doorView.setTranslationY(getDoorViewTranslateY());
                        needAddLdJt = true;
                    }
                }
            }
        }
        return needAddLdJt;
    }

    public static int getDoorViewTranslateY() {
        // Negative, so doors move up by 75 units of AutoUtils height scaling.
        return AutoUtils.getPercentHeightSize(75) * -1;
    }


    public static void setRotation(Bitmap bitmap, ImageView imageView) {
        // Measures the view with unspecified specs to get the size it wants, and uses that size as
        // the region copied from the top-left of the bitmap.
        imageView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        int height = imageView.getMeasuredHeight();
        int width = imageView.getMeasuredWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(-1f, 1f);   //镜像水平翻转
        // The crop uses the view's measured size, not the bitmap's, so the bitmap must be at least
        // that large. The source bitmap is recycled afterwards, so the caller must not use it
        // again.
        Bitmap sb = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        imageView.setImageBitmap(sb);
        bitmap.recycle();
    }


    /***
     * 设置门板容器的底部边距为73mm
     * @param doorLinearLayout
     */
    private static void minusMDHeight(View doorLinearLayout) {
        // The container must have RelativeLayout params, because they are cast and modified in
        // place. The margin is converted with getScreenPx like the other millimetre values.
        RelativeLayout.LayoutParams mdViewLps =
                (RelativeLayout.LayoutParams) doorLinearLayout.getLayoutParams();
        mdViewLps.bottomMargin = CustomRoomUtil.getScreenPx(73);
        doorLinearLayout.setLayoutParams(mdViewLps);

    }


    /**
     * 背景色回到初始化
     *
     * @param viewGroup
     */
    public static void resetColor(ViewGroup viewGroup) {
        // Walks the tree. VerticalBoardLayouts are only descended into. CustomLayouts and
        // ComponentCombineLayouts are descended into and then get setDrawAllView(false). Other
        // IBehavior views get setDraw(false). Each changed view is invalidated so it redraws. The
        // instanceof checks run in that order, so a view matching an earlier type never reaches
        // the IBehavior branch.
        int childCount = viewGroup.getChildCount();
        for (int indexChild = 0; indexChild < childCount; indexChild++) {
            View childAt = viewGroup.getChildAt(indexChild);
            if (childAt instanceof VerticalBoardLayout) {
                resetColor((ViewGroup) childAt);
            } else if (childAt instanceof CustomLayout) {
                resetColor((ViewGroup) childAt);
                ((CustomLayout) childAt).setDrawAllView(false);
                childAt.invalidate();
            } else if (childAt instanceof ComponentCombineLayout) {
                resetColor((ViewGroup) childAt);
                ((ComponentCombineLayout) childAt).setDrawAllView(false);
                childAt.invalidate();
            } else if (childAt instanceof IBehavior) {
                ((IBehavior) childAt).setDraw(false);
                childAt.invalidate();
            }
        }
    }

    /**
     * 修改颜色码
     *
     * @param schemeProductsBeans
     * @param colorNo
     */
    public static void changeColor(List<SchemeProductsBean> schemeProductsBeans, String colorNo) {
        // Every other bean gets the new color. When its product number has a dash after the first
        // character, the text after the last dash is replaced by the color. Example:
        // DB653-973-00-A1 with color B2 becomes DB653-973-00-B2, while a number with no dash is
        // left as it is.
        for (int index = 0; index < schemeProductsBeans.size(); index++) {
            SchemeProductsBean schemeProductsBean = schemeProductsBeans.get(index);
            //如果是综合柜酒架就不需要变颜色,没必要变
            if ("综合柜酒架".equals(schemeProductsBean.getProduct_name())) {
                continue;
            }
            schemeProductsBean.setColor_no(colorNo);
            //修改productNo
            String product_no = schemeProductsBean.getProduct_no();
            if (!TextUtils.isEmpty(product_no)) {
                int productNoLastIndexOf = product_no.lastIndexOf("-");
                if (productNoLastIndexOf > 0
                        && productNoLastIndexOf < product_no.length()) {
                    product_no = product_no.substring(0, productNoLastIndexOf + 1);
                    product_no += colorNo;
                    schemeProductsBean.setProduct_no(product_no);
                }
            }
            // Writes the same object back at its index; the bean was already changed in place.
            schemeProductsBeans.set(index, schemeProductsBean);
        }
    }

    /**
     * @param schemeProductsBeans
     * @param colorNo
     */
    public static void changeColorByTypes(List<SchemeProductsBean> schemeProductsBeans, String colorNo, List<String> types) {
        // Same recoloring and product number rewrite as changeColor, but only for beans whose type
        // is in types. There is no exception for 综合柜酒架 here.
        for (int index = 0; index < schemeProductsBeans.size(); index++) {
            SchemeProductsBean schemeProductsBean = schemeProductsBeans.get(index);
            if (types.contains(schemeProductsBean.getProduct_type())) {
                schemeProductsBean.setColor_no(colorNo);
                //修改productNo
                String product_no = schemeProductsBean.getProduct_no();
                if (!TextUtils.isEmpty(product_no)) {
                    int productNoLastIndexOf = product_no.lastIndexOf("-");
                    if (productNoLastIndexOf > 0
                            && productNoLastIndexOf < product_no.length()) {
                        product_no = product_no.substring(0, productNoLastIndexOf + 1);
                        product_no += colorNo;
                        schemeProductsBean.setProduct_no(product_no);
                    }
                }
                schemeProductsBeans.set(index, schemeProductsBean);
            }
        }
    }

    /**
     * @param schemeProductsBeans
     * @param colorNo
     */
    public static void changeColorUnByNames(List<SchemeProductsBean> schemeProductsBeans, String colorNo, List<String> names) {
        // Inverse filter: recolors every bean whose product name is not in names, again replacing
        // the text after the last dash of the product number.
        for (int index = 0; index < schemeProductsBeans.size(); index++) {
            SchemeProductsBean schemeProductsBean = schemeProductsBeans.get(index);
            if (!names.contains(schemeProductsBean.getProduct_name())) {
                schemeProductsBean.setColor_no(colorNo);
                //修改productNo
                String product_no = schemeProductsBean.getProduct_no();
                if (!TextUtils.isEmpty(product_no)) {
                    int productNoLastIndexOf = product_no.lastIndexOf("-");
                    if (productNoLastIndexOf > 0
                            && productNoLastIndexOf < product_no.length()) {
                        product_no = product_no.substring(0, productNoLastIndexOf + 1);
                        product_no += colorNo;
                        schemeProductsBean.setProduct_no(product_no);
                    }
                }
                schemeProductsBeans.set(index, schemeProductsBean);
            }
        }
    }

    public static SchemeProductsBean createCBBean(float left, float height, String colorNo) {
        // Builds a DC bean named 综合柜中侧板 with fixed S width, width and depth, and the given left
        // and color. The height is copied into S height and height. Its product number is DC, the
        // S height, -00-, then the color; no top is set.
        SchemeProductsBean schemeProductsBeanZJB = new SchemeProductsBean();
        schemeProductsBeanZJB.setColor_no(colorNo);
        schemeProductsBeanZJB.setProduct_type("DC");
        schemeProductsBeanZJB.setS_width_mm(25);
        schemeProductsBeanZJB.setS_width(25);
        schemeProductsBeanZJB.setWidth(314);
        schemeProductsBeanZJB.setM_left_mm(left);
        schemeProductsBeanZJB.setDeep(25);
        schemeProductsBeanZJB.setProduct_name("综合柜中侧板");
        schemeProductsBeanZJB.setS_height_mm(height);
        schemeProductsBeanZJB.setS_height(schemeProductsBeanZJB.getS_height_mm());
        schemeProductsBeanZJB.setHeight(schemeProductsBeanZJB.getS_height_mm());
        schemeProductsBeanZJB.setProduct_no("DC" + schemeProductsBeanZJB.getS_height_mm() + "-00" + "-" +
                schemeProductsBeanZJB.getColor_no());
        return schemeProductsBeanZJB;
    }

    /***
     * 计算哪些地方可以添加门板 的区域
     *
     * @param schemeProductsBeans 在此容器内已经排列了综合柜的各种产品，计算的是其相邻的连贯的Rectf，一次性添加门板
     * @return
     */
    public static List<RectF> calculateCanAddDoorAreas2(List<SchemeProductsBean> schemeProductsBeans) {
        //查找出mdTop相同的连贯的schemeProductsBean
        CustomRoomViewUtils2.sortListBy(schemeProductsBeans, BaseProperty::getM_top_mm);
        // The caller's list is sorted in place by top before scanning, and it must not be empty.
        // Every rectangle uses the first bean's left and S width. RectF's right and bottom slots
        // hold that S width and the summed height.
        SchemeProductsBean schemeProductsBean = schemeProductsBeans.get(0);
        int top = schemeProductsBean.getM_top_mm();
        int height = 0;
        List<RectF> rectFS = new ArrayList<>();
        for (SchemeProductsBean schemeProductsBean1 : schemeProductsBeans) {
            // A new run starts whenever an item's top differs from the running height total.
            // Example: tops 0 and 300 with heights 300 and 200 give one rectangle with top 0 and
            // height 500. Tops 0 and 400 with heights 300 and 200 give two: top 0 with height 300,
            // then top 400 with height 200.
            if (schemeProductsBean1.getM_top_mm() != height) {
                rectFS.add(new RectF(schemeProductsBean.getM_left_mm(), top, schemeProductsBean.getS_width_mm(), height));
                top = schemeProductsBean1.getM_top_mm();
                height = 0;
            }
            height += schemeProductsBean1.getS_height_mm();
        }
        // Logs the sorted list as JSON, then the last run's top and height before that run is
        // added.
        Logger.e(JSON.toJSONString(schemeProductsBeans));
        Logger.e(top + "\t" + height);
        rectFS.add(new RectF(schemeProductsBean.getM_left_mm(), top, schemeProductsBean.getS_width_mm(), height));
        return rectFS;
    }

    /***
     * 判断是否是中立板
     *
     * @param schemeProductsBean
     * @return
     */
    public static boolean judgeIsZZ(SchemeProductsBean schemeProductsBean) {
        // True when the product name contains 中立板 anywhere, so 自定义衣柜中立板 also counts. Empty or null
        // names give false.
        return !TextUtils.isEmpty(schemeProductsBean.getProduct_name())
                && schemeProductsBean.getProduct_name().contains("中立板");
    }
}
