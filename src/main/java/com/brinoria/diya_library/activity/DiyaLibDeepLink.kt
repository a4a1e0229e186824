/*
 * Routes an incoming link to a library screen and then finishes. A "goto" extra that starts with
 * home, mycart, wishlist or myorder picks a fixed screen; anything else goes to openProduct, which
 * reads the intent's data URI. URIs under the site prefix lead to a category list, a product view
 * or the home screen, and other URIs are opened through DiyaLibUtils.custom_tabs. Each started
 * screen gets flags that clear the task and an "activity_from" extra of "deeplink". Campaign
 * values parsed from product links are stored in DiyaLibCampaign.
 */
package com.brinoria.diya_library.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.brinoria.diya_library.objects.DiyaLibCampaign
import com.brinoria.diya_library.support.DiyaLibUtils

class DiyaLibDeepLink : AppCompatActivity() {
    /**
     * Holds the "goto" extra. It is null when the extra is absent, which sends routing to
     * openProduct.
     */
    var go_to: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is read before anything else. When the intent has no data URI it becomes the text
        // "null", which does not start with the site prefix and so goes to custom_tabs in
        // openProduct.
        val dataUri = intent.data.toString()

        DiyaLibUtils.insertValues(this@DiyaLibDeepLink)

        // get intent
        val intent = intent
        if (intent != null) {
            go_to = intent.getStringExtra("goto")
        }
        Log.e("Deeplink", "== data_uri : $dataUri : goto : $go_to")
        // Only a non-empty goto is matched, and the match is by prefix, so "home2" still counts as
        // home. An unknown value falls back to the data URI.
        if (go_to !== null && go_to!!.length > 0) {
            if (go_to!!.startsWith("home")) {

                // When DIRECT_APP is not 0 and getOpenActivity returns null, nothing is started
                // and this activity just finishes.
                if (DiyaLibUtils.diyaSharedPreference.getInt(this@DiyaLibDeepLink, "DIRECT_APP") == 0) {
                    val i = Intent(this@DiyaLibDeepLink, DiyaLibActivityHomePageDynamic::class.java)
                    // CLEAR_TASK together with NEW_TASK empties the current task, so pressing back
                    // from the started screen does not return to the screen that opened the link.
                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    i.putExtra("activity_from", "deeplink")
                    startActivity(i)
                    finish()
                } else {

                    if (DiyaLibUtils.getOpenActivity(this@DiyaLibDeepLink) != null) {
                        val i = Intent(this@DiyaLibDeepLink, DiyaLibUtils.getOpenActivity(this@DiyaLibDeepLink))
                        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        i.putExtra("activity_from", "deeplink")
                        startActivity(i)
                        finish()
                    } else {
                        finish()
                    }
                }
            } else if (go_to!!.startsWith("mycart")) {
                val i = Intent(this@DiyaLibDeepLink, DiyaLibCartList::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                i.putExtra("activity_from", "deeplink")
                startActivity(i)
                finish()
            } else if (go_to!!.startsWith("wishlist")) {
                val i = Intent(this@DiyaLibDeepLink, DiyaLibWishList::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                i.putExtra("activity_from", "deeplink")
                startActivity(i)
                finish()
            } else if (go_to!!.startsWith("myorder")) {
                val i = Intent(this@DiyaLibDeepLink, DiyaLibMyOrder::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                i.putExtra("activity_from", "deeplink")
                startActivity(i)
                finish()
            } else {
                openProduct(dataUri)
            }
        } else {
            openProduct(dataUri)
        }
    }

    /**
     * Chooses the target from the text of data_uri alone, checked in this order: a category link
     * ("?catid="), a product link ("?id="), then any other site URI. A URI outside the site prefix
     * is handed to custom_tabs.
     */
    fun openProduct(data_uri: String) {
        if (data_uri.startsWith("https://sridiya.com/")) {
            if (data_uri.contains("?catid=")) {
                // The text after the first "?catid=" up to any "&" is taken, so "…?catid=12&c=x"
                // passes "12" as category_id.
                val pro_id = data_uri.split("?catid=").toTypedArray()[1].substringBefore("&")
                DiyaLibUtils.insertValues(this@DiyaLibDeepLink)
                val i = Intent(this@DiyaLibDeepLink, DiyaLibCategoryProductListNew::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                i.putExtra("activity_from", "deeplink")
                i.putExtra("category_id", pro_id)
                i.putExtra("category_name", "Sri Diya")
                startActivity(i)
                finish()
            } else if (data_uri.contains("?id=")) {
                val diya_url = data_uri

                var pro_id = ""
                var c = ""
                var source = ""
                var medium = ""
                var lang = ""

                if (diya_url.trim { it <= ' ' }.length > 0) {
                    val delim = "&"
                    // split on "&" and drop trailing empty parts
                    val strList: List<String> = diya_url.split(delim.toRegex()).dropLastWhile { it.isEmpty() }
                    val delim_strArry = strList.toTypedArray()

                    // Each "&" part is matched in turn, and a later part with the same key
                    // overwrites the earlier value. Example: ".../lamp%20set?id=55&c=x&s=y&m=z"
                    // splits into ".../lamp%20set?id=55", "c=x", "s=y" and "m=z".
                    for (data in delim_strArry) {
                        Log.e("img slider", "== diya url : $data")

                        // Only the part holding "?id=" is split on "?". For ".../lamp%20set?id=55"
                        // the last "/" segment of the left piece, "lamp%20set", becomes lang, and
                        // the right piece yields pro_id "55".
                        if (data.contains("?id=")) {

                            val delim_ed = "?"
                            val arry_strArry = data.split(delim_ed).toTypedArray()
                            for (delim_ed_n in arry_strArry) {
                                if (delim_ed_n.contains("id=")) {
                                    // Takes the text from the first "id=" in the whole part to its
                                    // end, then removes every "id=", leaving only the id text.
                                    pro_id = data.substring(data.indexOf("id="))
                                    pro_id = pro_id.trim { it <= ' ' }
                                    pro_id = pro_id.replace("id=", "")
                                } else {
                                    val strArry_slh = delim_ed_n.split("/").toTypedArray()
                                    lang = strArry_slh[strArry_slh.size - 1]
                                }
                            }

                        } else if (data.contains("c=")) {
                            // Keys are tested with contains in the order c, s, m, and the first
                            // key found wins for that part. The replace call drops every
                            // occurrence of the key text, not only the leading one.
                            c = data.trim { it <= ' ' }
                            c = c.replace("c=", "")
                        } else if (data.contains("s=")) {
                            source = data.trim { it <= ' ' }
                            source = source.replace("s=", "")
                        } else if (data.contains("m=")) {
                            medium = data.trim { it <= ' ' }
                            medium = medium.replace("m=", "")
                        }

                    }

                }

                Log.e("img slider", "== diya pro_id : $pro_id")
                Log.e("img slider", "== diya c : $c")
                Log.e("img slider", "== diya lang : $lang")

                // A value that is empty after trimming leaves the stored DiyaLibCampaign field
                // unchanged, so earlier campaign values survive a link that lacks them.
                if (c.trim { it <= ' ' }.matches("".toRegex())) {

                } else {
                    DiyaLibCampaign.c = c
                }
                if (source.trim { it <= ' ' }.matches("".toRegex())) {

                } else {
                    DiyaLibCampaign.s = source
                }
                if (medium.trim { it <= ' ' }.matches("".toRegex())) {

                } else {
                    DiyaLibCampaign.m = medium
                }

                // An empty id means no product screen is started, and the full URI goes to
                // custom_tabs instead.
                if (pro_id.trim { it <= ' ' }.matches("".toRegex())) {

                    DiyaLibUtils.custom_tabs(this@DiyaLibDeepLink, data_uri)
                    finish()

                } else {

                    val i = Intent(this@DiyaLibDeepLink, DiyaLibProductFullViewNew::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    i.putExtra("activity_from", "deeplink")
                    i.putExtra("product_id", pro_id)
                    // lang carries the last path segment with "%20" turned into spaces, so
                    // "lamp%20set" becomes "lamp set". Other escapes are left as they are.
                    i.putExtra("product_url", lang.replace("%20", " "))
                    startActivity(i)
                    finish()
                }
            } else if (data_uri.contains("https://sridiya.com/")) {
                DiyaLibUtils.insertValues(this@DiyaLibDeepLink)

                if (DiyaLibUtils.diyaSharedPreference.getInt(this@DiyaLibDeepLink, "DIRECT_APP") == 0) {
                    val i = Intent(this@DiyaLibDeepLink, DiyaLibActivityHomePageDynamic::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    i.putExtra("activity_from", "deeplink")
                    startActivity(i)
                    finish()
                } else {
                    if (DiyaLibUtils.getOpenActivity(this@DiyaLibDeepLink) != null) {
                        val i = Intent(this@DiyaLibDeepLink, DiyaLibUtils.getOpenActivity(this@DiyaLibDeepLink))
                        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        i.putExtra("activity_from", "deeplink")
                        startActivity(i)
                        finish()
                    } else {
                        finish()
                    }
                }
            } else {
                DiyaLibUtils.custom_tabs(this@DiyaLibDeepLink, data_uri)
                finish()
            }
        } else {

            // Exceptions from custom_tabs are caught and printed. In that case finish is not
            // called and this activity stays open.
            try {

                DiyaLibUtils.custom_tabs(this@DiyaLibDeepLink, data_uri)
                finish()

            } catch (e: Exception) {

                e.printStackTrace()

            }

        }
    }
}
