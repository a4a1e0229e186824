/*
 * Page transformer for the slider that shrinks and fades pages as they move off centre, and hides
 * any page more than one page width away.
 */
package com.brinoria.diya_library.autoimageslider.Transformations;

import android.view.View;

import com.brinoria.diya_library.autoimageslider.SliderPager;

public class ZoomOutTransformation implements SliderPager.PageTransformer {
	private static final float MIN_SCALE = 0.65f;
	private static final float MIN_ALPHA = 0.3f;

	@Override
	public void transformPage(View view, float position) {
		if (position < -1) { // [-Infinity,-1)
			view.setAlpha(0);
		} else if (position <= 1) { // [-1,1]
			// At position 0.5, scale is max(0.65, 0.5) = 0.65 and alpha is max(0.3, 0.5) = 0.5.
			view.setScaleX(Math.max(MIN_SCALE, 1 - Math.abs(position)));
			view.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
			view.setAlpha(Math.max(MIN_ALPHA, 1 - Math.abs(position)));
		} else { // (1,+Infinity]
			view.setAlpha(0);
		}
	}
}
