/*
 * Pairs a display title with an id and can be passed between Android components as a Parcelable.
 * initialize builds a fixed list of two entries, while writeToParcel, the Parcel constructor and
 * CREATOR carry an instance across a Parcel and rebuild it.
 */
package cn.tellazo.dklibrary.pojo.social.remote;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PostTypeCase implements Parcelable
{

    private String title;
    private String id;

    /**
     * Returns a new ArrayList on each call, so a caller may change it without affecting later
     * calls; the order is fixed, with id choiceness first and customization second.
     */
    public static List<PostTypeCase> initialize()
    {
        //单独写两个放一个集合中
        List<PostTypeCase> list = new ArrayList<>();
        list.add(new PostTypeCase("商城精选", "choiceness"));
        list.add(new PostTypeCase("定制精选", "customization"));
        return list;
    }

    public PostTypeCase() {
    }

    public PostTypeCase(String title, String id)
    {
        this.title = title;
        this.id = id;
    }

    public String getTitle()
    {
        return title;
    }

    public PostTypeCase setTitle(String title)
    {
        this.title = title;
        return this;
    }

    public String getId()
    {
        return id;
    }

    public PostTypeCase setId(String id)
    {
        this.id = id;
        return this;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Title is written before id; the Parcel constructor reads them in this same order, and
        // changing one order without the other would swap the two strings.
        dest.writeString(this.title);
        dest.writeString(this.id);
    }

    protected PostTypeCase(Parcel in)
    {
        this.title = in.readString();
        this.id = in.readString();
    }

    /**
     * Android reads this static field to rebuild instances from a Parcel; createFromParcel
     * delegates to the Parcel constructor and newArray supplies typed arrays of the requested
     * size.
     */
    public static final Parcelable.Creator<PostTypeCase> CREATOR = new Parcelable.Creator<PostTypeCase>()
    {
        @Override
        public PostTypeCase createFromParcel(Parcel source)
        {
            return new PostTypeCase(source);
        }

        @Override
        public PostTypeCase[] newArray(int size)
        {
            return new PostTypeCase[size];
        }
    };
}
