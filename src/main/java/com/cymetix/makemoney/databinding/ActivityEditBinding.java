/*
 * Binds the profile layout's views to typed public fields. inflate reads the layout and passes its
 * root to bind. bind looks up each required child by id in name order, then either builds the
 * binding or throws with the name of the first missing view. Once a binding exists, every field is
 * non-null and never changes, and getRoot returns the root LinearLayout itself.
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
 * Views of R.layout.activity_edit, the profile screen: back, avatar, name, ID row, email and city.
 */
public final class ActivityEditBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private ActivityEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeader, @NonNull TextView tvCity,
      @NonNull TextView tvEmail, @NonNull TextView tvId, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.idLayout = idLayout;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.tvCity = tvCity;
    this.tvEmail = tvEmail;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until someone
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root; attachToParent needs a parent.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      // Attaching before bind does not change what bind finds, because every lookup starts at
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // The id is set before every break, so the message below always names a real lookup.
    int id;
    // The first view not found leaves its id here, and the exception below names it.
    missingId: {
      id = R.id.id_layout;
      // The variable's type decides the cast: if a view with this id exists but is not a
      // LinearLayout, the assignment throws ClassCastException instead of reporting a missing
      // view.
      LinearLayout idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityEditBinding((LinearLayout) rootView, idLayout, ivBack, ivHeader, tvCity,
          tvEmail, tvId, tvName);
    }
    // getResourceName gives the full package:id/entry name. For example, if tv_email is absent,
    // the message ends with that entry, and tv_id and tv_name are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
