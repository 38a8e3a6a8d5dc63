/*
 * Wraps one inflated item_task_list layout, whose root is a LinearLayout, and exposes its
 * twenty-two required child views as typed fields. inflate creates the view tree and passes it to
 * bind, which looks up each child by id in a fixed order and either returns a fully populated
 * binding or throws naming the first id it could not find. The private constructor only stores the
 * views, so bind is the only way to obtain an instance.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

public final class ItemTaskListBinding implements ViewBinding {
  /**
   * Stored as LinearLayout because bind casts the passed root to that type; a layout whose top
   * view is anything else fails with ClassCastException after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView game;

  @NonNull
  public final ImageView imgGame;

  @NonNull
  public final AppCompatImageView imgGif;

  @NonNull
  public final ImageView imgTaskContent;

  @NonNull
  public final TextView itemPlay;

  /**
   * Typed as FrameLayout despite its ll prefix; the field type must match the view tag in the
   * layout, not the name, or the assignment in bind fails.
   */
  @NonNull
  public final FrameLayout llAds;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlTest;

  @NonNull
  public final TextView tvEasy;

  @NonNull
  public final TextView tvHard;

  @NonNull
  public final TextView tvHighReward;

  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPrePay;

  @NonNull
  public final TextView tvTaskInfo;

  @NonNull
  public final TextView tvTaskNumber;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvUsernum;

  @NonNull
  public final TextView tvValue;

  /**
   * Stores each found view as is; it is private and only bind calls it, after all null checks have
   * passed.
   */
  private ItemTaskListBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView game,
      @NonNull ImageView imgGame, @NonNull AppCompatImageView imgGif,
      @NonNull ImageView imgTaskContent, @NonNull TextView itemPlay, @NonNull FrameLayout llAds,
      @NonNull LinearLayoutCompat llTime, @NonNull LinearLayoutCompat llTop,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlTest,
      @NonNull TextView tvEasy, @NonNull TextView tvHard, @NonNull TextView tvHighReward,
      @NonNull ImageView tvImg, @NonNull TextView tvMedium, @NonNull TextView tvPackageName,
      @NonNull TextView tvPrePay, @NonNull TextView tvTaskInfo, @NonNull TextView tvTaskNumber,
      @NonNull TextView tvTaskTime, @NonNull TextView tvUsernum, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.game = game;
    this.imgGame = imgGame;
    this.imgGif = imgGif;
    this.imgTaskContent = imgTaskContent;
    this.itemPlay = itemPlay;
    this.llAds = llAds;
    this.llTime = llTime;
    this.llTop = llTop;
    this.relativeLayout = relativeLayout;
    this.rlTest = rlTest;
    this.tvEasy = tvEasy;
    this.tvHard = tvHard;
    this.tvHighReward = tvHighReward;
    this.tvImg = tvImg;
    this.tvMedium = tvMedium;
    this.tvPackageName = tvPackageName;
    this.tvPrePay = tvPrePay;
    this.tvTaskInfo = tvTaskInfo;
    this.tvTaskNumber = tvTaskNumber;
    this.tvTaskTime = tvTaskTime;
    this.tvUsernum = tvUsernum;
    this.tvValue = tvValue;
  }

  /**
   * Returns the stored root; the public fields are all views found beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment by delegating to the three-argument form.
   */
  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since the attach step calls
   * parent.addView without a check.
   */
  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root itself, which bind
    // needs; parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view tree whose root is a LinearLayout holding all twenty-two ids; a
   * tree missing even one of them yields an exception, never a partial binding.
   */
  @NonNull
  public static ItemTaskListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and drops through to the error path, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.game;
      AppCompatImageView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.imgGame;
      ImageView imgGame = ViewBindings.findChildViewById(rootView, id);
      if (imgGame == null) {
        break missingId;
      }

      id = R.id.imgGif;
      AppCompatImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      // Several ids use underscores and map to camel-case fields, here img_task_content to
      // imgTaskContent and later tv_task_info, tv_task_number, tv_task_time, tv_usernum and
      // tv_value; the error message uses the underscore resource name.
      id = R.id.img_task_content;
      ImageView imgTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskContent == null) {
        break missingId;
      }

      id = R.id.itemPlay;
      TextView itemPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemPlay == null) {
        break missingId;
      }

      id = R.id.llAds;
      FrameLayout llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlTest;
      RelativeLayout rlTest = ViewBindings.findChildViewById(rootView, id);
      if (rlTest == null) {
        break missingId;
      }

      id = R.id.tvEasy;
      TextView tvEasy = ViewBindings.findChildViewById(rootView, id);
      if (tvEasy == null) {
        break missingId;
      }

      id = R.id.tvHard;
      TextView tvHard = ViewBindings.findChildViewById(rootView, id);
      if (tvHard == null) {
        break missingId;
      }

      id = R.id.tvHighReward;
      TextView tvHighReward = ViewBindings.findChildViewById(rootView, id);
      if (tvHighReward == null) {
        break missingId;
      }

      id = R.id.tvImg;
      ImageView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tvMedium;
      TextView tvMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPrePay;
      TextView tvPrePay = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePay == null) {
        break missingId;
      }

      id = R.id.tv_task_info;
      TextView tvTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfo == null) {
        break missingId;
      }

      id = R.id.tv_task_number;
      TextView tvTaskNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNumber == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tv_usernum;
      TextView tvUsernum = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernum == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; arguments must stay in the constructor's
      // parameter order, since several neighbours share a type and a swap would still compile.
      return new ItemTaskListBinding((LinearLayout) rootView, game, imgGame, imgGif, imgTaskContent,
          itemPlay, llAds, llTime, llTop, relativeLayout, rlTest, tvEasy, tvHard, tvHighReward,
          tvImg, tvMedium, tvPackageName, tvPrePay, tvTaskInfo, tvTaskNumber, tvTaskTime, tvUsernum,
          tvValue);
    }
    // For example, if tv_value is absent the message ends in id/tv_value; if several views are
    // absent, only the first in lookup order, starting with game, is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
