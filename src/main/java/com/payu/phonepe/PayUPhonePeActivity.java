package com.payu.phonepe;

import android.app.Activity;
import android.os.Bundle;
import com.payu.otpassist.javascriptinterface.SwitchTask;
import okhttp3.internal.platform.l;

// PhonePe payment screen; a back press is reported to Paytxn off the main thread.
public class PayUPhonePeActivity extends Activity {
    // The transaction's data that the screen is started with is the body of the back-press post.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String data = getIntent().getStringExtra("postData");
        l.b = data != null ? data : "";
    }

    @Override
    public void onBackPressed() {
        new Thread(new SwitchTask(this, 19)).start();
        super.onBackPressed();
    }
}
