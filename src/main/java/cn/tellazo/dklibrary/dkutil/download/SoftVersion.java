/*
 * Holds the server's newest-version answer: the version code, force flag, download link and update
 * notes, all inside VersionInfo.
 */
package cn.tellazo.dklibrary.dkutil.download;

/**
 * The newest app version on the server (system/update).
 */
public class SoftVersion {
    private VersionInfo version_info;

    public VersionInfo getVersion_info() {
        return version_info;
    }

    public void setVersion_info(VersionInfo version_info) {
        this.version_info = version_info;
    }

    /**
     * Read-only from outside: it has getters and no setters, and unset fields stay 0 or null.
     */
    public static class VersionInfo {
        private int version_code;
        /** 1: the update can't be declined. */
        private int is_force_update;
        private String download_url;
        private String update_info;

        public int getVersion_code() {
            return version_code;
        }

        public int getIs_force_update() {
            return is_force_update;
        }

        public String getDownload_url() {
            return download_url;
        }

        public String getUpdate_info() {
            return update_info;
        }
    }
}
