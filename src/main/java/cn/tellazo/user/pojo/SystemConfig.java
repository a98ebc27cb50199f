/*
 * Wraps one ConfigInfo of six string settings, named after the snake-case keys in the sample
 * comment below. The wrapper adds nothing beyond a getter and setter for that object.
 */
package cn.tellazo.user.pojo;

import java.io.Serializable;

public class SystemConfig {

    /**
     * config : {"api_domain":"http://203.0.113.1:87/","server_time":"1515635420","domain_api":"http://192.168.3.177:8080","domain_resource":"http://192.168.3.177:80","domain_h5":"http://192.168.3.177:81","domain_3d":"http://192.168.3.177:81/3d"}
     */

    private ConfigInfo config;

    public ConfigInfo getConfig() {
        return config;
    }

    public void setConfig(ConfigInfo config) {
        this.config = config;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing SystemConfig instance,
     * and each ConfigInfo keeps a reference to that instance.
     */
    public class ConfigInfo implements Serializable {
        /**
         * api_domain : http://203.0.113.1:87/
         * server_time : 1515635420
         * domain_api : http://192.168.3.177:8080
         * domain_resource : http://192.168.3.177:80
         * domain_h5 : http://192.168.3.177:81
         * domain_3d : http://192.168.3.177:81/3d
         */

        private String api_domain;
        /**
         * Kept as text, not a number. Callers must parse it before doing time arithmetic, and
         * parsing fails on a null or non-numeric value.
         */
        private String server_time;
        /**
         * api_domain and domain_api are separate fields; setting one leaves the other unchanged.
         */
        private String domain_api;
        private String domain_resource;
        private String domain_h5;
        private String domain_3d;

        public String getApi_domain() {
            return api_domain;
        }

        public void setApi_domain(String api_domain) {
            this.api_domain = api_domain;
        }

        public String getServer_time() {
            return server_time;
        }

        public void setServer_time(String server_time) {
            this.server_time = server_time;
        }

        public String getDomain_api() {
            return domain_api;
        }

        public void setDomain_api(String domain_api) {
            this.domain_api = domain_api;
        }

        public String getDomain_resource() {
            return domain_resource;
        }

        public void setDomain_resource(String domain_resource) {
            this.domain_resource = domain_resource;
        }

        public String getDomain_h5() {
            return domain_h5;
        }

        public void setDomain_h5(String domain_h5) {
            this.domain_h5 = domain_h5;
        }

        public String getDomain_3d() {
            return domain_3d;
        }

        public void setDomain_3d(String domain_3d) {
            this.domain_3d = domain_3d;
        }
    }
}
