/*
 * Presents a full-screen city picker that slides up from the bottom: a grid of hot cities above a
 * sorted, letter-indexed list of all cities, with a side bar to jump between letters. Nothing
 * loads until setItem, which stores the selection listener, fetches hot cities and, only after
 * that succeeds, fetches the full list. The full list's sort letters are then filled in, the list
 * is sorted and a SortAdapter is attached. Tapping a grid cell or a list row passes the city to
 * the listener and closes the dialog. Request errors are ignored, and if the first request fails,
 * the second never runs.
 */
package cn.tellazo.furniture.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.dklibrary.pojo.home.HotCity;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.ui.myhome.adapter.SortAdapter;
import cn.tellazo.furniture.widget.PinyinComparator;
import cn.tellazo.furniture.widget.SideBar;
import cn.tellazo.furniture.widget.utils.PinYinUtil;
import cn.tellazo.user.api.UserServiceFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OperateSelectCityDialog extends Dialog {


    private ImageView mCloseIV;
    private GridView mGridView;
    private Context mContext;

    private ListView sortListView;
    private SideBar sideBar;
    private SortAdapter adapter;

    private OperatorListener operatorListener;

    private View mainView;

    /**
     * Hot cities shown in the grid; HotCityAdapter reads this field directly, so replacing it
     * changes what the grid shows.
     */
    private List<HotCity.City> cities = new ArrayList<>();
    /**
     * All cities, used first as raw response data and then as the sorted list behind the
     * SortAdapter.
     */
    private List<HotCity.City> normalCitys = new ArrayList<>();


    public OperateSelectCityDialog(Context context) {
        super(context, R.style.Theme_Hold_Dialog_Base);
        setCanceledOnTouchOutside(true);
        mContext = context;
        init();
    }

    public OperateSelectCityDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        setCanceledOnTouchOutside(true);
        init();
    }

    protected OperateSelectCityDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        setCanceledOnTouchOutside(true);
        init();
    }

    private void init() {
        mainView = LayoutInflater.from(mContext).inflate(R.layout.layout_select_city_dialog, null);
        setContentView(mainView);
        mCloseIV = mainView.findViewById(R.id.close_iv);
        mGridView = mainView.findViewById(R.id.grid_view);
        // These lookups go through the dialog window, so they only succeed after setContentView
        // above has run.
        sideBar = findViewById(R.id.side_bar);
        sortListView = findViewById(R.id.listview);


        mCloseIV.setOnClickListener(v ->
        {
            dismiss();
            cancel();
        });

        /**
         * 设置右侧触摸监听
         */
        sideBar.setOnTouchingLetterChangedListener(s ->
        {
            // adapter stays null until the second request has loaded, so letter taps before then
            // do nothing.
            if (adapter == null || adapter.getCount() == 0)
                return;

            // The letter's character is passed to the adapter, which maps it to the list position
            // where that letter's section starts.
            int position = adapter.getPositionForSection(s.charAt(0));
            sortListView.setSelection(position);
        });

        sortListView.setOnItemClickListener((parent, view, position, id) ->
        {
            // List rows only exist after setItem, so operatorListener is set by the time a row can
            // be tapped. The display name is copied into city_name so the listener can read the
            // same field it reads for hot cities.
            HotCity.City city = (HotCity.City) adapter.getItem(position);
            city.setCity_name(city.getName());
            operatorListener.operator(city);
            this.dismiss();
            this.cancel();
        });

    }

    @Override
    public void show() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        //全屏显示，隐藏状态栏
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // -1 is MATCH_PARENT for both width and height, which together with the fullscreen flag
        // covers the whole screen.
        window.setLayout(-1, -1);
        window.setWindowAnimations(R.style.DialogPopupAnimation);
        super.show();
    }

    /**
     * The listener must be supplied here, because the data requests start only with this call and
     * both kinds of taps report through it.
     */
    public void setItem(OperatorListener operatorListener) {

        this.operatorListener = operatorListener;

        UserServiceFactory.getHotCityList().subscribe(new RxSubscriber<BaseResponseBody<HotCity>>() {
            @Override
            public void _next(BaseResponseBody<HotCity> hotCityBaseResponseBody) {

                cities = hotCityBaseResponseBody.data.getHot_city_list();

                // This local adapter shadows the adapter field; the field only ever holds the
                // SortAdapter built below.
                HotCityAdapter adapter = new HotCityAdapter();

                mGridView.setAdapter(adapter);

                UserServiceFactory.getCityList().subscribe(new RxSubscriber<BaseResponseBody<HotCity>>() {
                    @Override
                    public void _next(BaseResponseBody<HotCity> hotCityBaseResponseBody) {
                        normalCitys = hotCityBaseResponseBody.data.getList();
                        // Each city is given its sort letter. Other fields from the response are
                        // kept.
                        normalCitys = filledData();
                        // 根据a-z进行排序源数据
                        Collections.sort(normalCitys, new PinyinComparator());
                        // Assigned only after sorting, so the side-bar guard above sees a ready
                        // adapter.
                        OperateSelectCityDialog.this.adapter = new SortAdapter(mContext, normalCitys);
                        OperateSelectCityDialog.this.sortListView.setAdapter(OperateSelectCityDialog.this.adapter);
                    }

                    @Override
                    public void _error(Throwable e) {

                    }
                });
            }

            @Override
            public void _error(Throwable e) {

            }
        });
    }


    /**
     * 为ListView填充数据
     *
     * @return 带排序字母的城市列表
     */
    private List<HotCity.City> filledData() {
        // Reads normalCitys, so that field must already hold the response. The returned list is
        // new, but it holds the same City objects, which are updated in place.
        List<HotCity.City> mSortList = new ArrayList<>();
        ArrayList<String> indexString = new ArrayList<>();
        for (int i = 0; i < normalCitys.size(); i++) {
            HotCity.City person = normalCitys.get(i);
            person.setName(normalCitys.get(i).getName());
            // 汉字转换成拼音
            String pinyin = PinYinUtil.getFirstSpell(normalCitys.get(i).getName()).substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (pinyin.matches("[A-Z]")) {
                person.setSortLetters(pinyin.toUpperCase());
                if (!indexString.contains(pinyin)) {
                    indexString.add(pinyin);
                }
            }
            mSortList.add(person);

        }

        // The side bar gets each letter once, in order; for example, cities starting with B, A and
        // B give [A, B].
        Collections.sort(indexString);
        sideBar.setIndexText(indexString);

        return mSortList;
    }


    public class HotCityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int i) {
            return cities.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // A fresh TextView is built for every cell, and the recycled view is ignored.
            TextView textView = new TextView(mContext);

            HotCity.City city = cities.get(i);

            textView.setTextSize(12);
            textView.setTextColor(Color.parseColor("#9E9E9E"));
            textView.setText(city.getCity_name());

            // Each cell is one fifth of the screen width minus 30dp; for example, on a 1080px
            // screen where 30dp is 90px, the cell is 216 - 90 = 126px.
            int width = QMUIDisplayHelper.getScreenWidth(mContext) / 5 - QMUIDisplayHelper.dp2px(mContext, 30);

            textView.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

            textView.setOnClickListener(v ->
            {
                // Unlike list rows, the hot city is passed as is, since it already carries
                // city_name.
                getOuter().operatorListener.operator(city);
                getOuter().dismiss();
                getOuter().cancel();
            });


            return textView;
        }

        private OperateSelectCityDialog getOuter() {
            return OperateSelectCityDialog.this;
        }
    }


    public interface OperatorListener {
        void operator(HotCity.City city);
    }


}
