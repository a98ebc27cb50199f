/*
 * Draws solid-colour dividers between RecyclerView items and reserves the space they occupy.
 * getItemOffsets adds mValue pixels after each item: on the right edge when the layout manager
 * scrolls horizontally, on the bottom edge otherwise. onDrawOver then paints a bar of that
 * thickness into each gap. Both methods use isHorizonTal to pick the axis and read the same
 * isDrawFirst and isDrawLast flags. The chained setters return this, so the flags can be set right
 * after construction.
 */
package cn.tellazo.dklibrary.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 自定义分割线,设置分割线颜色和分割线高度
 */
public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {
    /**
     * 分割线颜色
     */
    private int mColor ;
    /**
     * 分割线高度
     */
    private int mValue ;
    /**
     * Created in every constructor with the resolved colour; a new Paint fills by default, so
     * drawRect paints solid bars.
     */
    private final Paint mPaint;
    /**
     * Inset along the bar's length, applied together with marginRightOrBottom at the other end. In
     * a vertical list, width 1080, padding 0 and margins 30 and 30 give a bar from x=30 to x=1050.
     */
    private int marginLeftOrTop = 0 ;
    private int marginRightOrBottom = 0 ;
    /**
     * When false, no divider follows the item whose adapter position equals the adapter's
     * item count minus one.
     */
    private boolean isDrawLast = false ;
    /**
     * When true, position 0 also gets an offset and a bar before it: its left edge in a horizontal
     * list, its top edge in a vertical one.
     */
    private boolean isDrawFirst = false ;



    /**
     * Takes a colour int that is already resolved; value is the bar thickness in pixels and is
     * used both as the item offset and as the drawn size.
     */
    public  DividerItemDecoration2(@ColorInt int color, int value){
        mColor = color ;
        mValue = value ;
        mPaint = new Paint();
        mPaint.setColor(mColor);
    }
    /**
     * Same as the colour-int constructor, plus the two end insets used by onDrawOver.
     */
    public  DividerItemDecoration2(@ColorInt int color, int value,int marginLeftOrTop,int marginRightOrBottom){
        mColor = color ;
        mValue = value ;
        mPaint = new Paint();
        mPaint.setColor(mColor);
        this.marginLeftOrTop = marginLeftOrTop ;
        this.marginRightOrBottom = marginRightOrBottom ;
    }

    /**
     * Turns the colour resource id into a colour int once, here; the Context is not kept.
     */
    public DividerItemDecoration2(Context context, @ColorRes int colors, int value) {
        Resources resources = context.getResources() ;
        mColor = resources.getColor(colors) ;
        mValue = value ;
        mPaint = new Paint();
        mPaint.setColor(mColor);
    }
    public DividerItemDecoration2(Context context, @ColorRes int colors, int value,int marginLeftOrTop,int marginRightOrBottom) {
        Resources resources = context.getResources() ;
        mColor = resources.getColor(colors) ;
        mValue = value ;
        mPaint = new Paint();
        mPaint.setColor(mColor);
        this.marginLeftOrTop = marginLeftOrTop ;
        this.marginRightOrBottom = marginRightOrBottom ;
    }
    /**
     * Returns this for chaining; the flag is read again on every later offset and draw pass.
     */
    public DividerItemDecoration2 setDrawFirst(boolean drawFirst) {
        isDrawFirst = drawFirst;
        return this;
    }

    public DividerItemDecoration2 setDrawLast(boolean drawLast) {
        isDrawLast = drawLast;
        return this;
    }

    //邻居间隔栏

    /**
     * @param c 值对应着 RecyclerView 的Canvas
     * @param parent 值对应着 RecyclerView
     * @param state 值对应着 RecyclerView 的状态
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDrawOver runs after the children are drawn, so the bars are painted above any item
        // content that overlaps the gap.
        super.onDrawOver(c, parent, state);
        // The branch is picked by scroll orientation.
        if (isHorizonTal(parent)) {//如果是横向的列表
            int left = marginLeftOrTop;
            int right = marginRightOrBottom;
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            //获取recyclerView的子上Item的数目
            int childCount = parent.getChildCount();
            // Counts all adapter items, so the "last" position compared below is the last
            // adapter item.
            int layoutChildCount = state.getItemCount();
            // Only attached children are visited, so bars exist only for laid-out items, while
            // state.getItemCount() still counts the whole adapter.
            for (int i = 0; i < childCount; i++) {
                View childAt = parent.getChildAt(i);
                int childAdapterPosition = parent.getChildAdapterPosition(childAt);
                if(isDrawFirst && childAdapterPosition == 0){
                    int leftAsc = childAt.getTop();
                    Rect rect = new Rect() ;
                    rect.set(0,leftAsc - left,mValue ,bottom - right);
                    c.drawRect(rect,mPaint);
                }
                // Skips only this child; children after it in the child list still get a divider.
                if(!isDrawLast && childAdapterPosition == layoutChildCount -1 ){
                    continue;
                }
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                // The bar starts just past the child's right margin and is mValue wide, so it
                // fills the gap from outRect.right. For example, right 300, rightMargin 0 and
                // mValue 2 give x 300 to 302.
                int right1 = childAt.getRight() + params.rightMargin;
                int left1 = right1 + mValue;
                Rect rect = new Rect();
                rect.set(right1,top + left,left1,bottom - right);
                c.drawRect(rect,mPaint);
            }
        } else {
            int top = marginLeftOrTop;
            int bottom = marginRightOrBottom;
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            //获取recyclerView的子上Item的数目
            int childCount = parent.getChildCount();
            int layoutChildCount = state.getItemCount();
            for(int i = 0;i < childCount;i++){
                View childAt = parent.getChildAt(i);
                int childAdapterPosition = parent.getChildAdapterPosition(childAt);
                if(isDrawFirst && childAdapterPosition == 0){
                    // The bar ends at the child's top and extends mValue pixels upward into the
                    // space reserved by outRect.top. For example, top 2 and mValue 2 give y 0 to
                    // 2.
                    int topAsc = childAt.getTop();
                    Rect rect = new Rect() ;
                    rect.set(left + top, topAsc - mValue,right - bottom,topAsc);
                    c.drawRect(rect,mPaint);
                }
                if(!isDrawLast && childAdapterPosition == layoutChildCount -1 ){
                    continue;
                }
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                // For example, bottom 200, bottomMargin 10 and mValue 1 give a bar from y 210 to
                // 211.
                int top1 = childAt.getBottom() + params.bottomMargin;
                int bottom1 = top1 + mValue;
                Rect rect = new Rect();
                rect.set(left + top,top1,right - bottom,bottom1);
                c.drawRect(rect,mPaint);
            }
        }
    }
    /**
     * Returns true only when the layout manager scrolls horizontally; otherwise treated as vertical.
     */
    private boolean isHorizonTal(RecyclerView recyclerView){
        // A layout manager must already be set, because it is dereferenced without a check.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int layoutDirection = layoutManager.getLayoutDirection();
        // A grid or staggered manager is classified only by whether it scrolls horizontally.
        if(layoutManager.canScrollHorizontally()){
            return  true ;
        }
        return false;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Runs for each child during layout, before onDrawOver, and creates the gaps that
        // onDrawOver later fills.
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int layoutChildCount = state.getItemCount();
        if(isHorizonTal(parent)){
            //如果是为横向布局时
            if(isDrawFirst && childAdapterPosition == 0){
                outRect.left = mValue ;
            }
            // Returning here leaves no trailing gap after the last adapter item, matching the bar
            // skipped in onDrawOver. With 10 items, this is position 9.
            if(!isDrawLast && childAdapterPosition == layoutChildCount -1 ){
                return;
            }
            outRect.right = mValue ;
        }else {//垂直方向
            if(isDrawFirst && childAdapterPosition == 0){
                outRect.top = mValue;
            }
            if(!isDrawLast && childAdapterPosition == layoutChildCount -1 ){
                return;
            }
            outRect.bottom = mValue ;
        }
    }
}
