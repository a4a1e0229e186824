/*
 * Launches the app's home screen under Robolectric with native graphics, using the same intent a
 * launcher tap would send, after a local server has been started for it. It then walks the visible
 * view tree, prints the activity title and each nonblank text, checks that exactly eight card
 * views are visible, and renders the whole window into target/screenshot.png.
 */
package brinoria.horoscope.marriage.vivah.matching

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import org.robolectric.RuntimeEnvironment
import brinoria.horoscope.marriage.vivah.matching.activity.MainActivity
import com.brinoria.diya_library.activity.DiyaLibMyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer
import java.io.File
import java.io.FileOutputStream

/** The README's run command: starts the app as the launcher does, prints what the home screen shows, saves a screenshot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {

    @Test
    fun launcherOpensHomeScreenWithEightCards() {
        // The property is set before the application's activity is built, so it is already in
        // place when the app starts up.
        System.setProperty("standin.url", StandInServer.start(0))
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is DiyaLibMyApplication)
        // The launch intent comes from the manifest's launcher entry; the !! fails the test if the
        // package declares none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().visible().get()
        val root = activity.window.decorView

        val texts = ArrayList<String>()
        val cards = ArrayList<CardView>()
        fun walk(v: View) {
            // A hidden or gone view prunes its whole subtree, so cards inside an invisible
            // container are not counted.
            if (v.visibility != View.VISIBLE) return
            if (v is CardView) cards.add(v)
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString().trim())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("== ${activity.title}")
        texts.forEach { println("  $it") }
        // Only visible cards count, because of the pruning in walk.
        assertEquals(8, cards.size)

        // Relies on setup().visible() having attached and laid out the decor view; a zero width or
        // height would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs creates the folder relative to the working directory, so the PNG lands under
        // target wherever the tests run.
        File("target").mkdirs()
        FileOutputStream("target/screenshot.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
