// Replacement for XPopup (com.lxj.xpopup, li-xiaojun), which the registry does not serve.
package com.lxj.xpopup.core;

import android.view.View;

/** The options an XPopup.Builder gives a popup. */
public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public boolean isClickThrough = false;
    public View atView;
}
