/*
 * Shows the order-search input with a saved search history and hands searches to a host through
 * onSearchCallback. init loads the history from a serialized file, binds it to the list adapter,
 * and wires the editor, text watcher and item-click handlers. Each search from the keyboard or
 * from a tapped history entry goes to the callback, and new keywords are appended to the history.
 * The history is written back when it is cleared and in onDestroyView. setOnSearchCallback must be
 * called before the user searches or cancels.
 */
package cn.tellazo.store.ui.searchmyorder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.cache.SDCacheDir;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.DKTextWatcher;
import cn.tellazo.dklibrary.dkui.FlowLayout;
import cn.tellazo.dklibrary.dkutil.SoftKeyboardUtil;
import cn.tellazo.store.R;
import cn.tellazo.store.R2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment {

    /**
     * 搜索回调
     */
    interface onSearchCallback {
        /**
         * Fired with the trimmed keyword from the keyboard search action, or with a tapped history
         * entry.
         */
        void onSearch(String keyword);

        void onCancel();
    }

    @BindView(R2.id.flHotSearch)
    FlowLayout flHotSearch;
    @BindView(R2.id.tvClearhistory)
    TextView tvClearhistory;
    @BindView(R2.id.mRvHistoryRecord)
    RecyclerView mRvHistoryRecord;
    @BindView(R2.id.mLlHistoryWrap)
    LinearLayout mLlHistoryWrap;
    @BindView(R2.id.mIvCleanUp)
    ImageView mIvCleanUp;

    @BindView(R2.id.tvCancle)
    TextView tvCancle;
    @BindView(R2.id.mEditSearch)
    EditText mEditSearch;

    /**
     * In-memory history, written to the cache file as one serialized list; entries keep insertion
     * order, and the search handler adds no duplicates.
     */
    private List<String> historyList = new ArrayList<>();
    private SearchHistoryAdapter mSearchHistoryAdapter;

    /**
     * Required before any search or cancel: those handlers throw NullPointerException while it is
     * unset.
     */
    private onSearchCallback mCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.sotre_fragment_search_my_order;
    }

    @OnClick(R2.id.mIvCleanUp)
    public void onMIvCleanupClicked(View view) {
        mEditSearch.setText("");
    }

    @OnClick(R2.id.tvCancle)
    public void onMTvCancleClicked(View view) {
        if (mCallback != null) {
            mCallback.onCancel();
        } else {
            throw new NullPointerException("mCallback can't be null.");
        }
    }

    @OnClick(R2.id.tvClearhistory)
    public void onMTvClearhistoryClicked(View view) {
        mSearchHistoryAdapter.clear();
        mLlHistoryWrap.setVisibility(View.GONE);
        // Persists right away rather than waiting for onDestroyView.
        saveHistory();
    }

    public void setOnSearchCallback(onSearchCallback callback) {
        mCallback = callback;
    }

    @Override
    protected void init() {
        // 初始化历史记录
        readHistory();

        //搜索历史记录列表
        mSearchHistoryAdapter = new SearchHistoryAdapter();
        mRvHistoryRecord.setHasFixedSize(true);
        mRvHistoryRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvHistoryRecord.setAdapter(mSearchHistoryAdapter);
        // historyList was filled by readHistory above, so the list shows the saved entries from
        // the first bind.
        mSearchHistoryAdapter.bind(historyList);

        mEditSearch.setOnEditorActionListener((view, actionId, event) -> {

            // Trimmed, so "  sofa " and "sofa" count as the same history entry.
            String keyword = view.getText().toString().trim();

            // The keyboard is hidden for every editor action, not only for search.
            SoftKeyboardUtil.hideSoftInput(view);

            // Only IME_ACTION_SEARCH is consumed by returning true; other actions return false so
            // their default handling runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //如果搜索列表不包含这条记录，就添加进去
                if (!keyword.isEmpty() && !historyList.contains(keyword)) {
                    // Empty keywords and ones already in the list are not added, but the search
                    // callback below still fires for them.
                    historyList.add(keyword);
                    mSearchHistoryAdapter.notifyDataSetChanged();
                    mLlHistoryWrap.setVisibility(View.VISIBLE);
                }

                //调用回调:调用进行搜索
                if (mCallback != null) {
                    mCallback.onSearch(keyword);
                } else {
                    throw new NullPointerException("mCallback can't be null.");
                }
                return true;
            }
            return false;
        });

        mEditSearch.addTextChangedListener(new DKTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the field has text.
                mIvCleanUp.setVisibility(editable.toString().length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        mSearchHistoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.onItemClickListener<String>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.ViewHolder holder, String s, int position) {
                // Blank entries are ignored, so the list never triggers an empty search.
                if (s == null || s.length() == 0) return;

                mEditSearch.setText(s);
                // Moves the cursor to the end of the filled-in text.
                mEditSearch.setSelection(s.length());

                //调用回调，进行搜索
                if (mCallback != null) {
                    mCallback.onSearch(s);
                } else {
                    throw new NullPointerException("mCallback can't be null.");
                }
            }
        });
    }

    public void saveHistory() {
        // The path is filesDir concatenated directly with the file name, with no separator added
        // here, so filesDir must end with one.
        String filepath = SDCacheDir.getInstance(getActivity()).filesDir + "post_search_history.obj";
        File file = new File(filepath);
        FileOutputStream fos;
        ObjectOutputStream oos;
        try {
            // Creates missing parent directories and the file before opening it; an existing file
            // is overwritten with the whole list.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            fos = new FileOutputStream(filepath);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(historyList);
            oos.flush();
            oos.close();
        } catch (Exception e) {
            // Any failure is only printed, and the history stays in memory.
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    public void readHistory() {
        String filepath = SDCacheDir.getInstance(getActivity()).filesDir + "post_search_history.obj";
        FileInputStream fis;
        ObjectInputStream ois;
        try {
            fis = new FileInputStream(filepath);
            ois = new ObjectInputStream(fis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    String name = desc.getName();
                    if (!ArrayList.class.getName().equals(name) && !String.class.getName().equals(name)) {
                        throw new InvalidClassException(name, "Unexpected class in search history");
                    }
                    return super.resolveClass(desc);
                }
            };
            List<String> history = (List<String>) ois.readObject();
            if (history != null) {
                // Replaces the current list, so calling this twice does not duplicate entries; a
                // missing file on first launch just ends in the logged catch.
                historyList.clear();
                historyList.addAll(history);
                // The history panel is only ever shown here, and only for a non-empty list; it is
                // never hidden.
                if (historyList.size() > 0) {
                    mLlHistoryWrap.setVisibility(View.VISIBLE);
                }
            }
            ois.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Saved before super.onDestroyView so the session's changes reach the file when the view
        // goes away.
        saveHistory();
        super.onDestroyView();
    }
}
