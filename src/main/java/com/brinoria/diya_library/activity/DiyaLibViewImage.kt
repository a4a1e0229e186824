/*
 * Shows a swipeable full-screen gallery. The launching intent supplies a list of image URLs and a
 * start index, which go to a ViewPager through the inner adapter, and the toolbar title tracks the
 * page as "n of total". Each page loads its URL with Glide into a zoomable image view. An entry
 * that starts with the YouTube prefix gets its video thumbnail and a visible play button instead.
 * The companion onItemClick, documented as the kind-0 tap handler, checks the network and then
 * opens the video or reopens this gallery at the tapped position.
 */
package com.brinoria.diya_library.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.brinoria.diya_library.ResourceIds
import com.brinoria.diya_library.support.DiyaLibTouchImageView
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK

class DiyaLibViewImage : AppCompatActivity() {
    
    /**
     * Replaced in onCreate by the "image_url_array" extra, so the launching intent must carry that
     * list: the later !! dereferences fail if it is absent.
     */
    var ImagesArray: ArrayList<String>? = ArrayList()
    var pos: Int = 0
    lateinit var mPager: ViewPager
    /**
     * Starts at 0 and becomes 1 on the first onPageScrolled call; from then on, only
     * onPageSelected updates the title.
     */
    var first: Int = 0
    lateinit var toolbar: Toolbar
    /**
     * Set to 1 in onCreate when the list's first entry contains "http".
     */
    var show: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIds.layout.diya_layout_view_all_images)
        // Locks the screen to portrait for the whole gallery.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        toolbar = findViewById(ResourceIds.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(ResourceIds.drawable.diya_icon_back_arrow)

        intent?.let {
            // Defaults to page 0 when the intent has no position extra.
            pos = it.getIntExtra("image_url_pos", 0)
            ImagesArray = it.getStringArrayListExtra("image_url_array")
            println("====image_url pos : $pos")
            println("====image_url : ${ImagesArray!!.size}")
        }

        // The loop tests index 0 each time, so show ends up 1 exactly when the first URL contains
        // "http". An empty list skips the loop and leaves show at 0.
        for (i in 0 until ImagesArray!!.size) {
            println("====image_string : ${ImagesArray!![0]}")
            if (ImagesArray!![0].contains("http")) {
                show = 1
            }
        }

        mPager = findViewById(ResourceIds.id.pager)!!
        mPager.adapter = SlidingImage_Adapter(this, ImagesArray)
        // Set after the adapter is attached, so the pager already has pages to land on.
        mPager.currentItem = pos

        val onPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The first scroll callback titles the starting page once. For example, with pos 2
                // and 5 images, the title reads "3 of 5". Later page changes are handled by
                // onPageSelected.
                if (first == 0) {
                    first = 1
                    val count = position + 1
                    toolbar.title = "$count of ${ImagesArray!!.size}"
                    supportActionBar!!.title = "$count of ${ImagesArray!!.size}"
                    println("====s2 $position")
                }
            }

            override fun onPageSelected(position: Int) {
                if (first != 0) {
                    val count = position + 1
                    toolbar.title = "$count of ${ImagesArray!!.size}"
                    supportActionBar!!.title = "$count of ${ImagesArray!!.size}"
                    println("====s1 $position")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }

        mPager.addOnPageChangeListener(onPageChangeListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's back arrow closes the gallery.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds one inflated page per URL. The inflated root view doubles as the page key that
     * isViewFromObject compares against.
     */
    inner class SlidingImage_Adapter(
        val context: Context,
        val IMAGES: ArrayList<String>? = ArrayList()
    ) : PagerAdapter() {

        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun getCount(): Int {
            return IMAGES!!.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageLayout = inflater.inflate(ResourceIds.layout.diya_layout_slidingimages_zoom, container, false)!!
            val imageView = imageLayout.findViewById<DiyaLibTouchImageView>(ResourceIds.id.imageview)!!
            val image_play = imageLayout.findViewById<ImageView>(ResourceIds.id.image_play)!!

            if (IMAGES!![position].trim().startsWith("https://www.youtube.com/")) {
                // Video pages turn off the touch image view, so only the play button reacts. Image
                // pages re-enable it below.
                imageView.isEnabled = false
                val idepp = IMAGES[position].trim().substring(IMAGES[position].trim().indexOf("embed/")).trim()
                val x = idepp.trim().replace(Regex("embed/"), "")

                Glide.with(this@DiyaLibViewImage)
                    .load("http://img.youtube.com/vi/$x/hqdefault.jpg")
                    .placeholder(ResourceIds.drawable.diya_app_logo)
                    .error(ResourceIds.drawable.diya_app_logo)
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)

            } else {
                imageView.isEnabled = true
                Glide.with(this@DiyaLibViewImage)
                    .load(IMAGES[position])
                    .placeholder(ResourceIds.drawable.diya_image_loading)
                    .error(ResourceIds.drawable.diya_image_loading)
                    .transition(DrawableTransitionOptions.withCrossFade(300))
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)
            }

            // The play icon appears only on pages chosen by the same prefix test as the thumbnail
            // branch above.
            if (IMAGES[position].trim().startsWith("https://www.youtube.com/")) {
                image_play.visibility = View.VISIBLE
            } else {
                image_play.visibility = View.GONE
            }

            image_play.setOnClickListener(NotiClickListener(this, position, this@DiyaLibViewImage, 0))

            // The returned layout is the object that destroyItem later removes and
            // isViewFromObject matches.
            container.addView(imageLayout, 0)
            return imageLayout
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * Keeps no pager state: saveState returns null and restoreState ignores its input.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

        override fun saveState(): Parcelable? {
            return null
        }
    }

    companion object {
        /** Play/image tap on a pager page (NotiClickListener kind 0). */
        @JvmStatic
        fun onItemClick(adapter: SlidingImage_Adapter, position: Int, image: DiyaLibViewImage, v: View) = with(image) { with(adapter) {
            // Without a connection, it shows the NET_CHECK toast and starts nothing.
            if (DiyaLibUtils.isNetworkAvailable(adapter.context)) {
                if (IMAGES!![position].trim().startsWith("https://www.youtube.com/")) {
                    // Pulls the video id the same way the adapter builds the thumbnail, so
                    // "embed/abc123" becomes watch?v=abc123.
                    val idepp = IMAGES[position].trim().substring(IMAGES[position].trim().indexOf("embed/")).trim()
                    val x = idepp.trim().replace(Regex("embed/"), "")
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=$x"))
                    startActivity(intent)
                } else {
                    // Reopens this gallery with the current list and the tapped position, so
                    // onCreate reads the same two extras.
                    val intent = Intent(adapter.context, DiyaLibViewImage::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("image_url_pos", position)
                    intent.putExtra("image_url_array", ImagesArray)
                    startActivity(intent)
                }
            } else {
                DiyaLibUtils.showToastMessage(adapter.context, NET_CHECK)
            }
        } }
    }
}
