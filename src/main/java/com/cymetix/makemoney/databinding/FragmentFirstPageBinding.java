/*
 * Holds typed references to the views of the fragment_first_page layout, so callers reach them as
 * fields instead of repeated id lookups. There are two ways in: either inflate call builds the
 * view tree from the layout and hands its root to bind, or a caller passes an already inflated
 * root to bind directly. bind finds each id under that root. Only when every lookup succeeds does
 * it call the private constructor, which stores the root and each view in final fields. getRoot
 * returns the same root that bind received, typed as RelativeLayout.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.cymetix.makemoney.R;
import com.youth.banner.Banner;

public final class FragmentFirstPageBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot. bind fills it by casting the View it
   * receives, so the layout's top element has to be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and marked non-null because bind constructs the binding only
   * after every lookup returns a view. The field name is the camel-cased id, so R.id.bg_view
   * surfaces as bgView and R.id.tabs_home as tabsHome.
   */
  @NonNull
  public final RecyclerView actRecycle;

  @NonNull
  public final AppCompatImageView appCompatImageView15;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View bgView;

  /**
   * Typed as the Banner class of the com.youth.banner library. The element with this id in the
   * layout must be that class or a subclass, since the type is checked when bind assigns the
   * lookup result.
   */
  @NonNull
  public final Banner carouselView;

  @NonNull
  public final AppCompatImageView cashoutItem;

  @NonNull
  public final ConstraintLayout clGuideHome01;

  @NonNull
  public final ConstraintLayout clGuideHomeLight01;

  @NonNull
  public final ConstraintLayout constraintProcessTask;

  @NonNull
  public final ConstraintLayout ctNewUserTaskReward;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imgCheckFour;

  @NonNull
  public final ImageView imgCheckOne;

  @NonNull
  public final ImageView imgCheckThree;

  @NonNull
  public final ImageView imgCheckTwo;

  @NonNull
  public final AppCompatImageView imgFloat;

  @NonNull
  public final ImageView imgMoneyFour;

  @NonNull
  public final ImageView imgMoneyOne;

  @NonNull
  public final ImageView imgMoneyThree;

  @NonNull
  public final ImageView imgMoneyTwo;

  @NonNull
  public final ConstraintLayout inviteCounter;

  @NonNull
  public final AppCompatImageView item2;

  @NonNull
  public final AppCompatImageView item3;

  @NonNull
  public final AppCompatImageView item4;

  @NonNull
  public final ImageView ivGif01;

  @NonNull
  public final LinearLayoutCompat llActRoot;

  @NonNull
  public final LinearLayoutCompat llBanner;

  @NonNull
  public final LinearLayoutCompat llNewUserTaskReward;

  @NonNull
  public final LinearLayoutCompat llStatusOne;

  @NonNull
  public final LinearLayoutCompat llVideoHint;

  @NonNull
  public final LinearLayoutCompat llVideoReward;

  @NonNull
  public final LottieAnimationView lottieClick;

  @NonNull
  public final TextView numText;

  @NonNull
  public final RecyclerView recyclerProgress;

  /**
   * A material TabLayout. The binding only looks views up, so any link between it and
   * viewpagerHome has to be made by whoever uses this binding.
   */
  @NonNull
  public final TabLayout tabsHome;

  @NonNull
  public final AppCompatImageView taskItem;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCountdownInvite;

  @NonNull
  public final TextView tvCounterDownVideo;

  /**
   * Typed ImageView, unlike tvOne through tvFour, which are TextView. Text setters are not
   * available on this field, and the layout element with id tvFive has to be an ImageView for bind
   * to succeed.
   */
  @NonNull
  public final ImageView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNewUserBenefit;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvVideoGo;

  @NonNull
  public final TextView tvVideoReward;

  @NonNull
  public final TextView tvVideoRewardCounter;

  @NonNull
  public final TextView tvVideoRewardHint;

  @NonNull
  public final TextView tvViewMore;

  /**
   * view01, viewTop and bgView are typed as plain View, so only View members such as visibility
   * and background are reachable without a cast.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View viewTop;

  /**
   * A ViewPager from androidx.viewpager, not ViewPager2, so it is driven through a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewpagerHome;

  /**
   * Private, so bind is the only way to obtain an instance. Its parameter list, the field list and
   * the argument list in bind share one order, and adding or removing a view means changing all
   * three together with the matching lookup.
   */
  private FragmentFirstPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView actRecycle, @NonNull AppCompatImageView appCompatImageView15,
      @NonNull AppBarLayout appbar, @NonNull View bgView, @NonNull Banner carouselView,
      @NonNull AppCompatImageView cashoutItem, @NonNull ConstraintLayout clGuideHome01,
      @NonNull ConstraintLayout clGuideHomeLight01, @NonNull ConstraintLayout constraintProcessTask,
      @NonNull ConstraintLayout ctNewUserTaskReward, @NonNull ImageView imageView11,
      @NonNull ImageView imgCheckFour, @NonNull ImageView imgCheckOne,
      @NonNull ImageView imgCheckThree, @NonNull ImageView imgCheckTwo,
      @NonNull AppCompatImageView imgFloat, @NonNull ImageView imgMoneyFour,
      @NonNull ImageView imgMoneyOne, @NonNull ImageView imgMoneyThree,
      @NonNull ImageView imgMoneyTwo, @NonNull ConstraintLayout inviteCounter,
      @NonNull AppCompatImageView item2, @NonNull AppCompatImageView item3,
      @NonNull AppCompatImageView item4, @NonNull ImageView ivGif01,
      @NonNull LinearLayoutCompat llActRoot, @NonNull LinearLayoutCompat llBanner,
      @NonNull LinearLayoutCompat llNewUserTaskReward, @NonNull LinearLayoutCompat llStatusOne,
      @NonNull LinearLayoutCompat llVideoHint, @NonNull LinearLayoutCompat llVideoReward,
      @NonNull LottieAnimationView lottieClick, @NonNull TextView numText,
      @NonNull RecyclerView recyclerProgress, @NonNull TabLayout tabsHome,
      @NonNull AppCompatImageView taskItem, @NonNull TextView textView71, @NonNull TextView tvCount,
      @NonNull TextView tvCountdown, @NonNull TextView tvCountdownInvite,
      @NonNull TextView tvCounterDownVideo, @NonNull ImageView tvFive, @NonNull TextView tvFour,
      @NonNull TextView tvNewUserBenefit, @NonNull TextView tvOne, @NonNull TextView tvProgress,
      @NonNull TextView tvStart, @NonNull TextView tvThree, @NonNull TextView tvTwo,
      @NonNull TextView tvVideoGo, @NonNull TextView tvVideoReward,
      @NonNull TextView tvVideoRewardCounter, @NonNull TextView tvVideoRewardHint,
      @NonNull TextView tvViewMore, @NonNull View view01, @NonNull View viewTop,
      @NonNull ViewPager viewpagerHome) {
    // Stores references only. No view is copied, reconfigured or checked here, since bind has
    // already verified each one.
    this.rootView = rootView;
    this.actRecycle = actRecycle;
    this.appCompatImageView15 = appCompatImageView15;
    this.appbar = appbar;
    this.bgView = bgView;
    this.carouselView = carouselView;
    this.cashoutItem = cashoutItem;
    this.clGuideHome01 = clGuideHome01;
    this.clGuideHomeLight01 = clGuideHomeLight01;
    this.constraintProcessTask = constraintProcessTask;
    this.ctNewUserTaskReward = ctNewUserTaskReward;
    this.imageView11 = imageView11;
    this.imgCheckFour = imgCheckFour;
    this.imgCheckOne = imgCheckOne;
    this.imgCheckThree = imgCheckThree;
    this.imgCheckTwo = imgCheckTwo;
    this.imgFloat = imgFloat;
    this.imgMoneyFour = imgMoneyFour;
    this.imgMoneyOne = imgMoneyOne;
    this.imgMoneyThree = imgMoneyThree;
    this.imgMoneyTwo = imgMoneyTwo;
    this.inviteCounter = inviteCounter;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.ivGif01 = ivGif01;
    this.llActRoot = llActRoot;
    this.llBanner = llBanner;
    this.llNewUserTaskReward = llNewUserTaskReward;
    this.llStatusOne = llStatusOne;
    this.llVideoHint = llVideoHint;
    this.llVideoReward = llVideoReward;
    this.lottieClick = lottieClick;
    this.numText = numText;
    this.recyclerProgress = recyclerProgress;
    this.tabsHome = tabsHome;
    this.taskItem = taskItem;
    this.textView71 = textView71;
    this.tvCount = tvCount;
    this.tvCountdown = tvCountdown;
    this.tvCountdownInvite = tvCountdownInvite;
    this.tvCounterDownVideo = tvCounterDownVideo;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNewUserBenefit = tvNewUserBenefit;
    this.tvOne = tvOne;
    this.tvProgress = tvProgress;
    this.tvStart = tvStart;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvVideoGo = tvVideoGo;
    this.tvVideoReward = tvVideoReward;
    this.tvVideoRewardCounter = tvVideoRewardCounter;
    this.tvVideoRewardHint = tvVideoRewardHint;
    this.tvViewMore = tvViewMore;
    this.view01 = view01;
    this.viewTop = viewTop;
    this.viewpagerHome = viewpagerHome;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout and returns the exact object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's top element gets no parent to generate LayoutParams from,
   * and its layout_ attributes are not applied. The returned root is detached.
   */
  @NonNull
  public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. With a parent,
    // LayoutInflater still builds the root's LayoutParams from it, and the return value is the
    // inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_first_page, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent whenever attachToParent was
    // true.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and stops at the first one that is
   * absent. The error message names that view's resource entry, for example
   * "com.cymetix.makemoney:id/appbar" when appbar is the first one missing. Every variant of the
   * layout, such as per-orientation or per-qualifier copies, must contain all of these ids.
   */
  @NonNull
  public static FragmentFirstPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup leaves it with break, skipping the return, and id still
    // holds the id that failed. The statements after the block therefore run only on failure.
    missingId: {
      // id is set before each lookup rather than after, so that the error path reports the id
      // being searched for when the break happens.
      id = R.id.actRecycle;
      // findChildViewById is generic, and its result is checked against the declared type on
      // assignment. An element of the wrong class therefore raises ClassCastException here instead
      // of the missing-view error.
      RecyclerView actRecycle = ViewBindings.findChildViewById(rootView, id);
      if (actRecycle == null) {
        break missingId;
      }

      id = R.id.appCompatImageView15;
      AppCompatImageView appCompatImageView15 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView15 == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.carouselView;
      Banner carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.cashoutItem;
      AppCompatImageView cashoutItem = ViewBindings.findChildViewById(rootView, id);
      if (cashoutItem == null) {
        break missingId;
      }

      id = R.id.cl_guide_home_01;
      ConstraintLayout clGuideHome01 = ViewBindings.findChildViewById(rootView, id);
      if (clGuideHome01 == null) {
        break missingId;
      }

      id = R.id.cl_guide_home_light_01;
      ConstraintLayout clGuideHomeLight01 = ViewBindings.findChildViewById(rootView, id);
      if (clGuideHomeLight01 == null) {
        break missingId;
      }

      id = R.id.constraintProcessTask;
      ConstraintLayout constraintProcessTask = ViewBindings.findChildViewById(rootView, id);
      if (constraintProcessTask == null) {
        break missingId;
      }

      id = R.id.ctNewUserTaskReward;
      ConstraintLayout ctNewUserTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (ctNewUserTaskReward == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imgCheckFour;
      ImageView imgCheckFour = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckFour == null) {
        break missingId;
      }

      id = R.id.imgCheckOne;
      ImageView imgCheckOne = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckOne == null) {
        break missingId;
      }

      id = R.id.imgCheckThree;
      ImageView imgCheckThree = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckThree == null) {
        break missingId;
      }

      id = R.id.imgCheckTwo;
      ImageView imgCheckTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckTwo == null) {
        break missingId;
      }

      id = R.id.imgFloat;
      AppCompatImageView imgFloat = ViewBindings.findChildViewById(rootView, id);
      if (imgFloat == null) {
        break missingId;
      }

      id = R.id.imgMoneyFour;
      ImageView imgMoneyFour = ViewBindings.findChildViewById(rootView, id);
      if (imgMoneyFour == null) {
        break missingId;
      }

      id = R.id.imgMoneyOne;
      ImageView imgMoneyOne = ViewBindings.findChildViewById(rootView, id);
      if (imgMoneyOne == null) {
        break missingId;
      }

      id = R.id.imgMoneyThree;
      ImageView imgMoneyThree = ViewBindings.findChildViewById(rootView, id);
      if (imgMoneyThree == null) {
        break missingId;
      }

      id = R.id.imgMoneyTwo;
      ImageView imgMoneyTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgMoneyTwo == null) {
        break missingId;
      }

      id = R.id.inviteCounter;
      ConstraintLayout inviteCounter = ViewBindings.findChildViewById(rootView, id);
      if (inviteCounter == null) {
        break missingId;
      }

      id = R.id.item2;
      AppCompatImageView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      AppCompatImageView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      AppCompatImageView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.iv_gif_01;
      ImageView ivGif01 = ViewBindings.findChildViewById(rootView, id);
      if (ivGif01 == null) {
        break missingId;
      }

      id = R.id.llActRoot;
      LinearLayoutCompat llActRoot = ViewBindings.findChildViewById(rootView, id);
      if (llActRoot == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayoutCompat llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.llNewUserTaskReward;
      LinearLayoutCompat llNewUserTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (llNewUserTaskReward == null) {
        break missingId;
      }

      id = R.id.llStatusOne;
      LinearLayoutCompat llStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (llStatusOne == null) {
        break missingId;
      }

      id = R.id.llVideoHint;
      LinearLayoutCompat llVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (llVideoHint == null) {
        break missingId;
      }

      id = R.id.llVideoReward;
      LinearLayoutCompat llVideoReward = ViewBindings.findChildViewById(rootView, id);
      if (llVideoReward == null) {
        break missingId;
      }

      // Lookups run in order of field name, so when several ids are missing only the first in this
      // order is reported. For example, if both lottieClick and viewpager_home are absent, the
      // message names lottieClick alone.
      id = R.id.lottieClick;
      LottieAnimationView lottieClick = ViewBindings.findChildViewById(rootView, id);
      if (lottieClick == null) {
        break missingId;
      }

      id = R.id.num_text;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.recyclerProgress;
      RecyclerView recyclerProgress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProgress == null) {
        break missingId;
      }

      id = R.id.tabs_home;
      TabLayout tabsHome = ViewBindings.findChildViewById(rootView, id);
      if (tabsHome == null) {
        break missingId;
      }

      id = R.id.taskItem;
      AppCompatImageView taskItem = ViewBindings.findChildViewById(rootView, id);
      if (taskItem == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvCountdownInvite;
      TextView tvCountdownInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownInvite == null) {
        break missingId;
      }

      id = R.id.tvCounterDownVideo;
      TextView tvCounterDownVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterDownVideo == null) {
        break missingId;
      }

      id = R.id.tvFive;
      ImageView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvFour;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvNewUserBenefit;
      TextView tvNewUserBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUserBenefit == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvVideoGo;
      TextView tvVideoGo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoGo == null) {
        break missingId;
      }

      id = R.id.tvVideoReward;
      TextView tvVideoReward = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoReward == null) {
        break missingId;
      }

      id = R.id.tvVideoRewardCounter;
      TextView tvVideoRewardCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRewardCounter == null) {
        break missingId;
      }

      id = R.id.tvVideoRewardHint;
      TextView tvVideoRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRewardHint == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.view_01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every listed id was found under rootView.
      id = R.id.viewpager_home;
      ViewPager viewpagerHome = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerHome == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all child lookups succeed. A layout missing a
      // child reports the missing id even when its root is also the wrong type, while a wrong root
      // with all children present throws ClassCastException here.
      return new FragmentFirstPageBinding((RelativeLayout) rootView, actRecycle,
          appCompatImageView15, appbar, bgView, carouselView, cashoutItem, clGuideHome01,
          clGuideHomeLight01, constraintProcessTask, ctNewUserTaskReward, imageView11, imgCheckFour,
          imgCheckOne, imgCheckThree, imgCheckTwo, imgFloat, imgMoneyFour, imgMoneyOne,
          imgMoneyThree, imgMoneyTwo, inviteCounter, item2, item3, item4, ivGif01, llActRoot,
          llBanner, llNewUserTaskReward, llStatusOne, llVideoHint, llVideoReward, lottieClick,
          numText, recyclerProgress, tabsHome, taskItem, textView71, tvCount, tvCountdown,
          tvCountdownInvite, tvCounterDownVideo, tvFive, tvFour, tvNewUserBenefit, tvOne,
          tvProgress, tvStart, tvThree, tvTwo, tvVideoGo, tvVideoReward, tvVideoRewardCounter,
          tvVideoRewardHint, tvViewMore, view01, viewTop, viewpagerHome);
    }
    // getResourceName turns the integer id into package:type/entry form for the message. The local
    // String reuses the block label's name, which Java allows because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller handling missing views must catch that type. No
    // partially built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
