/*
 * Displays one horoscope reading in a WebView. When the view is created, the shared title is
 * mapped to a period code, and that code is sent with the string stored under "rasii" to a
 * RasiRequestThread. The reply reaches a mode-0 ResultMessageHandler bound to the current looper,
 * which runs PostResultRunnable kind 0 against this fragment. That runnable fills detail, hides
 * the loading container and shows or hides the button. onAttach must run before onCreateView,
 * because the stored-string lookup goes through parentActivity.
 */
package app.click

import android.content.Context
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
import androidx.fragment.app.FragmentActivity
import app.compat.ProxyHolder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import brinoria.horoscope.marriage.vivah.matching.R

class HoroscopeDetailFragment : Fragment() {
    var helper: ProxyHolder? = null
    var container: LinearLayout? = null
    var webView: WebView? = null
    var args: Bundle? = null
    var items: List<ResolveInfo>? = null
    var parentActivity: FragmentActivity? = null
    /**
     * This page's text. Starts empty, and is emptied again by a response that cannot be read.
     */
    var detail: String? = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onCreateView dereferences this with !!, so the fragment has to be attached to a
        // FragmentActivity.
        parentActivity = if (context is FragmentActivity) context else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    var fab: FloatingActionButton? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.wv_webview_horoscope3, container, false)

        // Arguments must be set, since args!! is used at once; a missing "title" leaves param
        // empty below.
        args = getArguments()
        // Shared companion title, read only below; PostResultRunnable kind 0 reads this
        // fragment's arguments.
        title = args!!.getString("title")
        // A new page starts without text, so no earlier sign's reply is shown or shared.
        detail = ""
        helper = ProxyHolder(5, false)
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

        // Titles outside these eight leave param as "". "दैनिक" and "कल" both request "daily", and
        // the two are told apart only later, when PostResultRunnable picks element 0 or 1 of the
        // reply.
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

        // Element 0 is the period code and element 1 the stored sign string.
        val params = arrayOfNulls<String>(2)
        params[0] = param
        params[1] = helper!!.getPrefString(parentActivity!!, "rasii")

        // Looper.myLooper() is the looper of the thread running onCreateView, so the handler
        // receives the reply there. Mode 0 makes it cast its listener back to
        // HoroscopeDetailFragment.
        RasiRequestThread(
            params,
            ResultMessageHandler(this.getActivity(), this, Looper.myLooper()!!, 0),
            0
        ).start()
        val fab = view.findViewById<FloatingActionButton>(R.id.float_bottom)!!
        this.fab = fab

        fab.backgroundTintList = ColorStateList.valueOf((Color.parseColor("#33254F")))
        // The button stays hidden until a reply yields a detail longer than six characters.
        this.fab!!.hide()
        this.fab!!.setOnClickListener(DispatchClickListener(this, 0))

        return view
    }

    companion object {
        /**
         * One value shared by all HoroscopeDetailFragment instances and rewritten by each
         * onCreateView; it is separate from HoroscopeTitleFragment's title.
         */
        var title: String? = null
    }
}
