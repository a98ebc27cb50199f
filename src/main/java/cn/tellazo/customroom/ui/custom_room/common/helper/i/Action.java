/*
 * Holds the editing limits for one placed wardrobe part (scroll directions, width and spacing
 * bounds, delete and rule flags) together with its SchemeProductsBean, and derives that bean's
 * size, position, product number and picture name. The usual order is setProductsBean, then
 * setParams, which fills limits and sizes through setParams_ and setValue and only then builds the
 * number in setProductBeanParams. Position and width setters store millimetres, scaled values at
 * mm/8 and step counts at mm/32, and most of them rebuild the number afterwards. Several results
 * depend on the static BZCustomRoomActivity.schemeType at call time. Most setters return this for
 * chaining.
 */
package cn.tellazo.customroom.ui.custom_room.common.helper.i;

import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.ui.custom_room.BZCustomRoomActivity;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;

public class Action {

    /**
     * Set true by setParams_ only for the 竖隔板 type.
     */
    private boolean canHorizontalScroll;
    /**
     * Set true by setParams_ for K, L00, MH, ZH and the two YTG types.
     */
    private boolean canVerticalScroll;
    boolean deleteEable;

    /**
     * setParams_ sets minSpace to 523 for K, 840 for the YTG types, and 400 to 1200 for 竖隔板.
     */
    int minSpace,maxSpace;
    /**
     * Minimum is 400 for every type setParams_ handles that sets widths; maximum is 944 for K and
     * L00 and 1200 for the board types.
     */
    int minWidth,maxWidth;
    /**
     * setParams_ never sets these, so they stay 0 unless set from outside.
     */
    int minHight,maxHight;

    boolean isDeleteing;

    private SchemeProductsBean productsBean;

    /**
     * Set true by setParams_ for K, L00 and the YTG types; no branch sets it back to false.
     */
    boolean rule;

    public boolean isRule() {
        return rule;
    }

    public Action setRule(boolean rule) {
        this.rule = rule;
        return this;
    }

    public boolean isDeleteEable() {
        return deleteEable;
    }

    public Action setDeleteEable(boolean deleteEable) {
        this.deleteEable = deleteEable;
        return this;
    }

    public boolean isCanHorizontalScroll() {
        return canHorizontalScroll;
    }

    public Action setCanHorizontalScroll(boolean canHorizontalScroll) {
        this.canHorizontalScroll = canHorizontalScroll;
        return this;
    }

    public boolean isCanVerticalScroll() {
        return canVerticalScroll;
    }

    public Action setCanVerticalScroll(boolean canVerticalScroll) {
        this.canVerticalScroll = canVerticalScroll;
        return this;
    }

    public int getMaxSpace() {
        return maxSpace;
    }

    public Action setMaxSpace(int maxSpace) {
        this.maxSpace = maxSpace;
        return this;
    }

    public int getMinSpace() {
        return minSpace;
    }

    public Action setMinSpace(int minSpace) {
        this.minSpace = minSpace;
        return this;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public Action setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public Action setMinWidth(int minWidth) {
        this.minWidth = minWidth;
        return this;
    }

    public int getMaxHight() {
        return maxHight;
    }

    public Action setMaxHight(int maxHight) {
        this.maxHight = maxHight;
        return this;
    }

    public int getMinHight() {
        return minHight;
    }

    public Action setMinHight(int minHight) {
        this.minHight = minHight;
        return this;
    }

    public boolean isDeleteing() {
        return isDeleteing;
    }

    public Action setDeleteing(boolean deleteing) {
        isDeleteing = deleteing;
        return this;
    }


    /**
     * Creates the bean on first access, so this never returns null; every helper below reads and
     * writes the bean through it.
     */
    public SchemeProductsBean getProductsBean() {
        if (productsBean != null) return productsBean;
        else {
            productsBean = new SchemeProductsBean();

            return productsBean;
        }
    }

    /**
     * A null argument is replaced by a fresh bean, so productsBean is non-null after this call.
     */
    public Action setProductsBean(SchemeProductsBean productsBean) {
        if (productsBean != null)
        this.productsBean = productsBean;
        else this.productsBean = new SchemeProductsBean();
        return this;
    }

    /**
     * Unlike getProductsBean, this does not create a bean; with none set the call does nothing.
     */
    public void setProductNo(String product_no){
        if (productsBean != null){
            productsBean.setProduct_no(product_no);
        }
    }

    /**
     * Needs a bean set first, otherwise it only shows a toast and returns. setParams_ must run
     * first because the product number is built from the type and sizes it writes.
     */
    public void setParams(String product_type){
        if (productsBean == null){
            DkToastUtil.toToast("productBean不为空");
            return;
        }
        setParams_(product_type);
        setProductBeanParams();
    }

    /**
     * Types not listed, and 被子, leave everything unchanged; a null product_type throws
     * NullPointerException from the String switch.
     */
    void setParams_(String product_type){
        switch (product_type){
            // Only writes type, name and height; no limits, scrolling or rule flag.
            case "MZCB":
                setValue("MZCB",
                        "标准衣柜中层板",25);
                break;
            case "K":
                setMinWidth(400);
                setMaxWidth(944);
                setMinSpace(523);

                setValue("K",
                        "自定义衣柜裤抽",60);


                setCanVerticalScroll(true);
                setRule(true);
                break;
            case "L00":
                setMinWidth(400);
                setMaxWidth(944);

                setValue("L00",
                        "自定义衣柜拉篮",200);


                setCanVerticalScroll(true);
                setRule(true);
                break;
            case "MH":
                setParamsHGB("MH","标准衣柜横隔板");
                break;
            case "ZH":
                setParamsHGB("ZH","自定义衣柜横隔板");
                break;
            // Both keys share one branch, and product_type is passed through so the bean keeps
            // whichever key was given.
            case "MH-YTG":
            case "ZH-YTG":
                setMinWidth(400);
                setMaxWidth(1200);
                setMinSpace(840);


                setValue(product_type,
                        "自定义衣柜横隔板衣通杆",50);
                setCanVerticalScroll(true);
                setRule(true);
                break;
            case "被子":
                break;
            case "竖隔板":
                setParamsSGB();
                break;
        }
    }

    /**
     * The height comes from getHgbDeep for the current schemeType; setValue afterwards writes
     * s_height_mm and s_height but not height, so that value survives.
     */
    private void setParamsHGB(String key,String name) {
        setMinWidth(400);
        setMaxWidth(1200);
        getProductsBean().setDeep(25);
        getProductsBean().setHeight(CustomRoomViewUtils2.getHgbDeep(BZCustomRoomActivity.schemeType));

        setValue(key,
                name,25);
        setCanVerticalScroll(true);
    }

    /**
     * No setValue call here, so the bean's type and name stay as they were.
     */
    private void setParamsSGB() {

        setMinSpace(400);
        setMaxSpace(1200);
        getProductsBean().setDeep(25);
        getProductsBean().setHeight(CustomRoomViewUtils2.getHgbDeep(BZCustomRoomActivity.schemeType));

        setCanHorizontalScroll(true);
    }

    /**
     * The height argument becomes s_height_mm and s_height is its truncated eighth, e.g. 60 gives
     * 7; s_width comes from the existing s_width_mm, e.g. 800 gives 100.0.
     */
    public void setValue(String product_type, String productName, int height){
        getProductsBean().setProduct_type(product_type);
        getProductsBean().setProduct_name(productName);
        getProductsBean().setS_height_mm(height);

        getProductsBean().setS_height((int) (height/8.0f));
        getProductsBean().setS_width(getProductsBean().getS_width_mm()/8.0f);

        getProductsBean().setWidth((int) (getProductsBean().getS_width()));

        // The width written just above is replaced in both branches: ZZ and MZC-01 take getHgbDeep
        // for the scheme type, every other type takes s_width_mm.
        if ("ZZ".equals(product_type) ||
                "MZC-01".equals(product_type)){
            getProductsBean().setWidth(CustomRoomViewUtils2.getHgbDeep(BZCustomRoomActivity.schemeType));
        } else {
            getProductsBean().setWidth(getProductsBean().getS_width_mm());
        }
    }

    /**
     * Builds product_no from the type, sizes and color, then always rebuilds product_pic from it;
     * e.g. type K with s_width_mm 600 gives K-600-00-00 and picture r_0K-600-00-00.jpg.
     */
    public void setProductBeanParams(){
        String product_type = getProductsBean().getProduct_type();
        // When the product name equals the constant checked here the number is left unchanged.
        // Under scheme BZ the type is rewritten to MH, so later calls take the MH branch and drop
        // the color; otherwise width 800 gives ZH800-00- followed by the color.
        if ("ZH".equals(product_type)){
            if ("衣柜顶底板".equals(getProductsBean().getProduct_name())){

            } else {
                if ("BZ".equals(BZCustomRoomActivity.schemeType)){
                    getProductsBean().setProduct_type("MH");
                    getProductsBean().setProduct_no("MH" + "-"
                            + getProductsBean().getS_width_mm() + "-"
                            + "00-"
                            + getProductsBean().getColor_no());
                } else {
                    getProductsBean().setProduct_no(product_type + getProductsBean().getS_width_mm() + "-"
                            + "00-"
                            + getProductsBean().getColor_no());
                }
            }
        } else if ("MH-YTG".equals(product_type)){
            // Width 800 gives MH-800-00-000ytg; the ZH-YTG branch below gives ZH800-00-000ytg,
            // with no dash after ZH.
            getProductsBean().setProduct_no("MH-" + getProductsBean().getS_width_mm() + "-"
                    + "00"
                    + "-" + "000ytg");
        } else if ("ZH-YTG".equals(product_type)){
            getProductsBean().setProduct_no("ZH" + getProductsBean().getS_width_mm() + "-"
                    + "00"
                    + "-" + "000ytg");
        } else if ("MH".equals(product_type)){
            getProductsBean().setProduct_no("MH-" + getProductsBean().getS_width_mm() + "-"
                    + "00"
                    + "-" + "000");
        } else if ("ZC".equals(product_type)){
            // Only scheme RQS sets a number, built from the height; other schemes keep the old
            // number.
            if ("RQS".equals(BZCustomRoomActivity.schemeType)){
                getProductsBean().setProduct_no("ZC" + getProductsBean().getS_height_mm() + "-"
                        + "00"
                        + "-" + "000");
            }
        } else if ("L00".equals(product_type)){
            // Clears the color and renames the part, giving e.g. L-600-00-00.
            getProductsBean().setProduct_name("拉篮");
            getProductsBean().setColor_no("");
            getProductsBean().setProduct_no("L-" + getProductsBean().getS_width_mm() + "-"
                    + "00"
                    + "-" + "00");
        } else if ("K".equals(product_type)){
            getProductsBean().setColor_no("");
            getProductsBean().setProduct_name("裤抽");
            getProductsBean().setProduct_no(product_type + "-" + getProductsBean().getS_width_mm() + "-"
                    + "00"
                    + "-" + "00");
        } else if ("ZZ".equals(product_type)){
            // Uses height, not width: s_height_mm 2000 gives ZZ2000-00-000.
            getProductsBean().setProduct_no(product_type + getProductsBean().getS_height_mm() + "-"
                    + "00"
                    + "-" + "000");
        } else if ("MZCB".equals(product_type)){
            // Numbered as MH with a Z segment, e.g. MH-800-Z-000.
            getProductsBean().setProduct_no("MH" + "-" + getProductsBean().getS_width_mm() + "-"
                    + "Z"
                    + "-" + "000");
        } else if ("YTG".equals(product_type)){
            getProductsBean().setProduct_no(product_type + "-" + getProductsBean().getS_width_mm() + "-"
                    + "00"
                    + "-" + "000ytg");
        } else {

            // Type, width, height, depth truncated to int and color, joined by dashes.
            getProductsBean().setProduct_no(product_type + "-" + getProductsBean().getS_width_mm() + "-"
                    + getProductsBean().getS_height_mm() + "-"
                    + (int)getProductsBean().getDeep() + "-"
                    + getProductsBean().getColor_no());
        }

        // Runs for every branch, including those that kept the old number.
        getProductsBean().setProduct_pic("r_0" + getProductsBean().getProduct_no() + ".jpg");
    }

    /**
     * Step counts are the mm value divided by 32 with integer division, e.g. 100 gives 3;
     * negatives truncate toward zero, so -40 gives -1.
     */
    private int topN; // 上下移动次数,每次移动32InMM
    private int leftN; // 左右移动次数,每次移动32InMM
    /**
     * Converts the stored millimetre value to screen pixels with CustomRoomUtil.
     */
    public int getMyTop(){
        return CustomRoomUtil.getScreenPx(getProductsBean().getM_top_mm());
    }
    /**
     * 100 mm stores topN 3 and m_top 12, then rebuilds the product number.
     */
    public Action setMyTop(int myTop){
        setTopN(myTop /32);
        getProductsBean().setM_top_mm(myTop);
        getProductsBean().setM_top(myTop/8);

        setProductBeanParams();
        return this;
    }
    /**
     * Same storage as setMyTop but leaves the product number untouched.
     */
    public Action setMyGoodsTop(int myTop){
        setTopN(myTop /32);
        getProductsBean().setM_top_mm(myTop);
        getProductsBean().setM_top(myTop/8);

        return this;
    }
    public int getMyLeft(){
        return CustomRoomUtil.getScreenPx(getProductsBean().getM_left_mm());
    }
    /**
     * Same as setMyTop for the horizontal axis; 100 gives leftN 3 and m_left 12.
     */
    public Action setMyLeft(int myLeft){
        setLeftN(myLeft/32);
        getProductsBean().setM_left_mm(myLeft);
        getProductsBean().setM_left(myLeft/8);

        setProductBeanParams();
        return this;
    }
    public int getMyWidth(){
        return CustomRoomUtil.getScreenPx(getProductsBean().getS_width_mm());
    }
    /**
     * s_width keeps the fraction, e.g. 604 gives 75.5, while width takes the millimetre value; the
     * rebuilt number then includes the new width.
     */
    public Action setMyWidth(int myWidth){
        getProductsBean().setS_width_mm(myWidth);
        getProductsBean().setS_width(myWidth/8.0f);
        getProductsBean().setWidth(myWidth);

        setProductBeanParams();
        return this;
    }

    public int getTopN() {
        return topN;
    }

    public Action setTopN(int topN) {
        this.topN = topN;
        return this;
    }

    public int getLeftN() {
        return leftN;
    }

    public Action setLeftN(int leftN) {
        this.leftN = leftN;
        return this;
    }
}
