/*
 * Wraps one inflated product detail screen, so callers get every named child view as a typed,
 * non-null field instead of calling findViewById themselves. Callers use either inflate overload,
 * which inflates the layout and then calls bind, or call bind directly on a view that is already
 * inflated. bind looks up each child id in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. Only when all lookups succeed does it call the
 * private constructor, which stores the root and every child reference in final fields that never
 * change afterwards.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.tabs.TabLayout;
import com.brinoria.diya_library.ResourceIds;
import com.brinoria.diya_library.autoimageslider.SliderView;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class DiyaLibLayoutProductFullViewNewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed RelativeLayout because bind casts
   * the incoming root to that class, so a layout whose outer element is anything else fails there
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the one view bind found under the matching id; none can be null,
   * because bind throws before reaching the constructor if any lookup returned null.
   */
  @NonNull
  public final ImageView availableicon;

  @NonNull
  public final AppCompatTextView availabletext;

  @NonNull
  public final AppCompatTextView cashondeliverysubtext;

  @NonNull
  public final AppCompatTextView cashondeliverytext;

  @NonNull
  public final AppCompatTextView deliverysubtitle;

  @NonNull
  public final AppCompatTextView deliverytime;

  @NonNull
  public final AppCompatTextView discounttext;

  @NonNull
  public final RelativeLayout diyaLibProductFullViewRelativeLayoutImageSlider;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar, so the cast in bind only succeeds
   * if the layout declares the AppCompat class or a subclass of it under this id.
   */
  @NonNull
  public final Toolbar diyaLibProductFullViewToolbar;

  @NonNull
  public final ImageView diyaLibProductFullViewToolbarImageViewCart;

  @NonNull
  public final ImageView diyaLibProductFullViewToolbarImageViewNotifcation;

  @NonNull
  public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutCart;

  @NonNull
  public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotifcation;

  @NonNull
  public final TextView diyaLibProductFullViewToolbarTextViewCartCount;

  @NonNull
  public final TextView diyaLibProductFullViewToolbarTextViewNotifcationCount;

  @NonNull
  public final RelativeLayout diyalibfav;

  @NonNull
  public final ImageView diyalibfavimg;

  @NonNull
  public final RelativeLayout diyalibshare;

  @NonNull
  public final ImageView diyalibshareimg;

  /**
   * Typed as the library's own SliderView, so the element under imageSlider must be that class or
   * a subclass or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Declared as a plain ImageView, so bind accepts any ImageView subclass under this id.
   */
  @NonNull
  public final ImageView lottieAnimationViewCartEmpty;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView pincodechange;

  @NonNull
  public final TextView producttitle;

  @NonNull
  public final RelativeLayout relativeLayoutMenu;

  @NonNull
  public final RelativeLayout relativeLayoutShimmerFrameLayout;

  @NonNull
  public final RelativeLayout relativeLayoutWarning;

  /**
   * The field name is camel case but bind reads it from the snake case id shimmer_view_container;
   * renaming either side needs the lookup in bind changed to match.
   */
  @NonNull
  public final DiyaLibShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Filled from the id text_pincode, which differs in form from the field name, so the two must be
   * kept paired by hand.
   */
  @NonNull
  public final AppCompatTextView textPincode;

  @NonNull
  public final TextView textViewAddToCart;

  @NonNull
  public final TextView textViewBuyNow;

  @NonNull
  public final AppCompatTextView textViewPurchasecount;

  @NonNull
  public final AppCompatTextView textViewprice;

  @NonNull
  public final AppCompatTextView textoriginalprizerate;

  @NonNull
  public final AppCompatTextView textsaveprizerate;

  @NonNull
  public final AppCompatTextView texttax;

  @NonNull
  public final AppCompatTextView textvisitcategory;

  @NonNull
  public final ImageView usercounticon;

  @NonNull
  public final RelativeLayout usercountlayout;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView warningTextClick;

  /**
   * The last view bind looks up, so a binding is only built after every earlier lookup has already
   * passed.
   */
  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, passing arguments by position in the same order as the fields; many
   * parameters share a type (AppCompatTextView, TextView, RelativeLayout, ImageView), so swapping
   * two of the same type still compiles but wires the wrong views to the fields.
   */
  private DiyaLibLayoutProductFullViewNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView availableicon, @NonNull AppCompatTextView availabletext,
      @NonNull AppCompatTextView cashondeliverysubtext,
      @NonNull AppCompatTextView cashondeliverytext, @NonNull AppCompatTextView deliverysubtitle,
      @NonNull AppCompatTextView deliverytime, @NonNull AppCompatTextView discounttext,
      @NonNull RelativeLayout diyaLibProductFullViewRelativeLayoutImageSlider,
      @NonNull Toolbar diyaLibProductFullViewToolbar,
      @NonNull ImageView diyaLibProductFullViewToolbarImageViewCart,
      @NonNull ImageView diyaLibProductFullViewToolbarImageViewNotifcation,
      @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutCart,
      @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotifcation,
      @NonNull TextView diyaLibProductFullViewToolbarTextViewCartCount,
      @NonNull TextView diyaLibProductFullViewToolbarTextViewNotifcationCount,
      @NonNull RelativeLayout diyalibfav, @NonNull ImageView diyalibfavimg,
      @NonNull RelativeLayout diyalibshare, @NonNull ImageView diyalibshareimg,
      @NonNull SliderView imageSlider, @NonNull LinearLayout layoutBottom,
      @NonNull ImageView lottieAnimationViewCartEmpty, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView pincodechange, @NonNull TextView producttitle,
      @NonNull RelativeLayout relativeLayoutMenu,
      @NonNull RelativeLayout relativeLayoutShimmerFrameLayout,
      @NonNull RelativeLayout relativeLayoutWarning,
      @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView textPincode, @NonNull TextView textViewAddToCart,
      @NonNull TextView textViewBuyNow, @NonNull AppCompatTextView textViewPurchasecount,
      @NonNull AppCompatTextView textViewprice, @NonNull AppCompatTextView textoriginalprizerate,
      @NonNull AppCompatTextView textsaveprizerate, @NonNull AppCompatTextView texttax,
      @NonNull AppCompatTextView textvisitcategory, @NonNull ImageView usercounticon,
      @NonNull RelativeLayout usercountlayout, @NonNull TextView warningText,
      @NonNull TextView warningTextClick, @NonNull WebView webView) {
    // The root is stored as given, and every later assignment copies one argument into its field
    // of the same name with no checks, since bind has already rejected nulls.
    this.rootView = rootView;
    this.availableicon = availableicon;
    this.availabletext = availabletext;
    this.cashondeliverysubtext = cashondeliverysubtext;
    this.cashondeliverytext = cashondeliverytext;
    this.deliverysubtitle = deliverysubtitle;
    this.deliverytime = deliverytime;
    this.discounttext = discounttext;
    this.diyaLibProductFullViewRelativeLayoutImageSlider = diyaLibProductFullViewRelativeLayoutImageSlider;
    this.diyaLibProductFullViewToolbar = diyaLibProductFullViewToolbar;
    this.diyaLibProductFullViewToolbarImageViewCart = diyaLibProductFullViewToolbarImageViewCart;
    this.diyaLibProductFullViewToolbarImageViewNotifcation = diyaLibProductFullViewToolbarImageViewNotifcation;
    this.diyaLibProductFullViewToolbarRelativeLayoutCart = diyaLibProductFullViewToolbarRelativeLayoutCart;
    this.diyaLibProductFullViewToolbarRelativeLayoutNotifcation = diyaLibProductFullViewToolbarRelativeLayoutNotifcation;
    this.diyaLibProductFullViewToolbarTextViewCartCount = diyaLibProductFullViewToolbarTextViewCartCount;
    this.diyaLibProductFullViewToolbarTextViewNotifcationCount = diyaLibProductFullViewToolbarTextViewNotifcationCount;
    this.diyalibfav = diyalibfav;
    this.diyalibfavimg = diyalibfavimg;
    this.diyalibshare = diyalibshare;
    this.diyalibshareimg = diyalibshareimg;
    this.imageSlider = imageSlider;
    this.layoutBottom = layoutBottom;
    this.lottieAnimationViewCartEmpty = lottieAnimationViewCartEmpty;
    this.nestedScrollView = nestedScrollView;
    this.pincodechange = pincodechange;
    this.producttitle = producttitle;
    this.relativeLayoutMenu = relativeLayoutMenu;
    this.relativeLayoutShimmerFrameLayout = relativeLayoutShimmerFrameLayout;
    this.relativeLayoutWarning = relativeLayoutWarning;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabLayout = tabLayout;
    this.textPincode = textPincode;
    this.textViewAddToCart = textViewAddToCart;
    this.textViewBuyNow = textViewBuyNow;
    this.textViewPurchasecount = textViewPurchasecount;
    this.textViewprice = textViewprice;
    this.textoriginalprizerate = textoriginalprizerate;
    this.textsaveprizerate = textsaveprizerate;
    this.texttax = texttax;
    this.textvisitcategory = textvisitcategory;
    this.usercounticon = usercounticon;
    this.usercountlayout = usercountlayout;
    this.warningText = warningText;
    this.warningTextClick = warningTextClick;
    this.webView = webView;
  }

  /**
   * Returns the exact root passed to bind, the outermost view of the layout, which callers add to
   * their own hierarchy.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: with a null parent the inflater has no ViewGroup to build
   * LayoutParams from, so the root's layout_ attributes are not applied until the view is later
   * added somewhere.
   */
  @NonNull
  public static DiyaLibLayoutProductFullViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for LayoutParams even when attachToParent is false; when attachToParent is
   * true the parent must be non-null, because it is dereferenced to add the root.
   */
  @NonNull
  public static DiyaLibLayoutProductFullViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root itself rather
    // than the parent, which is the view bind needs; attaching, if asked for, happens by hand on
    // the next lines.
    View root = inflater.inflate(ResourceIds.layout.diya_lib_layout_product_full_view_new, parent, false);
    // The root is added to the parent before bind runs, so if bind throws for a missing view the
    // root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the freshly inflated root to the same lookup path used by callers that inflate on
    // their own.
    return bind(root);
  }

  /**
   * Takes a root that was already inflated from this layout and returns a binding only if all the
   * required ids are present beneath it; the root must be a RelativeLayout.
   */
  @NonNull
  public static DiyaLibLayoutProductFullViewNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Every null check breaks out of this labeled block, which skips the return at its end and
    // falls through to the throw below; at that point id still holds the id assigned just before
    // the failed lookup.
    missingId: {
      // If availableicon is found but availabletext is not, id has just been set to availabletext
      // when the break fires, so the error names availabletext; lookups after the first failure
      // are never run, so only one missing id is ever reported.
      id = ResourceIds.id.availableicon;
      // ViewBindings.findChildViewById searches within rootView's children for the id and returns
      // null when nothing matches; if a view exists but has another class, the cast throws
      // ClassCastException instead of reaching the null check.
      ImageView availableicon = (ImageView) ViewBindings.findChildViewById(rootView, ResourceIds.id.availableicon);
      if (availableicon == null) {
        break missingId;
      }

      id = ResourceIds.id.availabletext;
      AppCompatTextView availabletext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.availabletext);
      if (availabletext == null) {
        break missingId;
      }

      id = ResourceIds.id.cashondeliverysubtext;
      AppCompatTextView cashondeliverysubtext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.cashondeliverysubtext);
      if (cashondeliverysubtext == null) {
        break missingId;
      }

      id = ResourceIds.id.cashondeliverytext;
      AppCompatTextView cashondeliverytext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.cashondeliverytext);
      if (cashondeliverytext == null) {
        break missingId;
      }

      id = ResourceIds.id.deliverysubtitle;
      AppCompatTextView deliverysubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.deliverysubtitle);
      if (deliverysubtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.deliverytime;
      AppCompatTextView deliverytime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.deliverytime);
      if (deliverytime == null) {
        break missingId;
      }

      id = ResourceIds.id.discounttext;
      AppCompatTextView discounttext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.discounttext);
      if (discounttext == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewRelativeLayoutImageSlider;
      RelativeLayout diyaLibProductFullViewRelativeLayoutImageSlider = (RelativeLayout) ViewBindings.findChildViewById(rootView, ResourceIds.id.diyaLibProductFullViewRelativeLayoutImageSlider);
      if (diyaLibProductFullViewRelativeLayoutImageSlider == null) {
        break missingId;
      }

      // The cast to the AppCompat Toolbar happens here, and is the step a platform Toolbar in the
      // layout would fail on.
      id = ResourceIds.id.diyaLibProductFullViewToolbar;
      Toolbar diyaLibProductFullViewToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, ResourceIds.id.diyaLibProductFullViewToolbar);
      if (diyaLibProductFullViewToolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarImageViewCart;
      ImageView diyaLibProductFullViewToolbarImageViewCart = (ImageView) ViewBindings.findChildViewById(rootView, ResourceIds.id.diyaLibProductFullViewToolbarImageViewCart);
      if (diyaLibProductFullViewToolbarImageViewCart == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarImageViewNotifcation;
      ImageView diyaLibProductFullViewToolbarImageViewNotifcation = (ImageView) ViewBindings.findChildViewById(rootView, ResourceIds.id.diyaLibProductFullViewToolbarImageViewNotifcation);
      if (diyaLibProductFullViewToolbarImageViewNotifcation == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarRelativeLayoutCart;
      RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutCart = (RelativeLayout) ViewBindings.findChildViewById(rootView, ResourceIds.id.diyaLibProductFullViewToolbarRelativeLayoutCart);
      if (diyaLibProductFullViewToolbarRelativeLayoutCart == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarRelativeLayoutNotifcation;
      RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotifcation = (RelativeLayout) ViewBindings.findChildViewById(rootView, ResourceIds.id.diyaLibProductFullViewToolbarRelativeLayoutNotifcation);
      if (diyaLibProductFullViewToolbarRelativeLayoutNotifcation == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarTextViewCartCount;
      TextView diyaLibProductFullViewToolbarTextViewCartCount = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.diyaLibProductFullViewToolbarTextViewCartCount);
      if (diyaLibProductFullViewToolbarTextViewCartCount == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarTextViewNotifcationCount;
      TextView diyaLibProductFullViewToolbarTextViewNotifcationCount = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.diyaLibProductFullViewToolbarTextViewNotifcationCount);
      if (diyaLibProductFullViewToolbarTextViewNotifcationCount == null) {
        break missingId;
      }

      id = ResourceIds.id.diyalibfav;
      RelativeLayout diyalibfav = (RelativeLayout) ViewBindings.findChildViewById(rootView, ResourceIds.id.diyalibfav);
      if (diyalibfav == null) {
        break missingId;
      }

      id = ResourceIds.id.diyalibfavimg;
      ImageView diyalibfavimg = (ImageView) ViewBindings.findChildViewById(rootView, ResourceIds.id.diyalibfavimg);
      if (diyalibfavimg == null) {
        break missingId;
      }

      id = ResourceIds.id.diyalibshare;
      RelativeLayout diyalibshare = (RelativeLayout) ViewBindings.findChildViewById(rootView, ResourceIds.id.diyalibshare);
      if (diyalibshare == null) {
        break missingId;
      }

      id = ResourceIds.id.diyalibshareimg;
      ImageView diyalibshareimg = (ImageView) ViewBindings.findChildViewById(rootView, ResourceIds.id.diyalibshareimg);
      if (diyalibshareimg == null) {
        break missingId;
      }

      // The cast to SliderView happens here, so any change to that view's class in the layout must
      // keep it assignable to this type.
      id = ResourceIds.id.imageSlider;
      SliderView imageSlider = (SliderView) ViewBindings.findChildViewById(rootView, ResourceIds.id.imageSlider);
      if (imageSlider == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBottom;
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, ResourceIds.id.layoutBottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.lottieAnimationViewCartEmpty;
      ImageView lottieAnimationViewCartEmpty = (ImageView) ViewBindings.findChildViewById(rootView, ResourceIds.id.lottieAnimationViewCartEmpty);
      if (lottieAnimationViewCartEmpty == null) {
        break missingId;
      }

      id = ResourceIds.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, ResourceIds.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ResourceIds.id.pincodechange;
      AppCompatTextView pincodechange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.pincodechange);
      if (pincodechange == null) {
        break missingId;
      }

      id = ResourceIds.id.producttitle;
      TextView producttitle = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.producttitle);
      if (producttitle == null) {
        break missingId;
      }

      id = ResourceIds.id.relativeLayoutMenu;
      RelativeLayout relativeLayoutMenu = (RelativeLayout) ViewBindings.findChildViewById(rootView, ResourceIds.id.relativeLayoutMenu);
      if (relativeLayoutMenu == null) {
        break missingId;
      }

      id = ResourceIds.id.relativeLayoutShimmerFrameLayout;
      RelativeLayout relativeLayoutShimmerFrameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, ResourceIds.id.relativeLayoutShimmerFrameLayout);
      if (relativeLayoutShimmerFrameLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.relativeLayoutWarning;
      RelativeLayout relativeLayoutWarning = (RelativeLayout) ViewBindings.findChildViewById(rootView, ResourceIds.id.relativeLayoutWarning);
      if (relativeLayoutWarning == null) {
        break missingId;
      }

      // The lookup uses shimmer_view_container while the local variable and field use camel case;
      // both the id assignment and the lookup must name the same resource for the error message to
      // match the failing view.
      id = ResourceIds.id.shimmer_view_container;
      DiyaLibShimmerFrameLayout shimmerViewContainer = (DiyaLibShimmerFrameLayout) ViewBindings.findChildViewById(rootView, ResourceIds.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, ResourceIds.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      // The same applies to text_pincode: the id recorded for the error and the id searched must
      // stay identical.
      id = ResourceIds.id.text_pincode;
      AppCompatTextView textPincode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.text_pincode);
      if (textPincode == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewAddToCart;
      TextView textViewAddToCart = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.textViewAddToCart);
      if (textViewAddToCart == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewBuyNow;
      TextView textViewBuyNow = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.textViewBuyNow);
      if (textViewBuyNow == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewPurchasecount;
      AppCompatTextView textViewPurchasecount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.textViewPurchasecount);
      if (textViewPurchasecount == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewprice;
      AppCompatTextView textViewprice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.textViewprice);
      if (textViewprice == null) {
        break missingId;
      }

      id = ResourceIds.id.textoriginalprizerate;
      AppCompatTextView textoriginalprizerate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.textoriginalprizerate);
      if (textoriginalprizerate == null) {
        break missingId;
      }

      id = ResourceIds.id.textsaveprizerate;
      AppCompatTextView textsaveprizerate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.textsaveprizerate);
      if (textsaveprizerate == null) {
        break missingId;
      }

      id = ResourceIds.id.texttax;
      AppCompatTextView texttax = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.texttax);
      if (texttax == null) {
        break missingId;
      }

      id = ResourceIds.id.textvisitcategory;
      AppCompatTextView textvisitcategory = (AppCompatTextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.textvisitcategory);
      if (textvisitcategory == null) {
        break missingId;
      }

      id = ResourceIds.id.usercounticon;
      ImageView usercounticon = (ImageView) ViewBindings.findChildViewById(rootView, ResourceIds.id.usercounticon);
      if (usercounticon == null) {
        break missingId;
      }

      id = ResourceIds.id.usercountlayout;
      RelativeLayout usercountlayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, ResourceIds.id.usercountlayout);
      if (usercountlayout == null) {
        break missingId;
      }

      id = ResourceIds.id.warningText;
      TextView warningText = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.warningText);
      if (warningText == null) {
        break missingId;
      }

      id = ResourceIds.id.warningTextClick;
      TextView warningTextClick = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.id.warningTextClick);
      if (warningTextClick == null) {
        break missingId;
      }

      // The final check; passing it means all required views were found and the constructor call
      // below gets only non-null arguments.
      id = ResourceIds.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, ResourceIds.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all the child lookups, so a root of
      // the wrong class passes every lookup and then fails this cast with ClassCastException.
      return new DiyaLibLayoutProductFullViewNewBinding((RelativeLayout) rootView, availableicon,
          availabletext, cashondeliverysubtext, cashondeliverytext, deliverysubtitle, deliverytime,
          discounttext, diyaLibProductFullViewRelativeLayoutImageSlider, diyaLibProductFullViewToolbar,
          diyaLibProductFullViewToolbarImageViewCart, diyaLibProductFullViewToolbarImageViewNotifcation,
          diyaLibProductFullViewToolbarRelativeLayoutCart, diyaLibProductFullViewToolbarRelativeLayoutNotifcation,
          diyaLibProductFullViewToolbarTextViewCartCount, diyaLibProductFullViewToolbarTextViewNotifcationCount,
          diyalibfav, diyalibfavimg, diyalibshare, diyalibshareimg, imageSlider, layoutBottom,
          lottieAnimationViewCartEmpty, nestedScrollView, pincodechange, producttitle,
          relativeLayoutMenu, relativeLayoutShimmerFrameLayout, relativeLayoutWarning,
          shimmerViewContainer, tabLayout, textPincode, textViewAddToCart, textViewBuyNow,
          textViewPurchasecount, textViewprice, textoriginalprizerate, textsaveprizerate, texttax,
          textvisitcategory, usercounticon, usercountlayout, warningText, warningTextClick,
          webView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the exception text is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, so callers catching
    // that type will also catch this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
