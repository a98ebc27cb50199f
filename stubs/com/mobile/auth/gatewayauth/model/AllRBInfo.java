/*
 * Plain stand-in for the vendor one-click phone login SDK's class (the sign-in service is not rebuilt):
 * the vendor query's JSON answer (fastjson fills the public fields).
 */
package com.mobile.auth.gatewayauth.model;

import java.util.List;

public class AllRBInfo {
    public AlibabaAliqinPnsVendorQueryResponse alibaba_aliqin_pns_vendor_querylist_response;

    public AlibabaAliqinPnsVendorQueryResponse getAlibaba_aliqin_pns_vendor_querylist_response() {
        return alibaba_aliqin_pns_vendor_querylist_response;
    }

    public static class AlibabaAliqinPnsVendorQueryResponse {
        public String request_id;
        public Result result;

        public String getRequest_id() {
            return request_id;
        }

        public Result getResult() {
            return result;
        }

        public static class Result {
            public String code;
            public ModuleList module_list;

            public String getCode() {
                return code;
            }

            public ModuleList getModule_list() {
                return module_list;
            }

            public static class ModuleList {
                public List<Module> module;

                public List<Module> getModule() {
                    return module;
                }

                public static class Module {
                    public String vendor_access_id;
                    public String vendor_access_secret;
                    public String vendor_key;

                    public String getVendor_access_id() {
                        return vendor_access_id;
                    }

                    public String getVendor_access_secret() {
                        return vendor_access_secret;
                    }

                    public String getVendor_key() {
                        return vendor_key;
                    }
                }
            }
        }
    }
}
