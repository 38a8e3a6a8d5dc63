/*
 * Binds dialog_news_native, which declares the same six child IDs and view types as dialog_native:
 * cion_layout, nat_coin, nat_layout, native_close, native_tip and tvNext under a LinearLayout
 * root. inflate builds the view tree from the layout and hands it to bind. bind finds each child
 * by ID and returns a fully populated binding or throws. The fields are final and public, so
 * callers read the views directly after construction.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

public final class DialogNewsNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cionLayout;

  @NonNull
  public final TextView natCoin;

  @NonNull
  public final FrameLayout natLayout;

  @NonNull
  public final ImageView nativeClose;

  @NonNull
  public final TextView nativeTip;

  @NonNull
  public final TextView tvNext;

  private DialogNewsNativeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cionLayout, @NonNull TextView natCoin,
      @NonNull FrameLayout natLayout, @NonNull ImageView nativeClose,
      @NonNull TextView nativeTip, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.cionLayout = cionLayout;
    this.natCoin = natCoin;
    this.natLayout = natLayout;
    this.nativeClose = nativeClose;
    this.nativeTip = nativeTip;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewsNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding manually lets one method cover both
    // modes. With parent null, the inflater gets no parent to generate layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.dialog_news_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewsNativeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that is reported.
    int id;
    // A break from any of the six checks skips the return that ends this block and falls through
    // to the throw. When all six views are found, the block exits through the return and the throw
    // is never reached.
    missingId: {
      id = R.id.cion_layout;
      LinearLayout cionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cionLayout == null) {
        break missingId;
      }

      id = R.id.nat_coin;
      TextView natCoin = ViewBindings.findChildViewById(rootView, id);
      if (natCoin == null) {
        break missingId;
      }

      id = R.id.nat_layout;
      FrameLayout natLayout = ViewBindings.findChildViewById(rootView, id);
      if (natLayout == null) {
        break missingId;
      }

      id = R.id.native_close;
      ImageView nativeClose = ViewBindings.findChildViewById(rootView, id);
      if (nativeClose == null) {
        break missingId;
      }

      id = R.id.native_tip;
      TextView nativeTip = ViewBindings.findChildViewById(rootView, id);
      if (nativeTip == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout root to have that class. cionLayout
      // is a separate child found by ID, not the root.
      return new DialogNewsNativeBinding((LinearLayout) rootView, cionLayout, natCoin, natLayout,
          nativeClose, nativeTip, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
