/*
 * Shared string constants for the bottom bar: default colours as hex strings and the tag and
 * attribute names for items; the private constructor means no instance other than INSTANCE can be
 * created outside the class.
 */
package com.brinoria.diya_library.bottombar;

public final class DiyaLibConstants {

    public static final DiyaLibConstants INSTANCE = new DiyaLibConstants();

    private DiyaLibConstants() {
    }

    public static final String WHITE_COLOR_HEX = "#FFFFFF";
    public static final String DEFAULT_TEXT_COLOR = "#444444";
    public static final String DEFAULT_TEXT_COLOR_ACTIVE = "#ff6801";
    public static final String DEFAULT_INDICATOR_COLOR = "#ff6801";

    public static final String ITEM_TAG = "item";
    public static final String ICON_ATTRIBUTE = "icon";
    public static final String TITLE_ATTRIBUTE = "title";
}
