/*
 * Saves new and updated porch schemes to the server for the view held by CommonPresenter. Both
 * methods rename the scheme when a valid name is given. Each then moves the bean's dc model
 * entries into its ncb product list, shifting and renaming them, before posting. Results come back
 * through RxJava subscribers that report either success or the error to that same view.
 */
package cn.tellazo.customroom.ui.custom_room.porch;

import cn.tellazo.customroom.api.CustomServiceFactory;
import cn.tellazo.customroom.pojo.remote.RuQiangShiSavePost;
import cn.tellazo.customroom.pojo.remote.SchemeSaveResult;
import cn.tellazo.customroom.pojo.remote.SchemeUpdatePost;
import cn.tellazo.customroom.pojo.remote.custom_room.BaseProperty;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemeProductsBean;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.ui.custom_room.common.CommonContract;
import cn.tellazo.customroom.ui.custom_room.common.CommonPresenter;
import cn.tellazo.customroom.ui.custom_room.common.util.CustomRoomViewUtils2;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class Presenter extends CommonPresenter implements CommonContract.SchemePresenter {

    @Override
    public void storeScheme(SchemesBean schemesBean, String name) {
      RuQiangShiSavePost post=new RuQiangShiSavePost();
        if (StringUtil.isValid(name))
            schemesBean.setScheme_name(name);

        //筛选出调层,然后加到非拆柜板里面,适配用
        if (schemesBean.getScheme_dc_model()!=null &&schemesBean.getScheme_dc_model().size()>0){

            List<SchemeProductsBean> ncb= new ArrayList<>();

            for (int i = 0; i < schemesBean.getScheme_dc_model().size(); i++) {
                int m_left_mm = schemesBean.getScheme_dc_model().get(i).getM_left_mm();
                if (m_left_mm > 25) {
                    schemesBean.getScheme_dc_model().get(i).setM_left_mm(m_left_mm - 25);
                }
                schemesBean.getScheme_dc_model().get(i).setProduct_name("综合柜中侧板");
                ncb.add(schemesBean.getScheme_dc_model().get(i));

            }
            schemesBean.setScheme_dc_model(new ArrayList<SchemeProductsBean>());
            schemesBean.getScheme_ncb_products().addAll(ncb);
            // Orders the merged list by m_left_mm, so the moved entries sit among the existing
            // panels by position instead of staying appended at the end.
            CustomRoomViewUtils2.sortListBy(schemesBean.getScheme_ncb_products(), BaseProperty::getM_left_mm);
        }





      post.setScheme(schemesBean);
        Logger.e("SchemesBean==null"+(schemesBean==null));
        // Writes the JSON of the outgoing bean to a file under the logger's directory before the
        // request is sent.
        Logger.saveFile(JSON.toJSONString(schemesBean), Logger.LOG_FILE_DIR+"xgg.txt");
        // HttpResultFunc unwraps the response, and DialogShowFunc is applied with the view. On
        // success only the new scheme id reaches the view; any failure goes to view.error.
        CustomServiceFactory.storeXGG(post, view).map(new HttpResultFunc<>()).compose(new DialogShowFunc<SchemeSaveResult>(view)).subscribe(new RxSubscriber<SchemeSaveResult>() {

            @Override
            public void _next(SchemeSaveResult schemeSaveResult) {

                view.storeSchemeSuccess(schemeSaveResult.getId());

            }

            @Override
            public void _error(Throwable e) {

                view.error(e);
            }

        });
    }

    @Override
    public void updateScheme(SchemesBean schemesBean, String name, String scheme_id) {
        SchemeUpdatePost post = new SchemeUpdatePost();
        if (StringUtil.isValid(name))
            schemesBean.setScheme_name(name);

      //筛选出调层,然后加到非拆柜板里面,适配用
      if (schemesBean.getScheme_dc_model()!=null &&schemesBean.getScheme_dc_model().size()>0){

        List<SchemeProductsBean> ncb= new ArrayList<>();

        for (int i = 0; i < schemesBean.getScheme_dc_model().size(); i++) {
          int m_left_mm = schemesBean.getScheme_dc_model().get(i).getM_left_mm();
          if (m_left_mm > 25) {
            schemesBean.getScheme_dc_model().get(i).setM_left_mm(m_left_mm - 25);
          }
          schemesBean.getScheme_dc_model().get(i).setProduct_name("综合柜中侧板");
          ncb.add(schemesBean.getScheme_dc_model().get(i));
        }
        schemesBean.setScheme_dc_model(new ArrayList<SchemeProductsBean>());
        schemesBean.getScheme_ncb_products().addAll(ncb);
        CustomRoomViewUtils2.sortListBy(schemesBean.getScheme_ncb_products(), BaseProperty::getM_left_mm);
      }


        post.setScheme_id(scheme_id);
        post.setScheme(schemesBean);
        // Unlike storeScheme, no DialogShowFunc is applied here. HttpResultFunc2 yields a
        // BaseResponseBody whose content is ignored, so success carries no data to the view.
        CustomServiceFactory.updateXGG(post,view).map(new HttpResultFunc2()).subscribe(new RxSubscriber<BaseResponseBody>() {
            @Override
            public void _next(BaseResponseBody o) {

                view.updateSchemeSuccess();

            }

            @Override
            public void _error(Throwable e) {

                view.error(e);
            }
        });

    }


}
