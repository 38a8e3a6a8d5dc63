/*
 * Binds the item_okspin layout, whose root is a RelativeLayout holding an AppCompatImageView, an
 * inner LinearLayout and three TextViews. inflate loads the layout without attaching it, adds it
 * to the parent only when asked, then hands it to bind. bind checks the five ids in declaration
 * order and throws NullPointerException for the first one it cannot find. Callers get the root
 * through getRoot, typed as RelativeLayout.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

public final class ItemOkspinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgName;

  /**
   * A LinearLayout found by id under the root; it is a separate view from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMoney;

  private ItemOkspinBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imgName,
      @NonNull LinearLayout rlRoot, @NonNull TextView tvCoins, @NonNull TextView tvInfo,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.imgName = imgName;
    this.rlRoot = rlRoot;
    this.tvCoins = tvCoins;
    this.tvInfo = tvInfo;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOkspinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOkspinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated RelativeLayout itself, not the
    // parent, and bind searches the right view.
    View root = inflater.inflate(R.layout.item_okspin, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOkspinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each null lookup breaks here with id still set, so the message names that view; if both
    // tvCoins and tvMoney are missing, tvCoins is reported.
    missingId: {
      id = R.id.imgName;
      AppCompatImageView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      LinearLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with any other root type throws
      // ClassCastException.
      return new ItemOkspinBinding((RelativeLayout) rootView, imgName, rlRoot, tvCoins, tvInfo,
          tvMoney);
    }
    // getResourceName converts the failed id into a package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
