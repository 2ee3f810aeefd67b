/*
 * Robolectric tests that call onReceive on A objects directly, using hand-built intents and one
 * constructor kind per case, then check what reached the object handed to A: a counter, a queued
 * task, audio and battery state, install listeners, OTP callbacks, events in y.q, or activities.
 * Tests that read y.q clear it first, because it is a static shared list.
 */
package androidx.appcompat.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.SmsMessage;
import androidx.camera.video.internal.encoder.z;
import androidx.media3.exoplayer.audio.e;
import androidx.work.impl.constraints.trackers.c;
import com.google.android.gms.common.api.Status;
import com.google.android.play.core.install.zza;
import com.payu.otpparser.OtpCallback;
import com.payu.otpparser.a;
import com.razorpay.CheckoutActivity;
import com.razorpay.U;
import com.razorpay.y;
import io.flutter.plugins.urllauncher.WebViewActivity;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ATest {
    /**
     * Prefix shared by the Play services phone action and extra names used below.
     */
    public static final String P = "com.google.android.gms.auth.api.phone.";
    Application app = RuntimeEnvironment.getApplication();
    List<String> got = new ArrayList<>();

    /**
     * Delivers synchronously with the application context, skipping registration and the main
     * looper.
     */
    void rx(A a, Intent i) { a.onReceive(app, i); }

    public static Intent retrieved(int code) {
        // Status 0 is CommonStatusCodes.SUCCESS and 15 is TIMEOUT; the message is always "m".
        return new Intent(P + "SMS_RETRIEVED").putExtra(P + "EXTRA_STATUS", new Status(code)).putExtra(P + "EXTRA_SMS_MESSAGE", "m");
    }

    public static Intent sms(String text) {
        SmsMessage.SubmitPdu s = SmsMessage.getSubmitPdu(null, "+15551234", text, false);
        // The one extra leading byte stays zero: it is the empty service-centre address length
        // that a 3gpp PDU starts with.
        byte[] pdu = new byte[s.encodedMessage.length + 1];
        System.arraycopy(s.encodedMessage, 0, pdu, 1, s.encodedMessage.length);
        return new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", new Object[]{pdu}).putExtra("format", "3gpp");
    }

    @Test
    public void ownerActionNetworkAudioTracker() {
        int[] n = {0};
        A a = new A((B) () -> n[0]++, 0);
        rx(a, new Intent());
        assertEquals(1, n[0]);
        List<Runnable> queued = new ArrayList<>();
        // The executor only collects tasks, so kind 1 must post rather than run: a z of kind 6
        // holding the receiver and the context.
        A net = new A(new androidx.media3.common.util.r(queued::add), 1);
        rx(net, new Intent());
        z run = (z) queued.get(0);
        assertEquals(List.of(6, net, app), List.of(run.a, run.b, run.c));
        e audio = new e();
        // HDMI plug state 1 with 6 channels should store 6 in audio.g.c.
        rx(new A(audio, 2), new Intent(AudioManager.ACTION_HDMI_AUDIO_PLUG).putExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 1).putExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 6));
        assertEquals(6, audio.g.c);
        c battery = new c();
        // A null intent must leave the state unset without throwing; a battery-low intent then
        // sets it to false.
        rx(new A(battery, 3), null);
        assertNull(battery.e_2);
        rx(new A(battery, 3), new Intent(Intent.ACTION_BATTERY_LOW));
        assertEquals(false, battery.e_2);
    }

    @Test
    public void installStateOnlyForOwnPackage() {
        com.google.android.play.core.appupdate.c reg = new com.google.android.play.core.appupdate.c(app);
        List<zza> states = new ArrayList<>();
        reg.d.add((de.ffuf.in_app_update.b) states::add);
        // One intent is reused, and the second putExtra overwrites package.name, so only the
        // delivery naming this app reaches the listener.
        Intent i = new Intent().putExtra("install.status", 11).putExtra("bytes.downloaded", 5L).putExtra("total.bytes.to.download", 9L).putExtra("error.code", -2);
        rx(new A(reg, 4), i.putExtra("package.name", "other.app"));
        assertTrue(states.isEmpty());
        rx(new A(reg, 4), i.putExtra("package.name", app.getPackageName()));
        zza s = states.get(0);
        assertEquals(Arrays.asList(11, 5L, 9L, -2, app.getPackageName()), Arrays.asList(s.a, s.b, s.c, s.d, s.e));
    }

    @Test
    public void payuOtpParser() {
        com.payu.upisdk.util.a.b = new OtpCallback() {
            public void onUserDenied() { got.add("denied"); }
            public void onOtpReceived(String otp) { got.add(otp); }
        };
        WebViewActivity act = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        Intent gms = new Intent().setClassName("com.google.android.gms", P + "ui.UserConsentPromptActivity");
        // Only the consent loop's A has the fragment callback, so exactly one of its two
        // deliveries must reach that callback, with 101.
        for (Intent consent : new Intent[]{new Intent("x"), gms}) rx(new A(new a(act, (c, r) -> got.add("frag" + r))), retrieved(0).putExtra(P + "EXTRA_CONSENT_INTENT", consent));
        rx(new A(new a(act, null)), retrieved(15));
        rx(new A(new a(act, null)), sms("no code 12345"));
        // The four deliveries must yield exactly these three callbacks, in this order.
        assertEquals(Arrays.asList("frag101", "denied", ""), got);
    }

    @Test
    public void razorpayRetrieverAndSmsReceiver() {
        rx(new A(), new Intent());
        // With a p listener under kind 7, the text goes to the listener instead of a broadcast.
        rx(new A((com.razorpay.p) (s, m) -> got.add(m), 7), sms("hi"));
        assertEquals(List.of("hi"), got);
        rx(new A(), sms("hello"));
        Intent out = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Arrays.asList("com.razorpay.events.SMS_PROCESSED", app.getPackageName(), "hello"),
                Arrays.asList(out.getAction(), out.getPackage(), out.getStringExtra("extra_message")));
        var screen = Robolectric.buildActivity(CheckoutActivity.class).setup();
        y.q.clear();
        app.sendBroadcast(retrieved(15));
        app.sendBroadcast(retrieved(0));
        screen.destroy();
        app.sendBroadcast(retrieved(0));
        // Idling the main looper runs anything sendBroadcast left queued before the checks run.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("[AUTO_READ_OTP_SMS_RETRIEVER_API_RECEIVED_SMS, AUTO_READ_OTP_SMS_RETRIEVER_API_TIMEOUT, AUTO_READ_OTP_SMS_RETRIEVER_API_RECEIVED_SMS]", y.q.stream().map(o -> o.optString("event")).toList().toString());
        // The web view held in the activity's field a must last load a script that passes the
        // message "m" to the bridge.
        assertEquals("javascript: CheckoutBridge.onSmsReceived(\"m\")", shadowOf(screen.get().a).getLastLoadedUrl());
    }

    @Test
    public void closesWebViewActivity() {
        WebViewActivity act = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        // Kind 8 must ignore other actions; kind 9 with "close action" must finish the activity.
        rx(new A(act, 8), new Intent("other"));
        assertFalse(act.isFinishing());
        rx(new A(act, 9), new Intent("close action"));
        assertTrue(act.isFinishing());
    }

    @Test
    public void razorpayConsent() {
        CheckoutActivity act = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        y.q.clear();
        for (String pkg : new String[]{"x", app.getPackageName(), null}) {
            // null marks the round with activity checks on, where starting the unresolvable intent
            // "c" throws instead of being recorded.
            if (pkg == null) shadowOf(app).checkActivities(true);
            else shadowOf(act).setCallingActivity(new android.content.ComponentName(pkg, "C"));
            // The rounds run with a foreign calling package, then this app's package, then this
            // package again with activity checks on.
            rx(new A(new U(act), 6), retrieved(0).putExtra(P + "EXTRA_CONSENT_INTENT", new Intent("c")));
        }
        // Exactly one round starts an activity for result, with request code 1001.
        assertEquals(1001, shadowOf(act).getNextStartedActivityForResult().requestCode);
        assertNull(shadowOf(act).getNextStartedActivityForResult());
        assertEquals(4, y.q.size());
        assertEquals("AUTO_READ_OTP_SMS_RETRIEVER_API_SHOWED_ONE_TIME_CONSENT", y.q.get(2).optString("event"));
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("Razorpay").get(0).msg.startsWith("AutoReadOtpHelper S0"));
    }
}
