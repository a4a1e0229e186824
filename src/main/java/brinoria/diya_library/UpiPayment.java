/*
 * Turns the result string returned by a UPI payment into a toast for the user and then moves on to
 * the payment activity. upiPaymentDataOperation first stops when there is no network, then reads
 * the status and a reference value from the '&'-separated result. It reads the plan id from
 * DiyaSharedPreference and hands over to Send_Transaction_Details, which starts
 * DiyaActivityPayment and finishes the calling activity. isAppInstalled is a separate check of
 * whether a package is on the device.
 */
package brinoria.diya_library;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.webkit.WebView;

import java.util.ArrayList;

import brinoria.diya_library.activity.DiyaActivityPayment;

public class UpiPayment {

	/**
	 * Whatever the outcome, this opens DiyaActivityPayment and finishes the current activity, so
	 * the caller's screen is gone once it returns.
	 */
	private static void Send_Transaction_Details(Activity activity, String transaction_status, String txnId, String payer_planid, final String retrycount, DiyaSharedPreference diyaSF) {

		Intent i;
		i=new Intent(activity, DiyaActivityPayment.class);
		activity.startActivity(i);
		activity.finish();

	}

	/**
	 * Returns true only when the package manager finds application info for the given package
	 * name; NameNotFoundException gives false.
	 */
	public static boolean isAppInstalled(Activity  activity, String uri) {
		PackageManager pm = activity.getPackageManager();
		boolean app_installed = false;
		try {
		pm.getApplicationInfo(uri, 0);
		app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
		System.out.println("==== erroe : "+e.getMessage());
		}
		return app_installed;
		}

	/**
	 * data must hold at least one element, because get(0) is read without a check.
	 */
	public static void upiPaymentDataOperation(Activity activity,ArrayList<String> data, DiyaSharedPreference diyaSP, WebView webView1) {

		if(UseMe.isNetworkAvailable(activity)){

		} else {
			UseMe.toast_center(activity, UseString.NET_CHECK);
			return;
		}
		
		String str = data.get(0);

		Log.d("=====","upiPaymentDataOperation: "+str);
		Log.d("UPIPAY","upiPaymentDataOperation: "+str);

		String paymentCancel = "";
		// A null result becomes a single token with no '=', which the loop below treats as a
		// cancellation.
		if (str == null) str = "discard";
		String status = "";
		// The UPI response is a list of key=value pairs separated by '&'
		String response[] = str.split("&");
		String responseStr = "";
		for (int i = 0; i < response.length; i++) {
			// Keys match without regard to case, and a later matching pair overwrites an earlier
			// one. For example, "Status=SUCCESS&txnRef=123" gives status "success" and responseStr
			// "123".
			String equalStr[] = response[i].split("=");
			if (equalStr.length >= 2) {
				if (equalStr[0].toLowerCase().equals("Status".toLowerCase())) {
					status = equalStr[1].toLowerCase();
				} else if (equalStr[0].toLowerCase().equals("ApprovalRefNo".toLowerCase()) || equalStr[0].toLowerCase().equals("txnRef".toLowerCase())) {
					responseStr = equalStr[1];
				}
			} else {
				// Any piece without a value, including a key followed by '=' and nothing else,
				// marks the payment as cancelled.
				paymentCancel = "Payment cancelled by user.";
			}
		}

		diyaSP.getString(activity, "EMPLOYER_PLAN_AMOUND");
		String planId = diyaSP.getString(activity, "EMPLOYER_PLAN_ID");
		
		// A success status wins even if some piece also set the cancel flag.
		if (status.equals("success")) {
			UseMe.toast_center(activity, "Transaction successful.");
			Log.d("UPI", "responseStr: " + responseStr);
			Send_Transaction_Details(activity,"TXN_" + status.toUpperCase(), responseStr, planId, "1", diyaSP);
		} else if ("Payment cancelled by user.".equals(paymentCancel)) {
			UseMe.toast_center(activity, "Payment cancelled by user.");
			Send_Transaction_Details(activity, "TXN_FAILURE", responseStr + "", planId, "1", diyaSP);
		} else {
			Send_Transaction_Details(activity,"TXN_FAILURE", responseStr, planId, "1", diyaSP);
			UseMe.toast_center(activity, "Transaction failed.Please try again");
		}


	}



}
