/*
 * Builds and posts this library's notifications on one high-importance channel. Push data reaches
 * dataDetails as a JSON object, and dataDetails passes its fields to Notification_bm.
 * Notification_bm picks a big-text or big-picture style, gets a tap action from
 * resultPendingIntent and set_intent, and posts through notify. On API 26 and later the channel is
 * created in the constructor, so an instance must exist before anything is posted. Big-picture
 * notifications download their image on the calling thread.
 */
package com.brinoria.diya_library.activity

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.brinoria.diya_library.R
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONException
import org.json.JSONObject

class DiyaLibNotificationHelper(var context: Context) : ContextWrapper(context) {
    var chan1: NotificationChannel? = null
    /**
     * The first read fetches the system service and later reads reuse it, so notify and the
     * channel setup share one manager.
     */
    private var manager: NotificationManager? = null
        get() {
            if (field == null) {
                field = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            return field
        }

    private val smallIcon: Int
        get() = R.drawable.diya_trans_logo

    /**
     * Decoded again from resources on every read, and used as the large icon of every posted
     * notification.
     */
    private val logo: Bitmap
        get() {
            return BitmapFactory.decodeResource(resources, getlogo())
        }

    private fun getlogo(): Int {
        return R.drawable.diya_logo_english
    }

    // Downloads the image at the given address, falling back to the bundled logo.
    private fun LargeIcon(url: String): Bitmap {
        var bitmap: Bitmap? = null
        // Addresses of five characters or fewer skip the network and use the logo. This includes
        // the empty string that dataDetails passes when the payload has no image key.
        if (url.length > 5) {
            var connection: HttpURLConnection? = null
            try {
                connection = URL(url).openConnection() as HttpURLConnection
                // Connecting and each read wait at most 5 × 1000 = 5000 ms before failing into the
                // logo fallback.
                connection.connectTimeout = 5 * 1000
                connection.readTimeout = 5 * 1000
                connection.connect()
                // Only a 200 response is decoded; any other status, or an IOException on the way,
                // gives the logo instead.
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    val input = connection.inputStream
                    bitmap = BitmapFactory.decodeStream(input)
                    input.close()
                    connection.disconnect()
                } else {
                    bitmap = BitmapFactory.decodeResource(resources, getlogo())
                }
            } catch (e: IOException) {
                e.printStackTrace()
                bitmap = BitmapFactory.decodeResource(resources, getlogo())
            } finally {
                connection?.disconnect()
            }
        } else {
            bitmap = BitmapFactory.decodeResource(resources, getlogo())
        }
        // decodeStream returns null when the body is not an image, so this last check still
        // returns a non-null bitmap.
        return bitmap ?: BitmapFactory.decodeResource(resources, getlogo())
    }

    /**
     * Despite its name, this holds PendingIntent flags. API 31 and later require an explicit
     * mutability flag, so FLAG_IMMUTABLE is used there and FLAG_UPDATE_CURRENT below.
     */
    val pendingIntent: Int
        get() {
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        }

    /**
     * Posting with an id that is already showing replaces that notification instead of adding a
     * second one.
     */
    fun notify(id: Int, notification: Notification?) {
        manager!!.notify(id, notification)
    }

    init {
        val sdkVersion = Build.VERSION.SDK_INT
        // Channels exist from API 26 on; older versions post without one.
        if (sdkVersion >= Build.VERSION_CODES.O) {
            // The id must equal PRIMARY_CHANNEL, which every builder in Notification_bm uses.
            // Creating a channel that already exists with the same values does nothing, so
            // repeating this on each construction is harmless.
            chan1 = NotificationChannel(
                PRIMARY_CHANNEL,
                "Primary Channel",
                NotificationManager.IMPORTANCE_HIGH)
            chan1!!.lightColor = Color.GREEN
            chan1!!.setShowBadge(true)
            chan1!!.shouldShowLights()
            if (sdkVersion >= Build.VERSION_CODES.Q) {
                chan1!!.setAllowBubbles(true)
            }
            val att =
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()
            chan1!!.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), att)
            // On a secure lock screen the notification is shown with its contents hidden.
            chan1!!.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            chan1!!.enableLights(true)
            chan1!!.enableVibration(true)
            chan1!!.description = getString(R.string.diya_lib_app_name)
            manager!!.createNotificationChannel(chan1!!)
        }
    }

    /**
     * ntype "bt" selects the big-text style with content as the body. Any other value selects the
     * big-picture style, which first downloads image. activityClass must be non-null because
     * resultPendingIntent asserts it. Any exception is printed, and the notification is then not
     * posted.
     */
    fun Notification_bm(
        id: Int,
        ntype: String,
        content: String?,
        title: String,
        gotoScreen: String?,
        deeplink: String?,
        image: String,
        sound: Int,
        activityClass: Class<*>?
    ) {
        var nb: NotificationCompat.Builder
        try {
            // A sound value of 0 plays the default notification sound; any other value is silent.
            val defaultSoundUri = if (sound == 0) {
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            } else {
                null
            }
            if (ntype == "bt") {
                nb = NotificationCompat.Builder(context, PRIMARY_CHANNEL)
                nb.setSound(defaultSoundUri)
                nb.setSmallIcon(smallIcon)
                nb.setColor(Color.parseColor("#6460AA"))
                nb.setLargeIcon(logo)
                nb.setAutoCancel(true)
                nb.setPriority(NotificationCompat.PRIORITY_HIGH)
                nb.setContentIntent(resultPendingIntent(gotoScreen, deeplink, activityClass))
                nb.setContentTitle(title)
                nb.setContentText(
                    content)
                // The expanded view repeats the title, shows a fixed summary line and then the
                // full content.
                nb.setStyle(bigtext(title, "Sri Diya Notification", content))
            } else {
                nb = NotificationCompat.Builder(context, PRIMARY_CHANNEL)
                nb.setSound(defaultSoundUri)
                nb.setSmallIcon(smallIcon)
                nb.setColor(Color.parseColor("#6460AA"))
                nb.setLargeIcon(logo)
                nb.setAutoCancel(true)
                nb.setPriority(NotificationCompat.PRIORITY_HIGH)
                nb.setContentIntent(resultPendingIntent(gotoScreen, deeplink, activityClass))
                nb.setContentTitle(title)
                nb.setContentText(
                    content)
                nb.setStyle(bigimg(title, content, image))
            }
            notify(id, nb.build())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun bigimg(title: String?, content: String?, imgg: String): NotificationCompat.BigPictureStyle {
        val style = NotificationCompat.BigPictureStyle()
        style.setBigContentTitle(title)
        style.setSummaryText(
            content)
        style.bigPicture(LargeIcon(imgg))
        return style
    }

    fun bigtext(title: String?, subTExT: String?, bigTexT: String?): NotificationCompat.BigTextStyle {
        val style2 = NotificationCompat.BigTextStyle()
        style2.setBigContentTitle(title)
        style2.setSummaryText(
            subTExT)
        style2.bigText(bigTexT)
        return style2
    }

    /**
     * optString turns missing keys into empty strings. A payload without ntype therefore gets the
     * big-picture style, and one without image shows the logo. The id is fixed at 1, so each push
     * replaces the previous one, and sound 0 selects the default sound.
     */
    @Throws(JSONException::class)
    fun dataDetails(data: JSONObject) {
        val ntype = data.optString("ntype")
        val content = data.optString("content")
        val title = data.optString("title")
        val gotoScreen = data.optString("goto")
        val deeplink = data.optString("deeplink")
        val image = data.optString("image")
        Notification_bm(
            1,
            ntype,
            content,
            title,
            gotoScreen,
            deeplink,
            image,
            0,
            DiyaLibDeepLink::class.java
        )
    }

    /**
     * The back stack is built from activity's declared parent activities, so pressing back from
     * the opened screen goes through them. The request code is the current time in milliseconds
     * cut to an Int. Notifications built at different moments therefore usually get separate
     * PendingIntents and do not overwrite each other's extras.
     */
    fun resultPendingIntent(gotoscreen: String?, deeplink: String?, activity: Class<*>?): PendingIntent? {
        val intents = set_intent(context, gotoscreen, deeplink, activity)

        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addParentStack(activity!!)
        stackBuilder.addNextIntent(intents)
        return stackBuilder.getPendingIntent(System.currentTimeMillis().toInt(), pendingIntent)
    }

    /**
     * The target travels as the goto extra plus the deeplink as the intent's data.
     * FLAG_ACTIVITY_CLEAR_TOP reuses an instance of activity already in the task by closing the
     * activities above it.
     */
    fun set_intent(context: Context?, gotoscreen: String?, deeplink: String?, activity: Class<*>?): Intent {
        val notificationIntent = Intent(context, activity)
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        notificationIntent.putExtra("goto", gotoscreen)
        notificationIntent.data = Uri.parse(deeplink)
        return notificationIntent
    }

    companion object {
        const val PRIMARY_CHANNEL = "SRIDIYA"
    }
}
