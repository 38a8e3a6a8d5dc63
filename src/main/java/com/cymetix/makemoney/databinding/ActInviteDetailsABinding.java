/*
 * Wraps the act_invite_details_a layout in a holder of typed view references. The inflate
 * overloads build the view tree and hand its root to bind. bind looks up each required child by
 * id: the back image, tab strip, two text views and the ViewPager2. It then builds one immutable
 * instance that exposes them as public final fields, with getRoot returning the ConstraintLayout
 * root. If any child is absent, bind throws instead of returning a partial holder.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cymetix.makemoney.R;

public final class ActInviteDetailsABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tabMain;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, after every child has been checked to be non-null.
   */
  private ActInviteDetailsABinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull TabLayout tabMain, @NonNull TextView textView42, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tabMain = tabMain;
    this.textView42 = textView42;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInviteDetailsABinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach. The root therefore gets no layout params from a parent,
    // and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInviteDetailsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout's own root, not the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.act_invite_details_a, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInviteDetailsABinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id before searching. When a break leaves the labelled block, id still
    // holds the first missing view's id. The checks run in the order imgBack, tabMain, textView42,
    // tvTitle, viewpager.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tabMain;
      TabLayout tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActInviteDetailsABinding((ConstraintLayout) rootView, imgBack, tabMain,
          textView42, tvTitle, viewpager);
    }
    // Reached only by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing resource, for example com.cymetix.makemoney:id/tabMain.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
