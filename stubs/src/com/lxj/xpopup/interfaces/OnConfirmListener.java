// Replacement for XPopup (com.lxj.xpopup, li-xiaojun), which the registry does not serve.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
