/*
 * Exercises the address screens against the test backend, with location permissions granted and a
 * user signed in before each test. Screens are reached through RouteUtil or a plain host activity.
 * Each child screen is built from the intent its parent started, and its result is passed back
 * with receiveResult. Lists are read through their adapters, and rows are taken after a fixed
 * measure and layout so that view holders exist for the positions checked. The helpers only wait
 * for calls and read views; the paging, default-address and picked-value rules are checked inside
 * each test.
 */
package cn.galbedex.ziyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.galbedex.common.RouteUtil;
import cn.galbedex.common.net.ApiManager;
import cn.galbedex.common.net.callback.IBaseHttpCallBack;
import cn.galbedex.common.net.model.BaseNetModel;
import cn.galbedex.common.net.model.request.RequestSaveAddress;
import cn.galbedex.common.net.model.response.AddressListInfo;
import cn.galbedex.common.net.model.response.CityBean;
import cn.galbedex.test.AppTest;
import cn.galbedex.ziyou.activity.AddressActivity;
import cn.galbedex.ziyou.activity.AddressDetailActivity;
import cn.galbedex.ziyou.activity.MapAddressActivity;
import cn.galbedex.ziyou.activity.SelectCityActivity;
import cn.galbedex.ziyou.activity.SelectPositonActivity;

import com.amap.api.services.core.LatLonPoint;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class AddressScreensTest extends AppTest {

    /**
     * Application whose shadow takes the permission grants and records the activities started.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void locatedAndLoggedIn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        login();
    }

    /**
     * Posts through the app's network layer and returns once onFinish has run. The answer is
     * dropped, so this is used only to seed data. The AtomicBoolean gives the callback a mutable
     * flag that the lambda passed to await can read.
     */
    private void call(String path, Object body, Class<?> model) {
        AtomicBoolean done = new AtomicBoolean();
        ApiManager.getInstance().post(model, path, body, new IBaseHttpCallBack() {
            @Override public void onSucess(String tag, BaseNetModel m) { }
            @Override public void onFinish() { done.set(true); }
        });
        await(done::get);
    }

    /**
     * Checks the intent's target class before building the activity, so a screen that launched
     * something else fails on a clear mismatch.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Consumes the next for-result intent started by from, so a second call for the same launch
     * finds nothing.
     */
    private static <T extends Activity> T startedForResult(Activity from, Class<T> cls) {
        return start(cls, shadowOf(from).getNextStartedActivityForResult().intent);
    }

    private static int rows(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * A RecyclerView that was never measured has no size, and findViewHolderForAdapterPosition
     * then returns null. Measuring it exactly to 480 by 4000 px and laying it out binds the rows
     * that fit. A position beyond that height would still give null.
     */
    private static View row(Activity a, int id, int position) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    @Test
    public void listPagesWithoutRepeatsAndPicksForOrder() {
        // Twenty-one addresses are added to the two the account already has, 23 in all: the first
        // page shows 20 and one load more brings the total to 23.
        for (int i = 0; i < 21; i++) {
            RequestSaveAddress r = new RequestSaveAddress();
            r.name = "收货人" + i;
            r.phoneNumber = "13811112222";
            r.detailAddress = i + "号";
            r.pca = "浙江省杭州市西湖区";
            r.address = "浙江省杭州市西湖区文三路";
            r.latitude = "30.29";
            r.longitude = "120.17";
            call("/api-order/v3/consumer/address/create", r, String.class);
        }
        RouteUtil.forwardAddessList(0);
        AddressActivity page = started(AddressActivity.class);
        await(() -> rows(page, R.id.recyclerView_address) == 20);
        View first = row(page, R.id.recyclerView_address, 0);
        // Row 0 is one of the addresses that existed before seeding, and it carries the default
        // tag.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_address_default).getVisibility());
        assertEquals("浙江省杭州市上城区河坊街3号楼201室", text(first, R.id.tv_delivery_address));

        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = page.findViewById(R.id.smartRefreshLayout);
        refresh.autoLoadMore();
        // The wait also requires loading to have ended, so the second autoLoadMore starts from an
        // idle layout.
        await(() -> rows(page, R.id.recyclerView_address) == 23 && !refresh.isLoading());
        // the next load asks for page 3, which is empty: nothing is added again
        refresh.autoLoadMore();
        await(() -> !refresh.isLoading());
        assertEquals(23, rows(page, R.id.recyclerView_address));

        // from order submit: a tap hands the address back
        AppCompatActivity order = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Type 1 with request code 7 opens the list in select mode for the host. A tap on a row
        // sets RESULT_OK and returns that row's address under "address"; the first row's id is A1.
        RouteUtil.forwardAddessListSelect(1, order, 7);
        AddressActivity pick = startedForResult(order, AddressActivity.class);
        await(() -> rows(pick, R.id.recyclerView_address) == 20);
        row(pick, R.id.recyclerView_address, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        AddressListInfo.AddressInfo chosen = shadowOf(pick).getResultIntent().getParcelableExtra("address");
        assertEquals("A1", chosen.id);

        // the position picker pages the same list; back on it, it shows the first page again
        RouteUtil.forwardPositionSelect(order, 993);
        // The controller is kept because pause then resume is what triggers the reload. Waiting
        // for any count other than 23 avoids passing on the stale list.
        ActivityController<SelectPositonActivity> position = Robolectric.buildActivity(SelectPositonActivity.class,
                shadowOf(order).getNextStartedActivityForResult().intent).setup();
        SelectPositonActivity select = position.get();
        await(() -> rows(select, R.id.recyclerview_address_list) == 20);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) select.findViewById(R.id.smart_refresh_layout)).autoLoadMore();
        await(() -> rows(select, R.id.recyclerview_address_list) == 23);
        position.pause().resume();
        await(() -> rows(select, R.id.recyclerview_address_list) != 23);
        assertEquals(20, rows(select, R.id.recyclerview_address_list));
    }

    @Test
    public void addEditDeleteSeenInList() {
        RouteUtil.forwardAddessList(0);
        // The controller is kept so that pause().resume() can stand in for coming back from the
        // detail screen, which is when the list reloads.
        ActivityController<AddressActivity> list = Robolectric.buildActivity(AddressActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        AddressActivity page = list.get();
        await(() -> rows(page, R.id.recyclerView_address) == 2);

        page.findViewById(R.id.tv_add_address).performClick();
        AddressDetailActivity add = started(AddressDetailActivity.class);
        type(add, R.id.et_delivery_name, "王五");
        type(add, R.id.et_delivery_mobile, "13700001111");
        type(add, R.id.et_delivery_address, "5单元");
        add.findViewById(R.id.tv_save_address).performClick();
        // Saving without an area is refused with the area toast. The area can only come from the
        // picker's result, which is simulated here with pca, adCode, address and coordinates.
        assertEquals("收货地区不能为空", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.tv_delivery_area).performClick();
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        Intent picked = new Intent().putExtra("pca", "浙江省杭州市拱墅区").putExtra("adCode", "330105")
                .putExtra("address", "武林广场").putExtra("latlon", new LatLonPoint(30.2735, 120.1628));
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, picked);
        ((android.widget.Switch) add.findViewById(R.id.switch_is_default)).setChecked(true);
        add.findViewById(R.id.tv_save_address).performClick();
        await(add::isFinishing);

        list.pause().resume();
        await(() -> rows(page, R.id.recyclerView_address) == 3);
        View added = row(page, R.id.recyclerView_address, 0);
        assertEquals("王五", text(added, R.id.tv_delivery_name));
        // The shown address joins pca, then the picked place, then the typed detail.
        assertEquals("浙江省杭州市拱墅区武林广场5单元", text(added, R.id.tv_delivery_address));
        assertEquals(View.VISIBLE, added.findViewById(R.id.tv_address_default).getVisibility());
        assertEquals(View.GONE, row(page, R.id.recyclerView_address, 1).findViewById(R.id.tv_address_default).getVisibility());

        // edit without picking the area again: the area stays as it was
        added.findViewById(R.id.iv_delivery_edit).performClick();
        AddressDetailActivity edit = started(AddressDetailActivity.class);
        type(edit, R.id.et_delivery_name, "王六");
        edit.findViewById(R.id.tv_save_address).performClick();
        await(edit::isFinishing);
        list.pause().resume();
        // The wait is on the name because an edit leaves the row count unchanged.
        await(() -> "王六".equals(text(row(page, R.id.recyclerView_address, 0), R.id.tv_delivery_name)));
        assertEquals("浙江省杭州市拱墅区武林广场5单元", text(row(page, R.id.recyclerView_address, 0), R.id.tv_delivery_address));

        // delete after the confirm dialog
        row(page, R.id.recyclerView_address, 0).findViewById(R.id.iv_delivery_edit).performClick();
        AddressDetailActivity del = started(AddressDetailActivity.class);
        del.findViewById(R.id.tv_del_address).performClick();
        // Only the dialog's positive button deletes the address. The list then falls back to its
        // two original rows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(del::isFinishing);
        list.pause().resume();
        await(() -> rows(page, R.id.recyclerView_address) == 2);
        assertEquals("周先生", text(row(page, R.id.recyclerView_address, 0), R.id.tv_delivery_name));
    }

    @Test
    public void mapPickerFillsTheDetailForm() {
        // The detail form is opened through the route with no address, then its area row starts
        // the map picker, which is built here from that intent.
        RouteUtil.forwardAddessInfo(0, null);
        AddressDetailActivity add = started(AddressDetailActivity.class);
        add.findViewById(R.id.tv_delivery_area).performClick();
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        MapAddressActivity map = start(MapAddressActivity.class, picker);
        // located: the places around the device, nearest first
        await(() -> rows(map, R.id.recyclerview_position) > 0);
        assertEquals("河坊街", text(row(map, R.id.recyclerview_position, 0), R.id.tv_address_detail));
        // The nearest place is the device's own position, so its distance reads 0m.
        assertEquals("0m", text(row(map, R.id.recyclerview_position, 0), R.id.tv_address_distance));

        map.findViewById(R.id.et_search_key).requestFocus();
        type(map, R.id.et_search_key, "武林");
        await(() -> rows(map, R.id.recyclerview_tips) == 1);
        // The tips list holds one entry for the search, and tapping it ends the picker at once
        // with its result.
        row(map, R.id.recyclerview_tips, 0).performClick();
        assertTrue(map.isFinishing());

        // The map's result carries the joined area text and adCode 330105, and the form shows the
        // joined text in its area row.
        shadowOf(add).receiveResult(picker, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("浙江省杭州市拱墅区武林广场", ((TextView) add.findViewById(R.id.tv_delivery_area)).getText().toString());
        assertEquals("330105", shadowOf(map).getResultIntent().getStringExtra("adCode"));
    }

    @Test
    public void selectPositionSavesCurrentPosition() {
        // A plain AppCompatActivity hosts the request, so the result with code 993 goes back to
        // it.
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RouteUtil.forwardPositionSelect(home, 993);
        SelectPositonActivity select = startedForResult(home, SelectPositonActivity.class);
        // Both the address list and the located place must be ready before a row is tapped, so the
        // wait checks both. Tapping row 1 stores that address under CURRENT_POSITION in MMKV and
        // sets RESULT_OK.
        await(() -> rows(select, R.id.recyclerview_address_list) == 2
                && "河坊街".equals(((TextView) select.findViewById(R.id.tv_city_position)).getText().toString()));
        row(select, R.id.recyclerview_address_list, 1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals("A2", MMKV.defaultMMKV().decodeParcelable("CURRENT_POSITION", AddressListInfo.AddressInfo.class).id);
    }

    @Test
    public void selectCityReturnsCityAndLimitsTips() {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RouteUtil.forwardPositionSelect(home, 993);
        SelectPositonActivity select = startedForResult(home, SelectPositonActivity.class);
        TextView city = select.findViewById(R.id.tv_address_city);
        await(() -> "杭州市".equals(city.getText().toString()));
        // While the city is Hangzhou, this search gives no tips; after the switch to Shanghai
        // below, a single-character search returns one.
        type(select, R.id.et_search_key, "外滩");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, rows(select, R.id.recyclerview_tips));

        city.performClick();
        Intent cityIntent = shadowOf(select).getNextStartedActivityForResult().intent;
        SelectCityActivity cities = start(SelectCityActivity.class, cityIntent);
        ListView listView = cities.findViewById(R.id.city_container);
        // The city list is complete at 52 entries. Shanghai is found by scanning, since its
        // position depends on the list's order, and its code 310100 comes back under "city".
        await(() -> listView.getAdapter().getCount() == 52);
        int shanghai = 0;
        while (!"上海市".equals(((CityBean) listView.getAdapter().getItem(shanghai)).name)) shanghai++;
        // performItemClick with a null view still runs the list's item listener for that position.
        listView.performItemClick(null, shanghai, shanghai);
        CityBean chosen = (CityBean) shadowOf(cities).getResultIntent().getSerializableExtra("city");
        assertEquals("310100", chosen.code);

        shadowOf(select).receiveResult(cityIntent, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        assertEquals("上海市", city.getText().toString());
        type(select, R.id.et_search_key, "外");
        await(() -> rows(select, R.id.recyclerview_tips) == 1);
        row(select, R.id.recyclerview_tips, 0).performClick();
        // The stored position's pca is the tipped district within the chosen city.
        assertEquals("上海市黄浦区", MMKV.defaultMMKV().decodeParcelable("CURRENT_POSITION", AddressListInfo.AddressInfo.class).pca);
    }
}
