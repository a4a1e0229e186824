/*
 * Adds a floating WhatsApp button to chosen screens of the app and handles taps on it. When the
 * application starts, it registers a lifecycle callback that runs on every activity resume. If the
 * resumed activity's simple class name is on a fixed list, the callback adds a bottom-right image
 * button, unless a view with the button's id is already there. Tapping the button checks the
 * network and then opens a dialog. The dialog either opens the channel link in WhatsApp or shares
 * that link as text to WhatsApp, and falls back to the Play Store page.
 */
package com.brinoria.diya_library.activity

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.brinoria.diya_library.R
import com.brinoria.diya_library.support.DiyaLibSharedPreference
import com.brinoria.diya_library.support.DiyaLibUtils

/**
 * onCreate runs once per process, so a single callback instance observes every activity from then
 * on.
 */
class DiyaLibMyApplication : Application() {
    var diyaSharedPreference = DiyaLibSharedPreference();
    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(YourCallBack());
    }
    inner class YourCallBack : Application.ActivityLifecycleCallbacks{
        override fun onActivityCreated(p0: Activity, p1: Bundle?) {}

        override fun onActivityStarted(p0: Activity) {}

        /**
         * Runs on every resume, including when a screen returns from the background. The id lookup
         * below is what stops the button from being added twice.
         */
        override fun onActivityResumed(activity: Activity) {

            Log.e("Diya","onActivityResumed "+activity.javaClass.simpleName +"\n "+activity.localClassName)

            // The same id is assigned to the container further down. That is what lets the null
            // check find the existing button on later resumes.
            var idwhatsapp = R.id.diya_lib_whatsapp_id;

            // Adds the floating WhatsApp button once to the listed screens
            if (activity.findViewById<RelativeLayout>(idwhatsapp)==null){

                // Matching is on the simple class name only, so these eight names get the button
                // whatever package they live in. An activity whose class is renamed stops getting
                // it.
                if (activity.javaClass.simpleName.equals("DiyaAppHomePageDynamic")||
                    activity.javaClass.simpleName.equals("DiyaLibActivityHomePageDynamic")||
                    activity.javaClass.simpleName.equals("DiyaAppHomePage")||
                    activity.javaClass.simpleName.equals("DiyaLibCategoryProductListNew")||
                    activity.javaClass.simpleName.equals("DiyaLibHomePage")||
                    activity.javaClass.simpleName.equals("DiyaLibProductFullViewNew")||
                    activity.javaClass.simpleName.equals("DiyaLibSearchProduct")||
                    activity.javaClass.simpleName.equals("DiyaLibWishList")){

                    var layWhatsapp : RelativeLayout = RelativeLayout(this@DiyaLibMyApplication);
                    var layouteParams : RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                    // Margins here and the 110×110 image size are raw pixels, so the button's
                    // physical size varies with screen density.
                    layouteParams.bottomMargin=150;
                    layouteParams.rightMargin=50;
                    layWhatsapp.layoutParams=layouteParams;
                    layWhatsapp.id = idwhatsapp;

                    var imgWhatsApp : ImageView = ImageView(this@DiyaLibMyApplication);
                    imgWhatsApp.setImageResource(R.drawable.diyalibwhatsapp);

                    var layouteParams111 : RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(110, 110)
                    layouteParams111.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    layouteParams111.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    imgWhatsApp.layoutParams=layouteParams111;

                    layWhatsapp.addView(imgWhatsApp)
                    // The container itself takes no taps; only the image has a click listener.
                    layWhatsapp.isClickable = false;
                    imgWhatsApp.setOnClickListener(View.OnClickListener {
                        // When offline, a toast is shown and the dialog is never opened.
                        if (!DiyaLibUtils.isNetworkAvailable(this@DiyaLibMyApplication)) {
                            DiyaLibUtils.showToastMessage(this@DiyaLibMyApplication, "Check your internet connection")
                            return@OnClickListener
                        }
                        this@DiyaLibMyApplication.alartDialogfunction(activity)
                    });
                    // addContentView layers the container over the activity's existing content
                    // instead of replacing it.
                    activity.addContentView(layWhatsapp, layWhatsapp.getLayoutParams());
                }
            }
        }

        override fun onActivityPaused(p0: Activity) {

        }

        override fun onActivityStopped(p0: Activity) {

        }

        override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {

        }

        override fun onActivityDestroyed(p0: Activity) {

        }

    }

    /**
     * Takes a package name despite the parameter's name. It returns true when the package manager
     * has info for that package, and false when NameNotFoundException is thrown.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm: PackageManager = packageManager
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }

    /**
     * A new dialog is built on each tap, bound to the given activity so that it can show over that
     * screen.
     */
    fun alartDialogfunction(activity: Activity){
        var builder = MaterialAlertDialogBuilder(activity);
        builder.setMessage("To join our channel, please click on the 'JOIN' button. If you have enabled any security lock, please use the 'SHARE' option to join our channel.");
        builder.setCancelable(true);
        builder.setPositiveButton("Join"){dialog: DialogInterface?, which: Int ->
            if (appInstalledOrNot("com.whatsapp")) {
                val whatsappIntent = Intent(Intent.ACTION_VIEW, Uri.parse(DiyaLibUtils.getWhatsappLink(activity)))
                whatsappIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Restricting the intent to the WhatsApp package keeps the link from opening in a
                // browser or a chooser.
                whatsappIntent.setPackage("com.whatsapp")
                activity.startActivity(whatsappIntent)
            } else {
                DiyaLibUtils.showToastMessage(activity, "You have not whatsapp installed")
                // When WhatsApp is not found, the Play Store listing for it is opened after the
                // toast.
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp")
                    )
                )
            }
        }
        // Sharing works even when WhatsApp is behind a security lock
        builder.setNegativeButton("Share"){dialog: DialogInterface?, which: Int ->
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            shareIntent.type = "text/plain"
            // Because the package is fixed, startActivity throws ActivityNotFoundException when
            // WhatsApp is absent; that case is caught below.
            shareIntent.setPackage("com.whatsapp")
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Example Store Whatsapp channel : " + DiyaLibUtils.getWhatsappLink(activity))
            try {
                activity.startActivity(shareIntent)
            } catch (e: ActivityNotFoundException) {
                DiyaLibUtils.showToastMessage(activity, "You have not whatsapp installed")
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp")
                    )
                )
            }
        }
        // The title is set on the created dialog, not on the builder, before showing it.
        var dialog: AlertDialog = builder.create();
        dialog.setTitle("Join Whats app Channel");
        dialog.show();

    }
}
