// Replacement for XPopup (com.lxj.xpopup, li-xiaojun), which the registry does not serve.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

/** A popup at the bottom of the window. */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Unlike XPopup's bottom popup, this one cannot be dragged down to dismiss it.
     */
    @Override
    int getContentGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
