/*
 * Holds typed references to the twelve child views of the activity_make_money layout, whose root
 * is a LinearLayout. Both inflate methods end in bind, which finds each view by id in a fixed
 * order. It builds the binding only when all twelve are present; otherwise it throws, naming the
 * first missing id.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

public final class ActivityMakeMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final LinearLayout dtaskLayout;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearBalance;

  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvEqual;

  /**
   * Bound to the camelCase id tvMoney. The separate id tv_money would map to this same name, so
   * its view is kept under tvMoney1 instead.
   */
  @NonNull
  public final TextView tvMoney;

  /**
   * Comes from id tv_money, not tvMoney. Because both ids would map to tvMoney, this one gets a
   * numeric suffix, and mixing the two up swaps two TextViews without any error.
   */
  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private, with parameters matched to fields by position. A new view must be added to this list,
   * to the assignments and to the call in bind together.
   */
  private ActivityMakeMoneyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull LinearLayout dtaskLayout, @NonNull LinearLayout inviteLayout,
      @NonNull ImageView ivBack, @NonNull LinearLayout linearBalance,
      @NonNull LinearLayout taskLayout, @NonNull TextView tvCash, @NonNull TextView tvCoin,
      @NonNull TextView tvEqual, @NonNull TextView tvMoney, @NonNull TextView tvMoney1,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.dtaskLayout = dtaskLayout;
    this.inviteLayout = inviteLayout;
    this.ivBack = ivBack;
    this.linearBalance = linearBalance;
    this.taskLayout = taskLayout;
    this.tvCash = tvCash;
    this.tvCoin = tvCoin;
    this.tvEqual = tvEqual;
    this.tvMoney = tvMoney;
    this.tvMoney1 = tvMoney1;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the view to attach to a window or container.
    return rootView;
  }

  @NonNull
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The layout is inflated unattached so that
   * root stays the layout's own LinearLayout, and it is then added to parent by hand.
   */
  @NonNull
  public static ActivityMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_make_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast when the binding is built. A root of
   * another type throws ClassCastException only after all twelve lookups have succeeded.
   */
  @NonNull
  public static ActivityMakeMoneyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ad_layout;
      // A null result sends control out of the block with id naming this view. A view with the
      // right id but a different class fails the cast at this assignment instead.
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.dtask_layout;
      LinearLayout dtaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (dtaskLayout == null) {
        break missingId;
      }

      id = R.id.invite_layout;
      LinearLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearBalance;
      LinearLayout linearBalance = ViewBindings.findChildViewById(rootView, id);
      if (linearBalance == null) {
        break missingId;
      }

      id = R.id.task_layout;
      LinearLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvEqual;
      TextView tvEqual = ViewBindings.findChildViewById(rootView, id);
      if (tvEqual == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      return new ActivityMakeMoneyBinding((LinearLayout) rootView, adLayout, dtaskLayout,
          inviteLayout, ivBack, linearBalance, taskLayout, tvCash, tvCoin, tvEqual, tvMoney,
          tvMoney1, tvWithdraw);
    }
    // id holds whichever lookup ran last, which is the one that failed. Its resource name makes
    // the exception message name the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
