/*
 * Hosts the search screen, switching one container between an input fragment and a result
 * fragment. On start it injects routed extras, reads the search word and activity id, and picks a
 * search type: word, classify, active or normal. Only the normal type ends on the input fragment;
 * the others show results and run the matching search once the result fragment's view exists. The
 * listener classes move between the fragments: a search shows results, the result screen's input
 * tap returns to input, and cancel goes back to results or finishes.
 */
package cn.tellazo.store.ui.search;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ChildKindItem;
import cn.tellazo.store.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/store/SearchActivity")
public class SearchActivity extends BaseActivity {

    @Autowired(name = "item")
    ChildKindItem childKindItem;
    @Autowired(name = "classify_level")  //搜索分级层级
    String classifyLevel = "three";
    /**
     * Set by the result fragment's input callback. When true, returning to the input fragment
     * clears its text.
     */
    private boolean mIsChange;
    private FragmentManager fragmentManager;
    private FragmentTransaction mTransaction;
    private SearchFragment searchFragment;
    private SearchResultFragment resultFragment;
    /**
     * One of the SearchType values. It is chosen once in initComponents and read later by the
     * result fragment's view-created callback.
     */
    private String searchType;
    private String searchName;
    private int activeID;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initComponents() {
        // Injection must come before the checks below, which read childKindItem.
        ARouter.getInstance().inject(this);
        fragmentManager = getSupportFragmentManager();
        searchName = getIntent().getStringExtra("search_item");
        activeID = getIntent().getIntExtra("active_id", 0);
        // The result fragment is added first for every type; in the normal case select(0) then
        // hides it. searchType is only set after this call, and the view-created callback reads it
        // once the committed fragment has built its view.
        select(1);
        // Order of precedence: a valid search word beats a classify item, which beats a non-zero
        // activity id. For example, search_item "abc" with active_id 5 gives WORD.
        if (StringUtil.isValid(searchName)) {
            searchType = SearchType.WORD;
        } else if (childKindItem != null) {
            searchType = SearchType.CLASSIFY;
        } else if (activeID != 0) {
            searchType = SearchType.ACTIVE;
        } else {  //普通搜索
            searchType = SearchType.NORMAL;
            select(0);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void addTitleType() {

    }

    /**
     * Each call opens a new transaction, hides both fragments, adds or shows the chosen one, then
     * commits. 0 is input, 1 is results, and any other value just hides both.
     */
    public void select(int select) {
        mTransaction = fragmentManager.beginTransaction();
        hide();
        switch (select) {
            case 0:
                // Created on first use; later calls show the existing instance.
                if (searchFragment == null) {
                    searchFragment = new SearchFragment();
                    searchFragment.setSearhClickListener(new SearchClick());
                    mTransaction.add(R.id.fl_search_container, searchFragment);
                } else {
                    mTransaction.show(searchFragment);
                }
                // The text is cleared only when the last input callback passed true.
                if (mIsChange) {  //清空搜索内容
                    if (searchFragment != null && searchFragment.editSearch != null) {
                        searchFragment.editSearch.setText("");
                    }
                }
                break;
            case 1:
                if (resultFragment == null) {
                    resultFragment = new SearchResultFragment();
                    // The level and listeners are set before the fragment is added, so they are in
                    // place when its view is created.
                    resultFragment.setClassifyLevel(classifyLevel);
                    resultFragment.setInputClickListener(new ToInput());
                    // WORD, CLASSIFY and ACTIVE run their search here. NORMAL runs none, and its
                    // results come later from SearchClick.
                    resultFragment.setViewCreatedListener(() -> {
                        if (searchType.equals(SearchType.CLASSIFY)) { //分类
                            resultFragment.searchClassify(childKindItem);
                        } else if (searchType.equals(SearchType.WORD)) {  //用户搜索关键字
                            resultFragment.searchWord(searchName);
                        } else if (searchType.equals(SearchType.ACTIVE)) { //活动
                            resultFragment.searchActive(activeID);
                        }
                    });
                    mTransaction.add(R.id.fl_search_container, resultFragment);
                } else {
                    mTransaction.show(resultFragment);
                }
                break;

        }
        mTransaction.commit();
    }

    /**
     * Needs mTransaction to be open; it is called from select after beginTransaction.
     */
    public void hide() {
        if (searchFragment != null) {
            mTransaction.hide(searchFragment);
        }
        if (resultFragment != null) {
            mTransaction.hide(resultFragment);
        }
    }

    class ToInput implements SearchResultFragment.InputClickListener {
        @Override
        public void clickToInput(boolean change) {
            mIsChange = change;
            select(0);
        }
    }

    class SearchClick implements SearchFragment.SearhClickListener {
        @Override
        public void onSearchClick(String s) {
            // select(1) creates the result fragment if needed and shows it before the word search
            // runs.
            select(1);
            if (resultFragment != null) {
                resultFragment.searchWord(s);
            }
        }

        @Override
        public void onCancle() {
            // Goes back to results if the result fragment holds a search value; otherwise it
            // closes the screen.
            if (StringUtil.isValid(resultFragment.serchValue)) {
                select(1);
            } else {
                finish();
            }
        }
    }

    public class SearchType {
        public static final String CLASSIFY = "classify";
        public static final String WORD = "word";
        public static final String ACTIVE = "active";
        /**
         * NORMAL is package-private while the other tags are public; all are compared with equals.
         */
        static final String NORMAL = "normal";
    }
}
