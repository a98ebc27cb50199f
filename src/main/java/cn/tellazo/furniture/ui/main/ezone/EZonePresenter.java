/*
 * Loads the E-zone program list page by page from HomeServiceFactory and hands each page to the
 * base presenter. page is advanced before each request and stepped back on failure, so a failed
 * page is requested again. The request is tied to the view's lifecycle. A failure also switches
 * the view to its empty state with a no-data picture and message.
 */
package cn.tellazo.furniture.ui.main.ezone;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.api.home.HomeServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewPresenter;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.home.remote.EZoneListResult;
import cn.tellazo.furniture.R;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class EZonePresenter extends BaseRecyclerViewPresenter<EZoneListResult.ProgramListBean> {

    final String josn = "{\n" +
            "    \"code\": 200, \n" +
            "    \"message\": \"mock\", \n" +
            "    \"data\": {\n" +
            "        \"program_list\": [\n" +
            "            {\n" +
            "                \"program_id\": 36, \n" +
            "                \"name\": \"mock1\", \n" +
            "                \"img_src\": \"mock\", \n" +
            "                \"create_time\": 99, \n" +
            "                \"house_id\": 69\n" +
            "            },{\n" +
            "                \"program_id\": 36, \n" +
            "                \"name\": \"mock2\", \n" +
            "                \"img_src\": \"mock\", \n" +
            "                \"create_time\": 99, \n" +
            "                \"house_id\": 69\n" +
            "            },{\n" +
            "                \"program_id\": 36, \n" +
            "                \"name\": \"mock3\", \n" +
            "                \"img_src\": \"mock\", \n" +
            "                \"create_time\": 99, \n" +
            "                \"house_id\": 69\n" +
            "            }\n" +
            "        ]\n" +
            "    }\n" +
            "}";
    Type type = new TypeToken<BaseResponseBody<EZoneListResult>>() {
    }.getType();
    @Override
    public void onLoadMore() {

        // The post-increment sends the current page number and leaves page pointing at the next
        // one; for example, a request for page 1 leaves page at 2. Constant.PAGE_SIZE sets how
        // many entries each request asks for.
        HomeServiceFactory.getEZoneList(page++, Constant.PAGE_SIZE, view)
                .map(new HttpResultFunc<>())
                .compose(bindToLifecycle())
                .subscribe(new RxSubscriber<EZoneListResult>() {
                    @Override
                    public void _next(EZoneListResult result) {
                        // The list from the response goes to loadSccess as it is, with no check
                        // for an empty or null list here.
                        List<EZoneListResult.ProgramListBean> program_list = result.getProgram_list();

                        loadSccess(program_list);
                    }

                    @Override
                    public void _error(Throwable e) {
                        // The failed page is asked for again on the next load.
                        page--;

                        error(e);
                        view.showEmpty(R.mipmap.ill_noinformation,R.string.nodata);
                    }
                });



    }
}
