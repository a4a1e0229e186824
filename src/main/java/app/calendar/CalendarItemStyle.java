/*
 * Packs several unrelated interface implementations into one class, with the final int variant set
 * by the constructor choosing which behaviour a shared method takes. toString, both media
 * initializers and get each switch on variant. Every other override ignores it. Two static helpers
 * sit beside them. getTabBounds and interpolateBounds position a tab indicator drawable, and
 * fromStyleResource reads a style resource into the variant-21 constructor. Only variant is
 * stored, so instances hold no other state between calls.
 */
package app.calendar;

import animation.AnimationFrame;

import api.BaseClient;

import appset.client.AppSetApi;
import appset.client.AppSetCallback;
import appset.client.AppSetClient;
import appset.client.AppSetParcels;
import appset.client.AppSetServiceProxy;

import calls.ClientCall;

import common.DisplayUnits;
import common.ModuleSelection;

import factory.InstanceFactory;

import frames.FrameSource;

import function.ValueFunction;

import media.MediaSourceInitializer;

import module.VersionSelector;
import module.VersionSource;

import motion.Interpolation;

import resources.Styleables;

import shape.FixedCorner;
import shape.ShapeModel;

import supply.ValueSupplier;

import tabs.TabItemView;

import tasks.ResultHandler;

import util.ListUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.view.View;

import com.bumptech.glide.d_2;
import com.bumptech.glide.manager.h;
import com.bumptech.glide.manager.i_2;
import com.bumptech.glide.manager.n_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.c3;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.v4;
import com.google.android.gms.internal.measurement.x4_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.ArrayList;

public class CalendarItemStyle implements ValueSupplier, ValueFunction, MediaSourceInitializer, VersionSelector, ClientCall, InstanceFactory, h, n_2, FrameSource {

    /**
     * Picks the branch taken in toString, initializeExtractor, initializeRetriever and get. The
     * int constructor accepts any value, and the other three constructors fix it at 21, 14 or 4.
     */
    public final int variant;

    public static CalendarItemStyle sharedInstance;

    /**
     * Sets variant 21, then passes each of the rect's four sides to ListUtils.checkNonNegative.
     * fromStyleResource builds that rect from four dimension attributes that default to 0.
     */
    public CalendarItemStyle(ColorStateList i, ColorStateList doubles, ColorStateList index2, int shapeAppearance, ShapeModel shapeAppearanceModel, Rect charSequences) {
        this.variant = 21;
        ListUtils.checkNonNegative(charSequences.left);
        ListUtils.checkNonNegative(charSequences.top);
        ListUtils.checkNonNegative(charSequences.right);
        ListUtils.checkNonNegative(charSequences.bottom);
    }

    public CalendarItemStyle(AppSetApi api) {
        this.variant = 14;
    }

    public CalendarItemStyle(int[] i, ValueAnimator doubles) {
        this.variant = 4;
    }

    /**
     * ItemStyles passes 0 here, which matches no case label, so every switch takes its default
     * branch.
     */
    public CalendarItemStyle(int variant) {
        this.variant = variant;
    }

    /**
     * Calls i() on the listener at once and keeps no reference to it. The matching l() override
     * does nothing.
     */
    @Override
    public void h(i_2 listener) {
        listener.i();
    }

    @Override
    public void l(i_2 listener) {
    }

    @Override
    public boolean isCachedAt(float w) {
        throw new IllegalStateException("not implemented");
    }

    /**
     * Together with getStartFraction this spans the full 0 to 1 progress range, and isChangedAt
     * reports false for every progress value.
     */
    @Override
    public float getEndFraction() {
        return 1.0f;
    }

    @Override
    public float getStartFraction() {
        return 0.0f;
    }

    @Override
    public AnimationFrame getCurrentFrame() {
        throw new IllegalStateException("not implemented");
    }

    /**
     * Each call returns a new empty ArrayList, so two callers never share one list.
     */
    @Override
    public Object create() {
        return new ArrayList<>();
    }

    @Override
    public String toString() {
        // Only variant 7 reports itself as IdentityFunction, matching apply, which returns its
        // argument unchanged for every variant.
        switch (this.variant) {
            case 7:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    /**
     * Writes the interface token, the int 1, a section opened and closed through d_2, and then the
     * AppSetCallback binder that wraps resultHandler. The result therefore arrives through that
     * callback, while the reply parcel is only checked for an exception.
     */
    @Override
    public void execute(BaseClient client, ResultHandler resultHandler) {
        try {
            AppSetServiceProxy service = (AppSetServiceProxy) ((AppSetClient) client).getService();
            AppSetCallback callback = new AppSetCallback(resultHandler);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int parcelValue = AppSetParcels.value;
            data.writeInt(1);
            d_2.G(data, d_2.E(data, 20293));
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0 is a synchronous binder call, so this blocks
                // until the service replies.
                service.binder.transact(1, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply parcel.
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through sneakyThrow unchanged, so execute
            // needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isChangedAt(float progress) {
        return false;
    }

    @Override
    public void initializeExtractor(MediaExtractor mediaExtractor, Object i) throws IOException {
        // Variant 1 expects an AssetFileDescriptor and reads only its offset and length slice of
        // the file. Every other variant expects a ParcelFileDescriptor and uses the whole
        // descriptor. A source of the other type fails with ClassCastException.
        switch (this.variant) {
            case 1:
                AssetFileDescriptor assetFileDescriptor2 = (AssetFileDescriptor) i;
                mediaExtractor.setDataSource(assetFileDescriptor2.getFileDescriptor(), assetFileDescriptor2.getStartOffset(), assetFileDescriptor2.getLength());
                break;
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor) i).getFileDescriptor());
                break;
        }
    }

    @Override
    public void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object i) {
        // Uses the same split by source type as initializeExtractor, so both must receive the same
        // kind of source for a given variant.
        switch (this.variant) {
            case 1:
                AssetFileDescriptor assetFileDescriptor2 = (AssetFileDescriptor) i;
                mediaMetadataRetriever.setDataSource(assetFileDescriptor2.getFileDescriptor(), assetFileDescriptor2.getStartOffset(), assetFileDescriptor2.getLength());
                break;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) i).getFileDescriptor());
                break;
        }
    }

    @Override
    public Object apply(Object i) {
        return i;
    }

    @Override
    public Object get() {
        // Variants 22 to 28 each read one Boolean or Long value from a different static r
        // supplier, and any other variant, 0 included, reads T. Long results are cast to int,
        // which keeps only the low 32 bits.
        switch (this.variant) {
            case 22:
                return Boolean.valueOf(((Boolean) ((r4_2) ((s4_2) p4_2.r.get())).c.a()).booleanValue());
            case 23:
                return Boolean.valueOf(((Boolean) ((r4_2) ((s4_2) p4_2.r.get())).e.a()).booleanValue());
            case 24:
                return Integer.valueOf((int) ((Long) ((c3) ((Z2_2) a3_2.r.get())).O.a()).longValue());
            case 25:
                return Boolean.valueOf(((Boolean) ((x4_2) ((y4_2) v4.r.get())).b.a()).booleanValue());
            case 26:
                return Boolean.valueOf(((Boolean) ((T3_2) ((U3_2) R3_2.r.get())).a.a()).booleanValue());
            case 27:
                return Boolean.valueOf(((Boolean) ((T3_2) ((U3_2) R3_2.r.get())).b.a()).booleanValue());
            case 28:
                return Integer.valueOf((int) ((Long) ((c3) ((Z2_2) a3_2.r.get())).S.a()).longValue());
            default:
                return Integer.valueOf((int) ((Long) ((c3) ((Z2_2) a3_2.r.get())).T.a()).longValue());
        }
    }

    /**
     * Moves only the drawable's left and right edges, interpolating between the bounds of view and
     * view2 at fraction f. Top and bottom keep the drawable's current values.
     */
    public void interpolateBounds(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        RectF tabBounds = getTabBounds(tabLayout, view);
        RectF tabBounds2 = getTabBounds(tabLayout, view2);
        drawable.setBounds(Interpolation.lerp((int) tabBounds.left, f, (int) tabBounds2.left), drawable.getBounds().top, Interpolation.lerp((int) tabBounds.right, f, (int) tabBounds2.right), drawable.getBounds().bottom);
    }

    /**
     * A null view yields an empty rect at the origin. When tabLayout.U is false and the view is a
     * TabItemView, the result is the content box centred in the tab, at least 24dp wide. Any other
     * view gets its full frame in parent coordinates.
     */
    public static RectF getTabBounds(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        if (!tabLayout.U && view instanceof TabItemView) {
            TabItemView tabView = (TabItemView) view;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            // Content is never narrower than 24dp.
            int minWidth = (int) DisplayUnits.dpToPx(tabView.getContext(), 24);
            int width = contentWidth < minWidth ? minWidth : contentWidth;
            int left = tabView.getLeft();
            int centerX = (tabView.getRight() + left) / 2;
            int top = tabView.getTop();
            int centerY = (tabView.getBottom() + top) / 2;
            // Integer division rounds odd sizes down. For example, a tab spanning 100 to 300
            // across and 0 to 48 down, with 30 by 20 content and 24dp equal to 48px, gives width
            // 48, centre (200, 24) and the rect 176, 14, 224, 34.
            int halfWidth = width / 2;
            int contentTop = centerY - contentHeight / 2;
            int contentBottom = contentHeight / 2 + centerY;
            return new RectF(centerX - halfWidth, contentTop, halfWidth + centerX, contentBottom);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    @Override
    public ModuleSelection resolveAttr(Context context, String str, VersionSource versions) {
        // A nonzero remote version selects 1 and the local version is never queried. Otherwise a
        // nonzero local version selects -1. If both are 0, selection keeps the value
        // ModuleSelection starts with.
        ModuleSelection result = new ModuleSelection();
        result.remoteVersion = versions.getRemoteVersion(context, str, true);
        if (result.remoteVersion != 0) {
            result.selection = 1;
        } else {
            result.localVersion = versions.getLocalVersion(context, str);
            if (result.localVersion != 0) {
                result.selection = -1;
            }
        }
        return result;
    }

    /**
     * A styleResId of 0 is rejected before any attribute is read.
     */
    public static CalendarItemStyle fromStyleResource(Context context, int number) {
        boolean validResId = false;
        if (number != 0) {
            validResId = true;
        }
        ListUtils.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", validResId);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(number, Styleables.calendarItem);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        // Attribute indexes 0, 2, 1 and 3 become left, top, right and bottom, so the index order
        // differs from the Rect argument order.
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        ColorStateList fillColor = d_2.g(context, obtainStyledAttributes, 4);
        ColorStateList textColor = d_2.g(context, obtainStyledAttributes, 9);
        ColorStateList strokeColor = d_2.g(context, obtainStyledAttributes, 7);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        // The shape is built from the resource ids at indexes 5 and 6, with a FixedCorner of 0
        // passed alongside them.
        ShapeModel itemShape = ShapeModel.builder(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0), new FixedCorner(0)).build();
        // Every attribute has already been read into locals, so the TypedArray can be returned
        // before the style is built.
        obtainStyledAttributes.recycle();
        return new CalendarItemStyle(fillColor, textColor, strokeColor, dimensionPixelSize, itemShape, rect);
    }

    // Rethrows a checked exception from the binder call without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
