package app.ui.tasks

import accessibility.AccessibilityHelper
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.emoji2.text.p_2
import androidx.lifecycle.I_2
import animation.AnimationTask
import com.google.android.gms.internal.ads.xy
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.e_2
import com.brinoria.diya_library.activity.DiyaLibBlogFullView
import com.brinoria.diya_library.activity.DiyaLibBlogFullViewLoadWebView2
import com.brinoria.diya_library.activity.DiyaLibLauncherActivity
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNewLoadWebView2
import com.brinoria.diya_library.activity.DiyaLibWebView
import com.brinoria.diya_library.activity.DiyaLibWebViewOnCreate2
import compat.ActivityRecreator
import compat.RecreationCallbacks
import core.EmojiMetadata
import core.PendingIntentTask
import dispatch.DispatchedAction
import dropdown.ExposedDropdownMenuPopupTextWatcher
import dropdown.OutlineController
import emoji.FontMetadataParser
import executor.TaskExecutor
import graphics.TypefaceFactory
import log.Logger
import brinoria.horoscope.marriage.vivah.matching.customviews.RippleView
import okhttp3.internal.connection.RealConnectionPool
import okhttp3.internal.ws.RealWebSocket
import prefs.SharedPreferencesQueue
import queue.QueuedAction
import session.SessionCallback
import session.SessionController
import sheet.StateSettler
import status.JobState
import toggle.ToggleState
import work.WorkScheduler
import java.util.ArrayDeque

/**
 * Runs one action chosen by type. target must be the class that branch casts to, or a
 * ClassCastException is thrown. Any type above 27 treats target as a ProgressDialog.
 */
class DeferredAction(val target: Any?, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val view = target as RippleView
                view.invalidate()
            }
            1 -> {
                val activity = target as Activity
                // An activity that is already finishing is left alone.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= Build.VERSION_CODES.P) {
                        activity.recreate()
                    } else {
                        // API 26 and 27 relaunch the activity through reflection instead of recreate()
                        val needsRelaunch = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1
                        val relaunchMethod = ActivityRecreator.relaunchMethod
                        // The reflective path runs only when the members it needs were found.
                        // Otherwise control falls through to the plain recreate() below.
                        if ((!needsRelaunch || relaunchMethod != null) &&
                            (ActivityRecreator.stopWithReasonMethod != null || ActivityRecreator.stopMethod != null)
                        ) {
                            try {
                                val token = ActivityRecreator.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = ActivityRecreator.activityThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = RecreationCallbacks(activity)
                                        // The callbacks are registered before the relaunch, so
                                        // they are in place for the new instance.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = ActivityRecreator.mainHandler
                                        handler.post(xy(callbacks, 1, token))
                                        try {
                                            if (needsRelaunch) {
                                                // These arguments are positional and must match the
                                                // reflected method's signature.
                                                relaunchMethod.invoke(
                                                    activityThread, token, null, null, 0, false,
                                                    null, null, false, false
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // Posted in finally, so it happens even when the
                                            // relaunch throws.
                                            handler.post(xy(application, 2, callbacks))
                                        }
                                        // Returning here keeps the fallback recreate() from
                                        // running a second time.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                                // falls back to a plain recreate below
                            }
                        }
                        activity.recreate()
                    }
                }
            }
            2 -> {
                val settler = target as StateSettler
                settler.pending = false
                val sideSheetBehavior = settler.behavior as SideSheetBehavior<*>
                val viewDragHelper = sideSheetBehavior.i
                // Settling continues while the drag helper reports more to do. Otherwise the
                // target state is applied only when h is 2.
                if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                    settler.settle(settler.targetState)
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.x(settler.targetState)
                }
            }
            3 -> {
                val state = target as ToggleState
                val active = state.active
                // Reduces to active && !blocked. An inactive state stays inactive; an active but
                // blocked one becomes inactive.
                state.active = (!active || !state.blocked) && active
            }
            4 -> {
                val view = target as View
                val imm = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, 0)
            }
            5 -> {
                val controller = target as OutlineController
                controller.updateOutlineMaskAndPadding(true)
            }
            6 -> {
                val musicPlayerWatcher = target as ExposedDropdownMenuPopupTextWatcher
                // The update call runs before the field is assigned, so during the call the field
                // still holds the previous value.
                val popupShowing = musicPlayerWatcher.layout.isPopupShowing
                musicPlayerWatcher.updateIsDropdownPopupShowing(popupShowing)
                musicPlayerWatcher.isDropdownPopupShowing = popupShowing
            }
            7 -> {
                val textInputLayout = target as TextInputLayout
                textInputLayout.t.requestLayout()
            }
            8 -> {
                (target as AccessibilityHelper).setPressedState(false)
            }
            9 -> {
                val listenableFuture = target as AnimationTask
                val result = listenableFuture.result
                // A null result does nothing. A result whose value is null counts as a failure.
                result?.let {
                    it.value?.let { value ->
                        synchronized(listenableFuture) {
                            // Listeners are copied first, so one that adds or removes listeners
                            // does not break the loop.
                            for (listener in ArrayList(listenableFuture.successListeners)) {
                                listener.onResult(value)
                            }
                        }
                        return
                    }

                    val failure = it.exception
                    synchronized(listenableFuture) {
                        val listeners = ArrayList(listenableFuture.failureListeners)
                        if (listeners.isEmpty()) {
                            Logger.warning("Lottie encountered an error but no failure listener was added:", failure)
                        } else {
                            for (listener in listeners) {
                                listener.onResult(failure)
                            }
                        }
                    }
                }
            }
            10 -> {
                val scheduler = target as WorkScheduler
                // The work is queued on the executor rather than run on this thread.
                val action = QueuedAction(scheduler, 14)
                (scheduler.executor as TaskExecutor).enqueue(action)
            }
            11 -> {
                val preferencesQueue = target as SharedPreferencesQueue
                val queue = preferencesQueue.deque as ArrayDeque<*>
                // Holding the deque lock keeps the saved snapshot consistent with concurrent
                // edits. Every entry is followed by the delimiter, the last one included:
                // ["a","b"] with "," stores "a,b,", and an empty queue stores "". commit() blocks
                // until written.
                synchronized(queue) {
                    val editor = (preferencesQueue.storage as SharedPreferences).edit()
                    val key = preferencesQueue.key as String
                    val storageBuilder = StringBuilder()
                    for (obj in queue) {
                        storageBuilder.append(obj as String).append(preferencesQueue.delimiter as String)
                    }
                    editor.putString(key, storageBuilder.toString()).commit()
                }
            }
            12 -> {
                val pendingTask = target as PendingIntentTask
                Log.w("FirebaseMessaging", "Service took too long to process intent: ${pendingTask.intent.action} finishing.")
                // The task is completed with null even though its work did not finish.
                pendingTask.completion.complete(null)
            }
            13 -> {
                val owner = target as androidx.activity.l_2
                val runnable = owner.r
                // Runs at most once. The field is cleared only after run() returns, so a throwing
                // runnable stays set.
                if (runnable != null) {
                    runnable.run()
                    owner.r = null
                }
            }
            14 -> {
                androidx.activity.q_2.a(target as androidx.activity.q_2)
            }
            15 -> {
                loadEmojiTypeface()
            }
            16 -> {
                val processOwner = target as I_2
                val resumedCount = processOwner.r
                val registry = processOwner.v
                // ON_PAUSE is dispatched before ON_STOP. s may have been set on an earlier run, so
                // ON_STOP can follow without a new pause.
                if (resumedCount == 0) {
                    processOwner.s = true
                    registry.e(androidx.lifecycle.m_2.ON_PAUSE)
                }
                if (processOwner.m == 0 && processOwner.s) {
                    registry.e(androidx.lifecycle.m_2.ON_STOP)
                    processOwner.t = true
                }
            }
            17 -> {
                (target as e_2).m()
            }
            18 -> {
                DiyaLibBlogFullViewLoadWebView2.showMenuAfterLoad(target as DiyaLibBlogFullView)
            }
            19 -> {
                DiyaLibLauncherActivity.handleDelayedLaunch(target as DiyaLibLauncherActivity)
            }
            20 -> {
                DiyaLibProductFullViewNewLoadWebView2.onPageLoaded(target as DiyaLibProductFullViewNew)
            }
            21 -> {
                DiyaLibWebViewOnCreate2.showLoadingState(target as DiyaLibWebView)
            }
            22 -> {
                RealConnectionPool.a(target as RealConnectionPool)
            }
            23 -> {
                RealWebSocket.a(target as RealWebSocket)
            }
            24 -> {
                val controller = target as SessionController
                val job = controller.pendingJob
                if (job != null) {
                    val state = job.r as JobState
                    if (!state.isCompleted && !state.isCancelled) {
                        job.b()
                    }
                }
                controller.current = null
            }
            25 -> {
                val client = (target as SessionCallback).client
                val controller = client.controller
                val action = DispatchedAction(client, 18)
                (controller as SessionController).post(action)
            }
            26 -> {
                (target as CarouselLayoutManager).j0()
            }
            27 -> {
                val dialog = target as Dialog
                try {
                    // Dismissal failures are printed and not rethrown.
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val progressDialog = target as ProgressDialog
                try {
                    progressDialog.dismiss()
                } catch (e: Exception) {
                    val msg = e.message
                    println(msg)
                }
            }
        }
    }

    /**
     * Nothing is loaded when x is already null. Every outcome after that reports to x under lock
     * and then calls a(), on success and failure alike.
     */
    private fun loadEmojiTypeface() {
        val loader = target as p_2
        synchronized(loader.t) {
            if (loader.x == null) {
                return
            }
        }
        try {
            val fontResult = loader.d()
            val resultCode = fontResult.resultCode
            if (resultCode == 2) {
                // only waits until no one else holds the lock
                synchronized(loader.t) {}
            }
            // Any non-zero code, including 2 once the wait ends, ends in the failure path.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            val metadata = try {
                // Each Trace section is ended in finally, so sections stay balanced when building
                // throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val typeface = TypefaceFactory.instance.createFromFonts(loader.m, arrayOf(fontResult), 0)
                val buffer = com.bumptech.glide.c_2.C(loader.m, fontResult.uri)
                // A missing buffer or typeface goes to the failure path instead of building
                // metadata.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    EmojiMetadata(typeface, FontMetadataParser.parse(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // x is re-read under the lock and may be null by now, in which case the result is
            // dropped.
            synchronized(loader.t) {
                loader.x?.m(metadata)
            }
            loader.a()
        } catch (e: Throwable) {
            synchronized(loader.t) {
                loader.x?.l(e)
            }
            loader.a()
        }
    }
}
