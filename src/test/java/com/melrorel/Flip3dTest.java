/*
 * Robolectric test of the card activity: it opens the card at position 4, taps its frame twice and
 * checks after each tap that the sound has completed once more and which face is visible. It then
 * destroys the activity and checks the player state. The one-second idle inside GurmukhiTest.tap
 * gives each 0.3 s sound time to complete.
 */
package com.melrorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Flip3dTest {
	/** Opens the card as Gurmukhi starts it; the host tells MediaPlayer each sound is 0.3 s long. */
	static ActivityController<Flip3d> open(Intent intent) {
		// The 0 is the preparation delay, so prepare completes at once.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		return Robolectric.buildActivity(Flip3d.class, intent).setup();
	}

	@Test
	public void tapsTurnTheCardOverAndBackWithItsSound() {
		// The activity is opened with a null intent, so the static position is set first.
		Gurmukhi.pos = 4;
		ActivityController<Flip3d> controller = open(null);
		Flip3d card = controller.get();
		View front = card.findViewById(R.id.ImageView01);
		View back = card.findViewById(R.id.ImageView02);
		View frame = (View) front.getParent();
		// A one-element array lets the lambda increment a counter it captures.
		final int[] played = {0};
		card.mp.setOnCompletionListener(mp -> played[0]++);

		GurmukhiTest.tap(frame);
		assertEquals(1, played[0]);
		assertTrue(front.getAnimation() instanceof Flip);
		assertTrue(back.getAnimation() instanceof Flip);
		// After the first tap the front is gone and the back is showing.
		assertEquals(View.GONE, front.getVisibility());
		assertEquals(View.VISIBLE, back.getVisibility());

		GurmukhiTest.tap(frame);
		assertEquals(2, played[0]);
		assertEquals(View.VISIBLE, front.getVisibility());
		assertEquals(View.GONE, back.getVisibility());

		// Destroying the activity is expected to release the player, which leaves the shadow in
		// END.
		controller.destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(card.mp).getState());
	}
}
