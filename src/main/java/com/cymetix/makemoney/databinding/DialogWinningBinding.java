/*
 * Gives code that shows the winning dialog typed access to its root, close icon, video row and two
 * coin text views. Inflating goes through the three-argument inflate, which hands the root to
 * bind. bind looks up the four ids in field order and constructs the binding only when all are
 * found, so a caller never sees a half-filled instance.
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
 * Views of R.layout.dialog_winning: the close icon, the coin line and the video button with its
 * coin line.
 */
public final class DialogWinningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as LinearLayout. findChildViewById returns whatever view has the id, and the assignment
   * in bind throws ClassCastException if that view is of another type.
   */
  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView tvGetCoin;

  @NonNull
  public final TextView tvGetVideoCoin;

  private DialogWinningBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llVideo, @NonNull TextView tvGetCoin,
      @NonNull TextView tvGetVideoCoin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llVideo = llVideo;
    this.tvGetCoin = tvGetCoin;
    this.tvGetVideoCoin = tvGetVideoCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWinningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root; attachToParent needs a parent.
    View root = inflater.inflate(R.layout.dialog_winning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogWinningBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves its id here, and the exception below names it.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tv_get_coin;
      TextView tvGetCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoin == null) {
        break missingId;
      }

      id = R.id.tv_get_video_coin;
      TextView tvGetVideoCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVideoCoin == null) {
        break missingId;
      }

      return new DialogWinningBinding((LinearLayout) rootView, ivClose, llVideo, tvGetCoin,
          tvGetVideoCoin);
    }
    // Example: if both tv_get_coin and tv_get_video_coin were absent, the check for tv_get_coin
    // breaks first and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
