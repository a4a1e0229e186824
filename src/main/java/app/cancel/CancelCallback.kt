/*
 * Completes a future or removes a handler callback, depending on kind. For the future case, a
 * non-null cause cancels or fails the future held in the DeferredState, while a null cause reads
 * the job's final state and completes the future with its unboxed value. Whenever the future
 * accepts the outcome, the controller's job, holder and handle are cleared.
 */
package app.cancel

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import concurrent.DeferredState
import coroutine.CompletedExceptionally
import coroutine.Deferred
import coroutine.Incomplete
import coroutine.Job
import coroutine.Results
import dispatch.MainHandler

/**
 * target and argument are cast according to kind. Kind 0 needs a DeferredState and a Job that is
 * also a Deferred, and other kinds need a MainHandler and a Runnable. A mismatched pairing throws
 * ClassCastException.
 */
class CancelCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int,
    @JvmField val argument: Any
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    // kind 0 hands the finished job's outcome to the future, any other kind drops a pending handler callback
    override fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> {
                val controller = target as DeferredState
                if (cause != null) {
                    if (cause is CancellationException) {
                        controller.done = true
                        val holder = controller.holder
                        // done is set even when the future was already finished, but the three
                        // references are dropped only when cancel(true) succeeded.
                        if (holder != null && holder.future.cancel(true)) {
                            controller.job = null
                            controller.holder = null
                            controller.handle = null
                        }
                    } else {
                        controller.done = true
                        val holder = controller.holder
                        if (holder != null && holder.future.setException(cause)) {
                            controller.job = null
                            controller.holder = null
                            controller.handle = null
                        }
                    }
                    return
                }
                val job = argument as Job
                val state = (job as Deferred).state
                // With no cause the job must already be finished. An incomplete state throws
                // IllegalStateException, and an exceptional state rethrows its cause from this
                // callback rather than passing it to the future.
                if (state is Incomplete) {
                    throw IllegalStateException("This job has not completed yet".toString())
                } else if (state is CompletedExceptionally) {
                    throw state.cause
                } else {
                    val unboxed = Results.unbox(state)
                    controller.done = true
                    val holder = controller.holder
                    if (holder != null && holder.future.complete(unboxed)) {
                        controller.job = null
                        controller.holder = null
                        controller.handle = null
                    }
                }
            }
            else -> {
                val holder = target as MainHandler
                holder.handler.removeCallbacks(argument as Runnable)
            }
        }
    }
}
