/*
 * Fills VideoCourseDetailActivity's video field from the launching intent's Parcelable extra named
 * "video". It runs when the activity calls ARouter's inject, and it also looks up ARouter's
 * SerializationService.
 */
package cn.tellazo.social.ui.video_course_detail;

import cn.tellazo.dklibrary.pojo.social.course.CourseCase;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoCourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoCourseDetailActivity substitute = (VideoCourseDetailActivity)target;
    substitute.video = (CourseCase.TutorialListBean) substitute.getIntent().getParcelableExtra("video");
  }
}
