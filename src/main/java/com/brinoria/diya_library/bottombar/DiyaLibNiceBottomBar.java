/*
 * Reads the item elements of a menu XML resource into titles and icons and draws them in
 * equal-width columns, with a short bar over the active column. Taps become selection or
 * reselection callbacks, and long presses become long-click callbacks. Styled attributes fix the
 * colours, sizes, menu and starting index in the constructor. onSizeChanged then sets the column
 * width that drawing, hit-testing and the indicator position all depend on. setActiveItem starts
 * animators with listener objects bound to this bar. The public static handle methods write the
 * animated fields and invalidate. Each item's alpha, from 0 to 255, blends its colour from
 * textColor toward textColorActive.
 */
package com.brinoria.diya_library.bottombar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brinoria.diya_library.R;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/** A bottom bar that draws the items of a menu resource (icon + title) with a sliding indicator. */
public class DiyaLibNiceBottomBar extends View {

    /**
     * An alpha of 255 draws the icon and title fully in textColorActive, and 0 draws them fully in
     * textColor.
     */
    static final class Item {
        final String title;
        final Drawable icon;
        int alpha;

        Item(String title, Drawable icon) {
            this.title = title;
            this.icon = icon;
        }
    }

    /**
     * Filled only by readMenu during construction. Menu order is the left-to-right column order.
     */
    private final List<Item> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Taken from the attribute without a range check. setActiveItem only accepts 0 to items.size()
     * - 1.
     */
    private int activeItem;
    private int barBackgroundColor, textColor, textColorActive, indicatorColor;
    /**
     * itemWidth is the view width divided by the item count, and stays 0 until the first
     * onSizeChanged or while the menu is empty. indicatorLocation is the left x of the indicator's
     * column, in pixels.
     */
    private float textSize, iconSize, indicatorLocation, itemWidth;
    private int indicatorAlpha = 255;
    /**
     * Stays -1 until an event arrives after the view is sized. After that it holds the column
     * under the latest touch event.
     */
    private int touchedItem = -1;
    /**
     * Set by the long-click listener and cleared on ACTION_DOWN. While true, the ACTION_UP that
     * ends the same gesture selects nothing.
     */
    private boolean longPressed;
    private DiyaLibOnItemSelectedListener onItemSelected;
    private DiyaLibOnItemReselectedListener onItemReselected;
    private DiyaLibOnItemLongClickListener onItemLongClick;

    public DiyaLibNiceBottomBar(Context context) {
        this(context, null);
    }

    public DiyaLibNiceBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scales the dp defaults. For example, density 3 gives a 33 px text size and a 66 px icon
        // size.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DiyaLibNiceBottomBar);
        barBackgroundColor = a.getColor(R.styleable.DiyaLibNiceBottomBar_sri_diya_backgroundColor, Color.WHITE);
        textColor = a.getColor(R.styleable.DiyaLibNiceBottomBar_sri_diya_textColor, Color.parseColor(DiyaLibConstants.DEFAULT_TEXT_COLOR));
        textColorActive = a.getColor(R.styleable.DiyaLibNiceBottomBar_sri_diya_textColorActive, Color.parseColor(DiyaLibConstants.DEFAULT_TEXT_COLOR_ACTIVE));
        indicatorColor = a.getColor(R.styleable.DiyaLibNiceBottomBar_sri_diya_indicatorColor, Color.parseColor(DiyaLibConstants.DEFAULT_INDICATOR_COLOR));
        textSize = a.getDimension(R.styleable.DiyaLibNiceBottomBar_sri_diya_textSize, 11 * density);
        iconSize = a.getDimension(R.styleable.DiyaLibNiceBottomBar_sri_diya_iconSize, 22 * density);
        activeItem = a.getInt(R.styleable.DiyaLibNiceBottomBar_sri_diya_activeItem, 0);
        int menu = a.getResourceId(R.styleable.DiyaLibNiceBottomBar_sri_diya_menu, 0);
        a.recycle();
        // A menu id of 0 means no menu was given, so items stays empty and only the background and
        // indicator are drawn.
        if (menu != 0) readMenu(context, menu);
        // Only the starting item is opaque, so the first frame shows it highlighted without any
        // animation.
        for (int i = 0; i < items.size(); i++) items.get(i).alpha = i == activeItem ? 255 : 0;
        // Long-press detection runs inside super.onTouchEvent. longPressed only becomes true when
        // a long-click listener exists, so without one a long press still ends as a normal tap on
        // ACTION_UP.
        setOnLongClickListener(v -> {
            longPressed = onItemLongClick != null;
            if (onItemLongClick != null && touchedItem >= 0) onItemLongClick.onItemLongClick(touchedItem);
            return true;
        });
    }

    private void readMenu(Context context, int menu) {
        // try-with-resources closes the parser. Only START_TAG events whose name matches ITEM_TAG
        // produce items.
        try (XmlResourceParser parser = getResources().getXml(menu)) {
            for (int ev = parser.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
                if (ev != XmlPullParser.START_TAG || !DiyaLibConstants.ITEM_TAG.equals(parser.getName())) continue;
                // An item without a title or icon attribute still takes a column, drawn with empty
                // text and no icon.
                String title = "";
                Drawable icon = null;
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    String name = parser.getAttributeName(i);
                    // Returns 0 when the attribute holds literal text rather than a resource
                    // reference.
                    int res = parser.getAttributeResourceValue(i, 0);
                    if (DiyaLibConstants.ICON_ATTRIBUTE.equals(name) && res != 0) {
                        // mutate() keeps the per-frame tinting in onDraw from changing other
                        // drawables loaded from the same resource.
                        icon = DrawableCompat.wrap(ContextCompat.getDrawable(context, res).mutate());
                    } else if (DiyaLibConstants.TITLE_ATTRIBUTE.equals(name)) {
                        // The title may be either a string resource reference or literal text.
                        title = res != 0 ? context.getString(res) : parser.getAttributeValue(i);
                    }
                }
                items.add(new Item(title, icon));
            }
        } catch (Exception e) {
            // Any parsing or lookup failure is rethrown as IllegalStateException, so the failure
            // happens while the view is being constructed.
            throw new IllegalStateException("bad bottom bar menu", e);
        }
    }

    public int getActiveItem() {
        return activeItem;
    }

    public void setActiveItem(int position) {
        // Out-of-range positions are ignored. Passing the current position again still restarts
        // every animation.
        if (position < 0 || position >= items.size()) return;
        activeItem = position;
        // Slides from the current x to the target column. For example, width 400 with 4 items
        // gives an itemWidth of 100, so item 2 targets x 200. Before the view is sized the target
        // is 0, and onSizeChanged later snaps to activeItem.
        ValueAnimator move = ValueAnimator.ofFloat(indicatorLocation, position * itemWidth);
        move.addUpdateListener(new BottomBarUpdateListener(this, 0));
        // The indicator fades in from 0 to 255 on every change.
        ValueAnimator fade = ValueAnimator.ofInt(0, 255);
        fade.addUpdateListener(new BottomBarUpdateListener(this, 1));
        move.start();
        fade.start();
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            // Each item animates from its current alpha, so an interrupted fade continues from
            // where it stopped. The new item goes to 255 and all others go to 0.
            ValueAnimator tint = ValueAnimator.ofInt(item.alpha, i == position ? 255 : 0);
            tint.addUpdateListener(new BottomBarPositionUpdateListener(this, i, i == position ? 0 : 1));
            tint.start();
        }
    }

    public void setOnItemSelected(DiyaLibOnItemSelectedListener listener) {
        onItemSelected = listener;
    }

    public void setOnItemReselected(DiyaLibOnItemReselectedListener listener) {
        onItemReselected = listener;
    }

    public void setOnItemLongClick(DiyaLibOnItemLongClickListener listener) {
        onItemLongClick = listener;
    }

    /**
     * Public static so the listener objects can write the private fields. The Float cast matches
     * the ofFloat animator created in setActiveItem.
     */
    public static void handleAnimationUpdate(DiyaLibNiceBottomBar bar, ValueAnimator animator) {
        bar.indicatorLocation = (Float) animator.getAnimatedValue();
        bar.invalidate();
    }

    /**
     * The Integer cast matches the ofInt fade animator.
     */
    public static void handleSecondaryAnimationUpdate(DiyaLibNiceBottomBar bar, ValueAnimator animator) {
        bar.indicatorAlpha = (Integer) animator.getAnimatedValue();
        bar.invalidate();
    }

    /**
     * position must be a valid index into items.
     */
    public static void handleItemAnimationUpdate(DiyaLibNiceBottomBar bar, int position, ValueAnimator animator) {
        bar.items.get(position).alpha = (Integer) animator.getAnimatedValue();
        bar.invalidate();
    }

    /**
     * Has the same effect as handleItemAnimationUpdate.
     */
    public static void handleSecondaryItemAnimationUpdate(DiyaLibNiceBottomBar bar, int position, ValueAnimator animator) {
        handleItemAnimationUpdate(bar, position, animator);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The empty check avoids dividing by zero. For example, width 1080 with 5 items gives
        // columns 216 px wide.
        itemWidth = items.isEmpty() ? 0 : (float) w / items.size();
        // Snaps the indicator to the active column without animating whenever the size changes.
        indicatorLocation = activeItem * itemWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(barBackgroundColor);
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(indicatorColor);
        paint.setAlpha(indicatorAlpha);
        // Covers the middle half of the column and is 3 dp tall. For example, itemWidth 216 at
        // location 432 spans x 486 to 594.
        canvas.drawRect(indicatorLocation + itemWidth / 4, 0, indicatorLocation + itemWidth * 3 / 4, 3 * density, paint);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            int color = blend(textColor, textColorActive, item.alpha / 255f);
            // cx is the column centre. top centres the icon, the text and a 4 dp gap vertically:
            // with height 168, icon 66, text 33 and density 3, top is (168-66-33-12)/2 = 28.5.
            float cx = i * itemWidth + itemWidth / 2, top = (getHeight() - iconSize - textSize - 4 * density) / 2;
            if (item.icon != null) {
                // The tint is reapplied every frame because the colour changes during the alpha
                // animation.
                DrawableCompat.setTint(item.icon, color);
                item.icon.setBounds((int) (cx - iconSize / 2), (int) top, (int) (cx + iconSize / 2), (int) (top + iconSize));
                item.icon.draw(canvas);
            }
            paint.setColor(color);
            // Places the text baseline 2 dp plus one text size below the bottom of the icon.
            canvas.drawText(item.title, cx, top + iconSize + 2 * density + textSize, paint);
        }
    }

    /**
     * Interpolates each channel linearly and drops both alphas, so the result is always opaque.
     * For example, from 0 to 255 at f 0.5 gives 127.
     */
    private static int blend(int from, int to, float f) {
        return Color.rgb((int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The min keeps x equal to the view width from producing index size. With an empty menu,
        // the min yields -1.
        if (itemWidth > 0) touchedItem = Math.min(items.size() - 1, (int) (event.getX() / itemWidth));
        // A new gesture clears the long-press flag from the previous one.
        if (event.getAction() == MotionEvent.ACTION_DOWN) longPressed = false;
        // Runs the view's click and long-press detection, which may set longPressed through the
        // listener.
        super.onTouchEvent(event);
        // A tap counts only when the finger lifts. Touching the active column again reselects
        // instead of selecting.
        if (event.getAction() == MotionEvent.ACTION_UP && touchedItem >= 0 && !longPressed) {
            if (touchedItem == activeItem) {
                if (onItemReselected != null) onItemReselected.onItemReselect(touchedItem);
            } else {
                setActiveItem(touchedItem);
                if (onItemSelected != null) onItemSelected.onItemSelect(touchedItem);
            }
        }
        // Always consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
