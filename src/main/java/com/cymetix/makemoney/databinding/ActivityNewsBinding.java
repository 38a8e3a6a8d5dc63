/*
 * Gives the news screen typed access to its id-bearing views under a RelativeLayout root. The
 * inflate overloads build the tree and hand its root to bind, which finds all twelve views in
 * field order and stops at the first one missing. Only a fully found set reaches the private
 * constructor, so every public field of a returned binding is set. The binding just holds
 * references: it neither links tabsNew to viewpager nor puts anything into maxadview.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cymetix.makemoney.R;
import com.cymetix.makemoney.widget.CircleProgressView;

/**
 * Views of R.layout.activity_news: back and tabs on top, the news pager, the floating reading timer
 * with its tip and balance, and the native ad slot.
 */
public final class ActivityNewsBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the given root to it, so the layout's top element must
   * match.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view class from the app's own widget package, looked up like any platform view; the id
   * lookup alone does not configure it.
   */
  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final ImageView complete;

  @NonNull
  public final LinearLayout linear;

  /**
   * The binding adds nothing to this container.
   */
  @NonNull
  public final FrameLayout maxadview;

  @NonNull
  public final ImageView newsBack;

  @NonNull
  public final TextView newTip;

  /**
   * TabLayout and ViewPager are bound independently; connecting them is left to the caller.
   */
  @NonNull
  public final TabLayout tabsNew;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvEqual;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Reached only from bind, after each argument has been found non-null; it only stores the
   * references.
   */
  private ActivityNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressView circleProgress, @NonNull ImageView complete,
      @NonNull LinearLayout linear, @NonNull FrameLayout maxadview, @NonNull ImageView newsBack,
      @NonNull TextView newTip, @NonNull TabLayout tabsNew, @NonNull TextView tvCash,
      @NonNull TextView tvCoin, @NonNull TextView tvEqual, @NonNull TextView tvMoney,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.complete = complete;
    this.linear = linear;
    this.maxadview = maxadview;
    this.newsBack = newsBack;
    this.newTip = newTip;
    this.tabsNew = tabsNew;
    this.tvCash = tvCash;
    this.tvCoin = tvCoin;
    this.tvEqual = tvEqual;
    this.tvMoney = tvMoney;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same RelativeLayout instance each time, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root comes back detached and without parent
   * LayoutParams.
   */
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root; attachToParent needs a parent.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ViewGroup, because lookups start at its children; a childless or non-group
   * root fails on circleProgress, the first id checked.
   */
  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves its id here, and the exception below names it.
    missingId: {
      id = R.id.circleProgress;
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.complete;
      ImageView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.maxadview;
      FrameLayout maxadview = ViewBindings.findChildViewById(rootView, id);
      if (maxadview == null) {
        break missingId;
      }

      // Snake-case ids map to camelCase fields, so R.id.news_back fills newsBack and R.id.new_tip
      // fills newTip.
      id = R.id.news_back;
      ImageView newsBack = ViewBindings.findChildViewById(rootView, id);
      if (newsBack == null) {
        break missingId;
      }

      id = R.id.new_tip;
      TextView newTip = ViewBindings.findChildViewById(rootView, id);
      if (newTip == null) {
        break missingId;
      }

      id = R.id.tabs_new;
      TabLayout tabsNew = ViewBindings.findChildViewById(rootView, id);
      if (tabsNew == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvEqual;
      TextView tvEqual = ViewBindings.findChildViewById(rootView, id);
      if (tvEqual == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException for a
      // root that is not a RelativeLayout.
      return new ActivityNewsBinding((RelativeLayout) rootView, circleProgress, complete, linear,
          maxadview, newsBack, newTip, tabsNew, tvCash, tvCoin, tvEqual, tvMoney, viewpager);
    }
    // Turns the remembered id into its resource name so the message names the view, for example
    // one ending in id/tvMoney when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
