/*
 * Picks one behaviour per instance from the integer variant and serves as the implementation of
 * several small callback interfaces at once. construct hands out a fresh empty collection. a and b
 * build storage objects from a context. d resizes or pads a view from window insets. n unpacks a
 * positional argument list, calls one camera or helper method and replies through result.z with a
 * success or error list. w reports a failure message. g ignores the variant and builds c from a
 * container-supplied set plus a lazily created shared d.
 */
package com.google.firebase.platforminfo

import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.util.Log
import android.view.View

import androidx.camera.camera2.internal.Y0
import androidx.camera.core.D
import androidx.camera.core.impl.J
import androidx.camera.core.o0
import androidx.core.view.m0
import androidx.core.view.t

import com.google.firebase.components.r
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.it_nomads.fluttersecurestorage.ciphers.f

import io.flutter.plugins.camerax.T
import io.flutter.plugins.camerax.V
import io.flutter.plugins.camerax.y

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

/**
 * Bundles several small callback implementations; [variant] selects which one runs.
 */
public class b(@JvmField public val variant: Int) :
    com.google.firebase.components.e,
    ObjectConstructor<Any>,
    com.it_nomads.fluttersecurestorage.ciphers.b,
    f,
    t,
    com.google.android.gms.tasks.d,
    io.flutter.plugin.common.b {

    /**
     * The source argument is discarded; only variant is stored, so two instances built from
     * different sources with the same variant behave identically.
     */
    public constructor(source: Any?, variant: Int) : this(variant)

    override fun a(
        context: Context,
        localStore: com.google.firebase.installations.local.e
    ): androidx.work.impl.model.f = when (variant) {
        // Variant 12 builds androidx.work.impl.model.f. Every other variant builds ciphers.g from
        // the same two arguments, and that object is returned through the declared return type.
        12 -> androidx.work.impl.model.f(context, localStore)
        else -> com.it_nomads.fluttersecurestorage.ciphers.g(context, localStore)
    }

    override fun b(
        context: Context
    ): com.google.firebase.installations.local.e = when (variant) {
        // Both branches pass the constant 2 as the second argument; only the class built depends
        // on the variant, with 10 choosing installations.local.e.
        10 -> com.google.firebase.installations.local.e(context, 2)
        else -> com.it_nomads.fluttersecurestorage.ciphers.c(context, 2)
    }

    /**
     * Every branch returns the incoming insets object itself, so the view only adjusts its own
     * layout or padding from them and passes them on unchanged.
     */
    override fun d(v: View, insets: m0): m0 = when (variant) {
        14 -> {
            // The view height is made equal to field b of the insets for type mask 1. The layout
            // params are reassigned only when the height differs, because setting v.layoutParams
            // requests a new layout pass.
            val imeHeight = insets.a.f(1).b
            val layoutParams = v.layoutParams
            if (layoutParams.height != imeHeight) {
                layoutParams.height = imeHeight
                v.layoutParams = layoutParams
            }
            insets
        }

        16 -> {
            val insets2 = insets.a.f(519)
            // The bottom padding is field d of the insets for mask 519 plus 16, for example 48 +
            // 16 = 64. Left, top and right keep their current values. The result is computed from
            // the insets, not from the old padding, so repeated dispatches do not accumulate.
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                insets2.d + 16
            )
            insets
        }

        // Same height sync as variant 14, kept as a separate branch with the identical mask 1 and
        // field b.
        17 -> {
            val imeHeight = insets.a.f(1).b
            val layoutParams = v.layoutParams
            if (layoutParams.height != imeHeight) {
                layoutParams.height = imeHeight
                v.layoutParams = layoutParams
            }
            insets
        }

        else -> {
            val insetsTop = insets.a.f(1)
            val insetsBottom = insets.a.f(2)
            // For variants other than 14, 16 and 17, top padding comes from field b of mask 1 and
            // bottom padding from field d of mask 2, while the horizontal padding is preserved.
            v.setPadding(v.paddingLeft, insetsTop.b, v.paddingRight, insetsBottom.d)
            insets
        }
    }

    /**
     * Creates a new, empty collection of the type selected by [variant].
     */
    public override fun construct(): Any = when (variant) {
        // Each call returns a new instance, so callers never share state. Variant 0 and any
        // variant above 8 fall through to a TreeMap; that map and the TreeSet of variant 3 use
        // natural ordering, so their keys must be Comparable. ConcurrentHashMap in variant 8
        // rejects null keys and values.
        1 -> LinkedHashMap<Any?, Any?>()
        2 -> LinkedTreeMap<Any, Any?>(true)
        3 -> TreeSet<Any>()
        4 -> LinkedHashSet<Any?>()
        5 -> ArrayDeque<Any>()
        6 -> ArrayList<Any?>()
        7 -> ConcurrentSkipListMap<Any, Any>()
        8 -> ConcurrentHashMap<Any, Any>()
        else -> TreeMap<Any, Any>()
    }

    /**
     * This method does not look at variant. The set is fetched from the container by the key built
     * from class a, then paired with the shared d instance.
     */
    public override fun g(container: Y0): Any {
        val set = container.e(r.a(a::class.java))
        // Lazily creates the shared instance with double-checked locking.
        val registrar = d.c ?: synchronized(d::class.java) {
            // The second null check inside the lock keeps two threads that both saw null from each
            // creating and storing their own d.
            d.c ?: com.google.firebase.platforminfo.d(0).also { d.c = it }
        }
        return c(set, registrar)
    }

    /**
     * Each branch casts call to a List and reads its arguments by position before the try block. A
     * wrong type or a short list therefore throws out of n instead of becoming an error reply.
     * Success replies are a one-element list; failures are a three-element list.
     */
    public override fun n(
        call: Any?,
        result: io.flutter.embedding.engine.systemchannels.d
    ) {
        when (variant) {
            21 -> {
                val proxy = (call as List<*>)[0] as androidx.camera.core.m
                val value = try {
                    listOf(proxy.b())
                } catch (exception: Throwable) {
                    // An exception of type y contributes its own fields a, b and c. Any other
                    // exception is described by its simple class name, its toString and a string
                    // holding its cause and stack trace.
                    if (exception is y) {
                        listOf(
                            exception.a,
                            exception.b,
                            exception.c
                        )
                    } else
                        listOf(
                            exception.javaClass.simpleName,
                            exception.toString(),
                            "Cause: ${exception.cause}, Stacktrace: ${Log.getStackTraceString(exception)}"
                        )
                }
                result.z(value)
            }

            22 -> {
                val cameraInfo = (call as List<*>)[0] as J
                val value = try {
                    // The value from r() is wrapped in T and tagged with V.CAMERA_STATE. Variant
                    // 23 does the same with p() and V.ZOOM_STATE.
                    listOf(T(cameraInfo.r(), V.CAMERA_STATE))
                } catch (exception: Throwable) {
                    if (exception is y) {
                        listOf(
                            exception.a,
                            exception.b,
                            exception.c
                        )
                    } else
                        listOf(
                            exception.javaClass.simpleName,
                            exception.toString(),
                            "Cause: ${exception.cause}, Stacktrace: ${Log.getStackTraceString(exception)}"
                        )
                }
                result.z(value)
            }

            23 -> {
                val cameraInfo = (call as List<*>)[0] as J
                val value = try {
                    listOf(T(cameraInfo.p(), V.ZOOM_STATE))
                } catch (exception: Throwable) {
                    if (exception is y) {
                        listOf(
                            exception.a,
                            exception.b,
                            exception.c
                        )
                    } else
                        listOf(
                            exception.javaClass.simpleName,
                            exception.toString(),
                            "Cause: ${exception.cause}, Stacktrace: ${Log.getStackTraceString(exception)}"
                        )
                }
                result.z(value)
            }

            24 -> {
                val list = call as List<*>
                val optionsProxy =
                    list[0] as androidx.camera.camera2.interop.g
                val key = list[1] as CaptureRequest.Key<*>
                val value = try {
                    // The CaptureRequest key is converted by impl.b.v before lookup. The value is
                    // then read from L with null as the second argument.
                    val compat = androidx.camera.camera2.impl.b.v(key)

                    listOf(
                        optionsProxy.L.h(
                            compat,
                            null
                        )
                    )
                } catch (exception: Throwable) {
                    if (exception is y) {
                        listOf(
                            exception.a,
                            exception.b,
                            exception.c
                        )
                    } else
                        listOf(
                            exception.javaClass.simpleName,
                            exception.toString(),
                            "Cause: ${exception.cause}, Stacktrace: ${Log.getStackTraceString(exception)}"
                        )
                }
                result.z(value)
            }

            25 -> {
                val image = (call as List<*>)[0] as androidx.camera.core.j0
                val value = try {
                    // The array returned by e() is spread into a fixed-size list, so the reply
                    // holds a list nested as the single element.
                    listOf(Arrays.asList(*image.e()))
                } catch (exception: Throwable) {
                    if (exception is y) {
                        listOf(
                            exception.a,
                            exception.b,
                            exception.c
                        )
                    } else
                        listOf(
                            exception.javaClass.simpleName,
                            exception.toString(),
                            "Cause: ${exception.cause}, Stacktrace: ${Log.getStackTraceString(exception)}"
                        )
                }
                result.z(value)
            }

            26 -> {
                val closeable: AutoCloseable = (call as List<*>)[0] as androidx.camera.core.j0
                val value = try {
                    closeable.close()
                    // After a successful close, the reply is a one-element list holding null,
                    // which still takes the success shape rather than the three-element error
                    // shape.
                    listOf(null)
                } catch (exception: Throwable) {
                    if (exception is y) {
                        listOf(
                            exception.a,
                            exception.b,
                            exception.c
                        )
                    } else
                        listOf(
                            exception.javaClass.simpleName,
                            exception.toString(),
                            "Cause: ${exception.cause}, Stacktrace: ${Log.getStackTraceString(exception)}"
                        )
                }
                result.z(value)
            }

            27 -> {
                val list = call as List<*>
                val startMs = list[0] as Long
                val endMs = list[1] as Long
                // The third argument is cast without element checks. A map with non-String entries
                // only fails later, if heartbeatinfo.e.s reads the entries as Strings.
                val events = list[2] as List<Map<String, String>>
                val value = try {
                    listOf(
                        com.google.firebase.heartbeatinfo.e.s(
                            startMs,
                            endMs,
                            events
                        )
                    )
                } catch (exception: Throwable) {
                    if (exception is y) {
                        listOf(
                            exception.a,
                            exception.b,
                            exception.c
                        )
                    } else
                        listOf(
                            exception.javaClass.simpleName,
                            exception.toString(),
                            "Cause: ${exception.cause}, Stacktrace: ${Log.getStackTraceString(exception)}"
                        )
                }
                result.z(value)
            }

            28 -> {
                val proxy = (call as List<*>)[0] as o0
                val value = try {
                    // Field c is widened to Double before it goes into the reply.
                    listOf(proxy.c.toDouble())
                } catch (exception: Throwable) {
                    if (exception is y) {
                        listOf(
                            exception.a,
                            exception.b,
                            exception.c
                        )
                    } else
                        listOf(
                            exception.javaClass.simpleName,
                            exception.toString(),
                            "Cause: ${exception.cause}, Stacktrace: ${Log.getStackTraceString(exception)}"
                        )
                }
                result.z(value)
            }

            else -> {
                val list = call as List<*>
                val cameraControlProxy = list[0] as D
                // Both coordinates arrive as Double and are narrowed to Float for the call, which
                // also passes the constant 0.15F.
                val x = list[1] as Double
                val y = list[2] as Double
                val value = try {
                    listOf(
                        cameraControlProxy.a(
                            x.toFloat(),
                            y.toFloat(),
                            0.15F
                        )
                    )
                } catch (exception: Throwable) {
                    // The local val y declared above hides the imported exception class y in this
                    // branch, so the class is named in full here.
                    if (exception is io.flutter.plugins.camerax.y) {
                        listOf(
                            exception.a,
                            exception.b,
                            exception.c
                        )
                    } else
                        listOf(
                            exception.javaClass.simpleName,
                            exception.toString(),
                            "Cause: ${exception.cause}, Stacktrace: ${Log.getStackTraceString(exception)}"
                        )
                }
                result.z(value)
            }
        }
    }

    public override fun w(exception: Exception) {
        when (variant) {
            15 -> {
                // Kotlin turns a null message into the text "null". No separator is added, so a
                // message "timeout" becomes "timeoutConsent SmsRetriever failure".
                com.payu.otpparser.b.a(exception.message.toString() + "Consent SmsRetriever failure")
            }

            else -> {
                // For every variant except 15, the exception is ignored. A fixed event constant is
                // recorded, then a fixed text is passed to y.d.
                com.razorpay.y.P(com.razorpay.a.PHONE_NUMBER_HINT_INTENT_LAUNCH_FAILED)
                com.razorpay.y.d("Phone Number Hint failed")
            }
        }
    }
}
