/*
 * Renders a list of rows in which each outer row holds its own horizontal RecyclerView of string
 * key/value cells, so a table of entries can be shown row by row. Each outer item is a list of map
 * entries; binding a row gives its inner list a fresh non-scrolling horizontal LinearLayoutManager
 * and a new ModuleParticularsAdapter2 built from the shared width map. One view pool and one
 * divider decoration are created per outer adapter and shared by all of its inner lists. The
 * divider reserves a scaled gap to the right of every cell but paints only the gap after the last
 * cell. The data list and width map are supplied only through the constructor, since both bind
 * methods throw; a static helper builds sample JSON, parses it with Gson and returns one product
 * list re-serialized as JSON.
 */
package cn.tellazo.customroom.ui.bom.module_particulars;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.ui.bom.module_particulars.bean.SchemeParticularsBean;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;

import com.google.gson.Gson;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each element of the adapter's data is one ArrayList of map entries, and that whole list becomes
 * one outer row; the entries inside it become the cells of that row's inner RecyclerView, so the
 * outer item count equals the number of lists, not the number of entries.
 */
public class ModuleParticularsAdapter extends BaseRecyclerAdapter<ArrayList<Map.Entry<String, String>>,
        ModuleParticularsAdapter.ViewHolder> {

    /**
     * Created once per outer adapter and handed to every inner RecyclerView, so cell views
     * scrolled out in one row can be reused when another row binds, instead of each row keeping a
     * private pool.
     */
    private final RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * A single decoration instance shared by all inner lists; because the same object is reused,
     * removeItemDecoration with this reference can find and drop it before it is added again on
     * rebind.
     */
    private RecyclerView.ItemDecoration decor;
    /**
     * Passed unchanged to every ModuleParticularsAdapter2 created in bindData, so all rows receive
     * the same map object; it must be non-null, which the constructor enforces.
     */
    private Map<String, Integer> mWidths;

    /**
     * The context is used only to resolve the divider color and is not kept; the list and map are
     * required, and passing null for either throws NullPointerException before the pool or
     * decoration is created.
     */
    public ModuleParticularsAdapter(Context context, List<ArrayList<Map.Entry<String, String>>> list,
                                    Map<String, Integer> mWidths) {
        this.mWidths = mWidths;
        // The field is assigned first and then checked, so a null map fails here, before the list
        // is examined; when both are null the exception therefore concerns the map.
        if (this.mWidths == null) {
            throw new NullPointerException("mWidths can be null.");
        }
        // Checked after the map, so this throw is reached only when the map was non-null; an empty
        // list passes and simply yields no outer rows.
        if (list == null) {
            throw new NullPointerException("list can be null.");
        }
        // Stored in the mDataList field inherited from BaseRecyclerAdapter rather than in a field
        // of this class, and it is the only place this adapter's data is set, because both bind
        // overloads below refuse new data.
        this.mDataList = list;
        // The pool lives as long as this adapter, so views are shared among this adapter's rows
        // only; a second ModuleParticularsAdapter gets a separate pool.
        recycledViewPool = new RecyclerView.RecycledViewPool();
        // The divider color comes from the app's R.color.divider resource, resolved once here and
        // fixed in the decoration's Paint for the adapter's lifetime.
        decor = new SimpleItemDecoration(context.getResources().getColor(R.color.divider));
    }

    /**
     * Inner (non-static) class, so each instance keeps a reference to the enclosing adapter even
     * though it reads none of its fields; it adds a right-hand gap to every cell and fills only
     * the last cell's gap.
     */
    class SimpleItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * A Paint left at its default fill style, so drawRect in onDraw paints a solid block in
         * the divider color rather than an outline.
         */
        private final Paint mPaint = new Paint();

        /**
         * Only the color is configured; stroke width and style stay at their defaults, which suits
         * the filled rectangle drawn in onDraw.
         */
        public SimpleItemDecoration(int color) {
            mPaint.setColor(color);
        }

        /**
         * Sets only the right inset and leaves left, top and bottom at zero, so every cell,
         * including the last, is pushed 3 units (scaled by AutoUtils to the current screen) away
         * from its right neighbour or the list edge; with four cells there are four such gaps.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = AutoUtils.getPercentWidthSize(3);//根据比例伸缩的px
        }

        /**
         * Runs before the children are drawn, so it can paint in the inset areas that
         * getItemOffsets reserved; gaps between cells stay unpainted and show whatever lies
         * behind, while the gap after the last cell is filled.
         */
        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Loops over the child views currently attached to the RecyclerView, which are the
            // laid-out cells, not over the whole data set, so an off-screen last item draws
            // nothing.
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                // The layout position is compared with the item count from State so the check
                // follows the layout pass, not pending adapter changes.
                int position = parent.getChildLayoutPosition(view);
                // With an item count of 5 the test is position == 4, so only the fifth cell
                // matches; with one item the single cell at position 0 matches and gets the block.
                if (position == state.getItemCount() - 1) {
                    // The block spans the cell's own height and sits exactly in its reserved
                    // inset: a cell whose right edge is at 300 with a scaled inset of 3 gets a
                    // rectangle from x 300 to 303 between its top and bottom.
                    c.drawRect(view.getRight(), view.getTop(), view.getRight() + AutoUtils.getPercentWidthSize(3), view.getBottom(),
                            mPaint);//在最后一条item的右边绘制一条区域
                }
            }
        }
    }


    /**
     * Ignores viewType because this adapter has one kind of row; every holder inflates the same
     * layout containing a single inner RecyclerView.
     */
    @Override
    public ViewHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup group, int viewType) {
        return new ModuleParticularsAdapter.ViewHolder(inflater, group);
    }

    /**
     * The base adapter passes the outer item for this position as list; the holder first wires the
     * inner RecyclerView and data, then runs bindEvent with the same arguments.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, ArrayList<Map.Entry<String, String>> list, int position) {
        // bindData must come first because it installs the inner adapter; bindEvent follows with
        // the same list and position.
        holder.bindData(list, position);
        holder.bindEvent(list, position);
    }

    /**
     * Always throws UnsupportedOperationException, so data cannot be swapped through this
     * overload; the constructor is the only way to supply rows.
     */
    @Override
    public BaseRecyclerAdapter bind(List<ArrayList<Map.Entry<String, String>>> list) {
        throw new UnsupportedOperationException();
    }

    /**
     * Always throws UnsupportedOperationException as well; callers must not use either bind
     * overload with this adapter and should construct a new one for different data.
     */
    @Override
    public BaseRecyclerAdapter bind() {
        throw new UnsupportedOperationException();
    }

    /**
     * Inner (non-static) class so bindData can reach the outer adapter's shared pool, shared
     * decoration and width map directly.
     */
    public class ViewHolder extends BaseRecyclerAdapter.ViewHolder {

        /**
         * ButterKnife's generated binder assigns this field directly, which is why it is not
         * private; it refers to the inner RecyclerView with id rv in the inflated row layout.
         */
        @BindView(R.id.rv)
        RecyclerView mRv;

        /**
         * Builds the row view from the inflater and parent group supplied by onCreateItemHolder;
         * no data is touched here, all of it arrives later in bindData.
         */
        public ViewHolder(LayoutInflater inflater, ViewGroup group) {
            // attachToRoot is false because RecyclerView attaches item views itself; the group is
            // still passed so the row's root gets layout params sized for the parent.
            super(inflater.inflate(R.layout.custom_item_rv_module_particulars, group, false));
        }

        /**
         * Reconfigures the inner list from scratch on every bind, including for recycled holders:
         * it sets the shared pool, re-adds the shared decoration once, installs a new layout
         * manager and a new inner adapter for data. position is not used.
         */
        public void bindData(List<Map.Entry<String, String>> data, int position) {
            // Every inner list gets the same pool, so cells released by one row when its adapter
            // is replaced can be picked up by the next row bound.
            mRv.setRecycledViewPool(recycledViewPool);
            // 复用的holder已添加过该分割线，先移除避免重复叠加
            mRv.removeItemDecoration(decor);
            // After the removal above, the decoration is present exactly once on this inner list,
            // so the right gap is counted once per cell rather than growing with each rebind.
            mRv.addItemDecoration(decor);
            // A new horizontal, non-reversed LinearLayoutManager is set on every bind, so cells
            // are laid out left to right starting at the row's left edge.
            mRv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            // A fresh inner adapter per bind, built from the shared width map, so no inner adapter
            // state carries over from the data a recycled holder showed before.
            ModuleParticularsAdapter2 adapter2 = new ModuleParticularsAdapter2(mWidths);
            // The inner adapter's bind(data) result is what gets installed; replacing the adapter
            // makes RecyclerView recycle the previous cells into the shared pool.
            mRv.setAdapter(adapter2.bind(data));
        }

        /**
         * Runs after bindData on every bind but has an empty body, so rows register no click or
         * other listeners and data and position go unused.
         */
        public void bindEvent(List<Map.Entry<String, String>> data, int position) {
        }

    }

    /**
     * mock
     */
    public static String mockDatas() {
        // The literal is one JSON object holding several product arrays, a door object and scheme
        // totals; some numeric fields are written as quoted strings and others as bare numbers,
        // and the Gson parse below must accept both forms for the fields the bean declares.
        String s = "{\n" +
                "\"zj_products\": [\n" +
                "{\n" +
                "\"product_no\": \"L-560-00-000\",\n" +
                "\"product_name\": \"560拉篮\",\n" +
                "\"product_height\": \"224\",\n" +
                "\"product_width\": \"560\",\n" +
                "\"product_deep\": \"0\",\n" +
                "\"product_count\": 1,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 470,\n" +
                "\"product_dis_price\": \"319.6\",\n" +
                "\"product_total_price\": \"470.0\",\n" +
                "\"product_dis_total_price\": \"319.6\"\n" +
                "}\n" +
                "],\n" +
                "\"score_products\": [\n" +
                "{\n" +
                "\"product_no\": \"ZC2371-16-00-000\",\n" +
                "\"product_name\": \"自定义衣柜外侧板\",\n" +
                "\"product_height\": \"2371\",\n" +
                "\"product_width\": \"490\",\n" +
                "\"product_deep\": \"16\",\n" +
                "\"product_count\": 2,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"ZC3-2368-00-000\",\n" +
                "\"product_name\": \"内侧板\",\n" +
                "\"product_height\": \"2371\",\n" +
                "\"product_width\": \"490\",\n" +
                "\"product_deep\": \"25\",\n" +
                "\"product_count\": 2,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"ZB50-1200-00-000\",\n" +
                "\"product_name\": \"背板\",\n" +
                "\"product_height\": \"1200\",\n" +
                "\"product_width\": \"400\",\n" +
                "\"product_deep\": \"25\",\n" +
                "\"product_count\": 1,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"ZB50-1168-00-000\",\n" +
                "\"product_name\": \"背板\",\n" +
                "\"product_height\": \"1168\",\n" +
                "\"product_width\": \"400\",\n" +
                "\"product_deep\": \"25\",\n" +
                "\"product_count\": 1,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"ZH400-00-000\",\n" +
                "\"product_name\": \"层隔板\",\n" +
                "\"product_height\": \"490\",\n" +
                "\"product_width\": \"400\",\n" +
                "\"product_deep\": \"25\",\n" +
                "\"product_count\": 2,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"ZH-YTG400-00-000\",\n" +
                "\"product_name\": \"衣通杆\",\n" +
                "\"product_height\": \"490\",\n" +
                "\"product_width\": \"400\",\n" +
                "\"product_deep\": \"25\",\n" +
                "\"product_count\": 1,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"ZB102-1200-00-000\",\n" +
                "\"product_name\": \"背板\",\n" +
                "\"product_height\": \"1200\",\n" +
                "\"product_width\": \"816\",\n" +
                "\"product_deep\": \"25\",\n" +
                "\"product_count\": 1,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"ZB102-1168-00-000\",\n" +
                "\"product_name\": \"背板\",\n" +
                "\"product_height\": \"1168\",\n" +
                "\"product_width\": \"816\",\n" +
                "\"product_deep\": \"25\",\n" +
                "\"product_count\": 1,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"ZH816-00-000\",\n" +
                "\"product_name\": \"层隔板\",\n" +
                "\"product_height\": \"490\",\n" +
                "\"product_width\": \"816\",\n" +
                "\"product_deep\": \"25\",\n" +
                "\"product_count\": 2,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"ZH-YTG816-00-000\",\n" +
                "\"product_name\": \"衣通杆\",\n" +
                "\"product_height\": \"490\",\n" +
                "\"product_width\": \"816\",\n" +
                "\"product_deep\": \"25\",\n" +
                "\"product_count\": 1,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"ZB150-1200-00-000\",\n" +
                "\"product_name\": \"背板\",\n" +
                "\"product_height\": \"1200\",\n" +
                "\"product_width\": \"1200\",\n" +
                "\"product_deep\": \"25\",\n" +
                "\"product_count\": 1,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"ZB150-1168-00-000\",\n" +
                "\"product_name\": \"背板\",\n" +
                "\"product_height\": \"1168\",\n" +
                "\"product_width\": \"1200\",\n" +
                "\"product_deep\": \"25\",\n" +
                "\"product_count\": 1,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"ZH1200-00-000\",\n" +
                "\"product_name\": \"层隔板\",\n" +
                "\"product_height\": \"490\",\n" +
                "\"product_width\": \"1200\",\n" +
                "\"product_deep\": \"25\",\n" +
                "\"product_count\": 2,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"ZH-YTG1200-00-000\",\n" +
                "\"product_name\": \"衣通杆\",\n" +
                "\"product_height\": \"490\",\n" +
                "\"product_width\": \"1200\",\n" +
                "\"product_deep\": \"25\",\n" +
                "\"product_count\": 1,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "}\n" +
                "],\n" +
                "\"plate_products\": [\n" +
                "{\n" +
                "\"product_no\": \"\",\n" +
                "\"product_name\": \"\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 0,\n" +
                "\"product_deep\": 25,\n" +
                "\"product_count\": 0,\n" +
                "\"product_area\": 11.64,\n" +
                "\"product_unit\": \"\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 350,\n" +
                "\"product_dis_price\": \"238.0\",\n" +
                "\"product_total_price\": \"4074.0\",\n" +
                "\"product_dis_total_price\": \"2770.3\"\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"\",\n" +
                "\"product_name\": \"\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 0,\n" +
                "\"product_deep\": 16,\n" +
                "\"product_count\": 0,\n" +
                "\"product_area\": 2.34,\n" +
                "\"product_unit\": \"\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 272,\n" +
                "\"product_dis_price\": \"185.0\",\n" +
                "\"product_total_price\": \"636.5\",\n" +
                "\"product_dis_total_price\": \"432.9\"\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"\",\n" +
                "\"product_name\": \"\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 0,\n" +
                "\"product_deep\": 12,\n" +
                "\"product_count\": 0,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"\",\n" +
                "\"product_name\": \"\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 0,\n" +
                "\"product_deep\": 5,\n" +
                "\"product_count\": 0,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "}\n" +
                "],\n" +
                "\"wujin_products\": [\n" +
                "{\n" +
                "\"product_no\": \"W01-02-XX-00\",\n" +
                "\"product_name\": \"背板连接件\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 0,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 24,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"个\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 7,\n" +
                "\"product_dis_price\": \"4.8\",\n" +
                "\"product_total_price\": 168,\n" +
                "\"product_dis_total_price\": 115.2\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W02-01-3*13-00\",\n" +
                "\"product_name\": \"13沉头自攻钉\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 0,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 78,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"个\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W01-01-XX-00\",\n" +
                "\"product_name\": \"层板连接件\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 0,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 36,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"个\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 6,\n" +
                "\"product_dis_price\": \"4.1\",\n" +
                "\"product_total_price\": 216,\n" +
                "\"product_dis_total_price\": 147.6\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W06-01-388-00\",\n" +
                "\"product_name\": \"衣通杆\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 388,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 1,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"支\",\n" +
                "\"product_spec\": \"388mm\",\n" +
                "\"product_price\": \"39.0\",\n" +
                "\"product_dis_price\": 26.52,\n" +
                "\"product_total_price\": 39,\n" +
                "\"product_dis_total_price\": 26.52\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W04-07-XX-00\",\n" +
                "\"product_name\": \"衣通托\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 0,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 6,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"个\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 7,\n" +
                "\"product_dis_price\": \"4.8\",\n" +
                "\"product_total_price\": 42,\n" +
                "\"product_dis_total_price\": 28.8\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W02-01-3*25-00\",\n" +
                "\"product_name\": \"25沉头自攻钉\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 0,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 12,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"个\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W06-01-804-00\",\n" +
                "\"product_name\": \"衣通杆\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 804,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 1,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"支\",\n" +
                "\"product_spec\": \"804mm\",\n" +
                "\"product_price\": \"81.0\",\n" +
                "\"product_dis_price\": 55.08,\n" +
                "\"product_total_price\": 81,\n" +
                "\"product_dis_total_price\": 55.08\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W06-01-1188-00\",\n" +
                "\"product_name\": \"衣通杆\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 1188,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 1,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"支\",\n" +
                "\"product_spec\": \"1188mm\",\n" +
                "\"product_price\": \"119.0\",\n" +
                "\"product_dis_price\": 80.92,\n" +
                "\"product_total_price\": 119,\n" +
                "\"product_dis_total_price\": 80.92\n" +
                "}\n" +
                "],\n" +
                "\"door_products\": [\n" +
                "{\n" +
                "\"product_no\": \"W06-15-2350-00\",\n" +
                "\"product_name\": \"移门边料\",\n" +
                "\"product_height\": 30,\n" +
                "\"product_width\": 2350,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 4,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"支\",\n" +
                "\"product_spec\": \"2350\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W06-16-1182-00\",\n" +
                "\"product_name\": \"上下横\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 1182,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 4,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"支\",\n" +
                "\"product_spec\": \"1182\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W06-18-2454-00\",\n" +
                "\"product_name\": \"上滑轨\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 2454,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 1,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"支\",\n" +
                "\"product_spec\": \"2454\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W06-19-2454-00\",\n" +
                "\"product_name\": \"下滑轨\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 2454,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 1,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"支\",\n" +
                "\"product_spec\": \"2454\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W06-17-1182-00\",\n" +
                "\"product_name\": \"工字铝\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 1182,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 14,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"支\",\n" +
                "\"product_spec\": \"1182\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W06-20-1200*299*9-00-\",\n" +
                "\"product_name\": \"门芯板\",\n" +
                "\"product_height\": 299,\n" +
                "\"product_width\": 1200,\n" +
                "\"product_deep\": 9,\n" +
                "\"product_count\": 14,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"块\",\n" +
                "\"product_spec\": \"1200*299*9\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W06-20-1200*178*9-00-\",\n" +
                "\"product_name\": \"门芯板\",\n" +
                "\"product_height\": 178,\n" +
                "\"product_width\": 1200,\n" +
                "\"product_deep\": 9,\n" +
                "\"product_count\": \"2\",\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"块\",\n" +
                "\"product_spec\": \"1200*178*9\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W02-02-3*12-01\",\n" +
                "\"product_name\": \"圆头不锈钢自攻钉\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 0,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 32,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"个\",\n" +
                "\"product_spec\": \"4*10\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W04-19-XX-00\",\n" +
                "\"product_name\": \"移门上下滑轮\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 0,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": \"2\",\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"套\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W04-38-XX-00\",\n" +
                "\"product_name\": \"双面胶\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 0,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 1,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"条\",\n" +
                "\"product_spec\": \"适量\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W06-23-2350-00\",\n" +
                "\"product_name\": \"缓冲条\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 2350,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 4,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"条\",\n" +
                "\"product_spec\": \"2350\",\n" +
                "\"product_price\": 0,\n" +
                "\"product_dis_price\": 0,\n" +
                "\"product_total_price\": 0,\n" +
                "\"product_dis_total_price\": 0\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W04-20-XX-00\",\n" +
                "\"product_name\": \"移门缓冲器\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 0,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 2,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"付\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 199,\n" +
                "\"product_dis_price\": 135.32,\n" +
                "\"product_total_price\": 398,\n" +
                "\"product_dis_total_price\": 270.64\n" +
                "}\n" +
                "],\n" +
                "\"shoukou_products\": [\n" +
                "{\n" +
                "\"product_no\": \"W06-12-2474-00-B\",\n" +
                "\"product_name\": \"洞口上缘基料\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 2474,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 1,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"支\",\n" +
                "\"product_spec\": \"2474mm\",\n" +
                "\"product_price\": \"145.97\",\n" +
                "\"product_dis_price\": \"99.26\",\n" +
                "\"product_total_price\": 145.97,\n" +
                "\"product_dis_total_price\": 99.26\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W06-12-2430-00-B\",\n" +
                "\"product_name\": \"洞口左右基料\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 2430,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 2,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"支\",\n" +
                "\"product_spec\": \"2430mm\",\n" +
                "\"product_price\": \"143.37\",\n" +
                "\"product_dis_price\": 97.4916,\n" +
                "\"product_total_price\": 286.74,\n" +
                "\"product_dis_total_price\": 194.9832\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W06-13-2430-00-B\",\n" +
                "\"product_name\": \"左右基料盖板\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 2430,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 4,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"支\",\n" +
                "\"product_spec\": \"2430mm\",\n" +
                "\"product_price\": \"36.45\",\n" +
                "\"product_dis_price\": 24.786,\n" +
                "\"product_total_price\": 145.8,\n" +
                "\"product_dis_total_price\": 99.144\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W06-14-2474-00-B\",\n" +
                "\"product_name\": \"上缘外扣面板\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 2474,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 1,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"支\",\n" +
                "\"product_spec\": \"2474mm\",\n" +
                "\"product_price\": \"96.49\",\n" +
                "\"product_dis_price\": 65.6132,\n" +
                "\"product_total_price\": 96.49,\n" +
                "\"product_dis_total_price\": 65.6132\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W06-14-2430-00-B\",\n" +
                "\"product_name\": \"左右外扣面板\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 2430,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 2,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"支\",\n" +
                "\"product_spec\": \"2430mm\",\n" +
                "\"product_price\": \"94.77\",\n" +
                "\"product_dis_price\": 64.4436,\n" +
                "\"product_total_price\": 189.54,\n" +
                "\"product_dis_total_price\": 128.8872\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"W06-22-2430-00\",\n" +
                "\"product_name\": \"侧衔接塑胶条\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 2430,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 2,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"条\",\n" +
                "\"product_spec\": \"2430mm\",\n" +
                "\"product_price\": \"36.15\",\n" +
                "\"product_dis_price\": 24.582,\n" +
                "\"product_total_price\": 72.3,\n" +
                "\"product_dis_total_price\": 49.164\n" +
                "},\n" +
                "{\n" +
                "\"product_no\": \"现场施工费-5.88\",\n" +
                "\"product_name\": \"现场施工费\",\n" +
                "\"product_height\": 0,\n" +
                "\"product_width\": 0,\n" +
                "\"product_deep\": 0,\n" +
                "\"product_count\": 1,\n" +
                "\"product_area\": 0,\n" +
                "\"product_unit\": \"\",\n" +
                "\"product_spec\": \"\",\n" +
                "\"product_price\": 329.28,\n" +
                "\"product_dis_price\": 223.9104,\n" +
                "\"product_total_price\": 329.28,\n" +
                "\"product_dis_total_price\": 223.9104\n" +
                "}\n" +
                "],\n" +
                "\"door\": {\n" +
                "\"door_spec\": \"1242*2350\",\n" +
                "\"s_door_area\": \"2.94\",\n" +
                "\"door_has_count\": \"2\",\n" +
                "\"door_area\": 5.88,\n" +
                "\"s_door_price\": 488.92,\n" +
                "\"door_price\": 4625.72,\n" +
                "\"dis_door_price\": 3145.4896\n" +
                "},\n" +
                "\"gt_price\": 5375.5,\n" +
                "\"door_price\": 4625.72,\n" +
                "\"shoukou_price\": 1266.12,\n" +
                "\"dis_gt_price\": 3657.32,\n" +
                "\"dis_door_price\": 3145.4896,\n" +
                "\"dis_shoukou_price\": 860.962,\n" +
                "\"scheme_price\": 11267.34,\n" +
                "\"scheme_dis_price\": 7663.7716\n" +
                "}";
        // Gson maps the literal onto SchemeParticularsBean; keys with no matching field in the
        // bean are ignored, and a malformed literal would make fromJson throw a
        // JsonSyntaxException at this point.
        SchemeParticularsBean schemeParticularsBean = new com.google.gson.Gson().fromJson(s, SchemeParticularsBean.class);
        // Only the wujin_products list is serialized back, so the returned string is a JSON array
        // holding just that list's elements with the fields their class declares; every other
        // array, the door object and the totals are dropped, and if that list were null Gson would
        // return the text null.
        return new com.google.gson.Gson().toJson(schemeParticularsBean.getWujin_products());
    }
}
