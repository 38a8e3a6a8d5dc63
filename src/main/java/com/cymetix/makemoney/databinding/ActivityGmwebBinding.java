/*
 * Binds the game screen layout's 24 child views to public final fields. inflate reads
 * R.layout.activity_gmweb detached, adds it to the parent if asked, and passes the root to bind.
 * bind looks up each child by id in name order. It either builds the binding or stops at the first
 * absent view and throws with that view's resource name. Once built, every field is non-null and
 * never changes, and getRoot returns the RelativeLayout root.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

/**
 * Views of R.layout.activity_gmweb, the H5 game screen: the game WebView with its loading cover,
 * the task target bar, the task card, the completion overlays and the banner ad slot.
 */
public final class ActivityGmwebBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot gives callers the concrete root without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView completeCoin;

  @NonNull
  public final LinearLayout completeLayout;

  @NonNull
  public final LinearLayout completeTipLayout;

  @NonNull
  public final ImageView game1Img;

  @NonNull
  public final ImageView gameImg;

  @NonNull
  public final TextView gamePlay;

  @NonNull
  public final ImageView gmBack;

  /**
   * Typed as FrameLayout; the layout must give this id a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout gmMaxadview;

  @NonNull
  public final TextView gmName;

  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * This is one of three ProgressBar fields, along with progressBar1 and taskBar; only their ids
   * tell them apart.
   */
  @NonNull
  public final ProgressBar maneyBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LinearLayout targetLayout;

  @NonNull
  public final ProgressBar taskBar;

  @NonNull
  public final TextView taskIcon;

  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final TextView taskTarget;

  @NonNull
  public final TextView tipContent;

  /**
   * Separate from titleText below; the two ids differ only by the digit.
   */
  @NonNull
  public final TextView title1Text;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalGold;

  /**
   * A plain android.webkit.WebView, found like any other child; the layout must hold a WebView or
   * a subclass under this id.
   */
  @NonNull
  public final WebView webview;

  @NonNull
  public final TextView withdrawalTip;

  /**
   * Takes the 24 child views in the same name order that bind passes them. Adding a view means
   * changing the fields, this parameter list and the call in bind together.
   */
  private ActivityGmwebBinding(@NonNull RelativeLayout rootView, @NonNull TextView completeCoin,
      @NonNull LinearLayout completeLayout, @NonNull LinearLayout completeTipLayout,
      @NonNull ImageView game1Img, @NonNull ImageView gameImg, @NonNull TextView gamePlay,
      @NonNull ImageView gmBack, @NonNull FrameLayout gmMaxadview, @NonNull TextView gmName,
      @NonNull LinearLayout loadingLayout, @NonNull ProgressBar maneyBar,
      @NonNull ProgressBar progressBar1, @NonNull TextView progressText,
      @NonNull LinearLayout targetLayout, @NonNull ProgressBar taskBar, @NonNull TextView taskIcon,
      @NonNull LinearLayout taskLayout, @NonNull TextView taskTarget, @NonNull TextView tipContent,
      @NonNull TextView title1Text, @NonNull TextView titleText, @NonNull TextView totalGold,
      @NonNull WebView webview, @NonNull TextView withdrawalTip) {
    this.rootView = rootView;
    this.completeCoin = completeCoin;
    this.completeLayout = completeLayout;
    this.completeTipLayout = completeTipLayout;
    this.game1Img = game1Img;
    this.gameImg = gameImg;
    this.gamePlay = gamePlay;
    this.gmBack = gmBack;
    this.gmMaxadview = gmMaxadview;
    this.gmName = gmName;
    this.loadingLayout = loadingLayout;
    this.maneyBar = maneyBar;
    this.progressBar1 = progressBar1;
    this.progressText = progressText;
    this.targetLayout = targetLayout;
    this.taskBar = taskBar;
    this.taskIcon = taskIcon;
    this.taskLayout = taskLayout;
    this.taskTarget = taskTarget;
    this.tipContent = tipContent;
    this.title1Text = title1Text;
    this.titleText = titleText;
    this.totalGold = totalGold;
    this.webview = webview;
    this.withdrawalTip = withdrawalTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call, typed more narrowly than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static ActivityGmwebBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate; the caller must add getRoot to a container or window
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGmwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root; attachToParent needs a parent.
    View root = inflater.inflate(R.layout.activity_gmweb, parent, false);
    if (attachToParent) {
      // The root is added before bind, and bind searches from root, so attaching does not change
      // which views it finds.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGmwebBinding bind(@NonNull View rootView) {
    // The id is assigned before each break, so the resource name below always matches the lookup
    // that failed.
    int id;
    // The first view not found leaves its id here, and the exception below names it.
    missingId: {
      id = R.id.complete_coin;
      // Lookups run in name order, not layout order. The reported view is therefore the first
      // absent id by name, not the first one in the XML.
      TextView completeCoin = ViewBindings.findChildViewById(rootView, id);
      if (completeCoin == null) {
        break missingId;
      }

      id = R.id.complete_layout;
      LinearLayout completeLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeLayout == null) {
        break missingId;
      }

      id = R.id.complete_tip_layout;
      LinearLayout completeTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeTipLayout == null) {
        break missingId;
      }

      id = R.id.game1_img;
      ImageView game1Img = ViewBindings.findChildViewById(rootView, id);
      if (game1Img == null) {
        break missingId;
      }

      id = R.id.game_img;
      ImageView gameImg = ViewBindings.findChildViewById(rootView, id);
      if (gameImg == null) {
        break missingId;
      }

      id = R.id.game_play;
      TextView gamePlay = ViewBindings.findChildViewById(rootView, id);
      if (gamePlay == null) {
        break missingId;
      }

      id = R.id.gm_back;
      ImageView gmBack = ViewBindings.findChildViewById(rootView, id);
      if (gmBack == null) {
        break missingId;
      }

      id = R.id.gm_maxadview;
      // The typed variable forces a cast: a view with this id that is not a FrameLayout throws
      // ClassCastException instead of a missing-view error.
      FrameLayout gmMaxadview = ViewBindings.findChildViewById(rootView, id);
      if (gmMaxadview == null) {
        break missingId;
      }

      id = R.id.gm_name;
      TextView gmName = ViewBindings.findChildViewById(rootView, id);
      if (gmName == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.maney_bar;
      ProgressBar maneyBar = ViewBindings.findChildViewById(rootView, id);
      if (maneyBar == null) {
        break missingId;
      }

      // The id keeps its camel-case name progressBar1, unlike the snake_case ids around it, and
      // sorts before progress_text.
      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.target_layout;
      LinearLayout targetLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetLayout == null) {
        break missingId;
      }

      id = R.id.task_bar;
      ProgressBar taskBar = ViewBindings.findChildViewById(rootView, id);
      if (taskBar == null) {
        break missingId;
      }

      id = R.id.task_icon;
      TextView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.task_layout;
      LinearLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.task_target;
      TextView taskTarget = ViewBindings.findChildViewById(rootView, id);
      if (taskTarget == null) {
        break missingId;
      }

      id = R.id.tip_content;
      TextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.title1_text;
      TextView title1Text = ViewBindings.findChildViewById(rootView, id);
      if (title1Text == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.total_gold;
      TextView totalGold = ViewBindings.findChildViewById(rootView, id);
      if (totalGold == null) {
        break missingId;
      }

      id = R.id.webview;
      // This is the 23rd lookup, after 22 others. For example, if task_bar and webview are both
      // absent, only task_bar is named.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.withdrawal_tip;
      // This is the last check; reaching the constructor means all 24 lookups found a view.
      TextView withdrawalTip = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGmwebBinding((RelativeLayout) rootView, completeCoin, completeLayout,
          completeTipLayout, game1Img, gameImg, gamePlay, gmBack, gmMaxadview, gmName,
          loadingLayout, maneyBar, progressBar1, progressText, targetLayout, taskBar, taskIcon,
          taskLayout, taskTarget, tipContent, title1Text, titleText, totalGold, webview,
          withdrawalTip);
    }
    // getResourceName turns the stored int id into its package:id/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
