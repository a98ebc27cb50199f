/*
 * Wraps the server's package-version answer in VersionBean. VersionBean is Serializable, so a copy
 * can be written out and read back to compare with a later check.
 */
package cn.tellazo.dklibrary.dkutil.download;

import java.io.Serializable;

/**
 * The 3D package on the server (Customized/getThreePackageConfig).
 */
public class Version {
    private VersionBean version;

    public VersionBean getVersion() {
        return version;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }

    /** Kept on disk under "checkupdate" to compare with the next check. */
    public static class VersionBean implements Serializable {
        private int version_code;
        /**
         * A boolean here, while SoftVersion.VersionInfo keeps its force flag as an int.
         */
        private boolean force;
        private String download_url;

        public int getVersion_code() {
            return version_code;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }

        public boolean getForce() {
            return force;
        }

        public void setForce(boolean force) {
            this.force = force;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }
    }
}
