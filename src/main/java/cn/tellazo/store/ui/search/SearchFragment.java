/*
 * Search input screen: the user types a keyword or taps a history or hot-search entry, and each
 * search is reported to the listener given to setSearhClickListener. Keywords from the keyboard's
 * Enter key, the search icon and hot-search taps go into a history list. That list is shown in a
 * RecyclerView and written to a file as one serialized object, then read back on init. Hot search
 * words come from a server call and are shown as tappable text views in a flow layout.
 */
package cn.tellazo.store.ui.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.cache.SDCacheDir;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dkui.DKTextWatcher;
import cn.tellazo.dklibrary.dkui.FlowLayout;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.SoftKeyboardUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.store.R;
import cn.tellazo.store.ui.search.adapter.SearchHistoryAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class SearchFragment extends BaseFragment {
    @BindView(R.id.flow_hot_search)
    FlowLayout flHotSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_history_record)
    RecyclerView rvHistoryRecord;
    @BindView(R.id.tv_clearhistory)
    TextView tvClearhistory;
    @BindView(R.id.ll_historyWrap)
    LinearLayout llHistoryWrap;
    @BindView(R.id.iv_cleanUp)
    ImageView ivCleanUp;
    private SearhClickListener mListener;
    /**
     * Search history in insertion order without duplicates. It is replaced by the list read from
     * file and passed whole to the adapter through bind.
     */
    private List<String> historyList = new ArrayList<>();
    private SearchHistoryAdapter searchHistoryAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void init() {
        searchHistoryAdapter = new SearchHistoryAdapter();
        rvHistoryRecord.setHasFixedSize(true);
        rvHistoryRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A history entry tap fills the box, moves the cursor to the end and searches. History is
        // not changed, because the entry is already in it.
        searchHistoryAdapter.setOnItemClickListener((holder, data, position) -> {
            SoftKeyboardUtil.hideSoftInput(editSearch);
            editSearch.setText(data);
            editSearch.setSelection(data.length());
            if (mListener != null) {
                mListener.onSearchClick(data);
            }
        });
        rvHistoryRecord.setAdapter(searchHistoryAdapter);
        // Listeners are set before history and hot words load, and readHistory may show the
        // history block right away.
        setListener();
        readHistory();  //获取历史搜索记录
        getHotSearh();  //获取热搜词
    }

    public void setListener() {
        editSearch.addTextChangedListener(new SearchTextWatch());
        editSearch.setOnKeyListener((v, keyCode, event) -> {
            // Acts only on Enter's key-down, so the matching key-up does not search a second time.
            // Returning false leaves the key to the edit text's own handling.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                //这块做点击 键盘上的 enter 搜索
                String trim = editSearch.getText().toString().trim();
                // The limit applies to the trimmed text. For example, 33 characters shows a toast,
                // keeps the keyboard up and searches nothing.
                if (trim.length() > 32) {
                    DkToastUtil.toToast("搜索关键字长度不能超过32位");
                    SoftKeyboardUtil.showSoftInput(editSearch);
                    return false;
                }
                SoftKeyboardUtil.hideSoftInput(editSearch);
                // Text that is empty after trimming only hides the keyboard.
                if (StringUtil.isValid(trim)) {
                    if (mListener != null) {
                        mListener.onSearchClick(trim);
                    }
                    // A repeated word is still searched but is not added or saved again.
                    if (!historyList.contains(trim)) {
                        historyList.add(trim);
                        setHistoryData();
                        saveHistory();
                        llHistoryWrap.setVisibility(View.VISIBLE);
                    }
                }
            }
            return false;
        });
    }

    private class SearchTextWatch extends DKTextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            // The clear icon is visible only while the box holds text.
            if (s.length() != 0) {
                ivCleanUp.setVisibility(View.VISIBLE);
            } else {
                ivCleanUp.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.tv_cancle, R.id.iv_cleanUp, R.id.iv_search, R.id.tv_clearhistory})
    public void onClick(View view) {
        // A view can match at most one of these checks, so each click runs one action.
        if (view == tvCancle) {
            if (mListener != null) {
                mListener.onCancle();
            }
        }
        if (view == ivSearch) {
            // Text is used as typed, without the trimming or the 32-character check of the Enter
            // path.
            String value = editSearch.getText().toString();
            if (!StringUtil.isValid(value)) {//输入关键字不为空，才可以输入历史记录
                return;
            }
            if (mListener != null) {
                mListener.onSearchClick(value);
            }
            if (!historyList.contains(value)) {//搜索历史中 没有此关键字
                historyList.add(value);
                setHistoryData();
                saveHistory();
                llHistoryWrap.setVisibility(View.VISIBLE);  //显示历史记录
            }
        }
        if (view == tvClearhistory) {
            // The now empty list is written to the file, so history stays empty after a restart.
            historyList.clear();
            saveHistory();
            llHistoryWrap.setVisibility(View.GONE);
        }
        if (view == ivCleanUp) {
            editSearch.setText("");
        }
    }

    public void setHistoryData() {
        // The whole list is rebound to the adapter after every change.
        searchHistoryAdapter.bind(historyList);
    }

    public void setHotSearchData(List<String> data) {
        // Null or empty data leaves any chips already in the layout in place.
        if (data == null || data.size() == 0) return;
        ViewGroup.LayoutParams wrap = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(wrap);
        // Margins are raw pixel values: 30 on the left and top of each chip.
        params.leftMargin = 30;
        params.topMargin = 30;
        // Old chips are removed first, so a reload does not duplicate them.
        flHotSearch.removeAllViews();
        for (String s : data) {
            TextView item = new TextView(getActivity());
            item.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_searhitem));
            item.setLayoutParams(params);
            item.setText(s);
            item.setTextColor(getResources().getColor(R.color.black33));
            // true marks hot-search chips, whose taps are also added to history.
            item.setOnClickListener(new HistoryItemClickListener(true));
            flHotSearch.addView(item);
        }
    }

    public void saveHistory() {
        // The file name is appended straight to filesDir; readHistory builds the same path.
        String path = SDCacheDir.getInstance(getActivity()).filesDir + "searchHistory.obj";
        File file = new File(path);
        try {
            // Parent folders and the file are created on the first save.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(path);
            ObjectOutputStream outputStream = new ObjectOutputStream(fileOutputStream);
            // The whole list is written as one object and replaces the file's earlier contents.
            outputStream.writeObject(historyList);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            // A failed write only prints a stack trace, and the in-memory list stays as it is.
            e.printStackTrace();
        }

    }

    public void readHistory() {
        String path = SDCacheDir.getInstance(getActivity()).filesDir + "searchHistory.obj";
        try {
            // On a first run the file is missing and this throws; the catch leaves history empty
            // and hidden.
            FileInputStream fileInputStream = new FileInputStream(path);
            ObjectInputStream inputStream = new ObjectInputStream(fileInputStream);
            List<String> tempList = (List<String>) inputStream.readObject();
            if (tempList != null) {
                // The read list replaces the field, so later additions go into it.
                historyList = tempList;
                if (historyList.size() > 0) {
                    setHistoryData();
                    llHistoryWrap.setVisibility(View.VISIBLE);
                }
            }
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getHotSearh() {
        StoreServiceFactory
                .getHotSearch()
                .map(new HttpResultFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // observeOn puts this on the main thread, which is needed because it creates
                    // and adds views.
                    setHotSearchData(bean.getKey_list());
                }, e -> {
                    // On failure the hot search area is left as it was.
                    Logger.e("call: ", "获取热词失败");
                });
    }

    /**
     * 点击回调
     */
    interface SearhClickListener {
        void onSearchClick(String search);

        void onCancle();
    }

    public void setSearhClickListener(SearhClickListener mListener) {
        this.mListener = mListener;
    }

    private class HistoryItemClickListener implements View.OnClickListener {
        boolean isHotSearch;

        HistoryItemClickListener(boolean isSearch) {
            this.isHotSearch = isSearch;
        }

        @Override
        public void onClick(View v) {
            SoftKeyboardUtil.hideSoftInput(v);
            String value = ((TextView) v).getText().toString();
            // Blank text does nothing, not even the listener call.
            if (StringUtil.isValid(value)) {
                editSearch.setText(value);
                editSearch.setSelection(value.length());
                if (mListener != null) {
                    mListener.onSearchClick(value);
                }
                // Only hot-search taps are added to history; the search still runs either way.
                if (isHotSearch) {
                    if (!historyList.contains(value)) {
                        historyList.add(value);
                        setHistoryData();
                        saveHistory();
                        llHistoryWrap.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
