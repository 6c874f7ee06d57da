// Stand-in for XPopup (com.lxj.xpopup, JitPack only).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
