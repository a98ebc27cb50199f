package com.alibaba.android.arouter.routes;

import cn.tellazo.dklibrary.CheckParamsInterceptor;
import cn.tellazo.dklibrary.CheckThreeDFileExistInterceptor;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

/**
 * The interceptors of module "dklibrary" by priority: 7 logs every route, 6 checks the 3D file.
 */
public class ARouter$$Interceptors$$dklibrary implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Keys are interceptor priorities and must be unique across all modules; the lower value, 6,
    // runs before 7.
    interceptors.put(7, CheckParamsInterceptor.class);
    interceptors.put(6, CheckThreeDFileExistInterceptor.class);
  }
}
