/*
 * Posts this device's FCM token, email and device id as a form to the registration endpoint in one
 * blocking Retrofit call. A successful reply is recorded as a per-version pref; every failure is
 * logged and dropped.
 */
package app.horoscope.listeners

import android.app.Activity
import app.compat.ProxyHolder
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.support.BASE_URL_FCM_REG
import utils.AppUtils

/** FCM token registration with the app server (register.php under BASE_URL_FCM_REG). */
object FcmTokenRegistration {
    /** Runs on a worker thread; a reply with isvalid "1" stores pref isvalid<vc> = 1. */
    @JvmStatic
    fun register(versionCode: Int, activity: Activity, token: String, email: String, deviceId: String) {
        // The version code travels twice: as "vcode" in the form and as the second header-style
        // argument of sendFcm.
        val form = hashMapOf("app" to "Vivah_Matching", "token" to token, "email" to email, "deviceId" to deviceId, "vcode" to "$versionCode")
        try {
            // execute() blocks until the reply arrives; body() is null for a non-2xx reply, which
            // the safe calls below treat as not registered.
            val reply = DiyaLibRetrofitInstance.getRetrofitInstance(BASE_URL_FCM_REG).create(DiyaLibRetrofitInterface::class.java)
                .sendFcm(AppUtils.getAndroidId(activity), "$versionCode", AppUtils.getVersionName(activity), form).execute().body()
            // Only the first element is checked; an empty or null list leaves the pref unset.
            if (reply?.firstOrNull()?.isvalid == "1") ProxyHolder(5, false).putInt(activity, "isvalid$versionCode", 1)
        } catch (e: Exception) {
            // Network and parsing errors end here, so the caller never sees them and the pref
            // stays unset.
            println("FCM register : $e")
        }
    }
}
