/*
 * Binds the fragment_invite_details_right layout to typed fields. inflate builds the view tree and
 * always hands it to bind, which fetches eight named children in a fixed order and keeps them with
 * the ConstraintLayout root in public final fields. Construction succeeds only if every child is
 * present. The first absent child ends bind with a NullPointerException that names its id, and
 * later lookups never run.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;
import com.cymetix.makemoney.widget.NoDataView;

public final class FragmentInviteDetailsRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textview41;

  @NonNull
  public final TextView textview51;

  /**
   * Declared as plain View, so any view type carrying the view19 id satisfies the lookup, unlike
   * the TextView fields.
   */
  @NonNull
  public final View view19;

  private FragmentInviteDetailsRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDataView noDataView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayout5, @NonNull TextView textView40,
      @NonNull TextView textView50, @NonNull TextView textview41, @NonNull TextView textview51,
      @NonNull View view19) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.relativeLayout5 = relativeLayout5;
    this.textView40 = textView40;
    this.textView50 = textView50;
    this.textview41 = textview41;
    this.textview51 = textview51;
    this.view19 = view19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteDetailsRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteDetailsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attachment, if asked for,
    // happens on the next line, and true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_invite_details_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteDetailsRightBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the id of the first missing view.
    // For example, if textView50 is absent, the message is built from R.id.textView50, and
    // textview41, textview51 and view19 are never searched.
    missingId: {
      id = R.id.noDataView;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.textView40;
      // The lookup result is cast to the declared type on assignment, so a view with this id that
      // is not a TextView raises ClassCastException rather than the missing-view error.
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textview41;
      TextView textview41 = ViewBindings.findChildViewById(rootView, id);
      if (textview41 == null) {
        break missingId;
      }

      id = R.id.textview51;
      TextView textview51 = ViewBindings.findChildViewById(rootView, id);
      if (textview51 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a root of
      // another type throws ClassCastException here.
      return new FragmentInviteDetailsRightBinding((ConstraintLayout) rootView, noDataView,
          recyclerView, relativeLayout5, textView40, textView50, textview41, textview51, view19);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
