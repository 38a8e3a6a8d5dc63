/*
 * Holds typed references to the views of the activity_main layout, so callers can use them without
 * repeated findViewById calls. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated root straight to bind. bind looks
 * up all forty-eight child views by id in a fixed order. It builds an instance only when every one
 * is found; otherwise it throws, naming the first id it could not find. After construction nothing
 * in the instance changes, because every field is final.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cymetix.makemoney.widget.NoScroolViewPager;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the layout root
 * through getRoot. Instances come only from bind, reached directly or through inflate, because the
 * constructor is private.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot. bind casts the supplied root to
   * RelativeLayout, so a root of any other type fails with ClassCastException and no instance is
   * built.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor. The non-null promise holds
   * because bind creates an instance only after each lookup has returned a view.
   */
  @NonNull
  public final RelativeLayout awardLayout;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView box1;

  @NonNull
  public final ImageView box2;

  @NonNull
  public final ImageView box3;

  @NonNull
  public final ImageView box4;

  @NonNull
  public final ImageView box5;

  @NonNull
  public final LinearLayout cashoutItem;

  @NonNull
  public final ImageView coinDh;

  @NonNull
  public final ImageView guideCashImg;

  @NonNull
  public final LinearLayout guideLayout;

  @NonNull
  public final ProgressBar hdProgressBar;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final LinearLayout item4;

  @NonNull
  public final LinearLayout linearBalance;

  @NonNull
  public final LinearLayout linearWallet;

  @NonNull
  public final LinearLayout moneyBag;

  @NonNull
  public final ImageView moneyDh;

  @NonNull
  public final RelativeLayout relaVideo;

  /**
   * reward1 to reward5 come from ids reward_1 to reward_5, and rewardImage1 to rewardImage5 from
   * reward_image_1 to reward_image_5. bind checks all five text views before any of the images.
   */
  @NonNull
  public final TextView reward1;

  @NonNull
  public final TextView reward2;

  @NonNull
  public final TextView reward3;

  @NonNull
  public final TextView reward4;

  @NonNull
  public final TextView reward5;

  @NonNull
  public final ImageView rewardImage1;

  @NonNull
  public final ImageView rewardImage2;

  @NonNull
  public final ImageView rewardImage3;

  @NonNull
  public final ImageView rewardImage4;

  @NonNull
  public final ImageView rewardImage5;

  @NonNull
  public final LinearLayout taskItem;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCoinBalance;

  @NonNull
  public final TextView tvEqual;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvMoneySimple;

  /**
   * Field names follow the layout ids: snake_case ids such as tv_ok become camelCase names like
   * tvOk. Ids already written in camelCase, such as tvCash, keep their spelling unchanged.
   */
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRewardHint;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvVideoRed;

  /**
   * Typed as NoScroolViewPager, so the layout element with id viewpager must be that class or a
   * subclass of it, or the assignment in bind fails.
   */
  @NonNull
  public final NoScroolViewPager viewpager;

  @NonNull
  public final ImageView wallet;

  @NonNull
  public final TextView walletText;

  /**
   * Takes one parameter per field, in declaration order, and bind passes the views by position.
   * Adding or reordering a view means changing this list, the assignments below and the call in
   * bind together. If same-typed neighbours such as box1 to box5 or reward1 to reward5 are
   * swapped, the compiler will not catch it.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout awardLayout,
      @NonNull View bottomView, @NonNull ImageView box1, @NonNull ImageView box2,
      @NonNull ImageView box3, @NonNull ImageView box4, @NonNull ImageView box5,
      @NonNull LinearLayout cashoutItem, @NonNull ImageView coinDh, @NonNull ImageView guideCashImg,
      @NonNull LinearLayout guideLayout, @NonNull ProgressBar hdProgressBar,
      @NonNull ImageView imageVideo, @NonNull LinearLayout item2, @NonNull LinearLayout item3,
      @NonNull LinearLayout item4, @NonNull LinearLayout linearBalance,
      @NonNull LinearLayout linearWallet, @NonNull LinearLayout moneyBag,
      @NonNull ImageView moneyDh, @NonNull RelativeLayout relaVideo, @NonNull TextView reward1,
      @NonNull TextView reward2, @NonNull TextView reward3, @NonNull TextView reward4,
      @NonNull TextView reward5, @NonNull ImageView rewardImage1, @NonNull ImageView rewardImage2,
      @NonNull ImageView rewardImage3, @NonNull ImageView rewardImage4,
      @NonNull ImageView rewardImage5, @NonNull LinearLayout taskItem, @NonNull View topView,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvCash,
      @NonNull TextView tvCoinBalance, @NonNull TextView tvEqual, @NonNull TextView tvInviteNum,
      @NonNull TextView tvMoneySimple, @NonNull TextView tvOk, @NonNull TextView tvRewardHint,
      @NonNull TextView tvTask, @NonNull TextView tvVideoRed, @NonNull NoScroolViewPager viewpager,
      @NonNull ImageView wallet, @NonNull TextView walletText) {
    // Only assigns fields; no view is read, configured or given listeners here, so the views keep
    // whatever state the inflater or caller left them in.
    this.rootView = rootView;
    this.awardLayout = awardLayout;
    this.bottomView = bottomView;
    this.box1 = box1;
    this.box2 = box2;
    this.box3 = box3;
    this.box4 = box4;
    this.box5 = box5;
    this.cashoutItem = cashoutItem;
    this.coinDh = coinDh;
    this.guideCashImg = guideCashImg;
    this.guideLayout = guideLayout;
    this.hdProgressBar = hdProgressBar;
    this.imageVideo = imageVideo;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.linearBalance = linearBalance;
    this.linearWallet = linearWallet;
    this.moneyBag = moneyBag;
    this.moneyDh = moneyDh;
    this.relaVideo = relaVideo;
    this.reward1 = reward1;
    this.reward2 = reward2;
    this.reward3 = reward3;
    this.reward4 = reward4;
    this.reward5 = reward5;
    this.rewardImage1 = rewardImage1;
    this.rewardImage2 = rewardImage2;
    this.rewardImage3 = rewardImage3;
    this.rewardImage4 = rewardImage4;
    this.rewardImage5 = rewardImage5;
    this.taskItem = taskItem;
    this.topView = topView;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvCash = tvCash;
    this.tvCoinBalance = tvCoinBalance;
    this.tvEqual = tvEqual;
    this.tvInviteNum = tvInviteNum;
    this.tvMoneySimple = tvMoneySimple;
    this.tvOk = tvOk;
    this.tvRewardHint = tvRewardHint;
    this.tvTask = tvTask;
    this.tvVideoRed = tvVideoRed;
    this.viewpager = viewpager;
    this.wallet = wallet;
    this.walletText = walletText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, the top of the bound hierarchy and
    // the view to place in a window or container.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params come only from the
    // layout file. The caller must then place getRoot itself.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it. A null parent with attachToParent false is accepted.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because an attaching LayoutInflater
    // returns the parent rather than the inflated root. Passing parent still lets the inflater
    // build layout params that suit that parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view. bind
    // needs that view, not parent, to search for children and to cast to RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view that is already inflated from activity_main; it neither inflates nor attaches
   * anything. rootView must be a RelativeLayout that contains every id looked up below.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call to the
    // error code, with id still set to the resource that failed. The block's last statement
    // returns, so falling out of it normally is impossible.
    missingId: {
      id = R.id.award_layout;
      // findChildViewById returns null when no view carries the id. Its generic result is cast to
      // the declared type at this assignment, so a view with the right id but the wrong class
      // throws ClassCastException instead of reaching the null check.
      RelativeLayout awardLayout = ViewBindings.findChildViewById(rootView, id);
      if (awardLayout == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. If box_3 and tv_ok were both
      // absent, the exception would name only box_3, and tv_ok would be reported only once box_3
      // is present again.
      id = R.id.box_1;
      ImageView box1 = ViewBindings.findChildViewById(rootView, id);
      if (box1 == null) {
        break missingId;
      }

      id = R.id.box_2;
      ImageView box2 = ViewBindings.findChildViewById(rootView, id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.box_3;
      ImageView box3 = ViewBindings.findChildViewById(rootView, id);
      if (box3 == null) {
        break missingId;
      }

      id = R.id.box_4;
      ImageView box4 = ViewBindings.findChildViewById(rootView, id);
      if (box4 == null) {
        break missingId;
      }

      id = R.id.box_5;
      ImageView box5 = ViewBindings.findChildViewById(rootView, id);
      if (box5 == null) {
        break missingId;
      }

      id = R.id.cashoutItem;
      LinearLayout cashoutItem = ViewBindings.findChildViewById(rootView, id);
      if (cashoutItem == null) {
        break missingId;
      }

      id = R.id.coin_dh;
      ImageView coinDh = ViewBindings.findChildViewById(rootView, id);
      if (coinDh == null) {
        break missingId;
      }

      id = R.id.guide_cash_img;
      ImageView guideCashImg = ViewBindings.findChildViewById(rootView, id);
      if (guideCashImg == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      LinearLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      // The id hd_progressBar mixes underscore and camelCase, and it must match the layout
      // exactly. The field name hdProgressBar is derived from it.
      id = R.id.hd_progressBar;
      ProgressBar hdProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (hdProgressBar == null) {
        break missingId;
      }

      id = R.id.imageVideo;
      ImageView imageVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageVideo == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      LinearLayout item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      LinearLayout item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.linearBalance;
      LinearLayout linearBalance = ViewBindings.findChildViewById(rootView, id);
      if (linearBalance == null) {
        break missingId;
      }

      id = R.id.linearWallet;
      LinearLayout linearWallet = ViewBindings.findChildViewById(rootView, id);
      if (linearWallet == null) {
        break missingId;
      }

      id = R.id.moneyBag;
      LinearLayout moneyBag = ViewBindings.findChildViewById(rootView, id);
      if (moneyBag == null) {
        break missingId;
      }

      id = R.id.money_dh;
      ImageView moneyDh = ViewBindings.findChildViewById(rootView, id);
      if (moneyDh == null) {
        break missingId;
      }

      id = R.id.relaVideo;
      RelativeLayout relaVideo = ViewBindings.findChildViewById(rootView, id);
      if (relaVideo == null) {
        break missingId;
      }

      id = R.id.reward_1;
      TextView reward1 = ViewBindings.findChildViewById(rootView, id);
      if (reward1 == null) {
        break missingId;
      }

      id = R.id.reward_2;
      TextView reward2 = ViewBindings.findChildViewById(rootView, id);
      if (reward2 == null) {
        break missingId;
      }

      id = R.id.reward_3;
      TextView reward3 = ViewBindings.findChildViewById(rootView, id);
      if (reward3 == null) {
        break missingId;
      }

      id = R.id.reward_4;
      TextView reward4 = ViewBindings.findChildViewById(rootView, id);
      if (reward4 == null) {
        break missingId;
      }

      id = R.id.reward_5;
      TextView reward5 = ViewBindings.findChildViewById(rootView, id);
      if (reward5 == null) {
        break missingId;
      }

      id = R.id.reward_image_1;
      ImageView rewardImage1 = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage1 == null) {
        break missingId;
      }

      id = R.id.reward_image_2;
      ImageView rewardImage2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage2 == null) {
        break missingId;
      }

      id = R.id.reward_image_3;
      ImageView rewardImage3 = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage3 == null) {
        break missingId;
      }

      id = R.id.reward_image_4;
      ImageView rewardImage4 = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage4 == null) {
        break missingId;
      }

      id = R.id.reward_image_5;
      ImageView rewardImage5 = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage5 == null) {
        break missingId;
      }

      id = R.id.taskItem;
      LinearLayout taskItem = ViewBindings.findChildViewById(rootView, id);
      if (taskItem == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvCoinBalance;
      TextView tvCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBalance == null) {
        break missingId;
      }

      id = R.id.tvEqual;
      TextView tvEqual = ViewBindings.findChildViewById(rootView, id);
      if (tvEqual == null) {
        break missingId;
      }

      id = R.id.tvInviteNum;
      TextView tvInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tvMoneySimple;
      TextView tvMoneySimple = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySimple == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvRewardHint;
      TextView tvRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardHint == null) {
        break missingId;
      }

      id = R.id.tvTask;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tvVideoRed;
      TextView tvVideoRed = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRed == null) {
        break missingId;
      }

      // The view found here must be a NoScroolViewPager, not merely some view with this id, or the
      // assignment throws ClassCastException.
      id = R.id.viewpager;
      NoScroolViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.wallet;
      ImageView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.walletText;
      TextView walletText = ViewBindings.findChildViewById(rootView, id);
      if (walletText == null) {
        break missingId;
      }

      // Reached only when all forty-eight lookups returned views. The RelativeLayout cast runs
      // here, after every lookup, so a wrong root type is reported only when all children were
      // found. The arguments are positional and must stay in the constructor's parameter order.
      return new ActivityMainBinding((RelativeLayout) rootView, awardLayout, bottomView, box1,
          box2, box3, box4, box5, cashoutItem, coinDh, guideCashImg, guideLayout, hdProgressBar,
          imageVideo, item2, item3, item4, linearBalance, linearWallet, moneyBag, moneyDh,
          relaVideo, reward1, reward2, reward3, reward4, reward5, rewardImage1, rewardImage2,
          rewardImage3, rewardImage4, rewardImage5, taskItem, topView, tv3, tv4, tv5, tvCash,
          tvCoinBalance, tvEqual, tvInviteNum, tvMoneySimple, tvOk, tvRewardHint, tvTask,
          tvVideoRed, viewpager, wallet, walletText);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, which keeps the @NonNull contract of
    // bind and of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
