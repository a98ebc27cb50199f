/*
 * Holds a list of tutorial entries, each with a title, synopsis, image path and video path. Each
 * entry implements Parcelable by hand. writeToParcel writes the four strings in field order, the
 * Parcel constructor reads them back in that same order, and CREATOR links the two for the Android
 * framework.
 */
package cn.tellazo.dklibrary.pojo.social.course;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * 设计搭配讲解视频列表 (tutorial/getList); an item is passed to VideoCourseDetailActivity as a Parcelable
 */
public class CourseCase {
    private List<TutorialListBean> tutorial_list;

    public List<TutorialListBean> getTutorial_list() {
        return tutorial_list;
    }

    /**
     * Adding a field means adding it to both writeToParcel and the Parcel constructor at the same
     * position. If the two orders differ, values land in the wrong fields.
     */
    public static class TutorialListBean implements Parcelable {
        private String title;
        private String synopsis;
        private String img_src;
        private String video_src;

        /**
         * Leaves all four fields null; it is the only public way to create an entry, since the
         * Parcel constructor is protected.
         */
        public TutorialListBean() {
        }

        protected TutorialListBean(Parcel in) {
            this.title = in.readString();
            this.synopsis = in.readString();
            this.img_src = in.readString();
            this.video_src = in.readString();
        }

        @Override
        public int describeContents() {
            // Returns 0 because the entry holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel.writeString accepts null and readString then returns null, so a null video
            // path survives the round trip as null.
            dest.writeString(this.title);
            dest.writeString(this.synopsis);
            dest.writeString(this.img_src);
            dest.writeString(this.video_src);
        }

        /**
         * Must be a public static field named CREATOR, because Android looks it up by that name
         * when reading the Parcelable back.
         */
        public static final Creator<TutorialListBean> CREATOR = new Creator<TutorialListBean>() {
            @Override
            public TutorialListBean createFromParcel(Parcel source) {
                return new TutorialListBean(source);
            }

            @Override
            public TutorialListBean[] newArray(int size) {
                return new TutorialListBean[size];
            }
        };

        public String getTitle() {
            return title;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public String getImg_src() {
            return img_src;
        }

        public String getVideo_src() {
            return video_src;
        }
    }
}
