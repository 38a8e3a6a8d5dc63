/*
 * Gives one task row's views typed fields: taskIcon, taskName, taskTime, des, goldCoin, llCoin,
 * taskPlay and ivStatus. All creation paths end in bind, which looks the ids up one after another
 * and builds the binding only when every lookup returns a view. Code filling the row can therefore
 * set text and images on any field without null checks.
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
 * Views of one R.layout.item_all_task row: task icon, name, time, coins, status text, play button
 * and status icon.
 */
public final class ItemAllTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView goldCoin;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView taskName;

  /**
   * A TextView rather than a Button, so the play control's label is set with setText and its taps
   * come from an OnClickListener on this view.
   */
  @NonNull
  public final TextView taskPlay;

  @NonNull
  public final TextView taskTime;

  /**
   * Arguments follow the alphabetical order of the ids in bind. Swapping two of the same type,
   * such as taskName and taskTime, would still compile and silently mislabel the fields.
   */
  private ItemAllTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView des,
      @NonNull TextView goldCoin, @NonNull ImageView ivStatus, @NonNull LinearLayout llCoin,
      @NonNull ImageView taskIcon, @NonNull TextView taskName, @NonNull TextView taskPlay,
      @NonNull TextView taskTime) {
    this.rootView = rootView;
    this.des = des;
    this.goldCoin = goldCoin;
    this.ivStatus = ivStatus;
    this.llCoin = llCoin;
    this.taskIcon = taskIcon;
    this.taskName = taskName;
    this.taskPlay = taskPlay;
    this.taskTime = taskTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root; attachToParent needs a parent.
    View root = inflater.inflate(R.layout.item_all_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllTaskBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves its id here, and the exception below names it.
    missingId: {
      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.gold_coin;
      TextView goldCoin = ViewBindings.findChildViewById(rootView, id);
      if (goldCoin == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.task_icon;
      ImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_play;
      TextView taskPlay = ViewBindings.findChildViewById(rootView, id);
      if (taskPlay == null) {
        break missingId;
      }

      id = R.id.task_time;
      TextView taskTime = ViewBindings.findChildViewById(rootView, id);
      if (taskTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast to LinearLayout comes last,
      // so a wrong root type is reported only after the ids check out.
      return new ItemAllTaskBinding((LinearLayout) rootView, des, goldCoin, ivStatus, llCoin,
          taskIcon, taskName, taskPlay, taskTime);
    }
    // Example: a root from a layout lacking all eight ids fails at des, the first check, and the
    // message names only des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
