/*
 * Binds the fragment_me layout, whose root is a LinearLayout, to twenty-one named child views held
 * in public final fields. inflate builds the tree from the layout resource and passes its root to
 * bind. bind searches for each child in the order the fields are declared, stops at the first that
 * is not found and reports it by resource name. Otherwise it calls the private constructor, so a
 * caller never sees a partly filled binding. getRoot returns the root as a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final ImageView avc;

  @NonNull
  public final TextView balance01;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llHistory;

  /**
   * The only child typed as plain View, so its lookup accepts whatever view type carries that id.
   * Every other field also checks the view's class through the cast on assignment.
   */
  @NonNull
  public final View meNot;

  @NonNull
  public final LinearLayout myMaxadview;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final LinearLayout toBanerLayout;

  @NonNull
  public final LinearLayout toEarnLayout;

  @NonNull
  public final LinearLayout top1;

  @NonNull
  public final LinearLayout top2;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvInviteMsgCount;

  @NonNull
  public final TextView tvMoneySimple;

  @NonNull
  public final TextView wallet;

  /**
   * Private, so bind is the only way in and every field is non-null, matching the NonNull
   * annotations.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull TextView about,
      @NonNull ImageView avc, @NonNull TextView balance01, @NonNull ImageView ivCustomerService,
      @NonNull ImageView ivEdit, @NonNull ImageView ivNotice, @NonNull ImageView ivRedDot,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llHistory, @NonNull View meNot,
      @NonNull LinearLayout myMaxadview, @NonNull TextView name, @NonNull RecyclerView rvData,
      @NonNull LinearLayout toBanerLayout, @NonNull LinearLayout toEarnLayout,
      @NonNull LinearLayout top1, @NonNull LinearLayout top2, @NonNull TextView tvCash,
      @NonNull TextView tvInviteMsgCount, @NonNull TextView tvMoneySimple,
      @NonNull TextView wallet) {
    this.rootView = rootView;
    this.about = about;
    this.avc = avc;
    this.balance01 = balance01;
    this.ivCustomerService = ivCustomerService;
    this.ivEdit = ivEdit;
    this.ivNotice = ivNotice;
    this.ivRedDot = ivRedDot;
    this.ivSetting = ivSetting;
    this.llHistory = llHistory;
    this.meNot = meNot;
    this.myMaxadview = myMaxadview;
    this.name = name;
    this.rvData = rvData;
    this.toBanerLayout = toBanerLayout;
    this.toEarnLayout = toEarnLayout;
    this.top1 = top1;
    this.top2 = top2;
    this.tvCash = tvCash;
    this.tvInviteMsgCount = tvInviteMsgCount;
    this.tvMoneySimple = tvMoneySimple;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached to
    // nothing; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added manually afterwards. A
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if the layout lacks only iv_setting, the first seven lookups succeed and id is
    // then set to R.id.iv_setting. That lookup returns null and control leaves the block with that
    // id, so the thrown message ends with its resource name and the remaining thirteen lookups are
    // skipped.
    missingId: {
      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.avc;
      ImageView avc = ViewBindings.findChildViewById(rootView, id);
      if (avc == null) {
        break missingId;
      }

      id = R.id.balance_01;
      TextView balance01 = ViewBindings.findChildViewById(rootView, id);
      if (balance01 == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.me_not;
      View meNot = ViewBindings.findChildViewById(rootView, id);
      if (meNot == null) {
        break missingId;
      }

      id = R.id.my_maxadview;
      LinearLayout myMaxadview = ViewBindings.findChildViewById(rootView, id);
      if (myMaxadview == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.to_baner_layout;
      LinearLayout toBanerLayout = ViewBindings.findChildViewById(rootView, id);
      if (toBanerLayout == null) {
        break missingId;
      }

      id = R.id.to_earn_layout;
      LinearLayout toEarnLayout = ViewBindings.findChildViewById(rootView, id);
      if (toEarnLayout == null) {
        break missingId;
      }

      id = R.id.top1;
      LinearLayout top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top2;
      LinearLayout top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      // Lookups are by id anywhere below the root, not by position, so reordering views in the
      // layout does not change which field each view fills.
      id = R.id.tvInviteMsgCount;
      TextView tvInviteMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMsgCount == null) {
        break missingId;
      }

      id = R.id.tvMoneySimple;
      TextView tvMoneySimple = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySimple == null) {
        break missingId;
      }

      id = R.id.wallet;
      TextView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view. The root is cast to LinearLayout
      // here, so a root of another layout class throws ClassCastException even though all children
      // are present.
      return new FragmentMeBinding((LinearLayout) rootView, about, avc, balance01, ivCustomerService,
          ivEdit, ivNotice, ivRedDot, ivSetting, llHistory, meNot, myMaxadview, name, rvData,
          toBanerLayout, toEarnLayout, top1, top2, tvCash, tvInviteMsgCount, tvMoneySimple, wallet);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // It is thrown as a NullPointerException, an unchecked exception, so callers need no throws
    // clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
