/*
 * Wraps the parameter section of a product detail response in one list of ParameterBean entries,
 * each pairing a parameter name with its value as in the sample below. The setter returns this so
 * it can be chained.
 */
package cn.tellazo.dklibrary.pojo.store.remote.goodsdetail;

import java.util.List;

/**
 * 产品详情--》参数
 */
public class ParameterResult {

    /**
     * param_list : [{"param":"品牌","param_value":"Galaxy"},{"param":"容量","param_value":"128GB"},{"param":"彩屏","param_value":"支持"},{"param":"GPS","param_value":"支持"},{"param":"功能","param_value":"拍照，GPS导航，屏幕语音输入，收音机，重力感应"}]
     */
    private List<ParameterBean> param_list;

    public List<ParameterBean> getParam_list() {
        return param_list;
    }

    /**
     * Stores the given list as is and returns this instance, so construction and assignment fit in
     * one expression.
     */
    public ParameterResult setParam_list(List<ParameterBean> param_list) {
        this.param_list = param_list;
        return this;
    }

}
