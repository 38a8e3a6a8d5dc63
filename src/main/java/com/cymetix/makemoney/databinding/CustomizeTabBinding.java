/*
 * Binds customize_tab, whose root is a RelativeLayout, and exposes two TextViews found by
 * tv_tab_name_bold and tv_tab_name_normal. inflate inflates the layout and calls bind. bind looks
 * both views up in that order and builds the binding, or throws NullPointerException naming the
 * first id it did not find.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

public final class CustomizeTabBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot() returns that type, and bind's cast fails with
   * ClassCastException for a root of any other class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTabNameBold;

  @NonNull
  public final TextView tvTabNameNormal;

  private CustomizeTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTabNameBold,
      @NonNull TextView tvTabNameNormal) {
    this.rootView = rootView;
    this.tvTabNameBold = tvTabNameBold;
    this.tvTabNameNormal = tvTabNameNormal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customize_tab, parent, false);
    // parent must be non-null here. Attaching happens before bind, so a later missing-view error
    // leaves the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizeTabBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // Looked up first, so if both ids are missing, the message names tv_tab_name_bold.
      id = R.id.tv_tab_name_bold;
      TextView tvTabNameBold = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNameBold == null) {
        break missingId;
      }

      id = R.id.tv_tab_name_normal;
      TextView tvTabNameNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNameNormal == null) {
        break missingId;
      }

      return new CustomizeTabBinding((RelativeLayout) rootView, tvTabNameBold, tvTabNameNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
