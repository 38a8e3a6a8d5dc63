package com.cymetix.makemoney.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * BRVAH holder that keeps the row's binding. BaseQuickAdapter creates it by reflection from the
 * (View) constructor; the adapters set the binding in onItemViewHolderCreated.
 * Java, so that Kotlin callers may write viewBind, viewBinding = and setViewBinding() alike.
 */
public class TViewHolder<T extends ViewBinding> extends BaseViewHolder {

    private T viewBinding;

    public TViewHolder(@NonNull View view) {
        super(view);
    }

    public T getViewBind() {
        return viewBinding;
    }

    public T getViewBinding() {
        return viewBinding;
    }

    public void setViewBinding(T viewBinding) {
        this.viewBinding = viewBinding;
    }
}
