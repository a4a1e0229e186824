/*
 * Shows a splash logo chosen from the stored USER_LANGUAGE value, then after 1.5 seconds opens
 * DiyaMainPage with activity_from "home" and finishes itself.
 */
package brinoria.diya_library.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import i2.l_2;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;

public class DiyaActivitySplashScreen extends AppCompatActivity {

    public DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    public Handler handler;
    public Runnable runnable;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_splash_screen);
        ImageView image_logo = findViewById(R.id.image_logo);

        System.out.println("==== language : "+diyaSharedPreference.getString(this,"USER_LANGUAGE"));
        int logo = R.drawable.diya_logo_english;
        // The trimmed language codes "2", "3", "4" and "5" each select a localised logo; any other
        // value, including an empty one, keeps the English logo.
        if (diyaSharedPreference.getString(this,"USER_LANGUAGE").trim().equals("2")) {

            logo = R.drawable.diya_app_logo;

        } else if (diyaSharedPreference.getString(this,"USER_LANGUAGE").trim().equals("3")) {

            logo = R.drawable.diya_logo_telugu;

        } else if (diyaSharedPreference.getString(this,"USER_LANGUAGE").trim().equals("5")) {

            logo = R.drawable.diya_logo_kanada;

        } else if (diyaSharedPreference.getString(this,"USER_LANGUAGE").trim().equals("4")) {

            logo = R.drawable.diya_logo_hindi;

        }

        // The chosen logo resource and image_logo are passed into this Glide request chain.
        com.bumptech.glide.b_2.c(this).g(this)
                .l("")
                .l(logo)
                .h()
                .q(false)
                .d(l_2.a)
                .C(image_logo);

        // Posting on the main looper runs the launch on the UI thread; the runnable is kept in a
        // field so onDestroy can cancel it.
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(DiyaActivitySplashScreen.this, DiyaMainPage.class);
                intent.putExtra("activity_from", "home");
                startActivity(intent);
                finish();
            }
        }, 1500);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable stops DiyaMainPage from opening after the splash was
        // destroyed before the 1500 ms delay ran out.
        handler.removeCallbacks(runnable);
    }
}
