/*
 * Copies the position, clip description, clip data and local state out of an Android DragEvent
 * into plain fields, so the values outlive the event and can be replaced afterwards; every setter
 * returns this so changes can be chained.
 */
package cn.tellazo.customroom.pojo.local;

import android.content.ClipData;
import android.content.ClipDescription;
import android.view.DragEvent;

public class DKDragEvent {
    float mX;
    float mY;
    ClipDescription mClipDescription;
    ClipData mClipData;
    Object mLocalState;

    /**
     * Each value is read once here; DragEvent leaves clip data and description empty for some
     * actions, so those fields may be null.
     */
    public DKDragEvent(DragEvent dragEvent) {
        mX = dragEvent.getX();
        mY = dragEvent.getY();
        mClipDescription = dragEvent.getClipDescription();
        mClipData = dragEvent.getClipData();
        mLocalState = dragEvent.getLocalState();
    }

    /**
     * Replaces the coordinate taken from the event; getX then returns this value instead.
     */
    public DKDragEvent setX(float x) {
        mX = x;
        return this;
    }

    public DKDragEvent setY(float y) {
        mY = y;
        return this;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public ClipDescription getClipDescription() {
        return mClipDescription;
    }

    public DKDragEvent setClipDescription(ClipDescription clipDescription) {
        mClipDescription = clipDescription;
        return this;
    }

    public ClipData getClipData() {
        return mClipData;
    }

    public DKDragEvent setClipData(ClipData clipData) {
        mClipData = clipData;
        return this;
    }

    public Object getLocalState() {
        return mLocalState;
    }

    public DKDragEvent setLocalState(Object localState) {
        mLocalState = localState;
        return this;
    }
}
