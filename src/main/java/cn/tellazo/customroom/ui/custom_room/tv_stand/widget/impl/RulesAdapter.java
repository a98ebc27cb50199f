/*
 * Base Rules implementation for one component view in the tv-stand layout. It records which
 * neighbouring component this one depends on and on which side, holds references to the parent's
 * horizontal and vertical hole lists, and owns a self hole collection that subclasses fill. Holes
 * are released by marking each one unused and then emptying its list. Repositioning writes the new
 * millimetre position into the view's action before updating the view's layout params.
 */
package cn.tellazo.customroom.ui.custom_room.tv_stand.widget.impl;

import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.customroom.pojo.local.DKDragEvent;
import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ActionHolder;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnGroupBeHavior;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.Rules;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.ZAction;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.Hole;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.HoleCollection;
import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.pojo.MyRectF;
import cn.tellazo.dklibrary.dkutil.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class RulesAdapter<T extends BaseProperty> implements Rules<T> {

    private final View mComponentView;
    private View mDependOnComponent;
    /**
     * Side of the dependency as one of the codes 2, 4, 8 or 16, each tested by one
     * dependOnComponentDirectionIs method; the default 0 makes all four return false.
     */
    @ZAction.DirectionI
    private int mDependOnComponentDirection;

    protected HoleCollection _selfHoles;
    /**
     * Parent hole lists, held by reference. calculateHoles, updateComponent and the save methods
     * replace them; updateComponent(float, float) passes them back in unchanged.
     */
    private List<Hole> horizonalHoles;
    private List<Hole> verticalHoles;

    protected HoleCollection allHoles;

    public static boolean decideCanAddCommodity(DKDragEvent event, OnGroupBeHavior onGroupBeHavior) {
        return true;
    }

    public static boolean decideCanAddSingleComponent(DKDragEvent event, OnGroupBeHavior onGroupBeHavior) {
        Logger.e("TAG", "localState" + event.getLocalState());
        return true;
    }

    public static boolean decideCanAddGrounpComponent(DKDragEvent event, OnGroupBeHavior onGroupBeHavior) {
        return true;
    }

    /**
     * Places holes from overLap + 17 upward in steps of 32, numbering them from 0, and gives each
     * Hole the list it belongs to. For heightMm 100 and overLap 0 the holes sit at 17, 49 and 81
     * with indexes 0 to 2, since 113 is not below 100. The list is empty when the start is not
     * below heightMm.
     */
    public static List<Hole> calculateVerticalHoles(float heightMm, float overLap) {
        List<Hole> holes = new ArrayList<Hole>();
        float start = overLap + 8.5f * 2;
        int temp = 0;
        for (float i = start; i < heightMm; i += 32, temp++) {
            Hole hole = new Hole(i, temp, holes);
            holes.add(hole);
        }

        return holes;
    }

    public static List<Hole> calculateHorizonalHoles(float heightMm, float overLap) {
        return new ArrayList<Hole>();
    }


    /**
     * Null is rejected through checkNotNull; the view is later cast to ActionHolder by
     * setDependOnComponent and getActionHolder.
     */
    public RulesAdapter(View componentView) {
        mComponentView = CustomRoomViewUtils2.checkNotNull(componentView);
    }


    /**
     * Stores the dependency and registers this view with the dependency's action as depending on
     * it; with ZActionAdapter, the first such registration saves and locks that action's move and
     * delete flags. The cast of mComponentView to ActionHolder fails if the view does not
     * implement it.
     */
    @Override
    public <D extends View & ActionHolder> void setDependOnComponent(D dependOnComponent,
                                                                     @ZAction.DirectionI int direction) {
        this.mDependOnComponent = dependOnComponent;
        ((ActionHolder) this.mDependOnComponent).getAction().bindDependOnSelf((ActionHolder) mComponentView);
        this.mDependOnComponentDirection = direction;

    }

    @Override
    public @ZAction.DirectionI
    int getDependOnComponentDirection() {
        return mDependOnComponentDirection;
    }

    @Override
    public boolean dependOnComponentDirectionIsLeft() {
        return mDependOnComponentDirection == 2;
    }

    @Override
    public boolean dependOnComponentDirectionIsTop() {
        return mDependOnComponentDirection == 4;
    }

    @Override
    public boolean dependOnComponentDirectionIsRight() {
        return mDependOnComponentDirection == 8;
    }

    @Override
    public boolean dependOnComponentDirectionIsBottom() {
        return mDependOnComponentDirection == 16;
    }

    @Override
    public <D extends View & ActionHolder<T>> D getDependOnComponent() {
        return (D) mDependOnComponent;
    }


    @Override
    public void calculateHoles(List<Hole> horizonalHoles, List<Hole> verticalHoles) {
        this.horizonalHoles = horizonalHoles;
        this.verticalHoles = verticalHoles;
    }

    @Override
    public HoleCollection getSelfHoles() {
        return _selfHoles;
    }

    @Override
    public HoleCollection getAllHoles() {
        return allHoles;
    }

    @Override
    public void holeVerticalMove(float dy) {
        if (isViewGounp()) {
            return;
        }


    }

    @Override
    public void holeHorizonalMove(float dy) {
        if (isViewGounp()) {
            return;
        }


    }

    private boolean isViewGounp() {
        return mComponentView instanceof ViewGroup;
    }

    /**
     * Returns null when the view is not an ActionHolder, so updateComponent, which dereferences
     * the result, needs a view that is one.
     */
    protected ActionHolder<T> getActionHolder() {
        if (mComponentView instanceof ActionHolder) {
            return (ActionHolder<T>) mComponentView;
        }


        return null;
    }

    /**
     * Takes the component height as the larger of its millimetre height in pixels and the view's
     * height, caps the top at both canMoveTop and bottom minus that height, then raises it to at
     * least the rect's top. With rect 100..500 px, height 150 and canMoveTop 400 this gives
     * min(350, 400) = 350; with canMoveTop 50 it gives max(100, 50) = 100.
     */
    @Override
    public int alignmentVerticalMove(MyRectF myRectF, ZAction<T> zAction, int canMoveTop, int parentHeightPx) {

        int selefHeightPx = Math.max(CustomRoomUtil.getPx2(zAction.getHeightMm()), mComponentView
                .getHeight());
        //上下
        int topPx = CustomRoomUtil.getPx2(myRectF.top);
        int bottomPx = CustomRoomUtil.getPx2(myRectF.bottom);

        topPx = Math.min(bottomPx - selefHeightPx, canMoveTop);

        topPx = Math.max(CustomRoomUtil.getPx2(myRectF.top), topPx);

        return topPx;
    }


    /**
     * Unmarks and empties only the self holes; removeHoles does the same for allHoles too and
     * returns this for chaining.
     */
    @Override
    public void restoreHoles() {
        //将挡板孔的数据还原
        removeVerticalHoleInfo(getSelfHoles());
        removeHorizonalHoleInfo(getSelfHoles());
    }

    @Override
    public Rules<T> removeHoles() {
        removeVerticalHoleInfo(getAllHoles());
        removeHorizonalHoleInfo(getAllHoles());
        removeVerticalHoleInfo(getSelfHoles());
        removeHorizonalHoleInfo(getSelfHoles());

        return this;
    }

    /**
     * Each hole is marked unused before it leaves the list. Null or empty collections are skipped,
     * and the list must be mutable.
     */
    private void removeVerticalHoleInfo(HoleCollection holeCollection) {
        if (holeCollection != null && holeCollection.getVerticalHoles() != null &&
                holeCollection.getVerticalHoles().size() != 0) {
            List<Hole> holeList = holeCollection.getVerticalHoles();
            for (Hole hole : holeList) {
                hole.unUsed();
            }

            holeList.clear();
        }
    }

    private void removeHorizonalHoleInfo(HoleCollection holeCollection) {
        if (holeCollection != null && holeCollection.getHorizonalHoles() != null &&
                holeCollection.getHorizonalHoles().size() != 0) {
            List<Hole> holeList = holeCollection.getHorizonalHoles();
            for (Hole hole : holeList) {
                hole.unUsed();
            }

            holeList.clear();
        }
    }

    @Override
    public void updateHoles(List<Hole> verticalHoles) {
        CustomRoomViewUtils2.updateHoles(getActionHolder(), verticalHoles);
    }

    /**
     * Order: the action's stored position changes first, then the view's margins through its
     * MarginLayoutParams, then the given lists become the parent hole lists.
     */
    @Override
    public void updateComponent(List<Hole> oldHorizonalHoles, List<Hole> oldVerticalHoles, float dstLeftMm, float
            dstTopMm) {
        //更改ZAction的位置
        getActionHolder().getAction().setLeftMm(dstLeftMm).setTopMm(dstTopMm);
        //更改view的位置
        mComponentView.setLayoutParams(CustomRoomViewUtils2.updateLpsOfLeftAndTop(((ViewGroup.MarginLayoutParams)
                mComponentView.getLayoutParams()), dstLeftMm, dstTopMm));

        calculateHoles(oldHorizonalHoles, oldVerticalHoles);
    }

    @Override
    public void updateComponent(float dstLeftMm, float dstTopMm) {

        updateComponent(getParentHorizonalHoles(), getParentVerticalHoles(), dstLeftMm, dstTopMm);
    }

    /**
     * The first call builds an empty collection with dX and dY. Later calls only unmark and empty
     * the existing lists, keeping the earlier dX and dY.
     */
    protected void createOrClearSelfHoles(float dX, float dY) {
        if (getSelfHoles() == null) {
            _selfHoles = new HoleCollection(dX, dY, new ArrayList<Hole>(), new ArrayList<Hole>());

        } else {
            restoreHoles();
        }
    }

    protected void saveParentHorizonalHoles(List<Hole> horizonalHoles) {
        this.horizonalHoles = horizonalHoles;
    }

    protected void saveParentVerticalHoles(List<Hole> verticalHoles) {
        this.verticalHoles = verticalHoles;

    }

    protected List<Hole> getParentHorizonalHoles() {

        return this.horizonalHoles;
    }

    protected List<Hole> getParentVerticalHoles() {

        return this.verticalHoles;
    }

    @Override
    public void bondingRule(MyRectF groudOfRect, List<T> beBondingZactions, HoleCollection
            beBondingZactionHoles) {
     
    }

    @Override
    public void calculateVerticalCanMoveRectF(MyRectF rectF, List<T> zActions, Object object) {


    }


    /**
     * The step comes from the shared OnRequestManagerImpl singleton, not from this component.
     */
    @Override
    public int getStep() {
        return OnRequestManagerImpl.getInstance().getStep();
    }


}
