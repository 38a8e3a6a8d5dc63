/*
 * Gives the settings screen typed access to ten id-bearing views under a LinearLayout root.
 * inflate builds the layout and hands the root to bind, and bind can also take a tree inflated
 * elsewhere. bind checks each id in field order and stops at the first one not found, so the
 * private constructor only ever receives a full set. No listeners or text are set here; the fields
 * are plain references for callers to use.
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

/**
 * Views of R.layout.activity_setting: back, then one row per setting, and the log-out button.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its type depends on the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout llAccountBinding;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final LinearLayout llGiveUsScore;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout settingInvite;

  @NonNull
  public final TextView tvAccountBinding;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so bind is the only way to build one; bind has already checked every argument for
   * null, and the constructor just stores them.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCoin, @NonNull LinearLayout llAccountBinding,
      @NonNull LinearLayout llFaq, @NonNull LinearLayout llGiveUsScore,
      @NonNull LinearLayout privacyPolicy, @NonNull LinearLayout settingInvite,
      @NonNull TextView tvAccountBinding, @NonNull TextView tvLogOut, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCoin = ivCoin;
    this.llAccountBinding = llAccountBinding;
    this.llFaq = llFaq;
    this.llGiveUsScore = llGiveUsScore;
    this.privacyPolicy = privacyPolicy;
    this.settingInvite = settingInvite;
    this.tvAccountBinding = tvAccountBinding;
    this.tvLogOut = tvLogOut;
    this.tvVersion = tvVersion;
  }

  /**
   * Always returns the same LinearLayout, however many times it is called.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent only shapes the root's LayoutParams; with true the root
   * is also appended as the parent's last child.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root; attachToParent needs a parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run over the root's children and their subtrees, never the root itself, and each
   * result is cast to the local's type, so a view with the right id but an incompatible class
   * throws ClassCastException.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves its id here, and the exception below names it.
    missingId: {
      // Ids use snake case and fields camelCase, e.g. R.id.iv_back fills ivBack and
      // R.id.ll_give_us_score fills llGiveUsScore.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ll_account_binding;
      LinearLayout llAccountBinding = ViewBindings.findChildViewById(rootView, id);
      if (llAccountBinding == null) {
        break missingId;
      }

      id = R.id.ll_faq;
      LinearLayout llFaq = ViewBindings.findChildViewById(rootView, id);
      if (llFaq == null) {
        break missingId;
      }

      id = R.id.ll_give_us_score;
      LinearLayout llGiveUsScore = ViewBindings.findChildViewById(rootView, id);
      if (llGiveUsScore == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.setting_invite;
      LinearLayout settingInvite = ViewBindings.findChildViewById(rootView, id);
      if (settingInvite == null) {
        break missingId;
      }

      id = R.id.tv_account_binding;
      TextView tvAccountBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBinding == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the root must be a LinearLayout or the cast
      // throws.
      return new ActivitySettingBinding((LinearLayout) rootView, ivBack, ivCoin, llAccountBinding,
          llFaq, llGiveUsScore, privacyPolicy, settingInvite, tvAccountBinding, tvLogOut,
          tvVersion);
    }
    // Converts the id left by the failed step to a name such as one ending in id/tv_version, so
    // the error names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
