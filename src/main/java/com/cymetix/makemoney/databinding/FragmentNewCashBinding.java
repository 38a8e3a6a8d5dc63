/*
 * Binds the fragment_new_cash layout, a LinearLayout root holding ten text views, three linear
 * layouts and a recycler view, to public final fields. inflate turns the layout resource into a
 * tree and passes its root to bind. bind requires all fourteen children, checks them in
 * declaration order and builds the binding only when none is missing; otherwise it throws with the
 * first missing id's name.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetix.makemoney.R;

public final class FragmentNewCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cash1 to cash6 are separate fields rather than an array, so each needs its own id in the
   * layout and its own lookup in bind.
   */
  @NonNull
  public final TextView cash1;

  @NonNull
  public final TextView cash2;

  @NonNull
  public final TextView cash3;

  @NonNull
  public final TextView cash4;

  @NonNull
  public final TextView cash5;

  @NonNull
  public final TextView cash6;

  @NonNull
  public final LinearLayout cashMaxadview;

  @NonNull
  public final RecyclerView cashRecycler;

  @NonNull
  public final LinearLayout linearBalance;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMoneySimple;

  @NonNull
  public final TextView tvfh;

  /**
   * Private, so bind is the only caller and each argument has already passed a null check.
   */
  private FragmentNewCashBinding(@NonNull LinearLayout rootView, @NonNull TextView cash1,
      @NonNull TextView cash2, @NonNull TextView cash3, @NonNull TextView cash4,
      @NonNull TextView cash5, @NonNull TextView cash6, @NonNull LinearLayout cashMaxadview,
      @NonNull RecyclerView cashRecycler, @NonNull LinearLayout linearBalance,
      @NonNull LinearLayout moneyLayout, @NonNull TextView tvCash, @NonNull TextView tvCoin,
      @NonNull TextView tvMoneySimple, @NonNull TextView tvfh) {
    this.rootView = rootView;
    this.cash1 = cash1;
    this.cash2 = cash2;
    this.cash3 = cash3;
    this.cash4 = cash4;
    this.cash5 = cash5;
    this.cash6 = cash6;
    this.cashMaxadview = cashMaxadview;
    this.cashRecycler = cashRecycler;
    this.linearBalance = linearBalance;
    this.moneyLayout = moneyLayout;
    this.tvCash = tvCash;
    this.tvCoin = tvCoin;
    this.tvMoneySimple = tvMoneySimple;
    this.tvfh = tvfh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout parameters, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed on and inflation never attaches, so the root is added below only when
    // asked. A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCashBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: with cash_1 to cash_6 present but cash_maxadview absent, the seventh lookup
    // returns null. The break leaves id at R.id.cash_maxadview and the message names it, while the
    // seven later views are never searched.
    missingId: {
      id = R.id.cash_1;
      TextView cash1 = ViewBindings.findChildViewById(rootView, id);
      if (cash1 == null) {
        break missingId;
      }

      id = R.id.cash_2;
      TextView cash2 = ViewBindings.findChildViewById(rootView, id);
      if (cash2 == null) {
        break missingId;
      }

      id = R.id.cash_3;
      TextView cash3 = ViewBindings.findChildViewById(rootView, id);
      if (cash3 == null) {
        break missingId;
      }

      id = R.id.cash_4;
      TextView cash4 = ViewBindings.findChildViewById(rootView, id);
      if (cash4 == null) {
        break missingId;
      }

      id = R.id.cash_5;
      TextView cash5 = ViewBindings.findChildViewById(rootView, id);
      if (cash5 == null) {
        break missingId;
      }

      id = R.id.cash_6;
      TextView cash6 = ViewBindings.findChildViewById(rootView, id);
      if (cash6 == null) {
        break missingId;
      }

      id = R.id.cash_maxadview;
      LinearLayout cashMaxadview = ViewBindings.findChildViewById(rootView, id);
      if (cashMaxadview == null) {
        break missingId;
      }

      id = R.id.cash_recycler;
      RecyclerView cashRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cashRecycler == null) {
        break missingId;
      }

      id = R.id.linearBalance;
      LinearLayout linearBalance = ViewBindings.findChildViewById(rootView, id);
      if (linearBalance == null) {
        break missingId;
      }

      id = R.id.money_layout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      // tvCash and tvMoneySimple use the same id names as views in fragment_me. The lookup is
      // confined to this root, so the two layouts do not interfere.
      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvMoneySimple;
      TextView tvMoneySimple = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySimple == null) {
        break missingId;
      }

      id = R.id.tvfh;
      TextView tvfh = ViewBindings.findChildViewById(rootView, id);
      if (tvfh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after all fourteen lookups succeed; another root class
      // would throw ClassCastException here.
      return new FragmentNewCashBinding((LinearLayout) rootView, cash1, cash2, cash3, cash4, cash5,
          cash6, cashMaxadview, cashRecycler, linearBalance, moneyLayout, tvCash, tvCoin,
          tvMoneySimple, tvfh);
    }
    // The message uses the full resource name of the missing id rather than its number, so the
    // failing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
