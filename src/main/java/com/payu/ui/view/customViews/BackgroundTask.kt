/*
 * Provides a Runnable whose `run` does one of many unrelated jobs, chosen by `mode`, on a
 * `payload` that is cast to the type that job expects. A mode and payload that do not match fail
 * with ClassCastException only when the task runs. Some jobs are single calls, such as dismissing
 * a dialog, invoking a function or showing a toast. Others loop: mode 4 drains a pending-operation
 * list, mode 9 drains a reference queue and schedules itself again, and mode 11 blocks its thread
 * while it polls the main looper.
 */
package com.payu.ui.view.customViews

import android.app.Dialog
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.P
import com.payu.ui.viewmodel.Event
import io.flutter.plugin.common.l
import io.flutter.plugin.platform.s
import io.flutter.plugins.camerax.y0
import io.flutter.plugins.camerax.z0
import java.io.InputStream
import java.util.Collections
import org.apache.tika.parser.external.ExternalParser

class BackgroundTask(val payload: Any?, val mode: Int) : java.lang.Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val dialog = payload as Dialog
                dialog.dismiss()
            }
            1 -> {
                (payload as com.payu.ui.viewmodel.EventViewModel).booleanEvent.value = Event(false)
            }
            2 -> {
                (payload as kotlin.jvm.functions.Function0<Unit>).invoke()
            }
            3-> {
                (payload as kotlin.jvm.functions.Function0<*>).invoke()
            }
            4 -> {
                val database = payload as com.tekartik.sqflite.e
                // Runs queued entries in order from the head and removes each one only after its
                // `run` returns; the loop stops early once `l` becomes non-null.
                while (database.f.isNotEmpty() && database.l == null) {
                    (database.f[0] as com.tekartik.sqflite.operation.d).a.run()
                    database.f.removeAt(0)
                }
            }
            5 -> {
                val connectivity = payload as dev.fluttercommunity.plus.connectivity.a
                val connectivityManager = connectivity.a.b as ConnectivityManager
                // Reads the capabilities of the currently active network and passes the result of
                // `P.i` on to `connectivity.b.b`.
                connectivity.b.b(P.i(connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)))
            }
            6 -> {
                ((payload as com.payu.assetprovider.task.base.BaseTask).target as io.flutter.embedding.engine.loader.d)
                    .e.prefetchDefaultFontManager()
            }
            7 -> {
                (payload as s).e(false)
            }
            8 -> {
                (payload as com.payu.india.Model.InstanceManager).execute()
            }
            9 -> {
                val manager = payload as com.payu.india.Model.InstanceManager
                // Once `isStopped` is set, the task neither drains the queue nor schedules itself
                // again, so the cycle ends.
                if(!manager.isStopped) {
                    var reference: io.flutter.plugins.webviewflutter.b?
                    while (manager.referenceQueue.poll()
                            .also({ reference = it as io.flutter.plugins.webviewflutter.b? }) != null
                    ) {
                        // A polled reference with no recorded identifier is skipped; otherwise the
                        // identifier is dropped from both the weak and the strong maps before the
                        // removal message is sent.
                        val identifier: Long? =
                            manager.weakReferencesToIdentifiers.remove(reference)
                        if (identifier != null) {
                            manager.weakInstances.remove(identifier)
                            manager.strongInstances.remove(identifier)
                            val finalizationListener =
                                manager.finalizationListener as io.flutter.embedding.engine.systemchannels.a
                            val callback = com.google.firebase.heartbeatinfo.k(identifier, 2)
                            val api = finalizationListener.a as io.flutter.plugins.webviewflutter.d
                            val codec = io.flutter.plugins.webviewflutter.d.b.value as l
                            val messenger = api.a
                            // The identifier is sent as a one-element list under the
                            // `removeStrongReference` channel name, with `y0(callback, 9)` as the
                            // reply handler.
                            androidx.work.impl.constraints.trackers.h(
                                messenger,
                                "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference",
                                codec,
                                null
                            ).t(Collections.singletonList(identifier), y0(callback, 9))
                        }
                    }
                    // Schedules itself again, so the queue is checked every `releaseInterval` for
                    // as long as the manager is not stopped.
                    manager.handler.postDelayed(manager.releaseTask, manager.releaseInterval)
                }
            }
            10 -> {
                val toastChannel = payload as io.flutter.embedding.engine.systemchannels.d
                val toast = toastChannel.c as Toast?
                toast?.show()
            }
            11 -> {
                // kind of a busy wait
                val printJob = payload as net.nfet.flutter.printing.d
                try {
                    // A one-element array lets the task posted to the main thread share this flag
                    // with the loop here.
                    val completed = booleanArrayOf(true)
                    var remainingPolls = 3000
                    while (completed[0]) {
                        Handler(Looper.getMainLooper()).post(
                            z0(4, printJob, completed)
                        )
                        // Counting down from 3000 with a 200 ms sleep between checks gives 2999
                        // sleeps, about 600 seconds, before the timeout exception is thrown.
                        if (!(--remainingPolls > 0)) {
                            throw java.lang.Exception("Timeout waiting for the job to finish")
                        }
                        if (completed[0]) {
                            Thread.sleep(200)
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // Errors, the timeout included, are sent back on the main thread through
                    // `z0(5, printJob, e)` rather than thrown from `run`.
                    Handler(Looper.getMainLooper()).post(
                        z0(5, printJob, e)
                    )
                }
                // Runs whether the job finished or failed.
                printJob.c = null
            }
            else -> {
                ExternalParser.a(payload as InputStream)
            }
        }
    }
}
