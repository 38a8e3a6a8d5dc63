/*
 * Wraps the act_news_details layout, a RelativeLayout root with 22 required children, in a holder
 * of typed references. inflate creates the tree and passes its root to bind. bind looks up each id
 * in turn and builds a single immutable holder. Callers then drive the screen through its fields:
 * the app bar and CoordinatorLayout, the RecyclerView list and refresh layout, the article title,
 * author, time and image, a timer area with a CircleProgressView, the coin and cash texts, and an
 * ad frame. A missing child makes bind throw rather than return.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cymetix.makemoney.R;
import com.cymetix.makemoney.widget.CircleProgressView;

/**
 * Holds only references to views owned by the inflated tree; it keeps no other state.
 */
public final class ActNewsDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind searches the children of this view, not the root itself, for the
   * required ids.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A custom widget from the app's widget package. The lookup result is assigned to this type, so
   * a view with this id of another class would raise ClassCastException in bind.
   */
  @NonNull
  public final CircleProgressView circleProgress;

  /**
   * Typed as plain View, so callers need a cast for any widget-specific method.
   */
  @NonNull
  public final View complete;

  /**
   * Field name follows the corrd_layout id exactly.
   */
  @NonNull
  public final CoordinatorLayout corrdLayout;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout maxadview;

  @NonNull
  public final TextView newTip;

  @NonNull
  public final TextView newsDAuthor;

  @NonNull
  public final ImageView newsDBack;

  @NonNull
  public final LinearLayout newsDContent;

  @NonNull
  public final ImageView newsDImg;

  @NonNull
  public final TextView newsDTime;

  @NonNull
  public final TextView newsDTitle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout timerLayout;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final ImageView toTop;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvEqual;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so the only way to get an instance is through bind. The 22 arguments must be in this
   * order, matching the field list.
   */
  private ActNewsDetailsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CircleProgressView circleProgress, @NonNull View complete,
      @NonNull CoordinatorLayout corrdLayout, @NonNull LinearLayout linear,
      @NonNull RecyclerView list, @NonNull FrameLayout maxadview, @NonNull TextView newTip,
      @NonNull TextView newsDAuthor, @NonNull ImageView newsDBack,
      @NonNull LinearLayout newsDContent, @NonNull ImageView newsDImg,
      @NonNull TextView newsDTime, @NonNull TextView newsDTitle,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout timerLayout,
      @NonNull TextView titleBar, @NonNull ImageView toTop, @NonNull TextView tvCash,
      @NonNull TextView tvCoin, @NonNull TextView tvEqual, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.circleProgress = circleProgress;
    this.complete = complete;
    this.corrdLayout = corrdLayout;
    this.linear = linear;
    this.list = list;
    this.maxadview = maxadview;
    this.newTip = newTip;
    this.newsDAuthor = newsDAuthor;
    this.newsDBack = newsDBack;
    this.newsDContent = newsDContent;
    this.newsDImg = newsDImg;
    this.newsDTime = newsDTime;
    this.newsDTitle = newsDTitle;
    this.refresh = refresh;
    this.timerLayout = timerLayout;
    this.titleBar = titleBar;
    this.toTop = toTop;
    this.tvCash = tvCash;
    this.tvCoin = tvCoin;
    this.tvEqual = tvEqual;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and nothing attached. The caller is responsible
    // for adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.act_news_details, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The 22 lookups run in alphabetical order of their ids. If several ids are missing, only the
    // first is reported. For example, with both appbar and tvMoney absent, the message names
    // appbar.
    missingId: {
      // Each step stores the id before searching, so a break leaves the id of the failing lookup
      // for the message below.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.circleProgress;
      CircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.complete;
      // Found as a plain View, so any view class with this id satisfies the check.
      View complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.corrd_layout;
      CoordinatorLayout corrdLayout = ViewBindings.findChildViewById(rootView, id);
      if (corrdLayout == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.maxadview;
      FrameLayout maxadview = ViewBindings.findChildViewById(rootView, id);
      if (maxadview == null) {
        break missingId;
      }

      id = R.id.new_tip;
      TextView newTip = ViewBindings.findChildViewById(rootView, id);
      if (newTip == null) {
        break missingId;
      }

      id = R.id.news_d_author;
      TextView newsDAuthor = ViewBindings.findChildViewById(rootView, id);
      if (newsDAuthor == null) {
        break missingId;
      }

      id = R.id.news_d_back;
      ImageView newsDBack = ViewBindings.findChildViewById(rootView, id);
      if (newsDBack == null) {
        break missingId;
      }

      id = R.id.news_d_content;
      LinearLayout newsDContent = ViewBindings.findChildViewById(rootView, id);
      if (newsDContent == null) {
        break missingId;
      }

      id = R.id.news_d_img;
      ImageView newsDImg = ViewBindings.findChildViewById(rootView, id);
      if (newsDImg == null) {
        break missingId;
      }

      id = R.id.news_d_time;
      TextView newsDTime = ViewBindings.findChildViewById(rootView, id);
      if (newsDTime == null) {
        break missingId;
      }

      id = R.id.news_d_title;
      TextView newsDTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDTitle == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      RelativeLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.to_top;
      ImageView toTop = ViewBindings.findChildViewById(rootView, id);
      if (toTop == null) {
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

      // All 22 lookups succeeded. The cast requires the layout's top element to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ActNewsDetailsBinding((RelativeLayout) rootView, appbar, circleProgress, complete,
          corrdLayout, linear, list, maxadview, newTip, newsDAuthor, newsDBack, newsDContent,
          newsDImg, newsDTime, newsDTitle, refresh, timerLayout, titleBar, toTop, tvCash, tvCoin,
          tvEqual, tvMoney);
    }
    // Resolves the failing id to its name for the message, for example
    // com.cymetix.makemoney:id/tvMoney.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception surfaces from inflate as well as bind, because inflate ends by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
