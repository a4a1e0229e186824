/*
 * Builds and posts notifications on one channel with id default, which the constructor registers
 * before any method can post. Each show method turns a title, message, image URL, type selector
 * and data string into a Notification: type bt picks a text or compact layout and anything else a
 * picture layout, images come from loadBitmap, and taps open an activity through
 * createPendingIntent or, in one branch, a view intent on the data string. The NotificationManager
 * is fetched once and reused. Every show method catches all exceptions and only prints them, so a
 * failed post leaves no notification and no error for the caller.
 */
package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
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
import android.widget.RemoteViews
import androidx.core.app.TaskStackBuilder
import brinoria.horoscope.marriage.vivah.matching.R
import brinoria.horoscope.marriage.vivah.matching.activity.ST_Activity
import brinoria.horoscope.marriage.vivah.matching.activity.ST_Activity1
import java.io.IOException
import java.io.InputStream
import java.net.URL

/**
 * Wraps the given context, so resources, packageName and getSystemService resolve through it;
 * context is also kept to build notifications and intents.
 */
class NotificationHelper(@JvmField val context: Context) : ContextWrapper(context) {
    /**
     * Stays null until the first getNotificationManager call fills it, so read it through that
     * method.
     */
    @JvmField
    var notificationManager: NotificationManager? = null

    // Registers the default notification channel
    init {
        // The id must match the default id every builder below uses; registering an id that
        // already exists does not reset settings the user changed on it.
        val channel = NotificationChannel( "default", "Primary Channel", NotificationManager.IMPORTANCE_DEFAULT)
        channel.lightColor = Color.GREEN
        channel.setShowBadge(true)
        // On a secure lock screen, notifications on this channel show only their redacted public
        // form.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE)
        getNotificationManager()!!.createNotificationChannel(channel)
    }

    // Loads the image at the given URL, falling back to the bundled banner
    fun loadBitmap(imagePath: String): Bitmap {
        var imageBitmap: Bitmap? =  null;
        imageBitmap = BitmapFactory.decodeResource(resources, R.drawable.ad_banner_0);
        // Paths of five characters or fewer skip the network and return the bundled banner; a path
        // of length 3, for example, never reaches URL.
        if(imagePath.length>5) {
            try {
                // The download runs on the calling thread and blocks it until decoding ends; use
                // closes the stream even if decoding throws.
                val url = URL(imagePath)
                val input = url.content as InputStream
                imageBitmap = input.use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                e.printStackTrace()
                imageBitmap = BitmapFactory.decodeResource(resources, R.drawable.ad_banner_0);
            }
        }else{
            imageBitmap = BitmapFactory.decodeResource(resources, R.drawable.ad_banner_0);
        }
        return imageBitmap!!
    }

    /**
     * With type bt the tap opens ST_Activity1 and the expanded body is empty; any other type shows
     * bitmrcimage as a big picture and the tap fires a view intent on alldata parsed as a URI.
     * message reaches only the intent extras, and only in the bt branch.
     */
    fun showNotification(id: Int, title: String, message: String,bitmrcimage: String,notiimagetype: String,alldata:String) {
        try {
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val channel = NotificationChannel( "default", "Primary Channel", NotificationManager.IMPORTANCE_DEFAULT)
            channel.lightColor = Color.GREEN
            channel.setShowBadge(true)
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build())
            val builder:Notification.Builder
            if (notiimagetype=="bt") {
                builder = Notification.Builder(context, "default")
                    .setContentTitle(title)
                    .setContentText("")
                    .setContentIntent(createPendingIntent(alldata,message,id,  ST_Activity1::class.java))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(Color.parseColor("#6460AA"))
                    .setLargeIcon(loadBitmap(bitmrcimage))
                    .setGroup(title)
                    .setStyle(Notification.BigTextStyle().setBigContentTitle(title).setSummaryText("कुंडली मिलान").bigText(""))
                    .setAutoCancel(true)
            }else{
                builder = Notification.Builder(context, "default")
                    .setContentTitle(title)
                    .setContentText("")
                    .setContentIntent( TaskStackBuilder.create(context).let {
                        it.addNextIntent(Intent(Intent.ACTION_VIEW, Uri.parse(alldata)))
                        return@let if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // The request code is the current time in ms truncated to an Int, so
                            // each post gets its own PendingIntent instead of overwriting an
                            // earlier one; S and later require a mutability flag, older versions
                            // update any matching intent.
                            it.getPendingIntent(System.currentTimeMillis().toInt(), PendingIntent.FLAG_IMMUTABLE);
                        }else{
                            it.getPendingIntent(System.currentTimeMillis().toInt(), PendingIntent.FLAG_UPDATE_CURRENT);
                        }
                    })
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(Color.parseColor("#6460AA"))
                    .setLargeIcon(loadBitmap(""))
                    .setGroup(title)
                    .setStyle(Notification.BigPictureStyle().setBigContentTitle(title).setSummaryText("कुंडली मिलान").bigPicture(loadBitmap(bitmrcimage)) )
                    .setAutoCancel(true)
            }
            // Posting with an id already on screen replaces that notification instead of adding a
            // second one.
            getNotificationManager()!!.notify(id, builder.build())
        }catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Same shape as showNotification, but both types open ST_Activity through createPendingIntent.
     * bt shows alldata as the expanded text; other types use alldata as title and summary and
     * download bitmrcimage twice, once for the large icon and once for the picture.
     */
    fun showAltNotification(id: Int, title: String, message: String,bitmrcimage: String,notiimagetype: String,alldata:String) {
        try {
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val channel = NotificationChannel( "default", "Primary Channel", NotificationManager.IMPORTANCE_DEFAULT)
            channel.lightColor = Color.GREEN
            channel.setShowBadge(true)
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build())
            val builder:Notification.Builder
            if (notiimagetype=="bt") {
                builder = Notification.Builder(context, "default")
                    .setContentTitle("कुंडली मिलान")
                    .setContentText("")
                    .setContentIntent(createPendingIntent(alldata,message,id, ST_Activity::class.java))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(Color.parseColor("#6460AA"))
                    .setLargeIcon(loadBitmap(bitmrcimage))
                    .setGroup(title)
                    .setStyle(Notification.BigTextStyle().setBigContentTitle("नकुंडली मिलान").setSummaryText("कुंडली मिलान").bigText(alldata))
                    .setAutoCancel(true)
            }else{
                builder = Notification.Builder(context, "default")
                    .setContentTitle(alldata)
                    .setContentText("")
                    .setContentIntent(createPendingIntent(alldata,message,id, ST_Activity::class.java))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(Color.parseColor("#6460AA"))
                    .setLargeIcon(loadBitmap(bitmrcimage))
                    .setGroup(title)
                    .setStyle(Notification.BigPictureStyle().setBigContentTitle("कुंडली मिलान").setSummaryText(alldata).bigPicture(loadBitmap(bitmrcimage)) )
                    .setAutoCancel(true)
            }
            getNotificationManager()!!.notify(id, builder.build())
        }catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Uses RemoteViews layouts instead of a text or picture style: bt sets only the collapsed row,
     * other types add an expanded layout with the downloaded image in bigpic. The tap target is
     * intentclass.
     */
    fun showCustomNotification(id: Int,title:String,message:String,bitmrcimage:String,notiimagetype:String,alldata:String,intentclass:Class<*>
    ) {
        try {
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notification: Notification
            val builder: Notification.Builder
            val sdkInt = Build.VERSION.SDK_INT
            val notificationLayout = RemoteViews(packageName, R.layout.notification_row_one)
            notificationLayout.setImageViewResource(R.id.notifi_image, R.drawable.ad_banner_0)
            notificationLayout.setTextViewText(R.id.notifi_text, alldata)
            if (notiimagetype=="bt") {
                builder = Notification.Builder(context, "default").setSmallIcon(R.drawable.ic_notification)
                    .setColor(Color.parseColor("#6460AA"))
                    .setGroup(title)
                    .setCustomContentView(notificationLayout)
            }else{
                val notificationbig = RemoteViews(packageName, R.layout.notification_row_bg_white)
                notificationbig.setImageViewResource(R.id.notifi_image, R.drawable.ad_banner_0)
                notificationbig.setTextViewText(R.id.notifi_text, alldata)
                notificationbig.setImageViewBitmap(R.id.bigpic, loadBitmap(bitmrcimage));
                builder = Notification.Builder(context, "default")
                    .setSmallIcon(R.drawable.ic_notification).setGroup(title)
                    .setColor(Color.parseColor("#6460AA"))
                    .setCustomContentView(notificationLayout)
                    .setCustomBigContentView(notificationbig)
            }
            // The system decoration around the custom views is applied only on S and later.
            if (sdkInt >= Build.VERSION_CODES.S) {
                builder.setStyle(Notification.DecoratedCustomViewStyle())
            }
            notification = builder.build()
            // These fields are set on the already built Notification, so the builder never
            // overrides them; with the default priority 0, or-ing PRIORITY_MAX (2) gives 2. On API
            // 26 and later the channel importance decides how the notification is presented.
            // FLAG_AUTO_CANCEL dismisses it on tap.
            notification.priority =  notification.priority or Notification.PRIORITY_MAX
            notification.flags =  notification.flags or Notification.FLAG_SHOW_LIGHTS or Notification.FLAG_AUTO_CANCEL
            // The content intent is attached after build(), so it does not pass through the
            // builder like in the other show methods.
            notification.contentIntent = createPendingIntent(alldata,message,id,intentclass)
            getNotificationManager()!!.notify(id, notification)
        }catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Looks up the system service on first use and caches it; later calls return the same
     * instance.
     */
    fun getNotificationManager(): NotificationManager? {
        if (notificationManager == null) {
            notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        return notificationManager
    }

    fun createPendingIntent(titel:String,message:String,idd:Int,intentclass:Class<*>):PendingIntent? {
        val intent: Intent?
        intent = Intent(context, intentclass)
        // CLEAR_TOP reuses an instance of the activity already in the task by clearing the
        // activities above it, instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("message", message)
        intent.putExtra("title", titel)
        intent.putExtra("idd", idd)
        // The opened activity receives message, title from titel, idd, and Noti_add set to 1 as
        // extras.
        intent.putExtra("Noti_add",1)
        return TaskStackBuilder.create(context).let {
            // Adds any parent activities declared for intentclass in the manifest, so Back from
            // the opened screen leads to its parent.
            it.addParentStack(ComponentName(context, intentclass))
            it.addNextIntent(intent)
            // Uses the same request code and flag choice as the view intent in showNotification.
            return@let if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                it.getPendingIntent(System.currentTimeMillis().toInt(), PendingIntent.FLAG_IMMUTABLE);
            }else{
                it.getPendingIntent(System.currentTimeMillis().toInt(), PendingIntent.FLAG_UPDATE_CURRENT);
            }
        }

    }
}
