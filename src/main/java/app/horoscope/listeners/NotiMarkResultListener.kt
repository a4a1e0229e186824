/*
 * Serves as either an activity-result callback or a success listener, depending on what owner is.
 * As a result callback, owner must be a Noti_Mark. As a success listener, it must be a
 * one-argument function. Any other owner makes the cast throw ClassCastException.
 */
package app.horoscope.listeners

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import brinoria.horoscope.marriage.vivah.matching.activity.Noti_Mark
import com.google.android.gms.tasks.OnSuccessListener

class NotiMarkResultListener(private val owner: Any) : OnSuccessListener<Any?>, ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val activityRef = owner as Noti_Mark
        // -1 is Activity.RESULT_OK; data!! throws if the result carries no intent, and a missing
        // "requestCode" extra reads as 0, so no reload happens.
        if (result.resultCode == -1 && result.data!!.getIntExtra("requestCode", 0) == 100) {
            activityRef.loadNotifications()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (owner as (Any?) -> Any?).invoke(result)
    }
}
