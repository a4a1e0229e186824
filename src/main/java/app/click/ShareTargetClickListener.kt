package app.click

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.brinoria.diya_library.activity.DiyaLibSearchProduct
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.util.regex.Pattern
import brinoria.horoscope.marriage.vivah.matching.activity.Birthday_Content

/**
 * Item click listener shared by several share-target and search dialogs.
 * [kind] selects which screen's handler runs; [target] is that screen,
 * [payload] the text (or list) it captured and [shareDialog] the dialog
 * holding the list.
 */
class ShareTargetClickListener(
    @JvmField val target: Any,
    @JvmField val payload: Serializable,
    @JvmField val shareDialog: Dialog,
    @JvmField val kind: Int
) : AdapterView.OnItemClickListener {

    /**
     * Every branch uses position as an index into the target's own items list, so that list must
     * be in the same order as the adapter shown in the dialog.
     */
    override fun onItemClick(
        parentView: AdapterView<*>,
        itemView: View,
        position: Int,
        id: Long
    ) {
        when (kind) {
            KIND_HOROSCOPE_DETAIL -> {
                // This kind requires target to be a HoroscopeDetailFragment and payload to be a
                // String; any other pairing fails at these casts.
                val fragment = target as HoroscopeDetailFragment
                val finalResult = payload as String
                // The non-null assertion throws if the fragment's items list has not been filled
                // before a tap arrives.
                val resolveInfo = fragment.items!!.get(position)
                // The first line here has no indent, so the common indent trimIndent finds is
                // zero. As a result, the 21-space prefixes on later lines stay, and only the
                // trailing whitespace-only line is dropped.
                val shareText = ("तारा कुंडली मिलान एप के जरिये शेयर किया गया है। \n" +
                        "                     तारा कुंडली मिलान एप डाउनलोड करने के लिए लिंक पर क्लिक करें। \n" +
                        "                     https://share.example/app\n                     \n                     " +
                        finalResult +
                        "\n                     तारा कुंडली मिलान एप के जरिये शेयर किया गया है। \n" +
                        "                     तारा कुंडली मिलान एप डाउनलोड करने के लिए लिंक पर क्लिक करें। \n" +
                        "                     https://share.example/app\n                     \n                     \n                     ").trimIndent()
                // The package name must match exactly; any other app, including differently named
                // variants, takes the explicit ACTION_SEND path below.
                if (resolveInfo.activityInfo.packageName == "com.whatsapp") {
                    try {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.type = "text/*"
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "नकुंडली मिलान")
                        // The text is placed into the URI as it stands, with no percent-encoding
                        // in this branch, unlike the fallback branch further down.
                        val whatsappUri = Uri.parse("whatsapp://send?text=$shareText")
                        shareIntent.action = Intent.ACTION_VIEW
                        // Intent.setData clears any type set earlier, so the intent that starts is
                        // ACTION_VIEW with this URI, the subject extra and the com.whatsapp
                        // package, with no MIME type.
                        shareIntent.data = whatsappUri
                        shareIntent.setPackage("com.whatsapp")
                        fragment.startActivity(shareIntent)
                    } catch (e2: UnsupportedEncodingException) {
                        Log.d("UnsupportedException ", e2.message.toString())
                    } catch (e2: ActivityNotFoundException) {
                        // A missing or unavailable WhatsApp handler is only logged; the dialog is
                        // still dismissed below.
                        Log.d("ActivityNotFoundException ", e2.message.toString())
                    }
                } else {
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.putExtra(Intent.EXTRA_SUBJECT, "नकुंडली मिलान")
                    // The string starts with a blank line, which trimIndent removes, along with
                    // the trailing blank line. For a one-line payload, every remaining line starts
                    // with 20 spaces, so those are stripped. A multi-line payload with less
                    // indentation lowers that common indent.
                    share.putExtra(
                        Intent.EXTRA_TEXT, ("\n                    " +
                                "तारा कुंडली मिलान एप के जरिये शेयर किया गया है। \n" +
                                "                    तारा कुंडली मिलान एप डाउनलोड करने के लिए लिंक पर क्लिक करें। \n" +
                                "                    https://share.example/app\n                    \n                    " +
                                finalResult +
                                "\n                    तारा कुंडली मिलान एप के जरिये शेयर किया गया है। \n" +
                                "                    तारा कुंडली मिलान एप डाउनलोड करने के लिए लिंक पर क्लिक करें। \n" +
                                "                    https://share.example/app\n                    \n                    \n                    ").trimIndent()
                    )
                    // An explicit component makes only the tapped activity receive the intent, so
                    // no chooser appears.
                    share.component = ComponentName(
                        resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name
                    )
                    share.type = "text/*"
                    fragment.startActivity(share)
                }
                // The dialog closes after either path, including after the WhatsApp path logged a
                // caught exception.
                shareDialog.dismiss()
            }
            // This branch mirrors the detail branch step for step, except that target must be a
            // HoroscopeTitleFragment.
            KIND_HOROSCOPE_TITLE -> {
                val fragment = target as HoroscopeTitleFragment
                val finalResult = payload as String
                // As above, the items list must be non-null and index-aligned with the dialog's
                // list.
                val resolveInfo = fragment.items!!.get(position)
                val shareText = ("तारा कुंडली मिलान एप के जरिये शेयर किया गया है। \n" +
                        "                     तारा कुंडली मिलान एप डाउनलोड करने के लिए लिंक पर क्लिक करें। \n" +
                        "                     https://share.example/app\n                     \n                     " +
                        finalResult +
                        "\n                     तारा कुंडली मिलान एप के जरिये शेयर किया गया है। \n" +
                        "                     तारा कुंडली मिलान एप डाउनलोड करने के लिए लिंक पर क्लिक करें। \n" +
                        "                     https://share.example/app\n                     \n                     \n                     ").trimIndent()
                // Only the exact com.whatsapp package takes the view-URI route.
                if (resolveInfo.activityInfo.packageName == "com.whatsapp") {
                    try {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.type = "text/*"
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "नकुंडली मिलान")
                        val whatsappUri = Uri.parse("whatsapp://send?text=$shareText")
                        shareIntent.action = Intent.ACTION_VIEW
                        shareIntent.data = whatsappUri
                        shareIntent.setPackage("com.whatsapp")
                        // Failures to start are logged by the catch clauses below, and the dialog
                        // is still dismissed.
                        fragment.startActivity(shareIntent)
                    } catch (e2: UnsupportedEncodingException) {
                        Log.d("UnsupportedException ", e2.message.toString())
                    } catch (e2: ActivityNotFoundException) {
                        Log.d("ActivityNotFoundException ", e2.message.toString())
                    }
                } else {
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.putExtra(Intent.EXTRA_SUBJECT, "नकुंडली मिलान")
                    share.putExtra(
                        Intent.EXTRA_TEXT, ("\n                    " +
                                "तारा कुंडली मिलान एप के जरिये शेयर किया गया है। \n" +
                                "                    तारा कुंडली मिलान एप डाउनलोड करने के लिए लिंक पर क्लिक करें। \n" +
                                "                    https://share.example/app\n                    \n                    " +
                                finalResult +
                                "\n                    तारा कुंडली मिलान एप के जरिये शेयर किया गया है। \n" +
                                "                    तारा कुंडली मिलान एप डाउनलोड करने के लिए लिंक पर क्लिक करें। \n" +
                                "                    https://share.example/app\n                    \n                    \n                    ").trimIndent()
                    )
                    // The explicit component targets the tapped activity directly.
                    share.component = ComponentName(
                        resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name
                    )
                    share.type = "text/*"
                    fragment.startActivity(share)
                }
                // Dismissal runs after both paths of this branch.
                shareDialog.dismiss()
            }
            // Here payload must be a list of strings, and target the search activity. This branch
            // does not dismiss the dialog itself; it passes the dialog to the callee.
            KIND_DIYA_SEARCH -> {
                // The search screen handles the click itself
                @Suppress("UNCHECKED_CAST")
                val results = payload as ArrayList<String>
                // All click arguments are forwarded unchanged, so the callee sees the same parent
                // view, position and id as this listener.
                DiyaLibSearchProduct.onVoiceResultClick(
                    target as DiyaLibSearchProduct,
                    results,
                    shareDialog, parentView, itemView, position, id
                )
            }
            else -> {
                // Any kind value other than 0, 1 or 2 reaches this branch, which requires target
                // to be a Birthday_Content and payload to be a String.
                val finalResult = payload as String
                // The list element is cast to ResolveInfo explicitly, so items holding anything
                // else throws a ClassCastException here.
                val resolveInfo = (target as Birthday_Content).items!!.get(position) as ResolveInfo
                if (resolveInfo.activityInfo.packageName == "com.whatsapp") {
                    // percent-encode %, &, + and # for the WhatsApp URI
                    val percentPattern = Pattern.compile("%")
                    // The % sign is encoded first so that the %xx sequences added by the later
                    // steps are not encoded again. For example, "50%+1" becomes "50%25+1" here and
                    // then "50%25%2B1" after the plus step.
                    val percentEncoded = percentPattern.matcher(finalResult).replaceAll("%25")
                    val ampPattern = Pattern.compile("&")
                    val ampMatcher = ampPattern.matcher(percentEncoded)
                    // After this step, "a&b" becomes "a%26b", so the ampersand is no longer read
                    // as a query separator.
                    val ampEncoded = ampMatcher.replaceAll("%26")
                    val plusPattern = Pattern.compile("\\+")
                    val plusMatcher = plusPattern.matcher(ampEncoded)
                    // A literal plus is escaped as %2B so it is not read as a space.
                    val plusEncoded = plusMatcher.replaceAll("%2B")
                    val hashPattern = Pattern.compile("#")
                    val hashMatcher = hashPattern.matcher(plusEncoded)
                    // The # is escaped last. For example, "#a&b" ends as "%23a%26b", so nothing
                    // after it is taken as a URI fragment.
                    val encodedResult = hashMatcher.replaceAll("%23")

                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.type = "text/*"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "नकुंडली मिलान")
                    // The encoded text is joined directly to the promotional sentences without
                    // newlines, so in the sent message it runs on from the link and into the
                    // closing sentence.
                    val whatsappUri = Uri.parse(
                        "whatsapp://send?text=तारा कुंडली मिलान एप के जरिये शेयर किया गया है। तारा कुंडली मिलान एप डाउनलोड करने के लिए लिंक पर क्लिक करें।   https://share.example/app" +
                                encodedResult +
                                "तारा कुंडली मिलान एप के जरिये शेयर किया गया है। तारा कुंडली मिलान एप डाउनलोड करने के लिए लिंक पर क्लिक करें।https://share.example/app"
                    )
                    shareIntent.action = Intent.ACTION_VIEW
                    // As above, setting the data clears the earlier text type.
                    shareIntent.data = whatsappUri
                    shareIntent.setPackage("com.whatsapp")
                    (target as Birthday_Content).startActivity(shareIntent)
                } else {
                    // This is the same explicit ACTION_SEND shape as the horoscope branches,
                    // addressed to the tapped app's activity.
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.putExtra(Intent.EXTRA_SUBJECT, "नकुंडली मिलान")
                    // The last blank line holds 19 spaces rather than 20, but it is still blank,
                    // so trimIndent drops it and ignores it when measuring the indent.
                    share.putExtra(
                        Intent.EXTRA_TEXT, ("\n                    " +
                                "तारा कुंडली मिलान एप के जरिये शेयर किया गया है। \n" +
                                "                    तारा कुंडली मिलान एप डाउनलोड करने के लिए लिंक पर क्लिक करें। \n" +
                                "                    https://share.example/app\n                    \n                    " +
                                finalResult +
                                "\n                    तारा कुंडली मिलान एप के जरिये शेयर किया गया है। \n" +
                                "                    तारा कुंडली मिलान एप डाउनलोड करने के लिए लिंक पर क्लिक करें। \n" +
                                "                    https://share.example/app\n                    \n                   \n                    ").trimIndent()
                    )
                    // The component is built from the tapped ResolveInfo, so only that activity is
                    // started.
                    share.component = ComponentName(
                        resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name
                    )
                    share.type = "text/*"
                    (target as Birthday_Content).startActivity(share)
                }
                // This branch has no catch around startActivity, so an exception there propagates
                // before the dialog is dismissed.
                shareDialog.dismiss()
            }
        }
    }

    /**
     * These are the only named kind values; any other integer selects the Birthday_Content branch.
     */
    companion object {
        const val KIND_HOROSCOPE_DETAIL = 0
        const val KIND_HOROSCOPE_TITLE = 1
        const val KIND_DIYA_SEARCH = 2
    }
}
