package cn.tellazo.furniture.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Entry of the app links: hands the link's data to the main screen, which reads its "path",
 * "activity_id" and "url" parameters, and closes.
 */
@Route(path = "/app/LinkActivity")
public class LinkActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainActivity.class);
        // Only the data URI is passed on; other extras of the incoming intent are dropped.
        intent.setData(getIntent().getData());
        startActivity(intent);
        // Finished at once, so it leaves nothing on the back stack.
        finish();
    }
}
