/*
 * Collects unrelated static helpers alongside abstract hooks that subclasses implement. The color
 * helpers convert sRGB channels to linear light and back, so interpolateColor can blend colors in
 * linear space. The trace helpers cache a reflective lookup in the companion fields between calls,
 * and the measure helpers log a view's size before and after measuring it. Other helpers wrap
 * providers for serialization, load a Glide module by class name, reformat a 24-hour time, resolve
 * a style attribute, and run a callable with disk access allowed under StrictMode.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.StrictMode
import android.os.Trace
import android.util.Log
import android.view.View
import com.bumptech.glide.module.GlideModule
import com.google.android.gms.internal.ads.Xb
import concurrency.AddressListListener
import concurrency.RemoveConfirmListener
import concurrency.TabConfigStrategy
import format.StringFormat
import layout.MeasureLog
import logging.DialogDismissListener
import provider.ProviderWrapper
import provider.SerializableProviderWrapper
import provider.ValueProvider
import java.io.Serializable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.Callable
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.pow

abstract class AppUtils {

    companion object {

        /**
         * Set together with isTagEnabledMethod by the first reflective lookup in isTraceEnabled,
         * then reused.
         */
        @JvmField
        var traceTag: Long = 0

        /**
         * Non-null once reflection has succeeded; from then on isTraceEnabled skips
         * Trace.isEnabled and calls this method directly.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmStatic
        fun srgbToLinear(srgb: Float): Float {
            val srgbToLinearExponent = 2.4f
            val srgbToLinearOffset = 0.055f
            val srgbToLinearDivisor = 1.055f
            val srgbToLinearThreshold = 0.04045f
            val srgbToLinearFactor = 12.92f
            // Values up to 0.04045 scale linearly and larger ones follow the power curve, so 0.5
            // maps to about 0.214 and 0.02 to about 0.00155.
            return if (srgb <= srgbToLinearThreshold) srgb / srgbToLinearFactor else (((srgb + srgbToLinearOffset) / srgbToLinearDivisor).toDouble()
                .pow(srgbToLinearExponent.toDouble()))
                .toFloat()
        }

        @JvmStatic
        fun linearToSrgb(linear: Float): Float {
            val srgbToLinearExponent = 2.4f
            val srgbToLinearOffset = 0.055f
            val srgbToLinearDivisor = 1.055f
            val linearToSrgbExponent = 1f / srgbToLinearExponent
            val linearToSrgbOffset = -srgbToLinearOffset
            val linearToSrgbThreshold = 0.0031308f
            val linearToSrgbFactor = 12.92f
            // Inverse of srgbToLinear, using the linear-side threshold 0.0031308; 0.214 maps back
            // to about 0.5.
            return if (linear > linearToSrgbThreshold) ((srgbToLinearDivisor * (linear.toDouble()
                .pow(linearToSrgbExponent.toDouble()))) + linearToSrgbOffset).toFloat() else linear * linearToSrgbFactor
        }

        @JvmStatic
        fun createProxy(type: Class<*>, handler: InvocationHandler?): Any? {
            // Returns null for a null handler; otherwise every call on the returned object goes to
            // the handler. Proxy.newProxyInstance throws IllegalArgumentException if type is not
            // an interface visible to the class loader of AppUtils.
            return if (handler == null)
                null
            else
                type.cast(
                    Proxy.newProxyInstance(
                        AppUtils::class.java.classLoader, arrayOf(type), handler
                    )
                )

        }

        @JvmStatic
        fun clamp(value: Int, minimumValue: Int, maximumValue: Int): Int {
            // For example, clamp(15, 0, 10) is 10 and clamp(-3, 0, 10) is 0.
            return if (value < minimumValue) minimumValue else if (value > maximumValue) maximumValue else value
        }

        /**
         * Creates the coroutine without starting it or applying a dispatcher. The caller starts it
         * by resuming the returned continuation with Unit, and completion then receives the
         * block's result or exception.
         */
        @JvmStatic
        fun createCoroutine(completion: Continuation<Any?>, value: Any?, block: suspend (Any?) -> Any?): Continuation<Unit> =
                block.createCoroutineUnintercepted(value, completion)

        @JvmStatic
        fun interpolateColor(color0: Int, fraction: Float, color1: Int): Int {
            // Equal colors return at once, skipping the round trip through linear space.
            if (color0 == color1) {
                return color0
            }
            // Alpha is blended as it is, while red, green and blue are decoded to linear light
            // before blending and re-encoded afterwards.
            val a0 = (color0 shr 24 and 0xFF) / 255f
            val r0 = srgbToLinear((color0 shr 16 and 0xFF) / 255f)
            val g0 = srgbToLinear((color0 shr 8 and 0xFF) / 255f)
            val b0 = srgbToLinear((color0 and 0xFF) / 255f)
            val a1 = (color1 shr 24 and 0xFF) / 255f
            val r1 = srgbToLinear((color1 shr 16 and 0xFF) / 255f)
            val g1 = srgbToLinear((color1 shr 8 and 0xFF) / 255f)
            val b1 = srgbToLinear((color1 and 0xFF) / 255f)
            val a =  StringFormat.interpolate(a1, a0, fraction, a0)
            val r =  StringFormat.interpolate(r1, r0, fraction, r0)
            val g =  StringFormat.interpolate(g1, g0, fraction, g0)
            val b =  StringFormat.interpolate(b1, b0, fraction, b0)
            // Each channel is scaled by 255, rounded and shifted into ARGB order, with alpha in
            // the top byte.
            var color =
                Math.round(linearToSrgb(r) * 255.0f) shl 16 or (Math.round(a * 255.0f) shl 24) or (Math.round(linearToSrgb(g) * 255.0f) shl 8) or Math.round(linearToSrgb(b) * 255.0f)
            return color
        }

        @JvmStatic
        fun getMessagingPrefs(context: Context): SharedPreferences {
            // Falls back to the given context when it has no application context; the preferences
            // file is private to the app.
            return (context.applicationContext ?: context)
                .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)

        }

        /**
         * Returns the continuation wrapped by the ContinuationInterceptor in its context, or the
         * continuation itself when there is none.
         */
        @JvmStatic
        fun interceptContinuation(continuation: Continuation<Any?>): Continuation<Any?> =
                continuation.intercepted()

        // Uses Trace.isEnabled when available, otherwise Trace.isTagEnabled via reflection.
        @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
        @JvmStatic
        fun isTraceEnabled(): Boolean {
            try {
                // Trace.isEnabled is tried only while no reflective method is cached; a missing
                // method or class falls through to reflection.
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {
            } catch (e: NoClassDefFoundError) {
            }
            var isEnabled = false
            try {
                if (isTagEnabledMethod == null) {
                    traceTag = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod =
                            Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                isEnabled = isTagEnabledMethod!!.invoke(null, traceTag) as Boolean
            } catch (e: Exception) {
                // Exceptions thrown by isTagEnabled itself are rethrown, unwrapped when they are
                // RuntimeExceptions and wrapped otherwise. Any other failure is logged, and the
                // method returns false.
                if (e is InvocationTargetException) {
                    val targetException = e.cause
                    if (targetException is RuntimeException) {
                        throw e.cause as RuntimeException
                    }
                    throw RuntimeException(e.cause)
                }
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
            }
            return isEnabled
        }

        @JvmStatic
        fun measureView(
            view: View,
            availableWidth: Int,
            availableHeight: Int,
            widthSpecMode: Int,
            heightSpecMode: Int
        ) {
            // This first log shows the size left by the previous measurement, before measure runs.
            MeasureLog.logSize(
                "\tdesired (w,h)",
                view.getMeasuredWidth(),
                view.getMeasuredHeight()
            )
            @Suppress("NAME_SHADOWING") var availableWidth = availableWidth
            @Suppress("NAME_SHADOWING") var availableHeight = availableHeight
            // A GONE view is measured with zero available width and height.
            if (view.getVisibility() == View.GONE) {
                availableWidth = 0
                availableHeight = 0
            }
            view.measure(
                View.MeasureSpec.makeMeasureSpec(availableWidth, widthSpecMode),
                View.MeasureSpec.makeMeasureSpec(availableHeight, heightSpecMode)
            )
            MeasureLog.logSize(
                "\tactual (w,h)",
                view.getMeasuredWidth(),
                view.getMeasuredHeight()
            )
        }

        @JvmStatic
        fun measureViewAtMost(view: View, availableWidth: Int, availableHeight: Int) {
            // AT_MOST lets the view pick any size up to the given width and height.
            measureView(
                view, availableWidth, availableHeight, View.MeasureSpec.AT_MOST, View.MeasureSpec.AT_MOST
            )
        }

        @JvmStatic
        fun ensureSerializable(m: ValueProvider?): ValueProvider? {
            // Wrappers come back unchanged. A Serializable provider goes into a
            // SerializableProviderWrapper, and anything else, null included, becomes the delegate
            // of a new ProviderWrapper.
            return if (m !is ProviderWrapper && m !is SerializableProviderWrapper) { if (m is Serializable) SerializableProviderWrapper(m) else ProviderWrapper().also { wrapper -> wrapper.delegate = m } } else m
        }

        @JvmStatic
        fun loadGlideModule(className: String): GlideModule {
            val clazz: Class<*>
            try {
                clazz = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val module: Any
            try {
                // Needs a no-argument constructor it can call; each reflective failure is rethrown
                // by throwGlideModuleError as a RuntimeException naming the class.
                module = clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwGlideModuleError(clazz, e)
            } catch (e: IllegalAccessException) {
                throwGlideModuleError(clazz, e)
            } catch (e: NoSuchMethodException) {
                throwGlideModuleError(clazz, e)
            } catch (e: InvocationTargetException) {
                throwGlideModuleError(clazz, e)
            }
            // A class that loads but does not implement GlideModule also ends in a
            // RuntimeException.
            if (module !is GlideModule) {
                throw RuntimeException("Expected instanceof GlideModule, but found: $module")
            }
            return module
        }

        /**
         * Declared to return Nothing, so the compiler treats module as assigned on every path in
         * loadGlideModule that continues.
         */
        @JvmStatic
        fun throwGlideModuleError(
            clazz: Class<*>,
            e: ReflectiveOperationException
        ): Nothing = throw RuntimeException(
            "Unable to instantiate GlideModule implementation for $clazz", e
        )

        @JvmStatic
        fun formatTimeString(timeWithoutAMorPM: String): String {

            // Strips spaces and lowercase "am" and "pm" before splitting on colons, then reads the
            // first two fields as a 24-hour hour and minute.
            val removeSpace = Pattern.compile(" ")
            val replaceSpace = removeSpace.matcher(timeWithoutAMorPM)
            var convertedString: String = replaceSpace.replaceAll("")
            val removeAmSymbole = Pattern.compile("am")
            val replaceAmSymbol = removeAmSymbole.matcher(convertedString)
            convertedString = replaceAmSymbol.replaceAll("")
            val removePMSymbole = Pattern.compile("pm")
            val removePMSymbol = removePMSymbole.matcher(convertedString)
            convertedString = removePMSymbol.replaceAll("")

            val splitpat = "\\:"
            val regex = Pattern.compile(splitpat)
            var part = regex.split(convertedString)

            part = part.dropLastWhile { it.isEmpty() }.toTypedArray()
            val toArray = part
            val hourse = Integer.parseInt(toArray[0])
            val minutes = Integer.parseInt(toArray[1])
            var hourse1 = ""
            var minutes1 = ""
            val ampm: String
            // For example, "13:05pm" becomes "13:05", giving hour 13 and minute 5; that means PM
            // with hour 1, and padding then yields "01 : 05 PM".
            if (hourse >= 12) {
                ampm = "PM"
                hourse1 = (hourse - 12).toString() + ""
                minutes1 = "" + minutes
            } else {
                ampm = "AM"
                hourse1 = "" + hourse
                minutes1 = "" + minutes
            }
            // Hours 0 and 12 both show as 12, so "00:30" becomes "12 : 30 AM" and "12:00" becomes
            // "12 : 00 PM".
            if (hourse1 == "0") {
                hourse1 = "12"
            }
            if (hourse1.length == 1) {
                hourse1 = "0$hourse1"
            }
            if (minutes1.length == 1) {
                minutes1 = "0$minutes1"
            }
            return "$hourse1 : $minutes1 $ampm"

        }

        @JvmStatic
        fun resolveResourceId(context: Context, attribute: Int): Int {
            // Reads the attribute from the platform Animation_Activity style, not from the
            // context's theme.
            val array = context.obtainStyledAttributes(
                android.R.style.Animation_Activity, intArrayOf(attribute))
            val value = array.getResourceId(0, -1)
            array.recycle()
            // Returns -1 when the style does not give the attribute a resource id.
            if (value != -1) {
                return value
            }
            return -1
        }

        @JvmStatic
        public fun runWithLaxStrictMode(context: Context, callable: Callable<*>): Any? {
            try {
                // The original policy is restored in finally, so the relaxed policy lasts only for
                // this call, even when callable throws.
                val originalPolicy = StrictMode.getThreadPolicy()
                try {
                    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder(originalPolicy).permitDiskReads().permitDiskWrites().build())
                    return callable.call()
                } finally {
                    StrictMode.setThreadPolicy(originalPolicy)
                }
            } catch (t: Throwable) {
                // Any Throwable, including one thrown by callable, is logged, passed with a label
                // to Xb.a(context).b, and turned into a null result.
                DialogDismissListener.logError("Unexpected exception.", t)
                Xb.a(context).b("StrictModeUtil.runWithLaxStrictMode", t)
                return null
            }
        }
    }

    /**
     * Subclasses implement each abstract member below; none of the companion functions above call
     * them.
     */
    abstract fun onNameChanged(name: String)

    abstract fun matchesDescriptors(
        name: TabConfigStrategy,
        value: AddressListListener,
        context: AddressListListener
    ): Boolean

    abstract fun matchesObjects(name: TabConfigStrategy, value: Any?, context: Any?): Boolean

    abstract fun onThreadAssigned(name: RemoveConfirmListener, value: Thread)

    abstract fun onHandleChanged(name: RemoveConfirmListener, value: RemoveConfirmListener)

    abstract fun matchesHandles(name: TabConfigStrategy, value: RemoveConfirmListener, context: RemoveConfirmListener): Boolean

}
