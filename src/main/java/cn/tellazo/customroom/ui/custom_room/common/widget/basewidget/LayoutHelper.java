/*
 * Answers spatial queries over the direct children of one ViewGroup during drag and drop: which
 * child lies nearest above, below or to the left of a dragged rectangle, how much free gap
 * remains, and whether a drop rectangle overlaps anything. Most queries go through getOriginList,
 * which refills the shared views list from the parent, then through ySortList or xSortList, which
 * reorder that same list in place. The finders then walk it forwards to find the nearest child
 * below, or backwards to find the nearest child above. getFreeTop and getFreeBottom build gap
 * sizes on top of those finders, while the hit tests work on hit rectangles taken straight from
 * the parent's child order.
 */
package cn.tellazo.customroom.ui.custom_room.common.widget.basewidget;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomUtil;
import cn.tellazo.customroom.ui.custom_room.common.widget.group.ComponentCombineLayout;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.BZGood;
import cn.tellazo.customroom.ui.custom_room.common.widget.single.H;
import cn.tellazo.customroom.widget.popup.modules.PopBean;

import com.zhy.autolayout.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LayoutHelper {
    /**
     * Container whose direct children every query scans; it is assigned only in the constructor.
     */
    private ViewGroup parent;

    //用户获取ViewTree上每一层的子级View集合
    List<View> views = new ArrayList<>();

    public LayoutHelper(ViewGroup parent) {
        this.parent = parent;
    }
    //获取某个View向顶部拖拽时的可用间隙
    public int getFreeTop(View movedView){
        int dragHeight = movedView.getHeight();
        int dragWidth = movedView.getWidth();
        int centerY = movedView.getTop() + dragHeight/2;
        int centerX = movedView.getLeft() + dragWidth/2;

        // Unfiltered lookup: the nearest child of any type whose top is above this view's top and
        // whose left edge equals this view's left edge.
        View beforeBaseLine = this.getYBeforeChildBaseLine(dragHeight,dragWidth,centerY,centerX,false);
        if (beforeBaseLine!=null){
            if (beforeBaseLine instanceof HGB_){
                int ret =  movedView.getTop() - beforeBaseLine.getBottom();
                //规则模式下扣除最小间距，结果为负时返回原间隙
                HGB_ hgB = ((HGB_) beforeBaseLine);
                // Example: a top of 500 and a neighbour bottom of 300 give ret 200. In rule mode
                // with a minimum spacing of 50 px the result is 150; with 250 px it would be -50,
                // so the raw 200 is returned instead.
                int freeSpace = ret - (hgB.actionHepler.isRule() ? CustomRoomUtil.getScreenPx(hgB.minSpace()) : 0);
                return freeSpace >= 0 ? freeSpace : ret;
            } else{
                return movedView.getTop() - beforeBaseLine.getBottom();
            }
        }else {
            // No aligned child above, so the whole distance to the container's top edge is free.
            return movedView.getTop();
        }
    }
    //获取某个View向底部拖拽时的可用间隙
    public int getFreeBottom(View movedView){
        // Finds the nearest child below whose horizontal span contains this view's center X; a
        // child tagged as linked to this view is skipped.
        View afterBaseLine = getYAfterChildBaseLine(movedView,movedView.getHeight(),movedView.getWidth(), movedView.getY() + movedView.getHeight()/2f, movedView.getX() + movedView.getWidth()/2f);
        // Example: a parent measured height of 1000 and a view bottom of 800 give 200 free pixels.
        if (afterBaseLine==null)//当前view下方没有可用家具
            return parent.getMeasuredHeight() - movedView.getBottom() ;
        else {
            // Negative when the view already overlaps the child below.
            return afterBaseLine.getTop() - movedView.getBottom();
        }
    }
    /**
     * Walks the y-sorted list from the bottom up, so the first hit is the lowest child whose top
     * is above the dragged top; the child's X must equal dragCenterX exactly. With isFilterLinkHGB
     * set, non-HGB_ children are skipped and the search continues upward.
     */
    public HGB_ getYBeforeHGB( int dragHeight,float dragCenterX,float centerY, boolean isFilterLinkHGB){
        int size = getYSortList().size();
        for (int i = size - 1; i>-1; i--){
            View child = getYSortList().get(i);
            //拿到拖拽中view以上view
            if (child.getY() < centerY - dragHeight/2f && child.getX() == dragCenterX ){
                if (!isFilterLinkHGB){
                    // When filtering is off, the first matched child decides the result, and null
                    // is returned if it is not a HGB_.
                    return child instanceof HGB_ ? (HGB_) child : null;
                    //过滤连接柜
                } else if (isFilterLinkHGB && child instanceof HGB_){
                    return (HGB_) child;
                }
            }
        }
        return null;
    }

    /**
     * Same backward walk as the other overloads, requiring the child's left edge to equal the
     * dragged left edge (centerX - dragWidth/2 in float). A child whose link tag holds dragView's
     * hashCode is passed over, so the search moves on to the next child above.
     */
    public View getYBeforeChildBaseLine(View dragView,int dragHeight,int dragWidth,int centerY,int centerX) {
        int size = getYSortList().size();
        for (int i = size - 1; i > -1; i--) {
            View child = getYSortList().get(i);
            //拿到拖拽中view以上view
            if (child.getY() < (centerY - dragHeight / 2f) && centerX - dragWidth / 2f == child.getX()) {
                Object linkTag = child.getTag(R.id.id_tag_good_linkhgb_hashcode);
                if (linkTag != null && ((int)linkTag) == dragView.hashCode()){//连接柜
                    continue;
                } else {
                    return child;
                }
            }
        }
        return null;

    }
    /**
     * Integer version: centerY - dragHeight / 2 and centerX - dragWidth / 2 use integer division,
     * so odd sizes round down; e.g. height 101 with center 150 gives a top of 100. With
     * isFilterRule, children other than HGB_, H or ComponentCombineLayout are skipped and the walk
     * continues upward.
     */
    public View getYBeforeChildBaseLine(int dragHeight,int dragWidth,int centerY,int centerX, boolean isFilterRule) {
        int size = getYSortList().size();
        for (int i = size - 1; i > -1; i--) {
            View child = getYSortList().get(i);
            //拿到拖拽中view以上view
            if (child.getY() < (centerY - dragHeight / 2) && centerX - dragWidth / 2 == child.getX()) {
                if (!isFilterRule){
                    return child;
                } else if (isFilterRule && child instanceof HGB_||
                        child instanceof H||
                        child instanceof ComponentCombineLayout){
                    return child;
                }
            }
        }
        return null;
    }
    /**
     * Walks the x-sorted list from the left and returns the first child whose right edge lies left
     * of the dragged left edge and whose top falls within the dragged vertical span, inclusive at
     * both ends.
     */
    public View getXBeforeChildBaseLine(int width,int height,int centerX,int centerY) {
        List<View> sortList = getXSortList();
        for (View child : sortList) {
            //拿到水平方向当前位置之前的view
            if (child.getRight() < (centerX - width / 2) &&
                    (centerY - height / 2) <= child.getY() &&
                    (centerY + height / 2) >= child.getY()
            ) {
                return child;
            }
        }
        return null;
    }
    /**
     * Only a BZGood result counts; any other first match gives null rather than a further search.
     */
    public View getXBeforeGoodBaseLine(int width, int height, int centerX, int centerY) {
        View baseGood = getXBeforeChildBaseLine(width,height,centerX,centerY);
        if (baseGood instanceof BZGood){
            return  baseGood;
        }
        return null;
    }
    /**
     * Forward walk over the y-sorted list, so the first match is the highest child whose top lies
     * below the dragged bottom and whose horizontal span contains centerX, inclusive at both
     * edges. dragheight / 2 is integer division done before the float addition.
     */
    public View getYAfterChildBaseLine(View dragview, int dragheight, int dragwidth, float centerY, float centerX) {
        List<? extends View> childList = getYSortList();
        for (View child : childList) {
            //拿到拖拽中view以下view
            if (child.getY() > (dragheight / 2 + centerY)  &&
                    (centerX >= child.getX()) && (centerX <= child.getX() + child.getMeasuredWidth()) ) {
                Object linkTag = child.getTag(R.id.id_tag_good_linkhgb_hashcode);
                if (linkTag != null && ((int)linkTag) == dragview.hashCode()){//连接柜
                    continue;
                }
                return child;
            }
        }
        return null;
    }
    /**
     * Ignores horizontal position entirely: any child below the dragged bottom qualifies. With
     * isFilterRule, children of other types are skipped and the forward walk continues.
     */
    public View getYAfterChildBaseLine(int dragHeight, int centerY,boolean isFilterRule) {
        List<? extends View> sortList = getYSortList();
        for (View child : sortList) {
            //拿到拖拽中view以下view
            if (child.getY() > (dragHeight/ 2 + centerY)) {
                if(isFilterRule){
                    if (child instanceof HGB_ ||
                            child instanceof H||
                            child instanceof ComponentCombineLayout){
                        return child;
                    }
                }else {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * Looks only at the entry right after view in y order. The last entry, or a view not among the
     * parent's children, yields null; with isFilterRule, a next entry of another type also yields
     * null, because view cannot match again later in the loop.
     */
    public View getYAfterChild(View view, boolean isFilterRule) {
        int size = getYSortList().size();
        for (int i = 0; i < size ; i++){
            if (view == getYSortList().get(i)){
                if (i+1 > size -1){
                    return null;
                }
                View next = getYSortList().get(i + 1);
                if (!isFilterRule){
                    return next;
                }else {
                    if (next instanceof HGB_
                            || next instanceof H
                            || next instanceof ComponentCombineLayout){
                        return next;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns the first BZGood below the dragged bottom whose horizontal span contains centerX;
     * other children below are passed over.
     */
    public BZGood getYAfterGoodBaseLine(int dragHeight, int dragWidth, int centerY, int centerX) {
        List<View> sortList = (List<View>) getYSortList();
        for (View child : sortList) {
            //拿到拖拽中view以下view
            if (child.getY() > dragHeight/ 2 + centerY ) {
                //中心X落在该家具的横向范围内
                if ((centerX >= child.getX()) && (centerX <= child.getX() + child.getMeasuredWidth()) && child instanceof BZGood ) {
                        return (BZGood) child;
                }
            }
        }
        return null;
    }
    /**
     * 查找移动对象下方（或组合柜范围内）横向完全覆盖它的横板、隔断或组合柜。
     * @param movedHeight  移动的BG的高度
     * @param movedWidth   移动的BG的宽度
     * @param centerY      移动的BG所在的mapY
     * @param centerX      移动的BG所在的mapX
     * @return  HGB_、HorizontalPartition、ComponentCombineLayout 之一；
     *          否则返回null;
     */
    public View getYAfterBaseLine(int movedHeight, int movedWidth, int centerY, int centerX) {
        List<View> sortList = (List<View>) getYSortList();
        for (View child : sortList) {
            // A combine layout counts even when it does not lie below, as long as the moved bottom
            // is above its bottom; see inCombineComponent.
            if ((child.getY() > movedHeight/2 + centerY) || inCombineComponent(movedHeight, centerY, child)) {
                // The moved span must fit wholly inside the child. Center 300 and width 200 give
                // 200..400, which fits a child at x 150 with measured width 300 (150..450) but not
                // one at x 250.
                if ((centerX - movedWidth/2 >= child.getX()) && (centerX + movedWidth/2 <= child.getX() + child.getMeasuredWidth())) {
                    if (child instanceof HGB_ || child instanceof H ||child instanceof ComponentCombineLayout) {
                        return child;
                    }
                }
            }
        }
        return null;
    }
    /**
     * Taken together, the three X conditions amount to exact left alignment. The center comes from
     * the measured size while the edge offsets use getHeight and getWidth, so the computed top
     * matches getY only when both sizes agree, up to integer rounding.
     */
    public View getYBeforeChildBaseLine(View dragView,boolean isFilterRule) {
        //用于检测当前拖拽之处上方左边对齐的view.
        int dragCenterY = (int) (dragView.getY() + dragView.getMeasuredHeight()/2);
        int dragCenterX = (int) (dragView.getX() + dragView.getMeasuredWidth()/2);
        int dragHeight = dragView.getHeight();
        int dragWidth = dragView.getWidth();

        List<View> sortList = (List<View>) getYSortList();
        for (int i = sortList.size() - 1; i > -1; i--) {
            View child = sortList.get(i);
            //拿到拖拽中view以上view
            if (child.getY() < (dragCenterY - dragHeight / 2)  &&
                    (dragCenterX - dragWidth/2) == child.getX() &&
                    (dragCenterX - dragWidth/2) <= child.getX() &&
                    (dragCenterX + dragWidth/2) >= child.getX()  ) {
                if (isFilterRule){
                    if (child instanceof HGB_ ||child instanceof H||child instanceof ComponentCombineLayout){
                        return child;
                    }
                }else{
                    return child;
                }
            }
        }
        return null;
    }
    /**
     * Forward walk for the first child that fully covers the dragged width and either lies below
     * the dragged bottom or is a combine layout whose bottom is still below it. isFilter restricts
     * the match to HGB_, H and ComponentCombineLayout and otherwise keeps searching.
     */
    public View getYAfterBaseLine(View dragView,boolean isFilter) {
        //用于检测当前拖拽之处的底部最近的那个底部plane.
        int dragHeight = dragView.getHeight();
        int dragWidth = dragView.getWidth();
        int dragCenterY = (int) (dragView.getY() + dragHeight/2);
        int dragCenterX = (int) (dragView.getX() + dragWidth/2);

        List<View> sortList = (List<View>) getYSortList();
        for (View child : sortList) {
            if (child.getY() > (dragCenterY + dragHeight / 2)  ||
                    inCombineComponent(dragHeight,dragCenterY,child)) {//拿到拖拽中view以下view
                if ((dragCenterX - dragWidth/2 >= child.getX()) && (dragCenterX + dragWidth/2 <= child.getX() + child.getMeasuredWidth())  ) {  //横向完全落在该view范围内
                    if (isFilter){
                        if (child instanceof HGB_ ||child instanceof H ||child instanceof ComponentCombineLayout){
                            return child;
                        }
                    }else {
                        return child;
                    }
                }

            }
        }
        return null;
    }
    /**
     * Works like getYAfterBaseLine(View, boolean), but the allowed types come from filterViews and
     * are matched by exact class through getClass(), so a subclass of a listed class does not
     * match. With no classes passed, nothing matches and null is returned.
     */
    public View getViewBaseLine(View dragView,Class... filterViews) {
        //用于检测当前拖拽之处的底部最近的那个底部plane.
        int dragCenterY = (int) (dragView.getY() + dragView.getMeasuredHeight()/2);
        int dragCenterX = (int) (dragView.getX() + dragView.getMeasuredWidth()/2);
        int dragHeight = dragView.getHeight();
        int dragWidth = dragView.getWidth();

        List<View> sortList = (List<View>) getYSortList();
        for (View child : sortList) {
            if (child.getY() > (dragCenterY + dragHeight / 2)  ||
                    inCombineComponent(dragHeight,dragCenterY,child)) {//先判定是否在合理点位的检测范围内
                if ((dragCenterX - dragWidth/2 >= child.getX()) && (dragCenterX + dragWidth/2 <= child.getX() + child.getMeasuredWidth())) {  //横向完全落在该view范围内
                    if (Arrays.asList(filterViews).contains(child.getClass())) {
                        return child;
                    }
                }
            }
        }
        return null;
    }
    /**
     * 当前位置检测组合柜情况。
     * @param dragHeight  拖拽的layout高度
     * @param dragCenterY 拖拽中心Y 位置
     * @param child      在集合中查找
     * @return  是否在组合柜范围内
     */
    public boolean inCombineComponent(int dragHeight, int dragCenterY, View child) {
        // Example: dragged center Y 400 and height 100 give a bottom of 450. A combine layout at y
        // 300 with measured height 200 ends at 500, so it counts whether the drag is inside it or
        // above it.
        return (child instanceof ComponentCombineLayout) && (dragCenterY + dragHeight/2 < child.getY() + child.getMeasuredHeight());
    }


    /**
     * Returns the first child in top order whose top is below the dragged bottom, with no
     * horizontal or type test.
     */
    public View getYAfterChild(int dragHeight, int centerY) {
        List<? extends View> sortList = getYSortList();
        for (View child : sortList) {
            //拿到拖拽中view以下view
            if (child.getY() > (dragHeight / 2 + centerY)) {
                return child;
            }
        }
        return null;
    }


    /**
     * Rebuilds and re-sorts the shared list on every call, so callers that invoke it inside a loop
     * re-sort on each pass; the order stays the same while the layout is unchanged.
     */
    public List<? extends View> getYSortList() {
        List<? extends View> originList = getOriginList();
        return ySortList(originList);
    }
    public List<? extends View> ySortList(List<? extends View> originList){
        //先按left排序，再按top排序
        Collections.sort(originList, (o1,o2)-> {

                RectF o1Rect = ScreenUtils.calcViewScreenLocation(o1);
                RectF o2Rect = ScreenUtils.calcViewScreenLocation(o2);

                // The cast truncates the difference, so left edges less than one pixel apart
                // compare as equal.
                return (int) (o1Rect.left - o2Rect.left);
        });
        // Collections.sort is stable, so this second sort by top keeps the left order among equal
        // tops. The result is ordered by top ascending, with ties broken by left.
        Collections.sort(originList, (o1,o2)-> {

                RectF o1Rect = ScreenUtils.calcViewScreenLocation(o1);
                RectF o2Rect = ScreenUtils.calcViewScreenLocation(o2);

                return (int) (o1Rect.top - o2Rect.top);
        });
        return originList;
    }

    public List<View> getXSortList() {
        List<View> originList = getOriginList();
        return xSortList(originList);
    }
    public List<View> xSortList(List<View> originList){
        //先按top排序，再按left排序
        Collections.sort(originList, (o1,o2)-> {

                RectF o1Rect = ScreenUtils.calcViewScreenLocation(o1);
                RectF o2Rect = ScreenUtils.calcViewScreenLocation(o2);

                return (int) (o1Rect.top - o2Rect.top);
        });
        // Mirror of ySortList: relying on the same stability, the final order is by left, with
        // ties broken by top.
        Collections.sort(originList, (o1,o2)-> {

            RectF o1Rect = ScreenUtils.calcViewScreenLocation(o1);
            RectF o2Rect = ScreenUtils.calcViewScreenLocation(o2);

            return (int) (o1Rect.left - o2Rect.left);
        });
        return originList;
    }
    public List<View> getOriginList() {
        // Clearing first keeps earlier results from piling up; the list then holds the parent's
        // children in child index order.
        views.clear();
        int childCount = parent.getChildCount();
        for (int i = 0;i < childCount ;i++){
            //外层循环,依次取出每个可能覆盖的View
            View child = parent.getChildAt(i);
            views.add(child);
        }
        return views;
    }
    public boolean ifFindViewUnderCover(float touchy, float touchx) {
        View view = findViewUnderCover(touchy, touchx);
        return view != null;
    }

    public View findViewUnderCover(float touchy, float touchx) {
        int childCount = parent.getChildCount();
        // Walks from the highest child index down, so the last-added child containing the point
        // wins; points on an edge count as inside.
        for (int i = childCount-1;i >= 0 ;i--){
            //外层循环,依次取出每个可能覆盖的View
            View child = parent.getChildAt(i);
            if (touchy < child.getTop() || touchy > child.getBottom() || touchx < child.getLeft() || touchx > child.getRight()){
                continue;
            }
            return child ;
        }
        return null;
    }
    public View findTieHeView(float touchY, float touchX) {
        int childCount = parent.getChildCount();
        for (int i = childCount-1;i >= 0 ;i--){
            //外层循环,依次取出每个可能覆盖的View
            View child = parent.getChildAt(i);
            // Matches when touchY lies above bottom - touch_DW and no further than bottom +
            // touch_DW, and touchX lies within left..right. E.g. with touch_DW 100 and a bottom at
            // 500, touch Y from just over 400 up to 600 qualifies. Only HGB_ children are
            // returned; others are skipped.
            final int touch_DW = CustomRoomUtil.getScreenPx(224);
            boolean result1 = touch_DW >= touchY - child.getBottom() && (touchY > child.getBottom() - touch_DW);
            boolean result2 = touchX >= child.getLeft() && touchX <= child.getRight();
            if (result1 && result2){
                if (child instanceof HGB_){
                    return child;
                }
            }

        }
        return null;
    }
    /**
     * 检测拖拽对象放置位置下是否有View
     */
    public boolean ifFindViewUnder(PopBean movedBg, float touchY, float touchX) {
        // Width and height come from the PopBean's dk sizes converted to pixels, and the drop
        // rectangle is centered on the touch point.
        float movedBGW = CustomRoomUtil.getScreenPx2 (movedBg.getDkWidth());
        View view = findViewUnder(movedBg,touchY, touchX,movedBGW);
        return view != null;
    }
    //自定义触摸尺寸
    public boolean ifFindViewUnder(PopBean movedBg, float touchY, float touchX,float touchDw) {
        // touchDw replaces the converted PopBean width as the drop rectangle's width; the height
        // still comes from the PopBean.
        View view = findViewUnder(movedBg,touchY, touchX,touchDw );
        return view != null;
    }
    /**
     * 查找拖拽对象放置位置下的View
     */
    public View findViewUnder(PopBean movedBg, float touchY, float touchX) {
        return findViewUnder(movedBg,touchY,touchX,CustomRoomUtil.getScreenPx2 (movedBg.getDkWidth()));
    }
    /**
     * The first child, counting down from the highest index, whose hit rectangle intersects the
     * drop rectangle decides the result. Rect.intersects needs real overlap, so rectangles that
     * only share an edge do not count.
     */
    private View findViewUnder(PopBean movedBg, float touchY, float touchX, float movedBGW) {
        float left =  touchX - movedBGW/2f; //moveBG 左侧的放置点位。
        float movedBGH = CustomRoomUtil.getScreenPx2(movedBg.getDkHeight());
        float top = touchY - movedBGH/2f;   //moveBG 上侧的放置点位。
        Rect rectFromMove = new Rect((int) left, (int) top, (int) (left+movedBGW), (int) (top+movedBGH));

        int childCount = parent.getChildCount();
        Rect targetRect = new Rect();
        for (int i = childCount-1;i >= 0 ;i--){
            //外层循环,依次取出每个可能覆盖的View
            View child = parent.getChildAt(i);
            child.getHitRect(targetRect);
            boolean intersects = Rect.intersects(rectFromMove, targetRect);//相交区域
            if (intersects){  //将目标移动的view与每个View做 相交区域算法，是否有相交区域
                if (child instanceof ComponentCombineLayout){ //组合柜需要单独检测组合柜内的可见子级区域。
                    Rect tempCR = new Rect();
                    ComponentCombineLayout combineLayout = (ComponentCombineLayout) child;
                    int intraChildCount = combineLayout.getChildCount();
                    for (int j = 0;j<intraChildCount;j++){
                        View intraChild = combineLayout.getChildAt(j);
                        intraChild.getHitRect(tempCR);
                        // The inner hit rect is relative to the combine layout, so it is shifted
                        // by the layout's top-left into the parent's coordinates; e.g. inner left
                        // 10 in a layout at left 200 becomes 210.
                        int offsetTop = targetRect.top;
                        int offsetLeft = targetRect.left;
                        tempCR.top += offsetTop;
                        tempCR.left+=offsetLeft;
                        tempCR.right+=offsetLeft;
                        tempCR.bottom+=offsetTop;
                        if (Rect.intersects(rectFromMove,tempCR)){
                            return child;
                        }
                    }
                    // If none of the combine layout's children overlap, the result is null, and
                    // children at lower indices are not checked.
                    return null;

                } else{ //非组合柜类，直接返回
                    return child;
                }
            } else{ //如果没有跟当前的child相交，则继续到下个子view寻找
                continue;
            }
        }

        return null;
    }

    /**
     * Only BZGood children count as overlap; the drop rectangle is built the same way as in
     * findViewUnder.
     */
    public boolean ifFindGoodUnder(PopBean movedBg, float touchY, float touchX) {
        float movedBGW = CustomRoomUtil.getScreenPx2 (movedBg.getDkWidth());
        float left =  touchX - movedBGW/2f; //moveBG 左侧的放置点位。
        float movedBGH = CustomRoomUtil.getScreenPx2(movedBg.getDkHeight());
        float top = touchY - movedBGH/2f;   //moveBG 上侧的放置点位。
        Rect rectFromMove = new Rect((int) left, (int) top, (int) (left+movedBGW), (int) (top+movedBGH));

        if (parent instanceof ComponentCombineLayout){  //在组合柜中时做重叠检测
            final Rect containerRect = new Rect();
            // The container's hit rect gives its offset within its own parent, which is used to
            // move the drop rectangle out of the combine layout's coordinates.
            parent.getHitRect(containerRect);
            int offsetT = containerRect.top;
            int offsetL = containerRect.left;
            //换算到组合柜父容器的坐标
            rectFromMove.left += offsetL;
            rectFromMove.right += offsetL;
            rectFromMove.top += offsetT;
            rectFromMove.bottom += offsetT;

            //在组合柜中的子级柜， 检测与大组合柜平级的单个柜之间是否存在交集
            CustomLayoutParent containerParent = (CustomLayoutParent) parent.getParent();
            // Requires the combine layout's parent to be a CustomLayoutParent, since the cast
            // throws ClassCastException otherwise. Its BZGood children, which are siblings of the
            // combine layout, are tested instead of the layout's own children.
            int parentChildCount  = containerParent.getChildCount();
            for (int k = parentChildCount-1;k >= 0 ;k--){
                View partedChild = containerParent.getChildAt(k);
                if (partedChild instanceof BZGood) {
                    Rect childHit = new Rect();
                    partedChild.getHitRect(childHit);
                    final boolean intersectsSep = Rect.intersects(rectFromMove, childHit);
                    if (intersectsSep) {
                        return true;
                    }
                }
            }
            return false;
        }

        // Outside a combine layout, the parent's own BZGood children are tested in the parent's
        // coordinates.
        int childCount = parent.getChildCount();
        for (int i = childCount-1;i >= 0 ;i--){
            //外层循环,依次取出每个可能覆盖的View
            View child = parent.getChildAt(i);
            if (child instanceof BZGood) {
                Rect targetRect = new Rect();
                child.getHitRect(targetRect);
                boolean intersects = Rect.intersects(rectFromMove, targetRect);//相交区域
                if (intersects) {
                    return true;
                }else{ //如果没有跟当前的child相交，则继续到下个子view寻找
                    continue;
                }
            }
        }
        return false;
    }
}
