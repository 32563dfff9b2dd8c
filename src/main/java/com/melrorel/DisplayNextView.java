package com.melrorel;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

/**
 * Ends a quarter turn of the card: the face that turned is edge-on, so it is hidden and the other
 * face turns on from the edge, the same way round. isFirstImage tells which face turned.
 */
public class DisplayNextView implements Animation.AnimationListener {
	private final boolean isFirstImage;
	private final ImageView image1;
	private final ImageView image2;

	public DisplayNextView(boolean isFirstImage, ImageView image1, ImageView image2) {
		this.isFirstImage = isFirstImage;
		this.image1 = image1;
		this.image2 = image2;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
		// Swap the faces after the listener's callback, on the view's queue
		image1.post(new Runnable() {
			public void run() {
				final ImageView hidden = isFirstImage ? image1 : image2;
				final ImageView shown = isFirstImage ? image2 : image1;

				// The shown face may never have been laid out; both faces fill the same frame
				final float centerX = hidden.getWidth() / 2.0f;
				final float centerY = hidden.getHeight() / 2.0f;
				hidden.setVisibility(View.GONE);
				shown.setVisibility(View.VISIBLE);

				final Flip rotation = new Flip(isFirstImage ? -90 : 90, 0, centerX, centerY);
				rotation.setDuration(500);
				rotation.setFillAfter(true);
				rotation.setInterpolator(new DecelerateInterpolator());
				shown.startAnimation(rotation);
			}
		});
	}

	public void onAnimationRepeat(Animation animation) {
	}
}
