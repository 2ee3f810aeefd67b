/*
 * Routes broadcasts for several unrelated owners through one BroadcastReceiver class, with an
 * integer kind chosen at construction and an untyped owner object held alongside it. onReceive
 * switches on the kind, casts the owner to the type that kind expects, and hands the broadcast on.
 * The branches cover a plain callback, a task run on the owner's executor, audio capability
 * changes, a constraint tracker, install-state updates fanned out to listeners, and several
 * one-time-code paths. Those code paths use the Play services SMS Retriever results and raw SMS
 * PDUs. Each cast holds only when the owner passed to the constructor matches the kind.
 */
package androidx.appcompat.app

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.SmsMessage
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.play.core.install.zza
import com.payu.otpparser.FragCallback
import com.payu.otpparser.OtpCallback
import io.flutter.plugins.urllauncher.WebViewActivity
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.regex.Matcher
import java.util.regex.Pattern

class A : BroadcastReceiver {
    companion object {
        // The code in an SMS text: its first run of 6 to 8 digits, else "".
        @JvmStatic
        fun otpOf(sms: String): String {
            // Left as "" when nothing matches, so callers always get a non-null string.
            var otp = ""
            // The leading \b means the digits must start at a word boundary, and there is no
            // trailing boundary; for "12345678901" the greedy group takes "12345678", while
            // "abc123456" gives no match at all.
            val digits = Pattern.compile("\\b(\\d{6,8})")
            val matcher: Matcher = digits.matcher(sms)
            val result = if (matcher.find(0)) io.flutter.embedding.engine.systemchannels.a(matcher) else null
            if (result != null) {
                // group() with no argument is the whole match, which equals group 1 because the
                // pattern has nothing outside the group.
                otp = (result.a as Matcher).group()
            }
            return otp
        }
    }

    /**
     * Holds the owner that the active branch casts back; it stays null only with the no-argument
     * constructor, and branch 7 checks for that null.
     */
    @JvmField
    var b_2: Any? = null
    /**
     * Fixed at construction and never reassigned, so a receiver keeps one behaviour for its
     * lifetime; values other than 0 to 7 reach the else branch.
     */
    @JvmField
    val a_2: Int

    constructor() {
        // Kind 7 with no owner, so decoded SMS details go out as a package-scoped broadcast rather
        // than to a listener.
        this.a_2 = 7
    }
    constructor(delegate: Any?, actionKind: Int) {
        this.a_2 = actionKind
        this.b_2 = delegate
    }
    /**
     * Pins kind 5, so the OTP parser owner is always handled by the SMS Retriever and raw SMS
     * branch.
     */
    constructor(otpParser: com.payu.otpparser.a) : this(delegate = otpParser, 5)

    // a_2 selects what kind of owner b_2 holds and how the broadcast is handled
    override fun onReceive(context: Context, intent: Intent?) {
        when (a_2) {

            0 -> {
                val handler: B = this.b_2 as B

                // Kind 0 ignores both the intent and the context.
                handler.h()
            }
            1 -> {
                val executor: Executor = (this.b_2 as androidx.media3.common.util.r).c

                // The task is built from this receiver and the context and runs on the owner's
                // executor rather than inside this onReceive call.
                executor.execute(androidx.camera.video.internal.encoder.z(6, this, context))
            }
            2 -> {
                // Returns early for the sticky value delivered when the receiver is registered, so
                // only later broadcasts are passed on.
                if (this.isInitialStickyBroadcast()) return
                val receiver = this.b_2 as androidx.media3.exoplayer.audio.e
                receiver.a(androidx.media3.exoplayer.audio.b.b(context, intent, receiver.i, receiver.h))
            }
            3 -> {
                // A null intent is dropped before it reaches the listener.
                if (intent == null) return
                val listener = this.b_2 as androidx.work.impl.constraints.trackers.c
                listener.g(intent)
            }
            4 -> {
                val updateManager = this.b_2 as com.google.android.play.core.appupdate.c
                val packageName: String = context.packageName
                val launchedPackageName =
                        intent!!.getStringExtra("package.name")
                // Broadcasts naming another package are logged and ignored; only those carrying
                // this app's own package name go on.
                if (packageName != launchedPackageName) {
                    updateManager.a.b(
                            "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                            intent.getStringExtra("package.name"))
                    return
                }
                updateManager.a.b("List of extras in received intent:")
                // Logs every extra key and value before the update is built.
                for (key in intent.extras!!.keySet()) {
                    updateManager.a.b("Key: %s; value: %s", key, intent.extras!![key])
                }
                val logger: androidx.media3.container.a = updateManager.a
                logger.b("List of extras in received intent needed by fromUpdateIntent:")
                logger.b("Key: %s; value: %s", "install.status",
                    intent.getIntExtra("install.status", 0))
                logger.b("Key: %s; value: %s", "error.code",
                    intent.getIntExtra("error.code", 0))
                // Missing int and long extras default to 0, so an intent with no progress data
                // yields 0 of 0 bytes.
                val update = zza(
                        intent.getIntExtra("install.status", 0),
                        intent.getLongExtra("bytes.downloaded", 0L),
                        intent.getLongExtra("total.bytes.to.download", 0L),
                        intent.getIntExtra("error.code", 0),
                        intent.getStringExtra("package.name"))
                updateManager.a.b("ListenerRegistryBroadcastReceiver.onReceive: %s", update)
                synchronized(updateManager) {
                    // The listener set is copied under the owner's lock and the copy is iterated,
                    // so a listener that adds or removes itself during its callback does not break
                    // the loop.
                    for (listener in HashSet(updateManager.d)) (listener as de.ffuf.in_app_update.b).a(update)
                }

            }
            5 -> {
                val otpParser = this.b_2 as com.payu.otpparser.a
                // SMS Retriever results arrive with the SMS_RETRIEVED action; any other intent is
                // read as a raw SMS delivery carrying "pdus".
                if (intent?.action == "com.google.android.gms.auth.api.phone.SMS_RETRIEVED") {
                    val extras: Bundle? = intent!!.extras
                    val smsRetrieverStatus =
                        extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status
                    val statusCode = smsRetrieverStatus.statusCode
                    com.payu.otpparser.b.a("smsRetrieverStatus -$statusCode")
                    // Status codes other than SUCCESS and TIMEOUT fall through with no action.
                    when (statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            val consentIntent =
                                extras!!.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
                            com.payu.otpparser.b.a("onsuccess")
                            val activity = otpParser.a_2
                            try {
                                // A null consent intent leaves name null; toString on that null
                                // gives "null", so the check below fails and nothing is launched.
                                val name = consentIntent?.resolveActivity(activity.packageManager)
                                // Only launch the consent prompt if it resolves to Play services' own activity
                                if (name?.packageName.toString() == "com.google.android.gms" &&
                                        name?.className.toString() == "com.google.android.gms.auth.api.phone.ui.UserConsentPromptActivity") {
                                    // When a fragment callback is set, it receives the consent
                                    // intent and request code 101 and the activity does not start
                                    // it itself.
                                    val fragCallback: FragCallback? = otpParser.d
                                    if (fragCallback != null) {
                                        fragCallback.onFragCallback(consentIntent, 101)
                                    } else {
                                        activity.startActivityForResult(consentIntent, 101)
                                    }
                                }
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                        CommonStatusCodes.TIMEOUT -> {
                            com.payu.otpparser.b.a("onFailure")
                            // The timeout is reported to the shared static OTP callback as a user
                            // denial; nothing is reported when that callback is null.
                            val otpReceiver: OtpCallback? = com.payu.upisdk.util.a.b
                            otpReceiver?.onUserDenied()
                            otpParser.d()
                        }
                    }
                } else {
                    val pdus = intent?.extras?.get("pdus") as Array<Any>
                    val messages = arrayOfNulls<SmsMessage>(pdus.size)
                    var otp = ""
                    var sms = ""
                    // Each PDU is decoded with the intent's format, and the bodies are joined with
                    // no separator, so for example parts "Code 1234" and "56" give "Code 123456"
                    // before the code is extracted.
                    for (i in pdus.indices) {
                        val format = intent!!.extras?.getString("format")
                        val message = SmsMessage.createFromPdu(pdus[i] as ByteArray, format)
                        messages[i] = message
                        sms += message?.messageBody
                    }

                    com.payu.otpparser.b.a("onSuccess sms permission")
                    // When no 6 to 8 digit run exists, the empty string is still passed to
                    // onOtpReceived.
                    otp = otpOf(sms)
                    val otpReceiver: OtpCallback? = com.payu.upisdk.util.a.b
                    otpReceiver?.onOtpReceived(otp)

                    otpParser.d()
                }
            }
            6 -> {
                // Only SMS Retriever broadcasts are handled here; any other action returns at
                // once.
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" != intent!!.action) return
                val bundle = intent.extras
                val smsRetrieverStatus =
                        bundle!!["com.google.android.gms.auth.api.phone.EXTRA_STATUS"] as Status?
                com.razorpay.y.P(com.razorpay.a.AUTO_READ_OTP_SMS_RETRIEVER_API_RECEIVED_SMS)
                when (smsRetrieverStatus!!.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val consentIntent =
                                bundle["com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT"] as Intent?
                        val delegate = this.b_2 as com.razorpay.U
                        // Without a consent intent, the SMS text from the extras is wrapped in a
                        // new Intent and passed with request code 1001 and RESULT_OK, the same
                        // arguments an activity result carries.
                        if (consentIntent == null) {
                            val message =
                                    bundle["com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"] as String?
                            val data = Intent()
                            data.putExtra(
                                    "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", message)
                            delegate.r(
                                    1001, Activity.RESULT_OK, data)
                        } else {
                            val callerActivity =
                                    delegate.a_2.callingActivity
                            // The consent screen starts only when the host activity was started
                            // for a result by an activity in its own package and its class name
                            // contains "CheckoutActivity"; otherwise the consent intent goes
                            // unused.
                            if (callerActivity != null && callerActivity.packageName == delegate.a_2.packageName && delegate.a_2.localClassName.contains(
                                            "CheckoutActivity")) {
                                try {
                                    delegate.a_2.startActivityForResult(consentIntent,
                                            1001)
                                    com.razorpay.y.P(com.razorpay.a.AUTO_READ_OTP_SMS_RETRIEVER_API_SHOWED_ONE_TIME_CONSENT)
                                } catch (e: ActivityNotFoundException) {
                                    com.razorpay.y.E("AutoReadOtpHelper", "S0", e.localizedMessage)
                                }
                            }
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> com.razorpay.y.P(com.razorpay.a.AUTO_READ_OTP_SMS_RETRIEVER_API_TIMEOUT)
                }
            }
            7 -> {
                val bundle = intent!!.extras
                if (bundle != null) {
                    try {
                        // Only the first PDU is decoded, so for a multipart message only the first
                        // part's sender and body are used.
                        val pdus = bundle["pdus"] as Array<*>
                        if (pdus.size > 0) {
                            val currentMessage = SmsMessage.createFromPdu(pdus[0] as ByteArray)
                            val senderNumber = currentMessage.displayOriginatingAddress
                            val message = currentMessage.displayMessageBody
                            val smsListener = this.b_2 as com.razorpay.p?
                            if (smsListener == null) {
                                val processedIntent = Intent("com.razorpay.events.SMS_PROCESSED")
                                processedIntent.setPackage(context.packageName)
                                processedIntent.putExtra("extra_sender", senderNumber)
                                processedIntent.putExtra("extra_message", message)
                                context.sendBroadcast(processedIntent)
                            } else {
                                smsListener.a(senderNumber, message)
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while reading or decoding the PDU is caught and reported
                        // here, so it does not leave onReceive.
                        com.razorpay.y.E("SmsReceiver", "S0", e.message)
                        e.toString()
                    }
                }
            }
            else -> {
                // WebViewActivity
                if (("close action" == intent!!.action)) {
                    (b_2 as WebViewActivity).finish()
                }
            }
        }
    }
}
