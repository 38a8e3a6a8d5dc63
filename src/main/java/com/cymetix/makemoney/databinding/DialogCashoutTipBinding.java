/*
 * Binds dialog_cashout_tip, a layout whose root is a FrameLayout holding TextViews with ids
 * tvActHint and tvDoOffer. inflate inflates the layout, attaches the root to parent only if asked,
 * then calls bind. bind finds both views in that order and either returns the binding or throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

public final class DialogCashoutTipBinding implements ViewBinding {
  /**
   * A FrameLayout root, returned unchanged by getRoot(); bind's cast to FrameLayout fails with
   * ClassCastException for a root of another class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvActHint;

  @NonNull
  public final TextView tvDoOffer;

  private DialogCashoutTipBinding(@NonNull FrameLayout rootView, @NonNull TextView tvActHint,
      @NonNull TextView tvDoOffer) {
    this.rootView = rootView;
    this.tvActHint = tvActHint;
    this.tvDoOffer = tvDoOffer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashoutTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashoutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching; parent, if given, still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_cashout_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashoutTipBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tvActHint;
      TextView tvActHint = ViewBindings.findChildViewById(rootView, id);
      if (tvActHint == null) {
        break missingId;
      }

      id = R.id.tvDoOffer;
      TextView tvDoOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvDoOffer == null) {
        break missingId;
      }

      return new DialogCashoutTipBinding((FrameLayout) rootView, tvActHint, tvDoOffer);
    }
    // Runs only after a break, when id is the lookup that returned null. For example, it is
    // R.id.tvDoOffer if tvActHint was found but tvDoOffer was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
