/*
 * Holds one showcase entry (ids, scene and scheme image addresses, a title, praise, comment and
 * view counters, a creation time, and the author's name and avatar) and makes it Parcelable so it
 * can be passed between Android components. writeToParcel flattens the eleven fields in a fixed
 * order. CREATOR rebuilds an instance through the protected Parcel constructor, which reads the
 * fields back in that same order.
 */
package cn.tellazo.dklibrary.pojo.store;

import android.os.Parcel;
import android.os.Parcelable;

public class AddCaseBean implements Parcelable {
    private int works_id;

    private int user_id;

    private String scene_src;

    /**
     * Has a getter but no setter, so within this class it is only assigned by the Parcel
     * constructor.
     */
    private String scheme_src;//方案图图片地址

    private String title;

    private int praise_count;

    private int comment_count;

    private int view_count;

    private int create_time;

    private String username;//用户名

    private String avatar;//用户头像

    public String getScheme_src() {
        return scheme_src;
    }

    public int getWorks_id() {
        return works_id;
    }

    public void setWorks_id(int works_id) {
        this.works_id = works_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getScene_src() {
        return scene_src;
    }

    public void setScene_src(String scene_src) {
        this.scene_src = scene_src;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Android finds this static CREATOR field by name when unparcelling; newArray only allocates
     * an array of the requested size filled with nulls.
     */
    public static final Creator<AddCaseBean> CREATOR = new Creator<AddCaseBean>() {
        @Override
        public AddCaseBean createFromParcel(Parcel source) {
            return new AddCaseBean(source);
        }

        @Override
        public AddCaseBean[] newArray(int size) {
            return new AddCaseBean[size];
        }
    };

    /**
     * Leaves the ints at 0 and the strings null until the setters run.
     */
    public AddCaseBean() {
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format: ints and strings must follow exactly the order the
     * constructor below reads them. Adding, removing or reordering a field here without the same
     * change there shifts every later read. The flags argument is not used, and null strings are
     * written as null markers.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.works_id);
        dest.writeInt(this.user_id);
        dest.writeString(this.scene_src);
        dest.writeString(this.scheme_src);
        dest.writeString(this.title);
        dest.writeInt(this.praise_count);
        dest.writeInt(this.comment_count);
        dest.writeInt(this.view_count);
        dest.writeInt(this.create_time);
        dest.writeString(this.username);
        dest.writeString(this.avatar);
    }

    /**
     * Reads the fields in writeToParcel's order, so the fifth read must be the title string.
     * Swapping the title and scheme_src reads would silently exchange those two values, since a
     * Parcel carries no field names.
     */
    protected AddCaseBean(Parcel in) {
        this.works_id = in.readInt();
        this.user_id = in.readInt();
        this.scene_src = in.readString();
        this.scheme_src = in.readString();
        this.title = in.readString();
        this.praise_count = in.readInt();
        this.comment_count = in.readInt();
        this.view_count = in.readInt();
        this.create_time = in.readInt();
        this.username = in.readString();
        this.avatar = in.readString();
    }
}
