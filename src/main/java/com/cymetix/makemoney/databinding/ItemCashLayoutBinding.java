/*
 * Binds one cash-out option row: a RelativeLayout root with imgCoin, the item_cash text,
 * item_cash_img, the item_icon text, the item_sign image and a ProgressBar. Callers inflate
 * through the three-argument overload, which hands the new tree to bind. bind looks up the six ids
 * in order and either returns a fully populated binding or throws naming the first absent id, so
 * row code can update amount, badge and progress through the fields directly.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

/**
 * Views of one R.layout.item_cash_layout row: method image, badge, amount, coin cost and progress.
 */
public final class ItemCashLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final TextView itemCash;

  @NonNull
  public final ImageView itemCashImg;

  /**
   * Despite its name this is a TextView, so it carries text, not a drawable. The assignment in
   * bind fails with ClassCastException if the layout holds an ImageView under this id.
   */
  @NonNull
  public final TextView itemIcon;

  @NonNull
  public final ImageView itemSign;

  /**
   * A framework ProgressBar; its range comes from the layout or from setMax, so any code setting
   * progress must use that same scale.
   */
  @NonNull
  public final ProgressBar progressBar;

  private ItemCashLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCoin,
      @NonNull TextView itemCash, @NonNull ImageView itemCashImg, @NonNull TextView itemIcon,
      @NonNull ImageView itemSign, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imgCoin = imgCoin;
    this.itemCash = itemCash;
    this.itemCashImg = itemCashImg;
    this.itemIcon = itemIcon;
    this.itemSign = itemSign;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root was cast in bind, so the declared RelativeLayout type is the real type of the
    // layout's root.
    return rootView;
  }

  @NonNull
  public static ItemCashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root; attachToParent needs a parent.
    View root = inflater.inflate(R.layout.item_cash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves its id here, and the exception below names it.
    missingId: {
      id = R.id.imgCoin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.item_cash;
      TextView itemCash = ViewBindings.findChildViewById(rootView, id);
      if (itemCash == null) {
        break missingId;
      }

      id = R.id.item_cash_img;
      ImageView itemCashImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCashImg == null) {
        break missingId;
      }

      id = R.id.item_icon;
      TextView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_sign;
      ImageView itemSign = ViewBindings.findChildViewById(rootView, id);
      if (itemSign == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // All six lookups must succeed to get here. For example, if only progressBar is missing, the
      // first five views are found and then discarded, and the exception names progressBar.
      return new ItemCashLayoutBinding((RelativeLayout) rootView, imgCoin, itemCash, itemCashImg,
          itemIcon, itemSign, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
