/*
 * Holds per-key interaction state for an editing view: a primary focus flag together with its
 * previous value, a separate secondary flag for zoom, a focused view, extra data, and a step
 * counter. getInstance returns one instance per key from a static map and creates it on the first
 * request, and destory drops it. Setting the primary focus to FOCUS_NONE also clears the focused
 * view and the extras. Step state moves through next and previous and is tested with decideStep.
 */
package cn.tellazo.customroom.ui.custom_room.cloakroom;

import android.view.View;

import cn.tellazo.customroom.ui.custom_room.tv_stand.widget.i.OnRequestManager;

import java.util.HashMap;
import java.util.Map;

public class OnRequestManagerImpl implements OnRequestManager {
    private int mState = FOCUS_NONE;
    private int mState2 = FOCUS_NONE;
    private int mPreviousState = FOCUS_NONE;
    private int mStep = FIRST;
    private String cabinetType;
    /**
     * Static, so each instance lives until destory is called with an equal key; keys are matched
     * by equals and hashCode.
     */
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
        // "bz" doubles the step with no upper bound; other types go from FIRST to SECOND and then
        // double, capped at THIRD, so repeated calls stay at THIRD.
        if ("bz".equals(getCabinetType())) {
            mStep <<= 1;
        } else {
            if (FIRST == mStep) {
                mStep = SECOND;
            } else {
                mStep = Math.min(THIRD, mStep << 1);
            }
        }
    }

    @Override
    public void previous() {
        // THIRD returns straight to FIRST; any other step is halved, but never below FIRST.
        if (THIRD == mStep) {
            mStep = FIRST;
        } else {
            mStep = ((mStep >> 1) < FIRST) ? FIRST : (mStep >> 1);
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
        // Matches only when the mask equals the current step exactly, or when the mask is ALL.
        return mask == mStep || ALL == mask;
    }

    @Override
    public void onFocus(@OnFocusFlag int sign) {
        // The old value is saved before it is overwritten, so getPreviousFocusFlag gives the state
        // before the latest call, even when the same sign is repeated.
        mPreviousState = mState;
        mState = sign;
        if (FOCUS_NONE == sign) {
            clear();
        }
    }

    @Override
    public void onFocus2(@OnFocusFlag2 int sign) {
        // Independent of mState; clearFocus and clear leave it unchanged.
        mState2 = sign;
    }

    @Override
    public void onFocus(int sign, View view) {
        // The view is stored before onFocus runs, so passing FOCUS_NONE discards it at once.
        this.mOnFocusView = view;
        onFocus(sign);
    }

    @Override
    public void onFocus(int sign, Map<String, Object> extraMap) {
        // The extras are merged before onFocus runs, so they are wiped at once when the sign is
        // FOCUS_NONE.
        savaExtra(extraMap);
        onFocus(sign);
    }

    @Override
    public void savaExtra(Map<String, Object> extraMap) {
        // The map is created lazily, so getExtras returns null until the first save or put.
        if (mExtraMap == null) {
            mExtraMap = new HashMap<>();
        }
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
        onFocus(FOCUS_NONE);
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
        // The result type is chosen by the caller, so a type mismatch surfaces as a
        // ClassCastException at the caller's assignment.
        return (T) mExtraMap.get(key);
    }

    @Override
    public Map<String, Object> getExtras() {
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
        // Capture is allowed only when both the primary and the secondary flag are FOCUS_NONE.
        return FOCUS_NONE == mState && FOCUS_NONE == mState2;
    }

    @Override
    public boolean canTryCaptureViewOnZoom() {
        // While zoomed, capture needs only the primary flag to be FOCUS_NONE.
        return FOCUS_NONE == mState && isZoom();
    }

    @Override
    public boolean isComponentDagerMove() {
        return mState == FOCUS_COMPNOENT_DRAG_MOVE;
    }

    @Override
    public boolean isComponentEdit() {
        return mState == FOCUS_COMPNOENT_EDIT;
    }

    @Override
    public boolean isDragAddComponentStartEd() {
        return mState == FOCUS_DRAG_ADD_COMPONENT_STARTED;
    }

    @Override
    public boolean isDragAddComponentSucceed() {
        return mState == FOCUS_DRAG_ADD_COMPONENT_SUCCEED;
    }

    @Override
    public boolean isDragAddComponentFailure() {
        return mState == FOCUS_DRAG_ADD_COMPONENT_FAILURE;
    }

    @Override
    public boolean isDragAddDoor() {
        return mState == FOCUS_DRAG_ADD_DOOR;
    }

    @Override
    public boolean isDrawComponentSize() {
        return mState == FOCUS_COMPNOENT_SIZE;
    }

    @Override
    public boolean isZoom() {
        return mState2 == FOCUS_ZOOM;
    }

    @Override
    public boolean isZoomPrepare() {
        return mState2 == FOCUS_ZOOM_PREPARE;
    }

    @Override
    public boolean isNone() {
        return mState == FOCUS_NONE;
    }

    /**
     * After removal, the next getInstance call with this key builds fresh state.
     */
    public void destory(Object key) {
        if(hashMap.containsKey(key)){
            OnRequestManagerImpl presenter = hashMap.remove(key);
        }
    }

}
