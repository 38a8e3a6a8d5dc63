/*
 * Wraps the LinearLayout root of layout_nodat and nothing else. inflate builds the tree, and bind
 * only checks for null and casts. Any non-null LinearLayout therefore binds, whatever layout it
 * came from.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cymetix.makemoney.R;

/**
 * Binds R.layout.layout_nodat, the empty-state content of NoDataView. No view in it has an id, so
 * only the root is held.
 */
public final class LayoutNodatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNodatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNodatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNodatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root; attachToParent needs a parent.
    View root = inflater.inflate(R.layout.layout_nodat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNodatBinding bind(@NonNull View rootView) {
    // Needed because no lookup runs here. Casting null succeeds in Java, so without this check a
    // null root would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutNodatBinding((LinearLayout) rootView);
  }
}
