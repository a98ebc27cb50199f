/*
 * Builds H5 page addresses by appending a path to DKApplication.getDomainEZONE_URL() on every
 * call, so a changed domain applies at once. It also holds fixed API, H5 and 3D base addresses
 * that do not depend on that domain. Getters whose result ends in a query key such as "?id="
 * expect the caller to append the value.
 */
package cn.tellazo.dklibrary.dknet;

import cn.tellazo.dklibrary.dkbase.DKApplication;

public class BaseUrlApi {

    /**
     * Ends with a slash; getBaseHttpApiUrl returns the same address without it.
     */
    public final static String SERVER_CONFIG_URL = "https://api.vendor.example/api/";
    public final static int SERVER_TYPE = 1;

    public static String getWELCOME_URL_AFTER_REGISTER() {
        return DKApplication.getDomainEZONE_URL() + "/survey";
    }


    public static String getCAR_LIST() {
        return DKApplication.getDomainEZONE_URL() + "/houseShoppingCart";
    }




    public static String getSHOP_GOODS_DETAIL() {
        return DKApplication.getDomainEZONE_URL() + "/houseGoodsDetail";
    }

    /**
     * 获取活动详情的url
     */
    public static String getACTIVE_DETAIL_URL() {
        // For example, appending "42" to the result gives the domain followed by "/gift?id=42".
        return DKApplication.getDomainEZONE_URL() + "/gift?id=";
    }

    /**
     * 优惠券H5
     */
    public static String getACTIVE_TICKET_URL() {
        return DKApplication.getDomainEZONE_URL() + "/groupcoupon?activity_id=";
    }

    public static String getMY_HOME_INIT_URL() {
        return DKApplication.getDomainEZONE_URL() + "/myHomeInit";
    }

    public static String getMY_TAG_URL() {
        return DKApplication.getDomainEZONE_URL() + "/myTags";
    }
    public static String getHOUSE_CASE_LIST_URL() {
        return DKApplication.getDomainEZONE_URL() + "/HouseCaseList?id=";
    }

    public static String getHOUSE_TYPE_OPTION_URL() {
        return DKApplication.getDomainEZONE_URL() + "/HouseTypeOption?buildings_id=";
    }

    public static String getCaseDetailUrl() {
        return DKApplication.getDomainEZONE_URL() + "/HouseCaseDetail";
    }

    public static String getSALES_URL() {
        return DKApplication.getDomainEZONE_URL() + "/contact";
    }

    public static String getABOUT_URL() {
        return DKApplication.getDomainEZONE_URL() + "/info";
    }

    /**
     * The three base-address getters below return constants that ignore the configurable domain.
     */
    public static String getBase3DUrl() {
        return "https://3d.vendor.example";
    }

    public static String getBaseH5Url() {
        return "https://h5.vendor.example";
    }

    public static String getBaseHttpApiUrl() {
        return "https://api.vendor.example/api";
    }
}
