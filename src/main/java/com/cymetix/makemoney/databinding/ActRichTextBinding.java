/*
 * Wraps the act_rich_text layout, a LinearLayout root holding an image, a LinearLayoutCompat, two
 * text views and a WebView, in a holder of typed references. inflate builds the tree and hands it
 * to bind. bind resolves each child by id and returns one holder exposing them as public final
 * fields. It throws on the first id it cannot find, so a returned holder has no null field.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

public final class ActRichTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the AppCompat image view, so the view in the layout must be that class or a subclass,
   * or the assignment in bind fails.
   */
  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final WebView webview;

  /**
   * Private; instances are built only by bind once all five children are found.
   */
  private ActRichTextBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgView,
      @NonNull LinearLayoutCompat ll, @NonNull TextView text, @NonNull TextView time,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.ll = ll;
    this.text = text;
    this.time = time;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater, so bind always gets the layout's own root.
    // Attaching, when requested, happens below.
    View root = inflater.inflate(R.layout.act_rich_text, parent, false);
    // Requires a non-null parent when true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRichTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is imgView, ll, text, time, webview. id always holds the id being searched, so
    // a break carries the failing one out of the block.
    missingId: {
      id = R.id.imgView;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActRichTextBinding((LinearLayout) rootView, imgView, ll, text, time, webview);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example: Missing required view with ID: com.cymetix.makemoney:id/webview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
