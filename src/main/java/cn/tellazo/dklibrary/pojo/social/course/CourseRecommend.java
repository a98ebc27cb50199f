/*
 * Wraps a single tutorial entry in one field, which is null until set and is read or replaced
 * through its getter and setter.
 */
package cn.tellazo.dklibrary.pojo.social.course;

public class CourseRecommend {

   private CourseCase.TutorialListBean recommend;

    public CourseCase.TutorialListBean getRecommend() {
        return recommend;
    }

    public void setRecommend(CourseCase.TutorialListBean recommend) {
        this.recommend = recommend;
    }
}
