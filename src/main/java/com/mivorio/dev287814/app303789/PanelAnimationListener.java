package com.mivorio.dev287814.app303789;

import android.view.animation.Animation;

final class PanelAnimationListener implements Animation.AnimationListener {

    final SlidingPanel panel;

    PanelAnimationListener(SlidingPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // 8 is View.GONE: once its animation finishes, the panel is removed from layout.
        panel.setVisibility(8);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
