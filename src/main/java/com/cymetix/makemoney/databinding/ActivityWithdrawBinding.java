/*
 * Holds typed references to the views of the activity_withdraw layout so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates
 * R.layout.activity_withdraw and hands the root to bind, or by calling bind on a view already
 * inflated from that layout. bind looks up each child by id in a fixed order. It then either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find. All fields are final and set once, so a binding keeps the views that were found at bind
 * time.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

/**
 * Implements ViewBinding so code can reach the tree through getRoot(). The root is typed as
 * LinearLayout, and bind casts to it, so a layout whose root is another class fails with
 * ClassCastException.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot(); it is the same
   * object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout cardLayout1;

  @NonNull
  public final LinearLayout cardLayout2;

  /**
   * An EditText rather than a TextView like the titles around it, so it accepts input and its text
   * is read with getText().
   */
  @NonNull
  public final EditText cardNum;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardTitle1;

  @NonNull
  public final TextView cardTitle2;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCard1;

  @NonNull
  public final TextView tvCard2;

  @NonNull
  public final TextView tvCoins;

  /**
   * tvIfsc, tvIfsc1, tvIfsc2 and tvName are EditText despite the tv prefix, while tvSubmit and the
   * other tv fields are plain TextView; code that casts or reads them must follow these declared
   * types.
   */
  @NonNull
  public final EditText tvIfsc;

  @NonNull
  public final EditText tvIfsc1;

  @NonNull
  public final EditText tvIfsc2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final LinearLayout typeLayout1;

  @NonNull
  public final LinearLayout typeLayout2;

  @NonNull
  public final TextView typeTitle;

  @NonNull
  public final TextView typeTitle1;

  @NonNull
  public final TextView typeTitle2;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; the constructor does no checks of its own and only stores each view.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardLayout, @NonNull LinearLayout cardLayout1,
      @NonNull LinearLayout cardLayout2, @NonNull EditText cardNum,
      @NonNull TextView cardTitle, @NonNull TextView cardTitle1, @NonNull TextView cardTitle2,
      @NonNull ImageView imageType, @NonNull ImageView ivBack, @NonNull LinearLayout nameLayout,
      @NonNull TextView tvCard, @NonNull TextView tvCard1, @NonNull TextView tvCard2,
      @NonNull TextView tvCoins, @NonNull EditText tvIfsc, @NonNull EditText tvIfsc1,
      @NonNull EditText tvIfsc2, @NonNull TextView tvMoney, @NonNull EditText tvName,
      @NonNull TextView tvSubmit, @NonNull TextView tvThree, @NonNull TextView tvTwo,
      @NonNull TextView tvType, @NonNull LinearLayout typeLayout,
      @NonNull LinearLayout typeLayout1, @NonNull LinearLayout typeLayout2,
      @NonNull TextView typeTitle, @NonNull TextView typeTitle1, @NonNull TextView typeTitle2) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.cardLayout1 = cardLayout1;
    this.cardLayout2 = cardLayout2;
    this.cardNum = cardNum;
    this.cardTitle = cardTitle;
    this.cardTitle1 = cardTitle1;
    this.cardTitle2 = cardTitle2;
    this.imageType = imageType;
    this.ivBack = ivBack;
    this.nameLayout = nameLayout;
    this.tvCard = tvCard;
    this.tvCard1 = tvCard1;
    this.tvCard2 = tvCard2;
    this.tvCoins = tvCoins;
    this.tvIfsc = tvIfsc;
    this.tvIfsc1 = tvIfsc1;
    this.tvIfsc2 = tvIfsc2;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvType = tvType;
    this.typeLayout = typeLayout;
    this.typeLayout1 = typeLayout1;
    this.typeLayout2 = typeLayout2;
    this.typeTitle = typeTitle;
    this.typeTitle1 = typeTitle1;
    this.typeTitle2 = typeTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, unchanged; this is the view to set as content
    // or add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no parent to resolve against,
    // and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater never attaches on its own. parent is still given so
    // the root's LayoutParams are generated from it, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The labelled block lets a failed lookup jump past the return straight to the throw. id is
    // reassigned before each search, so at the break it holds the id whose lookup failed.
    missingId: {
      // Lookups run in this order, so when several ids are missing the error names the first of
      // them. For example, if card_layout is found and card_layout1 is not, id is
      // R.id.card_layout1 when the break fires, and the message names it.
      id = R.id.card_layout;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has this id. The result is cast to LinearLayout on assignment, so a view of another
      // class with this id throws ClassCastException instead of the missing-view error.
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_layout1;
      LinearLayout cardLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout1 == null) {
        break missingId;
      }

      id = R.id.card_layout2;
      LinearLayout cardLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout2 == null) {
        break missingId;
      }

      id = R.id.card_num;
      EditText cardNum = ViewBindings.findChildViewById(rootView, id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_title1;
      TextView cardTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle1 == null) {
        break missingId;
      }

      id = R.id.card_title2;
      TextView cardTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle2 == null) {
        break missingId;
      }

      id = R.id.imageType;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_card1;
      TextView tvCard1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard1 == null) {
        break missingId;
      }

      id = R.id.tv_card2;
      TextView tvCard2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCard2 == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvIfsc;
      EditText tvIfsc = ViewBindings.findChildViewById(rootView, id);
      if (tvIfsc == null) {
        break missingId;
      }

      id = R.id.tvIfsc1;
      EditText tvIfsc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIfsc1 == null) {
        break missingId;
      }

      id = R.id.tvIfsc2;
      EditText tvIfsc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIfsc2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.type_layout1;
      LinearLayout typeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout1 == null) {
        break missingId;
      }

      id = R.id.type_layout2;
      LinearLayout typeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout2 == null) {
        break missingId;
      }

      id = R.id.type_title;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      id = R.id.type_title1;
      TextView typeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle1 == null) {
        break missingId;
      }

      // Last lookup. Adding a view to this binding means adding a lookup here, a field, and a
      // constructor parameter, with the arguments passed in matching order.
      id = R.id.type_title2;
      TextView typeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Casting rootView to LinearLayout throws
      // ClassCastException if the layout's root is a different class.
      return new ActivityWithdrawBinding((LinearLayout) rootView, cardLayout, cardLayout1,
          cardLayout2, cardNum, cardTitle, cardTitle1, cardTitle2, imageType, ivBack, nameLayout,
          tvCard, tvCard1, tvCard2, tvCoins, tvIfsc, tvIfsc1, tvIfsc2, tvMoney, tvName, tvSubmit,
          tvThree, tvTwo, tvType, typeLayout, typeLayout1, typeLayout2, typeTitle, typeTitle1,
          typeTitle2);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers of bind or inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
