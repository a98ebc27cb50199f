/*
 * Shows the user's saved building and its house cases on the home screen, and routes taps on them
 * to other screens. On every resume, getTargetAddress asks for the user's building id. If there is
 * one, it shows the case panel and passes the id to ZPPresenter; otherwise it shows the setup
 * panel. A second request may open a one-time dialog for each user, tracked in SPUtils.
 * showHouseCaseList, the ZPView callback, stores the received HouseCase in houseCase, and the tap
 * handlers later read the building id, name, image and config name from it. jumpLogin hands its
 * body to CheckLoginAspect, which decides whether getTargetAddress runs.
 */
package cn.tellazo.furniture.ui.main;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.api.home.HomeServiceFactory;
import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.SPUtils;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIStatusBarHelper;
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
import cn.tellazo.furniture.ui.myhome.BuindingByCityActivity;
import cn.tellazo.furniture.ui.myhome.HouseholdActivity;
import cn.tellazo.furniture.ui.myhome.SelectMyHomeCountryActivity;
import cn.tellazo.furniture.ui.myhome.ZPPresenter;
import cn.tellazo.furniture.ui.myhome.ZPView;
import cn.tellazo.furniture.ui.myhome.adapter.HouseCaseAdapter;
import cn.elbelor.aop.CheckLoginAspect;
import cn.elbelor.lib.CheckLogin;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import me.jessyan.autosize.internal.CancelAdapt;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HomeFragment extends BaseFragment implements ZPView, CancelAdapt, View.OnClickListener {
    // Join point of the method woven by hand below (login check aspect)
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Runs once when the class loads, so every jumpLogin call reuses the same static part
        // describing a public, no-argument, void jumpLogin method execution.
        Factory factory = new Factory("HomeFragment.java", HomeFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jumpLogin", "cn.tellazo.furniture.ui.main.HomeFragment", "", "", "", "void"), 0);
    }

    /**
     * Created and attached in init; getTargetAddress dereferences it when a building id arrives,
     * so it must be set before that response is handled.
     */
    private ZPPresenter zpPresenter;
    /**
     * Rows come from the current houseCase list; the item click handler reads each row's program
     * id from it.
     */
    private HouseCaseAdapter myHouseCaseAdapter;
    /**
     * Building passed to HouseholdActivity from the empty view. It is created lazily on the first
     * tap and refreshed from the displayed name and the current houseCase on every tap.
     */
    private PropertyInfo.Bbuildings.Data building;

    /**
     * These views are assigned by HomeFragment_ViewBinding and set back to null by its unbind, so
     * they are only usable between the two.
     */
    @BindView(R.id.edit_house_iv)
    ImageView mEditHouseTV;

    @BindView(R.id.pre_house_pic_iv)
    ImageView mHousePreIV;

    @BindView(R.id.house_name_tv)
    TextView mHouseNameTV;

    @BindView(R.id.house_room_name_tv)
    TextView mHouseRoomNameTV;

    @BindView(R.id.house_detail_tv)
    TextView mHouseDetailTV;

    @BindView(R.id.proportion_tv)
    TextView mHouseProportionTV;

    @BindView(R.id.room_detail_tv)
    TextView mRoomDetailTV;

    @BindView(R.id.count_house_tv)
    TextView mHouseCountTV;

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    @BindView(R.id.status_bar_stub)
    FrameLayout statusBarStub;

    @BindView(R.id.add_house_ll)
    LinearLayout mAddHouseLL;

    @BindView(R.id.house_case_ll)
    LinearLayout mHouseCaseLL;

    @BindView(R.id.house_init_rl)
    RelativeLayout mHouseInitRL;
    /**
     * Inflated once in init and handed to the adapter only when the case list is empty.
     */
    private View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init() {
        // The status bar height is added to the margin from the layout rather than replacing it,
        // e.g. a margin of 8 plus a status bar of 24 gives 32, which keeps the stub's content
        // below the status bar.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) statusBarStub.getLayoutParams();
        int statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(getActivity());
        layoutParams.topMargin = layoutParams.topMargin + statusbarHeight;
        statusBarStub.setLayoutParams(layoutParams);

        myHouseCaseAdapter = new HouseCaseAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(myHouseCaseAdapter);
        recyclerView.setHasFixedSize(true);
        // Passing the RecyclerView's parent with attach set to false gives the empty view matching
        // layout params without adding it to that parent.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view_house_case, (ViewGroup) recyclerView.getParent(), false);
        // Opens HouseholdActivity with a building that carries the displayed building name and the
        // id from the current houseCase.
        emptyView.findViewById(R.id.tv_go_house_hold).setOnClickListener(view -> {
            // Taps before any houseCase or building info has loaded are ignored, because the
            // building id is read from it.
            if (houseCase != null && houseCase.getBuildings_list().getInfo() != null) {
                Intent intent = new Intent(getActivity(), HouseholdActivity.class);
                if (building == null){
                    building = new PropertyInfo.Bbuildings.Data();
                }
                // The name comes from the TextView, which showHouseCaseList filled from the same
                // info object whose id is read on the next line.
                building.setName(mHouseNameTV.getText().toString());
                building.setBuildings_id(houseCase.getBuildings_list().getInfo().getBuildings_id());
                intent.putExtra("building", building);
                startActivity(intent);
            }
        });
        zpPresenter = new ZPPresenter();
        zpPresenter.attachView(this);

        // All three views share onClick, which tells them apart by view id.
        mAddHouseLL.setOnClickListener(this);
        mEditHouseTV.setOnClickListener(this);
        mHousePreIV.setOnClickListener(this);

        // A tap fetches the recommended decorates for that row's program id, with a first argument
        // of 0, and opens the preview route with the result. config_name is read from houseCase
        // when the response arrives, not when the tap happens.
        myHouseCaseAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeServiceFactory.getRecommendDecorates(0, myHouseCaseAdapter.getItem(position).getProgram_id())
                    .subscribe(new RxSubscriber<BaseResponseBody<CaseVideoInfo>>() {
                        @Override
                        public void _next(BaseResponseBody<CaseVideoInfo> caseVideoInfoBaseResponseBody) {
                            // The route takes only strings, so the share info is serialized to
                            // JSON with Gson and the numeric house id is turned into a string.
                            CaseVideoInfo data = caseVideoInfoBaseResponseBody.data;
                            ARouter.getInstance().build("/app/ShapesparkVideopreviewActivity")
                                    .withString("shapespark", data.getInfo().getShape_spark_url())
                                    .withString("prebuy", data.getInfo().getJump_url())
                                    .withString("video_url", data.getInfo().getVideo())
                                    .withString("caseInfo", new Gson().toJson(data.getShare_info()))
                                    .withString("houseID", (String.valueOf(data.getInfo().getHouse_id())))//增加户型id跳转
                                    .withString("config_name", houseCase.getBuildings_list().getInfo().getConfig_name())
                                    .navigation(getActivity());
                        }

                        // The empty error handler means a failed request leaves the user on this
                        // screen with no navigation and no message.
                        @Override
                        public void _error(Throwable t) {

                        }
                    });
        });
    }


    /**
     * Starts two independent requests; their responses can arrive in either order and each touches
     * different state.
     */
    public void getTargetAddress() {

        StoreServiceFactory.getUserBuildingData()
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<BuildUser>() {
                    @Override
                    public void _next(BuildUser addresses) {
                        // A non-empty building id shows the case panel and asks the presenter for
                        // that unit's decorates. The id is parsed as an int, so "12" becomes 12.
                        if (!TextUtils.isEmpty(addresses.getBuilding_data())) {
                            mHouseCaseLL.setVisibility(View.VISIBLE);
                            mHouseInitRL.setVisibility(View.GONE);
                            zpPresenter.getUnitDecorates(Integer.parseInt(addresses.getBuilding_data()));
                        }else{
                            // A null or empty id hides the case panel and shows the setup panel
                            // instead.
                            mHouseCaseLL.setVisibility(View.GONE);
                            mHouseInitRL.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void _error(Throwable t) {

                    }
                });

        StoreServiceFactory.checkJoinActive(null, 1000)
                .map(new HttpResultFunc<>())
                .subscribe(new RxSubscriber<CheckUser>() {
                    @Override
                    public void _next(CheckUser addresses) {
                        int resultCode = addresses.getResult_code();
                        // Only result codes 8 and 200 can lead to the dialog; every other code
                        // does nothing here.
                        if (resultCode == 8 || resultCode == 200) {
                            // The flag key is the user id followed by "isShowActiveDialog" and
                            // defaults to 0, so each user on this device sees the dialog at most
                            // once.
                            int isShowActive = SPUtils.getInstance().getInt(DKApplication.getUserId_2()+"isShowActiveDialog", 0);
                            if (isShowActive==0){
                                // The flag is stored before the dialog is shown, so later resumes
                                // skip it even if the dialog is simply dismissed.
                                SPUtils.getInstance().put(DKApplication.getUserId_2()+"isShowActiveDialog", 1);
                                // The dialog's result callback opens the gift route.
                                FullUserBuildDialog fullDialog = new FullUserBuildDialog(getActivity(),
                                        result -> ARouter.getInstance().build("/user/MyGiftActivity")
                                                .navigation(getActivity()));
                                fullDialog.setDataView("\u6b22\u8fce\u56de\u5bb6",
                                        "\u4f60\u7684\u5f69\u86cb\u5df2\u653e\u5728<Br/>\u4e2a\u4eba\u4e2d\u5fc3-\u6211\u7684\u793c\u7269,<Br/>\u62c6\u5b83\u62c6\u5b83\u62c6\u5b83",
                                        "\u6211\u77e5\u9053\u4e86", "\u7acb\u5373\u9886\u53d6");
                                fullDialog.show();
                            }

                        }

                    }

                    @Override
                    public void _error(Throwable t) {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run again on every resume, so the panels and the case list are rebuilt
        // each time the fragment comes back into view.
        getTargetAddress();
    }

    // Guarded by CheckLoginAspect through the @CheckLogin annotation
    @CheckLogin
    public void jumpLogin() {
        // Builds a join point for this call and passes a closure with the CheckLogin annotation to
        // the aspect. The body in jumpLogin_aroundBody0 runs only if the aspect proceeds through
        // that closure.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            ProceedingJoinPoint proceedingJoinPoint = new HomeFragment$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648);
            CheckLoginAspect.aspectOf().CheckLoginProccess(proceedingJoinPoint, HomeFragment.class.getDeclaredMethod("jumpLogin").getAnnotation(CheckLogin.class));
        } catch (Throwable throwable) {
            // Rethrows whatever the aspect or the closure threw, checked or unchecked, without
            // wrapping it.
            throw ajc$rethrow(throwable);
        }
    }

    // The original body, run by the closure once the aspect proceeds
    static final void jumpLogin_aroundBody0(HomeFragment target, JoinPoint joinPoint) {
        target.getTargetAddress();
    }

    /**
     * This screen does not use this ZPView callback or the other empty ones below; they exist only
     * to satisfy the interface.
     */
    @Override
    public void showPropertyInfo(PropertyInfo propertyInfo) {

    }

    @Override
    public void showBuindingData(BuindingInfo buindingInfo) {

    }

    /**
     * Holds the last non-null case received and stays null until the first one arrives; the tap
     * handlers check it before reading building info.
     */
    HouseCase houseCase;
    @Override
    public void showHouseCaseList(HouseCase houseCase) {
        // A null result is ignored, so the previous case and views stay as they were.
        if (houseCase == null){
            return;
        }
        this.houseCase = houseCase;

        // When info is null the header views keep their earlier text, but the list below is still
        // replaced.
        HouseCase.Buildings.Info temp = this.houseCase.getBuildings_list().getInfo();
        if (temp != null){
            // The preview icon is made invisible when there is no image source, and onClick
            // returns early for an invisible icon. A tap therefore never opens the preview with an
            // empty URL.
            mHousePreIV.setVisibility(TextUtils.isEmpty(temp.getImg_src())?View.INVISIBLE:View.VISIBLE);
            mHouseNameTV.setText(temp.getBuildings_name());
            mHouseRoomNameTV.setText(temp.getHouse_name());

            // An empty bedroom or proportion value leaves its label blank instead of formatting an
            // empty value into house_case_info.
            mRoomDetailTV.setText(TextUtils.isEmpty(temp.getBedroom())?"":getString(R.string.house_case_info, temp.getBedroom()));
            mHouseProportionTV.setText(TextUtils.isEmpty(temp.getProportion())?"":getString(R.string.house_case_info, temp.getProportion()));
            mHouseDetailTV.setText(temp.getConfig_name());
        }

        int size = this.houseCase.getBuildings_list().getList().size();
        myHouseCaseAdapter.setNewData(this.houseCase.getBuildings_list().getList());
        if (size == 0) {
            // The empty view replaces the list, and the count label is hidden but keeps its space.
            myHouseCaseAdapter.setEmptyView(emptyView);
            mHouseCountTV.setVisibility(View.INVISIBLE);
        } else {
            // Highlights the part of the formatted count from index 10 up to four characters
            // before the end. For a 20-character string that is characters 10 to 15. The string
            // needs at least 14 characters, or setSpan rejects the range.
            SpannableString ss = new SpannableString(getString(R.string.string_house_case_count, size));
            //SpannableString对象设置字体的前景色属性
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mainColor)), 10, ss.length() - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(1.2f), 10, ss.length() - 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mHouseCountTV.setText(ss);
            mHouseCountTV.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showHouseHoldBuildings(HouseHoldBuilding houseHoldBuilding) {
    }

    @Override
    public void showBuildingType(BuildingType buildingType) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_house_ll:
                // Checks the user again. Result codes 1 and 3 open a web page whose URL carries
                // the token, a next_url and page_level=2; every other code opens the country
                // picker for adding a house.
                StoreServiceFactory.checkJoinActive(null, 1000)
                        .map(new HttpResultFunc<>())
                        .subscribe(new RxSubscriber<CheckUser>() {
                            @Override
                            public void _next(CheckUser addresses) {
                                int resultCode = addresses.getResult_code();
                                if (resultCode == 1 || resultCode == 3) {
                                    String domainEZONE_URL = DKApplication.getDomainEZONE_URL();
                                    String url = BaseUrlApi.getWELCOME_URL_AFTER_REGISTER()
                                            + "?user_token=" + DKApplication.getToken()
                                            + "&next_url=" + domainEZONE_URL
                                            + "&page_level=2";
                                    ARouter.getInstance().build("/app/EZoneDetailActivity")
                                            .withString("url", url)
                                            .navigation();
                                } else {
                                    //添加户型
                                    Intent intent = new Intent(getActivity(), SelectMyHomeCountryActivity.class);
                                    getActivity().startActivity(intent);
                                }
                            }

                            @Override
                            public void _error(Throwable t) {

                            }
                        });
                break;
            case R.id.edit_house_iv:
            case R.id.pre_house_pic_iv:
                // Both ids share this case and are separated here. The edit icon opens the
                // building search pre-filled with the current building name.
                if (view.getId() == R.id.edit_house_iv){
                    Intent intent = new Intent(getActivity(), BuindingByCityActivity.class);
                    if (houseCase == null || houseCase.getBuildings_list().getInfo() == null){
                        // With no house case or building info loaded, the search opens with an empty keyword.
                        intent.putExtra("keyword","");
                    }else{
                        intent.putExtra("keyword", houseCase.getBuildings_list().getInfo().getBuildings_name());
                    }
                    startActivity(intent);
                }else{
                    // The icon is visible only after showHouseCaseList found an image source, so
                    // this check also ensures houseCase and its info are loaded before they are
                    // read below.
                    if (mHousePreIV.getVisibility() != View.VISIBLE){
                        return;
                    }
                    ARouter.getInstance().build("/custom/PreviewSizeActivity")
                            .withString("pic_url", houseCase.getBuildings_list().getInfo().getImg_src())
                            .navigation();
                }
                break;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged even when it is
     * checked. The RuntimeException return type lets callers write "throw ajc$rethrow(...)" so the
     * compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
