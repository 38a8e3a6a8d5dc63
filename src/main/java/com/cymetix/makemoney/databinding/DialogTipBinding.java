/*
 * Gives a dialog typed access to its three id-bearing views under a LinearLayout root. inflate
 * builds the layout and hands the root to bind, which looks for give_up, iv_close and tv_continue
 * in that order and throws for the first one missing. The binding attaches no click handling and
 * sets no text.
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
 * Views of R.layout.dialog_tip: the close icon and the give-up and continue buttons.
 */
public final class DialogTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giveUp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContinue;

  /**
   * Private; only bind creates instances, after all three views are found.
   */
  private DialogTipBinding(@NonNull LinearLayout rootView, @NonNull TextView giveUp,
      @NonNull ImageView ivClose, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.giveUp = giveUp;
    this.ivClose = ivClose;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root comes back detached and without parent LayoutParams.
   */
  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root; attachToParent needs a parent.
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root's descendants, not the root, and casts each find to the local's type, so a
   * view of an incompatible class with the right id throws ClassCastException.
   */
  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves its id here, and the exception below names it.
    missingId: {
      id = R.id.give_up;
      TextView giveUp = ViewBindings.findChildViewById(rootView, id);
      if (giveUp == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Only reached when all three are found; the root must be a LinearLayout or the cast throws.
      return new DialogTipBinding((LinearLayout) rootView, giveUp, ivClose, tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
