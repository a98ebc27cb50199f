/*
 * Wraps one NewsDetailBean, the detail of a single news item; the same bean is also the element
 * type of the list in InformationCase. The bean implements Parcelable: writeToParcel writes six
 * strings and then one int, and the Parcel constructor reads them back in exactly that order, with
 * CREATOR connecting the two. Only news_id has a setter; the other fields change only through the
 * Parcel constructor or by reflection.
 */
package cn.tellazo.dklibrary.pojo.social.remote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 资讯详情 (News/getInfo); an item is passed to InformationDetailActivity as a Parcelable
 */
public class NewSDetailCase {
    private NewsDetailBean news_detail;

    public NewsDetailBean getNews_detail() {
        return news_detail;
    }

    public static class NewsDetailBean implements Parcelable {
        private String news_id;
        private String title;
        private String synopsis;
        private String image;
        private String content;
        /**
         * Held as a String rather than a number, so it is copied through the Parcel as text.
         */
        private String look_count;
        /**
         * An int written with writeInt after the six strings. Moving this field or changing its
         * type to long needs matching changes in both writeToParcel and the Parcel constructor, or
         * the reads fall out of step.
         */
        private int create_time;

        public NewsDetailBean() {
        }

        protected NewsDetailBean(Parcel in) {
            this.news_id = in.readString();
            this.title = in.readString();
            this.synopsis = in.readString();
            this.image = in.readString();
            this.content = in.readString();
            this.look_count = in.readString();
            this.create_time = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.news_id);
            dest.writeString(this.title);
            dest.writeString(this.synopsis);
            dest.writeString(this.image);
            dest.writeString(this.content);
            dest.writeString(this.look_count);
            dest.writeInt(this.create_time);
        }

        public static final Creator<NewsDetailBean> CREATOR = new Creator<NewsDetailBean>() {
            @Override
            public NewsDetailBean createFromParcel(Parcel source) {
                return new NewsDetailBean(source);
            }

            @Override
            public NewsDetailBean[] newArray(int size) {
                return new NewsDetailBean[size];
            }
        };

        public String getNews_id() {
            return news_id;
        }

        /**
         * The bean's only setter, so an id can be given to a bean built with the no-argument
         * constructor.
         */
        public void setNews_id(String news_id) {
            this.news_id = news_id;
        }

        public String getTitle() {
            return title;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }

        public String getLook_count() {
            return look_count;
        }

        public int getCreate_time() {
            return create_time;
        }
    }
}
