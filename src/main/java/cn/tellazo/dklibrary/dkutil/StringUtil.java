/*
 * Holds string helpers: null-tolerant checks and conversions, regex checks for phone, password and
 * identity numbers, HTML parsing that picks its call by platform version, and reading a whole
 * assets file as text.
 */
package cn.tellazo.dklibrary.dkutil;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtil {

    /** Not null, not empty and not the text "null". */
    public static boolean isValid(String s) {
        // Trimming first makes all-blank text and "  null " invalid too.
        return s != null && s.trim().length() > 0 && !"null".equals(s.trim());
    }

    public static String safeString(Object s) {
        return s == null ? "" : String.valueOf(s);
    }

    /** def when s is null or not valid text. */
    public static String safeString(Object s, String def) {
        // safeString(0, "-") gives "0", while safeString("null", "-") gives "-".
        return s == null || !isValid(String.valueOf(s)) ? def : String.valueOf(s);
    }

    public static String safeString2(String s, String def) {
        return isValid(s) ? s : def;
    }

    public static Spanned fromHtml(String html) {
        if (html == null) html = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N the flag form is used; legacy mode matches what the one-argument call
            // does on older versions.
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /** Mainland mobile number: 11 digits starting with 1. */
    public static boolean checkPhone(String phone) {
        return phone != null && Pattern.matches("^1\\d{10}$", phone);
    }

    /** Password of 6 to 16 letters or digits. */
    public static boolean checkPasswd(String pwd) {
        return pwd != null && Pattern.matches("^[A-Za-z0-9]{6,16}$", pwd);
    }

    /** 15 or 18 character identity card number (the last may be X). */
    public static boolean isIDCard(String id) {
        return id != null && Pattern.matches("(^\\d{15}$)|(^\\d{17}[\\dXx]$)", id);
    }

    public static List<String> spiltToList(String s, String regex) {
        if (TextUtils.isEmpty(s)) return new ArrayList<>();
        // The result is copied into an ArrayList so callers can add or remove items. split drops
        // trailing empty pieces, so "a,b,," with "," gives [a, b].
        return new ArrayList<>(Arrays.asList(s.split(regex)));
    }

    public static String readAssetsFileString(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined with no separator, so the file's line breaks are lost.
                sb.append(line);
            }
        } catch (IOException e) {
            // On a read error the text read so far is returned, possibly empty, instead of
            // throwing.
            Logger.w("readAssetsFileString", e);
        }
        return sb.toString();
    }
}
