/*
 * Runs one of many unrelated deferred actions chosen by the integer kind, taking its inputs from
 * the untyped primary and secondary slots. Each branch casts those slots to the types it expects,
 * so a caller must pair a kind with matching arguments or run() fails with ClassCastException.
 * Most branches hand a value to a callback, completion object or listener. A few do longer work,
 * such as an audio recording loop or a line-by-line file parse. Kind 11 posts a new
 * DispatchRunnable of kind 12 to a Handler, chaining two steps across threads, and any kind
 * outside 0 to 28 falls to the else branch.
 */
package com.google.firebase.concurrent

import android.content.Context
import android.content.Intent
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import androidx.camera.core.impl.utils.s
import androidx.datastore.core.M
import androidx.fragment.app.G
import com.google.firebase.messaging.r
import com.payu.assetprovider.enums.DrawableType
import com.payu.assetprovider.model.ImageDetails
import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.models.ErrorResponse
import com.payu.base.models.GoogleAdIdInfo
import com.payu.base.models.PaymentModel
import com.payu.checkoutpro.layers.PayUbizApiLayer
import com.payu.checkoutpro.models.B
import com.payu.nfc.view.NFCActivity
import com.payu.otpassist.network.PayUAsyncTaskResponse
import com.payu.otpassist.network.PayUNetworkData
import com.payu.otpassist.network.`PayUNetworkHandler$networkCall$2`
import com.payu.socketverification.core.base.PayUAsyncTask
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.view.activities.CheckoutActivity
import com.payu.ui.view.fragments.CardDetailsFragment
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean

/**
 * All three constructor values are read-only, so running one instance again repeats the same
 * action with the same arguments.
 */
class DispatchRunnable(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : Runnable {
    /**
     * Exceptions are caught only in branches that wrap their work in try; kind 21 turns an
     * IOException into a RuntimeException, and every other failure reaches the thread that runs
     * this.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Applies the priority from c and, if d is set, the StrictMode policy before
                // running the wrapped Runnable, so that Runnable runs under those settings on the
                // current thread.
                val threadFactory = primary as com.google.firebase.concurrent.b
                android.os.Process.setThreadPriority(threadFactory.c)
                (threadFactory.d)?.let { policy -> StrictMode.setThreadPolicy(policy) }
                (secondary as Runnable).run()
            }
            1 -> {
                val callable = primary as Callable<*>
                val wrapped = secondary as io.flutter.embedding.engine.f
                val future = wrapped.b_2 as i
                // An Exception from call() goes to k and a result goes to j, so exactly one of
                // them runs; an Error is not caught and escapes run().
                try {
                    future.j(callable.call())
                } catch (t: Exception) {
                    future.k(t)
                }
            }
            2 -> {
                val intentHandler = primary as com.google.firebase.messaging.k
                intentHandler.a(secondary as Intent)
            }
            3 -> {
                val taskSource = secondary as com.google.android.gms.tasks.h
                val valueSource = primary as r
                try {
                    // A value from a() completes the source through b, and an Exception thrown by
                    // a() goes to a instead.
                    taskSource.b(valueSource.a())
                } catch (t: Exception) {
                    taskSource.a(t)
                }
            }
            4 -> {
                val handler = primary as com.it_nomads.fluttersecurestorage.a
                // secondary is passed to success unchanged and may be null.
                handler.b.success(secondary)
            }
            5 -> {
                val resumingRecorder = primary as com.llfbandit.record.record.recorder.f
                val pcmRecorder = resumingRecorder.c as com.llfbandit.record.record.recorder.a
                // The latch is counted down once after recording starts and again in finally, so a
                // waiting caller is released even when setup throws before recording begins.
                val recordingReady = secondary as CountDownLatch
                try {
                    val format = resumingRecorder.v()
                    val recordConfig = resumingRecorder.b as com.llfbandit.record.record.d
                    val formatPair = format.k(recordConfig, resumingRecorder)
                    val encoder = formatPair.a as com.llfbandit.record.record.encoder.a
                    val mediaFormat = formatPair.b as MediaFormat
                    val pcmRecord = com.llfbandit.record.record.c(recordConfig, mediaFormat)
                    // The new record is stored in d before startRecording, because the loop below
                    // reads the current record back from d on each pass.
                    resumingRecorder.d = pcmRecord
                    val audioRecord = pcmRecord.a
                    audioRecord.startRecording()
                    resumingRecorder.e_2 = encoder
                    encoder.b()
                    resumingRecorder.t()
                    recordingReady.countDown()
                    // The loop runs while s() is true. When an encoder is set and the paused flag
                    // is on, it reports PAUSE, blocks on semaphore h until another thread releases
                    // it, then checks s() again without reading audio.
                    while (resumingRecorder.s()) {
                        val currentEncoder = resumingRecorder.e_2
                        if (currentEncoder != null) {
                            val isPaused = (resumingRecorder.g as AtomicBoolean).get()
                            if (isPaused) {
                                pcmRecorder.a.D(com.llfbandit.record.record.e.PAUSE)
                                (resumingRecorder.h as Semaphore).acquire()
                                continue
                            }
                        }
                        val currentRecord = resumingRecorder.d as com.llfbandit.record.record.c
                        val audioBuffer = currentRecord.a()
                        // An empty read skips encoding and goes straight to the next s() check.
                        if (audioBuffer.isEmpty()) continue
                        val chunkEncoder = resumingRecorder.e_2 as com.llfbandit.record.record.encoder.a
                        chunkEncoder.encode(audioBuffer)
                    }
                } catch (t: Exception) {
                    // Any Exception from setup or the loop goes to j on the recorder held in c,
                    // not to the caller.
                    pcmRecorder.j(t)
                } finally {
                    recordingReady.countDown()
                    // w() runs on every exit path, after the latch is released.
                    resumingRecorder.w()
                }
            }
            6 -> {
                val resultHolder = primary as com.google.firebase.installations.local.e
                // If b_2 is null the bytes are dropped and no reply is sent.
                val result = resultHolder.b_2 as io.flutter.plugin.common.g?
                result?.b(secondary as ByteArray?)
            }
            7 -> {
                val startRecordingWrapper = primary as androidx.work.impl.model.f
                // Only the id of the e value is sent back, not the value itself.
                val res = startRecordingWrapper.b_2 as io.flutter.plugin.common.g?
                res?.b((secondary as com.llfbandit.record.record.e).id)
            }
            8 -> {
                val startListeningWrapper = primary as androidx.work.impl.model.f
                val res = startListeningWrapper.b_2 as io.flutter.plugin.common.g?
                if (res != null) {
                    val error = secondary as Exception
                    // The error is reported with code "-1", its message, which may be null, and
                    // the exception itself; nothing is sent when no result is held.
                    res.a("-1", error.message, error)
                }
            }
            9 -> {
                val handler = primary as com.it_nomads.fluttersecurestorage.a
                handler.b.success(secondary)
            }
        10 -> {
            val asyncTask = primary as com.payu.assetprovider.task.ImageLoadTask
            // Only the task state changes to FINISHED; no result is delivered here.
            asyncTask.a = com.payu.assetprovider.task.base.b.FINISHED
        }
        11 -> {
            val task = primary as androidx.datastore.migrations.a
            // invoke() runs on the current thread, and its result is passed on as a kind 12
            // runnable posted to the Handler in d_2, so the listener call happens on that
            // Handler's thread.
            val nextState = task.invoke() as G
            val wrapper = secondary as androidx.work.impl.model.f
            (wrapper.d_2 as Handler).post(DispatchRunnable(12, wrapper, nextState))
        }
        12 -> {
            // The listener call is skipped when b_2 is null, but the looper of the Handler in c_2
            // is still quit; quitSafely lets messages that are already due finish first.
            val wrapper = primary as androidx.work.impl.model.f
            val analyticsHolder = wrapper.b_2 as com.payu.payuanalytics.analytics.network.KindAwareWrapper?
            if (analyticsHolder != null) {
                (analyticsHolder.target as PayUbizApiLayer)
                    .baseTransactionListener?.loadNextState(secondary as G)
            }
            (wrapper.c_2 as Handler?)?.looper?.quitSafely()
        }
        13 -> {
            val api = primary as PayUbizApiLayer
            val callback = secondary as Function1<*, *>
            PayUbizApiLayer.a(api, callback)
        }
        14 -> {
            com.payu.checkoutpro.utils.g.a
            val callback = primary as OnFetchImageListener
            val imageDetails = secondary as ImageDetails
            val drawableType: DrawableType = imageDetails.drawableType
            // Only PictureDrawable and Bitmap map to the base model type; any other value throws
            // s() before the listener is called.
            callback.onImageGenerated(
                com.payu.base.models.ImageDetails(
                    when (drawableType) {
                        DrawableType.PictureDrawable -> (com.payu.base.models.DrawableType.PictureDrawable)
                        DrawableType.Bitmap -> (com.payu.base.models.DrawableType.Bitmap)
                        else -> throw s()
                    },
                    imageDetails.image,
                )
            )
        }
        15 -> {
            val holder = primary as B
            val nextState = secondary as G
            // With no listener in i_2 the state is silently dropped; kinds 16 and 17 behave the
            // same way.
            holder.i_2?.loadNextState(nextState)
        }
        16 -> {
            val holder = primary as B
            val err = secondary as ErrorResponse
            holder.i_2?.onError(err)
        }
        17 -> {
            val holder = primary as B
            val paymentModel = secondary as PaymentModel
            holder.i_2?.loadNextState(paymentModel)
        }
        18 -> {
            val context = primary as Context
            val callback = secondary as M
            try {
                // On success the callback gets the value from b.a(context) with true and no
                // message. An IOException, h, i or any other Throwable instead gives null, false
                // and the exception message, so errors also reach the callback.
                val info = com.google.android.gms.ads.identifier.b.a(context)
                callback.invoke(GoogleAdIdInfo(info, true, null))
            } catch (e: IOException) {
                callback.invoke(GoogleAdIdInfo(null, false, e.message))
            } catch (e: com.google.android.gms.common.h) {
                callback.invoke(GoogleAdIdInfo(null, false, e.message))
            } catch (e: com.google.android.gms.common.i) {
                callback.invoke(GoogleAdIdInfo(null, false, e.message))
            } catch (t: Throwable) {
                callback.invoke(GoogleAdIdInfo(null, false, t.message))
            }
        }
        19 -> {
            val task = primary as com.payu.custombrowser.util.d
            val status = secondary as String?
            task.a = com.payu.custombrowser.util.g.FINISHED
            // The class name is joined directly to "Res" and the status with no separator; a null
            // status prints as "null".
            com.payu.custombrowser.util.e.d("Class Name: ${com.payu.custombrowser.util.d::class.java.canonicalName}Res $status")
        }
        20 -> {
            val task = primary as com.payu.india.Tasks.base.c
            task.c(secondary)
        }
        21 -> {
            val task = primary as com.payu.nfc.tasks.SmartCardListDownloader
            val downloaded = secondary as File?
            task.state = com.payu.nfc.tasks.base.DownloadState.FINISHED
            // A missing file or a null shapeHelper counts as failure, but FAILED is stored only when
            // shapeHelper is set.
            if (downloaded == null || task.shapeHelper == null) {
                task.downloadLogger.info("File download failed...")
                if (task.shapeHelper != null) com.payu.nfc.c.a = com.payu.nfc.utils.d.FAILED
            } else {
                task.downloadLogger.info("File downloaded successfully..")
                // SUCCESS is stored before the file is parsed.
                com.payu.nfc.c.a = com.payu.nfc.utils.d.SUCCESS
                com.payu.nfc.utils.a.a
                var fis: FileInputStream? = null
                var isr: InputStreamReader? = null
                var br: BufferedReader? = null
                try {
                    fis = FileInputStream(downloaded)
                    isr = InputStreamReader(fis, "UTF-8")
                    br = BufferedReader(isr)
                    var line = ""
                    var lineNum = 0
                    var currentATR: String? = null
                    // lineNum counts every line read, including skipped ones, so a logged number
                    // is the line's 1-based position in the file.
                    while (br.readLine()?.also { line = it } != null) {
                        lineNum++
                        if (line.startsWith("#") || line.trim { it <= ' ' }.isEmpty()) {
                            continue
                        }
                        // Any line containing "http" is ignored, wherever in the line it appears.
                        if (line.contains("http")) {
                            continue
                        }
                        // A tab-indented line adds its tab-free, trimmed text under the most
                        // recent key. If no key has been seen yet, it falls through to the
                        // unexpected-line log.
                        if (line.startsWith("\t") && currentATR != null) {
                            val descriptor = line.replace("\t", "").trim { it <= ' ' }
                            com.payu.nfc.utils.a.b.a(currentATR, descriptor)
                        } else if (line.startsWith("3")) {
                            // The key is the line uppercased, with whitespace removed and a
                            // trailing 9000 cut off: "3b 8f 80 01 90 00" becomes "3B8F80019000",
                            // then "3B8F8001".
                            currentATR = org.apache.commons.lang3.StringUtils.deleteWhitespace(line.uppercase(Locale.getDefault()))
                                .replace("9000$".toRegex(), "")
                        } else {
                            com.payu.nfc.utils.a.a.h("Encountered unexpected line in atr list: currentATR=$currentATR Line($lineNum) = $line")
                        }
                    }
                } catch (e: IOException) {
                    // The readers are closed in finally before the wrapped exception leaves run().
                    throw RuntimeException(e)
                } finally {
                    // Streams are closed in reverse order of opening; closeQuietly ignores null
                    // and drops close errors, so a failure partway through opening is handled.
                    org.apache.commons.io.IOUtils.closeQuietly(br)
                    org.apache.commons.io.IOUtils.closeQuietly(isr)
                    org.apache.commons.io.IOUtils.closeQuietly(fis)
                }
            }
        }
        22 -> {
            NFCActivity.b
            val nfcActivity = primary as NFCActivity
            // The success state is shown whether or not the card data is delivered below.
            nfcActivity.m(
                com.payu.nfc.d.payu_nfc_success,
                com.payu.nfc.d.payu_nfc_reading_success_icon,
                com.payu.nfc.g.payu_read_success_text,
                false,
            )

            com.payu.otpparser.c.a_2?.let { detailsSender ->
                val cardData = secondary as com.payu.nfc.model.a
                // The year part is kept only when c has exactly four characters, and then only its
                // last two: "2031" gives "31". Anything else gives an empty string.
                val yearCandidate = cardData.c?.takeIf { it.length == 4 }?.substring(2, 4) ?: ""
                val cardNo = cardData.a
                val fragment = detailsSender.b_2 as CardDetailsFragment
                // An empty card number leaves the existing field text unchanged.
                if (cardNo.isNotEmpty()) {
                    fragment.cardNumberView?.text = cardNo
                }
                val exp = cardData.b
                val shouldSendData = exp.isNotEmpty() && yearCandidate.isNotEmpty()
                if (shouldSendData) {
                    // Expiry is written as month slash two-digit year, for example "07/31", and
                    // only when both parts are non-empty.
                    fragment.expiryView?.text = "$exp/$yearCandidate"
                }

                // The impression is logged whenever a_2 is set, even if no field was filled.
                AnalyticsUtils.logNFCImpression(
                    fragment.activity as Context,
                    "NFC Card Details Filled"
                )
            }
        }
            23 -> {
                val callback = primary as PayUAsyncTaskResponse
                val data = secondary as PayUNetworkData
                `PayUNetworkHandler$networkCall$2`.a(callback, data)
            }
            24 -> {
                val viewModel = primary as com.payu.otpassist.viewmodel.d
                val response = secondary as String?
                viewModel.h0 = response
                val activity = viewModel.n0
                if (activity != null) {
                    // The intent targets the activity's own class. CLEAR_TOP with SINGLE_TOP
                    // removes activities above an existing instance and hands it the intent
                    // instead of creating a new one.
                    val intent = Intent(activity, activity.javaClass)
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                    intent.putExtra("response", response)
                    viewModel.n0?.startActivity(intent)
                }
            }
            25 -> {
                val task = primary as PayUAsyncTask
                PayUAsyncTask.a(task, secondary)
            }
            26 -> {
                val checkoutActivity = primary as CheckoutActivity
                checkoutActivity.a_2?.let { viewModel ->
                    val bundle = secondary as Bundle?
                    viewModel.r0 = bundle
                    // w0 is stamped with the current time when the bundle is stored, and then
                    // config and payment options are requested.
                    viewModel.w0.setValue(System.currentTimeMillis())
                    SdkUiInitializer.apiLayer?.fetchConfig()
                    SdkUiInitializer.apiLayer?.fetchPaymentOptions(
                        viewModel,
                        com.payu.ui.viewmodel.e(viewModel, 6)
                    )
                }
                checkoutActivity.a_2?.let { viewModel ->
                    if (!Utils.isSiTxn()) {
                        SdkUiInitializer.apiLayer?.fetchOfferDetails(
                            false,
                            viewModel.a(),
                            com.payu.ui.viewmodel.e(viewModel, 5)
                        )
                    }
                }
            }
            27 -> {
                val helper = primary as com.tekartik.sqflite.g
                val op = secondary as com.tekartik.sqflite.f
                // b runs first, then op is recorded in f, then e runs, so f changes only after b
                // returns without throwing.
                op.b.run()
                helper.f = op
                helper.e.run()
            }
            28 -> {
                val registry = primary as com.google.firebase.components.a
                val operation = secondary as com.tekartik.sqflite.g
                // All steps run while holding the registry's lock, so no other code synchronized
                // on it sees the sets half-updated.
                synchronized(registry) {
                    // The snapshot is taken before the add, so the loop below calls g on each
                    // operation that was already present, and not again on this one.
                    val previous = HashSet(registry.d)
                    // The operation moves from e to d, and adding it when it is already present
                    // does not duplicate it.
                    registry.e.remove(operation)
                    registry.d.add(operation)
                    val pending = operation.f
                    val platformInfo = pending?.a
                    // The entry keyed by f.a() is removed from map g when there is no pending f,
                    // when it has no platform info, or when j() on that info returns false.
                    if (pending == null || platformInfo == null ||
                        !(platformInfo.b_2 as com.tekartik.sqflite.e).j()
                    ) {
                        if (operation.f?.a() != null) {
                            (registry.g as HashMap<Any?, Any?>).remove(operation.f?.a())
                        }
                    }
                    registry.g(operation)
                    for (waiting in previous) {
                        registry.g(waiting as com.tekartik.sqflite.g)
                    }
                }
            }
            else -> {
                val receiver = primary as dev.fluttercommunity.plus.connectivity.a
                val status = secondary as ArrayList<*>
                // The list is passed on unchanged to b.b on the receiver.
                receiver.b.b(status)
            }
        }
    }
}
