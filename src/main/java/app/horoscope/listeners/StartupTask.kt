/*
 * Background thread for one of two startup jobs of MainActivity. Mode 0 calls createDatabase on
 * DatabaseHelper, test-opens the resulting file, and records in preferences that the step is done.
 * Any other mode posts the activity's referrer source, medium and campaign, with the account
 * email, as JSON to a remote endpoint. Both paths post empty message 0 at the end. A database
 * failure throws out of run first, so no message is sent then.
 */
package app.horoscope.listeners

import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.util.Log
import database.DatabaseHelper
import utils.AppUtils
import app.remote.FormRequestClient
import com.brinoria.diya_library.support.standInUrl
import brinoria.horoscope.marriage.vivah.matching.activity.MainActivity
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class StartupTask(
    private val activity: MainActivity,
    private val handler: Handler,
    private val mode: Int
) : Thread() {

    override fun run() {
        when (mode) {
            MODE_DATABASE_INIT -> {
                val adapter = DatabaseHelper(activity)
                try {
                    adapter.createDatabase()
                } catch (e: IOException) {
                    Log.e("DataAdapter", "$e  UnableToCreateDatabase")
                    // Rethrowing as an Error ends the thread before the preference flags and the
                    // handler message.
                    throw Error("UnableToCreateDatabase")
                }

                try {
                    // The file is opened directly at DB_PATH plus vivah.db, closed, and then
                    // reopened through readableDatabase. Any SQLException along the way propagates
                    // out of run.
                    adapter.database = SQLiteDatabase.openDatabase(DatabaseHelper.DB_PATH + "vivah.db", null, SQLiteDatabase.NO_LOCALIZED_COLLATORS)
                    adapter.close()
                    adapter.readableDatabase
                } catch (e: SQLException) {
                    Log.e("DataAdapter", "open >>$e")
                    throw e
                }

                adapter.close()
                // The first key embeds the version code, so version 12 sets DB_MOVE_neww12, and
                // each version code gets its own flag.
                MainActivity.prefs!!.putPrefInt(activity.applicationContext, "DB_MOVE_neww" + AppUtils.getVersionCode(activity), 1)
                MainActivity.prefs!!.putPrefInt(activity.applicationContext, "DB_MOVE_YES", 1)
                handler.sendEmptyMessage(0)
            }
            else -> {
                val referrerSource = activity.referrerSource
                val referrerMedium = activity.referrerMedium
                val referrerCampaign = activity.referrerCampaign

                val jObject = JSONObject()
                // A JSONException skips only the fields after the failing put; the request below
                // is still sent with what was added.
                try {
                    jObject.put("app", "Vivah_Matching")
                    jObject.put("ref", referrerSource)
                    jObject.put("mm", referrerMedium)
                    jObject.put("cn", referrerCampaign)
                    jObject.put("email", AppUtils.getEmail(activity))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                val requestAPI = "https://appmaker.example/apps/referrer.php"
                FormRequestClient.postJsonObject(standInUrl(requestAPI), jObject)
                // The message is posted after postJsonObject returns, on this same thread.
                handler.sendEmptyMessage(0)
            }
        }
    }

    companion object {
        const val MODE_DATABASE_INIT = 0
    }
}
