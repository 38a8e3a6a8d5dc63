/*
 * Binds the views of the invite-details layout to typed fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated root to bind. Both paths end in bind, which finds each required child
 * by id, wraps the topbar child with TopbarBinding.bind, and only then calls the private
 * constructor. The resulting object holds final references set once and keeps no other state.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

public final class ActivityInviteDetailsBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; every other field is public and final, copied once from the
   * views bind found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat8;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  /**
   * Holds a nested binding rather than a raw view: bind finds the child with id topbar and stores
   * the result of TopbarBinding.bind on it, so the included layout's views are reached through
   * this object.
   */
  @NonNull
  public final TopbarBinding topbar;

  @NonNull
  public final TextView tvCenter2;

  @NonNull
  public final TextView tvCenter3;

  @NonNull
  public final TextView tvCenter4;

  @NonNull
  public final TextView tvCenter5;

  @NonNull
  public final TextView tvCenter6;

  @NonNull
  public final TextView tvHine1;

  @NonNull
  public final TextView tvHine2;

  @NonNull
  public final TextView tvHine3;

  @NonNull
  public final TextView tvHine4;

  @NonNull
  public final TextView tvHine5;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvHint4;

  @NonNull
  public final TextView tvHint5;

  @NonNull
  public final TextView tvOneCenter;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself copies references without any checks.
   */
  private ActivityInviteDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull LinearLayoutCompat linearLayoutCompat8, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TopbarBinding topbar, @NonNull TextView tvCenter2,
      @NonNull TextView tvCenter3, @NonNull TextView tvCenter4, @NonNull TextView tvCenter5,
      @NonNull TextView tvCenter6, @NonNull TextView tvHine1, @NonNull TextView tvHine2,
      @NonNull TextView tvHine3, @NonNull TextView tvHine4, @NonNull TextView tvHine5,
      @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvHint3,
      @NonNull TextView tvHint4, @NonNull TextView tvHint5, @NonNull TextView tvOneCenter) {
    this.rootView = rootView;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.linearLayoutCompat8 = linearLayoutCompat8;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.topbar = topbar;
    this.tvCenter2 = tvCenter2;
    this.tvCenter3 = tvCenter3;
    this.tvCenter4 = tvCenter4;
    this.tvCenter5 = tvCenter5;
    this.tvCenter6 = tvCenter6;
    this.tvHine1 = tvHine1;
    this.tvHine2 = tvHine2;
    this.tvHine3 = tvHine3;
    this.tvHine4 = tvHine4;
    this.tvHine5 = tvHine5;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvHint4 = tvHint4;
    this.tvHint5 = tvHint5;
    this.tvOneCenter = tvOneCenter;
  }

  /**
   * Returns the exact view that was passed to bind, typed as ConstraintLayout because bind casts
   * it to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment, so the inflater builds no layout params
   * from a parent and the caller must add the root to a container itself if needed.
   */
  @NonNull
  public static ActivityInviteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so bind receives
    // the layout's own root instead of the parent; passing parent still lets the inflater build
    // layout params that suit it. With attachToParent true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_invite_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child id in a fixed order inside the labeled block, storing the id in the shared
   * variable before each search; when a lookup returns null the break leaves id holding that
   * missing one for the message below. Only the first missing view is reported, even if several
   * are absent. rootView must itself be a ConstraintLayout, or the cast at the end throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityInviteDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat8;
      LinearLayoutCompat linearLayoutCompat8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat8 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Looked up as a plain View and handed to TopbarBinding.bind only after the null check, so
      // that call never receives null; the nested binding, not this view, is what gets stored.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      TopbarBinding binding_topbar = TopbarBinding.bind(topbar);

      id = R.id.tvCenter2;
      TextView tvCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter2 == null) {
        break missingId;
      }

      id = R.id.tvCenter3;
      TextView tvCenter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter3 == null) {
        break missingId;
      }

      id = R.id.tvCenter4;
      TextView tvCenter4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter4 == null) {
        break missingId;
      }

      id = R.id.tvCenter5;
      TextView tvCenter5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter5 == null) {
        break missingId;
      }

      id = R.id.tvCenter6;
      TextView tvCenter6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter6 == null) {
        break missingId;
      }

      id = R.id.tvHine1;
      TextView tvHine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHine1 == null) {
        break missingId;
      }

      id = R.id.tvHine2;
      TextView tvHine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHine2 == null) {
        break missingId;
      }

      id = R.id.tvHine3;
      TextView tvHine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHine3 == null) {
        break missingId;
      }

      id = R.id.tvHine4;
      TextView tvHine4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHine4 == null) {
        break missingId;
      }

      id = R.id.tvHine5;
      TextView tvHine5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHine5 == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tvHint3;
      TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tvHint4;
      TextView tvHint4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint4 == null) {
        break missingId;
      }

      id = R.id.tvHint5;
      TextView tvHint5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint5 == null) {
        break missingId;
      }

      id = R.id.tvOneCenter;
      TextView tvOneCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvOneCenter == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each constructor argument meets
      // its @NonNull annotation.
      return new ActivityInviteDetailsBinding((ConstraintLayout) rootView, linearLayoutCompat2,
          linearLayoutCompat8, textView13, textView14, textView15, textView16, textView17,
          binding_topbar, tvCenter2, tvCenter3, tvCenter4, tvCenter5, tvCenter6, tvHine1, tvHine2,
          tvHine3, tvHine4, tvHine5, tvHint1, tvHint2, tvHint3, tvHint4, tvHint5, tvOneCenter);
    }
    // For a missing tvHint3 the message reads "Missing required view with ID:
    // com.cymetix.makemoney:id/tvHint3", in the package:type/name form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure happens at bind time, so no binding object ever exists with a null field;
    // callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
