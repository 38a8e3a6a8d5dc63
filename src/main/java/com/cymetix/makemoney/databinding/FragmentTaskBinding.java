/*
 * Binds the task screen: a RelativeLayout root holding a SmartRefreshLayout, the RecyclerView of
 * tasks, a NoDataView, a LottieAnimationView and the llTop row. Creating the binding always ends
 * in bind, which fetches the five views in the order list, llTop, lottieClick, noData, refresh.
 * Each fetch searches below the root rather than only its direct children, so views nested at any
 * depth are found. Any absent id stops the chain and becomes the exception message.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cymetix.makemoney.R;
import com.cymetix.makemoney.widget.NoDataView;

/**
 * Views of R.layout.fragment_task: the refreshable task list, its empty view, the tap animation and
 * the top anchor of the first row.
 */
public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LottieAnimationView lottieClick;

  /**
   * Its type is the app's own widget, so the element in fragment_task must be that class;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoDataView noData;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Private. The fields are assigned once here and never reassigned, so a binding stays tied to
   * the one tree it was bound to.
   */
  private FragmentTaskBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView list,
      @NonNull LinearLayout llTop, @NonNull LottieAnimationView lottieClick,
      @NonNull NoDataView noData, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.list = list;
    this.llTop = llTop;
    this.lottieClick = lottieClick;
    this.noData = noData;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind, not a copy. Calling bind twice on one tree yields two
    // bindings that share these views.
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root; attachToParent needs a parent.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves its id here, and the exception below names it.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.lottieClick;
      LottieAnimationView lottieClick = ViewBindings.findChildViewById(rootView, id);
      if (lottieClick == null) {
        break missingId;
      }

      id = R.id.noData;
      NoDataView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new FragmentTaskBinding((RelativeLayout) rootView, list, llTop, lottieClick, noData,
          refresh);
    }
    // Only reached through a break. id then holds the last id assigned, which is the one whose
    // lookup returned null; for example, it holds noData when list, llTop and lottieClick were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
