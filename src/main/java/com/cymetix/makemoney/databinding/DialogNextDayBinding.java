/*
 * Binds dialog_next_day, a LinearLayout root with two image views (next_close, next_img) and four
 * text views (next_coin, next_name, next_qr, next_tip). inflate inflates the layout, attaches it
 * if asked, and calls bind. bind resolves the six IDs in the order they are declared and throws on
 * the first one missing, so a returned binding always has all six set.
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

public final class DialogNextDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nextClose;

  @NonNull
  public final TextView nextCoin;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final TextView nextName;

  @NonNull
  public final TextView nextQr;

  @NonNull
  public final TextView nextTip;

  private DialogNextDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView nextClose,
      @NonNull TextView nextCoin, @NonNull ImageView nextImg, @NonNull TextView nextName,
      @NonNull TextView nextQr, @NonNull TextView nextTip) {
    this.rootView = rootView;
    this.nextClose = nextClose;
    this.nextCoin = nextCoin;
    this.nextImg = nextImg;
    this.nextName = nextName;
    this.nextQr = nextQr;
    this.nextTip = nextTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNextDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNextDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below is the only attach step. So attachToParent true
    // needs a non-null parent, and false leaves the root detached for the caller to place.
    View root = inflater.inflate(R.layout.dialog_next_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNextDayBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that is reported.
    int id;
    // Example trace: next_img is absent. next_close and next_coin are found, then id becomes
    // next_img and the null check breaks. The exception reads "Missing required view with ID: "
    // followed by the name of next_img, and the later IDs are never looked up.
    missingId: {
      id = R.id.next_close;
      ImageView nextClose = ViewBindings.findChildViewById(rootView, id);
      if (nextClose == null) {
        break missingId;
      }

      id = R.id.next_coin;
      TextView nextCoin = ViewBindings.findChildViewById(rootView, id);
      if (nextCoin == null) {
        break missingId;
      }

      id = R.id.next_img;
      ImageView nextImg = ViewBindings.findChildViewById(rootView, id);
      if (nextImg == null) {
        break missingId;
      }

      id = R.id.next_name;
      TextView nextName = ViewBindings.findChildViewById(rootView, id);
      if (nextName == null) {
        break missingId;
      }

      id = R.id.next_qr;
      TextView nextQr = ViewBindings.findChildViewById(rootView, id);
      if (nextQr == null) {
        break missingId;
      }

      id = R.id.next_tip;
      TextView nextTip = ViewBindings.findChildViewById(rootView, id);
      if (nextTip == null) {
        break missingId;
      }

      // All six locals are non-null here and are passed in field order.
      return new DialogNextDayBinding((LinearLayout) rootView, nextClose, nextCoin, nextImg,
          nextName, nextQr, nextTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
