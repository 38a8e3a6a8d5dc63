// Replacement for XPopup (com.lxj.xpopup, li-xiaojun), which the registry does not serve.
package com.lxj.xpopup.interfaces;

/** The item picked in a list popup. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
