/*
 * A LinearLayout that slides vertically by its own height over 300 ms. setShown starts a slide in
 * or a slide out, and the HidePanelOnAnimationEnd listener attached to a slide out is what ends
 * the panel GONE. The shown state goes through a restart as one int flag in SavedState and comes
 * back without any animation. slidingOut records the last request, so saving during a slide out
 * stores the panel as hidden even though it is still VISIBLE.
 */
package com.mivorio.dev533898.app524706;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * The caption panel of a photo page. It slides down out of sight, ending GONE, and back up, and
 * keeps whether it is shown across a restart.
 */
public final class SlidingPanel extends LinearLayout {
    /**
     * True from a setShown(false) call until the next setShown(true); only onSaveInstanceState
     * reads it.
     */
    private boolean slidingOut;

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setShown(boolean shown) {
        // Ending a running slide first: a slide out that ends sets the panel GONE.
        clearAnimation();
        // Set before the early return, so a repeated request still leaves the flag right.
        this.slidingOut = !shown;
        // A panel already in the asked state gets no slide; for example, setShown(false) on a GONE
        // panel returns here.
        if (shown == (getVisibility() == VISIBLE))
            return;
        if (shown) {
            // Made VISIBLE before the slide starts, because a GONE view draws nothing to animate.
            setVisibility(VISIBLE);
            startAnimation(slide(1.0F, 0.0F));
        } else {
            Animation animation = slide(0.0F, 1.0F);
            animation.setAnimationListener(new HidePanelOnAnimationEnd(this));
            startAnimation(animation);
        }
    }

    private static Animation slide(float fromY, float toY) {
        // Y offsets are fractions of the panel's own height: 1.0 is one full height below its
        // place and 0.0 is in place.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300L);
        return animation;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        // A panel still sliding out is kept as hidden.
        state.shown = getVisibility() == VISIBLE && !this.slidingOut;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // No slide here; a panel saved as hidden is GONE as soon as it is restored.
        setVisibility(savedState.shown ? VISIBLE : GONE);
    }

    /**
     * What a SlidingPanel keeps across a restart: whether it is shown.
     */
    public static final class SavedState extends BaseSavedState {
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();
        boolean shown;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel parcel) {
            super(parcel);
            // Reads the one int that writeToParcel adds after the super state; any non-zero value
            // means shown.
            this.shown = parcel.readInt() != 0;
        }

        SavedState(Parcel parcel, byte ignored) {
            this(parcel);
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.shown ? 1 : 0);
        }
    }
}
