/*
 * Buffers app events as a JSON list in SPUtils under "event_restart_exit" and uploads them in
 * batches. Each call parses the stored list, appends the new event and saves the list back; once
 * it holds six or more entries, the store is cleared and the whole list is sent through
 * HomeServiceFactory.countAyncEvent. The returned list includes the new event, whether or not it
 * was sent.
 */
package cn.tellazo.dklibrary.dkutil;

import cn.tellazo.dklibrary.api.home.HomeServiceFactory;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.pojo.CheckUser;
import cn.tellazo.dklibrary.pojo.EventInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc app端log的记录
 * 存储到本地，达到6个时上传到服务器
 */
public class EventUtils {
    public static final String EVENT_RESTART = "000001";

    public static final String EVENT_ONRESUME = "000002";

    public static final String EVENT_RELOGIN = "000003";
    public static final String EVENT_MAKE_TIME = "000004";

    public static List<EventInfo> retrunEventData(String event_type, EventInfo.Data data) {
        EventInfo eventInfo = new EventInfo(event_type, data);
        List<EventInfo> result = new Gson().fromJson(SPUtils.getInstance().getString("event_restart_exit"),
                new TypeToken<List<EventInfo>>() {
                }.getType());
        // Nothing stored, or a stored empty list, starts a fresh list.
        if (result == null || (result != null && result.isEmpty())) {
            result = new ArrayList<>();
        }
        result.add(eventInfo);
        final String json = new Gson().toJson(result);
        SPUtils.getInstance().put("event_restart_exit", json);
        //达到6个的时候直接上传到服务器
        if (result.size() >= 6) {
            // Example: five stored events plus this one make six, so all six are sent and the
            // store starts empty; neither callback acts on the reply or on an error.
            SPUtils.getInstance().put("event_restart_exit", "");
            HomeServiceFactory.countAyncEvent(new Gson().toJson(result)).map(new HttpResultFunc<CheckUser>()::call)
                    .subscribe(new RxSubscriber<CheckUser>() {
                        @Override
                        public void _next(CheckUser checkUser) {
                        }

                        @Override
                        public void _error(Throwable t) {
                        }
                    });
        }
        return result;
    }
}
