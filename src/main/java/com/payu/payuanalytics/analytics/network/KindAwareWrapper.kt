/*
 * Combines many unrelated callback and helper roles in one class. The constructor used sets kind
 * and target, and each role's methods cast target to the type they expect, so calling a method of
 * another role fails at the cast. Roles include forwarding OkHttp results to an events listener,
 * answering Flutter results, delegating data-store calls, showing generated images, registering
 * window-layout listeners by reflection, and sending a hand-built Binder request. For image
 * capture, processImageCapture picks encodeImageToJpeg or wrapJpegWithExif by format and closes
 * the input image either way.
 */
package com.payu.payuanalytics.analytics.network

import android.app.Activity
import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.util.Log
import android.util.Size
import androidx.appcompat.app.P
import androidx.appcompat.app.u
import androidx.appcompat.widget.E1
import androidx.appcompat.widget.d0
import androidx.appcompat.widget.x1
import androidx.camera.core.impl.t0
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.j0
import androidx.concurrent.futures.j
import androidx.datastore.core.i
import androidx.fragment.app.L
import androidx.media3.common.F
import androidx.media3.common.n
import androidx.media3.exoplayer.dash.h
import androidx.media3.exoplayer.upstream.p
import com.dexterous.flutterlocalnotifications.g
import com.google.android.datatransport.runtime.dagger.internal.b
import com.google.android.gms.dynamite.d
import com.google.android.material.internal.f
import com.google.android.play.core.appupdate.internal.c
import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.models.ImageDetails
import com.payu.payuanalytics.analytics.listener.OnEventsLogListener
import com.payu.socketverification.socketclient.thread.a as ThreadExecutor
import com.payu.socketverification.util.ParcelWriter
import com.payu.ui.model.utils.ImageViewUtils
import com.payu.ui.view.customViews.ImageHolderView
import com.payu.ui.view.fragments.olw.OlwFragment
import com.payu.ui.viewmodel.ImageViewModel
import io.flutter.plugin.common.o
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Proxy
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

// The kind selects which of the combined behaviours an instance provides.
class KindAwareWrapper : Callback, x1, d0, j, i, p, g, b, com.google.android.gms.common.api.internal.j, f, c,
    OnFetchImageListener, de.ffuf.in_app_update.a {
    /**
     * Fixed per instance by the constructor. In the code shown it is read only to choose target in
     * the kind-only constructor and to pick the view in onImageGenerated.
     */
    val kind: Int
    /**
     * Role-specific object. Nothing checks its type before the casts in the methods, so it must
     * match the role the caller uses.
     */
    var target: Any? = null

    /**
     * flag is not stored, and target stays null until it is assigned directly.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 8 gets an accessibility helper wrapping this, picked by whether the SDK is at least O.
     * Kind 13 gets a CopyOnWriteArrayList, and every other kind gets the LinkedHashSet that
     * addCameraFilter adds to.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            8 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    androidx.core.view.accessibility.h(this)
                } else {
                    androidx.core.view.accessibility.g(this)
                }
            }

            13 -> CopyOnWriteArrayList<Any>()
            else -> LinkedHashSet<Any>()
        }
    }

    /**
     * Sets kind 3 and wraps the session: on P and later without the handler, before P together
     * with the handler.
     */
    constructor(target: CameraCaptureSession, handler: Handler) {
        kind = 3
        this.target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            androidx.camera.camera2.internal.compat.h(target, null)
        } else {
            u(target, io.flutter.embedding.engine.f(handler, 3))
        }
    }

    constructor(target: androidx.work.impl.utils.g) {
        kind = 5
        this.target = P(target,6)
    }

    /**
     * Makes the field accessible once here, so later reflective access to it needs no further
     * setup.
     */
    constructor(target: Field) {
        kind = 0x15
        this.target = target
        target.isAccessible = true
    }

    /**
     * Only uuid is kept; clientId, fragmentSetId and allowedTagIds are not stored.
     */
    constructor(uuid: UUID, clientId: Int, fragmentSetId: ByteArray, allowedTagIds: Array<UUID>) {
        kind = 0xE
        target = uuid
    }

    /**
     * Calls a() on target's A, then rethrows target's stored C if one is set.
     */
    override fun a() {
        val player: h = target as h
        player.A.a()
        player.C?.let { throw it }
    }

    override fun get(): Any? = target

    /**
     * Reaches the Context through two nested targets before building the result from it.
     */
    override fun g(): Any? {
        val context: Context = ((target as androidx.work.impl.utils.g).target as androidx.media3.exoplayer.mediacodec.g).a_2
        return com.google.android.play.core.appupdate.c(context)
    }

    override fun j(result: de.ffuf.in_app_update.e) {
        (target as E1).a(result)
    }

    override fun q(result: Boolean) {
        val flutterResult = target as o
        flutterResult.success(result)
    }


    /**
     * Reports through the Flutter result that a permission request is already running.
     */
    override fun u() {
        (this.target as o).error(
            "permissionRequestInProgress",
            "Another permission request is already in progress",
            null
        )
    }



    companion object {
        /**
         * Encodes a YUV image to JPEG and attaches the Exif read back from the encoded bytes.
         */
        @JvmStatic
        @Throws(androidx.camera.core.d0::class)
        fun wrapJpegWithExif(
            packet: androidx.camera.core.imagecapture.b
        ): androidx.camera.core.processing.b {
            val image = packet.a
            val imageProxy = image.a as j0
            val rect = image.e

            val jpegImageData: ByteArray

            // Encoding failures are rethrown as the capture exception type, with the cause
            // attached.
            jpegImageData = try {
                d.n(
                    imageProxy,
                    rect,
                    packet.b,
                    image.f
                )
            } catch (e: androidx.camera.core.internal.utils.b) {
                throw androidx.camera.core.d0("Failed to encode the image to JPEG.", e)
            }
            val exif: androidx.camera.core.impl.utils.i
            try {
                val stream = ByteArrayInputStream(jpegImageData)
                // Exif is parsed back from the encoded bytes, so it describes the new JPEG rather
                // than the source image.
                exif = androidx.camera.core.impl.utils.i(androidx.exifinterface.media.g(stream))
            } catch (e: IOException) {
                throw androidx.camera.core.d0("Failed to extract Exif from YUV-generated JPEG", e)
            }

            // Size and crop rect of the cropped output
            val size = Size(rect.width(), rect.height())
            // The output holds only the cropped area, so the crop rect starts at the origin. A
            // source rect (100, 50, 740, 530) gives size 640x480 and crop rect (0, 0, 640, 480).
            val cropRect = Rect(0, 0, rect.width(), rect.height())
            val rotationMatrix = image.g

            // Copied so the input's matrix is not changed. Translating by (-left, -top) makes the
            // matrix map into the cropped image, so a point that mapped to (100, 50) now maps to
            // (0, 0).
            val transformedRotationMatrix = Matrix(rotationMatrix)
            transformedRotationMatrix.postTranslate(
                -rect.left.toFloat(),
                -rect.top.toFloat()
            )

            // Wrap the JPEG bytes and Exif into the result packet
            return androidx.camera.core.processing.b(
                jpegImageData, exif,
                256, size, cropRect, image.f,
                transformedRotationMatrix, image.h
            )
        }


        /**
         * Returns 0 for a null MIME type or one F.k rejects. Returns 1 for AVIF below API 34, for
         * HEIC or HEIF below API 26 and for any unlisted type, and 4 otherwise; the value goes
         * into f.f with three zeros. For example, image/heic yields 1 on API 24 and 4 on API 30.
         */
        @JvmStatic
        fun getImageSupportFlags(format: n): Int {
            val mimeType = format.n
            var imageSupport = 4
            if (mimeType == null || !F.k(mimeType)) {
                imageSupport = 0
            } else {
                val androidSdkInt = Build.VERSION.SDK_INT
                when (format.n) {
                    "image/avif" -> if (androidSdkInt < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) imageSupport = 1
                    "image/heic", "image/heif" -> if (androidSdkInt < Build.VERSION_CODES.O) imageSupport = 1
                    "image/bmp", "image/jpeg", "image/png", "image/webp" -> {}
                    else -> imageSupport = 1
                }
            }
            return androidx.media3.exoplayer.f.f(imageSupport, 0, 0, 0)
        }
    }

    /**
     * Stores the inner future once; the d.h check rejects a second call while f is already set.
     * The returned string only labels the future.
     */
    override fun n(future: androidx.concurrent.futures.i): Any {
        val outerFuture = target as androidx.camera.core.impl.utils.futures.n
        androidx.camera.core.d.h(
            "The result can only set once!",
            outerFuture.f == null
        )
        outerFuture.f = future
        return "ListFuture[$this]"
    }

    /**
     * Format 35 goes through wrapJpegWithExif, formats 256 and 4101 go through encodeImageToJpeg,
     * and any other format throws. The input image is closed on both the success and the failure
     * path, before the result returns or the error propagates.
     */
    @Throws(Exception::class)
    fun processImageCapture(input: Any?): Any? {
        val packet: androidx.camera.core.imagecapture.b = input as androidx.camera.core.imagecapture.b
        val image = packet.a

        val jpegImage: androidx.camera.core.processing.b = try {
            val format = image.c
            when (format) {
                256, 4101 -> {
                    encodeImageToJpeg(packet, format)
                }
                35 -> {
                    wrapJpegWithExif(packet)
                }
                else -> {
                    throw IllegalArgumentException("Unexpected format: $format")
                }
            }
        } catch (throwable: Throwable) {
            (image.a as j0).close()
            throw throwable
        }
        (image.a as j0).close()

        return jpegImage
    }

    /**
     * Always returns null, so no node info is supplied.
     */
    fun getAccessibilityNodeInfo(virtualViewId: Int): androidx.core.view.accessibility.f? {
        return null
    }

    fun getAccessibilityActionInfo(i: Int): androidx.core.view.accessibility.f? {
        return null
    }

    override fun b(newPosition: Int) {
    }

    override fun c(newState: Int) {
    }

    /**
     * Wraps transform in the preferences adapter and delegates the update to the wrapped data
     * store.
     */
    override fun d(
        transform: (Any?, Any?) -> Any?,
        continuation: kotlin.coroutines.jvm.internal.h
    ): Any? {
        val preferencesTransform = androidx.datastore.preferences.core.c(transform, null)
        return (target as i).d(preferencesTransform, continuation)
    }

    override fun getData(): kotlinx.coroutines.flow.d {
        return (target as i).getData()
    }

    /**
     * Copies plane 0's whole buffer. When the target P carries the JPEG-metadata quirk, leading
     * bytes before the real JPEG are dropped. The bytes are then returned with the image's
     * existing Exif and metadata and the caller's format.
     */
    fun encodeImageToJpeg(
        packet: androidx.camera.core.imagecapture.b,
        imageFormat: Int
    ): androidx.camera.core.processing.b {
        val image = packet.a
        val imageProxy = image.a as j0

        var outPixelArray: ByteArray

        if (((target as P).b as IncorrectJpegMetadataQuirk?) != null) {
            val yPlane = imageProxy.e()[0]
            val yBuffer = yPlane.c()
            val capacity = yBuffer.capacity()
            outPixelArray = ByteArray(capacity)
            yBuffer.rewind()
            yBuffer[outPixelArray, 0, capacity]

            val ff: Byte = (0xFF).toByte()
            // Skip the marker segments until the start-of-scan marker.
            var exifSegmentStartIndex = 2
            // Hops over each 0xFF-prefixed segment by its big-endian length plus the two marker
            // bytes: FF E1 00 10 at index 2 gives length 16 and a next index of 20. The walk stops
            // at the start-of-scan marker, at a byte that is not 0xFF, or when fewer than 4 bytes
            // remain.
            while (exifSegmentStartIndex + 4 <= capacity &&
                outPixelArray[exifSegmentStartIndex] == ff &&
                outPixelArray[exifSegmentStartIndex + 1] != (0xDA).toByte()
            ) {
                // Go to next segment.
                val nextSegmentLength = (outPixelArray[exifSegmentStartIndex + 2].toInt() and 0xff shl 8
                        or (outPixelArray[exifSegmentStartIndex + 3].toInt() and 0xff))
                exifSegmentStartIndex += nextSegmentLength + 2
            }

            var jpegStartIndex = 0
            // If the walk did not land on a marker, the array is scanned from index 2 for FF D8.
            // When that is not found either, jpegStartIndex is -1 and the array is kept whole.
            if (exifSegmentStartIndex + 4 > capacity || outPixelArray[exifSegmentStartIndex] != ff) {
                // No start of scan was reached: search for the start-of-image marker instead.
                jpegStartIndex = -1
                var i = 2
                while (i + 1 < capacity) {
                    if (outPixelArray[i] == ff && outPixelArray[i + 1] == (0xD8).toByte()) {
                        jpegStartIndex = i
                        break
                    }
                    i++
                }
            }

            // When the walk succeeded the start stays 0, so the copy only trims the array to the
            // buffer's limit.
            if (jpegStartIndex != -1) {
                outPixelArray =
                    Arrays.copyOfRange(outPixelArray, jpegStartIndex, yBuffer.limit())
            }
        } else {
            val yPlane = imageProxy.e()[0]
            val yBuffer = yPlane.c()
            val capacity = yBuffer.capacity()
            outPixelArray = ByteArray(capacity)
            yBuffer.rewind()
            yBuffer[outPixelArray, 0, capacity]
        }

        val outputImageFormat = imageFormat
        val outputExifData = image.b
        // Throws NullPointerException when the input packet has no Exif.
        Objects.requireNonNull(outputExifData)
        val outputImageSize = image.d
        val outputRotationMatrix = image.g
        val outputCaptureResult = image.h
        val outputCropRect = image.e
        val outputRotationDegrees = image.f

        return androidx.camera.core.processing.b(
            outPixelArray,
            outputExifData, outputImageFormat, outputImageSize, outputCropRect,
            outputRotationDegrees, outputRotationMatrix, outputCaptureResult
        )
    }

    override fun p(): Activity? {
        return (this.target as E1).a_2 as L
    }

    /**
     * Requires the LinkedHashSet target from the kind-only constructor; d.h rejects -1 before the
     * filter is added.
     */
    fun addCameraFilter(lensFacing: Int) {
        androidx.camera.core.d.h(
            "The specified lens facing is invalid.",
            lensFacing != -1
        )
        (this.target as LinkedHashSet<Any>).add(t0(lensFacing))
    }

    /**
     * target must be a ClassLoader, and Consumer is loaded through it so the proxy matches the
     * type the window's methods expect. The proxy forwards to callback through d. The remove
     * method is resolved now and returned with the window and the same proxy, which unregistering
     * needs. A null window throws at window!!.
     */
    fun addWindowLayoutListener(
        window: Any?,
        trackingToken: kotlin.jvm.internal.d,
        activity: Activity?,
        callback: androidx.window.layout.adapter.extensions.b
    ): androidx.window.core.e {
        val proxyHandler = androidx.window.core.d(trackingToken, callback)
        val consumerProxy = Proxy.newProxyInstance(
            this.target as ClassLoader,
            arrayOf<Class<*>>((this.target as ClassLoader).loadClass("java.util.function.Consumer")),
            proxyHandler
        )
        window!!.javaClass
            .getMethod(
                "addWindowLayoutInfoListener", *arrayOf<Class<*>?>(
                    Activity::class.java,
                    (this.target as ClassLoader).loadClass("java.util.function.Consumer")
                )
            )
            .invoke(window, *arrayOf(activity, consumerProxy))

        // Method to remove the windowLayoutInfoListener
        val removeMethod = window.javaClass
            .getMethod(
                "removeWindowLayoutInfoListener",
                (this.target as ClassLoader).loadClass("java.util.function.Consumer")
            )
        return androidx.window.core.e(removeMethod, window, consumerProxy)
    }

    /**
     * Groups header values under lowercased names in a case-insensitive map, keeping response
     * order, so Set-Cookie and set-cookie become one key set-cookie with both values. The map is
     * then handed to ThreadExecutor.a inside a task object.
     */
    fun dispatchResponseHeaders(response: Response) {
        val headers = response.headers
        val headerMap = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)
        val size = headers.size
        for (index in 0 until size) {
            val name: String = headers.name(index)
            val key = name.lowercase(Locale.US)
            var values = headerMap[key]
            if (values == null) {
                values = ArrayList(2)
                headerMap[key] = values
            }
            values.add(headers.value(index))
        }
        ThreadExecutor.a(androidx.camera.core.impl.utils.futures.j(20, this, headerMap, false))
    }

    /**
     * The IOException is not passed on; the listener only learns that logging failed.
     */
    override fun onFailure(call: Call, e: IOException) {
        Log.d(KindAwareWrapper::class.java.simpleName, "kibana log onFailure")
        ((target as androidx.work.impl.model.f).d_2 as OnEventsLogListener).onEventsLoggedFailed()
    }

    /**
     * The 2xx check only affects the log line; the listener receives onEventsLoggedSuccessful with
     * the response for every status code.
     */
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        val simpleName = KindAwareWrapper::class.java.simpleName
        val code = response.code
        Log.d(simpleName, "kibana log onResponse ${200 <= code && 299 >= code}")
        ((target as androidx.work.impl.model.f).d_2 as OnEventsLogListener).onEventsLoggedSuccessful(response)
    }

    /**
     * Kind 24 sets the image on an ImageHolderView and kind 25 on an OlwFragment. Any other kind
     * posts to the view model's LiveData with setValue, which LiveData requires on the main
     * thread.
     */
    override fun onImageGenerated(details: ImageDetails) {
        when (kind) {
            24 -> ImageViewUtils.setImage((target as ImageHolderView).imageView, details)
            25 -> ImageViewUtils.setImage((target as OlwFragment).imageView, details)
            else -> (target as ImageViewModel).imageDetailsLiveData.setValue(details)
        }
    }


    /**
     * Always returns false, so the action is reported as not handled.
     */
    fun onTaskCompleted(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Builds the Binder request by hand: interface token, callback binder and the int 1 before the
     * request object. Next comes the object, framed by beginObject and endObject, with field 1 as
     * a 4-byte int 0, and then client.k. The request is sent with service.d using code 4.
     */
    override fun s(apiClient: Any?, taskSource: Any?) {

        val serviceClient: com.google.android.gms.internal.auth_api.c = apiClient as com.google.android.gms.internal.auth_api.c
        val task: com.google.android.gms.tasks.h = taskSource as com.google.android.gms.tasks.h
        val client: com.google.android.gms.internal.auth_api.b = target as com.google.android.gms.internal.auth_api.b

        val callback = com.google.android.gms.auth.api.signin.internal.l(task)


        val service = serviceClient.q() as com.google.android.gms.internal.auth_api.j
        val req: Parcel = Parcel.obtain()
        req.writeInterfaceToken(service.h)
        req.writeStrongBinder(callback)
        req.writeInt(1)
        // Request object holding a single int field
        val objectStart = ParcelWriter.beginObject(req, 20293)
        ParcelWriter.writeHeader(req, 1, 4)
        req.writeInt(0)
        ParcelWriter.endObject(req, objectStart)
        req.writeString(client.k)
        service.d(req, 4)
    }

}
