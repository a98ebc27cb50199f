package cn.tellazo.ali;

/**
 * Wrapper class for the project's string resources.
 */
public final class R {

    public static final class string {
        /**
         * The name of this app.
         */
        public static final int app_name = 2131623974;

        /**
         * Private constructor to prevent instantiation.
         */
        private string() {}
    }

    /**
     * Private constructor to prevent instantiation.
     */
    private R() {}
}
