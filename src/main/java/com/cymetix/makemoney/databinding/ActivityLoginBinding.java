/*
 * Binds the login layout's views to typed fields: the inflate methods create the view tree and
 * hand its root to bind, which checks every required child id before building the object. One
 * field, loginRoot, is not looked up at all but is the root view itself, so it and getRoot refer
 * to the same RelativeLayout.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkPolicy;

  @NonNull
  public final LinearLayout googleLogin;

  @NonNull
  public final LinearLayout guestLogin;

  @NonNull
  public final LinearLayout linearCenter;

  @NonNull
  public final LinearLayout linearPrivacy;

  /**
   * Same object as rootView, so code may use either this field or getRoot to reach the root
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout loginRoot;

  @NonNull
  public final TextView textPolicy;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvReward;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkPolicy,
      @NonNull LinearLayout googleLogin, @NonNull LinearLayout guestLogin,
      @NonNull LinearLayout linearCenter, @NonNull LinearLayout linearPrivacy,
      @NonNull RelativeLayout loginRoot, @NonNull TextView textPolicy, @NonNull TextView tvPolicy,
      @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.checkPolicy = checkPolicy;
    this.googleLogin = googleLogin;
    this.guestLogin = guestLogin;
    this.linearCenter = linearCenter;
    this.linearPrivacy = linearPrivacy;
    this.loginRoot = loginRoot;
    this.textPolicy = textPolicy;
    this.tvPolicy = tvPolicy;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout's own root rather than the parent;
    // attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches ids in declaration order and stops at the first missing one, whose id stays in the
    // shared variable for the error message below.
    missingId: {
      id = R.id.checkPolicy;
      ImageView checkPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicy == null) {
        break missingId;
      }

      id = R.id.googleLogin;
      LinearLayout googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.guestLogin;
      LinearLayout guestLogin = ViewBindings.findChildViewById(rootView, id);
      if (guestLogin == null) {
        break missingId;
      }

      id = R.id.linearCenter;
      LinearLayout linearCenter = ViewBindings.findChildViewById(rootView, id);
      if (linearCenter == null) {
        break missingId;
      }

      id = R.id.linearPrivacy;
      LinearLayout linearPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (linearPrivacy == null) {
        break missingId;
      }

      // Takes the root itself with no lookup or null check; if the inflated root is not a
      // RelativeLayout, this cast throws ClassCastException before textPolicy, tvPolicy and
      // tvReward are checked.
      RelativeLayout loginRoot = (RelativeLayout) rootView;

      id = R.id.textPolicy;
      TextView textPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textPolicy == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // Reached only when all eight looked-up children were found; the root is cast again for
      // rootView, giving the same reference as loginRoot.
      return new ActivityLoginBinding((RelativeLayout) rootView, checkPolicy, googleLogin,
          guestLogin, linearCenter, linearPrivacy, loginRoot, textPolicy, tvPolicy, tvReward);
    }
    // For a missing tvReward the message reads "Missing required view with ID:
    // com.cymetix.makemoney:id/tvReward".
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; callers see either a complete object or this
    // exception naming the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
