/*
 * Wraps the act_message layout, a LinearLayout root holding a back image, a title frame and a
 * SmartRefreshLayout around a RecyclerView. inflate creates the views and passes the root to bind.
 * bind finds each child by id and returns one holder with the four as public final fields. If a
 * child cannot be found, bind throws instead of returning, so every field of a returned instance
 * is non-null.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cymetix.makemoney.R;

public final class ActMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final FrameLayout tlTitle;

  /**
   * Reachable only from bind, after all four lookups have succeeded.
   */
  private ActMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeft,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull FrameLayout tlTitle) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tlTitle = tlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller must place getRoot() in a container,
    // for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens below with addView, so
    // bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.act_message, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Layout ids in snake case map to camel-case fields, as img_left to imgLeft and tl_title to
    // tlTitle. id tracks the current lookup so the failure path can report it.
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tl_title;
      FrameLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; otherwise a
      // ClassCastException is thrown.
      return new ActMessageBinding((LinearLayout) rootView, imgLeft, recyclerView, refresh,
          tlTitle);
    }
    // Only a break reaches this line, so id names the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource, for example com.cymetix.makemoney:id/img_left. A layout edit
    // that drops an id fails here at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
