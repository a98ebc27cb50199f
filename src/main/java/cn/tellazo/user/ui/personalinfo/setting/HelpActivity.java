/*
 * Shows a two-level list in one ListView. First come the help classes from getHelperClassify;
 * after a class is tapped, that class's posts from getClassifyPosts replace them. ids holds the
 * server ids in row order, and showingPosts records which level is on screen; show() switches both
 * together. A tap at row p therefore uses ids.get(p) either to load posts or to open the detail
 * route. Pressing back at the posts level reloads the classes instead of leaving.
 */
package cn.tellazo.user.ui.personalinfo.setting;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.user.api.UserServiceFactory;
import cn.tellazo.user.pojo.helper_center.AllHelperCase;
import cn.tellazo.user.pojo.helper_center.ClassifyPosts;
import cn.tellazo.user.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心: lists the help classes; a class opens its posts, a post opens HelpDetailActivity.
 */
@Route(path = "/user/HelpActivity")
public class HelpActivity extends BaseActivity implements BaseView {

    /**
     * Starts empty. show replaces its whole content each time a level loads.
     */
    private ArrayAdapter<String> adapter;
    /**
     * Server ids in the same order as the adapter rows, so row p in the list is ids.get(p). Every
     * load rebuilds it.
     */
    private final List<Integer> ids = new ArrayList<>();
    /**
     * False while classes are listed, and true once a post list has been shown.
     */
    private boolean showingPosts;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void addTitleType() {
        addTextTitle("帮助中心");
    }

    @Override
    public void initComponents() {
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView listView = findViewById(R.id.lv_help);
        listView.setAdapter(adapter);
        // Example: with classes whose ids are 5 and 9, tapping row 1 calls loadPosts(9). Once the
        // posts arrive, tapping a post row whose id is 21 opens the detail route with id 21.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (showingPosts) {
                // Passes the id as an int extra under "id", the parameter name the user route
                // table declares for this path.
                ARouter.getInstance().build("/user/HelpDetailActivity").withInt("id", ids.get(position)).navigation();
            } else {
                loadPosts(ids.get(position));
            }
        });
    }

    @Override
    public void initData() {
        UserServiceFactory.getHelperClassify()
                .map(new HttpResultFunc<AllHelperCase>())
                .subscribe(new RxSubscriber<AllHelperCase>() {
                    @Override
                    public void _next(AllHelperCase allHelperCase) {
                        List<String> names = new ArrayList<>();
                        // ids and names are rebuilt together before show swaps the rows in, which
                        // keeps the two aligned. A null list leaves both empty, so the screen
                        // shows no rows.
                        ids.clear();
                        if (allHelperCase.getList() != null) {
                            for (AllHelperCase.Classify classify : allHelperCase.getList()) {
                                ids.add(classify.getId());
                                names.add(classify.getName());
                            }
                        }
                        show(names, false);
                    }

                    @Override
                    public void _error(Throwable e) {
                        error(e);
                    }
                });
    }

    private void loadPosts(int classifyId) {
        UserServiceFactory.getClassifyPosts(classifyId, this)
                .map(new HttpResultFunc<ClassifyPosts>())
                .subscribe(new RxSubscriber<ClassifyPosts>() {
                    @Override
                    public void _next(ClassifyPosts classifyPosts) {
                        List<String> titles = new ArrayList<>();
                        // Same pattern as the class list: the post ids replace the class ids, so a
                        // tap now resolves to a post.
                        ids.clear();
                        if (classifyPosts.getList() != null) {
                            for (ClassifyPosts.Post post : classifyPosts.getList()) {
                                ids.add(post.getId());
                                titles.add(post.getTitle());
                            }
                        }
                        show(titles, true);
                    }

                    @Override
                    public void _error(Throwable e) {
                        error(e);
                    }
                });
    }

    /**
     * The flag is set before the rows change, so the click handler and the back button read the
     * level that is now on screen.
     */
    private void show(List<String> items, boolean posts) {
        showingPosts = posts;
        adapter.clear();
        adapter.addAll(items);
    }

    @Override
    public void onBackPressed() {
        // At the posts level, back reloads the class list instead of leaving. Until that reply
        // arrives showingPosts stays true, so a second press reloads again. After a failed load,
        // the posts stay on screen.
        if (showingPosts) {
            initData();
        } else {
            super.onBackPressed();
        }
    }
}
