/*
 * Shows the case plans of one house type: a header with the building, room, bedroom, proportion
 * and configuration, and a list of plans. initData picks one way to load it: by house_id, by
 * sel_id with a passed building, or, with neither, through the user's join check and saved
 * building data in getTargetAddress and getCurrentAddressPro. The only ZPView callback handled is
 * showHouseCaseList, which stores houseCase for the click handlers. From here a tap on a plan
 * opens its preview, the edit icon opens BuindingByCityActivity and the empty view's button opens
 * HouseholdActivity.
 */
package cn.tellazo.furniture.ui.myhome;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.api.home.HomeServiceFactory;
import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.pojo.BuildUser;
import cn.tellazo.dklibrary.pojo.CheckUser;
import cn.tellazo.dklibrary.pojo.home.BuildingType;
import cn.tellazo.dklibrary.pojo.home.BuindingInfo;
import cn.tellazo.dklibrary.pojo.home.CaseVideoInfo;
import cn.tellazo.dklibrary.pojo.home.HouseCase;
import cn.tellazo.dklibrary.pojo.home.HouseHoldBuilding;
import cn.tellazo.dklibrary.pojo.home.PropertyInfo;
import cn.tellazo.dklibrary.widget.FullUserBuildDialog;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.ui.myhome.adapter.HouseCaseAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

@Route(path = "/app/HouseCaseActivity")
public class HouseCaseActivity extends BaseActivity implements ZPView, View.OnClickListener {

    @BindView(R.id.iv_onback)
    ImageView ivOnback;
    @BindView(R.id.pre_house_pic_iv)
    ImageView mHousePreIV;
    @BindView(R.id.house_room_name_tv)
    TextView mHouseRoomNameTV;
    @BindView(R.id.room_detail_tv)
    TextView mRoomDetailTV;
    @BindView(R.id.proportion_tv)
    TextView mHouseProportionTV;
    @BindView(R.id.house_detail_tv)
    TextView mHouseDetailTV;
    @BindView(R.id.edit_house_iv)
    ImageView mEditHouseTV;
    @BindView(R.id.house_name_tv)
    TextView mHouseNameTV;
    @BindView(R.id.count_house_tv)
    TextView mHouseCountTV;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    private HouseCaseAdapter myHouseCaseAdapter;

    /**
     * Last result from showHouseCaseList; null until one arrives, and the click handlers read its
     * building info.
     */
    HouseCase houseCase;
    ZPPresenter zpPresenter;
    /**
     * 0 stands for no id, both from the injector's default and from getIntExtra in initData.
     */
    @Autowired(name = "house_id")
    int house_id;
    @Autowired(name = "sel_id")
    int sel_id;
    private View emptyView;
    /**
     * Passed in on the sel_id path, or built on demand when the empty view's button is tapped, and
     * then reused for later taps.
     */
    private PropertyInfo.Bbuildings.Data building;

    @Override
    public void addTitleType() {
        CustomTitleUtils.compat(this, getResources().getColor(R.color.mainColor));
    }

    @Override
    public void initData() {
        ivOnback.setVisibility(View.VISIBLE);
        zpPresenter = new ZPPresenter();
        // Attached before any request, since each branch below may call the presenter.
        zpPresenter.attachView(this);
        // house_id 0 means no id was injected. The default-home lookup runs only when no sel_id
        // was given either, so a single source feeds showHouseCaseList.
        if (0 == house_id) {
            house_id = getIntent().getIntExtra("house_id", 0);
            if (0 != house_id) {
                zpPresenter.getHouseCaseByHouseID(house_id, 0);
            } else {
                sel_id = getIntent().getIntExtra("sel_id", 0);
                if (0 != sel_id) {
                    // getSerializableExtra gives null when no building was passed, which the empty
                    // view's click then handles by building one.
                    building = (PropertyInfo.Bbuildings.Data) getIntent().getSerializableExtra("building");
                    zpPresenter.getUnitDecorates(sel_id);
                } else {
                    //获取用户目前默认新家id  再获取户型id
                    getTargetAddress();
                }
            }
        } else {
            zpPresenter.getHouseCaseByHouseID(house_id, 0);
        }
    }

    @Override
    public void initComponents() {
        myHouseCaseAdapter = new HouseCaseAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));// 布局管理器。
        recyclerView.setAdapter(myHouseCaseAdapter);// 设置adapter
        recyclerView.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        // Inflated against the list's parent for its layout params but not attached; the adapter
        // shows it only through setEmptyView when a result has no plans.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view_house_case, (ViewGroup) recyclerView.getParent(), false);
        emptyView.findViewById(R.id.tv_go_house_hold).setOnClickListener(view -> {
            // Without a passed building, one is built from the shown name, plus the id once a
            // house case with building info has loaded.
            if (null == building) {
                building = new PropertyInfo.Bbuildings.Data();
                building.setName(mHouseNameTV.getText().toString());
                if (null != houseCase && null != houseCase.getBuildings_list().getInfo()) {
                    building.setBuildings_id(houseCase.getBuildings_list().getInfo().getBuildings_id());
                }
            }
            Intent intent = new Intent(this, HouseholdActivity.class);
            intent.putExtra("building", building);
            startActivity(intent);
        });
        ivOnback.setOnClickListener(v->finish());
        // Both icons share onClick, which dispatches by view id.
        mEditHouseTV.setOnClickListener(this);
        mHousePreIV.setOnClickListener(this);
        myHouseCaseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each tap fetches the plan's recommended decorates by its program id and, on success,
            // opens the preview screen; a failed request is dropped and the screen stays as it
            // was.
            HomeServiceFactory.getRecommendDecorates(0, myHouseCaseAdapter.getItem(position).getProgram_id())
                    .subscribe(new RxSubscriber<BaseResponseBody<CaseVideoInfo>>() {
                        @Override
                        public void _next(BaseResponseBody<CaseVideoInfo> accountBaseResponseBody) {
                            CaseVideoInfo caseInfo = accountBaseResponseBody.data;
                            ARouter.getInstance().build("/app/ShapesparkVideopreviewActivity")
                                    .withString("shapespark", caseInfo.getInfo().getShape_spark_url())
                                    .withString("prebuy", caseInfo.getInfo().getJump_url())
                                    .withString("video_url", caseInfo.getInfo().getVideo())
                                    .withString("caseInfo", new Gson().toJson(caseInfo.getShare_info()))
                                    .withString("houseID", String.valueOf(caseInfo.getInfo().getHouse_id()))
                                    .withString("config_name", houseCase.getBuildings_list().getInfo().getConfig_name())
                                    .navigation(HouseCaseActivity.this);
                        }

                        @Override
                        public void _error(Throwable e) {
                        }
                    });
        });
    }

    @Override
    public void showBuildingType(BuildingType buildingType) {

    }

    @Override
    public void showBuindingData(BuindingInfo buindingInfo) {
    }

    @Override
    public void showPropertyInfo(PropertyInfo propertyInfo) {

    }

    @Override
    public void showHouseCaseList(HouseCase houseCaseList) {
        // A null result is ignored, so the previous header and list stay.
        if (null != houseCaseList) {
            houseCase = houseCaseList;
            HouseCase.Buildings.Info info = houseCase.getBuildings_list().getInfo();
            if (null != info) {
                // INVISIBLE keeps the image's space in the layout; onClick checks this visibility
                // so a hidden preview cannot be opened.
                mHousePreIV.setVisibility(TextUtils.isEmpty(info.getImg_src()) ? View.INVISIBLE : View.VISIBLE);
                mHouseNameTV.setText(info.getBuildings_name());
                mHouseRoomNameTV.setText(info.getHouse_name());
                // Empty bedroom or proportion values show as blank instead of being formatted into
                // house_case_info.
                mRoomDetailTV.setText(TextUtils.isEmpty(info.getBedroom()) ? "" : getString(R.string.house_case_info, info.getBedroom()));
                mHouseProportionTV.setText(TextUtils.isEmpty(info.getProportion()) ? "" : getString(R.string.house_case_info, info.getProportion()));
                mHouseDetailTV.setText(info.getConfig_name());
            }
            // The plan count chooses between the empty view with the count hidden and a
            // highlighted count line.
            int casePlanSize = houseCase.getBuildings_list().getList().size();
            myHouseCaseAdapter.setNewData(houseCase.getBuildings_list().getList());
            if (0 == casePlanSize) {
                myHouseCaseAdapter.setEmptyView(emptyView);
                mHouseCountTV.setVisibility(View.INVISIBLE);
            } else {
                SpannableString ss = new SpannableString(getString(R.string.string_house_case_count, casePlanSize));
                // Both spans run from offset 10 up to four characters before the end, so the
                // formatted string_house_case_count text must keep that prefix and suffix length
                // around the count; with a 16-character result the spans cover indices 10 and 11.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mainColor)), 10, ss.length() - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new RelativeSizeSpan(1.2f), 10, ss.length() - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mHouseCountTV.setText(ss);
                mHouseCountTV.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void showHouseHoldBuildings(HouseHoldBuilding houseHoldBuilding) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_case;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.edit_house_iv:
                Intent intent = new Intent(this, BuindingByCityActivity.class);
                // Without loaded building info an empty keyword is sent, so BuindingByCityActivity
                // takes its city branch; no city extra is added here.
                if (null == houseCase || null == houseCase.getBuildings_list().getInfo()) {
                    intent.putExtra("keyword", "");
                } else {
                    intent.putExtra("keyword", houseCase.getBuildings_list().getInfo().getBuildings_name());
                }
                startActivity(intent);
                break;
            case R.id.pre_house_pic_iv:
                // 0 is View.VISIBLE, so the preview opens only when showHouseCaseList found an
                // image URL.
                if (0 != mHousePreIV.getVisibility()) {
                    return;
                }
                ARouter.getInstance().build("/custom/PreviewSizeActivity")
                        .withString("pic_url", houseCase.getBuildings_list().getInfo().getImg_src())
                        .navigation();
                break;
        }
    }


    /**
     * Chooses the next step from the join-check result code: 200, 2, 7 and 8 lead to
     * getCurrentAddressPro, 1 and 3 to targetQuestionPage, and any other code, like a failed
     * request, leaves the screen without data.
     */
    public void getTargetAddress() {
        StoreServiceFactory.checkJoinActive(null, 1000)
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<CheckUser>() {
                    @Override
                    public void _next(CheckUser data) {
                        switch (data.getResult_code()) {
                            case 200:
                                getCurrentAddressPro();
                                break;
                            case 2:
                            case 7:
                            case 8:
                                getCurrentAddressPro();
                                break;
                            case 1:
                            case 3:
                                targetQuestionPage();
                                break;

                        }
                    }

                    @Override
                    public void _error(Throwable e) {

                    }
                });
    }

    /**
     * The dialog's button opens EZoneDetailActivity with a URL made of the welcome URL plus query
     * parameters for the user token, getDomainEZONE_URL as next_url, and page_level=2.
     */
    private void targetQuestionPage() {
        FullUserBuildDialog dialog = new FullUserBuildDialog(HouseCaseActivity.this, (view) -> {
            String js_url = BaseUrlApi.getWELCOME_URL_AFTER_REGISTER() + "?user_token=" +
                    DKApplication.getToken() + "&next_url=" +
                    DKApplication.getDomainEZONE_URL() + "&page_level=2";
            ARouter.getInstance().build("/app/EZoneDetailActivity").withString("url", js_url).navigation();
        });
        dialog.setDataView("你的标签尚未完善", "请前往完善标签信息，<Br/>完善信息必得彩蛋！");
        dialog.show();
    }


    /**
     * Loads the user's saved building data; a non-empty building_data must parse as an int and is
     * used as the id for getUnitDecorates, e.g. "125" requests 125.
     */
    private void getCurrentAddressPro() {
        StoreServiceFactory.getUserBuildingData()
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<BuildUser>() {
                    @Override
                    public void _next(BuildUser buildUser) {
                        if (!TextUtils.isEmpty(buildUser.getBuilding_data())) {
                            zpPresenter.getUnitDecorates(Integer.parseInt(buildUser.getBuilding_data()));
                        } else {
                            // With no building data, the dialog's button opens
                            // SelectHouseDetailActivity with the building id so the address can be
                            // filled in.
                            FullUserBuildDialog dialog = new FullUserBuildDialog(HouseCaseActivity.this, (view) -> {
                                Intent intent = new Intent(HouseCaseActivity.this, SelectHouseDetailActivity.class);
                                intent.putExtra("id", buildUser.getBuilding_id());
                                startActivity(intent);
                            });
                            dialog.setDataView("你的地址尚未完善", "请填写完整的<Br/>新家楼栋、楼层、门牌号等,<Br/>不要跳过，跳过会放弃彩蛋哦！");
                            dialog.show();
                        }
                    }

                    @Override
                    public void _error(Throwable e) {

                    }
                });
    }


}
