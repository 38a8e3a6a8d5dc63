/*
 * Wraps one inflated item_process_task layout and holds a typed reference to each of its forty
 * required child views, so callers reach them as fields instead of looking them up by id. The
 * static inflate methods create the view tree and hand it to bind, which is the only caller of the
 * private constructor. bind looks up every child in a fixed order and throws on the first id it
 * cannot find, so a binding is either returned with all fields filled or not returned at all. No
 * state is shared between instances; each holds only the views of its own tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

public final class ItemProcessTaskBinding implements ViewBinding {
  /**
   * The inflated layout's top view; bind casts the passed view to ConstraintLayout before storing
   * it, and getRoot is the only way it leaves the class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.TaskNameGame, an id separate from R.id.tvTaskNameGame, so the two fields refer
   * to different views even though their names differ only by a prefix.
   */
  @NonNull
  public final TextView TaskNameGame;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final ConstraintLayout consGameOffer;

  @NonNull
  public final ConstraintLayout consNormal;

  @NonNull
  public final ConstraintLayout constraintStep;

  @NonNull
  public final ImageView gameImg;

  /**
   * The four gap views are bound as plain View, without a more specific type, so only View methods
   * are available on them without a cast.
   */
  @NonNull
  public final View gapView1;

  @NonNull
  public final View gapView2;

  @NonNull
  public final View gapView3;

  @NonNull
  public final View gapView4;

  @NonNull
  public final LinearLayout h5Game;

  @NonNull
  public final ProgressBar hdProgressBar;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imgTaskIcon;

  @NonNull
  public final LinearLayout llCountdown;

  /**
   * Typed as LinearLayoutCompat from AppCompat, unlike the plain LinearLayout fields h5Game and
   * llCountdown; the field type has to match the tag used in the layout, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat progressBg;

  @NonNull
  public final View progressFore;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final TextView textSign;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final ImageView tvImg1;

  @NonNull
  public final ImageView tvImgTotal;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvReward1;

  @NonNull
  public final TextView tvRewardDay;

  @NonNull
  public final TextView tvRewardTotal;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStepFive;

  @NonNull
  public final TextView tvStepFour;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskNameGame;

  @NonNull
  public final View view15;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores each
   * argument unchanged and performs no checks of its own, relying on bind for the non-null
   * guarantee the annotations state.
   */
  private ItemProcessTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TaskNameGame, @NonNull AppCompatImageView appCompatImageView10,
      @NonNull ConstraintLayout consGameOffer, @NonNull ConstraintLayout consNormal,
      @NonNull ConstraintLayout constraintStep, @NonNull ImageView gameImg,
      @NonNull View gapView1, @NonNull View gapView2, @NonNull View gapView3,
      @NonNull View gapView4, @NonNull LinearLayout h5Game, @NonNull ProgressBar hdProgressBar,
      @NonNull ImageView imageView12, @NonNull ImageView imgTaskIcon,
      @NonNull LinearLayout llCountdown, @NonNull LinearLayoutCompat progressBg,
      @NonNull View progressFore, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayout7, @NonNull RelativeLayout relativeLayout8,
      @NonNull TextView textSign, @NonNull TextView textView63, @NonNull TextView tvHour,
      @NonNull ImageView tvImg, @NonNull ImageView tvImg1, @NonNull ImageView tvImgTotal,
      @NonNull TextView tvMinute, @NonNull TextView tvReward, @NonNull TextView tvReward1,
      @NonNull TextView tvRewardDay, @NonNull TextView tvRewardTotal, @NonNull TextView tvSecond,
      @NonNull TextView tvStepFive, @NonNull TextView tvStepFour, @NonNull TextView tvStepOne,
      @NonNull TextView tvStepThree, @NonNull TextView tvStepTwo, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskNameGame, @NonNull View view15) {
    this.rootView = rootView;
    this.TaskNameGame = TaskNameGame;
    this.appCompatImageView10 = appCompatImageView10;
    this.consGameOffer = consGameOffer;
    this.consNormal = consNormal;
    this.constraintStep = constraintStep;
    this.gameImg = gameImg;
    this.gapView1 = gapView1;
    this.gapView2 = gapView2;
    this.gapView3 = gapView3;
    this.gapView4 = gapView4;
    this.h5Game = h5Game;
    this.hdProgressBar = hdProgressBar;
    this.imageView12 = imageView12;
    this.imgTaskIcon = imgTaskIcon;
    this.llCountdown = llCountdown;
    this.progressBg = progressBg;
    this.progressFore = progressFore;
    this.relativeLayout = relativeLayout;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout8 = relativeLayout8;
    this.textSign = textSign;
    this.textView63 = textView63;
    this.tvHour = tvHour;
    this.tvImg = tvImg;
    this.tvImg1 = tvImg1;
    this.tvImgTotal = tvImgTotal;
    this.tvMinute = tvMinute;
    this.tvReward = tvReward;
    this.tvReward1 = tvReward1;
    this.tvRewardDay = tvRewardDay;
    this.tvRewardTotal = tvRewardTotal;
    this.tvSecond = tvSecond;
    this.tvStepFive = tvStepFive;
    this.tvStepFour = tvStepFour;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
    this.tvTaskName = tvTaskName;
    this.tvTaskNameGame = tvTaskNameGame;
    this.view15 = view15;
  }

  /**
   * Returns the same ConstraintLayout on every call; it is the view to place in a container, and
   * every public field is a view found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; with no parent the inflater does not
   * apply the root's XML layout parameters, so whoever adds the view supplies them.
   */
  @NonNull
  public static ItemProcessTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_process_task and binds it; parent may be null only when attachToParent is false,
   * because attaching calls parent.addView without a check.
   */
  @NonNull
  public static ItemProcessTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; parent, when given, still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.item_process_task, parent, false);
    // Attaching here instead of inside the inflate call keeps root pointing at the new view, which
    // bind needs as the starting point for its lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that already exists, whether it came from inflate or
   * elsewhere; rootView must be a ConstraintLayout, since it is cast to one at the end, and must
   * contain every one of the forty ids below.
   */
  @NonNull
  public static ItemProcessTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is left by break as soon as a lookup returns null, skipping the
    // constructor call; falling out of the block is the only way to reach the throw, and returning
    // from inside it is the only way to succeed.
    missingId: {
      id = R.id.TaskNameGame;
      TextView TaskNameGame = ViewBindings.findChildViewById(rootView, id);
      if (TaskNameGame == null) {
        break missingId;
      }

      id = R.id.appCompatImageView10;
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
        break missingId;
      }

      id = R.id.consGameOffer;
      ConstraintLayout consGameOffer = ViewBindings.findChildViewById(rootView, id);
      if (consGameOffer == null) {
        break missingId;
      }

      id = R.id.consNormal;
      ConstraintLayout consNormal = ViewBindings.findChildViewById(rootView, id);
      if (consNormal == null) {
        break missingId;
      }

      id = R.id.constraintStep;
      ConstraintLayout constraintStep = ViewBindings.findChildViewById(rootView, id);
      if (constraintStep == null) {
        break missingId;
      }

      // Lookup ids follow the resource names in the layout, which are not always the field names:
      // game_Img binds gameImg, and the same holds for h5_game, hd_progressBar, text_sign and
      // tvReward_1.
      id = R.id.game_Img;
      ImageView gameImg = ViewBindings.findChildViewById(rootView, id);
      if (gameImg == null) {
        break missingId;
      }

      id = R.id.gapView1;
      View gapView1 = ViewBindings.findChildViewById(rootView, id);
      if (gapView1 == null) {
        break missingId;
      }

      id = R.id.gapView2;
      View gapView2 = ViewBindings.findChildViewById(rootView, id);
      if (gapView2 == null) {
        break missingId;
      }

      id = R.id.gapView3;
      View gapView3 = ViewBindings.findChildViewById(rootView, id);
      if (gapView3 == null) {
        break missingId;
      }

      id = R.id.gapView4;
      View gapView4 = ViewBindings.findChildViewById(rootView, id);
      if (gapView4 == null) {
        break missingId;
      }

      id = R.id.h5_game;
      LinearLayout h5Game = ViewBindings.findChildViewById(rootView, id);
      if (h5Game == null) {
        break missingId;
      }

      id = R.id.hd_progressBar;
      ProgressBar hdProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (hdProgressBar == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imgTaskIcon;
      ImageView imgTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskIcon == null) {
        break missingId;
      }

      id = R.id.llCountdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.progressBg;
      LinearLayoutCompat progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.progressFore;
      View progressFore = ViewBindings.findChildViewById(rootView, id);
      if (progressFore == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout7;
      RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = R.id.relativeLayout8;
      RelativeLayout relativeLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout8 == null) {
        break missingId;
      }

      id = R.id.text_sign;
      TextView textSign = ViewBindings.findChildViewById(rootView, id);
      if (textSign == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvImg;
      ImageView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tvImg1;
      ImageView tvImg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImg1 == null) {
        break missingId;
      }

      id = R.id.tvImgTotal;
      ImageView tvImgTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTotal == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // If this view is missing, id still holds R.id.tvReward_1 when the break runs, so the
      // exception names the resource as something ending in id/tvReward_1 rather than the field
      // name tvReward1.
      id = R.id.tvReward_1;
      TextView tvReward1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward1 == null) {
        break missingId;
      }

      id = R.id.tvRewardDay;
      TextView tvRewardDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDay == null) {
        break missingId;
      }

      id = R.id.tvRewardTotal;
      TextView tvRewardTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTotal == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvStepFive;
      TextView tvStepFive = ViewBindings.findChildViewById(rootView, id);
      if (tvStepFive == null) {
        break missingId;
      }

      id = R.id.tvStepFour;
      TextView tvStepFour = ViewBindings.findChildViewById(rootView, id);
      if (tvStepFour == null) {
        break missingId;
      }

      id = R.id.tvStepOne;
      TextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tvStepThree;
      TextView tvStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tvStepTwo;
      TextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskNameGame;
      TextView tvTaskNameGame = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNameGame == null) {
        break missingId;
      }

      // Last of the forty lookups; once it passes, every local passed to the constructor below is
      // known to be non-null.
      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // Reached only when all forty lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout, a case the null checks above do not cover.
      return new ItemProcessTaskBinding((ConstraintLayout) rootView, TaskNameGame,
          appCompatImageView10, consGameOffer, consNormal, constraintStep, gameImg, gapView1,
          gapView2, gapView3, gapView4, h5Game, hdProgressBar, imageView12, imgTaskIcon, llCountdown,
          progressBg, progressFore, relativeLayout, relativeLayout7, relativeLayout8, textSign,
          textView63, tvHour, tvImg, tvImg1, tvImgTotal, tvMinute, tvReward, tvReward1, tvRewardDay,
          tvRewardTotal, tvSecond, tvStepFive, tvStepFour, tvStepOne, tvStepThree, tvStepTwo,
          tvTaskName, tvTaskNameGame, view15);
    }
    // id is the last one assigned before the break, so only the first missing view is reported
    // even if several are absent; getResourceName turns it into the package:type/entry form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the failure, so callers see one exception type for any
    // missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
