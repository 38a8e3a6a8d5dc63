/*
 * Binds dialg_withdraw_tip. inflate inflates that layout and passes the root to bind, which looks
 * up do_task and then tip_content as TextViews and takes llContent from the root itself. If a
 * TextView is missing, bind stops with a NullPointerException naming its id; on success the
 * private constructor stores all three views.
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

public final class DialgWithdrawTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doTask;

  /**
   * Not looked up: this is the root cast to LinearLayout, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tipContent;

  private DialgWithdrawTipBinding(@NonNull LinearLayout rootView, @NonNull TextView doTask,
      @NonNull LinearLayout llContent, @NonNull TextView tipContent) {
    this.rootView = rootView;
    this.doTask = doTask;
    this.llContent = llContent;
    this.tipContent = tipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialgWithdrawTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialgWithdrawTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialg_withdraw_tip, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialgWithdrawTipBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.do_task;
      TextView doTask = ViewBindings.findChildViewById(rootView, id);
      if (doTask == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root of another class throws
      // ClassCastException only after do_task has been found.
      LinearLayout llContent = (LinearLayout) rootView;

      // id is reassigned before this lookup, so a failure here reports tip_content, not do_task.
      id = R.id.tip_content;
      TextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      return new DialgWithdrawTipBinding((LinearLayout) rootView, doTask, llContent, tipContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
