package brinoria.horoscope.marriage.vivah.matching.notification

import android.content.ContentValues
import app.compat.ProxyHolder
import com.brinoria.diya_library.activity.DiyaLibNotificationHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import notification.NotificationHelper
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Receives the app's push messages: keeps the token in pref "token", stores each data message in
 * noti_cal (myDB) and, while notifications are on, shows it. The bundled shop's messages (goto or
 * deeplink) go to the shop's notification helper instead.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        ProxyHolder(5, false).putPrefString(this, "token", token)
    }

    // Data keys: title, message, type, bm (list heading), ntype ("bt" = text style), url, image.
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        if (data.isEmpty()) return
        if (data.containsKey("goto") || data.containsKey("deeplink")) return DiyaLibNotificationHelper(this).dataDetails(JSONObject(data as Map<*, *>))
        val title = data["title"].orEmpty()
        val message = data["message"].orEmpty()
        val bm = data["bm"] ?: title
        val ntype = data["ntype"].orEmpty()
        val url = data["url"].orEmpty()
        val image = data["image"].orEmpty()
        val now = Date()
        val db = openOrCreateDatabase("myDB", MODE_PRIVATE, null)
        db.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT," + "title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);")
        val row = ContentValues()
        row.put("title", title)
        row.put("message", message)
        row.put("date", SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(now))
        row.put("time", SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(now))
        row.put("isclose", 0)
        row.put("type", data["type"].orEmpty())
        row.put("bm", bm)
        row.put("ntype", ntype)
        row.put("url", url)
        val id = db.insert("noti_cal", null, row).toInt()
        db.close()
        val prefs = ProxyHolder(5, false)
        prefs.putPrefString(this, "imgURL$id", image)
        if (id < 0 || !prefs.isNotificationOn(this)) return
        val helper = NotificationHelper(this)
        when {
            ntype == "bt" -> helper.showNotification(id, bm, message, image, ntype, bm)
            url.isNotEmpty() -> helper.showNotification(id, bm, message, image, ntype, url)
            else -> helper.showAltNotification(id, bm, message, image, ntype, bm)
        }
    }
}
