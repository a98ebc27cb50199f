/*
 * Shows a pickable list of finish colors for one of four targets: cabinet body, sliding door, wall
 * or floor. The target is set through colorType before the view is built, and it then picks the
 * layout, the adapter, the title, which remote list is fetched and which screen edge the panel
 * slides in from. A fetched list loses its hidden entries and is bound to the adapter. A tap
 * passes the item to the select listener and marks the row selected. For the "QW" type, a cabinet
 * pick also makes every door-color fragment in the same FragmentManager narrow its list to the
 * entry matching the shared default color.
 */
package cn.tellazo.customroom.ui.custom_room.common.menu;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.api.CustomServiceFactory;
import cn.tellazo.customroom.pojo.remote.ColorList;
import cn.tellazo.customroom.ui.custom_room.common.menu.listener.WithHideFragmentListener;
import cn.tellazo.customroom.ui.custom_room.common.menu.listener.onSelectListener;
import cn.tellazo.customroom.ui.custom_room.common.navigation.BaseRightNavigationFragment;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl.drawcolor.OnColorChangeManagerImpl;
import cn.tellazo.customroom.widget.dialog.tips.CustomTips;
import cn.tellazo.customroom.widget.popup.modules.BZMoveDoorAdapter;
import cn.tellazo.customroom.widget.popup.modules.ModulesAdapter4;
import cn.tellazo.customroom.widget.popup.modules.PopBean;
import cn.tellazo.customroom.widget.popup.modules.pop.CabinetColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.DoorColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.FloorColorBean;
import cn.tellazo.customroom.widget.popup.modules.pop.WallColorBean;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.DkVerifyUtil;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 风格颜色选择
 */
public class OpenDoorCabinetColorFragment extends BaseMenuFragment<PopBean> {

    /**
     * Tags ints meant to hold one of the four color-target constants declared below.
     */
    public @interface ColorType {
    }

    /**
     * The order of these values matters: onViewCreated and onCreateAnimation use colorType >
     * DOOR_COLOR to single out WALL_COLOR (2) and FLOOR_COLOR (3).
     */
    public static final int CABINET_COLOR = 0, DOOR_COLOR = 1, WALL_COLOR = 2, FLOOR_COLOR = 3;
    @BindView(R.id.iv_close2)
    ImageView mIvCloseRight;
    /**
     * Defaults to 0, that is CABINET_COLOR, when setColorType is never called. It must be set
     * before the view is created, because getLayoutId and createAdapter read it.
     */
    @ColorType
    int colorType;
    private onSelectListener mOnSelectListener;
    private int menuType;

    /**
     * Only the type string goes into the arguments bundle; colorType, menuType and the listener
     * are plain fields filled by the chained setters.
     */
    public static OpenDoorCabinetColorFragment newInstance(String customType) {
        OpenDoorCabinetColorFragment fragment = new OpenDoorCabinetColorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("custom_type", customType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public OpenDoorCabinetColorFragment setOnSelectListener(onSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
        return this;
    }

    public OpenDoorCabinetColorFragment setColorType(@ColorType int colorType) {
        this.colorType = colorType;
        return this;
    }

    public OpenDoorCabinetColorFragment setMenuType(int menuType) {
        this.menuType = menuType;
        return this;
    }

    public int getColorType() {
        return colorType;
    }

    @Override
    protected void init() {
        super.init();
        // Door colors switch to a two-column grid. The cast in the cabinet branch holds because
        // createAdapter returns a ModulesAdapter4 for CABINET_COLOR.
        if (colorType == WALL_COLOR) {
            mTvTitle.setText("墙体花色");
        } else if (colorType == DOOR_COLOR) {
            mTvTitle.setText("移门花色");
            setLayoutManger(new GridLayoutManager(getContext(), 2));
        } else if (colorType == FLOOR_COLOR) {
            mTvTitle.setText("地板花色");
        } else {
            mTvTitle.setText("柜体花色");
            ((ModulesAdapter4) adapter).setAdapterType(BaseRightNavigationFragment.OPEN_DOOR_CABINET_COLOR);
        }
        // Plays the color-change tip each time init runs; onHiddenChanged replays it on reshow for
        // every target except doors.
        CustomTips.play(getContext(), "custom_gif_change_color");
    }

    @Override
    protected int getLayoutId() {
        // Door and cabinet panels have their own layouts, while wall and floor use the base
        // layout.
        if (DOOR_COLOR == colorType) {
            return R.layout.custom_menu_move_door_fragment;
        } else if (colorType == CABINET_COLOR) {
            return R.layout.custom_menu_fragment6;
        }
        return super.getLayoutId();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Both door branches build the same BZMoveDoorAdapter, and cabinet colors get a
        // ModulesAdapter4. onItemClick checks for exactly these two classes to mark the selection;
        // wall and floor use the base adapter.
        if (colorType == DOOR_COLOR) {
            if ("QW".equals(customTypel)) {
                return new BZMoveDoorAdapter(0.504f, AutoUtils.getPercentWidthSize(20), ImageView.ScaleType.FIT_XY);
            }
            return new BZMoveDoorAdapter(0.504f, AutoUtils.getPercentWidthSize(20), ImageView.ScaleType.FIT_XY);
        } else if (CABINET_COLOR == colorType) {
            return new ModulesAdapter4(1.1f, ImageView.ScaleType.CENTER_CROP);
        }
        return super.createAdapter();
    }

    @Override
    protected void setRvParams() {
        super.setRvParams();
    }


    @SuppressLint("RtlHardcoded")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The params are FrameLayout ones only when the parent is a FrameLayout; with any other
        // parent the panel keeps its default placement.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            // Wall and floor panels dock to the left edge, so the left close icon is hidden and
            // the right one (iv_close2) is shown instead.
            if (colorType > DOOR_COLOR) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
                params.gravity = Gravity.LEFT;
                view.setLayoutParams(params);

                mIvCloseLeft.setVisibility(View.GONE);
                mIvCloseRight.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Uses the same wall/floor test as onViewCreated, so the slide animation comes from the
        // edge the panel is docked to.
        if (colorType > DOOR_COLOR) {
            return AnimationUtils.loadAnimation(getContext(), enter ? R.anim.custom_enter_anim_left : R.anim.custom_exit_anim_left);
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    protected String getclipdatalabel() {
        return null;
    }

    @Override
    protected void loadingData() {
        // A raw Observable is used because each getter returns a different generic type. The final
        // else covers CABINET_COLOR and any other value.
        Observable observable = null;

        if (colorType == WALL_COLOR) {
            observable = getWallColor();
        } else if (colorType == DOOR_COLOR) {
            observable = getDoorColor();
        } else if (colorType == FLOOR_COLOR) {
            observable = getFloorColor();
        } else {
            observable = getCabinetColor();
        }

        // The request runs on the IO scheduler. HttpResultFunc turns the response body into the
        // ColorList the subscriber receives, and bindToLifecycle ties the subscription to this
        // fragment's lifecycle.
        observable
                .subscribeOn(Schedulers.io())
                .map(new HttpResultFunc<>())
                .compose(this.<ColorList>bindToLifecycle())
                .subscribe(new RxSubscriber<ColorList>() {
                    @Override
                    public void _next(ColorList colorBeanRes) {
                        // A success clears the error flag before binding, and a failure reports
                        // the error and then sets the flag.
                        setHasError(false);
                        setColorList(colorBeanRes.getList());
                    }

                    @Override
                    public void _error(Throwable e) {
                        error(e);
                        setHasError(true);
                    }
                });
    }

    /**
     * 仅在QW类型且为移门花色时生效
     */
    private void outWallDoorColorInit() {
        // Applies only to a "QW" door panel. It saves the full list as the origin copy that
        // update() filters, empties the visible list and ends the loading state. It then narrows
        // to the default color unless that color is "001", and adds a top offset to each item.
        if (!"QW".equals(customTypel) || colorType != DOOR_COLOR) return;
        adapter.setmDataList_Origin(adapter.getDataList());
        adapter.bind(new ArrayList<PopBean>());
        setLoadingFinish();
        if (!"001".equals(OnColorChangeManagerImpl.getInstance().defaultColor)) {
            update();
        }
        mRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The top gap is 100 scaled by AutoUtils against screen height; left, right and
                // bottom keep the values the base call set.
                int space = AutoUtils.getPercentHeightSize(100);
                outRect.set(outRect.left, space, outRect.right, outRect.bottom); // 分别对应左上右下偏移
            }
        });
    }

    /**
     * For cabinet and door targets, entries whose extras report is_show == 0 are collected first
     * and removed afterwards, so the index loop never runs over a list that is shrinking. Example:
     * [A(1), B(0), C(1)] binds [A, C]. Null entries are skipped by the check but stay in the list,
     * and wall and floor lists are bound unfiltered.
     */
    private void setColorList(List<PopBean> colorBeanRes) {
        List<PopBean> colorToRemove = new ArrayList<>();
        if (colorType == CABINET_COLOR && colorBeanRes != null && colorBeanRes.size() > 0) {

            for (int i = 0; i < colorBeanRes.size(); i++) {
                // The cast relies on cabinet entries carrying a CabinetColorBean as extras; the
                // door loop below relies on DoorColorBean in the same way.
                if (colorBeanRes.get(i) != null && ((CabinetColorBean) colorBeanRes.get(i).getDkExtras()).getIs_show() == 0) {
                    colorToRemove.add(colorBeanRes.get(i));
                }
            }

        }
        if (colorType == DOOR_COLOR && colorBeanRes != null && colorBeanRes.size() > 0) {
            for (int i = 0; i < colorBeanRes.size(); i++) {
                if (colorBeanRes.get(i) != null && ((DoorColorBean) colorBeanRes.get(i).getDkExtras()).getIs_show() == 0) {
                    colorToRemove.add(colorBeanRes.get(i));
                }
            }
        }
        colorBeanRes.removeAll(colorToRemove);
        adapter.bind(colorBeanRes);
    }

    private Observable<BaseResponseBody<ColorList<WallColorBean>>> getWallColor() {
        return CustomServiceFactory.wallColor();
    }

    private Observable<BaseResponseBody<ColorList<DoorColorBean>>> getDoorColor() {
        return CustomServiceFactory.doorColor();
    }

    private Observable<BaseResponseBody<ColorList<FloorColorBean>>> getFloorColor() {
        return CustomServiceFactory.floorColor();
    }

    /**
     * Of the four color getters, only the cabinet request passes customTypel, so only that list
     * varies with the custom type.
     */
    private Observable<BaseResponseBody<ColorList<CabinetColorBean>>> getCabinetColor() {
        return CustomServiceFactory.cabinetColor(customTypel);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter.ViewHolder holder, PopBean item, int position) {
        // With no listener set, a tap does nothing at all, including the selection mark and the
        // "QW" door refresh below.
        if (mOnSelectListener != null) {
            if (DkVerifyUtil.isNotNull(item)) {

                mOnSelectListener.onSelect(item);

                // The selection highlight is applied only when the adapter is one of the two
                // classes createAdapter builds for door and cabinet.
                if (adapter instanceof BZMoveDoorAdapter) {
                    BZMoveDoorAdapter adapter = (BZMoveDoorAdapter) this.adapter;
                    adapter.setSelect(position);
                }

                if (adapter instanceof ModulesAdapter4) {
                    ModulesAdapter4 adapter = (ModulesAdapter4) this.adapter;
                    adapter.setSelect(position);
                }


            }

            // After a "QW" cabinet pick, each door-color fragment in the same FragmentManager runs
            // update(), so its single shown door follows the current default color. This runs even
            // when the item is null, as long as a listener is set.
            if ("QW".equals(customTypel) && colorType == CABINET_COLOR) {
                List<Fragment> list = getFragmentManager().getFragments();
                for (Fragment fragment : list) {
                    if (fragment instanceof OpenDoorCabinetColorFragment) {
                        OpenDoorCabinetColorFragment colorFragment = (OpenDoorCabinetColorFragment) fragment;
                        if (colorFragment.getColorType() == DOOR_COLOR) {
                            colorFragment.update();
                            colorFragment.adapter.getDataList();
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the right-side close icon used by wall and floor panels. It animates the panel out,
     * then calls resetStatue on the state listener.
     */
    @OnClick(R.id.iv_close2)
    public void onMIvCloseRightClicked(View view) {
        hideFragmentAnim();
        mOnStateListener.resetStatue();
    }

    @Override
    public void onMIvCloseClicked(View view) {
        super.onMIvCloseClicked(view);
        // For door panels, the select listener is cast to WithHideFragmentListener, so a door
        // fragment must be given a listener implementing that interface or this cast fails.
        if (colorType == OpenDoorCabinetColorFragment.DOOR_COLOR) {
            ((WithHideFragmentListener) mOnSelectListener).hideFragment();
        }
    }


    /**
     * Runs only for a "QW" door panel. It scans the origin list saved by outWallDoorColorInit and
     * binds a one-item list holding the first entry whose color_no equals the default color.
     * Example: origin [P, Q, R] with only Q matching shows just Q. If nothing matches or there is
     * no origin list, the visible list is left unchanged.
     */
    public void update() {
        if (!"QW".equals(customTypel) || colorType != DOOR_COLOR) return;
        List<PopBean> popBeanList = adapter.getmDataList_Origin();

        if (popBeanList != null) {
            List list = new ArrayList<>();
            for (int i = 0; i < popBeanList.size(); i++) {
                if (null == popBeanList.get(i)) {
                    continue;
                }
                DoorColorBean colorBean = (DoorColorBean) popBeanList.get(i).getDkExtras();

                // Relies on defaultColor being non-null and on each door entry carrying a
                // DoorColorBean.
                if (OnColorChangeManagerImpl.getInstance().defaultColor.equals(colorBean.getColor_no())) {
                    list.add(popBeanList.get(i));
                    adapter.bind(list);
                    return;
                }
            }
        }


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On reshow, the tip is replayed for every target except doors, and update() (a no-op
        // unless this is a "QW" door) applies any cabinet choice made while the panel was hidden.
        if (!hidden) {
            if (colorType != DOOR_COLOR) {
                CustomTips.play(getContext(), "custom_gif_change_color");
            }
            update();
        }
    }
}
