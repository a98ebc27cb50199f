/*
 * Door color option with exactly the fields and Parcel layout of CabinetColorBean. It overrides
 * only what is needed so that unparceling and getDkExtras give back the DoorColorBean type.
 */
package cn.tellazo.customroom.widget.popup.modules.pop;

import android.os.Parcel;
import android.os.Parcelable;

public class DoorColorBean extends CabinetColorBean implements Parcelable {
    public DoorColorBean() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected DoorColorBean(Parcel in) {
        super(in);
    }

    /**
     * Needed because the inherited CREATOR would rebuild a plain CabinetColorBean.
     */
    public static final Creator<DoorColorBean> CREATOR = new Creator<DoorColorBean>() {
        @Override
        public DoorColorBean createFromParcel(Parcel in) {
            return new DoorColorBean(in);
        }

        @Override
        public DoorColorBean[] newArray(int size) {
            return new DoorColorBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public DoorColorBean getDkExtras() {
        return this;
    }

}
