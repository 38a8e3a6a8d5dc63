/*
 * Binds dialog_native, a LinearLayout root holding six required children: cion_layout, nat_coin, a
 * nat_layout FrameLayout, a native_close image, a native_tip text and a tvNext text. inflate
 * inflates the layout and calls bind. bind resolves the six IDs in declaration order and either
 * returns a binding with every field set or throws, naming the first missing ID. The private
 * constructor only stores references, and the binding holds no other state.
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

public final class DialogNativeBinding implements ViewBinding {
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

  private DialogNativeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cionLayout,
      @NonNull TextView natCoin, @NonNull FrameLayout natLayout, @NonNull ImageView nativeClose,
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
  public static DialogNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. Attaching is done by addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNativeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that is reported.
    int id;
    // Lookups run in field order: cion_layout, nat_coin, nat_layout, native_close, native_tip,
    // tvNext. If both native_close and tvNext are missing, id equals native_close when the break
    // fires, so that name appears in the exception.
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

      // Reached only when all six lookups returned non-null. Here cionLayout is a child found by
      // ID; only the first constructor argument is the root.
      return new DialogNativeBinding((LinearLayout) rootView, cionLayout, natCoin, natLayout,
          nativeClose, nativeTip, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
