/*
 * Hosts a SliderPager that fills the frame and paints page dots over it. Auto-cycling works by
 * posting this view as a Runnable on a main-looper Handler. startAutoCycle clears any pending post
 * and schedules a new one, and run moves one page and calls startAutoCycle again. The loop
 * therefore continues until stopAutoCycle, setAutoCycle(false) or detaching from the window, and
 * callers must call startAutoCycle once to begin. Selecting a page invalidates the view so the
 * highlighted dot follows it.
 */
package com.brinoria.diya_library.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brinoria.diya_library.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/** An auto-cycling image pager with a dot indicator. */
public class SliderView extends FrameLayout implements Runnable {
    private final SliderPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int scrollTimeInSec = 2;
    private int autoCycleDirection = 0;
    private boolean autoCycle = true;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new SliderPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
        pager.addOnPageChangeListener(new SliderPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public void setIndicatorAnimation(IndicatorAnimationType type) {
        invalidate();
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        // The transformer is cleared whatever animation is passed.
        pager.setPageTransformer(false, null);
    }

    /** 0 cycles forward, 1 backward. */
    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void setAutoCycle(boolean enabled) {
        autoCycle = enabled;
        if (!enabled) stopAutoCycle();
    }

    public void clipToPadding(boolean clip, int left, int top, int right, int bottom) {
        pager.setClipToPadding(clip);
        pager.setPadding(left, top, right, bottom);
    }

    public void startAutoCycle() {
        // Removing first keeps at most one pending post, so repeated calls do not speed up
        // cycling.
        handler.removeCallbacks(this);
        // Seconds become milliseconds, so the default 2 gives 2000 ms, and the long multiply keeps
        // large values from overflowing.
        if (autoCycle) handler.postDelayed(this, scrollTimeInSec * 1000L);
    }

    public void stopAutoCycle() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        if (count > 1) {
            // Any direction other than 1 moves forward.
            int next = pager.getCurrentItem() + (autoCycleDirection == 1 ? -1 : 1);
            // When the index wraps, it jumps without animation. With count 4, forward from 3 gives
            // next 4, so the pager shows (4+4)%4 = 0 unsmoothed, and backward from 0 gives 3.
            pager.setCurrentItem((next + count) % count, next >= 0 && next < count);
        }
        // Rescheduling happens even with one page or none, so cycling resumes once more pages
        // exist.
        startAutoCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping first means no pending post runs after the view leaves the window.
        stopAutoCycle();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        // Dots are drawn only for two or more pages.
        if (count < 2) return;
        // The radius is 3 dp, and dot centres are 4 radii (12 dp) apart.
        float r = 3 * getResources().getDisplayMetrics().density, gap = 4 * r;
        // The row is centred, so with width 300 px, density 1 and 3 dots, the centres fall at 138,
        // 150 and 162. The dots sit 3 radii above the bottom edge.
        float x = (getWidth() - (count - 1) * gap) / 2f, y = getHeight() - 3 * r;
        for (int i = 0; i < count; i++) {
            // The current page's dot is opaque white, and the others are translucent white.
            dotPaint.setColor(i == pager.getCurrentItem() ? Color.WHITE : 0x88FFFFFF);
            canvas.drawCircle(x + i * gap, y, r, dotPaint);
        }
    }
}
