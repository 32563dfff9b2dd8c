/*
 * Robolectric tests of the letter grid activity. They cover the grid's background and its 51
 * images, and a tap on a cell that records its position and starts the card activity with the
 * matching front, back and sound. They also cover the options menu's about dialog. The tap and
 * resId helpers are shared with Flip3dTest.
 */
package com.melrorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GurmukhiTest {
	/** A person's tap at the centre of view: a touch pair dispatched to its window, then a second's wait. */
	static void tap(View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// The view's window location plus half its size gives its centre in the root view's
		// coordinates.
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		View window = view.getRootView();
		// Down at 0 ms and up at 50 ms in the same place make a click rather than a drag.
		window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
		// Advancing the main looper clock runs posted callbacks due within that second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	static int resId(ImageView view) {
		// This reads the resource id the shadowed drawable was built from.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void gridShowsTheLettersInOrder() {
		Gurmukhi gurmukhi = Robolectric.buildActivity(Gurmukhi.class).setup().get();
		assertTrue(gurmukhi.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		GridView grid = gurmukhi.findViewById(R.id.myGrid);
		assertEquals(R.drawable.bg_1, shadowOf(((BitmapDrawable) grid.getBackground()).getBitmap()).getCreatedFromResId());
		assertEquals(51, grid.getAdapter().getCount());
		for (int i = 0; i < 51; i++) {
			// This relies on the generated ids for gur_01 to gur_51 being consecutive; i = 12
			// gives gur_13.
			assertEquals(R.drawable.gur_01 + i, resId((ImageView) grid.getAdapter().getView(i, null, grid)));
		}
		View recycled = grid.getAdapter().getView(0, null, grid);
		// Passing a view built for position 0 as the recycled view checks that it is rebound, here
		// to gur_51.
		assertEquals(R.drawable.gur_51, resId((ImageView) grid.getAdapter().getView(50, recycled, grid)));
	}

	@Test
	public void tapOnACellOpensItsCard() {
		Gurmukhi gurmukhi = Robolectric.buildActivity(Gurmukhi.class).setup().get();
		GridView grid = gurmukhi.findViewById(R.id.myGrid);
		// Child 12 is the thirteenth cell, and positions start at 0, so its resources are the ones
		// numbered 13.
		tap(grid.getChildAt(12));
		assertEquals(12, Gurmukhi.pos);
		Intent intent = shadowOf(gurmukhi).getNextStartedActivity();
		assertEquals(Flip3d.class.getName(), intent.getComponent().getClassName());

		Flip3d card = Flip3dTest.open(intent).get();
		assertEquals(R.drawable.gur_13, resId(card.findViewById(R.id.ImageView01)));
		ImageView back = card.findViewById(R.id.ImageView02);
		assertEquals(R.drawable.gurm_13, resId(back));
		// The back face starts hidden until the card is turned.
		assertEquals(View.GONE, back.getVisibility());
		assertEquals(R.raw.gura_13, shadowOf(card.mp).getSourceResId());
	}

	@Test
	public void menuShowsAboutUs() {
		Gurmukhi gurmukhi = Robolectric.buildActivity(Gurmukhi.class).setup().get();
		Menu menu = new RoboMenu(gurmukhi);
		gurmukhi.onCreateOptionsMenu(menu);
		assertEquals(1, menu.size());
		assertEquals("About Us", menu.findItem(R.id.icontext).getTitle());
		// This simulates choosing the item, and it returns true only if the menu handler consumed
		// it.
		assertTrue(gurmukhi.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.icontext, 0));

		AlertDialog about = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(about.isShowing());
		assertEquals(R.drawable.abs, resId(about.findViewById(android.R.id.icon)));
		Spanned text = (Spanned) ((TextView) about.findViewById(android.R.id.message)).getText();
		// The message must carry at least one link span, which is checked on the next line.
		URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
		assertEquals("http://www.samplelabs.example", links[0].getURL());
		about.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling runs the queued dismissal before visibility is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(about.isShowing());
	}
}
