/*
 * Carries a web address, a float delay and a nested ViewPort, and is Parcelable so it can cross
 * Android component boundaries. The Parcel constructor must read the fields in the order
 * writeToParcel writes them: the string, then the float, then the ViewPort.
 */
package cn.tellazo.demand.pojo.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPort implements Parcelable {

    private String web_url;
    private float delay;
    private ViewPort viewport;

    protected WebPort(Parcel in) {
        web_url = in.readString();
        delay = in.readFloat();
        // ViewPort's class loader lets the Parcel rebuild the nested object, and a viewport
        // written as null reads back as null.
        viewport = in.readParcelable(ViewPort.class.getClassLoader());
    }

    public static final Creator<WebPort> CREATOR = new Creator<WebPort>() {
        @Override
        public WebPort createFromParcel(Parcel in) {
            return new WebPort(in);
        }

        @Override
        public WebPort[] newArray(int size) {
            return new WebPort[size];
        }
    };

    /**
     * Lets code build an empty WebPort, with a null url, a null viewport and a 0 delay, and then
     * fill it through the setters.
     */
    public WebPort() {

    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public float getDelay() {
        return delay;
    }

    public void setDelay(float delay) {
        this.delay = delay;
    }

    /**
     * The accessors are spelled ViewPort but the field is viewport, so a name-based JSON mapper
     * uses the key viewport.
     */
    public ViewPort getViewPort() {
        return viewport;
    }

    public void setViewPort(ViewPort viewPort) {
        this.viewport = viewPort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(web_url);
        dest.writeFloat(delay);
        dest.writeParcelable(viewport, flags);
    }
}
