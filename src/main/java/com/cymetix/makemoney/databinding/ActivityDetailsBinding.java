/*
 * Wraps the activity_details layout: a LinearLayout root with a back image, a TabLayout and a
 * classic androidx ViewPager (not ViewPager2). inflate builds the views and calls bind. bind finds
 * the three children by id and returns one holder with them as public final fields. A missing
 * child makes bind throw instead of returning.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cymetix.makemoney.R;

public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailsBack;

  @NonNull
  public final TabLayout tabs;

  /**
   * The older ViewPager class, so it takes a PagerAdapter rather than the RecyclerView-style
   * adapter used by ViewPager2.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Private; only bind creates instances, after confirming all three children exist.
   */
  private ActivityDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView detailsBack,
      @NonNull TabLayout tabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.detailsBack = detailsBack;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the view bind receives is the layout root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in the order details_back, tabs, viewpager. id keeps the current lookup's id so
    // the failure path can name the first one missing.
    missingId: {
      id = R.id.details_back;
      ImageView detailsBack = ViewBindings.findChildViewById(rootView, id);
      if (detailsBack == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new ActivityDetailsBinding((LinearLayout) rootView, detailsBack, tabs, viewpager);
    }
    // Only a break reaches here, so id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example com.cymetix.makemoney:id/tabs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
