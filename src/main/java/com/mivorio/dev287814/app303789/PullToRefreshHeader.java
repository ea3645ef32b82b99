/*
 * Inflates the pull-to-refresh header layout into this FrameLayout and switches its label, arrow
 * and progress bar between pull, release, refreshing and reset states. onPull and onRefreshing
 * swap visibility between arrow and progress bar, while onRelease and onReset rotate the arrow by
 * 180 degrees and back, each animation holding its end angle. Labels live in fields, so the
 * setters only affect the text set at the next state change.
 */
package com.mivorio.dev287814.app303789;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class PullToRefreshHeader extends FrameLayout {
    
    private final TextView textView;
    private final ProgressBar progressBar;
    private final ImageView arrowImage;
    
    private final Animation rotateUp;
    private final Animation rotateDown;
    
    private String pullLabel;
    private String refreshingLabel;
    private String releaseLabel;

    public PullToRefreshHeader(Context context, int mode, String releaseLabel, String pullLabel, String refreshingLabel) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout to this header and returns the header
        // itself, so the lookups search its children.
        ViewGroup header = (ViewGroup) inflater.inflate(R.layout.pull_to_refresh_header, this);
        textView = (TextView) header.findViewById(R.id.pull_to_refresh_text);
        arrowImage = (ImageView) header.findViewById(R.id.pull_to_refresh_image);
        progressBar = (ProgressBar) header.findViewById(R.id.pull_to_refresh_progress);

        final Interpolator interpolator = new LinearInterpolator();
        rotateUp = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateUp.setInterpolator(interpolator);
        rotateUp.setDuration(150);
        // Fill-after keeps the arrow at -180 degrees once the 150 ms rotation ends, so it stays
        // flipped until onReset.
        rotateUp.setFillAfter(true);

        rotateDown = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateDown.setInterpolator(interpolator);
        rotateDown.setDuration(150);
        rotateDown.setFillAfter(true);
        
        this.releaseLabel = releaseLabel;
        this.pullLabel = pullLabel;
        this.refreshingLabel = refreshingLabel;
        
        // Mode 2 shows the up arrow; every other mode value shows the down arrow.
        switch (mode) {
            case 2:
                arrowImage.setImageResource(R.drawable.pulltorefresh_up_arrow);
                break;
            default:
                arrowImage.setImageResource(R.drawable.pulltorefresh_down_arrow);
                break;
        }
        
    }
    
    public final void onPull() {
        textView.setText(pullLabel);

        // In case the user re-pulled whilst still refreshing,
        // we need to set the arrow back to visible and hide the progress bar
        arrowImage.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    public final void onRelease() {
        textView.setText(releaseLabel);
        
        // Restart the arrow animation, flipping the arrow
        arrowImage.clearAnimation();
        arrowImage.startAnimation(rotateUp);
    }

    public final void onRefreshing() {
        textView.setText(refreshingLabel);
        // Clearing the animation drops the held rotation, so the arrow is unrotated when onPull
        // shows it again.
        arrowImage.clearAnimation();
        // INVISIBLE rather than GONE keeps the arrow's layout space while the progress bar shows.
        arrowImage.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Only the label and arrow rotation change here; after onRefreshing the arrow stays invisible
     * and the progress bar visible until onPull.
     */
    public final void onReset() {
        textView.setText(pullLabel);

        arrowImage.clearAnimation();
        arrowImage.startAnimation(rotateDown);
    }
    
    public final void setPullLabel(final String pullLabel) {
        this.pullLabel = pullLabel;
    }

    public final void setRefreshingLabel(final String refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
    }

    public final void setReleaseLabel(String releaseLabel) {
        this.releaseLabel = releaseLabel;
    }
    
    public final void setTextColor(int color) {
        textView.setTextColor(color);
    }

    
    
}
