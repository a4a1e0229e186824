/*
 * Indicator animation choices; SliderView accepts one but only redraws.
 */
package com.brinoria.diya_library.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
