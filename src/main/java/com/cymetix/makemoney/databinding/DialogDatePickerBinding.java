/*
 * Binds dialog_date_picker: three NumberPickerView widgets and two MaterialButton views under a
 * LinearLayout root. inflate inflates R.layout.dialog_date_picker and hands the root to bind. bind
 * looks up numberPickerView, numberPickerView_day, numberPickerView_year, tv_cancel and tv_confirm
 * in that order. If any lookup returns null, bind throws NullPointerException naming that id;
 * otherwise the private constructor stores all five views in final fields.
 */
package com.cymetix.makemoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cymetix.makemoney.R;
import com.cymetix.makemoney.widget.NumberPickerView;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPickerView numberPickerView;

  @NonNull
  public final NumberPickerView numberPickerViewDay;

  @NonNull
  public final NumberPickerView numberPickerViewYear;

  /**
   * A MaterialButton, which is a Button subclass, despite the tv prefix. The assignment in bind
   * fails with ClassCastException if the layout declares a plain TextView under this id.
   */
  @NonNull
  public final MaterialButton tvCancel;

  @NonNull
  public final MaterialButton tvConfirm;

  /**
   * The three pickers share one type, and so do the two buttons, so the compiler cannot catch
   * arguments passed in the wrong order. bind passes them in field order, and any change must keep
   * both sides aligned.
   */
  private DialogDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerView numberPickerView, @NonNull NumberPickerView numberPickerViewDay,
      @NonNull NumberPickerView numberPickerViewYear, @NonNull MaterialButton tvCancel,
      @NonNull MaterialButton tvConfirm) {
    this.rootView = rootView;
    this.numberPickerView = numberPickerView;
    this.numberPickerViewDay = numberPickerViewDay;
    this.numberPickerViewYear = numberPickerViewYear;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.numberPickerView;
      // The result is cast to NumberPickerView on assignment, so a view of a different class under
      // this id throws ClassCastException, not the missing-view error.
      NumberPickerView numberPickerView = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerView == null) {
        break missingId;
      }

      id = R.id.numberPickerView_day;
      NumberPickerView numberPickerViewDay = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerViewDay == null) {
        break missingId;
      }

      id = R.id.numberPickerView_year;
      NumberPickerView numberPickerViewYear = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerViewYear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      MaterialButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogDatePickerBinding((LinearLayout) rootView, numberPickerView,
          numberPickerViewDay, numberPickerViewYear, tvCancel, tvConfirm);
    }
    // For example, if the first two pickers are found but numberPickerView_year is not, id equals
    // R.id.numberPickerView_year here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
