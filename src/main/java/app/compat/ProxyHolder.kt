package app.compat

import accessibility.ViewCommand
import analytics.AnalyticsEventsSource
import analytics.ImpressionCallback
import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.InputContentInfo
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import api.ApiClient
import appui.CompatActivity
import appui.ToolbarBar
import banner.BannerCallback
import boundary.BoundaryProxies
import checks.NullChecks
import com.google.android.gms.internal.ads.H_2
import com.google.android.gms.internal.ads.Zl
import com.google.android.gms.internal.ads.fd
import com.google.android.gms.internal.ads.qu
import com.google.android.gms.internal.clearcut.g0_2
import com.google.android.gms.internal.clearcut.q_2
import com.google.android.gms.internal.measurement.j0_2
import com.google.android.gms.internal.measurement.k0_2
import com.google.android.gms.internal.measurement.q0_2
import consent.ConsentSource
import consent.ConsentType
import consent.LevelSwitch
import consent.LoggingHost
import contentinfo.ContentBuilder
import contentinfo.ContentPayload
import display.DisplayLog
import display.TimerListener
import disposables.Disposable
import disposables.DisposableSlot
import emitters.Emitter
import enums.EnumSupport
import events.EventListener
import focus.ViewTask
import functions.ValueFunction
import holders.ValueHolder
import inapp.MessageDisplay
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import logging.AppLog
import menu.MenuCallback
import menu.MenuModel
import messages.WebMessage
import model.RequestData
import observers.DelegatingObserver
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONException
import org.json.JSONObject
import reactive.CompletionObserver
import reactive.EmitterSource
import remote.RemoteCall
import service.ServiceClient
import service.ServiceStub
import session.SessionService
import storage.StorageDirs
import support.ContentInfoHelper
import support.TypefaceApplier
import tasks.TaskSource
import textwatch.TextViewHelper
import typography.TextLayoutHelper
import util.Checks
import webview.FeatureInternal
import webview.ProviderFactory
import webview.ReplyProxy
import webview.ReplyProxyFactory
import zip.ZipSource

class ProxyHolder private constructor(val kind: Int, @JvmField var target: Any?) : TimerListener, TypefaceApplier, ViewCommand,
	WebMessageListenerBoundaryInterface, ProviderFactory, RemoteCall, EmitterSource, CompletionObserver, ContentBuilder, ValueFunction, MenuCallback {

	constructor(o1: Any?) : this(20, o1 as InputContentInfo?)

	companion object {
		@JvmField @Volatile var INSTANCE: ProxyHolder? = null

		// Parses the "1"-prefixed form written by toString().
		fun parseState(s: String): ProxyHolder {
			val map = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
			// Accepts only strings that begin with the version marker '1' and are at least one
			// character per ConsentType long; anything else yields an empty consent map of kind
			// 27.
			if (s.length >= ConsentType.values().size && s[0] == '1') {
				var index = 1
				// Reads one character per ConsentType in enum order, starting after the marker, so
				// the order of ConsentType.values() must match the order toString() writes.
				for (type in ConsentType.values()) {
					val next = index + 1
					val charAt = s[index]
					var source: ConsentSource = ConsentSource.UNSET
					// A character that matches no ConsentSource code falls back to UNSET rather
					// than failing.
					for (candidate in ConsentSource.values()) {
						if (candidate.code == charAt) {
							source = candidate
							break
						}
					}
					map[type] = source
					index = next
				}
				return ProxyHolder(map)
			}
			return ProxyHolder(27)
		}
	}

	constructor(i: Int, flag: Boolean) : this(i, null as Any?)

	/**
	 * Stores a back-reference to this holder in the writer's f field; a null writer throws before
	 * that happens.
	 */
	constructor(output: q_2?) : this(25, output ?: throw NullPointerException("output")) { (target as q_2).f = this }

	constructor(o1: Any?, i: Int) : this(i, o1)

	/**
	 * Copies the entries into a fresh EnumMap, so later put calls never change the caller's map.
	 */
	constructor(map: EnumMap<ConsentType, ConsentSource>) : this(27, EnumMap<ConsentType, ConsentSource>(ConsentType::class.java).apply { putAll(map) }) {
	}

	/**
	 * Kind 4 sizes the LinkedHashMap to hold 8 entries without rehashing: 8 / 0.75 + 1 = 11.67,
	 * truncated to 11. Kind 27 starts with an empty consent map, and any other kind gets a
	 * HashSet.
	 */
	constructor(i: Int) : this(i, when (i) {
		4 -> LinkedHashMap<Any,Any>((8 / 0.75f + 1f).toInt())
		27 -> EnumMap<ConsentType,ConsentSource>(ConsentType::class.java)
		else -> HashSet<Any>()
	}) {
	}

	/**
	 * The no-backup marker file is never restored from a backup. Existing preferences without the
	 * marker therefore mean the app was restored, so that restored state is wiped once, when the
	 * marker is first created.
	 */
	constructor(context: Context) : this(23, context.getSharedPreferences("com.google.android.gms.appid", 0)) {
		val file = StorageDirs.getNoBackupFilesDir(context)
		val file1 = File(file, "com.google.android.gms.appid-no-backup")
		if (!file1.exists()) {
			try {
				if (file1.createNewFile()) {
					var empty: Boolean
					synchronized(this) { empty = (target as SharedPreferences).all.isEmpty() }
					if (!empty) {
						Log.i("FirebaseMessaging", "App restored, clearing state")
						synchronized(this) { (target as SharedPreferences).edit().clear().commit() }
					}
				}
			} catch (e: IOException) {
				// A failure to create the marker is only logged at debug level (3), and the
				// preferences are left untouched.
				if (Log.isLoggable("FirebaseMessaging", 3)) {
					Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
				}
			}
		}
	}

	/**
	 * Null-checks the view before wrapping it, so a null TextView fails here and not later inside
	 * the helper.
	 */
	constructor(view: TextView) : this(24, run { Checks.checkNotNull("textView cannot be null", view); TextViewHelper(view) }) {
	}

	constructor(data: ClipData, i: Int) : this(15, ContentInfoHelper.newBuilder(data, i))

	/**
	 * Raw bits keep NaN payloads unchanged. The float is written the same way as writeFixed32.
	 */
	fun writeFloat(i: Int, f: Float) {
		val w = target as q_2
		w.h0(i, java.lang.Float.floatToRawIntBits(f))
	}

	fun writeUInt64(i: Int, l1: Long) {
		(target as q_2).J(i, l1)
	}

	fun writeBytes(i: Int, bytes: com.google.android.gms.internal.clearcut.l_2) {
		(target as q_2).M(i, bytes)
	}

	fun writeMessage(i: Int, o1: Any?, schema: g0_2) {
		(target as q_2).L(i, o1 as com.google.android.gms.internal.clearcut.h?, schema)
	}

	/**
	 * Error and warning levels pick the service logger when fromService is set, otherwise the
	 * public or the internal logger.
	 */
	fun log(level: Int, message: String, args: List<*>, fromService: Boolean, internal: Boolean) {
		val i2 = LevelSwitch.MAPPING[EnumSupport.ordinal(level)]
		val r = target as LoggingHost
		val sa = when (i2) {
			1 -> r.getLogger().infoLog
			2 -> if (fromService) r.getLogger().serviceErrorLog else if (!internal) r.getLogger().errorLog else r.getLogger().internalErrorLog
			3 -> if (fromService) r.getLogger().serviceWarnLog else if (!internal) r.getLogger().warnLog else r.getLogger().internalWarnLog
			4 -> r.getLogger().debugLog
			else -> r.getLogger().verboseLog
		}
		// Only 1 to 3 arguments are forwarded. With none or with more than three, only the message
		// is logged and the arguments are dropped.
		when (args.size) {
			1 -> sa.g(message, args[0])
			2 -> sa.e(args[0], args[1], message)
			3 -> sa.h(message, args[0], args[1], args[2])
			else -> sa.f(message)
		}
	}

	// Maps a consent priority to the source it came from.
	fun putFromPriority(type: ConsentType, priority: Int) {
		// Both -20 and 0 map to API. Any unlisted priority records UNSET.
		val source = when (priority) {
			-30 -> ConsentSource.TCF
			-20 -> ConsentSource.API
			-10 -> ConsentSource.MANIFEST
			0 -> ConsentSource.API
			30 -> ConsentSource.INITIALIZATION
			else -> ConsentSource.UNSET
		}
		(target as EnumMap<ConsentType, ConsentSource>).put(type, source)
	}

	fun put(type: ConsentType, source: ConsentSource?) {
		(target as EnumMap<ConsentType, ConsentSource?>).put(type, source)
	}

	fun writeStartGroup(i: Int) {
		(target as q_2).R(i, 3)
	}

	fun writeEndGroup(i: Int) {
		(target as q_2).R(i, 4)
	}

	// Zigzag-encodes the value before writing it as a varint.
	fun writeSInt64(i: Int, l1: Long) {
		(target as q_2).J(i, l1 shr 63 xor (l1 shl 1))
	}

	/**
	 * Writes a start-group tag, then the message body straight into the underlying output, then an
	 * end-group tag with the same field number, so the caller must not write the tags itself.
	 */
	fun writeGroup(i: Int, o1: Any?, schema: g0_2) {
		val message = o1 as com.google.android.gms.internal.clearcut.h?
		val w = target as q_2
		w.R(i, 3)
		schema.j(message, w.f)
		w.R(i, 4)
	}

	fun writeBool(i: Int, z: Boolean) {
		(target as q_2).S(i, z)
	}

	fun writeInt32(i: Int, i2: Int) {
		(target as q_2).Z(i, i2)
	}

	fun writeFixed64(i: Int, l1: Long) {
		(target as q_2).a0(i, l1)
	}

	fun writeUInt32(i: Int, i2: Int) {
		(target as q_2).c0(i, i2)
	}

	// Zigzag-encodes the value before writing it as a varint.
	fun writeSInt32(i: Int, i2: Int) {
		(target as q_2).c0(i, (i2 shr 31) xor (i2 shl 1))
	}

	fun writeFixed32(i: Int, i2: Int) {
		(target as q_2).h0(i, i2)
	}

	fun writeInt64(i: Int, l1: Long) {
		(target as q_2).J(i, l1)
	}

	fun writeSFixed64(i: Int, l1: Long) {
		(target as q_2).a0(i, l1)
	}

	fun writeSFixed32(i: Int, i2: Int) {
		(target as q_2).h0(i, i2)
	}

	fun writeEnum(i: Int, i2: Int) {
		(target as q_2).Z(i, i2)
	}

	override fun subscribe(emitter: Emitter) {
		AppLog.info("Subscribing to analytics events.")
		val source = target as AnalyticsEventsSource
		val connector = source.connector
		val holder = ValueHolder(18, false)
		holder.value = emitter
		// The registration handle is kept on the source under the "fiam" name.
		source.registration = connector.registerListener("fiam", holder)
	}

	/**
	 * The zipper always receives a one-element array. A null result throws instead of being
	 * returned.
	 */
	override fun apply(value: Any?): Any {
		val result = (((target as ZipSource).zipper) as ValueFunction).apply(arrayOf(value))
		NullChecks.requireNonNull("The zipper returned a null value", result)
		return result
	}

	override fun onComplete() {
		((((target as DelegatingObserver).downstream) as CompletionObserver)).onComplete()
	}

	override fun onSubscribe(disposable: Disposable) {
		(((target as DelegatingObserver).disposableSlot) as DisposableSlot).replace(disposable)
	}

	override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
		return BoundaryProxies.castTo(WebViewProviderBoundaryInterface::class.java,
			(target as WebViewProviderFactoryBoundaryInterface).createWebView(view)) as WebViewProviderBoundaryInterface
	}

	override fun build(): ContentPayload {
		return ContentPayload(ValueHolder((target as ContentInfo.Builder).build()))
	}

	override fun getWebViewFeatures(): Array<String> = (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures

	/**
	 * Advances the pager to one past the given view's current item, and only when the pager's H
	 * flag is set. It reports the command as handled either way.
	 */
	override fun perform(view: View): Boolean {
		val i = (view as ViewPager2).currentItem + 1
		val pager = (target as fd).u as ViewPager2
		if (pager.H) { pager.c(i, true) }
		return true
	}

	override fun onFinish() {
		val r = target as MessageDisplay
		val state = r.state
		// Without both a message and callbacks the timer finish is ignored silently.
		if (state.message == null || state.callbacks == null) return
		DisplayLog.debug("Impression timer onFinish for: " + (r.state.message.metadata.campaignName as String))
		(r.state.callbacks as ImpressionCallback).onImpression()
	}

	override fun getStatics(): StaticsBoundaryInterface {
		return BoundaryProxies.castTo(StaticsBoundaryInterface::class.java,
			(target as WebViewProviderFactoryBoundaryInterface).statics) as StaticsBoundaryInterface
	}
	override fun getSupportedFeatures(): Array<String> = arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")

	override fun setExtras(bundle: Bundle) {
		ContentInfoHelper.setExtras(target as ContentInfo.Builder, bundle)
	}

	/**
	 * The request is preceded by a presence flag: 0 for null, 1 followed by its parcel form. Flag
	 * 1 makes the transaction one-way, which is why no reply parcel is passed.
	 */
	override fun accept(client: ApiClient, source: TaskSource) {
		val stub = (client as ServiceClient).getService() as ServiceStub
		val parcel = Parcel.obtain()
		parcel.writeInterfaceToken(stub.descriptor)
		val request = target as RequestData?
		if (request == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			request.writeToParcel(parcel, 0)
		}
		// The parcel is recycled even if transact throws. In that case the task result is never
		// set.
		try { stub.remote.transact(1, parcel, null, 1) }
		finally { parcel.recycle() }
		source.setResult(null)
	}

	override fun setLinkUri(uri: Uri) {
		ContentInfoHelper.setLinkUri(target as ContentInfo.Builder, uri)
	}

	fun isNotificationOn(context: Context): Boolean {
		val sharedPreferences = context.getSharedPreferences("pref",0)
		return sharedPreferences.getBoolean("notiS_onoff", true)
	}

	override fun setFlags(flags: Int) {
		ContentInfoHelper.setFlags(target as ContentInfo.Builder, flags)
	}

	fun getInt(context: Context, s: String): Int {
		val sharedPreferences = context.getSharedPreferences("pref",0)
		return sharedPreferences.getInt(s,0)
	}

	override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean = false

	override fun applyTypeface(typeface: Typeface) {
		val r = target as TextLayoutHelper
		if (r.setTypeface(typeface)) { r.recalculate(false) }
	}

	override fun onError(e: Throwable) {
		(((target as DelegatingObserver).downstream) as CompletionObserver).onError(e)
	}

	override fun onPostMessage(view: WebView, handler: InvocationHandler, uri: Uri, isMainFrame: Boolean, replyHandler: InvocationHandler) {
		val message = BoundaryProxies.castTo(WebMessageBoundaryInterface::class.java, handler) as WebMessageBoundaryInterface
		val ports = message.ports
		val portHolders = arrayOfNulls<ValueHolder>(ports.size)
		for (i in ports.indices) {
			val portHandler = ports[i]
			val holder = ValueHolder(11, false)
			holder.value = BoundaryProxies.castTo(WebMessagePortBoundaryInterface::class.java, portHandler) as WebMessagePortBoundaryInterface
			portHolders[i] = holder
		}
		val webMessage: WebMessage?
		if (FeatureInternal.MESSAGE_PAYLOAD.isSupported()) {
			val payload = BoundaryProxies.castTo(WebMessagePayloadBoundaryInterface::class.java, message.messagePayload) as WebMessagePayloadBoundaryInterface
			// Payload type 0 is a string and 1 is an array buffer. Any other type drops the
			// message without a reply.
			webMessage = when (payload.type) {
				0 -> WebMessage(payload.asString)
				1 -> WebMessage(payload.asArrayBuffer)
				else -> null
			}
		} else {
			webMessage = WebMessage(message.data)
		}
		if (webMessage == null) return
		val replyProxy: IsomorphicObjectBoundaryInterface = BoundaryProxies.castTo(JsReplyProxyBoundaryInterface::class.java, replyHandler) as JsReplyProxyBoundaryInterface
		val peer = replyProxy.getOrCreatePeer(ReplyProxyFactory(replyProxy, 0)) as ReplyProxy
		val r = target as Zl
		val type = webMessage.type
		// Only string messages are accepted. An array-buffer message throws here.
		if (type != 0) {
			val s = StringBuilder("Wrong data accessor type detected. ").append(when(type) {
				0 -> "String"; 1 -> "ArrayBuffer"; else -> "Unknown"
			}).append(" expected, but got ").append("String").toString()
			throw IllegalStateException(s)
		}
		val json = webMessage.data
		run {
			try {
				val obj = JSONObject(json)
				val method = obj.getString("method")
				val sessionId = obj.getJSONObject("data").getString("adSessionId")
				val isStart = method == "startSession"
				val sessionService = r.r as SessionService
				// "startSession" opens a session. "finishSession" closes and removes a known
				// session id. Other methods and unknown ids are ignored.
				if (isStart) { SessionService.startSession(sessionService, sessionId); return@run }
				if (method != "finishSession") return@run
				val session = (sessionService.sessions as HashMap<Any?, Any?>).get(sessionId) as qu?
				if (session != null) { session.a(); (sessionService.sessions as HashMap<Any?, Any?>).remove(sessionId); return@run }
			} catch (e: JSONException) {
				// Malformed JSON or a missing "method", "data" or "adSessionId" key is logged, not
				// rethrown.
				H_2.q("Error parsing JS message in JavaScriptSessionService.", e)
			}
		}
	}

	fun getString(context: Context, s: String): String? {
		val sharedPreferences = context.getSharedPreferences("pref",0)
		// A missing key reads as the empty string. getInt defaults to 0, and isNotificationOn
		// defaults to true.
		return sharedPreferences.getString(s, "")
	}

	fun hideView(view: View) {
		// Only a view that has a parent is set to GONE (8). The callback is notified with state 0
		// in every case.
		if (view.parent != null) { view.visibility = 8 }
		(target as BannerCallback).onStateChanged(0)
	}

	fun putInt(context: Context, s: String, i: Int) {
		val sharedPreferences = context.getSharedPreferences("pref",0)
		// target is replaced by the editor, so whatever this holder wrapped before is gone after
		// this call. commit() writes synchronously.
		target = sharedPreferences.edit()
		(target as SharedPreferences.Editor).putInt(s, i)
		(target as SharedPreferences.Editor).commit()
	}

	fun putString(context: Context, s: String, s1: String) {
		val sharedPreferences = context.getSharedPreferences("pref",0)
		target = sharedPreferences.edit()
		(target as SharedPreferences.Editor).putString(s, s1)
		(target as SharedPreferences.Editor).commit()
	}

	fun registerOnEventListener(listener: EventListener) {
		val measurement = target as k0_2
		val wrapper: j0_2
		// The duplicate check and the insert happen under one lock on the listener list. Listeners
		// are compared with equals, and a duplicate is only logged.
		synchronized(measurement.e) {
			for (i in 0 until measurement.e.size) {
				if (listener == (measurement.e[i] as Pair<*, *>).first) {
					Log.w(measurement.a, "OnEventListener already registered.")
					return
				}
			}
			wrapper = j0_2(listener)
			measurement.e.add(Pair(listener, wrapper))
		}
		// Tries a direct registration first and returns on success. Any listed failure, or having
		// no service, falls through to the queued task.
		if (measurement.i != null) {
			try { measurement.i.registerOnMeasurementEventListener(wrapper); return }
			catch (e1: RemoteException) { Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
			catch (e1: BadParcelableException) { Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
			catch (e1: IllegalArgumentException) { Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
			catch (e1: IllegalStateException) { Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
			catch (e1: NetworkOnMainThreadException) { Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
			catch (e1: NullPointerException) { Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
			catch (e1: SecurityException) { Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
			catch (e1: UnsupportedOperationException) { Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
		}
		measurement.f(q0_2(measurement, wrapper, 2))
	}

	override fun toString(): String {
		return when (kind) {
			27 -> {
				// The output is '1' followed by one source code per ConsentType in enum order. A
				// missing entry writes UNSET's code, which keeps the length fixed for parseState.
				val builder = StringBuilder("1")
				var source: ConsentSource
				for (type in ConsentType.values()) {
					val stored = (target as EnumMap<ConsentType, ConsentSource?>)[type]
					if (stored == null) { source = ConsentSource.UNSET } else { source = stored }
					builder.append(source.code)
				}
				builder.toString()
			}
			else -> super.toString()
		}
	}

	override fun onMenuModeChange(menu: MenuModel) {
		val r = target as ToolbarBar
		val p = r.decorToolbar.toolbar.isOverflowMenuShowing()
		val windowCallback: Window.Callback = r.windowCallback
		// When the overflow menu is showing, the panel is closed. Otherwise it is opened only if
		// onPreparePanel agrees.
		if (p) windowCallback.onPanelClosed(108, menu)
		else if (windowCallback.onPreparePanel(0, null, menu)) windowCallback.onMenuOpened(108, menu)
	}

	fun remove(activity: CompatActivity, s: String) {
		val sharedPreferences = activity.getSharedPreferences("pref",0)
		target = sharedPreferences.edit()
		(target as SharedPreferences.Editor).remove(s)
		(target as SharedPreferences.Editor).commit()
	}

	fun requestPermission() { (target as InputContentInfo).requestPermission() }

	fun postFocusTask() {
		val r = target as View? ?: return
		val view: View?
		if (!r.isInEditMode && !r.onCheckIsTextEditor()) {
			view = r.rootView.findFocus()
		} else {
			r.requestFocus()
			view = r
		}
		// Falls back to the content root when nothing is focused, and gives up if neither exists
		// or the window lacks focus.
		val v = view ?: r.rootView.findViewById<View>(android.R.id.content) ?: return
		if (!v.hasWindowFocus()) return
		v.post(ViewTask(v, 4))
	}

	/**
	 * Raw bits keep NaN payloads unchanged. The double is written the same way as writeFixed64.
	 */
	fun writeDouble(i: Int, d: Double) {
		(target as q_2).a0(i, java.lang.Double.doubleToRawLongBits(d))
	}
}
