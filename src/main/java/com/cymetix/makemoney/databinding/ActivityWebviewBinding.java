/*
 * Gives callers typed access to ten id-bearing views under a RelativeLayout root. inflate builds
 * the layout and hands the root to bind, which searches for each id in field order and gives up at
 * the first miss, so the private constructor always gets a complete set. Nothing here loads
 * webview or changes any view's text or visibility; the fields are plain references.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

/**
 * Views of R.layout.activity_webview: the toolbar (back, title, countdown, customer service), the
 * WebView, the top overlay and the game reward views.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its type comes from the RelativeLayout cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final LinearLayout llGameReward;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGameReward;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  /**
   * Bound from R.id.webview, which is a separate id from the R.id.webView used by
   * ActivityWebBinding, since resource names are case-sensitive.
   */
  @NonNull
  public final WebView webview;

  /**
   * Only bind calls this, after every argument has been found; it stores references and nothing
   * else.
   */
  private ActivityWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView count, @NonNull ImageView ivCustomerService, @NonNull ImageView ivGif,
      @NonNull LinearLayout llGameReward, @NonNull LinearLayout llToolbar, @NonNull TextView title,
      @NonNull TextView tvGameReward, @NonNull View viewTop, @NonNull WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.count = count;
    this.ivCustomerService = ivCustomerService;
    this.ivGif = ivGif;
    this.llGameReward = llGameReward;
    this.llToolbar = llToolbar;
    this.title = title;
    this.tvGameReward = tvGameReward;
    this.viewTop = viewTop;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root; attachToParent needs a parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups start from the root's children and descend through their subtrees; a root that is not
   * a ViewGroup finds nothing and fails on R.id.back, the first id.
   */
  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves its id here, and the exception below names it.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ll_game_reward;
      LinearLayout llGameReward = ViewBindings.findChildViewById(rootView, id);
      if (llGameReward == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      // If title is missing, the steps above have already passed, so the message names title and
      // the three later ids go unchecked.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_game_reward;
      TextView tvGameReward = ViewBindings.findChildViewById(rootView, id);
      if (tvGameReward == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException for a root
      // that is not a RelativeLayout.
      return new ActivityWebviewBinding((RelativeLayout) rootView, back, count, ivCustomerService,
          ivGif, llGameReward, llToolbar, title, tvGameReward, viewTop, webview);
    }
    // id still holds the step that failed, and getResourceName turns it into a readable name such
    // as one ending in id/view_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
