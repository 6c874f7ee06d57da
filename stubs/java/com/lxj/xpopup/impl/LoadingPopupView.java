// Stand-in for XPopup (com.lxj.xpopup, JitPack only): a centred loading popup showing the given
// layout, or, for layout 0, a spinner on a dark rounded panel.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final int bindLayoutId;

    public LoadingPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // For layout 0 this stub builds a bare spinner panel in code, where XPopup inflates its
        // own loading layout, which can also show a title.
        if (bindLayoutId != 0) return;
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        FrameLayout panel = new FrameLayout(getContext());
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCF000000);
        background.setCornerRadius(10 * density);
        panel.setBackground(background);
        panel.addView(new ProgressBar(getContext()));
        ((FrameLayout) getPopupContentView()).addView(panel);
    }
}
