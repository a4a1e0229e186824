/*
 * Drives the shop screens end to end under Robolectric against a local server started before each
 * test: OTP sign-in, address add, edit and delete, checkout with online or cash-on-delivery
 * payment, order history with tracking and invoices, deep-link routing and push notifications.
 * Each step is a server call or a click, after which until() spins the main looper until a field
 * or toast shows the reply. next() takes the intent a screen started, and open() builds the
 * following screen from it. Server state such as OTPs, payments and order status is set or read
 * through StandInServer.
 */
package com.brinoria.diya_library

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import brinoria.horoscope.marriage.vivah.matching.network
import brinoria.horoscope.marriage.vivah.matching.notification.MyFirebaseMessagingService
import com.brinoria.diya_library.activity.DiyaLibAddressList
import com.brinoria.diya_library.activity.DiyaLibCartList
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibDeepLink
import com.brinoria.diya_library.activity.DiyaLibMyOrder
import com.brinoria.diya_library.activity.DiyaLibMyorderFullView
import com.brinoria.diya_library.activity.DiyaLibPaymentCod
import com.brinoria.diya_library.activity.DiyaLibPaymentUpiNewPhonePe
import com.brinoria.diya_library.activity.DiyaLibPlaceOrder
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.activity.DiyaLibWishList
import com.brinoria.diya_library.activity.user_reg.DiyaLibAddAddress
import com.brinoria.diya_library.activity.user_reg.DiyaLibMobileNumbereRegistration
import com.brinoria.diya_library.activity.user_reg.DiyaLibOtpVerification
import com.brinoria.diya_library.model.DiyaLibGetAddress.GetStateList
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.objects.DiyaLibCampaign
import com.brinoria.diya_library.objects.DiyaLibGotoKeys
import com.brinoria.diya_library.search_dialog.ContactSearchDialogCompat
import com.brinoria.diya_library.support.URL_TERMS
import com.brinoria.diya_library.support.diyaBaseUrl
import com.brinoria.diya_library.support.getUserLoginStatus
import com.brinoria.diya_library.support.getUserMobile
import com.brinoria.diya_library.support.loadingDialog
import com.brinoria.diya_library.support.putUserId
import com.brinoria.diya_library.support.putUserLoginStatus
import com.brinoria.diya_library.support.putUserMobile
import com.brinoria.diya_library.support.putUserWishList
import com.brinoria.diya_library.support.standInUrl
import com.google.firebase.messaging.RemoteMessage
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

@RunWith(RobolectricTestRunner::class)
class ShopCheckoutTest {
    /**
     * Declared as a getter, so each use fetches the current test's application instead of one
     * captured when the instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Rebuilt on each access from diyaBaseUrl. Calls made through it use execute(), so they block
     * the test until the server answers.
     */
    private val api get() = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl).create(DiyaLibRetrofitInterface::class.java)

    @Before
    fun online() {
        // Each test starts the server and stores the returned URL as a system property before any
        // screen is created.
        System.setProperty("standin.url", StandInServer.start(0))
        // Fixes the secure Android ID to a known string before any screen opens.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "order-test-device")
        // Every test starts online; tests that need an offline screen switch the network off and
        // back on themselves.
        network(true)
    }

    /** Runs the main looper until the server's reply has done its work. */
    private fun until(done: () -> Boolean) {
        // Allows 15 seconds of wall time; past that, the assertTrue fails with "timed out".
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Sleeps 20 ms, then idles the main looper so work posted from the reply can run.
            // done() is checked first, so a condition that already holds returns at once.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * peekNextStartedActivity leaves the intent queued while waiting; nextStartedActivity then
     * removes it, so each started intent is returned only once.
     */
    private fun next(a: Activity): Intent { until { shadowOf(a).peekNextStartedActivity() != null }; return shadowOf(a).nextStartedActivity }

    /**
     * setup() takes the activity through create, start, resume and visible; a null intent makes
     * Robolectric build a default one for the class.
     */
    private fun <T : Activity> open(c: Class<T>, i: Intent? = null): T = Robolectric.buildActivity(c, i).setup().get()

    /** Any site/action call, answered as a status (the shop's calls differ only by their action). */
    private fun post(vararg f: Pair<String, String>) = api.updateCart("a", "1", "1", "test", "1", mapOf(*f)).execute().body()!!

    /** Signs in through the server's OTP and adds a delivery address; returns the user id. */
    private fun login(mobile: String, address: Boolean = true): String {
        // Requests an OTP first, so that otpFor can report the code that the getUserData call
        // below must send.
        post("action" to "getOtp", "mobile" to mobile)
        val user = api.checkOTP("a", "1", "1", "test", "1", mapOf("action" to "getUserData", "mobile" to mobile, "otp" to StandInServer.otpFor(mobile)))
            .execute().body()!!
        // The status "success" is the same value that mobileLoginWithOtp reads back after a
        // sign-in through the screens.
        putUserLoginStatus(app, "success"); putUserId(app, user.userid!!); putUserMobile(app, mobile)
        // Callers pass address = false when the test needs the account to start with no address.
        if (address) post("action" to "addUserAddress", "userId" to user.userid!!, "addID" to "", "name" to "Asha", "mobile" to mobile,
            "Door_No" to "12", "street" to "MG Road", "city" to "Pune", "district" to "Pune", "state" to "8", "pincode" to "411001")
        return user.userid!!
    }

    /** Cart (filled on the server) → Checkout → delivery address → Continue → the place-order screen. */
    private fun checkout(uid: String, items: String): DiyaLibPlaceOrder {
        // The cart is filled by a direct server call with a JSON array of product ids and
        // quantities, not by tapping through product screens.
        post("action" to "addToCart", "userId" to uid, "proArray" to items)
        val cart = open(DiyaLibCartList::class.java)
        // The cart loads asynchronously; Checkout is clicked only once arrayListProduct holds
        // items.
        until { cart.arrayListProduct.isNotEmpty() }
        cart.binding.textViewCheckOut.performClick()
        // Each screen is built from the intent that the previous one started, so the extras it
        // passed along arrive as they would in the app.
        val list = open(DiyaLibAddressList::class.java, next(cart))
        until { list.arrayListAddress.isNotEmpty() }
        list.binding.textViewContinue.performClick()
        val order = open(DiyaLibPlaceOrder::class.java, next(list))
        // The payment options arriving marks the place-order screen as loaded; tests then read its
        // totals and COD state.
        until { order.arrayListPaymentOption.isNotEmpty() }
        return order
    }

    private fun bridge(web: WebView, command: String) {
        // Finds the object registered under the name "Android" and calls its showToast method
        // reflectively with a command string, as the page would.
        val js = shadowOf(web).getJavascriptInterface("Android")
        js.javaClass.getMethod("showToast", String::class.java).invoke(js, command)
    }

    @Test
    fun mobileLoginWithOtp() {
        // With keyFrom set to "myorder", the OTP screen is expected to open the order list after
        // sign-in.
        DiyaLibGotoKeys.keyFrom = "myorder"
        // A wishlist saved before sign-in; the getUserData request must later carry its id in
        // fav_pro_id.
        putUserWishList(app, setOf("103"))
        val reg = open(DiyaLibMobileNumbereRegistration::class.java)
        reg.binding.edittextMobile.setText("98765")
        reg.binding.cardSendOtp.performClick()
        // A five-digit number is rejected with this toast.
        assertEquals("Check Mobile Number", ShadowToast.getTextOfLatestToast())
        reg.binding.textCheckboxTerms.performClick()
        // Tapping the terms text starts a screen whose url extra is URL_TERMS.
        assertEquals(URL_TERMS, shadowOf(reg).nextStartedActivity.getStringExtra("url"))
        reg.binding.edittextMobile.setText("9876543210")
        reg.binding.checkboxTerms.isChecked = true
        reg.binding.checkboxPrivacy.isChecked = true
        reg.binding.cardSendOtp.performClick()
        // A ten-digit number and both boxes checked let Send OTP start the verification screen.
        val otp = open(DiyaLibOtpVerification::class.java, next(reg))
        fun enter(code: String) {
            listOf(otp.binding.editTextOtp1, otp.binding.editTextOtp2, otp.binding.editTextOtp3, otp.binding.editTextOtp4)
                .forEachIndexed { i, box -> box.setText(code.substring(i, i + 1)) }
            otp.binding.cardVerify.performClick()
        }
        // The code entered always differs from the real one: 1111 if the real OTP is 0000,
        // otherwise 0000.
        enter(if (StandInServer.otpFor("9876543210") == "0000") "1111" else "0000")
        until { ShadowToast.getTextOfLatestToast() == "Enter correct OTP" }
        // Moves the main looper's clock 91 seconds ahead, running any callbacks delayed up to
        // then, before Resend is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91))
        otp.binding.textResend.performClick()
        until { ShadowToast.getTextOfLatestToast() == "OTP has been resent" }
        // The resend must post another site/action request that carries the same mobile number.
        assertEquals("9876543210", StandInServer.received("site/action").last()["mobile"])
        enter(StandInServer.otpFor("9876543210")!!)
        val orders = open(DiyaLibMyOrder::class.java, next(otp))
        // A new user has no orders, so the list shows its empty message and hides the shimmer
        // placeholder.
        until { orders.binding.warningText.text.toString() == "Your order list is empty!" }
        assertEquals(View.GONE, orders.binding.shimmerViewContainer.visibility)
        assertEquals("success", getUserLoginStatus(app))
        assertEquals("9876543210", getUserMobile(app))
        // The getUserData request must include the wishlist id that was saved before sign-in.
        assertTrue(StandInServer.received("site/action").last { it["action"] == "getUserData" }["fav_pro_id"]!!.contains("103"))
    }

    @Test
    fun addEditAndDeleteAddress() {
        login("9000000001", address = false)
        // The list is created while offline; after the connection returns, tapping the warning
        // text retries the load.
        network(false)
        val list = open(DiyaLibAddressList::class.java)
        network(true)
        list.binding.warningTextClick.performClick()
        until { list.binding.warningText.text.toString() == "Your address list is empty!" }
        list.binding.textViewContinue.performClick()
        // Continue with no addresses starts the add screen for a result; the intent is kept so the
        // result can be delivered back later.
        val addIntent = shadowOf(list).nextStartedActivityForResult.intent
        // Without a state list the add screen fetches one, then opens the picker.
        val add = open(DiyaLibAddAddress::class.java, Intent(addIntent).putExtra("arrayStateList", ArrayList<GetStateList>()))
        with(add.binding) {
            editTextName.setText("Asha"); editTextMobile.setText("9000000001"); editTextDoor.setText("12")
            // A four-digit pincode is entered on purpose, so that the first Add tap is rejected.
            editTextStreet.setText("MG Road"); editTextTwon.setText("Pune"); editTextDistrict.setText("Pune"); editTextPincode.setText("4110")
            textViewState.performClick()
        }
        until { ShadowDialog.getLatestDialog() is ContactSearchDialogCompat<*> }
        // The loading dialog must already be closed by the time the picker shows.
        assertFalse(loadingDialog.isShowing)
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<EditText>(R.id.txt_search)!!.setText("mahar")
        val states = picker.findViewById<RecyclerView>(R.id.rv_items)!!
        // The dialog's RecyclerView is measured and laid out by hand at 400×600, so that it binds
        // rows that can be counted and clicked.
        states.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        states.layout(0, 0, 400, 600)
        // Searching "mahar" must leave exactly one state row.
        assertEquals(1, states.childCount)
        states.getChildAt(0).performClick()
        assertEquals("Maharashtra", add.binding.textViewState.text.toString())
        add.binding.textViewAdd.performClick()
        // Every other field is filled, so only the short pincode fails validation.
        assertEquals("Enter Vaild Pincode", ShadowToast.getTextOfLatestToast())
        add.binding.editTextPincode.setText("411001")
        add.binding.textViewAdd.performClick()
        until { add.isFinishing }
        // Robolectric does not pass the finished screen's result back by itself, so the result is
        // handed to the list here.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, Intent())
        // After the result, the list must show exactly the one new address; its id is used for the
        // edit and the delete.
        until { list.arrayListAddress.size == 1 }
        val id = list.arrayListAddress[0].id!!

        // The adapter callback is called directly. For AddressEdit, the confirm view of its dialog
        // starts the edit screen.
        list.onItemClickPosition(id, "AddressEdit")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textViewRemove)!!.performClick()
        val editIntent = shadowOf(list).nextStartedActivityForResult.intent
        val edit = open(DiyaLibAddAddress::class.java, editIntent)
        // The edit screen fills its form asynchronously; the pincode appearing shows the saved
        // address has loaded.
        until { edit.binding.editTextPincode.text.toString() == "411001" }
        edit.binding.editTextStreet.setText("FC Road")
        edit.binding.textViewAdd.performClick()
        until { edit.isFinishing }
        shadowOf(list).receiveResult(editIntent, Activity.RESULT_OK, Intent())
        // The list must show the edited street after it reloads on the result.
        until { list.arrayListAddress.firstOrNull()?.street == "FC Road" }

        list.onItemClickPosition(id, "AddressDelete")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textViewRemove)!!.performClick()
        // For AddressDelete, the same confirm view deletes the address, and success shows a dialog
        // headed "Removed!".
        until { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textViewHead)?.text == "Removed!" }
    }

    @Test
    fun addressFormOpenedOfflineWorksOnceOnline() {
        // The form is built offline with an empty state list, then the network returns. Tapping
        // the state field must still fetch the states and open the picker.
        login("9000000005", address = false)
        network(false)
        val add = open(DiyaLibAddAddress::class.java, Intent(app, DiyaLibAddAddress::class.java)
            .putExtra("activity_type", "addAddress").putExtra("arrayStateList", ArrayList<GetStateList>()))
        network(true)
        add.binding.textViewState.performClick()
        until { ShadowDialog.getLatestDialog() is ContactSearchDialogCompat<*> }
    }

    @Test
    fun placeOrderAndPayOnline() {
        val uid = login("9000000003")
        // The idol ships without cash on delivery, so COD is offered but disabled.
        val order = checkout(uid, """[{"productId":"105","qty":"1"},{"productId":"111","qty":"1"}]""")
        with(order.binding) {
            assertFalse(radioButtonCod.isEnabled)
            assertEquals("Cash on delivery is not available for Panchmukhi Hanuman Idol", textCod.text.toString())
            // Checked with COD unselected. In codOrderFromCartShowsInMyOrders, checking COD adds
            // codShipingCharge to the total.
            assertEquals("₹2048", textTotalAmount.text.toString())
            assertEquals("You save ₹650 from this order", saveprice.text.toString())
            // The product list shows one row until viewmore expands it to both items.
            assertEquals(1, productrecycler.adapter!!.itemCount)
            viewmore.performClick()
            assertEquals(2, productrecycler.adapter!!.itemCount)
            // Pay with the online option starts the payment web screen, whose intent carries
            // ORDER_ID and CALLBACK_URL.
            cardPay.performClick()
        }
        val payIntent = next(order)
        val orderId = payIntent.getStringExtra("ORDER_ID")!!
        val pay = open(DiyaLibPaymentUpiNewPhonePe::class.java, payIntent)
        // The web view's first load must be the callback URL from the intent.
        assertEquals(payIntent.getStringExtra("CALLBACK_URL"), shadowOf(pay.webView).lastLoadedUrl)
        // A non-web link is not loaded in the page; it is handed to another activity with the same
        // data.
        shadowOf(pay.webView).webViewClient.shouldOverrideUrlLoading(pay.webView, "ppe://pay?pa=shop@upi")
        assertEquals("ppe://pay?pa=shop@upi", shadowOf(pay).nextStartedActivity.dataString)
        pay.onBackPressedDispatcher.onBackPressed()
        // Back does not leave at once; it asks for confirmation first.
        assertEquals("Do you want to exit?", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_content)!!.text.toString())
        // The order is marked paid on the server before the page's my_order command, which must
        // then open the order list.
        StandInServer.markPaid(orderId)
        bridge(pay.webView, "my_order")
        assertEquals(DiyaLibMyOrder::class.java.name, shadowOf(pay).nextStartedActivity.component!!.className)

        // Back on the place-order screen, Change address starts an activity with activity_from set
        // to "checkout".
        order.binding.changeAddress.performClick()
        assertEquals("checkout", shadowOf(order).nextStartedActivity.getStringExtra("activity_from"))
    }

    @Test
    fun codOrderFromCartShowsInMyOrders() {
        val uid = login("9000000002")
        val order = checkout(uid, """[{"productId":"102","qty":"2"}]""")
        assertEquals("Asha", order.binding.textName.text.toString())
        order.binding.radioButtonCod.isChecked = true
        // Checking COD adds codShipingCharge to 398; the charge is read from the activity rather
        // than written here.
        assertEquals("₹" + (398 + order.codShipingCharge), order.binding.textTotalAmount.text.toString())
        order.binding.cardPay.performClick()
        // text_no in the confirmation dialog still goes on to the COD screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_no)!!.performClick()
        val cod = open(DiyaLibPaymentCod::class.java, next(order))
        assertTrue(shadowOf(cod.webView).lastLoadedUrl.contains("/cod/"))
        cod.onBackPressedDispatcher.onBackPressed()
        // Back on the COD page neither finishes it nor starts anything; only the page's my_order
        // command leaves it.
        assertFalse(cod.isFinishing)
        assertNull(shadowOf(cod).nextStartedActivity)
        bridge(cod.webView, "my_order")
        val orders = open(DiyaLibMyOrder::class.java, next(cod))
        until { orders.arrayDiyaOrderList.isNotEmpty() }
        assertEquals("Order Placed", orders.arrayDiyaOrderList[0].orderStatus)
        val rows = orders.binding.recyclerView
        // Measured and laid out by hand so the recycler binds row views that the test can search
        // and click.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 480, 800)
        // Exactly one view in the first row must carry the text "Order ID".
        assertEquals(1, ArrayList<View>().also { rows.getChildAt(0).findViewsWithText(it, "Order ID", View.FIND_VIEWS_WITH_TEXT) }.size)
        rows.getChildAt(0).performClick()
        val detail = open(DiyaLibMyorderFullView::class.java, next(orders))
        with(detail.binding) {
            assertTrue(textAddress.text.startsWith("12,MG Road,Pune"))
            assertEquals("2", textTotalItemsQuantity.text.toString())
            // The detail screen's total must match the place-order total, COD charge included.
            assertEquals("₹" + (398 + order.codShipingCharge), textTotalAmount.text.toString())
            assertEquals("Waiting for Dispatch", dispatchtitle.text.toString())
            assertEquals(1, recyclerView.adapter!!.itemCount)
        }
    }

    @Test
    fun codChargeForHalfAKilo() {
        val uid = login("9000000006")
        // 0.2 kg and 0.3 kg make half a kilo, which takes the lowest charge (₹40)
        val order = checkout(uid, """[{"productId":"103","qty":"1"},{"productId":"112","qty":"1"}]""")
        order.binding.radioButtonCod.isChecked = true
        assertEquals("₹1888", order.binding.textTotalAmount.text.toString())
    }

    @Test
    fun dispatchedOrderTracksAndInvoicesCancelledShowsCanceled() {
        val uid = login("9000000004")
        // Places two one-item COD orders, for products 101 and 104. Each order id is taken from
        // the last path segment of the COD page's url extra.
        val (sent, dropped) = listOf("101", "104").map { pid ->
            val order = checkout(uid, """[{"productId":"$pid","qty":"1"}]""")
            order.binding.radioButtonCod.isChecked = true
            order.binding.cardPay.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.text_no)!!.performClick()
            next(order).getStringExtra("url")!!.substringAfterLast('/')
        }
        // The statuses are changed on the server before the list is opened, so that its first load
        // sees them.
        StandInServer.orderState(sent, "dispatched")
        StandInServer.orderState(dropped, "cancelled")
        val orders = open(DiyaLibMyOrder::class.java)
        until { orders.arrayDiyaOrderList.size == 2 }
        val rows = orders.binding.recyclerView
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 480, 1600)
        // Maps an order id to its row through its index in arrayDiyaOrderList; the 1600-pixel
        // layout gives room to bind both rows.
        fun row(id: String) = rows.getChildAt(orders.arrayDiyaOrderList.indexOfFirst { it.orderId == id })!!
        fun at(id: String, view: Int) = row(id).findViewById<View>(view)!!
        // Taps a view, maps the URL that the screen started through standInUrl, and fetches that
        // page's body over HTTP for checking.
        fun page(tap: View, from: Activity): String { tap.performClick(); return URL(standInUrl(shadowOf(from).nextStartedActivity.dataString!!)).readText() }
        assertEquals(View.VISIBLE, at(sent, R.id.card_track).visibility)
        assertEquals(View.VISIBLE, at(sent, R.id.cardinvoice).visibility)
        assertEquals(View.GONE, at(dropped, R.id.card_track).visibility)
        // The track page must show the same tracking id that the row displays.
        assertTrue(page(at(sent, R.id.text_track), orders).contains("<b id='track'>${(at(sent, R.id.text_track_id) as TextView).text}</b>"))
        row(sent).performClick()
        val detail = open(DiyaLibMyorderFullView::class.java, next(orders))
        with(detail.binding) {
            assertEquals("Dispatched", dispatchtitle.text.toString())
            assertEquals(View.VISIBLE, cardTrack.visibility)
            // Tracking from the detail screen must show this order id with the status Dispatched.
            assertTrue(page(cardTrack, detail).contains("<b id='order'>$sent</b><br>Status <b id='status'>Dispatched"))
            assertEquals(View.VISIBLE, cardInvoice.visibility)
            // The invoice page must show the same total as the detail screen.
            assertTrue(page(textInvoice, detail).contains("<b id='total'>${textTotalAmount.text}</b>"))
        }
        row(dropped).performClick()
        val canceled = open(DiyaLibMyorderFullView::class.java, next(orders))
        // A cancelled order's detail title reads "Canceled".
        assertEquals("Canceled", canceled.binding.dispatchtitle.text.toString())
    }

    @Test
    fun deepLinksRoute() {
        // Only create() is run, so DiyaLibDeepLink must choose and start its target during
        // onCreate.
        fun route(url: String?, goto: String? = null): Intent {
            val a = Robolectric.buildActivity(DiyaLibDeepLink::class.java,
                Intent(Intent.ACTION_VIEW, url?.let(Uri::parse)).putExtra("goto", goto)).create().get()
            return shadowOf(a).nextStartedActivity
        }
        // With no URL, the goto extra alone chooses the screen.
        assertEquals(DiyaLibMyOrder::class.java.name, route(null, "myorder").component!!.className)
        assertEquals(DiyaLibCartList::class.java.name, route(null, "mycart").component!!.className)
        assertEquals(DiyaLibWishList::class.java.name, route(null, "wishlist").component!!.className)
        // For a product link, the id query gives product_id, the last path segment gives
        // product_url, and c, s and m fill DiyaLibCampaign.
        val product = route("https://sridiya.com/en/brass-akhand-diya?id=101&c=diwali&s=fb&m=ad")
        assertEquals(DiyaLibProductFullViewNew::class.java.name, product.component!!.className)
        assertEquals("101", product.getStringExtra("product_id"))
        assertEquals("brass-akhand-diya", product.getStringExtra("product_url"))
        assertEquals("diwali fb ad", "${DiyaLibCampaign.c} ${DiyaLibCampaign.s} ${DiyaLibCampaign.m}")
        val category = route("https://sridiya.com/category?catid=2")
        assertEquals(DiyaLibCategoryProductListNew::class.java.name, category.component!!.className)
        assertEquals("2", category.getStringExtra("category_id"))
        // A link from another host comes back as an intent with the same URL.
        assertEquals("https://other.example/page", route("https://other.example/page").dataString)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://sridiya.com/x")).addCategory(Intent.CATEGORY_BROWSABLE)
        // The manifest must let DiyaLibDeepLink answer browsable links for the shop's host.
        assertTrue(app.packageManager.queryIntentActivities(link, 0).any { it.activityInfo.name == DiyaLibDeepLink::class.java.name })
    }

    @Test
    fun categoryLinkWithCampaignKeepsTheCategoryId() {
        val a = Robolectric.buildActivity(DiyaLibDeepLink::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://sridiya.com/category?catid=2&c=diwali"))).create().get()
        // The campaign parameter must not disturb the catid value.
        assertEquals("2", shadowOf(a).nextStartedActivity.getStringExtra("category_id"))
    }

    @Test
    fun shopPushMessagesBecomeShopNotifications() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // A "bt" message with goto mycart and an empty deeplink must post one notification, with
        // the content as its big text.
        service.onMessageReceived(RemoteMessage.Builder("shop").addData("ntype", "bt").addData("title", "Diwali offers")
            .addData("content", "Lamps at 25% off").addData("goto", "mycart").addData("deeplink", "").build())
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        var n = manager.allNotifications.single()
        assertEquals("Lamps at 25% off", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        // The tap intent goes to DiyaLibDeepLink, which must route it to the cart as it would a
        // goto extra.
        var tap = shadowOf(n.contentIntent).savedIntents.last()
        assertEquals(DiyaLibDeepLink::class.java.name, tap.component!!.className)
        assertEquals(DiyaLibCartList::class.java.name, shadowOf(Robolectric.buildActivity(DiyaLibDeepLink::class.java, tap).create().get())
            .nextStartedActivity.component!!.className)
        service.onMessageReceived(RemoteMessage.Builder("shop").addData("ntype", "bp").addData("title", "New idol").addData("content", "Just in")
            .addData("image", System.getProperty("standin.url") + "/img/p105_1.png").addData("deeplink", "https://sridiya.com/en/idol?id=105").build())
        // The second notification is read back by id 1.
        n = manager.getNotification(1)
        // The image from the message must arrive as a decoded bitmap 64 pixels wide.
        assertEquals(64, (n.extras.getParcelable<Bitmap>(Notification.EXTRA_PICTURE))!!.width)
        tap = shadowOf(n.contentIntent).savedIntents.last()
        assertEquals("105", shadowOf(Robolectric.buildActivity(DiyaLibDeepLink::class.java, tap).create().get())
            .nextStartedActivity.getStringExtra("product_id"))
        // Handling shop pushes must not create the myDB database.
        assertFalse(app.databaseList().contains("myDB"))
    }
}
