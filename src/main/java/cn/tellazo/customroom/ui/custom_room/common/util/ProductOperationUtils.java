package cn.tellazo.customroom.ui.custom_room.common.util;

/**
 * 产品增删改时关于产品属性的操作操作
 */

public class ProductOperationUtils {
    /**
     * 产品编号生成 DC组-序号-index
     */
    public static String produceProduct_No(int sw, int rw, String index) {
        // For example, sw = 2, rw = 3, index "a" gives "DC2-3-a".
        return "DC" + sw + "-" + rw + "-" + index;
    }

    /**
     * 中转柜层级板下拉床中的中转柜 特有 生成编号规则 DC床所在组-X-00-下拉床在中转柜中的index
     * 开合柜 下拉床
     */
    public static String produceZHG_XJCBProduct_no(int sw,int rw,String i) {
        // rw does not appear in the result, so only sw and i vary the number. For example, sw = 1,
        // i "2" gives "DC1-X-00-2".
        return "DC" + sw + "-X-00-" + i;
    }
    public static String produceTVX_NCBProduct_no(int sw,int rw,String i) {
        // sw and rw are ignored, so only i varies the number.
        return "TVX-NC-00-" + i;
    }

    /**
     * 中转柜墙拆板 下拉床 中的中转柜 特有 生成编号规则 DC床所在组-W-00-下拉床在中转柜中的index
     */
    public static String produceZHG_ZJWCBProduct_no(int sw,String i) {
        return "DC" + sw + "-W-00-" + i;
    }
    /**
     * 中转柜增加板件组（窗帘/窗纱）的产品编号
     */
    public static String produceBBProduct_No(String type,int i,int width) {
        // The layout is type-i-width-00-000. For example, "BB", 1, 600 gives "BB-1-600-00-000".
        return type + "-" + i +"-" +width+ "-00-000";
    }

    /**
     * 移门 中的中转柜 或 写字台橱柜组合板 特有 生成编号规则 TVX-WC-00-index
     */
    public static String produceTVX_WCBProduct_no(int currentSchemesIndex,String index) {
        // currentSchemesIndex is ignored, so only index varies the number.
        return "TVX-WC-00-" + index;
    }
    /**
     * 书柜 中的中转柜 特有 生成编号规则 MC所在组-W-下拉床在中转柜中的index
     */
    public static String produceBZ_WCBProduct_no(int currentSchemesIndex,String index) {
        return "MC" + currentSchemesIndex + "-W-" + index;
    }
    /**
     * 书柜 中的中转柜 特有 生成编号规则 MC所在组-W-00下拉床在中转柜中的index
     */
    public static String produceZNG_WCBProduct_no(int currentSchemesIndex,String index) {
        // There is no dash between "00" and the index. For example, 3 and "5" give "MC3-W-005".
        return "MC" + currentSchemesIndex + "-W-00" + index;
    }
    /**
     * 书柜 中的中转柜 特有 生成编号规则 MC所在组-X-i-下拉床在中转柜中的index
     */
    public static String produceBZ_XJCBProduct_no(int currentSchemesIndex,int i,String index) {
        return "MC" + currentSchemesIndex + "-X-"+i+"-" + index;
    }
    /**
     * 书柜 中的中转柜 特有 生成编号规则 MC所在组-N-下拉床在中转柜中的index
     */
    public static String produceBZ_NCBProduct_no(int currentSchemesIndex,String index) {
        return "MC" + currentSchemesIndex + "-N-" + index;
    }
    /**
     * 书柜 中的中转柜 特有 生成种类type规则 MZC
     */
    public static String produceBZ_NCBProduct_type(int currentSchemesIndex, String index) {
        // The arguments are ignored; this always returns "MZC".
        return "MZC"  ;
    }
    /**
     * 书柜 中的中转柜 特有 生成种类type规则 MWC
     */
    public static String produceBZ_WCBProduct_type(int currentSchemesIndex, String index) {
        // The arguments are ignored; this always returns "MWC".
        return "MWC"  ;
    }
    /**
     * 书柜 中的中转柜 特有 生成种类type规则 MXC
     */
    public static String produceBZ_XJCBProduct_type(int currentSchemesIndex,int position, String index) {
        // The arguments are ignored; this always returns "MXC".
        return "MXC"  ;
    }
}
