/*
 * Sends a platform back-invoked event to target according to kind: 0 calls
 * FontCallback.handleBack, 1 invokes a no-argument function, 2 calls
 * AppDelegate.handleBackInvoked, and any other value runs a Runnable; a mismatched target throws
 * ClassCastException.
 */
package app.callback

import android.window.OnBackInvokedCallback
import delegate.AppDelegate

class BackCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        when (kind) {
            0 -> (target as FontCallback).handleBack()
            1 -> (target as Function0<*>).invoke()
            2 -> (target as AppDelegate).handleBackInvoked()
            else -> (target as Runnable).run()
        }
    }
}
