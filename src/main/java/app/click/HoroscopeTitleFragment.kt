/*
 * Displays a horoscope reading for the same titles as HoroscopeDetailFragment, with the same
 * layout, request and rendering steps, but tagged kind 1 throughout. Its reply is rendered by
 * PostResultRunnable kind 1, which chooses between elements 0 and 1 by the "कल" title alone, with
 * no monthly or yearly case. It gets the activity from requireActivity() rather than from a field
 * set in onAttach, and its title companion is separate from HoroscopeDetailFragment's.
 */
package app.click

import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.compat.ProxyHolder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import brinoria.horoscope.marriage.vivah.matching.R

class HoroscopeTitleFragment : Fragment() {
    var helper: ProxyHolder? = null
    var container: LinearLayout? = null
    var webView: WebView? = null
    var args: Bundle? = null

    var items: List<ResolveInfo>? = null
    var fab: FloatingActionButton? = null
    /** This page's text, as the last response for it gave it. */
    var detail: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.wv_webview_horoscope3, container, false)


        helper = ProxyHolder(5, false)
        args = getArguments()
        // title lives in the companion, so every instance shares it; the most recently created
        // fragment's title wins. PostResultRunnable kind 1 reads this fragment's arguments.
        title = args!!.getString("title")
        // A new page starts without text, so no earlier sign's reply is shown or shared.
        detail = ""
        val textView: TextView = view.findViewById<TextView>(R.id.textLoading)!!

        this.container = view.findViewById(R.id.container)
        this.webView = view.findViewById(R.id.webView)
        (view.findViewById<View?>(R.id.progressBar) as ProgressBar).getIndeterminateDrawable().setColorFilter(Color.parseColor("#33254F"), PorterDuff.Mode.SRC_IN)


        textView.setTextColor(Color.parseColor("#33254F"))
        val wvcbSettings = webView!!.getSettings()
        wvcbSettings.setJavaScriptEnabled(true)
        webView!!.setOnLongClickListener(LongClickAction(0))
        //---clear cache---
        webView!!.clearCache(true)
        var param: String = ""

        // Unknown titles leave param empty. "दैनिक" and "कल" both map to "daily" and are told
        // apart only by the reply element that PostResultRunnable picks.
        when (title) {
            "दैनिक" -> param = "daily"

            "कल" -> param = "daily"

            "वार्षिक राशिफल" -> param = "yearly"

            "मासिक राशिफल" -> param = "monthly"

            "साप्ताहिक राशिफल" -> param = "weekly"

            "गुरु गोचर" -> param = "guru"

            "शनि गोचर" -> param = "sani"

            "राहु केतु गोचर" -> param = "rahukethu"
        }

        val params = arrayOfNulls<String>(2)
        params[0] = param
        // requireActivity() throws IllegalStateException if the fragment has no activity at this
        // point.
        params[1] = helper!!.getPrefString(requireActivity(), "rasii")

        // The handler is bound to the looper of the thread running onCreateView, and mode 1 makes
        // it cast its listener back to HoroscopeTitleFragment.
        RasiRequestThread(
            params,
            ResultMessageHandler(this.getActivity(), this, Looper.myLooper()!!, 1),
            1
        ).start()

        val fab = view.findViewById<FloatingActionButton>(R.id.float_bottom)!!
        this.fab = fab

        fab.backgroundTintList = ColorStateList.valueOf((Color.parseColor("#33254F")))
        // The button is shown again only when a reply yields more than six characters of detail.
        this.fab!!.hide()
        this.fab!!.setOnClickListener(DispatchClickListener(this, 1))

        return view
    }

    companion object {
        var title: String? = null
    }
}
