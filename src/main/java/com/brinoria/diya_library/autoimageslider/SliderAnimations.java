/*
 * Page transition choices; setSliderTransformAnimation ignores the value and clears any
 * transformer.
 */
package com.brinoria.diya_library.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
