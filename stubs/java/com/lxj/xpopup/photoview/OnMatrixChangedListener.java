// Stand-in for XPopup's bundled PhotoView (com.lxj.xpopup, JitPack only).
package com.lxj.xpopup.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    /** @param rect the bounds of the drawable as now displayed */
    void onMatrixChanged(RectF rect);
}
