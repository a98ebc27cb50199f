/*
 * Switches and reads the language of a Context's resources at runtime. changeAppLanguage writes a
 * new locale into the resources' configuration; getLocalLanguage reads back its language code, and
 * isChinese compares that code or a given type with "zh".
 */
package cn.tellazo.dklibrary.dkutil;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

public class LocalizeUtil {

    String CHINESE = "zh";
    String ENGLISH = "en";

    /**
     * 修改语言，不重启app切换语言
     *
     * @param languageType 语言类型
     */
    public static void changeAppLanguage(String languageType, Context context) {
        if (!StringUtil.isValid(languageType)) {
            return;
        }

        // 本地语言设置
        Locale myLocale;
        // Any value ending in "zh" selects simplified Chinese and everything else English; for
        // example "zh" gives Locale.SIMPLIFIED_CHINESE and "fr" gives en.
        String lang = languageType.endsWith("zh") ? "zh" : "en";
        if ("zh".equals(lang)) {
            myLocale = Locale.SIMPLIFIED_CHINESE;
        } else {
            myLocale = new Locale(lang);
        }

        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        // Only the resources of the given context change; views already inflated keep their text.
        res.updateConfiguration(conf, dm);
    }

    /**
     * 获取本地语言
     */
    public static String getLocalLanguage(Context context)
    {
        Resources resources     = context.getResources();
        DisplayMetrics dm       = resources.getDisplayMetrics();
        Configuration config    = resources.getConfiguration();
        Locale         locale   = config.locale;

        return config.locale.getLanguage();
    }


    /**
     * 根据传入的语言类型或本地语言，判断是否为中文
     *
     * @param type
     * @return
     */
    public static boolean isChinese(String type, Context context) {
        return "zh".equals(type) || "zh".equals(getLocalLanguage(context));
    }
}
