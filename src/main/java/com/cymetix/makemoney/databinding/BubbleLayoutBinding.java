/*
 * Binds the bubble_layout view tree. inflate inflates R.layout.bubble_layout and passes the root
 * to bind, which requires a TextView with id tvHint below the root and otherwise throws
 * NullPointerException naming that id. The root is stored twice: as the private rootView behind
 * getRoot() and as the public linearRoot.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

public final class BubbleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object getRoot() returns. bind takes it from the root itself rather than from a
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final TextView tvHint;

  private BubbleLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearRoot,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.linearRoot = linearRoot;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bubble_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; addView on null throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before id is set, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new BubbleLayoutBinding((LinearLayout) rootView, linearRoot, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
