/*
 * Gives the invite screen typed, ready-made access to every view in its layout that carries an id.
 * Either inflate overload builds the view tree and passes its root to bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind looks up all 25 views one by one in field
 * order and only then calls the private constructor, so a returned binding never has an empty
 * field. If any one lookup fails, nothing is built and an exception names the first missing id.
 * The object holds nothing but view references and keeps no other state.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.cymetix.makemoney.R;

/**
 * Views of R.layout.activity_invite, the invite screen: top bar, scrolling notice banner, reward
 * summary, invite code with copy, the share button and the two invite-state panels.
 */
public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its LinearLayout type comes from the cast in
   * bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView14;

  @NonNull
  public final AppCompatImageView appCompatImageView17;

  /**
   * Comes from the com.youth.banner library, yet is found and stored exactly like the platform
   * views; the binding sets up none of its content.
   */
  @NonNull
  public final Banner carouselView;

  /**
   * Both invite-state panels are bound together, and nothing here decides which one shows; that is
   * left to the caller.
   */
  @NonNull
  public final ConstraintLayout conInvited;

  @NonNull
  public final ConstraintLayout conInviting;

  @NonNull
  public final ConstraintLayout constraintTwo;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * Fields follow the string order of their names, which is why textView10 and textView13 sit
   * before textView5; the constructor and bind keep that same order.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvInviteMsgCount;

  @NonNull
  public final TextView tvInviteTotal;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvProxyNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private so that instances come only from bind, which has already proven every argument
   * non-null; it stores the references as given and does not touch the views.
   */
  private ActivityInviteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView14,
      @NonNull AppCompatImageView appCompatImageView17, @NonNull Banner carouselView,
      @NonNull ConstraintLayout conInvited, @NonNull ConstraintLayout conInviting,
      @NonNull ConstraintLayout constraintTwo, @NonNull TextView copy, @NonNull TextView details,
      @NonNull ImageView imgback, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull TextView textView10, @NonNull TextView textView13, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView tvFive, @NonNull TextView tvInviteMsgCount,
      @NonNull TextView tvInviteTotal, @NonNull TextView tvOne, @NonNull TextView tvProxyNum,
      @NonNull TextView tvRight, @NonNull TextView tvSix, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.appCompatImageView14 = appCompatImageView14;
    this.appCompatImageView17 = appCompatImageView17;
    this.carouselView = carouselView;
    this.conInvited = conInvited;
    this.conInviting = conInviting;
    this.constraintTwo = constraintTwo;
    this.copy = copy;
    this.details = details;
    this.imgback = imgback;
    this.linearLayoutCompat = linearLayoutCompat;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvFive = tvFive;
    this.tvInviteMsgCount = tvInviteMsgCount;
    this.tvInviteTotal = tvInviteTotal;
    this.tvOne = tvOne;
    this.tvProxyNum = tvProxyNum;
    this.tvRight = tvRight;
    this.tvSix = tvSix;
    this.tvTwo = tvTwo;
  }

  /**
   * Returns the same root on every call; the LinearLayout return type narrows ViewBinding's
   * View-returning method, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root's layout_ attributes
   * yield no LayoutParams, and the caller must attach the root itself.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent without attaching still lets the inflater give the root LayoutParams that
   * suit that parent's type.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root; attachToParent needs a parent.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any tree with these ids under a LinearLayout root. The search begins at the root's
   * children, so the root's own id never matches, and when an id repeats, the first match in child
   * order wins. A root that is not a ViewGroup finds nothing and fails on the first id.
   */
  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves its id here, and the exception below names it.
    missingId: {
      // Each step stores the id before searching, so a null result breaks out with exactly that
      // id; e.g. if appCompatImageView14 is found but appCompatImageView17 is not, id holds
      // R.id.appCompatImageView17 and the 23 later views are never searched.
      id = R.id.appCompatImageView14;
      // The result type is inferred from the local, so a view with this id but an incompatible
      // class fails here with ClassCastException, not with the message below.
      AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView14 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView17;
      AppCompatImageView appCompatImageView17 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView17 == null) {
        break missingId;
      }

      id = R.id.carouselView;
      Banner carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.conInvited;
      ConstraintLayout conInvited = ViewBindings.findChildViewById(rootView, id);
      if (conInvited == null) {
        break missingId;
      }

      id = R.id.conInviting;
      ConstraintLayout conInviting = ViewBindings.findChildViewById(rootView, id);
      if (conInviting == null) {
        break missingId;
      }

      id = R.id.constraintTwo;
      ConstraintLayout constraintTwo = ViewBindings.findChildViewById(rootView, id);
      if (constraintTwo == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.imgback;
      ImageView imgback = ViewBindings.findChildViewById(rootView, id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvFive;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvInviteMsgCount;
      TextView tvInviteMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMsgCount == null) {
        break missingId;
      }

      id = R.id.tvInviteTotal;
      TextView tvInviteTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTotal == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvProxyNum;
      TextView tvProxyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyNum == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSix;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityInviteBinding((LinearLayout) rootView, appCompatImageView14,
          appCompatImageView17, carouselView, conInvited, conInviting, constraintTwo, copy, details,
          imgback, linearLayoutCompat, textView10, textView13, textView5, textView6, textView7,
          textView8, textView9, tvFive, tvInviteMsgCount, tvInviteTotal, tvOne, tvProxyNum, tvRight,
          tvSix, tvTwo);
    }
    // getResourceName returns the qualified form package:id/name, so a missing tvTwo is reported
    // by its full resource name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
