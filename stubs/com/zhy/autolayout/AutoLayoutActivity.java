// A small working replacement of the AutoLayout library's AutoLayoutActivity (com.zhy.autolayout),
// written from the app's callers: an AppCompatActivity whose layouts' LinearLayout, FrameLayout and
// RelativeLayout are built as their Auto* versions, so px sizes in its layouts are design px.
package com.zhy.autolayout;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;

import com.zhy.autolayout.config.AutoLayoutConifg;

public class AutoLayoutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AutoLayoutConifg.getInstance().init(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        switch (name) {
            case "LinearLayout":
                return new AutoLinearLayout(context, attrs);
            case "FrameLayout":
                return new AutoFrameLayout(context, attrs);
            case "RelativeLayout":
                return new AutoRelativeLayout(context, attrs);
            default:
                return super.onCreateView(name, context, attrs);
        }
    }
}
