package brinoria.diya_library.activity;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.UseMe;

public class DiyaDeeplink extends AppCompatActivity {

    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    public SQLiteDatabase sqLiteDatabase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String action = getIntent().getAction();
        String dataString = getIntent().getDataString();
        Uri data = getIntent().getData();
        String product_id = "", campaign = "", language = "", source = "", medium = "";

        System.out.println("== diya : " + data);

        UseMe.insertValues(this);

        // The database is only opened to create the wishlist and addtocart tables when they are
        // missing, each with an autoincrement id and one item-id column, then closed at once.
        sqLiteDatabase = openOrCreateDatabase("diya_database", Context.MODE_PRIVATE, null);
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS wishlist (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, wishlist_id INTEGER)");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS addtocart (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, addtocart_id INTEGER)");
        sqLiteDatabase.close();

        // Only VIEW intents that carry data are routed; any other intent reaches no branch and
        // starts no screen.
        if (Intent.ACTION_VIEW.equals(action) && dataString != null) {

            String deeplink = "";
            if (data.toString().contains("https://store.example/")) {
                deeplink = data.toString().replaceAll("https://store.example/", "");
            } else {
                deeplink = data.toString().replaceAll("storeapp://store/", "");
            }

            System.out.println("== diya : " + deeplink);

            if (deeplink.contains("single-product.php?pro_id")) {
                if (deeplink.length() > 0) {
                    // For "single-product.php?pro_id=42&c=summer&s=fb&m=cpc&lang=3" this gives
                    // product_id "42", campaign "summer", source "fb", medium "cpc" and language
                    // "3".
                    String[] str = deeplink.split("&");
                    for (String s : str) {

                        System.out.println("== diya url : " + s);

                        if (s.contains("single-product.php?pro_id")) {
                            product_id = s.substring(s.lastIndexOf("pro_id=")).trim();
                            product_id = product_id.trim().replaceAll("pro_id=", "");
                        } else if (s.contains("c=")) {
                            campaign = s.trim().replaceAll("c=", "");
                            if (campaign.trim().length() != 0) {
                                diyaSharedPreference.putString(this, "USER_CAMPAIGN", "" + campaign);
                            }
                        } else if (s.contains("lang=")) {
                            language = s.trim().replaceAll("lang=", "");
                        } else if (s.contains("s=")) {
                            source = s.trim().replaceAll("s=", "");
                            if (source.trim().length() != 0) {
                                diyaSharedPreference.putString(this, "USER_SOURCE", "" + source);
                            }
                        } else if (s.contains("m=")) {
                            medium = s.trim().replaceAll("m=", "");
                            if (medium.trim().length() != 0) {
                                diyaSharedPreference.putString(this, "USER_MEDIUM", "" + medium);
                            }
                        }
                    }
                }

                System.out.println("== diya pro_id : " + product_id);
                System.out.println("== diya c : " + campaign);
                System.out.println("== diya s : " + source);
                System.out.println("== diya m : " + medium);
                System.out.println("== diya lang : " + language);

                // A saved language is never overwritten: the link's lang is used only when none is
                // stored, and without a lang the manifest meta-data default is stored instead.
                if (language.trim().length() != 0) {
                    if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim().length() == 0) {
                        diyaSharedPreference.putString(this, "USER_LANGUAGE", language);
                    }
                } else {
                    if (diyaSharedPreference.getString(this, "USER_LANGUAGE").trim().length() == 0) {
                        diyaSharedPreference.putString(this, "USER_LANGUAGE", "" + UseMe.getContentFromMetaData(this, "app_language_id_diya_store"));
                    }
                }

                Intent intent = new Intent(DiyaDeeplink.this, DiyaProductView.class);
                // Clearing the task makes the product screen the only screen, which is why
                // activity_from tells it that it was opened from a link.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("activity_from", "deeplink");
                intent.putExtra("product_id", "" + product_id);
                startActivity(intent);
                finish();
            } else if (deeplink.contains("store.example/index.php") || deeplink.startsWith("index.php")) {

                // The full incoming URL is saved, not the stripped one, so the main page gets the
                // complete link.
                diyaSharedPreference.putString(this, "deeplink_url", dataString);
                Intent i = new Intent(DiyaDeeplink.this, DiyaMainPage.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("activity_from", "deeplink");
                startActivity(i);
                finish();
            } else if (data.toString().equals("https://store.example/")) {
                Intent i = new Intent(DiyaDeeplink.this, DiyaMainPage.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("activity_from", "deeplink");
                startActivity(i);
                finish();
            } else if (data.toString().contains("https://")) {
                // Any other https link sets DIYA_OTHERS to 1 and is handed to DiyaPrivacyPolicy to
                // show that URL.
                diyaSharedPreference.putInt(this, "DIYA_OTHERS", 1);
                Intent intent = new Intent(DiyaDeeplink.this, DiyaPrivacyPolicy.class);
                intent.putExtra("url", data.toString());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {

                Intent i = new Intent(DiyaDeeplink.this, DiyaMainPage.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("activity_from", "deeplink");
                startActivity(i);
                finish();
            }
        }
    }
}
