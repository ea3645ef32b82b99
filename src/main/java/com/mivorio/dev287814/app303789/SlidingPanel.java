/*
 * A LinearLayout that slides up out of its place and back down over 300 ms. shown records the
 * intended state and changes before each animation starts. It is saved and restored with the view,
 * so a recreated panel comes back visible or gone with no animation.
 */
package com.mivorio.dev287814.app303789;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout {

    private boolean shown = true;

    public SlidingPanel(Context context) {
        super(context);
    }

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void slideIn() {
        shown = true;
        // Visibility is set before animating because a GONE view would not draw the slide.
        setVisibility(VISIBLE);
        startAnimation(slide(-1f, 0f));
    }

    public void slideOut() {
        shown = false;
        // slideOut never changes visibility itself; what follows the end of the slide is left to
        // the PanelAnimationListener built with this panel.
        Animation animation = slide(0f, -1f);
        animation.setAnimationListener(new PanelAnimationListener(this));
        startAnimation(animation);
    }

    private static Animation slide(float fromY, float toY) {
        // Offsets are fractions of the panel's own size: -1 is one full height above its place and
        // 0 is its laid-out position, while x never moves.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.shown = shown;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState above; visibility is then set
        // straight from shown, with no slide.
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        shown = saved.shown;
        setVisibility(shown ? VISIBLE : GONE);
    }

    static class SavedState extends BaseSavedState {

        /**
         * The platform finds CREATOR by this name when it rebuilds SavedState from a parcel.
         */
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();

        boolean shown;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in) {
            super(in);
            // The read order must match writeToParcel: the superclass state first, then the flag
            // as an int, where 1 means shown.
            shown = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(shown ? 1 : 0);
        }
    }
}
