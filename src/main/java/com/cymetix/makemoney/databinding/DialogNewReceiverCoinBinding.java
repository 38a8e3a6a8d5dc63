/*
 * Binds dialog_new_receiver_coin, a LinearLayout root with a ProgressBar and four text views:
 * progress_num, tvMsg, tvNext and tvReward. inflate inflates the layout and passes its root to
 * bind. bind looks up the five children in order and constructs the binding only when all of them
 * exist. Callers then work with the dialog through these final fields; the binding itself sets no
 * text or progress values.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

public final class DialogNewReceiverCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressNum;

  @NonNull
  public final ProgressBar receiverProgressBar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReward;

  private DialogNewReceiverCoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView progressNum, @NonNull ProgressBar receiverProgressBar,
      @NonNull TextView tvMsg, @NonNull TextView tvNext, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.progressNum = progressNum;
    this.receiverProgressBar = receiverProgressBar;
    this.tvMsg = tvMsg;
    this.tvNext = tvNext;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewReceiverCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewReceiverCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, though parent still supplies layout parameters.
    // addView runs only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_receiver_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewReceiverCoinBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that is reported.
    int id;
    // Each local is typed by the generic return type of findChildViewById, so receiver_progressBar
    // becomes a ProgressBar by assignment. A different view class under that ID fails with
    // ClassCastException rather than breaking to the throw.
    missingId: {
      id = R.id.progress_num;
      TextView progressNum = ViewBindings.findChildViewById(rootView, id);
      if (progressNum == null) {
        break missingId;
      }

      id = R.id.receiver_progressBar;
      ProgressBar receiverProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (receiverProgressBar == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      return new DialogNewReceiverCoinBinding((LinearLayout) rootView, progressNum,
          receiverProgressBar, tvMsg, tvNext, tvReward);
    }
    // getResourceName turns the integer ID into a readable package:type/name string for the
    // message. Throwing here means bind never hands back a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
