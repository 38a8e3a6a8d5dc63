/*
 * Binds dialog_main_tip, a LinearLayout root with do_task and tip_content text views. inflate
 * inflates the layout, then calls bind. bind finds do_task, uses the root itself as llContent,
 * finds tip_content, and throws when either child is missing.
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

public final class DialogMainTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doTask;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tipContent;

  private DialogMainTipBinding(@NonNull LinearLayout rootView, @NonNull TextView doTask,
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
  public static DialogMainTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The explicit addView below makes parent required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_main_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainTipBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that is reported.
    int id;
    missingId: {
      id = R.id.do_task;
      TextView doTask = ViewBindings.findChildViewById(rootView, id);
      if (doTask == null) {
        break missingId;
      }

      // llContent aliases the root view rather than a child, so getRoot() and llContent point at
      // one LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;
      id = R.id.tip_content;
      TextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      // This cast matches the llContent cast above. A root of another type would already have
      // failed there with ClassCastException.
      return new DialogMainTipBinding((LinearLayout) rootView, doTask, llContent, tipContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
