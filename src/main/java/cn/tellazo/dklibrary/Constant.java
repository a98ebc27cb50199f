/*
 * Shared constants for paging, animation timing, route flags and cache file names, plus a few
 * mutable static fields.
 */
package cn.tellazo.dklibrary;

public class Constant {
    public static final int PAGE_SIZE = 20; // 分页请求大小
    /**
     * Not final, so any code may change OFFSET.
     */
    public static int OFFSET = 32;
    public static final String URL = "url";
    public static final String URLS = "urls";
    public static final int DEFAULT_ANIM_DURATION = 250; // 动画执行时间
    public static final int DEFAULT_DELAY_TIME = 250;
    public static final int DEFAULT_DIVIDER_DECORATION = 2;

    /**
     * Set as a route's extra flag to make CheckThreeDFileExistInterceptor check for the threeD
     * directory.
     */
    public static final int ROUTE_EXTRA_CHECK_FILE = 1;

    //多张显示的size
    public static final int SHOW_SIZE = 3;

    public interface fileSuffix {
        String ALREADY_READ = "my_msg_already_read.obj"; //发现模块标记已读的缓存文件
        String ALREADY_SHOW_TIPS = "tips_already_show.obj";
    }

    public static final String PicIndex = "picindex";

    public static String channelId;

    public static String domain;


}
