/*
 * launch starts an activity by its class. createIntent only builds an explicit Intent carrying one
 * string extra and leaves starting it to the caller.
 */
package helper

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Screen-launch helpers used by the menu hubs. */
object WarningConfirmListener {
    @JvmStatic
    fun launch(context: Context, cls: Class<out Activity>) {
        context.startActivity(Intent(context, cls))
    }

    @JvmStatic
    fun createIntent(context: Context, cls: Class<out Activity>, key: String, value: String?): Intent =
        Intent(context, cls).putExtra(key, value)
}
