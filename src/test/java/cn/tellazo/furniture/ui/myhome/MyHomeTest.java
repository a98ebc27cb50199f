/*
 * Exercises the "my home" screens: building search, a building's house types, a house type's
 * cases, unit selection and choosing a city. Each screen is started by route or by launch with
 * extras. Checks read the counters, list adapters, the fields of requests recorded by the test
 * server and the intents started. The seed gives two buildings in the city, one building matching
 * the keyword, and two house types and two cases for building 1.
 */
package cn.tellazo.furniture.ui.myhome;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.tellazo.dklibrary.pojo.home.PropertyInfo;
import cn.tellazo.furniture.FurnitureTesting;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.ui.ShapesparkVideopreviewActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "my home" screens: searching buildings, walking a building's units, a house type's cases. */
public class MyHomeTest extends FurnitureTesting {
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps row position of a list as the user does, once the list has laid out its rows. */
    private static void tapRow(ListView list, int position, int clickable) {
        // populateItems lays out the ListView's rows so getChildAt can return them. A clickable of
        // 0 clicks the whole row as an item; any other value taps the child view with that id.
        shadowOf(list).populateItems();
        View row = list.getChildAt(position);
        if (clickable == 0) list.performItemClick(row, position, position);
        else tap(row.findViewById(clickable));
    }

    private static PropertyInfo.Bbuildings.Data building(int id) {
        // Only the building id is set; the household screen fetches the rest itself.
        PropertyInfo.Bbuildings.Data building = new PropertyInfo.Bbuildings.Data();
        building.setBuildings_id(id);
        return building;
    }

    @Test
    public void buildingsOfACity() {
        ARouter.getInstance().build("/app/BuindingByCityActivity").withString("city", "北京市").navigation();
        Activity search = next();
        // count_tv reaching "2" is the sign that the search answer has arrived.
        waitUntil(() -> text(search, R.id.count_tv).equals("2"));
        assertEquals("北京市", text(search, R.id.current_city_tv));
        assertEquals(2, ((ListView) search.findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void aKeywordSearchesNationwide() {
        // Given a keyword, the screen searches nationwide: the city label and the request's city
        // field both become 全国 instead of the city passed in.
        Activity search = launch(BuindingByCityActivity.class, new Intent().putExtra("city", "北京市").putExtra("keyword", "滨江"));
        waitUntil(() -> text(search, R.id.count_tv).equals("1"));
        assertEquals("全国", text(search, R.id.current_city_tv));
        assertEquals("全国", server.last("MyHomeBuildings/lists").fields.get("city"));
    }

    @Test
    public void householdListsTheHouseTypesAndOpensOne() {
        Activity household = launch(HouseholdActivity.class, new Intent().putExtra("building", building(1)));
        waitUntil(() -> text(household, R.id.current_property_tv).equals("阳光花园"));
        assertEquals("2", text(household, R.id.count_zp_type_tv));
        // Clicks the second row (position 1), whose house type id 2 is passed on as house_id.
        tapRow(household.findViewById(R.id.listview), 1, 0);
        // getNextStartedActivity also removes the intent it returns from the activity's queue.
        Intent open = shadowOf(household).getNextStartedActivity();
        assertEquals(HouseCaseActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("house_id", 0));
    }

    @Test
    public void houseCaseShowsTheCasesAndPlaysOne() {
        ARouter.getInstance().build("/app/HouseCaseActivity").withInt("house_id", 1).navigation();
        Activity cases = next();
        RecyclerView list = cases.findViewById(R.id.rv_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("阳光花园", text(cases, R.id.house_name_tv));
        assertEquals("A户型", text(cases, R.id.house_room_name_tv));
        // row waits until row 0 is laid out; tapping it asks getDecoratesVideo for program_id 1,
        // then opens the preview.
        tap(row(list, 0));
        assertEquals(ShapesparkVideopreviewActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertEquals("1", server.last("MyHomeBuildings/getDecoratesVideo").fields.get("program_id"));
    }

    @Test
    public void walkingTheUnitsSavesTheChosenHouse() {
        login(2);
        Activity select = launch(SelectHouseDetailActivity.class, new Intent().putExtra("id", "1"));
        ListView list = select.findViewById(R.id.listview);
        waitUntil(() -> list.getAdapter() != null);
        // Three taps on the first row, one for each of the building, unit and room levels, build
        // up the address checked below, which ends with a space.
        tapRow(list, 0, R.id.item_ll);
        tapRow(list, 0, R.id.item_ll);
        tapRow(list, 0, R.id.item_ll);
        assertEquals("1号楼 1单元 101 ", text(select, R.id.my_home_address_tv));
        tap(select.findViewById(R.id.join_my_home_address_tv));
        Intent open = nextIntent();
        assertEquals(HouseCaseActivity.class.getName(), open.getComponent().getClassName());
        // The chosen house id 3 is passed on as sel_id and also saved to user 2's building_data on
        // the server.
        assertEquals(3, open.getIntExtra("sel_id", 0));
        assertEquals("3", server.store.find("users", "id", 2).get("building_data").getAsString());
    }

    @Test
    public void withoutALocationTheCityIsChosenByHand() {
        login(1);
        ARouter.getInstance().build("/app/SelectMyHomeCountryActivity").navigation();
        Activity country = next();
        // With no location fix, the current-city label shows the text 定位失败.
        assertEquals("定位失败", text(country, R.id.current_city_tv));
        tap(country, "选择城市");
        // Tapping the 选择城市 text opens the city dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ViewGroup hot = country.findViewById(R.id.flowlayout);
        // The hot-building list fills in only after a network answer.
        waitUntil(() -> hot.getChildCount() > 0);
        tap(country.findViewById(R.id.search_iv));
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BuindingByCityActivity.class.getName(), search.getComponent().getClassName());
        // The search screen receives the text of hot_buinding_name_edt as its keyword.
        assertEquals(text(country, R.id.hot_buinding_name_edt), search.getStringExtra("keyword"));
    }
}
