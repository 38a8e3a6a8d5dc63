/*
 * Binds the history layout's back button and WebView to typed fields. inflate reads the layout
 * detached and passes the root to bind. bind checks back, then webview, and either builds the
 * binding or throws with the first missing view's name.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

/**
 * Views of R.layout.activity_history: a back button above a full-screen WebView.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final WebView webview;

  /**
   * Private, so the only way in is bind, after both views have been found.
   */
  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached with no parent, so the caller must add it somewhere before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root; attachToParent needs a parent.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      // The root is added before bind, which searches from root either way, so the views found are
      // the same.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves its id here, and the exception below names it.
    missingId: {
      id = R.id.back;
      // If the view under this id is not an ImageView, the typed assignment throws
      // ClassCastException instead of a missing-view error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.webview;
      // Checked second, so if both views are absent the message names back.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityHistoryBinding((LinearLayout) rootView, back, webview);
    }
    // The stored id turns into a full resource name, so the exception names the absent view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
