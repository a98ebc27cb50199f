/*
 * Base screen for number entry through a custom keyboard. initComponents builds a KeyboardUtil
 * over the rootview and scrollview, and subclasses hand their input rows to initKeyBoardListener.
 * The back key closes that keyboard before it can leave the screen.
 */
package cn.tellazo.operation;

import android.support.v4.widget.NestedScrollView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;

import com.ziyeyouhu.library.KeyboardTouchListener;
import com.ziyeyouhu.library.KeyboardUtil;

public class SetParamsActivity extends BaseActivity {

    protected KeyboardUtil keyboardUtil;


    @Override
    public void initComponents() {
        initMoveKeyBoard();

    }

    @Override
    public void addTitleType() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    private void initMoveKeyBoard() {
        keyboardUtil = new KeyboardUtil(this,
                (ViewGroup) findViewById(R.id.rootview),
                ((NestedScrollView)findViewById(R.id.scrollview)));
    }

    /**
     * Each given view must contain an et_number field. Touching that field opens keyboardUtil's
     * keyboard, so initComponents has to run first or the touch listener holds a null
     * KeyboardUtil.
     */
    protected void initKeyBoardListener(View... views) {
        for (View view : views) {
            view.findViewById(R.id.et_number)
                    .setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 1, -1));
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (keyboardUtil != null) {
                // While the custom keyboard shows, a first back press hides every keyboard and the
                // keyboard layout. It returns false instead of passing the key on, so the screen
                // stays open.
                if (keyboardUtil.isShow) {
                    keyboardUtil.hideSystemKeyBoard();
                    keyboardUtil.hideAllKeyBoard();
                    keyboardUtil.hideKeyboardLayout();
                    return false;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);

        }
    }
}
