/*
 * Robolectric tests that drive the shop's launcher, the four home tabs, a blog article, the My
 * Account page and the offline warning panel. Each test starts a StandInServer on a free port and
 * can seed it through form POSTs to its site/action endpoint. The signed-in test also writes the
 * login keys into the app's preferences before the home activity is built. The helpers pump the
 * main looper while waiting for background loads, switch ViewPager2 pages, tap RecyclerView rows
 * and pop the next started Intent. Results are checked through view text, started Intents, stored
 * preferences and the requests the server recorded.
 */
package com.brinoria.diya_library

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import brinoria.horoscope.marriage.vivah.matching.network
import com.brinoria.diya_library.activity.DiyaLibActivityHomePageDynamic
import com.brinoria.diya_library.activity.DiyaLibBlogFullView
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibLauncherActivity
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.activity.DiyaLibSearchProduct
import com.brinoria.diya_library.activity.DiyaLibWebView
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import com.brinoria.diya_library.adapter.dynamic.DiyaLibAdapterHomeDynamic
import com.brinoria.diya_library.fragment.DiyaLibFragmentMyAccount
import com.brinoria.diya_library.fragment.dynamic.DiyaHomeFragmentDynamic
import com.brinoria.diya_library.fragment.dynamic.DiyaLibFragmentBlogNew
import com.brinoria.diya_library.fragment.dynamic.DiyaLibFragmentCategoryNew
import com.brinoria.diya_library.objects.DiyaLibGotoKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** Shop launcher, home tabs, blog article, My Account and the offline panel against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ShopHomeTest {
    /**
     * A getter rather than a stored value, so every access returns the application Robolectric
     * created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Tests put LOGIN_STATUS, USER_ID, USER_MOBILE and USER_LANGUAGE in this file before building
     * a screen, and read USER_LANGUAGE back after the language picker.
     */
    private val prefs get() = app.getSharedPreferences("diya_library_prefs", Context.MODE_PRIVATE)

    @Before
    fun start() {
        // Port 0 lets the server take any free port, and the base URL it returns is kept in the
        // "standin.url" property for post() and later lookups; the device id is fixed to a known
        // value for every test.
        System.setProperty("standin.url", StandInServer.start(0))
        network(true)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "shop-test-device")
    }

    /**
     * Polls cond up to 300 times, so about 6 s of real sleep; each round first advances the paused
     * main looper by 20 ms so posted UI work runs, then sleeps so work on other threads (HTTP
     * calls) can finish.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (cond()) return
            Thread.sleep(20)
        }
        // Reached only after all 300 rounds failed; the label names what never happened.
        fail("timed out: $what")
    }

    /**
     * setup() runs the activity through create, start, resume and visible, so its views and
     * fragments exist when this returns.
     */
    private fun home() = Robolectric.buildActivity(DiyaLibActivityHomePageDynamic::class.java).setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun <T> tab(a: DiyaLibActivityHomePageDynamic, i: Int): T {
        // Switching pages without smooth scrolling lets the fragment be created without running a
        // scroll animation.
        a.viewPager2.setCurrentItem(i, false)
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which
        // here matches the page index i; the page counts as ready only once the fragment's view
        // exists.
        waitFor("tab $i") { a.supportFragmentManager.findFragmentByTag("f$i")?.view != null }
        return a.supportFragmentManager.findFragmentByTag("f$i") as T
    }

    /**
     * Waits until the row at pos is bound, then clicks either the whole row or its child with the
     * given id; the !! fails the test if that child is missing.
     */
    private fun RecyclerView.tap(pos: Int, id: Int = View.NO_ID) {
        waitFor("row $pos") { findViewHolderForAdapterPosition(pos) != null }
        val v = findViewHolderForAdapterPosition(pos)!!.itemView
        (if (id == View.NO_ID) v else v.findViewById<View>(id)!!).performClick()
    }

    /**
     * nextStartedActivity removes the Intent from the shadow's queue, so each call returns a later
     * start and the !! fails if nothing was started.
     */
    private fun next(a: android.app.Activity): Intent = shadowOf(a).nextStartedActivity!!

    /**
     * Sends a form-encoded POST to the server's site/action path and returns the body as text;
     * only the values are URL-encoded, so keys must be plain.
     */
    private fun post(vararg f: Pair<String, String>): String {
        val c = URL(System.getProperty("standin.url") + "/store-api.example/admin/api/site/action").openConnection() as HttpURLConnection
        c.doOutput = true
        c.outputStream.use { o -> o.write(f.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray()) }
        return c.inputStream.reader().readText()
    }

    @Test
    fun signedInHomeShowsTheCartBadgeSearchAndWhatsAppAndMyAccountTheNumber() {
        // getOtp must come first so that StandInServer.otpFor can report the OTP that getUserData
        // accepts; the user id is read from that JSON reply.
        post("action" to "getOtp", "mobile" to "9876500001")
        val id = JsonParser().parse(post("action" to "getUserData", "mobile" to "9876500001", "otp" to StandInServer.otpFor("9876500001")))
            .asJsonObject["id"].asString
        // commit() writes synchronously, so the login is stored before home() builds the activity
        // that reads it.
        prefs.edit().putString("LOGIN_STATUS", "success").putString("USER_ID", id).putString("USER_MOBILE", "9876500001").commit()
        // Two cart entries with quantities 1 and 2.
        post("action" to "addToCart", "userId" to id, "proArray" to """[{"productId":"101","qty":"1"},{"productId":"102","qty":"2"}]""")
        val a = home()
        // The badge shows "2", the number of entries, not the summed quantity of 3.
        waitFor("badge") { a.binding.diyaLibProductFullViewToolbarTextViewCartCount.text.toString() == "2" }
        a.binding.diyaLibHomePageToolbarImageViewSearch.performClick()
        assertEquals(DiyaLibSearchProduct::class.java.name, next(a).component!!.className)
        // The WhatsApp container's first child opens a dialog whose message is checked below.
        a.findViewById<ViewGroup>(R.id.diya_lib_whatsapp_id)!!.getChildAt(0).performClick()
        val join = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertTrue(join, join.contains("join our channel"))
        // Page 3 is My Account, which shows the stored mobile and the same cart count of 2.
        val f: DiyaLibFragmentMyAccount = tab(a, 3)
        assertEquals("9876500001", f.binding.profileMobile.text.toString())
        assertEquals("2", f.binding.cartBadge.text.toString())
    }

    @Test
    fun launcherPlaysTheWelcomeInTheUsersLanguageThenOpensHome() {
        // The stored language is set before launch; the test checks only that the launcher then
        // opens home.
        prefs.edit().putString("USER_LANGUAGE", "4").commit()
        val a = Robolectric.buildActivity(DiyaLibLauncherActivity::class.java).setup().get()
        // peekNextStartedActivity waits without consuming the Intent, so next(a) can still take
        // it.
        waitFor("home") { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(DiyaLibActivityHomePageDynamic::class.java.name, next(a).component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun homeTabShowsTheServersSectionsPagesOnAndOpensAProduct() {
        val a = home()
        val f: DiyaHomeFragmentDynamic = tab(a, 0)
        // The first page holds six sections with template types 1–5 and 999.
        waitFor("first page") { f.dynamicList.size == 6 }
        assertEquals(listOf(1, 2, 3, 4, 5, 999), f.dynamicList.map { it.templateType })
        val scroll = f.fragmentHomeDynamicBinding.nestedScrollView
        // A scrollY of 100000 reports the scroll view as scrolled far down, which asks the
        // fragment for the next page.
        f.handleScrollLoadMore(scroll, 0, 100000, 0, 0)
        waitFor("second page") { f.dynamicList.size == 11 }
        // The list grows to 11, not 12: the five earlier sections stay, the 999 entry that ended
        // page one is gone, and page two adds six sections ending in its own 999.
        assertEquals(listOf(7, 8, 9, 10, 11, 999), f.dynamicList.drop(5).map { it.templateType })
        val row = f.fragmentHomeDynamicBinding.dynamicRecycler
        waitFor("best sellers") { row.findViewHolderForAdapterPosition(1) != null }
        // Row 1 is the best-sellers template; its inner RecyclerView holds the product cards.
        val cards = (row.findViewHolderForAdapterPosition(1) as DiyaLibAdapterHomeDynamic.TemplateRecyler).binding.recyclerView
        cards.tap(0)
        val i = next(a)
        assertEquals(DiyaLibProductFullViewNew::class.java.name, i.component!!.className)
        // The opened product is the first item of that section's template2 list.
        assertEquals(f.dynamicList[1].template2!![0].id, i.getStringExtra("product_id"))
    }

    @Test
    fun bottomBarSwitchesTabsAndCategoryTabOpensACategory() {
        val a = home()
        val bar = a.bottomBar
        waitFor("bar laid out") { bar.width > 0 }
        // Only an ACTION_UP is sent, at x = width × 1.5 / 4, the middle of the second of four
        // equal slots (a 400 px bar gives x = 150, inside 100–200), so item 1 becomes active.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, bar.width * 1.5f / 4, 10f, 0))
        assertEquals(1, a.viewPager2.currentItem)
        assertEquals(1, bar.getActiveItem())
        val f: DiyaLibFragmentCategoryNew = tab(a, 1)
        waitFor("categories") { f.arrayListCategoryNew.categoryList!!.isNotEmpty() }
        // The click goes to the row's cardview child, not the row itself.
        f.bindingCategory.diyaLibFragmentProductRecyclerView.tap(0, R.id.cardview)
        val i = next(a)
        assertEquals(DiyaLibCategoryProductListNew::class.java.name, i.component!!.className)
        assertEquals(f.arrayListCategoryNew.categoryList!![0].id, i.getStringExtra("category_id"))
    }

    @Test
    fun blogTabListsPostsAndOpensTheArticle() {
        val a = home()
        val f: DiyaLibFragmentBlogNew = tab(a, 2)
        // More than one post, so row 0 exists to tap.
        waitFor("posts") { f.arrayListBlogNew.size > 1 }
        f.bindingBlog.diyaLibFragmentProductRecyclerView.tap(0)
        val i = next(a)
        assertEquals(DiyaLibBlogFullView::class.java.name, i.component!!.className)
        // The article screen is built from the Intent the blog tab started.
        val b = Robolectric.buildActivity(DiyaLibBlogFullView::class.java, i).setup().get()
        // The menu bar becomes visible once the article has loaded.
        waitFor("article") { b.binding.relativeLayoutMenu.visibility == View.VISIBLE }
        // The shadow WebView keeps the HTML passed to loadDataWithBaseURL, which should hold the
        // first post's title and a list item.
        val html = shadowOf(b.binding.webview).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains(f.arrayListBlogNew[0].title!!) && html.contains("<li>"))
    }

    @Test
    fun myAccountForAGuestPromptsToRegisterAndOpensThePages() {
        val a = home()
        val f: DiyaLibFragmentMyAccount = tab(a, 3)
        // With no login stored, the profile shows "Guest".
        assertEquals("Guest", f.binding.profileMobile.text.toString())
        f.binding.mycart.performClick()
        // My Cart as a guest opens an AlertDialog, and its positive button leads to registration.
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the button click posted before the results are checked.
        shadowOf(Looper.getMainLooper()).idle()
        // keyFrom records which My Account entry sent the guest to registration.
        assertEquals("mycart", DiyaLibGotoKeys.keyFrom)
        assertEquals(DiyaLibMobileNumbereRegistration::class.java.name, next(a).component!!.className)
        f.binding.wishlist.performClick()
        // Opening the wishlist as a guest leaves a WISH_LIST key in the preferences.
        assertTrue(prefs.contains("WISH_LIST") && !prefs.contains(""))
        // Discards the Intent the wishlist started, so the about-us Intent is the next one.
        next(a)
        f.binding.aboutus.performClick()
        val w = Robolectric.buildActivity(DiyaLibWebView::class.java, next(a)).setup().get()
        // The expected URL is the base returned by StandInServer.start(0) plus the about-us path.
        assertEquals(StandInServer.start(0) + "/store-main.example/admin/about_us.php", shadowOf(w.binding.webView).lastLoadedUrl)
    }

    @Test
    fun customerSupportListsTheNumbersAndLanguageChangeRestartsHome() {
        val a = home()
        val f: DiyaLibFragmentMyAccount = tab(a, 3)
        f.binding.customerSupport.performClick()
        // The support dialog is ready once it contains its WebView.
        waitFor("support dialog") { ShadowDialog.getLatestDialog()?.findViewById<WebView>(R.id.webview) != null }
        val call = shadowOf(ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL.data
        // The support HTML carries a tel: link and a state name.
        assertTrue(call, call.contains("<a href=tel:9000010002>") && call.contains("Tamil Nadu"))
        // Dismissed so that the next getLatestDialog() returns the language dialog.
        ShadowDialog.getLatestDialog().dismiss()
        f.binding.language.performClick()
        waitFor("language dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.lang_list) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // Tapping row 1 and then the select card stores language "2".
        dialog.findViewById<RecyclerView>(R.id.lang_list)!!.tap(1)
        dialog.findViewById<View>(R.id.card_select_lang)!!.performClick()
        assertEquals("2", prefs.getString("USER_LANGUAGE", ""))
        // A new home activity is started with activity_from set to "language".
        val home = next(a)
        assertEquals("language", home.getStringExtra("activity_from"))
        // The new language also reaches the server as an fcmChange request whose lang_id is "2".
        waitFor("fcm sent") { StandInServer.received("site/action").any { it["action"] == "fcmChange" && it["lang_id"] == "2" } }
    }

    @Test
    fun languagePickerSelectWithoutATapKeepsTheStoredLanguage() {
        // Language "4" is stored first, so the check below shows it is left unchanged.
        prefs.edit().putString("USER_LANGUAGE", "4").commit()
        val a = home()
        val f: DiyaLibFragmentMyAccount = tab(a, 3)
        f.binding.language.performClick()
        waitFor("language dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.lang_list) != null }
        // Select is pressed without tapping any row.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.card_select_lang)!!.performClick()
        assertEquals("4", prefs.getString("USER_LANGUAGE", ""))
        // No restart follows when the language stays the same.
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun homeLoadsTheNextPageAfterAFailedLoadMore() {
        val a = home()
        val f: DiyaHomeFragmentDynamic = tab(a, 0)
        waitFor("first page") { f.dynamicList.size == 6 }
        // The URL is kept so the server can be restarted on the same port.
        val url = System.getProperty("standin.url")
        // With the server down, the next-page request fails.
        StandInServer.stop()
        val scroll = f.fragmentHomeDynamicBinding.nestedScrollView
        f.handleScrollLoadMore(scroll, 0, 100000, 0, 0)
        // The fragment reports a failed load through noInternetMessage.
        waitFor("failure") { f.viewModel.noInternetMessage.value != null }
        // Restarting on the old port yields the same base URL, so requests to it reach the new
        // server.
        assertEquals(url, StandInServer.start(URL(url).port))
        // A second load-more call must still fetch page two, so the failed attempt must neither
        // block it nor skip past it.
        f.handleScrollLoadMore(scroll, 0, 100000, 0, 0)
        waitFor("second page") { f.dynamicList.size == 11 }
    }

    @Test
    fun offlineHomeShowsTheWarningAndRetryLoads() {
        // network(false) runs before the home activity is built.
        network(false)
        val a = home()
        val f: DiyaHomeFragmentDynamic = tab(a, 0)
        val b = f.fragmentHomeDynamicBinding
        // No waitFor is used: the warning and its "Retry" text are already showing once setup()
        // returns.
        assertEquals(View.VISIBLE, b.layoutWarning.visibility)
        assertEquals("Retry", b.warningTextClick.text.toString())
        network(true)
        // The same device id as in start() is stored again before the retry.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "shop-test-device")
        // Retry loads the sections and hides the warning panel.
        b.warningTextClick.performClick()
        waitFor("loaded") { f.dynamicList.isNotEmpty() }
        assertEquals(View.GONE, b.layoutWarning.visibility)
    }
}
