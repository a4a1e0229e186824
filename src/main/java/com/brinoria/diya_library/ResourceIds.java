/*
 * Holds integer Android resource identifiers in nested holder classes named after the kind of
 * resource each one labels, such as layout, id, string and styleable. Every field is static and
 * final, so there is no instance, no shared mutable field and no required call order. Callers read
 * fields like ResourceIds.layout.diya_layout_web directly. The androidx @...Res annotations tag
 * each int so lint can flag an id of one kind used where another kind is expected. The styleable
 * holder ties the rest together: its int arrays list attribute ids, mostly the attr values, and
 * its index constants give each attribute's position in those arrays for TypedArray reads.
 */
package com.brinoria.diya_library;

import androidx.annotation.AnimRes;
import androidx.annotation.AnimatorRes;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Final and made up only of static nested classes, so it acts as a pure namespace. Each int field
 * has a literal initializer, which makes it a compile-time constant under Java rules. Referencing
 * classes copy the number into their own bytecode, so a changed value here does not reach already
 * compiled callers until they are rebuilt. The same property lets these fields serve as case
 * labels in a switch, for example when dispatching a clicked view's id against id.addcart and
 * id.buynow.
 */
public final class ResourceIds {

    /**
     * Private and empty, so the outer holder cannot be instantiated. Because the class is also
     * final it cannot be subclassed either, and everything is reached through the nested holders.
     */
    private ResourceIds() {}

    public static final class anim {
        /**
         * The only anim id here. Code that stores or compares it should keep it as a plain int and
         * do no arithmetic on it. The number is an opaque handle, and nothing in this class
         * derives one id from another.
         */
        @AnimRes public static final int diya_lib_blink = 2130771996;

        private anim() {}
    }

    public static final class animator {
        /**
         * Its value, 2130837507, is far from the anim value 2130771996. Across holders the values
         * fall in separate, non-overlapping ranges, yet the holder a field sits in, not its
         * digits, is what tells callers and lint which resource kind it is.
         */
        @AnimatorRes public static final int diya_lib_scale_with_alpha = 2130837507;

        /**
         * Same private-constructor guard as the other holders. Removing it would allow new
         * animator(), which serves no purpose because nothing in the class is per instance.
         */
        private animator() {}
    }

    /**
     * Attribute ids, read through the styleable arrays below. Each value in this holder appears in
     * exactly one styleable array. The alphabetical order here does not match how the arrays group
     * them: the entries for one widget are scattered, for example the timeline attributes at
     * 2130904096, 2130904105 to 2130904117, and 2130904175. Adding an attr means adding it to the
     * matching array and renumbering every index constant that follows its new position.
     */
    public static final class attr {
        /**
         * Unprefixed names: centered, fillColor, pageColor, radius, snap, strokeColor and
         * strokeWidth all land in DiyaLibCirclePageIndicator. They take positions 2 through 8,
         * after two leading entries that are not declared in this holder.
         */
        @AttrRes public static final int centered = 2130903218;
        @AttrRes public static final int fillColor = 2130903519;
        @AttrRes public static final int pageColor = 2130903945;
        @AttrRes public static final int radius = 2130903989;
        @AttrRes public static final int snap = 2130904072;
        /**
         * Starts the unbroken sri_diya_ run. Values rise by exactly one per field, from 2130904084
         * here to 2130904178 at sri_diya_textSize. Each styleable array lists its values in
         * ascending order, so within an array the attr entries appear in the same order as their
         * names do here.
         */
        @AttrRes public static final int sri_diya_activeItem = 2130904084;
        @AttrRes public static final int sri_diya_backgroundColor = 2130904085;
        @AttrRes public static final int sri_diya_badgeColor = 2130904086;
        /**
         * First of the nine ci_ attributes, 2130904087 through 2130904095. These make up the whole
         * of DiyaLibCircleIndicator: this one is index 0 there and sri_diya_ci_width is index 8.
         */
        @AttrRes public static final int sri_diya_ci_animator = 2130904087;
        @AttrRes public static final int sri_diya_ci_animator_reverse = 2130904088;
        @AttrRes public static final int sri_diya_ci_drawable = 2130904089;
        @AttrRes public static final int sri_diya_ci_drawable_unselected = 2130904090;
        @AttrRes public static final int sri_diya_ci_gravity = 2130904091;
        @AttrRes public static final int sri_diya_ci_height = 2130904092;
        @AttrRes public static final int sri_diya_ci_margin = 2130904093;
        @AttrRes public static final int sri_diya_ci_orientation = 2130904094;
        @AttrRes public static final int sri_diya_ci_width = 2130904095;
        /**
         * A timeline attribute whose neighbours here belong to other widgets. It is index 0 of
         * DiyaLibTimelineView, while the next timeline entry, sri_diya_lineOrientation at
         * 2130904105, comes nine values later.
         */
        @AttrRes public static final int sri_diya_endLineColor = 2130904096;
        /**
         * Resumes the DiyaLibNiceBottomBar set after a break. That array holds 2130904084 to
         * 2130904086, then this value, 2130904097, at index 3. The set continues through
         * sri_diya_itemFontFamily, then sri_diya_menu, then the three text attributes near the end
         * of this holder.
         */
        @AttrRes public static final int sri_diya_iconMargin = 2130904097;
        @AttrRes public static final int sri_diya_iconSize = 2130904098;
        @AttrRes public static final int sri_diya_indicatorColor = 2130904099;
        @AttrRes public static final int sri_diya_indicatorEnabled = 2130904100;
        @AttrRes public static final int sri_diya_indicatorGravity = 2130904101;
        @AttrRes public static final int sri_diya_indicatorInterpolator = 2130904102;
        @AttrRes public static final int sri_diya_indicatorWidth = 2130904103;
        @AttrRes public static final int sri_diya_itemFontFamily = 2130904104;
        @AttrRes public static final int sri_diya_lineOrientation = 2130904105;
        @AttrRes public static final int sri_diya_linePadding = 2130904106;
        @AttrRes public static final int sri_diya_lineStyle = 2130904107;
        @AttrRes public static final int sri_diya_lineStyleDashGap = 2130904108;
        @AttrRes public static final int sri_diya_lineStyleDashLength = 2130904109;
        @AttrRes public static final int sri_diya_lineWidth = 2130904110;
        /**
         * Index 7 of DiyaLibTimelineView. The marker attributes through sri_diya_markerSize
         * (2130904117, index 13) are contiguous. Because they are ordered by name, TypedArray
         * reads of marker padding use indices 9 to 12 in the order bottom, left, right, top, not
         * the usual left, top, right, bottom.
         */
        @AttrRes public static final int sri_diya_marker = 2130904111;
        @AttrRes public static final int sri_diya_markerInCenter = 2130904112;
        @AttrRes public static final int sri_diya_markerPaddingBottom = 2130904113;
        @AttrRes public static final int sri_diya_markerPaddingLeft = 2130904114;
        @AttrRes public static final int sri_diya_markerPaddingRight = 2130904115;
        @AttrRes public static final int sri_diya_markerPaddingTop = 2130904116;
        @AttrRes public static final int sri_diya_markerSize = 2130904117;
        /**
         * A lone bottom-bar attribute between the timeline and page-indicator runs. Its array
         * position is 11, after the eleven bottom-bar ids at indices 0 to 10, so a read at index
         * 11 of DiyaLibNiceBottomBar gets this value, 2130904118.
         */
        @AttrRes public static final int sri_diya_menu = 2130904118;
        /**
         * Opens the sixteen piv_ attributes, 2130904119 to 2130904134. They fill
         * DiyaLibPageIndicatorView in this same order, with this animation-duration entry at index
         * 0.
         */
        @AttrRes public static final int sri_diya_piv_animationDuration = 2130904119;
        @AttrRes public static final int sri_diya_piv_animationType = 2130904120;
        @AttrRes public static final int sri_diya_piv_autoVisibility = 2130904121;
        @AttrRes public static final int sri_diya_piv_count = 2130904122;
        @AttrRes public static final int sri_diya_piv_dynamicCount = 2130904123;
        @AttrRes public static final int sri_diya_piv_interactiveAnimation = 2130904124;
        @AttrRes public static final int sri_diya_piv_orientation = 2130904125;
        @AttrRes public static final int sri_diya_piv_padding = 2130904126;
        @AttrRes public static final int sri_diya_piv_radius = 2130904127;
        /**
         * Index 9 of the page indicator array. The snake_case name sits among camelCase siblings
         * but sorts by plain character order, so it follows piv_radius and precedes
         * piv_scaleFactor.
         */
        @AttrRes public static final int sri_diya_piv_rtl_mode = 2130904128;
        @AttrRes public static final int sri_diya_piv_scaleFactor = 2130904129;
        @AttrRes public static final int sri_diya_piv_select = 2130904130;
        @AttrRes public static final int sri_diya_piv_selectedColor = 2130904131;
        @AttrRes public static final int sri_diya_piv_strokeWidth = 2130904132;
        @AttrRes public static final int sri_diya_piv_unselectedColor = 2130904133;
        @AttrRes public static final int sri_diya_piv_viewPager = 2130904134;
        /**
         * First of the twenty-one shimmer_ attributes, 2130904135 to 2130904155. They make up
         * DiyaLibShimmerFrameLayout in the same order: auto_start is index 0 and width_ratio is
         * index 20.
         */
        @AttrRes public static final int sri_diya_shimmer_auto_start = 2130904135;
        @AttrRes public static final int sri_diya_shimmer_base_alpha = 2130904136;
        @AttrRes public static final int sri_diya_shimmer_base_color = 2130904137;
        @AttrRes public static final int sri_diya_shimmer_clip_to_children = 2130904138;
        @AttrRes public static final int sri_diya_shimmer_colored = 2130904139;
        @AttrRes public static final int sri_diya_shimmer_direction = 2130904140;
        @AttrRes public static final int sri_diya_shimmer_dropoff = 2130904141;
        @AttrRes public static final int sri_diya_shimmer_duration = 2130904142;
        @AttrRes public static final int sri_diya_shimmer_fixed_height = 2130904143;
        @AttrRes public static final int sri_diya_shimmer_fixed_width = 2130904144;
        @AttrRes public static final int sri_diya_shimmer_height_ratio = 2130904145;
        @AttrRes public static final int sri_diya_shimmer_highlight_alpha = 2130904146;
        @AttrRes public static final int sri_diya_shimmer_highlight_color = 2130904147;
        @AttrRes public static final int sri_diya_shimmer_intensity = 2130904148;
        @AttrRes public static final int sri_diya_shimmer_repeat_count = 2130904149;
        @AttrRes public static final int sri_diya_shimmer_repeat_delay = 2130904150;
        @AttrRes public static final int sri_diya_shimmer_repeat_mode = 2130904151;
        @AttrRes public static final int sri_diya_shimmer_shape = 2130904152;
        @AttrRes public static final int sri_diya_shimmer_start_delay = 2130904153;
        @AttrRes public static final int sri_diya_shimmer_tilt = 2130904154;
        @AttrRes public static final int sri_diya_shimmer_width_ratio = 2130904155;
        /**
         * The nineteen slider attributes that follow, 2130904156 to 2130904174, match
         * DiyaLibSliderView index for index. This one is index 0, and
         * sri_diya_sliderStartAutoCycle is index 18.
         */
        @AttrRes public static final int sri_diya_sliderAnimationDuration = 2130904156;
        @AttrRes public static final int sri_diya_sliderAutoCycleDirection = 2130904157;
        @AttrRes public static final int sri_diya_sliderAutoCycleEnabled = 2130904158;
        @AttrRes public static final int sri_diya_sliderIndicatorAnimationDuration = 2130904159;
        @AttrRes public static final int sri_diya_sliderIndicatorEnabled = 2130904160;
        @AttrRes public static final int sri_diya_sliderIndicatorGravity = 2130904161;
        /**
         * The general margin sorts ahead of its four side variants. The array therefore reads
         * margin at index 6, then bottom at 7, left at 8, right at 9 and top at 10. Code that
         * applies these margins should not assume the sides come in start-to-end order.
         */
        @AttrRes public static final int sri_diya_sliderIndicatorMargin = 2130904162;
        @AttrRes public static final int sri_diya_sliderIndicatorMarginBottom = 2130904163;
        @AttrRes public static final int sri_diya_sliderIndicatorMarginLeft = 2130904164;
        @AttrRes public static final int sri_diya_sliderIndicatorMarginRight = 2130904165;
        @AttrRes public static final int sri_diya_sliderIndicatorMarginTop = 2130904166;
        @AttrRes public static final int sri_diya_sliderIndicatorOrientation = 2130904167;
        @AttrRes public static final int sri_diya_sliderIndicatorPadding = 2130904168;
        @AttrRes public static final int sri_diya_sliderIndicatorRadius = 2130904169;
        @AttrRes public static final int sri_diya_sliderIndicatorRtlMode = 2130904170;
        @AttrRes public static final int sri_diya_sliderIndicatorSelectedColor = 2130904171;
        @AttrRes public static final int sri_diya_sliderIndicatorUnselectedColor = 2130904172;
        /**
         * Worked lookup: styleable.DiyaLibSliderView_sri_diya_sliderScrollTimeInSec is 17, and
         * position 17 of DiyaLibSliderView holds 2130904173, which is this value. So reading index
         * 17 from a TypedArray obtained with that array returns this attribute.
         */
        @AttrRes public static final int sri_diya_sliderScrollTimeInSec = 2130904173;
        @AttrRes public static final int sri_diya_sliderStartAutoCycle = 2130904174;
        /**
         * Alphabetical placement puts this timeline attribute after all the slider ones. That
         * makes it the last entry, index 14, of DiyaLibTimelineView, even though its counterpart
         * endLineColor is index 0.
         */
        @AttrRes public static final int sri_diya_startLineColor = 2130904175;
        /**
         * sri_diya_textColor, textColorActive and textSize close the sri_diya_ run at 2130904176
         * to 2130904178. They are indices 12, 13 and 14 of DiyaLibNiceBottomBar, the last three
         * positions there.
         */
        @AttrRes public static final int sri_diya_textColor = 2130904176;
        @AttrRes public static final int sri_diya_textColorActive = 2130904177;
        @AttrRes public static final int sri_diya_textSize = 2130904178;
        /**
         * After 2130904178 the values jump to 2130904200, so only the sri_diya_ block is
         * contiguous, not the whole holder. strokeColor and strokeWidth take the last two slots, 7
         * and 8, of DiyaLibCirclePageIndicator.
         */
        @AttrRes public static final int strokeColor = 2130904200;
        @AttrRes public static final int strokeWidth = 2130904201;
        /**
         * The six vpi style attributes, 2130904414 to 2130904419, form DiyaLibViewPagerIndicator
         * on their own. Its index constants 0 to 5 follow the Circle, Icon, Line, Tab, Title,
         * Underline order seen here.
         */
        @AttrRes public static final int vpiCirclePageIndicatorStyle = 2130904414;
        @AttrRes public static final int vpiIconPageIndicatorStyle = 2130904415;
        @AttrRes public static final int vpiLinePageIndicatorStyle = 2130904416;
        @AttrRes public static final int vpiTabPageIndicatorStyle = 2130904417;
        @AttrRes public static final int vpiTitlePageIndicatorStyle = 2130904418;
        @AttrRes public static final int vpiUnderlinePageIndicatorStyle = 2130904419;

        private attr() {}
    }

    public static final class color {
        @ColorRes public static final int app_bg_color = 2131034142;
        @ColorRes public static final int app_status_color = 2131034143;
        @ColorRes public static final int app_theme_color = 2131034144;
        /**
         * black and diya_lib_black are separate fields with different ids, 2131034149 and
         * 2131034255. The field a caller names is the one that gets resolved, so swapping them
         * changes which color resource is used.
         */
        @ColorRes public static final int black = 2131034149;
        @ColorRes public static final int color_bg_search = 2131034171;
        @ColorRes public static final int color_bg_search1 = 2131034172;
        @ColorRes public static final int color_card_button = 2131034173;
        @ColorRes public static final int color_shimmer_view = 2131034174;
        /**
         * color_transparent (2131034175) and transparent (2131034966) are two distinct ids. Code
         * that compares a stored color id against one of them will not match the other.
         */
        @ColorRes public static final int color_transparent = 2131034175;
        /**
         * The unnumbered diyaButBackground is followed by variants 1 through 6 at consecutive ids
         * 2131034230 to 2131034235. A caller choosing a variant by number should map the number to
         * these fields explicitly rather than adding it to 2131034229, because the consecutive
         * values come only from name ordering.
         */
        @ColorRes public static final int diyaButBackground = 2131034229;
        @ColorRes public static final int diyaButBackground1 = 2131034230;
        @ColorRes public static final int diyaButBackground2 = 2131034231;
        @ColorRes public static final int diyaButBackground3 = 2131034232;
        @ColorRes public static final int diyaButBackground4 = 2131034233;
        @ColorRes public static final int diyaButBackground5 = 2131034234;
        @ColorRes public static final int diyaButBackground6 = 2131034235;
        @ColorRes public static final int diyaCardBackground = 2131034236;
        @ColorRes public static final int diyaCardBackground1 = 2131034237;
        @ColorRes public static final int diyaCardBackground2 = 2131034238;
        @ColorRes public static final int diyaHomeBackground = 2131034239;
        @ColorRes public static final int diyaHomeBackground1 = 2131034240;
        @ColorRes public static final int diyaLine = 2131034241;
        @ColorRes public static final int diyaNotiBg = 2131034242;
        @ColorRes public static final int diyaNotiBgText = 2131034243;
        @ColorRes public static final int diyaShimmerView = 2131034244;
        @ColorRes public static final int diyaTabBackground = 2131034245;
        @ColorRes public static final int diyaTint = 2131034246;
        @ColorRes public static final int diyaTint1 = 2131034247;
        @ColorRes public static final int diyaToolColor = 2131034248;
        /**
         * diyaTxt and diyaTxt1 to diyaTxt4 are five distinct ids. Capital letters sort before the
         * underscore, and the underscore sorts before lowercase letters, which is why the
         * camelCase diya names come before diya_color_bg_layout, and that comes before
         * diyacolor_bg_text.
         */
        @ColorRes public static final int diyaTxt = 2131034249;
        @ColorRes public static final int diyaTxt1 = 2131034250;
        @ColorRes public static final int diyaTxt2 = 2131034251;
        @ColorRes public static final int diyaTxt3 = 2131034252;
        @ColorRes public static final int diyaTxt4 = 2131034253;
        @ColorRes public static final int diya_color_bg_layout = 2131034254;
        @ColorRes public static final int diya_lib_black = 2131034255;
        @ColorRes public static final int diya_lib_grey = 2131034256;
        @ColorRes public static final int diya_lib_theme_color = 2131034257;
        @ColorRes public static final int diya_lib_white = 2131034258;
        @ColorRes public static final int diya_tab_text_selector = 2131034259;
        @ColorRes public static final int diyacolor_bg_text = 2131034260;
        @ColorRes public static final int diyacolor_bg_text1 = 2131034261;
        @ColorRes public static final int diyacolor_icon = 2131034262;
        @ColorRes public static final int diyagreen = 2131034263;
        @ColorRes public static final int diyared = 2131034264;
        @ColorRes public static final int diyasBar = 2131034265;
        /**
         * Value 2131034927 follows diyasBar at 2131034265, a jump of 662. Nothing here depends on
         * the jump, but it shows that these ids are not dense indexes.
         */
        @ColorRes public static final int mtrl_textinput_default_box_stroke_color = 2131034927;
        @ColorRes public static final int purple_200 = 2131034943;
        @ColorRes public static final int purple_500 = 2131034944;
        @ColorRes public static final int purple_700 = 2131034945;
        @ColorRes public static final int searchDialogResultColor = 2131034949;
        @ColorRes public static final int searchDialogResultHighlightColor = 2131034950;
        @ColorRes public static final int splashBackground = 2131034955;
        @ColorRes public static final int teal_200 = 2131034962;
        @ColorRes public static final int teal_700 = 2131034963;
        @ColorRes public static final int transparent = 2131034966;
        /**
         * The last color id, 2131034969. white and diya_lib_white (2131034258) are distinct
         * fields, just as black and diya_lib_black are.
         */
        @ColorRes public static final int white = 2131034969;

        private color() {}
    }

    public static final class dimen {
        /**
         * The first field and lowest id, 2131099648. The names _100sdp to _109sdp come first and
         * _10sdp follows them, because after the shared _10 prefix the digit 9 sorts before the
         * letter s.
         */
        @DimenRes public static final int _100sdp = 2131099648;
        @DimenRes public static final int _101sdp = 2131099649;
        @DimenRes public static final int _102sdp = 2131099650;
        @DimenRes public static final int _103sdp = 2131099651;
        @DimenRes public static final int _104sdp = 2131099652;
        @DimenRes public static final int _105sdp = 2131099653;
        @DimenRes public static final int _106sdp = 2131099654;
        @DimenRes public static final int _107sdp = 2131099655;
        @DimenRes public static final int _108sdp = 2131099656;
        @DimenRes public static final int _109sdp = 2131099657;
        /**
         * Example of the text ordering: 2131099658 sits between _109sdp (2131099657) and _110sdp
         * (2131099659). Code that assumes _10sdp lies next to _9sdp or _11sdp in value would be
         * wrong by dozens of steps.
         */
        @DimenRes public static final int _10sdp = 2131099658;
        @DimenRes public static final int _110sdp = 2131099659;
        @DimenRes public static final int _111sdp = 2131099660;
        @DimenRes public static final int _112sdp = 2131099661;
        @DimenRes public static final int _113sdp = 2131099662;
        @DimenRes public static final int _114sdp = 2131099663;
        @DimenRes public static final int _115sdp = 2131099664;
        @DimenRes public static final int _116sdp = 2131099665;
        @DimenRes public static final int _117sdp = 2131099666;
        @DimenRes public static final int _118sdp = 2131099667;
        @DimenRes public static final int _119sdp = 2131099668;
        @DimenRes public static final int _11sdp = 2131099669;
        @DimenRes public static final int _120sdp = 2131099670;
        @DimenRes public static final int _121sdp = 2131099671;
        @DimenRes public static final int _122sdp = 2131099672;
        @DimenRes public static final int _123sdp = 2131099673;
        @DimenRes public static final int _124sdp = 2131099674;
        @DimenRes public static final int _125sdp = 2131099675;
        @DimenRes public static final int _126sdp = 2131099676;
        @DimenRes public static final int _127sdp = 2131099677;
        @DimenRes public static final int _128sdp = 2131099678;
        @DimenRes public static final int _129sdp = 2131099679;
        @DimenRes public static final int _12sdp = 2131099680;
        @DimenRes public static final int _130sdp = 2131099681;
        @DimenRes public static final int _131sdp = 2131099682;
        @DimenRes public static final int _132sdp = 2131099683;
        @DimenRes public static final int _133sdp = 2131099684;
        @DimenRes public static final int _134sdp = 2131099685;
        @DimenRes public static final int _135sdp = 2131099686;
        @DimenRes public static final int _136sdp = 2131099687;
        @DimenRes public static final int _137sdp = 2131099688;
        @DimenRes public static final int _138sdp = 2131099689;
        @DimenRes public static final int _139sdp = 2131099690;
        @DimenRes public static final int _13sdp = 2131099691;
        @DimenRes public static final int _140sdp = 2131099692;
        @DimenRes public static final int _141sdp = 2131099693;
        @DimenRes public static final int _142sdp = 2131099694;
        @DimenRes public static final int _143sdp = 2131099695;
        @DimenRes public static final int _144sdp = 2131099696;
        @DimenRes public static final int _145sdp = 2131099697;
        @DimenRes public static final int _146sdp = 2131099698;
        @DimenRes public static final int _147sdp = 2131099699;
        @DimenRes public static final int _148sdp = 2131099700;
        @DimenRes public static final int _149sdp = 2131099701;
        @DimenRes public static final int _14sdp = 2131099702;
        @DimenRes public static final int _150sdp = 2131099703;
        @DimenRes public static final int _151sdp = 2131099704;
        @DimenRes public static final int _152sdp = 2131099705;
        @DimenRes public static final int _153sdp = 2131099706;
        @DimenRes public static final int _154sdp = 2131099707;
        @DimenRes public static final int _155sdp = 2131099708;
        @DimenRes public static final int _156sdp = 2131099709;
        @DimenRes public static final int _157sdp = 2131099710;
        @DimenRes public static final int _158sdp = 2131099711;
        @DimenRes public static final int _159sdp = 2131099712;
        @DimenRes public static final int _15sdp = 2131099713;
        @DimenRes public static final int _160sdp = 2131099714;
        @DimenRes public static final int _161sdp = 2131099715;
        @DimenRes public static final int _162sdp = 2131099716;
        @DimenRes public static final int _163sdp = 2131099717;
        @DimenRes public static final int _164sdp = 2131099718;
        @DimenRes public static final int _165sdp = 2131099719;
        @DimenRes public static final int _166sdp = 2131099720;
        @DimenRes public static final int _167sdp = 2131099721;
        @DimenRes public static final int _168sdp = 2131099722;
        @DimenRes public static final int _169sdp = 2131099723;
        @DimenRes public static final int _16sdp = 2131099724;
        @DimenRes public static final int _170sdp = 2131099725;
        @DimenRes public static final int _171sdp = 2131099726;
        @DimenRes public static final int _172sdp = 2131099727;
        @DimenRes public static final int _173sdp = 2131099728;
        @DimenRes public static final int _174sdp = 2131099729;
        @DimenRes public static final int _175sdp = 2131099730;
        @DimenRes public static final int _176sdp = 2131099731;
        @DimenRes public static final int _177sdp = 2131099732;
        @DimenRes public static final int _178sdp = 2131099733;
        @DimenRes public static final int _179sdp = 2131099734;
        @DimenRes public static final int _17sdp = 2131099735;
        @DimenRes public static final int _180sdp = 2131099736;
        @DimenRes public static final int _181sdp = 2131099737;
        @DimenRes public static final int _182sdp = 2131099738;
        @DimenRes public static final int _183sdp = 2131099739;
        @DimenRes public static final int _184sdp = 2131099740;
        @DimenRes public static final int _185sdp = 2131099741;
        @DimenRes public static final int _186sdp = 2131099742;
        @DimenRes public static final int _187sdp = 2131099743;
        @DimenRes public static final int _188sdp = 2131099744;
        @DimenRes public static final int _189sdp = 2131099745;
        @DimenRes public static final int _18sdp = 2131099746;
        @DimenRes public static final int _190sdp = 2131099747;
        @DimenRes public static final int _191sdp = 2131099748;
        @DimenRes public static final int _192sdp = 2131099749;
        @DimenRes public static final int _193sdp = 2131099750;
        @DimenRes public static final int _194sdp = 2131099751;
        @DimenRes public static final int _195sdp = 2131099752;
        @DimenRes public static final int _196sdp = 2131099753;
        @DimenRes public static final int _197sdp = 2131099754;
        @DimenRes public static final int _198sdp = 2131099755;
        @DimenRes public static final int _199sdp = 2131099756;
        @DimenRes public static final int _19sdp = 2131099757;
        /**
         * _1sdp gets 2131099758, after _199sdp and _19sdp. Any digit sorts before s, so a
         * single-digit name ends its own group instead of opening the list.
         */
        @DimenRes public static final int _1sdp = 2131099758;
        @DimenRes public static final int _200sdp = 2131099759;
        @DimenRes public static final int _201sdp = 2131099760;
        @DimenRes public static final int _202sdp = 2131099761;
        @DimenRes public static final int _203sdp = 2131099762;
        @DimenRes public static final int _204sdp = 2131099763;
        @DimenRes public static final int _205sdp = 2131099764;
        @DimenRes public static final int _206sdp = 2131099765;
        @DimenRes public static final int _207sdp = 2131099766;
        @DimenRes public static final int _208sdp = 2131099767;
        @DimenRes public static final int _209sdp = 2131099768;
        @DimenRes public static final int _20sdp = 2131099769;
        @DimenRes public static final int _210sdp = 2131099770;
        @DimenRes public static final int _211sdp = 2131099771;
        @DimenRes public static final int _212sdp = 2131099772;
        @DimenRes public static final int _213sdp = 2131099773;
        @DimenRes public static final int _214sdp = 2131099774;
        @DimenRes public static final int _215sdp = 2131099775;
        @DimenRes public static final int _216sdp = 2131099776;
        @DimenRes public static final int _217sdp = 2131099777;
        @DimenRes public static final int _218sdp = 2131099778;
        @DimenRes public static final int _219sdp = 2131099779;
        @DimenRes public static final int _21sdp = 2131099780;
        @DimenRes public static final int _220sdp = 2131099781;
        @DimenRes public static final int _221sdp = 2131099782;
        @DimenRes public static final int _222sdp = 2131099783;
        @DimenRes public static final int _223sdp = 2131099784;
        @DimenRes public static final int _224sdp = 2131099785;
        @DimenRes public static final int _225sdp = 2131099786;
        @DimenRes public static final int _226sdp = 2131099787;
        @DimenRes public static final int _227sdp = 2131099788;
        @DimenRes public static final int _228sdp = 2131099789;
        @DimenRes public static final int _229sdp = 2131099790;
        @DimenRes public static final int _22sdp = 2131099791;
        @DimenRes public static final int _230sdp = 2131099792;
        @DimenRes public static final int _231sdp = 2131099793;
        @DimenRes public static final int _232sdp = 2131099794;
        @DimenRes public static final int _233sdp = 2131099795;
        @DimenRes public static final int _234sdp = 2131099796;
        @DimenRes public static final int _235sdp = 2131099797;
        @DimenRes public static final int _236sdp = 2131099798;
        @DimenRes public static final int _237sdp = 2131099799;
        @DimenRes public static final int _238sdp = 2131099800;
        @DimenRes public static final int _239sdp = 2131099801;
        @DimenRes public static final int _23sdp = 2131099802;
        @DimenRes public static final int _240sdp = 2131099803;
        @DimenRes public static final int _241sdp = 2131099804;
        @DimenRes public static final int _242sdp = 2131099805;
        @DimenRes public static final int _243sdp = 2131099806;
        @DimenRes public static final int _244sdp = 2131099807;
        @DimenRes public static final int _245sdp = 2131099808;
        @DimenRes public static final int _246sdp = 2131099809;
        @DimenRes public static final int _247sdp = 2131099810;
        @DimenRes public static final int _248sdp = 2131099811;
        @DimenRes public static final int _249sdp = 2131099812;
        @DimenRes public static final int _24sdp = 2131099813;
        @DimenRes public static final int _250sdp = 2131099814;
        @DimenRes public static final int _251sdp = 2131099815;
        @DimenRes public static final int _252sdp = 2131099816;
        @DimenRes public static final int _253sdp = 2131099817;
        @DimenRes public static final int _254sdp = 2131099818;
        @DimenRes public static final int _255sdp = 2131099819;
        @DimenRes public static final int _256sdp = 2131099820;
        @DimenRes public static final int _257sdp = 2131099821;
        @DimenRes public static final int _258sdp = 2131099822;
        @DimenRes public static final int _259sdp = 2131099823;
        @DimenRes public static final int _25sdp = 2131099824;
        @DimenRes public static final int _260sdp = 2131099825;
        @DimenRes public static final int _261sdp = 2131099826;
        @DimenRes public static final int _262sdp = 2131099827;
        @DimenRes public static final int _263sdp = 2131099828;
        @DimenRes public static final int _264sdp = 2131099829;
        @DimenRes public static final int _265sdp = 2131099830;
        @DimenRes public static final int _266sdp = 2131099831;
        @DimenRes public static final int _267sdp = 2131099832;
        @DimenRes public static final int _268sdp = 2131099833;
        @DimenRes public static final int _269sdp = 2131099834;
        @DimenRes public static final int _26sdp = 2131099835;
        @DimenRes public static final int _270sdp = 2131099836;
        @DimenRes public static final int _271sdp = 2131099837;
        @DimenRes public static final int _272sdp = 2131099838;
        @DimenRes public static final int _273sdp = 2131099839;
        @DimenRes public static final int _274sdp = 2131099840;
        @DimenRes public static final int _275sdp = 2131099841;
        @DimenRes public static final int _276sdp = 2131099842;
        @DimenRes public static final int _277sdp = 2131099843;
        @DimenRes public static final int _278sdp = 2131099844;
        @DimenRes public static final int _279sdp = 2131099845;
        @DimenRes public static final int _27sdp = 2131099846;
        @DimenRes public static final int _280sdp = 2131099847;
        @DimenRes public static final int _281sdp = 2131099848;
        @DimenRes public static final int _282sdp = 2131099849;
        @DimenRes public static final int _283sdp = 2131099850;
        @DimenRes public static final int _284sdp = 2131099851;
        @DimenRes public static final int _285sdp = 2131099852;
        @DimenRes public static final int _286sdp = 2131099853;
        @DimenRes public static final int _287sdp = 2131099854;
        @DimenRes public static final int _288sdp = 2131099855;
        @DimenRes public static final int _289sdp = 2131099856;
        @DimenRes public static final int _28sdp = 2131099857;
        @DimenRes public static final int _290sdp = 2131099858;
        @DimenRes public static final int _291sdp = 2131099859;
        @DimenRes public static final int _292sdp = 2131099860;
        @DimenRes public static final int _293sdp = 2131099861;
        @DimenRes public static final int _294sdp = 2131099862;
        @DimenRes public static final int _295sdp = 2131099863;
        @DimenRes public static final int _296sdp = 2131099864;
        @DimenRes public static final int _297sdp = 2131099865;
        @DimenRes public static final int _298sdp = 2131099866;
        @DimenRes public static final int _299sdp = 2131099867;
        @DimenRes public static final int _29sdp = 2131099868;
        @DimenRes public static final int _2sdp = 2131099869;
        @DimenRes public static final int _300sdp = 2131099870;
        @DimenRes public static final int _301sdp = 2131099871;
        @DimenRes public static final int _302sdp = 2131099872;
        @DimenRes public static final int _303sdp = 2131099873;
        @DimenRes public static final int _304sdp = 2131099874;
        @DimenRes public static final int _305sdp = 2131099875;
        @DimenRes public static final int _306sdp = 2131099876;
        @DimenRes public static final int _307sdp = 2131099877;
        @DimenRes public static final int _308sdp = 2131099878;
        @DimenRes public static final int _309sdp = 2131099879;
        @DimenRes public static final int _30sdp = 2131099880;
        @DimenRes public static final int _310sdp = 2131099881;
        @DimenRes public static final int _311sdp = 2131099882;
        @DimenRes public static final int _312sdp = 2131099883;
        @DimenRes public static final int _313sdp = 2131099884;
        @DimenRes public static final int _314sdp = 2131099885;
        @DimenRes public static final int _315sdp = 2131099886;
        @DimenRes public static final int _316sdp = 2131099887;
        @DimenRes public static final int _317sdp = 2131099888;
        @DimenRes public static final int _318sdp = 2131099889;
        @DimenRes public static final int _319sdp = 2131099890;
        @DimenRes public static final int _31sdp = 2131099891;
        @DimenRes public static final int _320sdp = 2131099892;
        @DimenRes public static final int _321sdp = 2131099893;
        @DimenRes public static final int _322sdp = 2131099894;
        @DimenRes public static final int _323sdp = 2131099895;
        @DimenRes public static final int _324sdp = 2131099896;
        @DimenRes public static final int _325sdp = 2131099897;
        @DimenRes public static final int _326sdp = 2131099898;
        @DimenRes public static final int _327sdp = 2131099899;
        @DimenRes public static final int _328sdp = 2131099900;
        @DimenRes public static final int _329sdp = 2131099901;
        @DimenRes public static final int _32sdp = 2131099902;
        @DimenRes public static final int _330sdp = 2131099903;
        @DimenRes public static final int _331sdp = 2131099904;
        @DimenRes public static final int _332sdp = 2131099905;
        @DimenRes public static final int _333sdp = 2131099906;
        @DimenRes public static final int _334sdp = 2131099907;
        @DimenRes public static final int _335sdp = 2131099908;
        @DimenRes public static final int _336sdp = 2131099909;
        @DimenRes public static final int _337sdp = 2131099910;
        @DimenRes public static final int _338sdp = 2131099911;
        @DimenRes public static final int _339sdp = 2131099912;
        @DimenRes public static final int _33sdp = 2131099913;
        @DimenRes public static final int _340sdp = 2131099914;
        @DimenRes public static final int _341sdp = 2131099915;
        @DimenRes public static final int _342sdp = 2131099916;
        @DimenRes public static final int _343sdp = 2131099917;
        @DimenRes public static final int _344sdp = 2131099918;
        @DimenRes public static final int _345sdp = 2131099919;
        @DimenRes public static final int _346sdp = 2131099920;
        @DimenRes public static final int _347sdp = 2131099921;
        @DimenRes public static final int _348sdp = 2131099922;
        @DimenRes public static final int _349sdp = 2131099923;
        @DimenRes public static final int _34sdp = 2131099924;
        @DimenRes public static final int _350sdp = 2131099925;
        @DimenRes public static final int _351sdp = 2131099926;
        @DimenRes public static final int _352sdp = 2131099927;
        @DimenRes public static final int _353sdp = 2131099928;
        @DimenRes public static final int _354sdp = 2131099929;
        @DimenRes public static final int _355sdp = 2131099930;
        @DimenRes public static final int _356sdp = 2131099931;
        @DimenRes public static final int _357sdp = 2131099932;
        @DimenRes public static final int _358sdp = 2131099933;
        @DimenRes public static final int _359sdp = 2131099934;
        @DimenRes public static final int _35sdp = 2131099935;
        @DimenRes public static final int _360sdp = 2131099936;
        @DimenRes public static final int _361sdp = 2131099937;
        @DimenRes public static final int _362sdp = 2131099938;
        @DimenRes public static final int _363sdp = 2131099939;
        @DimenRes public static final int _364sdp = 2131099940;
        @DimenRes public static final int _365sdp = 2131099941;
        @DimenRes public static final int _366sdp = 2131099942;
        @DimenRes public static final int _367sdp = 2131099943;
        @DimenRes public static final int _368sdp = 2131099944;
        @DimenRes public static final int _369sdp = 2131099945;
        @DimenRes public static final int _36sdp = 2131099946;
        @DimenRes public static final int _370sdp = 2131099947;
        @DimenRes public static final int _371sdp = 2131099948;
        @DimenRes public static final int _372sdp = 2131099949;
        @DimenRes public static final int _373sdp = 2131099950;
        @DimenRes public static final int _374sdp = 2131099951;
        @DimenRes public static final int _375sdp = 2131099952;
        @DimenRes public static final int _376sdp = 2131099953;
        @DimenRes public static final int _377sdp = 2131099954;
        @DimenRes public static final int _378sdp = 2131099955;
        @DimenRes public static final int _379sdp = 2131099956;
        @DimenRes public static final int _37sdp = 2131099957;
        @DimenRes public static final int _380sdp = 2131099958;
        @DimenRes public static final int _381sdp = 2131099959;
        @DimenRes public static final int _382sdp = 2131099960;
        @DimenRes public static final int _383sdp = 2131099961;
        @DimenRes public static final int _384sdp = 2131099962;
        @DimenRes public static final int _385sdp = 2131099963;
        @DimenRes public static final int _386sdp = 2131099964;
        @DimenRes public static final int _387sdp = 2131099965;
        @DimenRes public static final int _388sdp = 2131099966;
        @DimenRes public static final int _389sdp = 2131099967;
        @DimenRes public static final int _38sdp = 2131099968;
        @DimenRes public static final int _390sdp = 2131099969;
        @DimenRes public static final int _391sdp = 2131099970;
        @DimenRes public static final int _392sdp = 2131099971;
        @DimenRes public static final int _393sdp = 2131099972;
        @DimenRes public static final int _394sdp = 2131099973;
        @DimenRes public static final int _395sdp = 2131099974;
        @DimenRes public static final int _396sdp = 2131099975;
        @DimenRes public static final int _397sdp = 2131099976;
        @DimenRes public static final int _398sdp = 2131099977;
        @DimenRes public static final int _399sdp = 2131099978;
        @DimenRes public static final int _39sdp = 2131099979;
        @DimenRes public static final int _3sdp = 2131099980;
        @DimenRes public static final int _400sdp = 2131099981;
        @DimenRes public static final int _401sdp = 2131099982;
        @DimenRes public static final int _402sdp = 2131099983;
        @DimenRes public static final int _403sdp = 2131099984;
        @DimenRes public static final int _404sdp = 2131099985;
        @DimenRes public static final int _405sdp = 2131099986;
        @DimenRes public static final int _406sdp = 2131099987;
        @DimenRes public static final int _407sdp = 2131099988;
        @DimenRes public static final int _408sdp = 2131099989;
        @DimenRes public static final int _409sdp = 2131099990;
        @DimenRes public static final int _40sdp = 2131099991;
        @DimenRes public static final int _410sdp = 2131099992;
        @DimenRes public static final int _411sdp = 2131099993;
        @DimenRes public static final int _412sdp = 2131099994;
        @DimenRes public static final int _413sdp = 2131099995;
        @DimenRes public static final int _414sdp = 2131099996;
        @DimenRes public static final int _415sdp = 2131099997;
        @DimenRes public static final int _416sdp = 2131099998;
        @DimenRes public static final int _417sdp = 2131099999;
        @DimenRes public static final int _418sdp = 2131100000;
        @DimenRes public static final int _419sdp = 2131100001;
        @DimenRes public static final int _41sdp = 2131100002;
        @DimenRes public static final int _420sdp = 2131100003;
        @DimenRes public static final int _421sdp = 2131100004;
        @DimenRes public static final int _422sdp = 2131100005;
        @DimenRes public static final int _423sdp = 2131100006;
        @DimenRes public static final int _424sdp = 2131100007;
        @DimenRes public static final int _425sdp = 2131100008;
        @DimenRes public static final int _426sdp = 2131100009;
        @DimenRes public static final int _427sdp = 2131100010;
        @DimenRes public static final int _428sdp = 2131100011;
        @DimenRes public static final int _429sdp = 2131100012;
        @DimenRes public static final int _42sdp = 2131100013;
        @DimenRes public static final int _430sdp = 2131100014;
        @DimenRes public static final int _431sdp = 2131100015;
        @DimenRes public static final int _432sdp = 2131100016;
        @DimenRes public static final int _433sdp = 2131100017;
        @DimenRes public static final int _434sdp = 2131100018;
        @DimenRes public static final int _435sdp = 2131100019;
        @DimenRes public static final int _436sdp = 2131100020;
        @DimenRes public static final int _437sdp = 2131100021;
        @DimenRes public static final int _438sdp = 2131100022;
        @DimenRes public static final int _439sdp = 2131100023;
        @DimenRes public static final int _43sdp = 2131100024;
        @DimenRes public static final int _440sdp = 2131100025;
        @DimenRes public static final int _441sdp = 2131100026;
        @DimenRes public static final int _442sdp = 2131100027;
        @DimenRes public static final int _443sdp = 2131100028;
        @DimenRes public static final int _444sdp = 2131100029;
        @DimenRes public static final int _445sdp = 2131100030;
        @DimenRes public static final int _446sdp = 2131100031;
        @DimenRes public static final int _447sdp = 2131100032;
        @DimenRes public static final int _448sdp = 2131100033;
        @DimenRes public static final int _449sdp = 2131100034;
        @DimenRes public static final int _44sdp = 2131100035;
        @DimenRes public static final int _450sdp = 2131100036;
        @DimenRes public static final int _451sdp = 2131100037;
        @DimenRes public static final int _452sdp = 2131100038;
        @DimenRes public static final int _453sdp = 2131100039;
        @DimenRes public static final int _454sdp = 2131100040;
        @DimenRes public static final int _455sdp = 2131100041;
        @DimenRes public static final int _456sdp = 2131100042;
        @DimenRes public static final int _457sdp = 2131100043;
        @DimenRes public static final int _458sdp = 2131100044;
        @DimenRes public static final int _459sdp = 2131100045;
        @DimenRes public static final int _45sdp = 2131100046;
        @DimenRes public static final int _460sdp = 2131100047;
        @DimenRes public static final int _461sdp = 2131100048;
        @DimenRes public static final int _462sdp = 2131100049;
        @DimenRes public static final int _463sdp = 2131100050;
        @DimenRes public static final int _464sdp = 2131100051;
        @DimenRes public static final int _465sdp = 2131100052;
        @DimenRes public static final int _466sdp = 2131100053;
        @DimenRes public static final int _467sdp = 2131100054;
        @DimenRes public static final int _468sdp = 2131100055;
        @DimenRes public static final int _469sdp = 2131100056;
        @DimenRes public static final int _46sdp = 2131100057;
        @DimenRes public static final int _470sdp = 2131100058;
        @DimenRes public static final int _471sdp = 2131100059;
        @DimenRes public static final int _472sdp = 2131100060;
        @DimenRes public static final int _473sdp = 2131100061;
        @DimenRes public static final int _474sdp = 2131100062;
        @DimenRes public static final int _475sdp = 2131100063;
        @DimenRes public static final int _476sdp = 2131100064;
        @DimenRes public static final int _477sdp = 2131100065;
        @DimenRes public static final int _478sdp = 2131100066;
        @DimenRes public static final int _479sdp = 2131100067;
        @DimenRes public static final int _47sdp = 2131100068;
        @DimenRes public static final int _480sdp = 2131100069;
        @DimenRes public static final int _481sdp = 2131100070;
        @DimenRes public static final int _482sdp = 2131100071;
        @DimenRes public static final int _483sdp = 2131100072;
        @DimenRes public static final int _484sdp = 2131100073;
        @DimenRes public static final int _485sdp = 2131100074;
        @DimenRes public static final int _486sdp = 2131100075;
        @DimenRes public static final int _487sdp = 2131100076;
        @DimenRes public static final int _488sdp = 2131100077;
        @DimenRes public static final int _489sdp = 2131100078;
        @DimenRes public static final int _48sdp = 2131100079;
        @DimenRes public static final int _490sdp = 2131100080;
        @DimenRes public static final int _491sdp = 2131100081;
        @DimenRes public static final int _492sdp = 2131100082;
        @DimenRes public static final int _493sdp = 2131100083;
        @DimenRes public static final int _494sdp = 2131100084;
        @DimenRes public static final int _495sdp = 2131100085;
        @DimenRes public static final int _496sdp = 2131100086;
        @DimenRes public static final int _497sdp = 2131100087;
        @DimenRes public static final int _498sdp = 2131100088;
        @DimenRes public static final int _499sdp = 2131100089;
        @DimenRes public static final int _49sdp = 2131100090;
        @DimenRes public static final int _4sdp = 2131100091;
        @DimenRes public static final int _500sdp = 2131100092;
        @DimenRes public static final int _501sdp = 2131100093;
        @DimenRes public static final int _502sdp = 2131100094;
        @DimenRes public static final int _503sdp = 2131100095;
        @DimenRes public static final int _504sdp = 2131100096;
        @DimenRes public static final int _505sdp = 2131100097;
        @DimenRes public static final int _506sdp = 2131100098;
        @DimenRes public static final int _507sdp = 2131100099;
        @DimenRes public static final int _508sdp = 2131100100;
        @DimenRes public static final int _509sdp = 2131100101;
        @DimenRes public static final int _50sdp = 2131100102;
        @DimenRes public static final int _510sdp = 2131100103;
        @DimenRes public static final int _511sdp = 2131100104;
        @DimenRes public static final int _512sdp = 2131100105;
        @DimenRes public static final int _513sdp = 2131100106;
        @DimenRes public static final int _514sdp = 2131100107;
        @DimenRes public static final int _515sdp = 2131100108;
        @DimenRes public static final int _516sdp = 2131100109;
        @DimenRes public static final int _517sdp = 2131100110;
        @DimenRes public static final int _518sdp = 2131100111;
        @DimenRes public static final int _519sdp = 2131100112;
        @DimenRes public static final int _51sdp = 2131100113;
        @DimenRes public static final int _520sdp = 2131100114;
        @DimenRes public static final int _521sdp = 2131100115;
        @DimenRes public static final int _522sdp = 2131100116;
        @DimenRes public static final int _523sdp = 2131100117;
        @DimenRes public static final int _524sdp = 2131100118;
        @DimenRes public static final int _525sdp = 2131100119;
        @DimenRes public static final int _526sdp = 2131100120;
        @DimenRes public static final int _527sdp = 2131100121;
        @DimenRes public static final int _528sdp = 2131100122;
        @DimenRes public static final int _529sdp = 2131100123;
        @DimenRes public static final int _52sdp = 2131100124;
        @DimenRes public static final int _530sdp = 2131100125;
        @DimenRes public static final int _531sdp = 2131100126;
        @DimenRes public static final int _532sdp = 2131100127;
        @DimenRes public static final int _533sdp = 2131100128;
        @DimenRes public static final int _534sdp = 2131100129;
        @DimenRes public static final int _535sdp = 2131100130;
        @DimenRes public static final int _536sdp = 2131100131;
        @DimenRes public static final int _537sdp = 2131100132;
        @DimenRes public static final int _538sdp = 2131100133;
        @DimenRes public static final int _539sdp = 2131100134;
        @DimenRes public static final int _53sdp = 2131100135;
        @DimenRes public static final int _540sdp = 2131100136;
        @DimenRes public static final int _541sdp = 2131100137;
        @DimenRes public static final int _542sdp = 2131100138;
        @DimenRes public static final int _543sdp = 2131100139;
        @DimenRes public static final int _544sdp = 2131100140;
        @DimenRes public static final int _545sdp = 2131100141;
        @DimenRes public static final int _546sdp = 2131100142;
        @DimenRes public static final int _547sdp = 2131100143;
        @DimenRes public static final int _548sdp = 2131100144;
        @DimenRes public static final int _549sdp = 2131100145;
        @DimenRes public static final int _54sdp = 2131100146;
        @DimenRes public static final int _550sdp = 2131100147;
        @DimenRes public static final int _551sdp = 2131100148;
        @DimenRes public static final int _552sdp = 2131100149;
        @DimenRes public static final int _553sdp = 2131100150;
        @DimenRes public static final int _554sdp = 2131100151;
        @DimenRes public static final int _555sdp = 2131100152;
        @DimenRes public static final int _556sdp = 2131100153;
        @DimenRes public static final int _557sdp = 2131100154;
        @DimenRes public static final int _558sdp = 2131100155;
        @DimenRes public static final int _559sdp = 2131100156;
        @DimenRes public static final int _55sdp = 2131100157;
        @DimenRes public static final int _560sdp = 2131100158;
        @DimenRes public static final int _561sdp = 2131100159;
        @DimenRes public static final int _562sdp = 2131100160;
        @DimenRes public static final int _563sdp = 2131100161;
        @DimenRes public static final int _564sdp = 2131100162;
        @DimenRes public static final int _565sdp = 2131100163;
        @DimenRes public static final int _566sdp = 2131100164;
        @DimenRes public static final int _567sdp = 2131100165;
        @DimenRes public static final int _568sdp = 2131100166;
        @DimenRes public static final int _569sdp = 2131100167;
        @DimenRes public static final int _56sdp = 2131100168;
        @DimenRes public static final int _570sdp = 2131100169;
        @DimenRes public static final int _571sdp = 2131100170;
        @DimenRes public static final int _572sdp = 2131100171;
        @DimenRes public static final int _573sdp = 2131100172;
        @DimenRes public static final int _574sdp = 2131100173;
        @DimenRes public static final int _575sdp = 2131100174;
        @DimenRes public static final int _576sdp = 2131100175;
        @DimenRes public static final int _577sdp = 2131100176;
        @DimenRes public static final int _578sdp = 2131100177;
        @DimenRes public static final int _579sdp = 2131100178;
        @DimenRes public static final int _57sdp = 2131100179;
        @DimenRes public static final int _580sdp = 2131100180;
        @DimenRes public static final int _581sdp = 2131100181;
        @DimenRes public static final int _582sdp = 2131100182;
        @DimenRes public static final int _583sdp = 2131100183;
        @DimenRes public static final int _584sdp = 2131100184;
        @DimenRes public static final int _585sdp = 2131100185;
        @DimenRes public static final int _586sdp = 2131100186;
        @DimenRes public static final int _587sdp = 2131100187;
        @DimenRes public static final int _588sdp = 2131100188;
        @DimenRes public static final int _589sdp = 2131100189;
        @DimenRes public static final int _58sdp = 2131100190;
        @DimenRes public static final int _590sdp = 2131100191;
        @DimenRes public static final int _591sdp = 2131100192;
        @DimenRes public static final int _592sdp = 2131100193;
        @DimenRes public static final int _593sdp = 2131100194;
        @DimenRes public static final int _594sdp = 2131100195;
        @DimenRes public static final int _595sdp = 2131100196;
        @DimenRes public static final int _596sdp = 2131100197;
        @DimenRes public static final int _597sdp = 2131100198;
        @DimenRes public static final int _598sdp = 2131100199;
        @DimenRes public static final int _599sdp = 2131100200;
        @DimenRes public static final int _59sdp = 2131100201;
        @DimenRes public static final int _5sdp = 2131100202;
        /**
         * The largest positive size name. No field such as _601sdp is declared, so a reference
         * beyond 600 fails to compile rather than resolving to some other size.
         */
        @DimenRes public static final int _600sdp = 2131100203;
        /**
         * _60sdp (2131100204) immediately follows _600sdp. When two names share the _60 prefix,
         * text order puts the longer one first, because 0 sorts before s.
         */
        @DimenRes public static final int _60sdp = 2131100204;
        @DimenRes public static final int _61sdp = 2131100205;
        @DimenRes public static final int _62sdp = 2131100206;
        @DimenRes public static final int _63sdp = 2131100207;
        @DimenRes public static final int _64sdp = 2131100208;
        @DimenRes public static final int _65sdp = 2131100209;
        @DimenRes public static final int _66sdp = 2131100210;
        @DimenRes public static final int _67sdp = 2131100211;
        @DimenRes public static final int _68sdp = 2131100212;
        @DimenRes public static final int _69sdp = 2131100213;
        @DimenRes public static final int _6sdp = 2131100214;
        @DimenRes public static final int _70sdp = 2131100215;
        @DimenRes public static final int _71sdp = 2131100216;
        @DimenRes public static final int _72sdp = 2131100217;
        @DimenRes public static final int _73sdp = 2131100218;
        @DimenRes public static final int _74sdp = 2131100219;
        @DimenRes public static final int _75sdp = 2131100220;
        @DimenRes public static final int _76sdp = 2131100221;
        @DimenRes public static final int _77sdp = 2131100222;
        @DimenRes public static final int _78sdp = 2131100223;
        @DimenRes public static final int _79sdp = 2131100224;
        @DimenRes public static final int _7sdp = 2131100225;
        @DimenRes public static final int _80sdp = 2131100226;
        @DimenRes public static final int _81sdp = 2131100227;
        @DimenRes public static final int _82sdp = 2131100228;
        @DimenRes public static final int _83sdp = 2131100229;
        @DimenRes public static final int _84sdp = 2131100230;
        @DimenRes public static final int _85sdp = 2131100231;
        @DimenRes public static final int _86sdp = 2131100232;
        @DimenRes public static final int _87sdp = 2131100233;
        @DimenRes public static final int _88sdp = 2131100234;
        @DimenRes public static final int _89sdp = 2131100235;
        @DimenRes public static final int _8sdp = 2131100236;
        @DimenRes public static final int _90sdp = 2131100237;
        @DimenRes public static final int _91sdp = 2131100238;
        @DimenRes public static final int _92sdp = 2131100239;
        @DimenRes public static final int _93sdp = 2131100240;
        @DimenRes public static final int _94sdp = 2131100241;
        @DimenRes public static final int _95sdp = 2131100242;
        @DimenRes public static final int _96sdp = 2131100243;
        @DimenRes public static final int _97sdp = 2131100244;
        @DimenRes public static final int _98sdp = 2131100245;
        @DimenRes public static final int _99sdp = 2131100246;
        @DimenRes public static final int _9sdp = 2131100247;
        /**
         * Negative sizes start here at 2131100248, after every digit-led name, because m sorts
         * after all digits. _minus10sdp comes before _minus1sdp for the same text-order reason as
         * the positive names, and the largest magnitude declared is _minus60sdp.
         */
        @DimenRes public static final int _minus10sdp = 2131100248;
        @DimenRes public static final int _minus11sdp = 2131100249;
        @DimenRes public static final int _minus12sdp = 2131100250;
        @DimenRes public static final int _minus13sdp = 2131100251;
        @DimenRes public static final int _minus14sdp = 2131100252;
        @DimenRes public static final int _minus15sdp = 2131100253;
        @DimenRes public static final int _minus16sdp = 2131100254;
        @DimenRes public static final int _minus17sdp = 2131100255;
        @DimenRes public static final int _minus18sdp = 2131100256;
        @DimenRes public static final int _minus19sdp = 2131100257;
        @DimenRes public static final int _minus1sdp = 2131100258;
        @DimenRes public static final int _minus20sdp = 2131100259;
        @DimenRes public static final int _minus21sdp = 2131100260;
        @DimenRes public static final int _minus22sdp = 2131100261;
        @DimenRes public static final int _minus23sdp = 2131100262;
        @DimenRes public static final int _minus24sdp = 2131100263;
        @DimenRes public static final int _minus25sdp = 2131100264;
        @DimenRes public static final int _minus26sdp = 2131100265;
        @DimenRes public static final int _minus27sdp = 2131100266;
        @DimenRes public static final int _minus28sdp = 2131100267;
        @DimenRes public static final int _minus29sdp = 2131100268;
        @DimenRes public static final int _minus2sdp = 2131100269;
        @DimenRes public static final int _minus30sdp = 2131100270;
        @DimenRes public static final int _minus31sdp = 2131100271;
        @DimenRes public static final int _minus32sdp = 2131100272;
        @DimenRes public static final int _minus33sdp = 2131100273;
        @DimenRes public static final int _minus34sdp = 2131100274;
        @DimenRes public static final int _minus35sdp = 2131100275;
        @DimenRes public static final int _minus36sdp = 2131100276;
        @DimenRes public static final int _minus37sdp = 2131100277;
        @DimenRes public static final int _minus38sdp = 2131100278;
        @DimenRes public static final int _minus39sdp = 2131100279;
        @DimenRes public static final int _minus3sdp = 2131100280;
        @DimenRes public static final int _minus40sdp = 2131100281;
        @DimenRes public static final int _minus41sdp = 2131100282;
        @DimenRes public static final int _minus42sdp = 2131100283;
        @DimenRes public static final int _minus43sdp = 2131100284;
        @DimenRes public static final int _minus44sdp = 2131100285;
        @DimenRes public static final int _minus45sdp = 2131100286;
        @DimenRes public static final int _minus46sdp = 2131100287;
        @DimenRes public static final int _minus47sdp = 2131100288;
        @DimenRes public static final int _minus48sdp = 2131100289;
        @DimenRes public static final int _minus49sdp = 2131100290;
        @DimenRes public static final int _minus4sdp = 2131100291;
        @DimenRes public static final int _minus50sdp = 2131100292;
        @DimenRes public static final int _minus51sdp = 2131100293;
        @DimenRes public static final int _minus52sdp = 2131100294;
        @DimenRes public static final int _minus53sdp = 2131100295;
        @DimenRes public static final int _minus54sdp = 2131100296;
        @DimenRes public static final int _minus55sdp = 2131100297;
        @DimenRes public static final int _minus56sdp = 2131100298;
        @DimenRes public static final int _minus57sdp = 2131100299;
        @DimenRes public static final int _minus58sdp = 2131100300;
        @DimenRes public static final int _minus59sdp = 2131100301;
        @DimenRes public static final int _minus5sdp = 2131100302;
        @DimenRes public static final int _minus60sdp = 2131100303;
        @DimenRes public static final int _minus6sdp = 2131100304;
        @DimenRes public static final int _minus7sdp = 2131100305;
        @DimenRes public static final int _minus8sdp = 2131100306;
        /**
         * The last negative size, 2131100307. The next field, alert_button, jumps to 2131100389,
         * so the named dimensions below are not contiguous with the numeric series.
         */
        @DimenRes public static final int _minus9sdp = 2131100307;
        @DimenRes public static final int alert_button = 2131100389;
        @DimenRes public static final int alert_heading = 2131100390;
        @DimenRes public static final int croll_app_height = 2131100408;
        @DimenRes public static final int first_screen_title = 2131100465;
        @DimenRes public static final int info_margin_left = 2131100486;
        @DimenRes public static final int info_margin_right = 2131100487;
        @DimenRes public static final int info_margin_top = 2131100488;
        @DimenRes public static final int info_version_name_font_size = 2131100489;
        /**
         * lrtbp_5 comes after lrtbp_25 by the same text ordering, at 2131100497. The five lrtbp_
         * fields are therefore not in numeric order of their suffixes.
         */
        @DimenRes public static final int lrtbp_10 = 2131100493;
        @DimenRes public static final int lrtbp_15 = 2131100494;
        @DimenRes public static final int lrtbp_20 = 2131100495;
        @DimenRes public static final int lrtbp_25 = 2131100496;
        @DimenRes public static final int lrtbp_5 = 2131100497;
        @DimenRes public static final int text_margin = 2131101143;
        /**
         * The txt_ fields run from 2131101152 to 2131101158 with no gap, while their suffixes
         * skip: 10, 16, 18, 20, 22, 24, 25. No txt_12 or txt_14 field exists, so such a reference
         * does not compile.
         */
        @DimenRes public static final int txt_10 = 2131101152;
        @DimenRes public static final int txt_16 = 2131101153;
        @DimenRes public static final int txt_18 = 2131101154;
        @DimenRes public static final int txt_20 = 2131101155;
        @DimenRes public static final int txt_22 = 2131101156;
        @DimenRes public static final int txt_24 = 2131101157;
        @DimenRes public static final int txt_25 = 2131101158;
        /**
         * wh_1 through wh_80_2 fill 2131101159 to 2131101174 consecutively. The ordering is
         * textual, so wh_1, wh_120, wh_150, wh_180 and wh_2 appear in that order.
         */
        @DimenRes public static final int wh_1 = 2131101159;
        @DimenRes public static final int wh_120 = 2131101160;
        @DimenRes public static final int wh_150 = 2131101161;
        @DimenRes public static final int wh_180 = 2131101162;
        @DimenRes public static final int wh_2 = 2131101163;
        @DimenRes public static final int wh_200 = 2131101164;
        @DimenRes public static final int wh_300 = 2131101165;
        @DimenRes public static final int wh_35 = 2131101166;
        @DimenRes public static final int wh_350 = 2131101167;
        @DimenRes public static final int wh_40 = 2131101168;
        @DimenRes public static final int wh_50 = 2131101169;
        /**
         * wh_50 and wh_50_1 are separate ids, 2131101169 and 2131101170, as are wh_80_1 and
         * wh_80_2. Nothing in this class relates a suffixed field's value to the unsuffixed one.
         */
        @DimenRes public static final int wh_50_1 = 2131101170;
        @DimenRes public static final int wh_60 = 2131101171;
        @DimenRes public static final int wh_70 = 2131101172;
        @DimenRes public static final int wh_80_1 = 2131101173;
        @DimenRes public static final int wh_80_2 = 2131101174;

        private dimen() {}
    }

    public static final class drawable {
        /**
         * The lowest drawable id, 2131165363. Names with an underscore after diya come before the
         * diyalib names, since the underscore sorts before lowercase letters. That is why
         * diyalibgrowarrow and diyalibwhatsapp close the holder.
         */
        @DrawableRes public static final int diya_app_logo = 2131165363;
        @DrawableRes public static final int diya_badge_background = 2131165364;
        @DrawableRes public static final int diya_bg_overlay = 2131165365;
        @DrawableRes public static final int diya_bg_style_youtube = 2131165366;
        @DrawableRes public static final int diya_card_bg = 2131165367;
        @DrawableRes public static final int diya_close_bg = 2131165368;
        @DrawableRes public static final int diya_collapse_gradient = 2131165369;
        @DrawableRes public static final int diya_icon_about_us = 2131165371;
        @DrawableRes public static final int diya_icon_available = 2131165372;
        @DrawableRes public static final int diya_icon_back_arrow = 2131165373;
        @DrawableRes public static final int diya_icon_banner = 2131165374;
        @DrawableRes public static final int diya_icon_cancel_refund = 2131165375;
        @DrawableRes public static final int diya_icon_close = 2131165376;
        @DrawableRes public static final int diya_icon_delete = 2131165377;
        @DrawableRes public static final int diya_icon_delete_small = 2131165378;
        @DrawableRes public static final int diya_icon_doller = 2131165379;
        @DrawableRes public static final int diya_icon_down_arrow = 2131165380;
        @DrawableRes public static final int diya_icon_down_arrow_raw = 2131165381;
        @DrawableRes public static final int diya_icon_down_raw = 2131165382;
        @DrawableRes public static final int diya_icon_edit = 2131165383;
        @DrawableRes public static final int diya_icon_fav = 2131165384;
        @DrawableRes public static final int diya_icon_feedback = 2131165385;
        @DrawableRes public static final int diya_icon_gunuine = 2131165386;
        @DrawableRes public static final int diya_icon_heart = 2131165387;
        @DrawableRes public static final int diya_icon_information = 2131165388;
        @DrawableRes public static final int diya_icon_keyboard_voice = 2131165389;
        @DrawableRes public static final int diya_icon_language = 2131165390;
        @DrawableRes public static final int diya_icon_limited = 2131165391;
        @DrawableRes public static final int diya_icon_loading = 2131165392;
        @DrawableRes public static final int diya_icon_marker_active = 2131165393;
        @DrawableRes public static final int diya_icon_menu = 2131165394;
        @DrawableRes public static final int diya_icon_mobile = 2131165395;
        @DrawableRes public static final int diya_icon_more_apps = 2131165396;
        @DrawableRes public static final int diya_icon_nav_account_circle = 2131165397;
        @DrawableRes public static final int diya_icon_nav_blog = 2131165398;
        @DrawableRes public static final int diya_icon_nav_my_order = 2131165399;
        @DrawableRes public static final int diya_icon_nav_wishlist = 2131165400;
        @DrawableRes public static final int diya_icon_notifcation = 2131165401;
        @DrawableRes public static final int diya_icon_outofstock = 2131165402;
        @DrawableRes public static final int diya_icon_phone = 2131165403;
        @DrawableRes public static final int diya_icon_play = 2131165404;
        @DrawableRes public static final int diya_icon_privacy = 2131165405;
        @DrawableRes public static final int diya_icon_quality = 2131165406;
        @DrawableRes public static final int diya_icon_radio_checked = 2131165407;
        @DrawableRes public static final int diya_icon_radio_uncheck = 2131165408;
        @DrawableRes public static final int diya_icon_right_arrow = 2131165409;
        @DrawableRes public static final int diya_icon_round = 2131165410;
        @DrawableRes public static final int diya_icon_search = 2131165411;
        @DrawableRes public static final int diya_icon_share = 2131165412;
        @DrawableRes public static final int diya_icon_shipping = 2131165413;
        @DrawableRes public static final int diya_icon_shopping_cart = 2131165414;
        @DrawableRes public static final int diya_icon_shopping_cart_black = 2131165415;
        @DrawableRes public static final int diya_icon_spinner_bg = 2131165416;
        @DrawableRes public static final int diya_icon_star_rate = 2131165417;
        @DrawableRes public static final int diya_icon_telugu_letter = 2131165418;
        @DrawableRes public static final int diya_icon_terms = 2131165419;
        @DrawableRes public static final int diya_icon_truck = 2131165420;
        @DrawableRes public static final int diya_icon_unfav = 2131165421;
        @DrawableRes public static final int diya_image_address_empty = 2131165422;
        @DrawableRes public static final int diya_image_bg_template_10 = 2131165423;
        @DrawableRes public static final int diya_image_cart_empty = 2131165424;
        @DrawableRes public static final int diya_image_loading = 2131165425;
        @DrawableRes public static final int diya_image_marker = 2131165426;
        @DrawableRes public static final int diya_image_mobile_verify = 2131165427;
        @DrawableRes public static final int diya_image_net_check = 2131165428;
        @DrawableRes public static final int diya_image_otp_verify = 2131165429;
        @DrawableRes public static final int diya_image_single_text_image = 2131165430;
        @DrawableRes public static final int diya_image_something_wrong = 2131165431;
        @DrawableRes public static final int diya_image_top3_eight = 2131165432;
        @DrawableRes public static final int diya_image_top3_five = 2131165433;
        @DrawableRes public static final int diya_image_top3_four = 2131165434;
        @DrawableRes public static final int diya_image_top3_nine = 2131165435;
        @DrawableRes public static final int diya_image_top3_one = 2131165436;
        @DrawableRes public static final int diya_image_top3_seven = 2131165437;
        @DrawableRes public static final int diya_image_top3_six = 2131165438;
        @DrawableRes public static final int diya_image_top3_ten = 2131165439;
        @DrawableRes public static final int diya_image_top3_three = 2131165440;
        @DrawableRes public static final int diya_image_top3_two = 2131165441;
        @DrawableRes public static final int diya_image_wishlist_empty = 2131165442;
        @DrawableRes public static final int diya_lib_addcart_dynamic_button = 2131165443;
        @DrawableRes public static final int diya_lib_bg_card_white = 2131165444;
        @DrawableRes public static final int diya_lib_bg_circle_orange = 2131165445;
        @DrawableRes public static final int diya_lib_bg_shape_rectangle = 2131165446;
        @DrawableRes public static final int diya_lib_bg_shape_rectangle_green = 2131165447;
        @DrawableRes public static final int diya_lib_bg_shape_rectangle_green_white = 2131165448;
        @DrawableRes public static final int diya_lib_bg_shape_rectangle_grey = 2131165449;
        @DrawableRes public static final int diya_lib_bg_shape_rectangle_orange = 2131165450;
        @DrawableRes public static final int diya_lib_bg_shape_rectangle_orange_half = 2131165451;
        @DrawableRes public static final int diya_lib_bg_shape_rectangle_orange_white = 2131165452;
        @DrawableRes public static final int diya_lib_bg_shape_rectangle_red = 2131165453;
        @DrawableRes public static final int diya_lib_bg_shape_rectangle_red_white = 2131165454;
        @DrawableRes public static final int diya_lib_bg_shape_rectangle_with_orange = 2131165455;
        @DrawableRes public static final int diya_lib_buynow_dynamic_button = 2131165456;
        @DrawableRes public static final int diya_lib_card_12_background = 2131165457;
        @DrawableRes public static final int diya_lib_card_9_background = 2131165458;
        @DrawableRes public static final int diya_lib_card_delivery = 2131165459;
        @DrawableRes public static final int diya_lib_dashboard = 2131165460;
        @DrawableRes public static final int diya_lib_dotted_line = 2131165461;
        @DrawableRes public static final int diya_lib_icon_home = 2131165462;
        @DrawableRes public static final int diya_lib_icon_search = 2131165463;
        @DrawableRes public static final int diya_lib_icon_share = 2131165464;
        @DrawableRes public static final int diya_lib_offer_dynamic_button = 2131165465;
        @DrawableRes public static final int diya_lib_share_icon = 2131165466;
        /**
         * Four logos suffixed english, hindi, kanada and telugu are separate ids, 2131165467 to
         * 2131165470. Code choosing one by language has to map each language to a field itself,
         * because nothing in this class keys them.
         */
        @DrawableRes public static final int diya_logo_english = 2131165467;
        @DrawableRes public static final int diya_logo_hindi = 2131165468;
        @DrawableRes public static final int diya_logo_kanada = 2131165469;
        @DrawableRes public static final int diya_logo_telugu = 2131165470;
        @DrawableRes public static final int diya_rectangle_popup_bg = 2131165471;
        /**
         * Spelled diya_sampe_7, this field sorts before diya_sample_1 because e precedes l. A
         * reference written as diya_sample_7 does not compile, because no field with that name
         * exists.
         */
        @DrawableRes public static final int diya_sampe_7 = 2131165472;
        /**
         * The sample names are text-ordered too, as _1, _10, _11, _12, _13, _16, _17, _18, _2,
         * _21, _5, _6, _9. They occupy 2131165473 to 2131165485 without gaps.
         */
        @DrawableRes public static final int diya_sample_1 = 2131165473;
        @DrawableRes public static final int diya_sample_10 = 2131165474;
        @DrawableRes public static final int diya_sample_11 = 2131165475;
        @DrawableRes public static final int diya_sample_12 = 2131165476;
        @DrawableRes public static final int diya_sample_13 = 2131165477;
        @DrawableRes public static final int diya_sample_16 = 2131165478;
        @DrawableRes public static final int diya_sample_17 = 2131165479;
        @DrawableRes public static final int diya_sample_18 = 2131165480;
        @DrawableRes public static final int diya_sample_2 = 2131165481;
        @DrawableRes public static final int diya_sample_21 = 2131165482;
        @DrawableRes public static final int diya_sample_5 = 2131165483;
        @DrawableRes public static final int diya_sample_6 = 2131165484;
        @DrawableRes public static final int diya_sample_9 = 2131165485;
        @DrawableRes public static final int diya_shape_oval = 2131165486;
        @DrawableRes public static final int diya_shape_rect = 2131165487;
        @DrawableRes public static final int diya_tab_background_selected = 2131165489;
        @DrawableRes public static final int diya_tab_background_unselected = 2131165490;
        @DrawableRes public static final int diya_tab_color_selector = 2131165491;
        @DrawableRes public static final int diya_tag_bg = 2131165492;
        @DrawableRes public static final int diya_text_bg = 2131165493;
        @DrawableRes public static final int diya_trans_logo = 2131165494;
        @DrawableRes public static final int diyalibgrowarrow = 2131165495;
        @DrawableRes public static final int diyalibwhatsapp = 2131165496;

        private drawable() {}
    }

    public static final class id {
        @IdRes public static final int aboutus = 2131230736;
        @IdRes public static final int accelerate = 2131230737;
        @IdRes public static final int accelerateDecelerate = 2131230738;
        @IdRes public static final int activity_main_policy = 2131230801;
        @IdRes public static final int add_lay = 2131230805;
        @IdRes public static final int addcart = 2131230806;
        @IdRes public static final int agree_txt = 2131230815;
        @IdRes public static final int anticipate = 2131230824;
        @IdRes public static final int anticipateOvershoot = 2131230825;
        @IdRes public static final int appBarLayout = 2131230826;
        @IdRes public static final int appshare = 2131230830;
        @IdRes public static final int author = 2131230834;
        @IdRes public static final int auto = 2131230835;
        @IdRes public static final int availableicon = 2131230840;
        @IdRes public static final int availabletext = 2131230841;
        @IdRes public static final int back_and_forth = 2131230843;
        @IdRes public static final int billbreakup = 2131230859;
        @IdRes public static final int billsummary = 2131230860;
        @IdRes public static final int bottom = 2131230873;
        @IdRes public static final int bottom_to_top = 2131230874;
        @IdRes public static final int buynow = 2131230899;
        @IdRes public static final int cancelrefund = 2131230905;
        @IdRes public static final int caption = 2131230906;
        @IdRes public static final int card_add_cart = 2131230907;
        @IdRes public static final int card_buy = 2131230908;
        @IdRes public static final int card_invoice = 2131230910;
        @IdRes public static final int card_my_class = 2131230911;
        @IdRes public static final int card_pay = 2131230912;
        @IdRes public static final int card_remove = 2131230913;
        @IdRes public static final int card_search = 2131230915;
        @IdRes public static final int card_select = 2131230916;
        @IdRes public static final int card_select_lang = 2131230917;
        @IdRes public static final int card_send_otp = 2131230918;
        @IdRes public static final int card_track = 2131230919;
        @IdRes public static final int card_verify = 2131230920;
        @IdRes public static final int card_view = 2131230921;
        @IdRes public static final int card_view_products = 2131230922;
        @IdRes public static final int cardinvoice = 2131230924;
        @IdRes public static final int cardview = 2131230925;
        @IdRes public static final int cardviewnew = 2131230926;
        /**
         * cart_badge (2131230928) and wishlist_badge (2131231856) are separate ids. Code that
         * updates a count badge must look up the id belonging to the icon it is changing.
         */
        @IdRes public static final int cart_badge = 2131230928;
        @IdRes public static final int cartdetails = 2131230929;
        @IdRes public static final int cashondeliverysubtext = 2131230930;
        @IdRes public static final int cashondeliverytext = 2131230931;
        @IdRes public static final int changeAddress = 2131230940;
        @IdRes public static final int checkboxPrivacy = 2131230942;
        @IdRes public static final int checkboxTerms = 2131230943;
        /**
         * checkboxPrivacy (2131230942) and checkbox_privacy (2131230944) are different ids, as are
         * checkboxTerms and checkbox_terms. Looking a view up with the wrong spelling still
         * compiles but targets a different id, and findViewById returns null when no view carries
         * that id.
         */
        @IdRes public static final int checkbox_privacy = 2131230944;
        @IdRes public static final int checkbox_terms = 2131230945;
        @IdRes public static final int circularProgress = 2131230950;
        @IdRes public static final int circularProgress1 = 2131230951;
        @IdRes public static final int circularProgress2 = 2131230952;
        @IdRes public static final int circular_status_view = 2131230953;
        @IdRes public static final int close_icon = 2131230959;
        @IdRes public static final int collapse_image = 2131230963;
        @IdRes public static final int color = 2131230965;
        @IdRes public static final int content = 2131230970;
        @IdRes public static final int counttext = 2131230978;
        @IdRes public static final int customer_support = 2131230985;
        @IdRes public static final int dash = 2131230988;
        @IdRes public static final int date = 2131230989;
        @IdRes public static final int decelerate = 2131230995;
        @IdRes public static final int deliverysubtitle = 2131231001;
        @IdRes public static final int deliverytime = 2131231002;
        @IdRes public static final int description = 2131231005;
        @IdRes public static final int discounttext = 2131231019;
        @IdRes public static final int dispatchdate = 2131231021;
        @IdRes public static final int dispatchsubtitle = 2131231022;
        @IdRes public static final int dispatchtitle = 2131231023;
        /**
         * The camelCase diyaLib names sort before diya_lib_whatsapp_id because capital letters
         * come before the underscore in character order. The lowercase diyalib names come after
         * it.
         */
        @IdRes public static final int diyaLibFragmentProductRecyclerView = 2131231024;
        @IdRes public static final int diyaLibHomePageAdvanceDrawerLayout = 2131231025;
        @IdRes public static final int diyaLibHomePageBottomBar = 2131231026;
        @IdRes public static final int diyaLibHomePageToolbarImageViewCart = 2131231027;
        @IdRes public static final int diyaLibHomePageToolbarImageViewSearch = 2131231028;
        @IdRes public static final int diyaLibHomePageToolbarImageViewTitleLogo = 2131231029;
        @IdRes public static final int diyaLibHomePageToolbarRelativeLayoutCart = 2131231030;
        @IdRes public static final int diyaLibHomePageToolbarRelativeLayoutSearch = 2131231031;
        @IdRes public static final int diyaLibHomePageViewPager2 = 2131231032;
        @IdRes public static final int diyaLibProductFullViewRelativeLayoutImageSlider = 2131231033;
        @IdRes public static final int diyaLibProductFullViewToolbar = 2131231034;
        @IdRes public static final int diyaLibProductFullViewToolbarImageViewCart = 2131231035;
        @IdRes public static final int diyaLibProductFullViewToolbarImageViewFav = 2131231036;
        @IdRes public static final int diyaLibProductFullViewToolbarImageViewLanguage = 2131231037;
        /**
         * Both diyaLibProductFullViewToolbarImageViewNotifcation (2131231038) and
         * diyaLibProductFullViewToolbarImageViewNotification (2131231039) exist, along with
         * matching RelativeLayout and TextView count pairs. Each spelling is its own id, so code
         * must use the spelling that matches the view it targets.
         */
        @IdRes public static final int diyaLibProductFullViewToolbarImageViewNotifcation = 2131231038;
        @IdRes public static final int diyaLibProductFullViewToolbarImageViewNotification = 2131231039;
        @IdRes public static final int diyaLibProductFullViewToolbarImageViewSearch = 2131231040;
        @IdRes public static final int diyaLibProductFullViewToolbarImageViewShare = 2131231041;
        @IdRes public static final int diyaLibProductFullViewToolbarRelativeLayoutCart = 2131231042;
        @IdRes public static final int diyaLibProductFullViewToolbarRelativeLayoutFav = 2131231043;
        @IdRes public static final int diyaLibProductFullViewToolbarRelativeLayoutLanguage = 2131231044;
        @IdRes public static final int diyaLibProductFullViewToolbarRelativeLayoutNotifcation = 2131231045;
        @IdRes public static final int diyaLibProductFullViewToolbarRelativeLayoutNotification = 2131231046;
        @IdRes public static final int diyaLibProductFullViewToolbarRelativeLayoutSearch = 2131231047;
        @IdRes public static final int diyaLibProductFullViewToolbarRelativeLayoutShare = 2131231048;
        @IdRes public static final int diyaLibProductFullViewToolbarTextViewCartCount = 2131231049;
        @IdRes public static final int diyaLibProductFullViewToolbarTextViewNotifcationCount = 2131231050;
        @IdRes public static final int diyaLibProductFullViewToolbarTextViewNotificationCount = 2131231051;
        @IdRes public static final int diya_lib_whatsapp_id = 2131231052;
        @IdRes public static final int diyalibfav = 2131231054;
        @IdRes public static final int diyalibfavimg = 2131231055;
        @IdRes public static final int diyalibhomepagesubtiltle = 2131231056;
        @IdRes public static final int diyalibhomepagetiltle = 2131231057;
        @IdRes public static final int diyalibhomepagetiltlelay = 2131231058;
        @IdRes public static final int diyalibshare = 2131231059;
        @IdRes public static final int diyalibshareimg = 2131231060;
        @IdRes public static final int drop = 2131231092;
        @IdRes public static final int dummy_background = 2131231094;
        @IdRes public static final int dynamic_recycler = 2131231095;
        @IdRes public static final int editTextDistrict = 2131231102;
        @IdRes public static final int editTextDoor = 2131231103;
        @IdRes public static final int editTextEmail = 2131231104;
        @IdRes public static final int editTextLandmark = 2131231105;
        @IdRes public static final int editTextLoginMobile = 2131231106;
        @IdRes public static final int editTextMobile = 2131231107;
        @IdRes public static final int editTextMobilealter = 2131231108;
        @IdRes public static final int editTextName = 2131231109;
        /**
         * editTextOtp1 to editTextOtp6 hold consecutive ids, 2131231110 to 2131231115. Code that
         * walks them should list the six fields explicitly, because computing editTextOtp1 plus an
         * offset relies on name sorting, not on anything this class guarantees.
         */
        @IdRes public static final int editTextOtp1 = 2131231110;
        @IdRes public static final int editTextOtp2 = 2131231111;
        @IdRes public static final int editTextOtp3 = 2131231112;
        @IdRes public static final int editTextOtp4 = 2131231113;
        @IdRes public static final int editTextOtp5 = 2131231114;
        @IdRes public static final int editTextOtp6 = 2131231115;
        @IdRes public static final int editTextPincode = 2131231116;
        @IdRes public static final int editTextStreet = 2131231117;
        @IdRes public static final int editTextTwon = 2131231118;
        @IdRes public static final int edittext_mobile = 2131231121;
        @IdRes public static final int estimatedelivery = 2131231130;
        @IdRes public static final int feedback = 2131231138;
        @IdRes public static final int fill = 2131231139;
        @IdRes public static final int fl_shadow_container = 2131231149;
        @IdRes public static final int greatings_name = 2131231167;
        @IdRes public static final int header = 2131231173;
        @IdRes public static final int heading = 2131231177;
        @IdRes public static final int headlay = 2131231178;
        @IdRes public static final int horizontal = 2131231185;
        @IdRes public static final int horizontalScrollView = 2131231186;
        @IdRes public static final int icon_back = 2131231190;
        @IdRes public static final int icon_search = 2131231193;
        @IdRes public static final int icon_voice = 2131231194;
        @IdRes public static final int iconslay = 2131231195;
        @IdRes public static final int id_no = 2131231196;
        @IdRes public static final int idbtndismiss = 2131231197;
        @IdRes public static final int imageDot = 2131231202;
        @IdRes public static final int imageSlider = 2131231203;
        @IdRes public static final int imageView = 2131231204;
        @IdRes public static final int imageView1 = 2131231205;
        @IdRes public static final int imageView2 = 2131231206;
        @IdRes public static final int imageViewCheck = 2131231207;
        @IdRes public static final int imageViewFav = 2131231208;
        @IdRes public static final int image_close = 2131231217;
        @IdRes public static final int image_layout = 2131231219;
        @IdRes public static final int image_loading = 2131231220;
        @IdRes public static final int image_play = 2131231221;
        @IdRes public static final int imagebot = 2131231224;
        @IdRes public static final int imagelay = 2131231225;
        @IdRes public static final int imageview = 2131231226;
        @IdRes public static final int imgstyle = 2131231228;
        @IdRes public static final int item1 = 2131231239;
        @IdRes public static final int item2 = 2131231240;
        @IdRes public static final int item3 = 2131231241;
        /**
         * item5 follows item3 at the next value, 2131231242, and no item4 field is declared. A
         * loop over item1 to item5 by number would find no item4 here.
         */
        @IdRes public static final int item5 = 2131231242;
        @IdRes public static final int item_number = 2131231244;
        @IdRes public static final int iv_auto_image_slider = 2131231246;
        @IdRes public static final int iv_gif_container = 2131231247;
        @IdRes public static final int iv_logo = 2131231248;
        @IdRes public static final int lang_list = 2131231254;
        @IdRes public static final int language = 2131231255;
        @IdRes public static final int layout1 = 2131231257;
        @IdRes public static final int layoutAddress = 2131231258;
        @IdRes public static final int layoutBottom = 2131231259;
        @IdRes public static final int layoutLoading = 2131231260;
        @IdRes public static final int layoutQuantity = 2131231261;
        @IdRes public static final int layout_address = 2131231262;
        @IdRes public static final int layout_bottom = 2131231263;
        @IdRes public static final int layout_cod_charge = 2131231264;
        @IdRes public static final int layout_include = 2131231265;
        @IdRes public static final int layout_main = 2131231266;
        @IdRes public static final int layout_menu = 2131231267;
        @IdRes public static final int layout_order_details = 2131231268;
        @IdRes public static final int layout_payment_type = 2131231269;
        @IdRes public static final int layout_product = 2131231270;
        @IdRes public static final int layout_product_list = 2131231271;
        @IdRes public static final int layout_progress = 2131231272;
        @IdRes public static final int layout_radio1 = 2131231273;
        @IdRes public static final int layout_radio2 = 2131231274;
        @IdRes public static final int layout_track = 2131231275;
        @IdRes public static final int layout_track_id = 2131231276;
        @IdRes public static final int layout_upgrade = 2131231277;
        @IdRes public static final int layout_warning = 2131231278;
        @IdRes public static final int left = 2131231281;
        @IdRes public static final int left_to_right = 2131231283;
        @IdRes public static final int linear = 2131231292;
        @IdRes public static final int linearLayout = 2131231293;
        @IdRes public static final int linearLayoutBottom = 2131231294;
        @IdRes public static final int linearLayoutDeliveryCharges = 2131231295;
        @IdRes public static final int linearLayoutPriceDetails = 2131231296;
        @IdRes public static final int linearlay = 2131231297;
        @IdRes public static final int list = 2131231298;
        @IdRes public static final int loading = 2131231303;
        @IdRes public static final int logininfo = 2131231304;
        @IdRes public static final int logo_img = 2131231306;
        @IdRes public static final int lotteanimation = 2131231307;
        @IdRes public static final int lottieAnimationView = 2131231308;
        @IdRes public static final int lottieAnimationViewCartEmpty = 2131231309;
        @IdRes public static final int main_img = 2131231314;
        @IdRes public static final int mobile_code = 2131231350;
        @IdRes public static final int mobile_code_view = 2131231351;
        @IdRes public static final int mobile_number = 2131231352;
        @IdRes public static final int myaddress = 2131231388;
        @IdRes public static final int mycart = 2131231389;
        @IdRes public static final int myorders = 2131231390;
        @IdRes public static final int nestedScrollView = 2131231406;
        @IdRes public static final int none = 2131231415;
        @IdRes public static final int normal = 2131231416;
        @IdRes public static final int off = 2131231424;
        @IdRes public static final int offer1 = 2131231425;
        @IdRes public static final int offer2 = 2131231426;
        @IdRes public static final int offer_percentage = 2131231427;
        @IdRes public static final int offer_text = 2131231428;
        @IdRes public static final int offer_txt = 2131231429;
        @IdRes public static final int on = 2131231434;
        @IdRes public static final int orderdatetime = 2131231450;
        @IdRes public static final int ordersubtext = 2131231451;
        @IdRes public static final int ordertext = 2131231452;
        @IdRes public static final int othermenulayout = 2131231453;
        @IdRes public static final int outstockheader = 2131231455;
        @IdRes public static final int overshoot = 2131231457;
        @IdRes public static final int pager = 2131231459;
        @IdRes public static final int parentLayout = 2131231462;
        @IdRes public static final int pincodechange = 2131231473;
        @IdRes public static final int privacy_txt = 2131231485;
        @IdRes public static final int privacypolicy = 2131231486;
        @IdRes public static final int product1 = 2131231487;
        @IdRes public static final int product2 = 2131231488;
        @IdRes public static final int product3 = 2131231489;
        @IdRes public static final int productrecycler = 2131231490;
        @IdRes public static final int producttitle = 2131231491;
        @IdRes public static final int profile_mobile = 2131231492;
        @IdRes public static final int profile_picture = 2131231493;
        @IdRes public static final int progress = 2131231494;
        @IdRes public static final int progressBar = 2131231495;
        @IdRes public static final int quantityheader = 2131231502;
        @IdRes public static final int quntylay = 2131231503;
        @IdRes public static final int radial = 2131231507;
        /**
         * radio_button_cod and radio_button_online_pay are adjacent ids, 2131231509 and
         * 2131231510. Because both are compile-time constants, a RadioGroup checked-change
         * listener can switch on its checkedId argument with both as case labels.
         */
        @IdRes public static final int radio_button_cod = 2131231509;
        @IdRes public static final int radio_button_online_pay = 2131231510;
        @IdRes public static final int rate = 2131231515;
        @IdRes public static final int rate1 = 2131231516;
        @IdRes public static final int rate2 = 2131231517;
        @IdRes public static final int rateus = 2131231518;
        @IdRes public static final int recyclerView = 2131231523;
        @IdRes public static final int recyclerViewOutofStock = 2131231524;
        @IdRes public static final int recyclerViewQuantity = 2131231525;
        @IdRes public static final int relative1 = 2131231526;
        @IdRes public static final int relativeLayoutMenu = 2131231527;
        @IdRes public static final int relativeLayoutPriceDetails = 2131231528;
        @IdRes public static final int relativeLayoutShimmerFrameLayout = 2131231529;
        @IdRes public static final int relativeLayoutWarning = 2131231530;
        @IdRes public static final int relativelayout = 2131231531;
        @IdRes public static final int restart = 2131231534;
        @IdRes public static final int reverse = 2131231535;
        @IdRes public static final int right = 2131231537;
        @IdRes public static final int right_to_left = 2131231541;
        @IdRes public static final int rv_items = 2131231545;
        @IdRes public static final int saveprice = 2131231548;
        @IdRes public static final int scale = 2131231550;
        @IdRes public static final int scale_down = 2131231551;
        @IdRes public static final int search_but = 2131231561;
        @IdRes public static final int search_edit = 2131231564;
        @IdRes public static final int share_list = 2131231577;
        @IdRes public static final int shimmer_view_container = 2131231582;
        @IdRes public static final int shipping = 2131231583;
        @IdRes public static final int singleletter = 2131231590;
        @IdRes public static final int slide = 2131231593;
        @IdRes public static final int slider = 2131231594;
        @IdRes public static final int spanimage1 = 2131231602;
        @IdRes public static final int stockheader = 2131231626;
        @IdRes public static final int subtitle = 2131231632;
        @IdRes public static final int subtitle2 = 2131231633;
        @IdRes public static final int swap = 2131231635;
        @IdRes public static final int swipeRefreshLayout = 2131231636;
        @IdRes public static final int tabLayout = 2131231637;
        @IdRes public static final int tabTitleText = 2131231639;
        /**
         * tabLayout, tab_layout, tabs_layout and tabs_layout1 are four distinct ids: 2131231637,
         * 2131231640, 2131231642 and 2131231643. All four exist, so the compiler cannot catch one
         * being used in place of another.
         */
        @IdRes public static final int tab_layout = 2131231640;
        @IdRes public static final int tabs_layout = 2131231642;
        @IdRes public static final int tabs_layout1 = 2131231643;
        @IdRes public static final int termscondition = 2131231657;
        @IdRes public static final int text1 = 2131231659;
        @IdRes public static final int textInputLayout = 2131231662;
        @IdRes public static final int textPrivacy = 2131231663;
        @IdRes public static final int textResend = 2131231664;
        @IdRes public static final int textView = 2131231669;
        @IdRes public static final int textViewAdd = 2131231671;
        @IdRes public static final int textViewAddAddress = 2131231672;
        @IdRes public static final int textViewAddToCart = 2131231673;
        @IdRes public static final int textViewAddresss = 2131231674;
        @IdRes public static final int textViewBuyNow = 2131231675;
        @IdRes public static final int textViewCancel = 2131231676;
        @IdRes public static final int textViewCheckOut = 2131231677;
        @IdRes public static final int textViewCod = 2131231678;
        @IdRes public static final int textViewContinue = 2131231679;
        @IdRes public static final int textViewContinueShopping = 2131231680;
        @IdRes public static final int textViewDelete = 2131231681;
        @IdRes public static final int textViewDes = 2131231682;
        @IdRes public static final int textViewDiscountAmount = 2131231683;
        @IdRes public static final int textViewDiscountAmount2 = 2131231684;
        @IdRes public static final int textViewDiscountAmounttotal = 2131231685;
        @IdRes public static final int textViewDiscountPercent = 2131231686;
        @IdRes public static final int textViewEdit = 2131231687;
        @IdRes public static final int textViewHead = 2131231688;
        @IdRes public static final int textViewInStock = 2131231689;
        @IdRes public static final int textViewInStock2 = 2131231690;
        @IdRes public static final int textViewNotify = 2131231691;
        @IdRes public static final int textViewOnline = 2131231692;
        @IdRes public static final int textViewPurchasecount = 2131231693;
        @IdRes public static final int textViewQuantity = 2131231694;
        @IdRes public static final int textViewRemove = 2131231695;
        @IdRes public static final int textViewState = 2131231696;
        @IdRes public static final int textViewTitle = 2131231697;
        @IdRes public static final int textViewTotalAmount = 2131231698;
        @IdRes public static final int textViewTotalAmount2 = 2131231699;
        @IdRes public static final int textViewTotalAmountSingle = 2131231700;
        @IdRes public static final int textViewTotalAmountToolBar = 2131231701;
        @IdRes public static final int textViewTotalItems = 2131231702;
        @IdRes public static final int textViewTotalItemsQuantity = 2131231703;
        @IdRes public static final int textViewprice = 2131231704;
        @IdRes public static final int text_address = 2131231705;
        @IdRes public static final int text_addtocart = 2131231706;
        @IdRes public static final int text_amount = 2131231707;
        @IdRes public static final int text_buynow = 2131231708;
        @IdRes public static final int text_checkboxPrivacy = 2131231709;
        @IdRes public static final int text_checkboxTerms = 2131231710;
        @IdRes public static final int text_cod = 2131231711;
        @IdRes public static final int text_cod_charge = 2131231712;
        @IdRes public static final int text_content = 2131231713;
        @IdRes public static final int text_date_time = 2131231714;
        @IdRes public static final int text_head = 2131231715;
        @IdRes public static final int text_invoice = 2131231719;
        @IdRes public static final int text_lang_name = 2131231720;
        @IdRes public static final int text_letter = 2131231721;
        @IdRes public static final int text_name = 2131231722;
        @IdRes public static final int text_no = 2131231723;
        @IdRes public static final int text_number = 2131231724;
        @IdRes public static final int text_online_pay = 2131231725;
        @IdRes public static final int text_order_id = 2131231726;
        @IdRes public static final int text_pincode = 2131231727;
        @IdRes public static final int text_quantity = 2131231728;
        @IdRes public static final int text_search = 2131231729;
        @IdRes public static final int text_send_otp = 2131231730;
        @IdRes public static final int text_shipping_charge = 2131231731;
        @IdRes public static final int text_status = 2131231732;
        @IdRes public static final int text_title = 2131231733;
        @IdRes public static final int text_title_cod = 2131231734;
        @IdRes public static final int text_title_online_pay = 2131231735;
        @IdRes public static final int text_total_amount = 2131231736;
        @IdRes public static final int text_total_items = 2131231737;
        @IdRes public static final int text_total_items_amount = 2131231738;
        @IdRes public static final int text_total_items_disc_amount = 2131231739;
        @IdRes public static final int text_total_items_quantity = 2131231740;
        @IdRes public static final int text_track = 2131231741;
        @IdRes public static final int text_track_id = 2131231742;
        @IdRes public static final int text_view = 2131231743;
        @IdRes public static final int text_view_details = 2131231744;
        @IdRes public static final int text_yes = 2131231745;
        @IdRes public static final int textlay = 2131231752;
        @IdRes public static final int textoriginalprizerate = 2131231753;
        @IdRes public static final int textsaveprizerate = 2131231754;
        @IdRes public static final int texttax = 2131231756;
        @IdRes public static final int texttimecount = 2131231757;
        @IdRes public static final int textvisitcategory = 2131231758;
        @IdRes public static final int thinWorm = 2131231759;
        @IdRes public static final int thoranam = 2131231762;
        @IdRes public static final int timelineView1 = 2131231765;
        @IdRes public static final int timelineView2 = 2131231766;
        @IdRes public static final int title = 2131231770;
        @IdRes public static final int title2 = 2131231771;
        @IdRes public static final int title3 = 2131231772;
        @IdRes public static final int titlelay = 2131231775;
        @IdRes public static final int toolbar = 2131231778;
        @IdRes public static final int top = 2131231779;
        @IdRes public static final int top_to_bottom = 2131231782;
        @IdRes public static final int toplay = 2131231783;
        @IdRes public static final int topnumber = 2131231784;
        @IdRes public static final int topnumber1 = 2131231785;
        @IdRes public static final int totalamount = 2131231786;
        @IdRes public static final int tv_app_name = 2131231799;
        @IdRes public static final int tv_app_package_name = 2131231800;
        @IdRes public static final int tv_auto_image_slider = 2131231801;
        @IdRes public static final int txt_search = 2131231805;
        @IdRes public static final int txt_title = 2131231807;
        @IdRes public static final int usercounticon = 2131231814;
        @IdRes public static final int usercountlayout = 2131231815;
        @IdRes public static final int versioncode = 2131231828;
        @IdRes public static final int versioncode_text = 2131231829;
        @IdRes public static final int vertical = 2131231830;
        @IdRes public static final int viewmore = 2131231838;
        @IdRes public static final int warningText = 2131231843;
        @IdRes public static final int warningTextClick = 2131231844;
        @IdRes public static final int warning_imageView = 2131231845;
        @IdRes public static final int warning_text = 2131231846;
        @IdRes public static final int warning_text_click = 2131231847;
        @IdRes public static final int web = 2131231848;
        /**
         * webView is 2131231849 and webview is 2131231852. Java names are case-sensitive, so these
         * two never alias each other, and web at 2131231848 is a third id.
         */
        @IdRes public static final int webView = 2131231849;
        @IdRes public static final int webview = 2131231852;
        @IdRes public static final int wishlist = 2131231855;
        @IdRes public static final int wishlist_badge = 2131231856;
        /**
         * The last and highest id, 2131231860. The span from 2131230736 is far wider than the
         * number of fields in this holder, so these ids are sparse handles, not array positions.
         */
        @IdRes public static final int worm = 2131231860;

        private id() {}
    }

    public static final class layout {
        @LayoutRes public static final int diya_dialog_share = 2131427394;
        @LayoutRes public static final int diya_layout_cart_bottom = 2131427395;
        @LayoutRes public static final int diya_layout_custom_action_item = 2131427396;
        @LayoutRes public static final int diya_layout_dialog_call = 2131427397;
        @LayoutRes public static final int diya_layout_dialog_search_key = 2131427398;
        @LayoutRes public static final int diya_layout_dialog_warning = 2131427399;
        @LayoutRes public static final int diya_layout_footer_layout = 2131427400;
        @LayoutRes public static final int diya_layout_fullview_image_slider_item = 2131427401;
        @LayoutRes public static final int diya_layout_home_dynamic_recycler = 2131427402;
        @LayoutRes public static final int diya_layout_home_dynamic_recycler_background = 2131427403;
        @LayoutRes public static final int diya_layout_home_dynamic_recycler_background_2 = 2131427404;
        @LayoutRes public static final int diya_layout_home_dynamic_recycler_background_big_subtitle = 2131427405;
        @LayoutRes public static final int diya_layout_home_dynamic_recycler_background_subtitle = 2131427406;
        /**
         * Template numbering is textual. template1 is followed by template10_item and
         * template11_item, and template2_item appears only after template21_item. Pick a template
         * by field name, not by counting position.
         */
        @LayoutRes public static final int diya_layout_home_dynamic_template1 = 2131427407;
        @LayoutRes public static final int diya_layout_home_dynamic_template10_item = 2131427408;
        @LayoutRes public static final int diya_layout_home_dynamic_template11_item = 2131427409;
        /**
         * Several templates come in pairs such as template11_item and template11_item_wraped, each
         * with its own id (2131427409 and 2131427410). Code that chooses between the plain and
         * _wraped forms must reference both fields explicitly.
         */
        @LayoutRes public static final int diya_layout_home_dynamic_template11_item_wraped = 2131427410;
        @LayoutRes public static final int diya_layout_home_dynamic_template13_items = 2131427411;
        @LayoutRes public static final int diya_layout_home_dynamic_template13_items_wraped = 2131427412;
        @LayoutRes public static final int diya_layout_home_dynamic_template14_items = 2131427413;
        @LayoutRes public static final int diya_layout_home_dynamic_template14_items_wraped = 2131427414;
        @LayoutRes public static final int diya_layout_home_dynamic_template15_items_wraped = 2131427415;
        @LayoutRes public static final int diya_layout_home_dynamic_template16_items = 2131427416;
        @LayoutRes public static final int diya_layout_home_dynamic_template17 = 2131427417;
        @LayoutRes public static final int diya_layout_home_dynamic_template19_items = 2131427418;
        @LayoutRes public static final int diya_layout_home_dynamic_template20_item = 2131427419;
        @LayoutRes public static final int diya_layout_home_dynamic_template20_item_wraped = 2131427420;
        @LayoutRes public static final int diya_layout_home_dynamic_template21_item = 2131427421;
        @LayoutRes public static final int diya_layout_home_dynamic_template2_item = 2131427422;
        @LayoutRes public static final int diya_layout_home_dynamic_template2_item_wraped = 2131427423;
        @LayoutRes public static final int diya_layout_home_dynamic_template3_item = 2131427424;
        @LayoutRes public static final int diya_layout_home_dynamic_template3_item_wraped = 2131427425;
        @LayoutRes public static final int diya_layout_home_dynamic_template4_item = 2131427426;
        @LayoutRes public static final int diya_layout_home_dynamic_template5 = 2131427427;
        @LayoutRes public static final int diya_layout_home_dynamic_template7 = 2131427428;
        @LayoutRes public static final int diya_layout_home_dynamic_template8 = 2131427429;
        @LayoutRes public static final int diya_layout_home_dynamic_template9_item = 2131427430;
        @LayoutRes public static final int diya_layout_home_dynamic_template9_item_wraped = 2131427431;
        @LayoutRes public static final int diya_layout_image_slider_item = 2131427432;
        @LayoutRes public static final int diya_layout_item_loading = 2131427433;
        @LayoutRes public static final int diya_layout_language = 2131427434;
        @LayoutRes public static final int diya_layout_list_item_language = 2131427435;
        @LayoutRes public static final int diya_layout_list_item_myorder = 2131427436;
        @LayoutRes public static final int diya_layout_list_item_order = 2131427437;
        @LayoutRes public static final int diya_layout_mobile_verification = 2131427438;
        @LayoutRes public static final int diya_layout_myorder = 2131427439;
        @LayoutRes public static final int diya_layout_myorder_view = 2131427440;
        @LayoutRes public static final int diya_layout_otp_verification = 2131427441;
        @LayoutRes public static final int diya_layout_placeholder_layout = 2131427442;
        @LayoutRes public static final int diya_layout_placeholder_search = 2131427443;
        @LayoutRes public static final int diya_layout_search = 2131427444;
        @LayoutRes public static final int diya_layout_search_dialog_compat = 2131427445;
        @LayoutRes public static final int diya_layout_share_app = 2131427446;
        @LayoutRes public static final int diya_layout_slidingimages_zoom = 2131427447;
        @LayoutRes public static final int diya_layout_tab_title_fullview = 2131427448;
        @LayoutRes public static final int diya_layout_view_all_images = 2131427449;
        @LayoutRes public static final int diya_layout_web = 2131427450;
        @LayoutRes public static final int diya_lib_activity_first_privacy = 2131427451;
        @LayoutRes public static final int diya_lib_activity_open_default_link = 2131427452;
        @LayoutRes public static final int diya_lib_blog_activity_full_view = 2131427453;
        @LayoutRes public static final int diya_lib_bottomsheet_dialog = 2131427454;
        @LayoutRes public static final int diya_lib_category_blog_new = 2131427455;
        @LayoutRes public static final int diya_lib_category_fragment_new = 2131427456;
        @LayoutRes public static final int diya_lib_category_view_new = 2131427457;
        @LayoutRes public static final int diya_lib_layout_add_address = 2131427458;
        @LayoutRes public static final int diya_lib_layout_address_item_new = 2131427459;
        @LayoutRes public static final int diya_lib_layout_address_list = 2131427460;
        @LayoutRes public static final int diya_lib_layout_address_list_shimmer_view = 2131427461;
        @LayoutRes public static final int diya_lib_layout_blog_item = 2131427462;
        @LayoutRes public static final int diya_lib_layout_cart_list = 2131427463;
        @LayoutRes public static final int diya_lib_layout_cart_product_item_new = 2131427464;
        @LayoutRes public static final int diya_lib_layout_category_item = 2131427465;
        @LayoutRes public static final int diya_lib_layout_category_page_product_item = 2131427466;
        @LayoutRes public static final int diya_lib_layout_category_product_list = 2131427467;
        @LayoutRes public static final int diya_lib_layout_dialog_confirm = 2131427468;
        @LayoutRes public static final int diya_lib_layout_dialog_loading = 2131427469;
        @LayoutRes public static final int diya_lib_layout_dialog_notifysave_alart = 2131427470;
        @LayoutRes public static final int diya_lib_layout_dialog_warning = 2131427471;
        @LayoutRes public static final int diya_lib_layout_fragment_home_dynamic = 2131427472;
        @LayoutRes public static final int diya_lib_layout_fragment_my_account_new = 2131427473;
        @LayoutRes public static final int diya_lib_layout_fragment_product_list = 2131427474;
        @LayoutRes public static final int diya_lib_layout_home_page = 2131427475;
        @LayoutRes public static final int diya_lib_layout_home_page_product_loading_item = 2131427476;
        @LayoutRes public static final int diya_lib_layout_include_home_page_dynamic = 2131427477;
        @LayoutRes public static final int diya_lib_layout_place_order_new = 2131427478;
        @LayoutRes public static final int diya_lib_layout_placeorder_product_item_new = 2131427479;
        @LayoutRes public static final int diya_lib_layout_product_full_view_new = 2131427480;
        @LayoutRes public static final int diya_lib_layout_product_full_view_shimmer_view = 2131427481;
        @LayoutRes public static final int diya_lib_layout_product_list_shimmer_view = 2131427482;
        @LayoutRes public static final int diya_lib_layout_spinner_quantity_item = 2131427483;
        @LayoutRes public static final int diya_lib_layout_spinner_quantity_list = 2131427484;
        @LayoutRes public static final int diya_lib_layout_web_view = 2131427485;
        @LayoutRes public static final int diya_lib_layout_wish_list = 2131427486;
        /**
         * The value jumps from 2131427486 to 2131427490 here, so the layout ids are not contiguous
         * at the end of the holder either.
         */
        @LayoutRes public static final int fragment_diya_lib_wish_list = 2131427490;

        private layout() {}
    }

    public static final class menu {
        @MenuRes public static final int diya_lib_bottom_menu = 2131558400;

        private menu() {}
    }

    public static final class raw {
        @RawRes public static final int diya_lib_lottie_conform_tick = 2131755008;
        @RawRes public static final int diya_lib_lottie_empty_cart = 2131755009;
        @RawRes public static final int diya_lib_lottie_remove_wait = 2131755010;
        /**
         * Five language-named welcome entries, diyawelcomeenglish through diyawelcometelugu, are
         * separate ids with no lookup table here. Choosing one for a language requires a mapping
         * in the calling code.
         */
        @RawRes public static final int diyawelcomeenglish = 2131755011;
        @RawRes public static final int diyawelcomehindi = 2131755012;
        @RawRes public static final int diyawelcomekannadam = 2131755013;
        @RawRes public static final int diyawelcometamil = 2131755014;
        @RawRes public static final int diyawelcometelugu = 2131755015;

        private raw() {}
    }

    public static final class string {
        @StringRes public static final int diya_lib_accept_terms_condition = 2131820616;
        @StringRes public static final int diya_lib_app_name = 2131820617;
        @StringRes public static final int diya_lib_bottom_text_category = 2131820618;
        /**
         * diya_lib_bottom_text_homam and diya_lib_bottom_text_home are distinct fields at
         * 2131820619 and 2131820620. They differ by one letter, so check which one a bottom-bar
         * label should use.
         */
        @StringRes public static final int diya_lib_bottom_text_homam = 2131820619;
        @StringRes public static final int diya_lib_bottom_text_home = 2131820620;
        @StringRes public static final int diya_lib_bottom_text_my_account = 2131820621;
        @StringRes public static final int diya_lib_bottom_text_my_cart = 2131820622;
        @StringRes public static final int diya_lib_bottom_text_my_order = 2131820623;
        @StringRes public static final int diya_lib_bottom_text_wish_list = 2131820624;
        @StringRes public static final int diya_lib_mobile_number_verification = 2131820625;
        @StringRes public static final int diya_lib_otp_verification = 2131820626;
        @StringRes public static final int diya_lib_page_link = 2131820627;
        @StringRes public static final int diya_lib_privacy = 2131820628;
        @StringRes public static final int diya_lib_terms_condition = 2131820629;
        @StringRes public static final int diya_lib_text_call = 2131820630;
        @StringRes public static final int diya_lib_user_address = 2131820631;
        @StringRes public static final int hello_blank_fragment = 2131820649;
        @StringRes public static final int screen_identification = 2131820782;

        private string() {}
    }

    public static final class style {
        /**
         * The lowest style id, 2131886096. The next one, DiyaLibtextinput, is 2131886377, so style
         * ids are widely spaced and each must be referenced by name.
         */
        @StyleRes public static final int AppThemeMaterialComponents = 2131886096;
        @StyleRes public static final int DiyaLibtextinput = 2131886377;
        @StyleRes public static final int DiyaStoreToolbarColoredBackArrow = 2131886378;
        /**
         * Theme_DiyaStore, ToolbarColoredBackArrow1 and DiyaStoreToolbarColoredBackArrow share
         * words in their names but are three unrelated ids: 2131886660, 2131886854 and 2131886378.
         */
        @StyleRes public static final int Theme_DiyaStore = 2131886660;
        @StyleRes public static final int ToolbarColoredBackArrow1 = 2131886854;
        @StyleRes public static final int cornerImageViewRounded = 2131887239;
        @StyleRes public static final int diyacardbacground9 = 2131887240;
        @StyleRes public static final int roundedImageViewRounded = 2131887241;

        private style() {}
    }

    /**
     * Pairs of int[] arrays and index constants for reading custom view attributes. A view passes
     * one of the arrays to obtainStyledAttributes to get a TypedArray, then reads each attribute
     * with the constant named ArrayName_attrName, which is that attribute's position in the array.
     * The index constants are small positions, 0 to 20 here, not resource ids, so they should not
     * be passed where an attr or other id is expected.
     */
    public static final class styleable {
        /**
         * Indices 0 to 8 follow the order of DiyaLibCircleIndicator exactly. ci_animator at 0
         * matches the array's first entry, 2130904087, which is attr.sri_diya_ci_animator.
         */
        @StyleableRes public static final int DiyaLibCircleIndicator_sri_diya_ci_animator = 0;
        @StyleableRes public static final int DiyaLibCircleIndicator_sri_diya_ci_animator_reverse = 1;
        @StyleableRes public static final int DiyaLibCircleIndicator_sri_diya_ci_drawable = 2;
        @StyleableRes public static final int DiyaLibCircleIndicator_sri_diya_ci_drawable_unselected = 3;
        @StyleableRes public static final int DiyaLibCircleIndicator_sri_diya_ci_gravity = 4;
        @StyleableRes public static final int DiyaLibCircleIndicator_sri_diya_ci_height = 5;
        @StyleableRes public static final int DiyaLibCircleIndicator_sri_diya_ci_margin = 6;
        @StyleableRes public static final int DiyaLibCircleIndicator_sri_diya_ci_orientation = 7;
        @StyleableRes public static final int DiyaLibCircleIndicator_sri_diya_ci_width = 8;
        /**
         * Declared before the orientation index but numbered 1. Declaration order here is
         * alphabetical by name, while the number is the array position. Position 1 of
         * DiyaLibCirclePageIndicator holds 16842964 and position 0 holds 16842948, two values not
         * declared in attr.
         */
        @StyleableRes public static final int DiyaLibCirclePageIndicator_android_background = 1;
        @StyleableRes public static final int DiyaLibCirclePageIndicator_android_orientation = 0;
        /**
         * From index 2 onward, the CirclePageIndicator entries are the seven unprefixed attrs.
         * Index 2 reads attr.centered (2130903218) and index 8 reads attr.strokeWidth
         * (2130904201).
         */
        @StyleableRes public static final int DiyaLibCirclePageIndicator_centered = 2;
        @StyleableRes public static final int DiyaLibCirclePageIndicator_fillColor = 3;
        @StyleableRes public static final int DiyaLibCirclePageIndicator_pageColor = 4;
        @StyleableRes public static final int DiyaLibCirclePageIndicator_radius = 5;
        @StyleableRes public static final int DiyaLibCirclePageIndicator_snap = 6;
        @StyleableRes public static final int DiyaLibCirclePageIndicator_strokeColor = 7;
        @StyleableRes public static final int DiyaLibCirclePageIndicator_strokeWidth = 8;
        /**
         * Fifteen indices, 0 to 14, for DiyaLibNiceBottomBar. That array mixes three separate
         * value runs, so index 3 (iconMargin) reads 2130904097 right after index 2 (badgeColor)
         * reads 2130904086.
         */
        @StyleableRes public static final int DiyaLibNiceBottomBar_sri_diya_activeItem = 0;
        @StyleableRes public static final int DiyaLibNiceBottomBar_sri_diya_backgroundColor = 1;
        @StyleableRes public static final int DiyaLibNiceBottomBar_sri_diya_badgeColor = 2;
        @StyleableRes public static final int DiyaLibNiceBottomBar_sri_diya_iconMargin = 3;
        @StyleableRes public static final int DiyaLibNiceBottomBar_sri_diya_iconSize = 4;
        @StyleableRes public static final int DiyaLibNiceBottomBar_sri_diya_indicatorColor = 5;
        @StyleableRes public static final int DiyaLibNiceBottomBar_sri_diya_indicatorEnabled = 6;
        @StyleableRes public static final int DiyaLibNiceBottomBar_sri_diya_indicatorGravity = 7;
        @StyleableRes public static final int DiyaLibNiceBottomBar_sri_diya_indicatorInterpolator = 8;
        @StyleableRes public static final int DiyaLibNiceBottomBar_sri_diya_indicatorWidth = 9;
        @StyleableRes public static final int DiyaLibNiceBottomBar_sri_diya_itemFontFamily = 10;
        @StyleableRes public static final int DiyaLibNiceBottomBar_sri_diya_menu = 11;
        @StyleableRes public static final int DiyaLibNiceBottomBar_sri_diya_textColor = 12;
        @StyleableRes public static final int DiyaLibNiceBottomBar_sri_diya_textColorActive = 13;
        @StyleableRes public static final int DiyaLibNiceBottomBar_sri_diya_textSize = 14;
        /**
         * Sixteen indices for DiyaLibPageIndicatorView. That array is the contiguous run
         * 2130904119 to 2130904134, so the value read at index i is 2130904119 plus i. For
         * example, index 3, piv_count, reads 2130904122.
         */
        @StyleableRes public static final int DiyaLibPageIndicatorView_sri_diya_piv_animationDuration = 0;
        @StyleableRes public static final int DiyaLibPageIndicatorView_sri_diya_piv_animationType = 1;
        @StyleableRes public static final int DiyaLibPageIndicatorView_sri_diya_piv_autoVisibility = 2;
        @StyleableRes public static final int DiyaLibPageIndicatorView_sri_diya_piv_count = 3;
        @StyleableRes public static final int DiyaLibPageIndicatorView_sri_diya_piv_dynamicCount = 4;
        @StyleableRes public static final int DiyaLibPageIndicatorView_sri_diya_piv_interactiveAnimation = 5;
        @StyleableRes public static final int DiyaLibPageIndicatorView_sri_diya_piv_orientation = 6;
        @StyleableRes public static final int DiyaLibPageIndicatorView_sri_diya_piv_padding = 7;
        @StyleableRes public static final int DiyaLibPageIndicatorView_sri_diya_piv_radius = 8;
        @StyleableRes public static final int DiyaLibPageIndicatorView_sri_diya_piv_rtl_mode = 9;
        @StyleableRes public static final int DiyaLibPageIndicatorView_sri_diya_piv_scaleFactor = 10;
        @StyleableRes public static final int DiyaLibPageIndicatorView_sri_diya_piv_select = 11;
        @StyleableRes public static final int DiyaLibPageIndicatorView_sri_diya_piv_selectedColor = 12;
        @StyleableRes public static final int DiyaLibPageIndicatorView_sri_diya_piv_strokeWidth = 13;
        @StyleableRes public static final int DiyaLibPageIndicatorView_sri_diya_piv_unselectedColor = 14;
        /**
         * The highest index in this array. The array has 16 entries, so 15 is the last valid
         * position.
         */
        @StyleableRes public static final int DiyaLibPageIndicatorView_sri_diya_piv_viewPager = 15;
        /**
         * Twenty-one indices, 0 to 20, for DiyaLibShimmerFrameLayout, the largest array here. Text
         * order separates related options: base_alpha (1) and base_color (2) sit well apart from
         * highlight_alpha (11) and highlight_color (12).
         */
        @StyleableRes public static final int DiyaLibShimmerFrameLayout_sri_diya_shimmer_auto_start = 0;
        @StyleableRes public static final int DiyaLibShimmerFrameLayout_sri_diya_shimmer_base_alpha = 1;
        @StyleableRes public static final int DiyaLibShimmerFrameLayout_sri_diya_shimmer_base_color = 2;
        @StyleableRes public static final int DiyaLibShimmerFrameLayout_sri_diya_shimmer_clip_to_children = 3;
        @StyleableRes public static final int DiyaLibShimmerFrameLayout_sri_diya_shimmer_colored = 4;
        @StyleableRes public static final int DiyaLibShimmerFrameLayout_sri_diya_shimmer_direction = 5;
        @StyleableRes public static final int DiyaLibShimmerFrameLayout_sri_diya_shimmer_dropoff = 6;
        @StyleableRes public static final int DiyaLibShimmerFrameLayout_sri_diya_shimmer_duration = 7;
        @StyleableRes public static final int DiyaLibShimmerFrameLayout_sri_diya_shimmer_fixed_height = 8;
        @StyleableRes public static final int DiyaLibShimmerFrameLayout_sri_diya_shimmer_fixed_width = 9;
        @StyleableRes public static final int DiyaLibShimmerFrameLayout_sri_diya_shimmer_height_ratio = 10;
        @StyleableRes public static final int DiyaLibShimmerFrameLayout_sri_diya_shimmer_highlight_alpha = 11;
        @StyleableRes public static final int DiyaLibShimmerFrameLayout_sri_diya_shimmer_highlight_color = 12;
        @StyleableRes public static final int DiyaLibShimmerFrameLayout_sri_diya_shimmer_intensity = 13;
        @StyleableRes public static final int DiyaLibShimmerFrameLayout_sri_diya_shimmer_repeat_count = 14;
        @StyleableRes public static final int DiyaLibShimmerFrameLayout_sri_diya_shimmer_repeat_delay = 15;
        @StyleableRes public static final int DiyaLibShimmerFrameLayout_sri_diya_shimmer_repeat_mode = 16;
        @StyleableRes public static final int DiyaLibShimmerFrameLayout_sri_diya_shimmer_shape = 17;
        @StyleableRes public static final int DiyaLibShimmerFrameLayout_sri_diya_shimmer_start_delay = 18;
        @StyleableRes public static final int DiyaLibShimmerFrameLayout_sri_diya_shimmer_tilt = 19;
        @StyleableRes public static final int DiyaLibShimmerFrameLayout_sri_diya_shimmer_width_ratio = 20;
        /**
         * Nineteen indices, 0 to 18, for DiyaLibSliderView. They match that array's contiguous
         * values, 2130904156 to 2130904174, one for one.
         */
        @StyleableRes public static final int DiyaLibSliderView_sri_diya_sliderAnimationDuration = 0;
        @StyleableRes public static final int DiyaLibSliderView_sri_diya_sliderAutoCycleDirection = 1;
        @StyleableRes public static final int DiyaLibSliderView_sri_diya_sliderAutoCycleEnabled = 2;
        @StyleableRes public static final int DiyaLibSliderView_sri_diya_sliderIndicatorAnimationDuration = 3;
        @StyleableRes public static final int DiyaLibSliderView_sri_diya_sliderIndicatorEnabled = 4;
        @StyleableRes public static final int DiyaLibSliderView_sri_diya_sliderIndicatorGravity = 5;
        @StyleableRes public static final int DiyaLibSliderView_sri_diya_sliderIndicatorMargin = 6;
        @StyleableRes public static final int DiyaLibSliderView_sri_diya_sliderIndicatorMarginBottom = 7;
        @StyleableRes public static final int DiyaLibSliderView_sri_diya_sliderIndicatorMarginLeft = 8;
        @StyleableRes public static final int DiyaLibSliderView_sri_diya_sliderIndicatorMarginRight = 9;
        @StyleableRes public static final int DiyaLibSliderView_sri_diya_sliderIndicatorMarginTop = 10;
        @StyleableRes public static final int DiyaLibSliderView_sri_diya_sliderIndicatorOrientation = 11;
        @StyleableRes public static final int DiyaLibSliderView_sri_diya_sliderIndicatorPadding = 12;
        @StyleableRes public static final int DiyaLibSliderView_sri_diya_sliderIndicatorRadius = 13;
        @StyleableRes public static final int DiyaLibSliderView_sri_diya_sliderIndicatorRtlMode = 14;
        @StyleableRes public static final int DiyaLibSliderView_sri_diya_sliderIndicatorSelectedColor = 15;
        @StyleableRes public static final int DiyaLibSliderView_sri_diya_sliderIndicatorUnselectedColor = 16;
        @StyleableRes public static final int DiyaLibSliderView_sri_diya_sliderScrollTimeInSec = 17;
        @StyleableRes public static final int DiyaLibSliderView_sri_diya_sliderStartAutoCycle = 18;
        /**
         * Fifteen indices, 0 to 14, for DiyaLibTimelineView. The array is not one value run: index
         * 0 reads 2130904096, indices 1 to 13 read 2130904105 to 2130904117, and index 14 reads
         * 2130904175. Index and value therefore do not differ by a constant offset.
         */
        @StyleableRes public static final int DiyaLibTimelineView_sri_diya_endLineColor = 0;
        @StyleableRes public static final int DiyaLibTimelineView_sri_diya_lineOrientation = 1;
        @StyleableRes public static final int DiyaLibTimelineView_sri_diya_linePadding = 2;
        @StyleableRes public static final int DiyaLibTimelineView_sri_diya_lineStyle = 3;
        @StyleableRes public static final int DiyaLibTimelineView_sri_diya_lineStyleDashGap = 4;
        @StyleableRes public static final int DiyaLibTimelineView_sri_diya_lineStyleDashLength = 5;
        @StyleableRes public static final int DiyaLibTimelineView_sri_diya_lineWidth = 6;
        @StyleableRes public static final int DiyaLibTimelineView_sri_diya_marker = 7;
        @StyleableRes public static final int DiyaLibTimelineView_sri_diya_markerInCenter = 8;
        @StyleableRes public static final int DiyaLibTimelineView_sri_diya_markerPaddingBottom = 9;
        @StyleableRes public static final int DiyaLibTimelineView_sri_diya_markerPaddingLeft = 10;
        @StyleableRes public static final int DiyaLibTimelineView_sri_diya_markerPaddingRight = 11;
        @StyleableRes public static final int DiyaLibTimelineView_sri_diya_markerPaddingTop = 12;
        @StyleableRes public static final int DiyaLibTimelineView_sri_diya_markerSize = 13;
        @StyleableRes public static final int DiyaLibTimelineView_sri_diya_startLineColor = 14;
        /**
         * Six indices, 0 to 5, for DiyaLibViewPagerIndicator. Each reads a style attribute at
         * 2130904414 plus the index; for example, index 3 (TabPageIndicatorStyle) reads
         * 2130904417.
         */
        @StyleableRes public static final int DiyaLibViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        @StyleableRes public static final int DiyaLibViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        @StyleableRes public static final int DiyaLibViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        @StyleableRes public static final int DiyaLibViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
        @StyleableRes public static final int DiyaLibViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;
        @StyleableRes public static final int DiyaLibViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        /**
         * Nine entries: the attr.sri_diya_ci_ values in ascending order. An index constant stays
         * correct only while its entry keeps its position. Inserting a value before ci_gravity
         * would shift gravity, height, margin, orientation and width, and constants 4 to 8 would
         * then read the wrong attribute.
         */
        @StyleableRes public static final int[] DiyaLibCircleIndicator = new int[]{2130904087, 2130904088, 2130904089,
                2130904090, 2130904091, 2130904092, 2130904093, 2130904094, 2130904095};
        /**
         * Nine entries. The two values at positions 0 and 1 are not among this holder's attr
         * constants, and the seven unprefixed attrs from centered to strokeWidth follow them. All
         * nine ascend, starting at 16842948, so the two leading values stay ahead of the attrs
         * from 2130903218 upward.
         */
        @StyleableRes public static final int[] DiyaLibCirclePageIndicator = new int[]{16842948, 16842964, 2130903218,
                2130903519, 2130903945, 2130903989, 2130904072, 2130904200, 2130904201};
        /**
         * Fifteen entries drawn from three stretches of attr values: 2130904084 to 2130904086,
         * 2130904097 to 2130904104, then 2130904118 and 2130904176 to 2130904178. Unlike the int
         * index constants, which are inlined into callers, this array is not a compile-time
         * constant. It is built once when styleable is initialized, and every reader shares that
         * one instance.
         */
        @StyleableRes public static final int[] DiyaLibNiceBottomBar = new int[]{2130904084, 2130904085, 2130904086,
                2130904097, 2130904098, 2130904099, 2130904100, 2130904101, 2130904102, 2130904103, 2130904104,
                2130904118, 2130904176, 2130904177, 2130904178};
        /**
         * Sixteen consecutive values, 2130904119 through 2130904134, in the same order as the piv_
         * attrs. A TypedArray obtained with this array has sixteen positions, which the index
         * constants 0 to 15 address.
         */
        @StyleableRes public static final int[] DiyaLibPageIndicatorView = new int[]{2130904119, 2130904120, 2130904121,
                2130904122, 2130904123, 2130904124, 2130904125, 2130904126, 2130904127, 2130904128, 2130904129,
                2130904130, 2130904131, 2130904132, 2130904133, 2130904134};
        /**
         * Twenty-one consecutive values, 2130904135 to 2130904155. The last, 2130904155, is
         * attr.sri_diya_shimmer_width_ratio and matches index constant 20.
         */
        @StyleableRes public static final int[] DiyaLibShimmerFrameLayout = new int[]{2130904135, 2130904136, 2130904137,
                2130904138, 2130904139, 2130904140, 2130904141, 2130904142, 2130904143, 2130904144, 2130904145,
                2130904146, 2130904147, 2130904148, 2130904149, 2130904150, 2130904151, 2130904152, 2130904153,
                2130904154, 2130904155};
        /**
         * Nineteen consecutive values, 2130904156 to 2130904174. Position 18, the last, holds
         * attr.sri_diya_sliderStartAutoCycle. Adding a slider attribute whose value sorts before
         * an existing one would mean renumbering every later DiyaLibSliderView_ index constant.
         */
        @StyleableRes public static final int[] DiyaLibSliderView = new int[]{2130904156, 2130904157, 2130904158,
                2130904159, 2130904160, 2130904161, 2130904162, 2130904163, 2130904164, 2130904165, 2130904166,
                2130904167, 2130904168, 2130904169, 2130904170, 2130904171, 2130904172, 2130904173, 2130904174};
        /**
         * Fifteen ascending values; the last, 2130904175, is attr.sri_diya_startLineColor.
         * Although it sits far from the others numerically, it must stay at position 14 for
         * DiyaLibTimelineView_sri_diya_startLineColor to read it.
         */
        @StyleableRes public static final int[] DiyaLibTimelineView = new int[]{2130904096, 2130904105, 2130904106,
                2130904107, 2130904108, 2130904109, 2130904110, 2130904111, 2130904112, 2130904113, 2130904114,
                2130904115, 2130904116, 2130904117, 2130904175};
        /**
         * Six consecutive values, 2130904414 to 2130904419: the vpi style attrs, in the same order
         * as their index constants 0 to 5.
         */
        @StyleableRes public static final int[] DiyaLibViewPagerIndicator = new int[]{2130904414, 2130904415, 2130904416,
                2130904417, 2130904418, 2130904419};

        /**
         * Private like every holder's constructor. styleable has only static members, so no
         * instance of it is ever needed.
         */
        private styleable() {}
    }
}
