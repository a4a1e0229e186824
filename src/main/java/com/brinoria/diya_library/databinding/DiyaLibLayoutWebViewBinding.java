/*
 * Holds typed references to the diya_lib_layout_web_view layout: a RelativeLayout root, a
 * LinearLayout layoutLoading, a ProgressBar circularProgress and a WebView webView. inflate builds
 * the view tree and hands its root to bind. bind checks the three children in a fixed order and
 * throws, naming the first missing ID. The root is exposed twice, through getRoot and through
 * activityMainPolicy, because bind passes the same view for both.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

import androidx.viewbinding.ViewBindings;

public final class DiyaLibLayoutWebViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityMainPolicy;

    @NonNull
    public final ProgressBar circularProgress;

    @NonNull
    public final LinearLayout layoutLoading;

    @NonNull
    public final WebView webView;

    @NonNull
    public static DiyaLibLayoutWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLibLayoutWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root; the parent must be
        // non-null when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.diya_lib_layout_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private DiyaLibLayoutWebViewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityMainPolicy, @NonNull ProgressBar circularProgress,
            @NonNull LinearLayout layoutLoading, @NonNull WebView webView) {
        this.rootView = rootView;
        this.activityMainPolicy = activityMainPolicy;
        this.circularProgress = circularProgress;
        this.layoutLoading = layoutLoading;
        this.webView = webView;
    }

    @NonNull
    public static DiyaLibLayoutWebViewBinding bind(@NonNull View view) {
        // Taken from the root without any lookup, so this can never be the reported missing ID.
        // The cast throws if the root is not a RelativeLayout.
        RelativeLayout activityMainPolicy = (RelativeLayout) view;

        int id;
        // Lookups run in the order circularProgress, layoutLoading, webView. For example, if only
        // webView is missing, the first two succeed, id ends as R.id.webView and the exception
        // names it.
        missingId: {
            id = R.id.circularProgress;
            ProgressBar circularProgress = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (circularProgress == null) {
                break missingId;
            }

            id = R.id.layoutLoading;
            LinearLayout layoutLoading = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
            if (webView == null) {
                break missingId;
            }

            // view and activityMainPolicy go in as separate arguments, but they are the same
            // object, so rootView and activityMainPolicy are always identical.
            return new DiyaLibLayoutWebViewBinding((RelativeLayout) view, activityMainPolicy,
                    circularProgress, layoutLoading, webView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
