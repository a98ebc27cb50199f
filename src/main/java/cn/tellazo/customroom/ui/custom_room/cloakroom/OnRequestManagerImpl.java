package cn.tellazo.customroom.ui.custom_room.cloakroom;

import android.view.View;

import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;

import java.util.HashMap;
import java.util.Map;

/**
 * There is one instance per key, kept in a static map until destory(key) removes it.
 */
public class OnRequestManagerImpl implements OnRequestManager {
    private int mState = 1;
    private int mState2 = 1;
    private int mPreviousState = 1;
    /**
     * Steps are the powers of two 2, 4 and 8. decideStep compares them with a mask.
     */
    private int mStep = 2;
    private String cabinetType;
    private static HashMap<Object, OnRequestManagerImpl> hashMap = new HashMap<>();

    private OnRequestManagerImpl() {
    }

    public static OnRequestManager getInstance(Object key) {
        if (!hashMap.containsKey(key)) {
            OnRequestManagerImpl presenter = new OnRequestManagerImpl();
            hashMap.put(key, presenter);
        }
        return hashMap.get(key);
    }

    public void setCabinetType(String cabinetType) {
        this.cabinetType = cabinetType;
    }

    public String getCabinetType() {
        return cabinetType;
    }

    @Override
    public void next() {
        if ("bz".equals(getCabinetType())) {
            // For "bz" the step doubles with no cap: 2→4→8→16.
            mStep <<= 1;
        } else {
            // For other types the step goes 2→4→8 and then stays at 8.
            if (2 == mStep) {
                mStep = 4;
            } else {
                mStep = Math.min(8, mStep << 1);
            }
        }
    }

    @Override
    public void previous() {
        // From 8 the step jumps back to 2. Otherwise it halves and never goes below 2: 16→8, 4→2,
        // 2→2.
        if (8 == mStep) {
            mStep = 2;
        } else {
            mStep = ((mStep >> 1) < 2) ? 2 : (mStep >> 1);
        }
    }

    @Override
    public int getStep() {
        return mStep;
    }

    @Override
    public void setStep(int mStep) {
        this.mStep = mStep;
    }

    @Override
    public boolean decideStep(int mask) {
        // Mask 1 matches every step.
        return mask == mStep || 1 == mask;
    }

    @Override
    public void onFocus(@OnFocusFlag int sign) {
        // The old flag is kept for getPreviousFocusFlag. Flag 1 is the isNone state, and entering
        // it drops the focused view and the extras.
        mPreviousState = mState;
        mState = sign;
        if (1 == sign) {
            clear();
        }
    }

    @Override
    public void onFocus2(@OnFocusFlag2 int sign) {
        mState2 = sign;
    }

    @Override
    public void onFocus(int sign, View view) {
        // The view is stored first, so with sign 1 the following onFocus clears it again at once.
        this.mOnFocusView = view;
        onFocus(sign);
    }

    @Override
    public void onFocus(int sign, Map<String, Object> extraMap) {
        // The extras are merged first, so with sign 1 they are cleared again at once.
        savaExtra(extraMap);
        onFocus(sign);
    }

    @Override
    public void savaExtra(Map<String, Object> extraMap) {
        if (mExtraMap == null) {
            mExtraMap = new HashMap<>();
        }
        // HashMap.putAll throws NullPointerException on a null map.
        mExtraMap.putAll(extraMap);
    }

    @Override
    public void putExtra(String key, Object tag) {
        if (mExtraMap == null) {
            mExtraMap = new HashMap<>();
        }
        mExtraMap.put(key, tag);
    }

    @Override
    public void clearExtra() {
        if (mExtraMap != null) {
            mExtraMap.clear();
        }
    }

    private void clear() {
        mOnFocusView = null;
        clearExtra();
    }

    @Override
    public void clearFocus() {
        // This also overwrites the previous flag.
        onFocus(1);
    }

    private View mOnFocusView;
    private Map<String, Object> mExtraMap;

    @Override
    public View getOnFocusView() {
        return mOnFocusView;
    }

    @Override
    public <T> T getExtra(String key) {
        if (mExtraMap == null) {
            return null;
        }
        // The cast is unchecked. A wrong T fails later at the caller with ClassCastException.
        return (T) mExtraMap.get(key);
    }

    @Override
    public Map<String, Object> getExtras() {
        // This is null until an extra is stored, and it returns the live map.
        return mExtraMap;
    }

    @Override
    public int getFocusFlag() {
        return mState;
    }

    @Override
    public int getPreviousFocusFlag() {
        return mPreviousState;
    }

    @Override
    public boolean canTryCaptureView() {
        // Capture needs both flags at 1.
        return 1 == mState && 1 == mState2;
    }

    @Override
    public boolean canTryCaptureViewOnZoom() {
        return 1 == mState && isZoom();
    }

    @Override
    public boolean isComponentDagerMove() {
        return mState == 8;
    }

    @Override
    public boolean isComponentEdit() {
        return mState == 2;
    }

    @Override
    public boolean isDragAddComponentStartEd() {
        return mState == 128;
    }

    @Override
    public boolean isDragAddComponentSucceed() {
        return mState == 256;
    }

    @Override
    public boolean isDragAddComponentFailure() {
        return mState == 512;
    }

    @Override
    public boolean isDragAddDoor() {
        return mState == 1024;
    }

    @Override
    public boolean isDrawComponentSize() {
        return mState == 64;
    }

    @Override
    public boolean isZoom() {
        return mState2 == 4096;
    }

    @Override
    public boolean isZoomPrepare() {
        return mState2 == 2048;
    }

    @Override
    public boolean isNone() {
        return mState == 1;
    }

    public void destory(Object key) {
        if(hashMap.containsKey(key)){
            OnRequestManagerImpl presenter = hashMap.remove(key);
        }
    }

}
