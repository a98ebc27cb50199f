/*
 * Reads the title, total and two JSON tables from the launching intent and lays each table out in
 * its own list. showTable parses a table, sizes its columns from their longest text and hands rows
 * of (column title, cell) pairs plus a title-to-width map to the row adapter; an empty or missing
 * table hides its list.
 */
package cn.tellazo.customroom.ui.bom.module_particulars;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.tellazo.customroom.R;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bill of materials of one part of the scheme (cabinet, doors, fittings...): the tables handed
 * over as JSON in key_module and key_standard, whose first row holds the column titles, under
 * the part's name (key_title) and its total price (key_total).
 */
@Route(path = "/custom/ModuleParticularsActivity")
public class ModuleParticularsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.custom_activity_module_particulars;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponents() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("key_title"));
        // An empty or missing total shows nothing rather than a bare currency sign.
        String total = getIntent().getStringExtra("key_total");
        ((TextView) findViewById(R.id.tv_total)).setText(TextUtils.isEmpty(total) ? "" : "￥" + total);
        showTable((RecyclerView) findViewById(R.id.rv_module), getIntent().getStringExtra("key_module"));
        showTable((RecyclerView) findViewById(R.id.rv_standard), getIntent().getStringExtra("key_standard"));
    }

    private void showTable(RecyclerView rv, String json) {
        List<List<String>> table = TextUtils.isEmpty(json) ? null
                : new Gson().<List<List<String>>>fromJson(json, new TypeToken<List<List<String>>>() {
        }.getType());
        if (table == null || table.isEmpty()) {
            rv.setVisibility(View.GONE);
            return;
        }
        // The first row supplies the column titles and is also shown as the first row of the list.
        List<String> head = table.get(0);
        // Each column gets a share of the screen width after its longest text.
        int[] lengths = new int[head.size()];
        int sum = 0;
        for (List<String> row : table) {
            // Cells past the title count are ignored, short rows only count the cells they have,
            // and null cells count as length 0.
            for (int i = 0; i < lengths.length && i < row.size(); i++) {
                lengths[i] = Math.max(lengths[i], row.get(i) == null ? 0 : row.get(i).length());
            }
        }
        for (int length : lengths) {
            // Each column counts as at least 1, so a column of empty cells still gets some width.
            sum += Math.max(length, 1);
        }
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        Map<String, Integer> widths = new HashMap<>();
        for (int i = 0; i < lengths.length; i++) {
            // Example: screen 1080 with lengths 2, 4 and 0 gives weights 2, 4, 1 and sum 7, so
            // widths 308, 617 and 154; integer division keeps the total at or under the screen
            // width. Columns sharing a title share one map entry, the later width winning.
            widths.put(head.get(i), screenWidth * Math.max(lengths[i], 1) / sum);
        }
        List<ArrayList<Map.Entry<String, String>>> rows = new ArrayList<>();
        for (List<String> row : table) {
            ArrayList<Map.Entry<String, String>> entries = new ArrayList<>();
            for (int i = 0; i < head.size() && i < row.size(); i++) {
                entries.add(new AbstractMap.SimpleEntry<>(head.get(i), row.get(i)));
            }
            rows.add(entries);
        }
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new ModuleParticularsAdapter(this, rows, widths));
    }

    @Override
    public void addTitleType() {
    }
}
