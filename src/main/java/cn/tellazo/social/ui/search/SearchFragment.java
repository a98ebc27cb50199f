/*
 * Search input screen. It takes a query from the keyboard's search action, a hot-word chip or a
 * history row, fills the edit box, and hands the query to the host through onSearchCallback.
 * Queries are kept newest-first in historyList, capped at limit entries, and persisted with Java
 * serialization to a file in the cache directory. History is read in init and written on clear, on
 * a new hot-word pick and in onDestroyView, and the history block appears once an entry exists.
 */
package cn.tellazo.social.ui.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.cache.SDCacheDir;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dkui.DKTextWatcher;
import cn.tellazo.dklibrary.dkui.FlowLayout;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.SoftKeyboardUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.social.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.iv_cleanup)
    ImageView mIvCleanUp;
    @BindView(R.id.ll_historywrap)
    LinearLayout mLlHistoryWrap;
    @BindView(R.id.tv_clearhistory)
    TextView tvClearhistory;
    @BindView(R.id.rv_history_record)
    RecyclerView mRvHistoryRecord;
    @BindView(R.id.fl_hot_search)
    FlowLayout flHotSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancle;

    /**
     * Maximum number of history entries kept; anything past it is dropped.
     */
    int limit = 10;
    private SearchHistoryAdapter mSearchHistoryAdapter;
    /**
     * Newest query at index 0. A repeated query is moved to the front instead of being added
     * again.
     */
    private List<String> historyList = new ArrayList<>();

    @OnClick(R.id.iv_cleanup)
    public void onMIvCleanupClicked(View view) {
        mEditSearch.setText("");
    }

    @OnClick(R.id.tv_cancel)
    public void onMTvCancleClicked(View view) {
        // Cancel needs a host callback; without one, the tap throws.
        if (mCallback == null) {
            throw new NullPointerException("mCallback can't be null.");
        }
        mCallback.onCancel();
    }

    @OnClick(R.id.tv_clearhistory)
    public void onMTvClearhistoryClicked(View view) {
        // The emptied state is written straight to disk, and the history block stays hidden until
        // a new entry shows it again.
        mSearchHistoryAdapter.clear();
        mLlHistoryWrap.setVisibility(View.GONE);
        saveHistory();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.social_fragment_search;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // History can change while the fragment is hidden, so its rows are refreshed each time the
        // fragment is shown again.
        if (!hidden) {
            if (mSearchHistoryAdapter != null) {
                mSearchHistoryAdapter.notifyDataSetChanged();
            }
        }
    }

    public void setHotSearch(List<String> hotWords) {
        // Null or empty input leaves the current chips in place.
        if (hotWords == null || hotWords.size() == 0) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(layoutParams);
        // These margins are in pixels, and this one params object is shared by all chips.
        lp.leftMargin = 30;
        lp.topMargin = 30;
        // Clearing first makes repeated calls replace the chips instead of appending to them.
        flHotSearch.removeAllViews();
        for (String word : hotWords) {
            TextView tv = new TextView(getActivity());
            tv.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_searhitem));
            tv.setLayoutParams(lp);
            tv.setText(word);
            tv.setTextColor(getResources().getColor(R.color.black33));
            tv.setOnClickListener(this);
            flHotSearch.addView(tv);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the hot-word chips register this listener, so the view is a TextView.
        SoftKeyboardUtil.hideSoftInput(view);
        TextView tv = (TextView) view;
        String keyword = tv.getText().toString();
        if (StringUtil.isValid(keyword)) {
            mEditSearch.setText(keyword);
            mEditSearch.setSelection(keyword.length());
            // Unlike the other paths, a missing callback is skipped here rather than thrown.
            if (mCallback != null) {
                mCallback.onSearch(keyword);
            }
            // A new word is saved and reveals the history block, while a known word is only moved
            // to the front. For example, with history [b, a], tapping a gives [a, b] without a
            // save; onDestroyView writes it later.
            if (!historyList.contains(keyword)) {
                historyList.add(0, keyword);
                saveHistory();
                mLlHistoryWrap.setVisibility(View.VISIBLE);
            } else {
                historyList.remove(keyword);
                historyList.add(0, keyword);
            }
            limitHistoryCount();
        }
    }

    interface onSearchCallback {
        void onSearch(String keyword);

        void onCancel();
    }

    private onSearchCallback mCallback;

    public void setOnSearchCallback(onSearchCallback callback) {
        mCallback = callback;
    }

    @Override
    protected void init() {
        readHistory();
        mEditSearch.setHint("搜索帖子");
        mSearchHistoryAdapter = new SearchHistoryAdapter();
        mRvHistoryRecord.setHasFixedSize(true);
        mRvHistoryRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvHistoryRecord.setAdapter(mSearchHistoryAdapter);
        mSearchHistoryAdapter.bind(historyList);

        SearchFragment fragment = this;
        mEditSearch.setOnEditorActionListener((view, actionId, event) -> {
            String s = view.getText().toString().trim();
            SoftKeyboardUtil.hideSoftInput(view);
            // Only the search action is handled; returning false leaves other actions to the
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty query is not recorded but is still passed to onSearch below.
                if (!s.isEmpty()) {
                    if (!fragment.historyList.contains(s)) {
                        fragment.historyList.add(0, s);
                        // Unlike a hot-word pick, this refreshes the rows at once but does not
                        // save; the file catches up on the next save.
                        fragment.mSearchHistoryAdapter.notifyDataSetChanged();
                        fragment.mLlHistoryWrap.setVisibility(View.VISIBLE);
                    } else {
                        fragment.historyList.remove(s);
                        fragment.historyList.add(0, s);
                    }
                }
                fragment.limitHistoryCount();
                if (fragment.mCallback == null) {
                    throw new NullPointerException("mCallback can't be null.");
                }
                fragment.mCallback.onSearch(s);
                return true;
            }
            return false;
        });


        mEditSearch.addTextChangedListener(new DKTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button shows only while the box contains text.
                mIvCleanUp.setVisibility(editable.toString().length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        mSearchHistoryAdapter.setOnItemClickListener((holder, keyword, position) -> {
            // Empty rows are ignored, and tapping a row searches again without reordering the
            // history.
            if (keyword == null || keyword.length() == 0) {
                return;
            }
            Logger.e("key: " + keyword);
            fragment.mEditSearch.setText(keyword);
            fragment.mEditSearch.setSelection(keyword.length());
            if (fragment.mCallback == null) {
                throw new NullPointerException("mCallback can't be null.");
            }
            fragment.mCallback.onSearch(keyword);
        });

    }

    // Newest entries are at the front, so keep the first `limit` of them.
    private void limitHistoryCount() {
        int historyCount = historyList.size();
        if (historyCount > limit) {
            // Trimmed in place: the adapter shows this same list, and saveHistory writes it.
            historyList.subList(limit, historyCount).clear();
        }
    }

    public void saveHistory() {
        // The file name is appended directly, so filesDir must end with a path separator for the
        // file to land inside that directory.
        String destPath = SDCacheDir.getInstance(getActivity()).filesDir + "post_search_history.obj";
        File file = new File(destPath);
        try {
            // Missing parent directories and the file itself are created first.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(destPath);
            ObjectOutputStream output;
            output = new ObjectOutputStream(out);
            // The whole list is written, and any error is only printed, so callers never see a
            // failure.
            output.writeObject(historyList);
            output.flush();
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void readHistory() {
        String destPath = SDCacheDir.getInstance(getActivity()).filesDir + "post_search_history.obj";
        try {
            // A missing or unreadable file throws into the catch below, leaving historyList as it
            // was.
            FileInputStream in = new FileInputStream(destPath);
            ObjectInputStream input;
            input = new ObjectInputStream(in);
            List<String> list = (List<String>) input.readObject();
            if (list != null) {
                // Replaces the current list, so a second read does not duplicate the entries.
                historyList.clear();
                historyList.addAll(list);
                // Only a non-empty loaded list reveals the history block; reading never hides it.
                if (historyList.size() > 0) {
                    mLlHistoryWrap.setVisibility(View.VISIBLE);
                }
            }
            input.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Saved before the base teardown, so reorders and keyboard searches that were not yet
        // written reach the file.
        saveHistory();
        super.onDestroyView();
    }
}
