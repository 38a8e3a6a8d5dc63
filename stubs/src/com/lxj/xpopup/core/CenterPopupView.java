// Replacement for XPopup (com.lxj.xpopup, li-xiaojun), which the registry does not serve.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

/** A popup in the middle of the window, at most 80% of the app's width unless getMaxWidth says otherwise. */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }

    @Override
    int getContentGravity() {
        return Gravity.CENTER;
    }
}
