/*
 * Binds dialog_notification, a LinearLayout root with give_up and tv_continue text views. inflate
 * creates the tree and calls bind. bind finds give_up, takes the root as llContent, finds
 * tv_continue, and throws on the first missing child.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giveUp;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContinue;

  private DialogNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView giveUp,
      @NonNull LinearLayout llContent, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.giveUp = giveUp;
    this.llContent = llContent;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, so parent is needed
    // only when it is true.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that is reported.
    int id;
    missingId: {
      id = R.id.give_up;
      TextView giveUp = ViewBindings.findChildViewById(rootView, id);
      if (giveUp == null) {
        break missingId;
      }

      // llContent is the root itself under another name. It needs no lookup, cannot be missing,
      // and is the same object getRoot() returns.
      LinearLayout llContent = (LinearLayout) rootView;
      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      return new DialogNotificationBinding((LinearLayout) rootView, giveUp, llContent, tvContinue);
    }
    // Only reached by a break. For example, with give_up missing, id still equals give_up and
    // tv_continue is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
