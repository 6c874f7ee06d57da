// Stand-in for XPopup (com.lxj.xpopup, JitPack only): the built-in animation kinds the app names.
package com.lxj.xpopup.enums;

/**
 * Only TranslateFromTop is listed here, while XPopup's enum names many more animation kinds.
 */
public enum PopupAnimation {
    TranslateFromTop
}
