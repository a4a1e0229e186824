/*
 * SliderView creates this ViewPager subclass in code through the one-argument constructor.
 */
package com.brinoria.diya_library.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The slider's pager; PageTransformer is ViewPager's. */
public class SliderPager extends ViewPager {
    public SliderPager(Context context) {
        super(context);
    }

    /**
     * This is the constructor used when the pager is inflated from a layout.
     */
    public SliderPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
