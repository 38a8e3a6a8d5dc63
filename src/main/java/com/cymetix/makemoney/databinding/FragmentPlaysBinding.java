/*
 * Binds the fragment_plays layout, a ConstraintLayout root with one WebView child, to a small
 * immutable object. inflate builds the tree and bind fetches the web view by id, throwing with its
 * resource name if it is absent.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

public final class FragmentPlaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView playsWebview;

  /**
   * Private; only bind constructs it, after the web view lookup has succeeded.
   */
  private FragmentPlaysBinding(@NonNull ConstraintLayout rootView, @NonNull WebView playsWebview) {
    this.rootView = rootView;
    this.playsWebview = playsWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when asked, so true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_plays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaysBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any failure here always reports plays_webview.
    missingId: {
      id = R.id.plays_webview;
      WebView playsWebview = ViewBindings.findChildViewById(rootView, id);
      if (playsWebview == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException.
      return new FragmentPlaysBinding((ConstraintLayout) rootView, playsWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
