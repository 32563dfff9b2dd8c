/*
 * Shows the front image of the cell picked on the grid screen, with its back image hidden, and
 * prepares that cell's sound; all three come from the arrays in Gurmukhi at the static index
 * Gurmukhi.pos. Each tap on the first image plays the sound and starts a rotation on the side that
 * is showing. The rotation gets both images and the current-side flag through its listener. The
 * flag then flips, so taps alternate between the two sides. The player is released in onDestroy.
 */
package com.melrorel;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

public class Flip3d extends Activity {
	MediaPlayer mp;
	private ImageView image1;
	private ImageView image2;
	/**
	 * True while image1 is the side showing; applyRotation reads it before the click handler flips
	 * it.
	 */
	private boolean isFirstImage = true;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		
		image1 = findViewById(R.id.ImageView01);

		image1.setImageResource(Gurmukhi.mThumbIds[Gurmukhi.pos]);
	
		image2 = findViewById(R.id.ImageView02);

		image2.setImageResource(Gurmukhi.mBackIds[Gurmukhi.pos]);
		// The back image starts out GONE, so only the front shows until the first tap.
		image2.setVisibility(View.GONE);
		// create the media player
		mp = MediaPlayer.create(this,Gurmukhi.mSoundIds[Gurmukhi.pos]);

		image1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (isFirstImage) {
					applyRotation(0, 90);
					// Flipped only after applyRotation returns, so the listener built there gets
					// the value from before the tap.
					isFirstImage = !isFirstImage;
				} else {
					applyRotation(0, -90);
					isFirstImage = !isFirstImage;
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// release the media player
		mp.release();
	}

	private void applyRotation(float start, float end) {
		// Find the center of image
		final float centerX = image1.getWidth() / 2.0f;
		final float centerY = image1.getHeight() / 2.0f;

		// Create a new 3D rotation with the supplied parameter
		// The animation listener is used to trigger the next animation
		final Flip rotation = new Flip(start, end, centerX, centerY);
		rotation.setDuration(500);
		// Keeps the end state of the rotation in place once it finishes.
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		rotation.setAnimationListener(new DisplayNextView(isFirstImage, image1,
				image2));

		if (isFirstImage) {
			mp.start();
			image1.startAnimation(rotation);
		} else {
			mp.start();
			image2.startAnimation(rotation);
		}
	}
}
