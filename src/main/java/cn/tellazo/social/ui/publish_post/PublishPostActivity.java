/*
 * Builds a post from a title, a category, an html body edited inside a WebView and optional links
 * to one good and one case, then hands them to the presenter to publish. The body lives in the
 * page: formatting buttons call exec(), which injects a javascript: URL running execCommand, and
 * the page pushes its innerHTML back through the "Editor" bridge into content after each input or
 * command. Picked photos go through PhotoPicker to the presenter's upload, and the returned URL is
 * inserted as an image the same way. Category, good and case come back through onActivityResult,
 * told apart by the three request codes.
 */
package cn.tellazo.social.ui.publish_post;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dkui.DKWebView;
import cn.tellazo.dklibrary.dkui.dialog.PhotoPicker;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.SoftKeyboardUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.social.remote.AddGoodBean;
import cn.tellazo.dklibrary.pojo.social.remote.PostTypeCase;
import cn.tellazo.dklibrary.pojo.store.AddCaseBean;
import cn.tellazo.dklibrary.widget.TitleTextView;
import cn.tellazo.social.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

/**
 * 发布帖子: a title, a category picked in PostTypeActivity, a rich-text body written in a web view
 * (bold, italic, strike-through, h1-h5, parting line, underline, pictures uploaded to Qiniu), and
 * optionally one linked good (AddGoodActivity) and one linked case (AddCaseActivity). "发布" in the
 * title bar sends it through forum/addArticle; on success the screen closes with RESULT_OK.
 */
@Route(path = "/social/PublishPostActivity")
public class PublishPostActivity extends BaseActivity implements Contract.View {

    /**
     * Request codes for the category, good and case pickers; onActivityResult tells the replies
     * apart by these values.
     */
    private static final int REQUEST_TYPE = 101;
    private static final int REQUEST_GOOD = 102;
    private static final int REQUEST_CASE = 103;

    /**
     * The editor page: a contenteditable body that reports its html to the "Editor" interface on
     * every change, and exec() for the formatting commands.
     */
    private static final String EDITOR_HTML = "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head>"
            + "<body><div id=\"editor\" contenteditable=\"true\" style=\"min-height:200px;outline:none\"></div><script>"
            + "var e=document.getElementById('editor');"
            + "e.addEventListener('input',function(){Editor.onContentChange(e.innerHTML);});"
            + "function exec(c,v){e.focus();document.execCommand(c,false,v);Editor.onContentChange(e.innerHTML);}"
            + "</script></body></html>";

    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.iv_type)
    ImageView mIvType;
    @BindView(R.id.wb_content)
    DKWebView wbContent;
    @BindView(R.id.iv_bold)
    ImageView ivBold;
    @BindView(R.id.iv_italic)
    ImageView ivItalic;
    @BindView(R.id.iv_delete_line)
    ImageView ivDeleteLine;
    @BindView(R.id.iv_h1)
    ImageView ivH1;
    @BindView(R.id.iv_h2)
    ImageView ivH2;
    @BindView(R.id.iv_h3)
    ImageView ivH3;
    @BindView(R.id.iv_h4)
    ImageView ivH4;
    @BindView(R.id.iv_h5)
    ImageView ivH5;
    @BindView(R.id.iv_parting_line)
    ImageView ivPartingLine;
    @BindView(R.id.iv_under_line)
    ImageView ivUnderLine;
    @BindView(R.id.iv_case)
    ImageView mIvCase;
    @BindView(R.id.iv_designer)
    ImageView mIvDesigner;
    @BindView(R.id.tv_designer)
    TextView mTvDesigner;
    @BindView(R.id.rl_case)
    RelativeLayout mRlCase;
    @BindView(R.id.iv_good)
    ImageView mIvGood;
    @BindView(R.id.tv_good_title)
    TextView mTvGoodTitle;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.rl_good)
    RelativeLayout mRlGood;
    @BindView(R.id.ll_pop1)
    LinearLayout llPop1;
    @BindView(R.id.ll_pop2)
    LinearLayout llPop2;

    private Contract.Presenter mPresenter;
    private PhotoPicker mPhotoPicker;

    /**
     * Category id from PostTypeActivity; stays null until a category is picked, and is sent as it
     * is.
     */
    private String articleType;
    /**
     * The body's html as the editor last reported it.
     */
    private volatile String content = "";
    /**
     * Linked case and good ids; 0 means nothing is linked, which is both the initial value and
     * what the delete buttons restore.
     */
    private int schemeId;
    private int productId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_post;
    }

    @Override
    public void addTitleType() {
        TitleTextView titleTextView = new TitleTextView(this);
        titleTextView.setText("发布");
        // The lambda reads every field at tap time, so the published body is whatever html the
        // page last reported through onContentChange.
        addIconTitle("发布帖子", titleTextView, view -> mPresenter.addArticle(
                mEtTitle.getText().toString(), articleType, content, schemeId, productId));
    }

    @Override
    public void initComponents() {
        // Paired with detachView in onDestroy.
        mPresenter = new Presenter();
        mPresenter.attachView(this);
        mPhotoPicker = new PhotoPicker(this);
        // Each picked photo path is uploaded; uploadPicSuccess then inserts the returned URL into
        // the body.
        mPhotoPicker.setPhotoPickerListener(path -> mPresenter.uploadPic(path));
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initData() {
        // JavaScript must be on and the bridge registered before the page loads, since its script
        // calls Editor.onContentChange on each input; the name "Editor" has to match the one used
        // in EDITOR_HTML.
        wbContent.getSettings().setJavaScriptEnabled(true);
        wbContent.addJavascriptInterface(this, "Editor");
        wbContent.loadDataWithBaseURL(null, EDITOR_HTML, "text/html", "utf-8", null);
    }

    /**
     * Called by the editor page whenever the body changes.
     */
    @JavascriptInterface
    public void onContentChange(String html) {
        // WebView calls bridge methods on its own background thread rather than the UI thread,
        // which is why content is volatile; the publish tap reads it on the UI thread.
        content = html;
    }

    private void exec(String command, String value) {
        // Builds a javascript: URL calling the page's exec: a null value becomes the JS literal
        // null and any other is wrapped in single quotes, so exec("formatBlock", "<h1>") runs
        // exec('formatBlock','<h1>'). The page's exec refocuses the editor first and reports the
        // new html afterwards, so content follows formatting changes too.
        wbContent.loadUrl("javascript:exec('" + command + "'," + (value == null ? "null" : "'" + value + "'") + ")");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null-checked because it is only assigned in initComponents.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @OnClick({R.id.tv_type, R.id.iv_type})
    public void onMTvTypeClicked() {
        ARouter.getInstance().build("/social/PostTypeActivity").navigation(this, REQUEST_TYPE);
    }

    @OnClick({R.id.iv_bold, R.id.iv_italic, R.id.iv_delete_line, R.id.iv_h1, R.id.iv_h2, R.id.iv_h3, R.id.iv_h4,
            R.id.iv_h5, R.id.ll_parting_line, R.id.ll_under_line})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_bold) {
            exec("bold", null);
        } else if (id == R.id.iv_italic) {
            exec("italic", null);
        } else if (id == R.id.iv_delete_line) {
            exec("strikeThrough", null);
        } else if (id == R.id.iv_h1) {
            exec("formatBlock", "<h1>");
        } else if (id == R.id.iv_h2) {
            exec("formatBlock", "<h2>");
        } else if (id == R.id.iv_h3) {
            exec("formatBlock", "<h3>");
        } else if (id == R.id.iv_h4) {
            exec("formatBlock", "<h4>");
        } else if (id == R.id.iv_h5) {
            exec("formatBlock", "<h5>");
        } else if (id == R.id.ll_parting_line) {
            exec("insertHorizontalRule", null);
        } else if (id == R.id.ll_under_line) {
            exec("underline", null);
        }
        // The parting line is a one-shot insert, so only the style buttons flip their selected
        // state; the underline button is the ll_under_line row, so its ivUnderLine icon is flipped
        // instead of the clicked view.
        if (id != R.id.ll_parting_line) {
            // bold, italic... are toggles: the icon shows whether the style is on
            View icon = id == R.id.ll_under_line ? ivUnderLine : view;
            icon.setSelected(!icon.isSelected());
        }
    }

    @OnClick(R.id.iv_add_photp)
    public void onMIvAddPhotpClicked(View view) {
        mPhotoPicker.showDialog(false);
    }

    @OnClick(R.id.iv_font)
    public void onMIvFontClicked(View view) {
        llPop2.setVisibility(View.GONE);
        // The two pop rows are exclusive: opening the font row closes the more row, and tapping
        // the same icon again closes it.
        llPop1.setVisibility(llPop1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.iv_more)
    public void onMIvMoreClicked(View view) {
        llPop1.setVisibility(View.GONE);
        // Mirror of the font button: opening the more row closes the font row.
        llPop2.setVisibility(llPop2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.iv_reback)
    public void onMIvRebackClicked(View view) {
        exec("undo", null);
    }

    @OnClick(R.id.iv_forward)
    public void onMIvForwardClicked(View view) {
        exec("redo", null);
    }

    @OnClick(R.id.iv_keyboard)
    public void onMIvKeyboardClicked(View view) {
        llPop1.setVisibility(View.GONE);
        llPop2.setVisibility(View.GONE);
        // Closes both pop rows along with the soft keyboard.
        SoftKeyboardUtil.hideSoftInput(view);
    }

    @OnClick({R.id.ll_good, R.id.ll_case})
    public void onLink(View view) {
        if (view.getId() == R.id.ll_good) {
            // The picked item comes back in onActivityResult under REQUEST_GOOD or REQUEST_CASE.
            ARouter.getInstance().build("/store/AddGoodActivity").navigation(this, REQUEST_GOOD);
        } else {
            ARouter.getInstance().build("/store/AddCaseActivity").navigation(this, REQUEST_CASE);
        }
    }

    @OnClick({R.id.iv_delete_case, R.id.iv_delete_good})
    public void onViewClicked2(View view) {
        if (view.getId() == R.id.iv_delete_case) {
            // Resetting the id to 0 unlinks the case for the next publish; hiding the card alone
            // would still send the old id.
            schemeId = 0;
            mRlCase.setVisibility(View.GONE);
        } else {
            productId = 0;
            mRlGood.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker sees every result before the RESULT_OK and null checks, so it can handle its
        // own replies whatever their request code.
        mPhotoPicker.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_TYPE) {
            // The category arrives as a parcelable PostTypeCase under PostTypeActivity.KEY; its id
            // is what gets published and its title is what the screen shows.
            PostTypeCase type = data.getParcelableExtra(PostTypeActivity.KEY);
            articleType = type.getId();
            mTvType.setText(type.getTitle());
        } else if (requestCode == REQUEST_GOOD) {
            // Goods and cases arrive as JSON strings under "goodbean" and "casebean" and are
            // parsed with Gson; the ids are kept for publishing and the cards are filled and
            // shown. The price gets the yuan sign in front, so 99 shows as ￥99.
            AddGoodBean good = new Gson().fromJson(data.getStringExtra("goodbean"), AddGoodBean.class);
            productId = good.getProduct_id();
            PicUtil.setNormalPhoto(mIvGood, good.getImg_src());
            mTvGoodTitle.setText(good.getName());
            mTvPrice.setText("￥" + good.getPrice());
            mRlGood.setVisibility(View.VISIBLE);
        } else if (requestCode == REQUEST_CASE) {
            AddCaseBean scheme = new Gson().fromJson(data.getStringExtra("casebean"), AddCaseBean.class);
            schemeId = scheme.getWorks_id();
            PicUtil.setNormalPhoto(mIvCase, scheme.getScheme_src());
            PicUtil.setHeadPhoto(mIvDesigner, scheme.getAvatar());
            mTvDesigner.setText(scheme.getUsername());
            mRlCase.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPublishResult(BaseResponseBody b) {
        // Any call here counts as success: the caller gets RESULT_OK and the screen closes.
        DkToastUtil.toToast("发布成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void uploadPicSuccess(String url) {
        // Inserts the uploaded picture at the editor's selection through the same exec path, which
        // also refreshes content.
        exec("insertImage", url);
    }
}
