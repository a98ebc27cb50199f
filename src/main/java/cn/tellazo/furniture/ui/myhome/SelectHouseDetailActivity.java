/*
 * Lets the user walk a building's configuration tree and save a chosen node. initData loads the
 * tree through ZPPresenter, and showBuildingType shows the top level and stores it in totalDatas
 * and lastDatas. Each choice arrives through addRefreshData, which keeps one node per parent_id in
 * datas and calls examMyAddress to rebuild the address line and the back, jump and join controls.
 * The back control shows lastDatas and derives the next lastDatas from totalDatas. The join
 * control saves the last node in datas and opens a house case route. The selection fields are
 * static, so every instance shares them.
 */
package cn.tellazo.furniture.ui.myhome;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.api.home.HomeServiceFactory;
import cn.tellazo.dklibrary.dkbase.AppController;
import cn.tellazo.dklibrary.dkbase.OnRefreshHouseConfigListener;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.pojo.home.BuildingType;
import cn.tellazo.dklibrary.pojo.home.BuindingInfo;
import cn.tellazo.dklibrary.pojo.home.HouseCase;
import cn.tellazo.dklibrary.pojo.home.HouseHoldBuilding;
import cn.tellazo.dklibrary.pojo.home.PropertyInfo;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.ui.myhome.adapter.HouseConfigAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class SelectHouseDetailActivity extends BaseActivity implements ZPView, View.OnClickListener, OnRefreshHouseConfigListener {

    @BindView(R.id.iv_onback)
    ImageView ivOnback;
    @BindView(R.id.current_city_tv)
    TextView mCurrentCityTV;
    @BindView(R.id.current_property_tv)
    TextView mCurrentPropertyTV;
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.count_type_tv)
    TextView mCountTypeTV;
    @BindView(R.id.count_zp_type_tv)
    TextView mCountZPTypeTV;
    @BindView(R.id.house_hold_ll)
    LinearLayout mHouseHoldLL;

    @BindView(R.id.my_home_address_tv)
    TextView mMyHomeAddressTV;
    @BindView(R.id.join_my_home_address_tv)
    TextView mJoinMyHomeAddressTV;
    @BindView(R.id.last_ll)
    LinearLayout mLastLL;
    @BindView(R.id.jump_ll)
    LinearLayout mJumpLL;
    @BindView(R.id.split_view)
    View mSpiltView;
    @BindView(R.id.city_ll)
    LinearLayout mCityLL;

    /**
     * Comes from the "building" extra, or is built in initData with only buildings_id set. The
     * jump and join actions pass it on.
     */
    private PropertyInfo.Bbuildings.Data building;
    private HouseConfigAdapter houseConfigAdapter;
    private ZPPresenter zpPresenter;
    /**
     * A string extra, read only when no building extra was supplied.
     */
    private String id;
    /**
     * The list that the back control shows next. It starts as the top level from showBuildingType
     * and is recomputed after each back press.
     */
    public static List<BuildingType.BuildingInfo.Data> lastDatas;
    /**
     * The root list of the whole tree from the last showBuildingType; the back-navigation searches
     * run over it.
     */
    public static List<BuildingType.BuildingInfo.Data> totalDatas = new ArrayList<>();

    /**
     * The node most recently chosen or stepped back to. examMyAddress and the back handler's
     * adapter both read it.
     */
    public static BuildingType.BuildingInfo.Data nextData;
    /**
     * The selected path in the order chosen, with at most one node per parent_id. Its names form
     * the address text, and its last node is the one that gets saved.
     */
    public static List<BuildingType.BuildingInfo.Data> datas = new ArrayList<>();

    @Override
    public void addTitleType() {
        CustomTitleUtils.compat(this, getResources().getColor(R.color.mainColor));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_house_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is registered here and in initData; it is removed only in onDestroy.
        AppController.getInstance().regOnRefreshHouseConfigListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppController.getInstance().removeOnRefreshHouseConfigListener(this);
    }

    @Override
    public void initData() {

        AppController.getInstance().regOnRefreshHouseConfigListener(this);
        zpPresenter = new ZPPresenter();
        zpPresenter.attachView(this);
        building = (PropertyInfo.Bbuildings.Data) getIntent().getSerializableExtra("building");
        id = getIntent().getStringExtra("id");
        // With a building extra, the header is filled at once; showBuildingType later overwrites
        // these texts from the reply.
        if (building != null) {
            mCountTypeTV.setText(String.valueOf(building.getHouse_count()));
            mCountZPTypeTV.setText(String.valueOf(building.getDecorate_count()));
            mCurrentCityTV.setText(building.getCity());
            mCurrentPropertyTV.setText(building.getName());
            zpPresenter.getBuildsType(building.getBuildings_id());
        } else {
            // Without that extra, a placeholder carrying only buildings_id is made so that the
            // jump and join actions still have a building to pass. In that case the "id" extra
            // must be a decimal integer string, or parseInt throws NumberFormatException.
            building = new PropertyInfo.Bbuildings.Data();
            building.setBuildings_id(Integer.parseInt(id));
            zpPresenter.getBuildsType(Integer.parseInt(id));
        }

    }


    @Override
    public void initComponents() {
        ivOnback.setOnClickListener(view -> finish());
        mLastLL.setOnClickListener(this);
        mJumpLL.setOnClickListener(this);
        mCityLL.setOnClickListener(this);
        mJoinMyHomeAddressTV.setOnClickListener(this);
    }

    @Override
    public void showBuildingType(BuildingType buildingType) {
        // A null reply leaves both the screen and the static lists unchanged.
        if (buildingType != null) {
            mCurrentCityTV.setText(buildingType.getBuildings_list().getCity());
            mCurrentPropertyTV.setText(buildingType.getBuildings_list().getName());
            mCountTypeTV.setText(String.valueOf(buildingType.getBuildings_list().getHouse_count()));
            mCountZPTypeTV.setText(String.valueOf(buildingType.getBuildings_list().getDecorate_count()));
            houseConfigAdapter = new HouseConfigAdapter(this, buildingType.getBuildings_list().getList());
            mListView.setAdapter(houseConfigAdapter);

            // Both fields end up referencing the same list object, so a back press at this point
            // redisplays the top level.
            totalDatas = buildingType.getBuildings_list().getList();
            lastDatas = buildingType.getBuildings_list().getList();
        }
    }

    @Override
    public void showBuindingData(BuindingInfo buindingInfo) {

    }

    @Override
    public void showHouseCaseList(HouseCase houseCase) {

    }

    @Override
    public void showHouseHoldBuildings(HouseHoldBuilding houseHoldBuilding) {

    }

    @Override
    public void showPropertyInfo(PropertyInfo propertyInfo) {

    }

    /**
     * 查找 id 等于给定值的数据，返回它的 ParentId，找不到返回 0
     */
    private int checkParentData(List<BuildingType.BuildingInfo.Data> list, int parentId) {
        // 0 doubles as the not-found result, so a match whose parent_id is 0 looks the same as no
        // match.
        int lastParentId = 0;
        for (BuildingType.BuildingInfo.Data data:list) {
            // The search is depth-first: each node is tested before its children, and the first
            // match ends it. For a chain A(id 1, parent 0), then B(id 5, parent 1), then C(id 9,
            // parent 5), checkParentData(list, 9) descends through A and B and returns 5.
            if (parentId == data.getId()) {
                lastParentId = data.getParent_id();
                break;
            }
            if (data.getList() != null && !data.getList().isEmpty()) {
                int found = checkParentData(data.getList(), parentId);
                // A nested result of 0 counts as not found, and the scan moves on to the next
                // sibling.
                if (found != 0) {
                    lastParentId = found;
                    break;
                }
            } else {
                continue;
            }
        }
        return lastParentId;
    }

    /**
     * 获取第一个 ParentId 等于给定值的数据的子列表
     */
    private List<BuildingType.BuildingInfo.Data> checkParentDatas (List<BuildingType.BuildingInfo.Data> list, int parentId) {
        List<BuildingType.BuildingInfo.Data> result = new ArrayList<>();
        for (BuildingType.BuildingInfo.Data data:list) {
            // The search is depth-first. With the chain above, checkParentDatas(list, 5) passes A
            // and B, reaches C and returns C's children.
            if (parentId == data.getParent_id()) {
                result.addAll(data.getList());
                break;
            }
            if (data.getList() != null && !data.getList().isEmpty()) {
                List<BuildingType.BuildingInfo.Data> found = checkParentDatas(data.getList(), parentId);
                // An empty nested result counts as not found. So a matching node with no children
                // lets the search continue with later siblings.
                if (!found.isEmpty()) {
                    result.addAll(found);
                    break;
                }
            } else {
                continue;
            }
        }
        return result;
    }

    /**
     * 查询 datas 中是否已经存在一样 ParentId 的数据
     */
    private BuildingType.BuildingInfo.Data checkCurrentByParentId (BuildingType.BuildingInfo.Data data) {
        // addRefreshData uses the returned entry to replace the earlier choice at that level.
        for (BuildingType.BuildingInfo.Data data1: datas) {
            if (data1.getParent_id() ==  data.getParent_id()) {
                return data1;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.city_ll:
                Intent intent = new Intent(this, BuindingByCityActivity.class);
                // Opens the city building list with a fixed city value instead of this building's
                // city.
                intent.putExtra("city", "全国");
                startActivity(intent);
                break;
            case R.id.last_ll:
                // Does nothing until showBuildingType has filled lastDatas.
                if (lastDatas != null && !lastDatas.isEmpty()) {
                    // Steps the path back one node by dropping the current node and making the new
                    // last entry current. With fewer than two entries, datas and nextData stay as
                    // they are.
                    if (datas != null && datas.size()>1) {
                        datas.remove(nextData);
                        nextData = datas.get(datas.size() - 1);
                        examMyAddress(nextData);
                    }
                    // The list shown is the lastDatas computed by the previous back press or by
                    // showBuildingType, and nextData is passed along with it.
                    houseConfigAdapter = new HouseConfigAdapter(this, lastDatas, nextData);
                    mListView.setAdapter(houseConfigAdapter);
                    // The first shown node's parent_id identifies the level on screen. A value of
                    // 0 means the top level, where the back control and the divider are hidden.
                    BuildingType.BuildingInfo.Data data = lastDatas.get(0);
                    mJoinMyHomeAddressTV.setVisibility(View.GONE);
                    mJumpLL.setVisibility(View.VISIBLE);
                    boolean isExitParent = false;

                    if (data.getParent_id() == 0) {
                        mLastLL.setVisibility(View.GONE);
                        mSpiltView.setVisibility(View.GONE);
                    } else {
                        mSpiltView.setVisibility(View.VISIBLE);
                    }
                    lastDatas = new ArrayList<>();

                    // If the parent of the shown level is itself a top-level node, the next back
                    // press returns to the root list.
                    for (BuildingType.BuildingInfo.Data data1:totalDatas) {
                        if (data.getParent_id() == data1.getId() && data1.getParent_id() == 0) {
                            isExitParent = true;
                            break;
                        }
                    }

                    if (isExitParent) {
                        lastDatas = totalDatas;
                    } else {
                        // Otherwise it finds the parent's own parent_id in the tree, then takes
                        // the children of the first node carrying that parent_id. For a shown list
                        // under C(id 9, parent 5), lastParentId is 5.
                        int lastParentId = checkParentData(totalDatas, data.getParent_id());
                        lastDatas = checkParentDatas(totalDatas, lastParentId);
                    }
                }
                break;

            case R.id.jump_ll:
                if (building == null) {
                    DkToastUtil.toToast("未获取到楼盘信息");
                    return;
                }
                // Passes the whole building object under the same extra key that HouseholdActivity
                // reads.
                Intent intent1 = new Intent(this, HouseholdActivity.class);
                intent1.putExtra("building", building);
                startActivity(intent1);
                break;
            case R.id.join_my_home_address_tv:
                // Saves the last node of the path; examMyAddress sets this control visible only
                // when datas is non-empty. selId is final so that the subscriber can capture it.
                final int selId = datas.get(datas.size() -1).getId();
                HomeServiceFactory.saveHouseConfig(selId).subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody baseResponseBody) {
                        // On success this opens the /app/HouseCaseActivity route with the saved id
                        // and the building, then closes this screen. On error nothing navigates,
                        // and the error goes to BaseActivity.error.
                        ARouter.getInstance().build("/app/HouseCaseActivity")
                                .withInt("sel_id", selId).withSerializable("building", building)
                                .navigation();
                        finish();
                    }

                    @Override
                    public void _error(Throwable e) {
                        SelectHouseDetailActivity.this.error(e);
                    }
                });
                break;
        }
    }

    @Override
    public void addRefreshData(BuildingType.BuildingInfo.Data data) {
        // The catch below is empty, so a failure stops the update after whatever steps have
        // already run.
        try {
            // A top-level choice starts a new path and discards the previous one.
            if (data.getParent_id() == 0) {
                datas.clear();
                datas = new ArrayList<>();
            }
            // Replaces any earlier choice with the same parent_id, so each level holds one node.
            // For example, with datas [A(parent 0), B(parent 1)], choosing E(parent 1) removes B
            // and gives [A, E].
            BuildingType.BuildingInfo.Data data1 = checkCurrentByParentId(data);
            if (data1 != null) {
                datas.remove(data1);
            }
            // The contains check keeps the same node from being added twice.
            if (!datas.contains(data)) {
                datas.add(data);
            }
            // The chosen node becomes current even when it was already in datas.
            nextData = data;
            examMyAddress(nextData);
        } catch (Exception e) {

        }

    }

    private void examMyAddress(BuildingType.BuildingInfo.Data data) {
        // An empty path hides the address and the back, divider and join controls; jump is left as
        // it is.
        if (datas != null && datas.isEmpty()) {
            mLastLL.setVisibility(View.GONE);
            mSpiltView.setVisibility(View.GONE);
            mMyHomeAddressTV.setVisibility(View.GONE);
            mJoinMyHomeAddressTV.setVisibility(View.GONE);
        } else {
            // Each name is followed by a space, so nodes named "Block 2" and "Room 301" give
            // "Block 2 Room 301 ".
            StringBuffer stringBuffer = new StringBuffer();
            for (BuildingType.BuildingInfo.Data data2 : datas) {
                stringBuffer.append(data2.getName() + " ");
            }
            mMyHomeAddressTV.setText(stringBuffer.toString());
            mMyHomeAddressTV.setVisibility(View.VISIBLE);

            // A node with no children shows join and hides back and the divider.
            if (data.getList() == null || data.getList().isEmpty()) {
                mJoinMyHomeAddressTV.setVisibility(View.VISIBLE);
                mLastLL.setVisibility(View.GONE);
                mSpiltView.setVisibility(View.GONE);

                // Inside this branch the list test always holds, so only parent_id decides. A
                // non-top-level leaf hides jump and shows back again.
                if (data.getParent_id() != 0 && (data.getList() == null || data.getList() != null && data.getList().isEmpty())) {
                    mJumpLL.setVisibility(View.GONE);
                    mLastLL.setVisibility(View.VISIBLE);
                }
            } else {
                // A node with children shows back and the divider, and join stays hidden until a
                // leaf is chosen.
                mJoinMyHomeAddressTV.setVisibility(View.GONE);
                mLastLL.setVisibility(View.VISIBLE);
                mSpiltView.setVisibility(View.VISIBLE);
            }
        }
    }

}
