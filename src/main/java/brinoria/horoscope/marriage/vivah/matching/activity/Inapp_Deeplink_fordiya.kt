/*
 * Routes an incoming link, passed in the "urllink" extra, to a screen of the bundled store library
 * or to the outside link opener. onCreate checks the network first, then picks one of three paths
 * by what the link contains: a category list for "?catid=", a product page for "?id=", or the
 * store home page for any other storefront link. Before each store screen it calls
 * DiyaLibUtils.insertValues and stores the saved "token" preference with putAppFCMToken. Links
 * outside the storefront go to AppUtils.openLink unless they contain the pdf_store path, and the
 * activity then closes itself.
 */
package brinoria.horoscope.marriage.vivah.matching.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.brinoria.diya_library.activity.DiyaLibActivityHomePageDynamic
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.objects.DiyaLibCampaign
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.putAppFCMToken
import app.compat.ProxyHolder
import utils.AppUtils

class Inapp_Deeplink_fordiya : AppCompatActivity() {
    /**
     * Holds the raw link for the whole routing pass; every branch below reads it again with !!.
     */
    var url: String? = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = getIntent().getExtras()
        // The !! on extras throws if the intent carries no extras at all; a missing "urllink" key
        // leaves url null, so the first url!! inside the try throws and the catch leads straight
        // to finish.
        url = extras!!.getString("urllink")
        if (AppUtils.isNetworkAvailable(this) == false) {
            // The toast text is a fixed Unicode string shown centred on screen.
            val toast = Toast.makeText(
                this,
                "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902",
                Toast.LENGTH_SHORT
            )
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            // The activity finishes here after the offline toast.
            finish()
            return
        } else {
            try {
                // Only links that start with the storefront prefix are routed inside the app; the
                // order of the checks below matters, so a link holding both "?catid=" and "?id="
                // is treated as a category.
                if (url!!.startsWith("https://storefront.example/") == true) {
                    if (url!!.contains("?catid=") == true) {
                        if (AppUtils.isNetworkAvailable(this) == false) {
                            DiyaLibUtils.showToastMessage(this, NET_CHECK)
                            return
                        } else {
                            val catid = url!!.split("?catid=").toTypedArray()[
                                1
                            ].substringBefore("&")
                            // The last "/" piece before "?catid=" is the path name, "diyas" in the
                            // example above; the screen is given the fixed name "Online Store"
                            // instead.
                            val cat_name = url!!.split("?catid=").toTypedArray()[0].split("/")
                            val cat_name_s = cat_name[cat_name.size - 1]
                            // Every in-app store screen is preceded by this pair of calls, so the
                            // library setup and the push token are in place before it opens.
                            DiyaLibUtils.insertValues(this)
                            putAppFCMToken(
                                this,
                                ProxyHolder(5, false).getPrefString(this, "token").toString()
                            )
                            val intent = Intent(this, DiyaLibCategoryProductListNew::class.java)
                            intent.putExtra("activity_from", "home")
                            intent.putExtra("category_id", catid)
                            intent.putExtra("category_name", "Online Store")
                            startActivity(intent)
                        }
                    } else if (url!!.contains("?id=") == true) {
                        if (AppUtils.isNetworkAvailable(this) == false) {
                            DiyaLibUtils.showToastMessage(this, NET_CHECK)
                            return
                        } else {
                            // Only decides whether the link is non-blank; the loop below splits
                            // the untrimmed url.
                            val yourString = url!!.trim({ it <= ' ' })
                            var pro_id = ""
                            var lang = ""
                            var c = ""
                            var s = ""
                            var m = ""
                            if (yourString.length > 0) {
                                // Collects the product id, the product path and the campaign values from the link
                                for (d in url!!.split("&".toRegex())
                                    .dropLastWhile { it.isEmpty() }
                                    .toTypedArray<String>()) {
                                    Log.e("img slider", "== diya url : $d")
                                    if (d.contains("?id=") == true) {
                                        for (e in d.split("?")) {
                                            if (e.contains(
                                                    "id="
                                                ) == true
                                            ) {
                                                // Cuts from d, not e, starting at the first "id="
                                                // and then removes every "id=", so the result is the
                                                // text after the key in that segment.
                                                pro_id = d
                                                    .substring(
                                                        d.indexOf(
                                                            "id="
                                                        )
                                                    )
                                                    .trim({ it <= ' ' })
                                                    .trim({ it <= ' ' })
                                                    .replace(
                                                        "id=".toRegex(),
                                                        ""
                                                    )
                                            } else {
                                                val str =
                                                    e.split(
                                                        "/"
                                                    )
                                                lang = str[str.size - 1]
                                            }
                                        }
                                    } else if (d.contains(
                                            "c="
                                        ) == true
                                    ) {
                                        // Segments are matched by substring and checked in the
                                        // order c=, s=, m=; the first key found decides which
                                        // value a segment fills, and every occurrence of that key
                                        // is removed from it.
                                        c = d.trim({ it <= ' ' }).replace(
                                            "c=".toRegex(),
                                            ""
                                        )
                                    } else if (d.contains(
                                            "s="
                                        ) == true
                                    ) {
                                        s = d.trim({ it <= ' ' }).replace(
                                            "s=".toRegex(),
                                            ""
                                        )
                                    } else if (d.contains(
                                            "m="
                                        ) == true
                                    ) {
                                        m = d.trim({ it <= ' ' }).replace(
                                            "m=".toRegex(),
                                            ""
                                        )
                                    }
                                }
                            }
                            Log.e("img slider", "== diya pro_id : $pro_id")
                            Log.e("img slider", "== diya c : $c")
                            Log.e("img slider", "== diya lang : $lang")
                            // Only non-blank values replace the values kept on DiyaLibCampaign, so
                            // a link without c, s or m keeps whatever was stored there before.
                            if (c.trim({ it <= ' ' }).length > 0) {
                                DiyaLibCampaign.c = c
                            }
                            if (s.trim({ it <= ' ' }).length > 0) {
                                DiyaLibCampaign.s = s
                            }
                            if (m.trim({ it <= ' ' }).length > 0) {
                                DiyaLibCampaign.m = m
                            }
                            // A link with "?id=" but an empty id after parsing does not open the
                            // product screen and is handed to the outside link opener instead.
                            if (pro_id.trim({ it <= ' ' }).length > 0) {
                                DiyaLibUtils.insertValues(this)
                                putAppFCMToken(
                                    this,
                                    ProxyHolder(5, false).getPrefString(this, "token").toString()
                                )
                                val intent =
                                    Intent(this, DiyaLibProductFullViewNew::class.java)
                                intent.putExtra("activity_from", "from_slider")
                                intent.putExtra("product_id", "$pro_id")
                                intent.putExtra(
                                    "product_url",
                                    "" + lang.replace("%20", " ")
                                )
                                startActivity(intent)
                            } else {
                                AppUtils.openLink(this, url!!)
                            }
                        }
                    } else if (url!!.contains(
                            "https://storefront.example/"
                        ) == true
                    ) {
                        // Reached by any storefront link that has neither "?catid=" nor "?id=".
                        if (AppUtils.isNetworkAvailable(this) == false) {
                            DiyaLibUtils.showToastMessage(this, NET_CHECK)
                            return
                        } else {
                            DiyaLibUtils.insertValues(this)
                            putAppFCMToken(
                                this,
                                ProxyHolder(5, false).getPrefString(this, "token").toString()
                            )
                            val i = Intent(this, DiyaLibActivityHomePageDynamic::class.java)
                            i.putExtra("activity_from", "home")
                            // These flags clear the existing task so that the store home page
                            // becomes the root of a fresh task.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(i)
                        }
                    } else {
                        AppUtils.openLink(this, url!!)
                    }
                } else {
                    // Links outside the storefront that contain the pdf_store path are not opened
                    // at all; the activity simply finishes.
                    if (!url!!.contains("reading.example/pdf_store")) {
                        AppUtils.openLink(this, url!!)
                    }
                }
            } catch (e: Exception) {
                // Any exception while parsing or starting a screen is only printed, and the code
                // falls through to finish.
                e.printStackTrace()
            }
        }
        // Runs after the routing, whether a screen was started or an error was caught; the offline
        // returns inside the branches leave before this call.
        finish()
    }

}
