/*
 * Shows a swipeable gallery of image URLs passed in the launching Intent, opening at a given
 * index. onCreate reads the index and array, gives them to the inner pager adapter, links the
 * circle indicator, and adds a page listener that writes an "N of M" title. The adapter inflates
 * one page per entry. Entries with the YouTube address load a thumbnail built from the id after
 * "embed/" and show a play button that opens the video. Other entries load the string directly.
 */
package brinoria.diya_library.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.h_2;
import com.bumptech.glide.j_2;

import i2.l_2;

import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.UseString;
import brinoria.diya_library.viewpagerindicator.CirclePageIndicator;
import brinoria.diya_library.viewpagerindicator.TouchImageView;

public class DiyaViewImage extends AppCompatActivity {

    public ViewPager mPager;
    public Toolbar toolbar;
    /**
     * Page to open first, read from the "image_url_pos" extra.
     */
    public int pos = 0;
    public int show = 0;
    /**
     * Starts empty so the array is never null when no Intent is present.
     */
    public String[] ImagesArray = new String[0];
    public CirclePageIndicator indicator;
    /**
     * Stays 0 until the first scroll callback sets the title, after which onPageSelected takes
     * over.
     */
    public int first = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_view_all_images);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().m(true);
        getSupportActionBar().n(true);

        Intent br = getIntent();
        if (br != null) {
            pos = br.getIntExtra("image_url_pos", 0);
            ImagesArray = br.getStringArrayExtra("image_url_array");
            System.out.println("====image_url pos : " + pos);
            System.out.println("====image_url : " + ImagesArray.length);
        }
        // Sets show to 1 when the first entry contains "http".
        for (int i = 0; i < ImagesArray.length; i++) {
            System.out.println("====image_string : " + ImagesArray[0]);
            if (ImagesArray[0].contains("http")) {
                show = 1;
            }
        }
        mPager = findViewById(R.id.pager);
        indicator = findViewById(R.id.indicator);
        final float density = getResources().getDisplayMetrics().density;
        // The radius is given in dp and scaled to pixels, so 5 becomes 15 on a density-3 screen.
        indicator.setRadius(5 * density);
        mPager.setAdapter(new SlidingImage_Adapter(DiyaViewImage.this, ImagesArray));
        // The indicator is bound only after the adapter is set, so it can read the page count.
        indicator.setViewPager(mPager);
        // Jumping to pos needs the adapter attached, because the pager clamps the index to the
        // adapter's count.
        mPager.setCurrentItem(pos);
        mPager.b(new ViewPager.i_2() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (first == 0) {
                    first = 1;
                    // The position is zero-based, so page 2 of a 5-entry array shows "3 of 5".
                    toolbar.setTitle((position + 1) + " of " + ImagesArray.length);
                    getSupportActionBar().s((position + 1) + " of " + ImagesArray.length);
                    System.out.println("====s2 " + position);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Skipped until the first scroll has run, so the opening title is set only once.
                if (first != 0) {
                    toolbar.setTitle((position + 1) + " of " + ImagesArray.length);
                    getSupportActionBar().s((position + 1) + " of " + ImagesArray.length);
                    System.out.println("====s1 " + position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's home arrow behaves like the back key.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds pages on demand from the URL array. Each page view is its own key object, which
     * destroyItem and isViewFromObject rely on.
     */
    public class SlidingImage_Adapter extends n1.a_2 {

        private String[] IMAGES;
        private LayoutInflater inflater;
        private Context context;

        public SlidingImage_Adapter(Context context, String[] IMAGES) {
            this.context = context;
            this.IMAGES = IMAGES;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned for this position.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return IMAGES.length;
        }

        @Override
        public Object instantiateItem(final ViewGroup view, final int position) {
            View imageLayout = inflater.inflate(R.layout.diya_layout_slidingimages_zoom, view, false);

            final TouchImageView imageView = (TouchImageView) imageLayout.findViewById(R.id.imageview);
            final ImageView imageView_play = (ImageView) imageLayout.findViewById(R.id.image_play);

            if (IMAGES[position].trim().contains("https://www.youtube.com/")) {
                // The image view is disabled on video pages and enabled on picture pages.
                imageView.setEnabled(false);
                String url = IMAGES[position].trim().substring(IMAGES[position].trim().lastIndexOf("embed/")).trim();
                h_2 request = (h_2) ((h_2) com.bumptech.glide.b_2.h(DiyaViewImage.this)
                        .l("http://img.youtube.com/vi/" + url.trim().replaceAll("embed/", "") + "/hqdefault.jpg")
                        .l(R.drawable.diya_app_logo))
                        .g(R.drawable.diya_app_logo);
                j_2 transition = new r2.c_2();
                // Gives the load a cross-fade with a duration of 300.
                transition.a = new a3.a_2(300);
                ((h_2) ((h_2) request.F(transition).q(false)).d(l_2.a)).C(imageView);
            } else {
                imageView.setEnabled(true);
                h_2 request = (h_2) ((h_2) com.bumptech.glide.b_2.h(DiyaViewImage.this)
                        .l(IMAGES[position])
                        .l(R.drawable.diya_app_logo))
                        .g(R.drawable.diya_app_logo);
                j_2 transition = new r2.c_2();
                transition.a = new a3.a_2(300);
                ((h_2) ((h_2) request.F(transition).q(false)).d(l_2.a)).C(imageView);
            }


            // The play button is shown only for YouTube entries, using the same test as above.
            if (IMAGES[position].trim().contains("https://www.youtube.com/")) {
                imageView_play.setVisibility(View.VISIBLE);
            } else {
                imageView_play.setVisibility(View.GONE);
            }


            imageView_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing is opened without a network connection; a centered toast is shown
                    // instead.
                    if (UseMe.isNetworkAvailable(context)) {
                        if (IMAGES[position].trim().contains("https://www.youtube.com/")) {
                            String url = IMAGES[position].trim().substring(IMAGES[position].trim().lastIndexOf("embed/")).trim();
                            // Builds the watch URL from the same id as the thumbnail and hands it
                            // to any app that can view it.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + url.trim().replaceAll("embed/", ""))));
                        } else {
                            // Opens a fresh viewer at this position in a new task, passing the
                            // whole array again.
                            Intent di = new Intent(context, DiyaViewImage.class);
                            di.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            di.putExtra("image_url_pos", position);
                            di.putExtra("image_url_array", ImagesArray);
                            startActivity(di);
                        }
                    } else {
                        UseMe.toast_center(context, UseString.NET_CHECK);
                    }
                }
            });


            // The page is added to the container before it is returned, as the pager expects.
            view.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works because instantiateItem returns the inflated page view as the key.
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public Parcelable saveState() {
            // Returns null, so no adapter state is saved; restoreState has nothing to read back.
            return null;
        }
    }
}
