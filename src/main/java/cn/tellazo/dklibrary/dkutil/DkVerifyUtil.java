/*
 * Null and emptiness checks in which a List counts as present only when it has at least one
 * element, and isEmpty returns true for null.
 */
package cn.tellazo.dklibrary.dkutil;

import java.util.List;

public class DkVerifyUtil {

    public static boolean isEmpty(List data) {
        if (!(data instanceof List)) {
            return true;
        }
        return !isNotNull(data) || data.isEmpty();
    }

    public static boolean isNotNull(Object data) {
        if (data instanceof List) {
            return !(data == null || ((List) data).isEmpty());
        }
        return data != null;
    }

    public static boolean isNull(Object app) {
        return app == null;
    }
}
