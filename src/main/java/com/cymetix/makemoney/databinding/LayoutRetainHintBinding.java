/*
 * Binds one retain-hint banner page: a LinearLayout root with appCompatImageView18, textView19 and
 * textView20. Both inflate overloads finish in bind, which resolves those three ids in order and
 * only then casts the root. Callers therefore receive either a complete binding or an exception
 * naming the first id that was missing.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

/**
 * Views of one R.layout.layout_retain_hint banner page: task icon, name and reward.
 */
public final class LayoutRetainHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView, a subclass of ImageView, so the ImageView setters apply to it
   * directly.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView18;

  /**
   * Field names follow the ids unchanged. bind reads textView19 before textView20, so when both
   * are missing the message names textView19.
   */
  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  private LayoutRetainHintBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView18, @NonNull TextView textView19,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.appCompatImageView18 = appCompatImageView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRetainHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRetainHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root; attachToParent needs a parent.
    View root = inflater.inflate(R.layout.layout_retain_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so on a missing id the root stays attached to parent even though
    // no binding is returned.
    return bind(root);
  }

  @NonNull
  public static LayoutRetainHintBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves its id here, and the exception below names it.
    missingId: {
      id = R.id.appCompatImageView18;
      AppCompatImageView appCompatImageView18 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      return new LayoutRetainHintBinding((LinearLayout) rootView, appCompatImageView18, textView19,
          textView20);
    }
    // Reached only through a break. getResourceName expands the int id into its full resource name
    // so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
