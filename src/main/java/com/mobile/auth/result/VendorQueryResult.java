/*
 * Turns the JSON response of a vendor query into a map of VendorConfig entries keyed by vendor id.
 * The superclass constructor first parses the text into AllRBInfo. initVendorConfigs then walks
 * the nested response, result and module list, and marks the result valid only when the first
 * module is present. In that case it calls parseVendorConfigs to decrypt each module's fields with
 * the request id. getVendorConfigs hands out the resulting SparseArray, and isFlagged checks the
 * result code against one specific value.
 */
package com.mobile.auth.result;

import android.util.SparseArray;

import com.alibaba.fastjson.TypeReference;
import com.mobile.auth.gatewayauth.ExceptionReporter;
import com.mobile.auth.gatewayauth.model.AllRBInfo;
import com.mobile.auth.gatewayauth.model.AllRBInfo.AlibabaAliqinPnsVendorQueryResponse;
import com.mobile.auth.gatewayauth.model.VendorConfig;
import com.mobile.auth.gatewayauth.utils.AESUtils;
import com.mobile.auth.gatewayauth.utils.VendorUtils;

import java.util.List;

public class VendorQueryResult extends JsonResult<AllRBInfo> {

    private SparseArray<VendorConfig> vendorConfigs;

    public VendorQueryResult(boolean isSuccess, String responseMessage, String requestId) {
        super(isSuccess, responseMessage, new TypeReference<AllRBInfo>() {
        }, requestId);
        try {
            // Must exist before initVendorConfigs runs, because parseVendorConfigs puts entries
            // into it. The capacity of 3 is only a starting size.
            vendorConfigs = new SparseArray<VendorConfig>(3);
            initVendorConfigs();
        } catch (Throwable e) {
            ExceptionReporter.report(e);

        }
    }

    /**
     * Walks response, result and module list with null-safe steps. The loop needs a non-null
     * module list, which initVendorConfigs checks before calling. An exception stops the loop and
     * is reported, and entries already added stay in the map.
     */
    private synchronized void parseVendorConfigs(AllRBInfo response, String requestId) {
        try {
            AlibabaAliqinPnsVendorQueryResponse queryResponse = response.getAlibaba_aliqin_pns_vendor_querylist_response();

            AlibabaAliqinPnsVendorQueryResponse.Result result =
                    queryResponse != null ? queryResponse.getResult() : null;

            AlibabaAliqinPnsVendorQueryResponse.Result.ModuleList moduleList =
                    result != null ? result.getModule_list() : null;

            List<AlibabaAliqinPnsVendorQueryResponse.Result.ModuleList.Module> moduleListModule = moduleList != null ? moduleList.getModule() : null;
            for (int i = 0; i < moduleListModule.size(); i++) {

                VendorConfig vendorConfig = new VendorConfig();

                // Each config takes the request id from the response body. The decryption below
                // uses the requestId argument instead, which is the id given to the constructor.
                vendorConfig.setRequestId(queryResponse.getRequest_id());

                // Id, secret and key are each decrypted with AESUtils, using that request id as
                // the second argument.
                vendorConfig.setVendorAccessId(AESUtils.decrypt(moduleListModule.get(i).getVendor_access_id(), requestId));

                vendorConfig.setVendorAccessSecret(AESUtils.decrypt(moduleListModule.get(i).getVendor_access_secret(), requestId));

                vendorConfig.setVendorKey(AESUtils.decrypt(moduleListModule.get(i).getVendor_key(), requestId));

                // The vendor id is derived from the decrypted key, so it can only be computed
                // after the key has been set.
                int vendorId = VendorUtils.getVendorId(vendorConfig.getVendorKey());

                // Modules whose key maps to vendor id 4 are skipped. For any other id, a later
                // module with the same id replaces the earlier entry in the SparseArray.
                if (vendorId != 4) {
                    vendorConfigs.put(vendorId, vendorConfig);
                }
            }
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    /**
     * 初始化Vendor配置信息
     */
    private void initVendorConfigs() {
        try {
            AllRBInfo allRBInfo;
            if (getData() != null) {
                allRBInfo = getData();
                AlibabaAliqinPnsVendorQueryResponse response = allRBInfo.getAlibaba_aliqin_pns_vendor_querylist_response();
                if (response != null) {
                    // The message is set to the response's request id whenever the response object
                    // is present, even if the result later proves invalid.
                    setMessage(response.getRequest_id());
                    AlibabaAliqinPnsVendorQueryResponse.Result result = response.getResult();

                    if (result != null) {
                        AlibabaAliqinPnsVendorQueryResponse.Result.ModuleList moduleList = result.getModule_list();
                        // Valid needs a non-null, non-empty module list, and only its first
                        // element is checked for null. For example, a list [null, m] is invalid
                        // and nothing is parsed.
                        if (moduleList != null && moduleList.getModule() != null && moduleList.getModule().size() > 0) {
                            if (moduleList.getModule().get(0) == null) {
                                setValid(false);
                            } else {
                                setValid(true);
                                parseVendorConfigs(getData(), getRequestId());
                            }
                        } else {
                            setValid(false);
                        }
                    } else {
                        setValid(false);
                    }
                } else {
                    setValid(false);
                }
            } else {
                setValid(false);
            }
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
    }

    @Override
    public synchronized SparseArray<VendorConfig> getVendorConfigs() {
        try {
            return vendorConfigs;
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    @Override
    public boolean isFlagged() {
        try {
            AllRBInfo allRBInfo;
            if (getData() != null) {
                allRBInfo = getData();
                AlibabaAliqinPnsVendorQueryResponse response = allRBInfo.getAlibaba_aliqin_pns_vendor_querylist_response();
                if (response != null) {
                    AlibabaAliqinPnsVendorQueryResponse.Result result = response.getResult();
                    // Flagged only when the parsed result exists and its code equals the string
                    // "600015". A missing level anywhere in the response gives false.
                    return result != null && "600015".equals(result.getCode());
                }
            }
        } catch (Throwable e) {
            ExceptionReporter.report(e);
        }
        return false;
    }
}
