/*
 * Shows a title and message from intent extras in a WebView, loading the message as a URL when it
 * starts with http and otherwise as an HTML page with a bundled font. It also records the Noti_add
 * extra in preferences and wires only a close button and a back callback.
 */
package brinoria.horoscope.marriage.vivah.matching.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.NestedScrollView

import app.click.DispatchClickListener
import app.click.LongClickAction
import app.compat.ProxyHolder

import app.horoscope.listeners.PageWebViewClient

import androidx.appcompat.app.AppCompatActivity

import brinoria.horoscope.marriage.vivah.matching.R

 class ST_Activity1 : AppCompatActivity() {

     /**
      * Assigned at the start of onCreate, before the extras are read and Noti_add is written.
      */
     lateinit var prefs: ProxyHolder
     lateinit var webView: WebView
     var imageView: ImageView? = null
     var notiTitle: String? = null
     var message: String? = null

     val backCallback =
         ScreenBackCallback(
             this, 9)

     override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)

         setContentView(R.layout.view_more_webview)

         prefs = ProxyHolder(5, false)
         imageView = findViewById(R.id.back)
         webView = findViewById(R.id.webview)!!
         val scrollview = findViewById<NestedScrollView>(R.id.scroll)
         val extras = intent.extras
         if (extras != null) {
             notiTitle = extras.getString("title")
             message = extras.getString("message")
             // The close button returns home only when a notification opened this viewer.
             prefs.putInt(this, "Noti_add", extras.getInt("Noti_add"))
         }


         webView.setOnLongClickListener(LongClickAction(9))
         val toolbar = findViewById<TextView>(R.id.text_title)!!
         toolbar.text = notiTitle
         val webSettings = webView.settings
         webSettings.javaScriptEnabled = true


         // A null message is rendered as the text null inside this page.
         val hm =
             "<!DOCTYPE html> <html><head><style> body { font-size:20px; } table { font-size:20px; <font face='devlys' > }</style><style> @font-face { font-family:'devlys'; src: url('file:///android_asset/Devlys_010.ttf') } </style> </head> <body ><br><br><br>$message<br></body></html>"

         // orEmpty sends a null message to the HTML branch; any text starting with http, including
         // a bare http, is loaded as a URL.
         if (message.orEmpty().startsWith("http")) {
             webView.loadUrl(message!!)
         } else {
             webView.loadDataWithBaseURL("", hm, "text/html", "utf-8", null)
         }


         webView.webViewClient = PageWebViewClient(this, 4)

         // The back image is hidden, so cancel_dailog and the registered back callback are the
         // remaining ways to react.
         imageView!!.visibility = View.GONE

         val cancel_dailog =
             findViewById<AppCompatButton>(R.id.cancel_dailog)!!
         cancel_dailog.setOnClickListener(DispatchClickListener(this, 19));

         getOnBackPressedDispatcher().addCallback(this, backCallback)
     }

     /**
      * Only defers to the superclass; this activity holds no ad or database that needs releasing.
      */
     override fun onDestroy() {
         super.onDestroy()

     }
 }
