/*
 * Carries a list of photo paths between screens as a Parcelable: writeToParcel writes the list,
 * and the Parcel constructor, reached through CREATOR, reads it back in the same order.
 */
package cn.tellazo.dklibrary.check_photo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo paths handed to and back from CheckPhotoActivity.
 */
public class PhotoModel implements Parcelable {
    private List<String> photos = new ArrayList<>();

    public PhotoModel() {
    }

    protected PhotoModel(Parcel in) {
        // createStringArrayList mirrors writeStringList in writeToParcel; the two must stay paired
        // or unparcelling reads the wrong data.
        photos = in.createStringArrayList();
    }

    public List<String> getPhotos() {
        return photos;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public PhotoModel setPhotos(List<String> photos) {
        this.photos = photos;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(photos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PhotoModel> CREATOR = new Creator<PhotoModel>() {
        @Override
        public PhotoModel createFromParcel(Parcel in) {
            return new PhotoModel(in);
        }

        @Override
        public PhotoModel[] newArray(int size) {
            return new PhotoModel[size];
        }
    };
}
