package com.payu.phonepe;

import android.app.Activity;
import com.payu.otpassist.javascriptinterface.SwitchTask;

// PhonePe payment screen; a back press is reported to Paytxn off the main thread.
public class PayUPhonePeActivity extends Activity {
    @Override
    public void onBackPressed() {
        new Thread(new SwitchTask(this, 19)).start();
        super.onBackPressed();
    }
}
