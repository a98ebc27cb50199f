/*
 * Collects what to share through chained setters and then shows a list dialog with two choices:
 * the first hands a plain-text message to the system chooser, the second puts the link on the
 * clipboard and shows a toast. Title and text are never null, because their setters turn null into
 * an empty string, while url and img stay null until set.
 */
package cn.tellazo.dklibrary.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;

/**
 * Shares a page: through the system's share sheet (title, text and link), or by copying the link.
 */
public class ShareDialog {
    private final Activity activity;
    private String img;
    private String url;
    private String title = "";
    private String text = "";

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public ShareDialog setImg(String img) {
        this.img = img;
        return this;
    }

    public ShareDialog setUrl(String url) {
        this.url = url;
        return this;
    }

    /** The 3D page of a saved scheme, with its picture. */
    public ShareDialog setUrl(String schemeId, String token, String imgKey) {
        // Joins the 3D page domain with the query; for schemeId 12, token t and imgKey k the url
        // ends ?type=show&scheme_id=12&token=t&page=show&img_key=k. The values are concatenated as
        // given.
        this.url = DKApplication.getDomain3DUrl() + "?type=show&scheme_id=" + schemeId + "&token=" + token
                + "&page=show&img_key=" + imgKey;
        return this;
    }

    public ShareDialog setTitle(String title) {
        this.title = title == null ? "" : title;
        return this;
    }

    public ShareDialog setText(String text) {
        this.text = text == null ? "" : text;
        return this;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(new String[]{"分享", "复制链接"}, (dialog, which) -> {
                    // which is the index in the setItems array: 0 is the share entry, any other
                    // index is copying the link.
                    if (which == 0) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, title);
                        // Joins title, text and url with spaces and trims only the ends; for
                        // example, title "A", empty text and url "u" give "A  u", with the double
                        // space kept inside.
                        intent.putExtra(Intent.EXTRA_TEXT, (title + " " + text + " " + url).trim());
                        activity.startActivity(Intent.createChooser(intent, "分享到"));
                    } else {
                        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clip is labelled with the title and holds only the url.
                        cm.setPrimaryClip(ClipData.newPlainText(title, url));
                        DkToastUtil.toToast("链接已复制");
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
