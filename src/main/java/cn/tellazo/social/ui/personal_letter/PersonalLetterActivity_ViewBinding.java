/*
 * Connects PersonalLetterActivity's five view fields to views found by id, and routes clicks on
 * the add-photo image and the send text to their handler methods; unbind reverses this. The two
 * clickable views are kept in fields so that unbind can remove their listeners.
 */
package cn.tellazo.social.ui.personal_letter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellazo.social.R;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class PersonalLetterActivity_ViewBinding implements Unbinder {
  private PersonalLetterActivity target;

  private View view2131492995;

  private View view2131493295;

  @UiThread
  public PersonalLetterActivity_ViewBinding(PersonalLetterActivity target) {
    // When only an activity is given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalLetterActivity_ViewBinding(final PersonalLetterActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeToloadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_toload_layout, "field 'mSwipeToloadLayout'", SwipeToLoadLayout.class);
    target.mRvMsgs = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRvMsgs'", RecyclerView.class);
    // The view is found once, cast for the field and reused for the listener, so the field and the
    // listener target are the same object.
    view = Utils.findRequiredView(source, R.id.iv_add_photo, "field 'mIvAddPhoto' and method 'onMIvAddPhotoClicked'");
    target.mIvAddPhoto = Utils.castView(view, R.id.iv_add_photo, "field 'mIvAddPhoto'", ImageView.class);
    view2131492995 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the click
    // just accepted. Clicks that get through still meet the single-click aspect in the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvAddPhotoClicked(p0);
      }
    });
    target.mEtMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'mEtMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'mTvSendMsg' and method 'onMTvSendMsgClicked'");
    target.mTvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'mTvSendMsg'", TextView.class);
    view2131493295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvSendMsgClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalLetterActivity target = this.target;
    // A second unbind throws, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeToloadLayout = null;
    target.mRvMsgs = null;
    target.mIvAddPhoto = null;
    target.mEtMsg = null;
    target.mTvSendMsg = null;

    // Removing the listeners drops the anonymous listener classes' references to the activity.
    view2131492995.setOnClickListener(null);
    view2131492995 = null;
    view2131493295.setOnClickListener(null);
    view2131493295 = null;
  }
}
