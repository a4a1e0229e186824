/*
 * Plays a welcome animation chosen by the stored USER_LANGUAGE value. When the animation ends, it
 * opens DiyaLibActivityHomePageDynamic and finishes. The screen is locked to portrait, and only
 * the end callback of the animation listener leads to the home page.
 */
package com.brinoria.diya_library.activity

import android.animation.Animator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.brinoria.diya_library.R
import com.brinoria.diya_library.databinding.DiyaLibLayoutHomePageBinding
import com.brinoria.diya_library.support.DiyaLibSharedPreference

class DiyaLibLauncherActivity : AppCompatActivity() {

    lateinit var binding: DiyaLibLayoutHomePageBinding
    var diyaSharedPreference = DiyaLibSharedPreference()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DiyaLibLayoutHomePageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        // The values "1" to "4" pick the English, Tamil, Telugu and Hindi animations. Any other
        // value falls to the last resource.
        if (diyaSharedPreference.getString(this@DiyaLibLauncherActivity, "USER_LANGUAGE") == "1") {
            binding.lotteanimation.setAnimation(R.raw.diyawelcomeenglish)
        } else if (diyaSharedPreference.getString(this@DiyaLibLauncherActivity, "USER_LANGUAGE") == "2") {
            binding.lotteanimation.setAnimation(R.raw.diyawelcometamil)
        } else if (diyaSharedPreference.getString(this@DiyaLibLauncherActivity, "USER_LANGUAGE") == "3") {
            binding.lotteanimation.setAnimation(R.raw.diyawelcometelugu)
        } else if (diyaSharedPreference.getString(this@DiyaLibLauncherActivity, "USER_LANGUAGE") == "4") {
            binding.lotteanimation.setAnimation(R.raw.diyawelcomehindi)
        } else {
            binding.lotteanimation.setAnimation(R.raw.diyawelcomekannadam)
        }
        // Turns off caching of the parsed animation, so the chosen file is loaded again on each
        // launch.
        binding.lotteanimation.setCacheComposition(false)

        binding.lotteanimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                Log.e("Animation:", "start")
            }

            override fun onAnimationEnd(animation: Animator) {
                Log.e("Animation:", "end")
                // An exception from finishActivity is swallowed, so a failure here leaves the
                // launcher on screen without any notice.
                try {
                    finishActivity()
                } catch (e: Exception) {
                    e.toString()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                Log.e("Animation:", "cancel")
            }

            override fun onAnimationRepeat(animation: Animator) {
                Log.e("Animation:", "repeat")
            }
        })
        binding.lotteanimation.playAnimation()
    }

    private fun finishActivity() {
        // Posts to the main looper 100 ms after the animation ends. Home is started before finish,
        // and the intent carries no flags, so it opens on top of the current task.
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this@DiyaLibLauncherActivity, DiyaLibActivityHomePageDynamic::class.java)
            startActivity(intent)
            finish()
        }, 100)
    }
}
