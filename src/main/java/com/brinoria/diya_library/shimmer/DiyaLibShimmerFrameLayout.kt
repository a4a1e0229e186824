/*
 * A ShimmerFrameLayout subclass that adds no behaviour. @JvmOverloads supplies the one- and
 * two-argument constructors that layout inflation calls.
 */
package com.brinoria.diya_library.shimmer

import android.content.Context
import android.util.AttributeSet
import com.facebook.shimmer.ShimmerFrameLayout

class DiyaLibShimmerFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ShimmerFrameLayout(context, attrs)
