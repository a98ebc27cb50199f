/*
 * Declares the two sides of the publish-demand screen. The presenter side takes material lookups,
 * image uploads and demand submissions. The view side receives the fetched material, the new
 * demand id, upload progress and the uploaded file's key.
 */
package cn.tellazo.demand.ui.publish_demand;

import cn.tellazo.demand.pojo.remote.MaterialCase;
import cn.tellazo.dklibrary.dkbase.base.BasePresenter;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.operation.pojo.CustomModel;

import java.math.BigDecimal;
import java.util.Map;

public interface Contract {
    interface Presenter extends BasePresenter<Contract.View> {
        void material(String body);

        /**
         * The two door variants take a CustomModel and BigDecimal cost bounds, while the other
         * publish calls take every field as a string map.
         */
        void publishRQSRelease(CustomModel model, String title, String purposeText, BigDecimal costLeft, BigDecimal costRight, String sk, String textDetail);

        void publishYM(CustomModel model, String title, String purposeText, BigDecimal costLeft, BigDecimal costRight, String sk, String textDetail);

        void publishQW(Map<String, String> params);

        void uploadQiniu(String filePath);

        void publishBZ(Map<String, String> params);

        void publishZHG(Map<String, String> params);

        void publishWritingTable(Map<String, String> map);

        void publishTvStand(Map<String, String> params);
    }

    interface View extends BaseView {
        void OnMaterial(MaterialCase data);

        void onPublishSucceed(int id);

        void updateProgress(double percent);

        void updateSucess(String filepath, String key);
    }
}
