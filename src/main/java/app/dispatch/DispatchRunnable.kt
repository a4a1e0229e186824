/*
 * Runs one deferred action chosen by kind, so a single Runnable type can carry many unrelated
 * pieces of work. The receiver and argument are stored untyped and cast only inside run(), so a
 * mismatched pairing fails with ClassCastException when the action runs, not when it is built. Two
 * branches route a result or exception into a callback, and two lock the receiver's monitor around
 * shared state.
 */
package app.dispatch

import G.b_2
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import androidx.activity.C_2
import androidx.activity.p_2
import androidx.lifecycle.H_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import java.util.Date
import java.util.Random
import java.util.concurrent.Callable

// Runs one of several deferred actions; kind selects the action, target and argument are the values it works on.
class DispatchRunnable(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val argument: Any?) : Runnable {

    override fun run() {
        // Any kind outside 0 to 9, negatives included, reaches the else branch and is handled as a
        // Callable pairing.
        when (kind) {
            0 -> (target as b_2).h(argument as Typeface?)
            1 -> {
                val experiment = argument as D4.o
                val experimentManager = target as N4.a_2
                try {
                    S2.f_2.i("Updating active experiment: " + experiment.toString())
                    val analyticsConnector = experimentManager.a
                    val experimentPayload = k4.b_2(experiment.r(), experiment.w(), experiment.u(), Date(experiment.s()), experiment.v(), experiment.t())
                    analyticsConnector.d()
                    k4.b_2.d(experimentPayload.c())
                    val arrayList = ArrayList<Any?>()
                    val map = experimentPayload.c()
                    // The triggerEvent key is removed from the payload map before the map becomes
                    // the single list entry.
                    map.remove("triggerEvent")
                    arrayList.add(k4.b_2.a(map))
                    analyticsConnector.a(arrayList)
                } catch (e: k4.a_2) {
                    // Only k4.a_2 is caught here; it is logged and run() returns normally.
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.message)
                }
            }
            // wantsReschedule is false, so the scheduler treats the job as done and does not retry
            // it.
            2 -> {
                JobInfoSchedulerService.m
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters?, false)
            }
            3 -> {
                val completion = argument as l3.h
                val source = target as Z4.n_2
                // An exception from a() or from b() itself goes to a, so a may run after b has
                // already been called.
                try {
                    completion.b(source.a())
                } catch (e: Exception) {
                    completion.a(e)
                }
            }
            4 -> p_2.`_access$addObserverForBackInvoker`(target as p_2, argument as C_2)
            5 -> {
                val task = argument as Runnable
                val runner = target as g.q_2
                // The finally block makes runner.a() run even when the task throws; the exception
                // still propagates out of run().
                try {
                    task.run()
                } finally {
                    runner.a()
                }
            }
            6 -> {
                val deferredProvider = target as q4.m_2
                val deferredHandler = argument as S4.b_2
                // b starts as the sentinel q4.m_2.d; once a handler is stored the check fails, so
                // a second call throws.
                if (deferredProvider.b !== q4.m_2.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending value is taken, cleared and replaced by the handler under the
                // receiver's lock; e is called on it only after the lock is released.
                val pendingHandler: S4.a_2 = synchronized(deferredProvider) {
                    val pending = deferredProvider.a
                    deferredProvider.a = null
                    deferredProvider.b = deferredHandler
                    pending
                }
                pendingHandler.e(deferredHandler)
            }
            7 -> {
                val pendingList = target as q4.l_2
                val deferredHandler = argument as S4.b_2
                synchronized(pendingList) {
                    // While b is null the handler itself is queued in a; once b exists, the value
                    // from get() goes into b instead.
                    if (pendingList.b == null) {
                        pendingList.a.add(deferredHandler)
                    } else {
                        pendingList.b.add(deferredHandler.get())
                    }
                }
            }
            8 -> {
                val handler = if (Build.VERSION.SDK_INT >= 28) r0.f_2.a(Looper.getMainLooper()) else Handler(Looper.getMainLooper())
                // nextInt(1000) gives 0 to 999, so the delay is 5000 to 5999 ms; a draw of 312
                // gives 5312 ms.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(g.n_2(argument as Context?, 1), (nextInt + 5000).toLong())
            }
            9 -> {
                // Priority and policy are set on the current thread before the runnable runs and
                // stay in effect after it returns; a null t keeps the existing policy.
                val threadConfig = target as r4.a_2
                android.os.Process.setThreadPriority(threadConfig.s)
                val threadPolicy = threadConfig.t
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                (argument as Runnable).run()
            }
            else -> {
                val callable = target as Callable<*>
                val holder = argument as H_2
                try {
                    // The result goes to i on holder.r; an exception, including one thrown by i,
                    // goes to j.
                    val call = callable.call()
                    (holder.r as r4.g_2).i(call)
                } catch (e: Exception) {
                    (holder.r as r4.g_2).j(e)
                }
            }
        }
    }
}
