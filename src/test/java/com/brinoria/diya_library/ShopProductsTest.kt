/*
 * Robolectric tests for the shop's category product lists, search (typed and voice), product
 * detail, image viewer, cart and wishlist. Each test starts a StandInServer on a free port and may
 * seed it through form POSTs: sign-ins, cart and favourite entries, an address and a COD order.
 * Screens are built with string extras, and list rows are found by walking the view tree for a
 * title TextView and climbing to the RecyclerView child that holds it. Results are checked through
 * row text, the server's getCartItem and getFavouriteItem replies, the requests it recorded and
 * the static fields of DiyaLibPlaceOnOrderValues filled at checkout.
 */
package com.brinoria.diya_library

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.speech.RecognizerIntent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import brinoria.horoscope.marriage.vivah.matching.network
import com.brinoria.diya_library.activity.DiyaLibAddressList
import com.brinoria.diya_library.activity.DiyaLibCartList
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.activity.DiyaLibSearchProduct
import com.brinoria.diya_library.activity.DiyaLibViewImage
import com.brinoria.diya_library.activity.DiyaLibWishList
import com.brinoria.diya_library.objects.DiyaLibPlaceOnOrderValues
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** Shop product lists, search, product detail, image viewer, cart and wishlist against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ShopProductsTest {
    /**
     * A getter, so every access returns the application Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Tests store the login and the guest wishlist here before opening a screen.
     */
    private val prefs get() = app.getSharedPreferences("diya_library_prefs", Context.MODE_PRIVATE)

    @Before
    fun start() {
        // Port 0 lets the server take any free port, and its base URL goes into "standin.url",
        // which post() reads.
        System.setProperty("standin.url", StandInServer.start(0))
        network()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
    }

    /**
     * Sends a form-encoded POST to the given path under the server's base URL and returns the body
     * as text; keys are sent as given and only values are URL-encoded, so keys such as "ProID[0]"
     * must already be safe.
     */
    private fun post(vararg f: Pair<String, String>, path: String = "store-api.example/admin/api/site/action"): String {
        val c = URL(System.getProperty("standin.url") + "/" + path).openConnection() as HttpURLConnection
        c.doOutput = true
        c.outputStream.use { o -> o.write(f.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray()) }
        return c.inputStream.reader().readText()
    }

    /** A new user signed in at the server (getOtp, getUserData) and stored as the app's login. */
    private fun login(mobile: String): String {
        // getOtp is sent before getUserData, which needs the OTP that StandInServer.otpFor reports
        // for the same number.
        post("action" to "getOtp", "mobile" to mobile)
        val id = JsonParser().parse(post("action" to "getUserData", "mobile" to mobile, "otp" to StandInServer.otpFor(mobile)))
            .asJsonObject["id"].asString
        // commit() writes synchronously, so screens opened afterwards read this login; calling
        // login again replaces the stored user.
        prefs.edit().putString("LOGIN_STATUS", "success").putString("USER_ID", id).putString("USER_MOBILE", mobile).commit()
        return id
    }

    /**
     * Both return the server's raw reply, and tests only check it for product titles or a quantity
     * fragment.
     */
    private fun cart(id: String) = post("action" to "getCartItem", "userId" to id)
    private fun favs(id: String) = post("action" to "getFavouriteItem", "userId" to id)

    /**
     * Polls up to 250 times, so about 5 s of real sleep; each round advances the paused main
     * looper by 20 ms, then sleeps so HTTP work on other threads can finish.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (cond()) return
            Thread.sleep(20)
        }
        fail("timed out: $what")
    }

    /**
     * Every extra is put as a String; setup() runs the activity through create, start, resume and
     * visible.
     */
    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, String>): T {
        val i = Intent(app, cls)
        extras.forEach { i.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(cls, i).setup().get()
    }

    /**
     * Depth-first list of a view and all its descendants, with each group placed before its
     * children.
     */
    private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /** The list row (a RecyclerView child) that shows [title]. */
    private fun row(a: Activity, title: String): View? = views(a.window.decorView)
        .firstOrNull { it is TextView && it.id == R.id.title && it.text.toString() == title }
        ?.let { t -> generateSequence(t) { it.parent as? View }.first { it.parent is RecyclerView } }

    /**
     * Looks the row up again after waiting because the search is repeated, which also picks up a
     * row that was rebound in the meantime.
     */
    private fun waitRow(a: Activity, title: String): View {
        waitFor(title) { row(a, title) != null }
        return row(a, title)!!
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    private fun View.click(id: Int) = findViewById<View>(id)!!.performClick()
    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)!!
    /**
     * Consumes the Intent, so a second call returns a later start or null.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity

    @Test
    fun categoryListShowsStockAndHeartsForGuestAndUser() {
        // Opened as a guest, with nothing stored in the preferences.
        var a = open(DiyaLibCategoryProductListNew::class.java, "category_id" to "1", "category_name" to "Diyas & Lamps")
        assertEquals("In Stock", waitRow(a, "Brass Akhand Diya").text(R.id.textViewInStock))
        val kuber = row(a, "Silver Plated Kuber Diya")!!
        // Product 103 is low on stock and shows a count instead of "In Stock".
        assertEquals("Only 3 left", kuber.text(R.id.textViewInStock))
        // As a guest the heart stores the product id locally in DIYA_USER_WISHLIST_ID.
        kuber.click(R.id.imageViewFav)
        assertEquals(setOf("103"), prefs.getStringSet("DIYA_USER_WISHLIST_ID", null))

        val id = login("9100000001")
        // A new activity is opened so that it reads the login just stored.
        a = open(DiyaLibCategoryProductListNew::class.java, "category_id" to "1")
        waitRow(a, "Brass Akhand Diya").click(R.id.imageViewFav)
        // Once signed in, the heart adds a server favourite instead.
        waitFor("server favourite") { favs(id).contains("Brass Akhand Diya") }
    }

    @Test
    fun addToCartAsUserAndGuest() {
        val id = login("9100000002")
        var a = open(DiyaLibCategoryProductListNew::class.java, "category_id" to "1")
        waitRow(a, "Clay Diya Set of 12").click(R.id.textViewAddToCart)
        // The button label changes to "Go to Cart" once the add succeeds.
        waitFor("Go to Cart") { row(a, "Clay Diya Set of 12")!!.text(R.id.textViewAddToCart) == "Go to Cart" }
        assertTrue(cart(id).contains("Clay Diya Set of 12"))
        val sent = StandInServer.received("site/action").last { it["action"] == "addToCart" }
        // The last addToCart request carried product 102 in its proArray.
        assertTrue(sent["proArray"]!!.contains("\"productId\":\"102\""))

        // Clearing the preferences removes the login, so the next list is opened as a guest.
        prefs.edit().clear().commit()
        a = open(DiyaLibCategoryProductListNew::class.java, "category_id" to "1")
        waitRow(a, "Clay Diya Set of 12").click(R.id.textViewAddToCart)
        // No waitFor is used: a guest's add-to-cart shows the dialog at once.
        assertTrue(ShadowDialog.getLatestDialog().let { it is AlertDialog && it.isShowing })
    }

    @Test
    fun buyNowReachesCheckoutWithTheChosenQuantity() {
        login("9100000003")
        val a = open(DiyaLibCategoryProductListNew::class.java, "category_id" to "1")
        waitRow(a, "Panch Aarti Deepak").click(R.id.textViewBuyNow)
        // Buy now opens a dialog with quantity 1 and that item's price of ₹599.
        assertEquals("1", (dialogView(R.id.textViewQuantity) as TextView).text.toString())
        assertEquals("\u20B9599", (dialogView(R.id.text_total_amount) as TextView).text.toString())
        dialogView(R.id.layoutQuantity).performClick()
        // The quantity picker is a PopupWindow, reached through the shadow application.
        val list = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerViewQuantity)!!
        waitFor("quantities") { list.childCount > 1 }
        val two = list.getChildAt(1)
        val t = SystemClock.uptimeMillis()
        // A DOWN/UP pair 5 px inside child 1 picks quantity 2, and the total becomes ₹599 × 2 =
        // ₹1198.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, it, two.x + 5, two.y + 5, 0)) }
        assertEquals("\u20B91198", (dialogView(R.id.text_total_amount) as TextView).text.toString())
        // Confirming goes to the address list in checkout mode, with the total and quantity stored
        // as strings.
        dialogView(R.id.idbtndismiss).performClick()
        waitFor("checkout") { shadowOf(a).peekNextStartedActivity() != null }
        val next = started(a)
        assertEquals(DiyaLibAddressList::class.java.name, next.component!!.className)
        assertEquals("checkout", next.getStringExtra("activity_from"))
        assertEquals("1198", DiyaLibPlaceOnOrderValues.totalAmount)
        assertEquals(listOf("2"), DiyaLibPlaceOnOrderValues.itemquantityList)
    }

    @Test
    fun notifyMeForAnItemOutOfStock() {
        val a = open(DiyaLibCategoryProductListNew::class.java, "category_id" to "2")
        val card = waitRow(a, "Sandalwood Agarbatti Pack")
        assertEquals("Out of Stock", card.text(R.id.textViewInStock))
        // For an out-of-stock item the buy-now button reads "Notify Me" and opens the notify
        // dialog.
        assertEquals("Notify Me", card.text(R.id.textViewBuyNow))
        card.click(R.id.textViewBuyNow)
        (dialogView(R.id.editTextMobile) as EditText).setText("9876543210")
        dialogView(R.id.textViewNotify).performClick()
        // The server receives SaveNotify with the product id and the number typed into the dialog.
        waitFor("SaveNotify") { StandInServer.received("site/action").any { it["action"] == "SaveNotify" && it["pro_id"] == "106" && it["mobile"] == "9876543210" } }
    }

    @Test
    fun searchHitMissEmptyAndVoice() {
        val a = open(DiyaLibSearchProduct::class.java)
        // The search field has been laid out before the empty search is tried.
        assertTrue(a.binding.searchEdit.width > 0)
        a.binding.searchEdit.setText("")
        a.binding.cardSearch.performClick()
        // An empty query shows only a toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Type any product name"))
        a.binding.searchEdit.setText("mala")
        a.binding.cardSearch.performClick()
        assertEquals("In Stock", waitRow(a, "Tulsi Mala 108 Beads").text(R.id.textViewInStock))
        a.binding.searchEdit.setText("zzz")
        a.binding.cardSearch.performClick()
        // A query with no hits puts the quoted term in the warning text.
        waitFor("not available") { a.binding.warningText.text.contains("'zzz' is not available") }

        // A recognizer result is sent straight to onResult, which lists the phrases in a dialog,
        // and picking item 0 fills the search field.
        a.onResult(a.REQUEST_CODE, Activity.RESULT_OK, Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("brass idol")))
        val list = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.list)!!
        // getView builds the row, so the click does not depend on the ListView having been laid
        // out.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        assertEquals("brass idol", a.binding.searchEdit.text.toString())
    }

    @Test
    fun productDetailShowsAndActs() {
        val id = login("9100000004")
        val a = open(DiyaLibProductFullViewNew::class.java, "product_id" to "101", "activity_from" to "home")
        waitFor("title") { a.binding.producttitle.text == "Brass Akhand Diya" }
        assertEquals("\u20B9649", a.binding.textViewprice.text.toString())
        assertEquals("In Stock", a.binding.availabletext.text.toString())
        val web = a.binding.webView
        // The description HTML is checked as passed to loadDataWithBaseURL.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("Brass Akhand Diya from our Diyas"))
        // The shadow WebView renders nothing, so the test fires onPageFinished itself, after which
        // the bottom bar appears.
        shadowOf(web).webViewClient.onPageFinished(web, "")
        waitFor("bottom bar") { a.binding.layoutBottom.visibility == View.VISIBLE }

        a.binding.textViewAddToCart.performClick()
        waitFor("Go to Cart") { a.binding.textViewAddToCart.text == "Go to Cart" }
        assertTrue(cart(id).contains("Brass Akhand Diya"))
        a.binding.diyalibfav.performClick()
        waitFor("favourite") { favs(id).contains("Brass Akhand Diya") }

        // The slider image's parent takes the click, opening the viewer with both image URLs.
        views(a.binding.imageSlider).first { it.id == R.id.iv_auto_image_slider }.let { (it.parent as View).performClick() }
        val viewer = started(a)
        assertEquals(DiyaLibViewImage::class.java.name, viewer.component!!.className)
        assertEquals(2, viewer.getStringArrayListExtra("image_url_array")!!.size)

        // Buy now with a new quantity of an item already in the cart: UpdateCart, then checkout
        a.binding.textViewBuyNow.performClick()
        (dialogView(R.id.textViewQuantity) as TextView).text = "3"
        dialogView(R.id.idbtndismiss).performClick()
        waitFor("checkout") { shadowOf(a).peekNextStartedActivity()?.component?.className == DiyaLibAddressList::class.java.name }
        // Quantity 3 of the ₹649 item gives "1947".
        assertEquals("1947", DiyaLibPlaceOnOrderValues.totalAmount)
        // The stored cart line now has qty "3".
        assertTrue(cart(id).contains("\"qty\":\"3\""))
    }

    @Test
    fun imageViewerCountsPages() {
        // Position 1 of a two-URL list should give the title "2 of 2".
        val i = Intent(app, DiyaLibViewImage::class.java).putExtra("image_url_pos", 1)
            .putStringArrayListExtra("image_url_array", arrayListOf("http://127.0.0.1/img/a", "http://127.0.0.1/img/b"))
        val a = Robolectric.buildActivity(DiyaLibViewImage::class.java, i).setup().get()
        waitFor("2 of 2") { a.supportActionBar!!.title == "2 of 2" }
        // The title follows the page change without any wait.
        a.mPager.currentItem = 0
        assertEquals("1 of 2", a.supportActionBar!!.title)
    }

    @Test
    fun cartQuantityRemoveAndCheckout() {
        // A guest cart offers "LOGIN" on its warning button.
        assertEquals("LOGIN", open(DiyaLibCartList::class.java).binding.warningTextClick.text.toString())

        val id = login("9100000005")
        post("action" to "addToCart", "userId" to id, "proArray" to "[{\"productId\":\"101\",\"qty\":\"1\"},{\"productId\":\"105\",\"qty\":\"1\"}]")
        val a = open(DiyaLibCartList::class.java)
        waitRow(a, "Pure Camphor 100 g")
        assertEquals("My Cart (2)", a.supportActionBar!!.title)
        // 101 at ₹649 plus 105 at ₹149 gives ₹ 798, shown with a space after the sign.
        assertEquals("\u20B9 798", a.binding.textViewTotalAmount.text.toString())
        // the picker offers at most ten, and a later bind still shows the real stock of 25
        row(a, "Brass Akhand Diya")!!.click(R.id.quntylay)
        // Rebinding every row shows the stock label comes from the item data, not from the
        // picker's list.
        a.productAdapter.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("In Stock", row(a, "Brass Akhand Diya")!!.text(R.id.textViewInStock))

        // Setting product 101 to 2 gives 649 × 2 + 149 = 1447.
        a.productAdapter.updateQuantity(a, 0, a.arrayListProduct.first { it.id == "101" }, "2")
        waitFor("new total") { a.binding.textViewTotalAmount.text.toString() == "\u20B9 1447" }

        // The row's remove opens a dialog whose own textViewRemove confirms it; the title count
        // drops to 1 and the server cart loses the item.
        row(a, "Pure Camphor 100 g")!!.click(R.id.textViewRemove)
        dialogView(R.id.textViewRemove).performClick()
        waitFor("removed") { a.supportActionBar!!.title == "My Cart (1)" }
        assertFalse(cart(id).contains("Pure Camphor"))

        a.binding.textViewCheckOut.performClick()
        val next = started(a)
        assertEquals(DiyaLibAddressList::class.java.name, next.component!!.className)
        // Only 101 is left, so checkout stores one id and 649 × 2 = 1298.
        assertEquals(listOf("101"), DiyaLibPlaceOnOrderValues.productIdList)
        assertEquals("1298", DiyaLibPlaceOnOrderValues.totalAmount)

        row(a, "Brass Akhand Diya")!!.click(R.id.textViewRemove)
        dialogView(R.id.textViewRemove).performClick()
        // Removing the last item switches the warning button to "Shop Now".
        waitFor("empty") { a.binding.warningTextClick.text == "Shop Now" }
    }

    @Test
    fun cartWithOnlyOutOfStockItemsCannotCheckOut() {
        val id = login("9100000007")
        // User 9100000007 puts one unit of product 115 in the cart.
        post("action" to "addToCart", "userId" to id, "proArray" to "[{\"productId\":\"115\",\"qty\":\"1\"}]")
        // another customer buys the whole stock
        val other = login("9100000008")
        // The COD order needs an address id, so one is created for the second user first.
        val addr = JsonParser().parse(post("action" to "addUserAddress", "userId" to other, "name" to "Asha", "mobile" to "9100000008",
            "Door_No" to "4", "city" to "Pune", "pincode" to "411001", "state" to "8")).asJsonObject["id"].asString
        // Indexed ProID[0]/Qty[0] fields order 11 units of product 115.
        post("userId" to other, "addressID" to addr, "ProID[0]" to "115", "Qty[0]" to "11", path = "shop-pay.example/api/codOrder")
        // Signing in again stores the first user as the app's login before the cart is opened.
        login("9100000007")
        val a = open(DiyaLibCartList::class.java)
        assertEquals("Out of Stock", waitRow(a, "Sphatik Mala").text(R.id.textViewInStock))
        // The cart shows the item as out of stock, with the out-of-stock header visible.
        assertEquals(View.VISIBLE, a.binding.outstockheader.visibility)
        a.binding.textViewCheckOut.performClick()
        // Checkout shows a message naming 'Out Of Stock' instead of proceeding.
        waitFor("message") { views(a.window.decorView).any { it is TextView && it.text.contains("'Out Of Stock'") } }
    }

    @Test
    fun wishListRemoveAddToCartAndBuyNow() {
        // A guest wishlist comes only from the stored id set, here product 103.
        prefs.edit().putStringSet("DIYA_USER_WISHLIST_ID", setOf("103")).commit()
        waitRow(open(DiyaLibWishList::class.java), "Silver Plated Kuber Diya")

        val id = login("9100000006")
        // Unlike addToCart, these product ids are sent as JSON numbers.
        post("action" to "addToFavourite", "userId" to id, "proArray" to "[{\"productId\":101},{\"productId\":102}]")
        val a = open(DiyaLibWishList::class.java)
        waitRow(a, "Brass Akhand Diya").click(R.id.imageViewFav)
        // Clicking text_no in the heart's dialog removes the row, and the server favourites lose
        // the item.
        dialogView(R.id.text_no).performClick()
        waitFor("removed") { row(a, "Brass Akhand Diya") == null }
        assertFalse(favs(id).contains("Brass Akhand Diya"))

        row(a, "Clay Diya Set of 12")!!.click(R.id.textViewAddToCart)
        // Both the server cart and the row label are checked, since either one could update
        // without the other.
        waitFor("in cart") { cart(id).contains("Clay Diya Set of 12") }
        waitFor("Go to Cart") { row(a, "Clay Diya Set of 12")!!.text(R.id.textViewAddToCart) == "Go to Cart" }

        row(a, "Clay Diya Set of 12")!!.click(R.id.textViewBuyNow)
        (dialogView(R.id.textViewQuantity) as TextView).text = "2"
        dialogView(R.id.idbtndismiss).performClick()
        waitFor("checkout") { shadowOf(a).peekNextStartedActivity()?.component?.className == DiyaLibAddressList::class.java.name }
        // Quantity 2 of the ₹199 item gives "398".
        assertEquals("398", DiyaLibPlaceOnOrderValues.totalAmount)

        row(a, "Clay Diya Set of 12")!!.click(R.id.imageViewFav)
        dialogView(R.id.text_no).performClick()
        // Removing the last favourite switches the warning button to "Start Adding".
        waitFor("empty") { a.binding.warningTextClick.text == "Start Adding" }
    }
}
