/*
 * Robolectric tests that build MainActivity from an intent and inspect its WebView with id 100:
 * the start page it loads, whether the background-start extra moves the task back, and when key
 * presses make it load a javascript: URL.
 */
package com.solrolia.PotenciarYPF;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity start(Intent intent) {
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/**
	 * Reports whether this key press led to a javascript: load, and asserts that only the back key
	 * is consumed.
	 */
	private boolean runsScript(MainActivity activity, int keyCode, int time, int repeat) {
		WebView view = activity.findViewById(100);
		// The marker load ensures any javascript: URL seen afterwards came from this key press.
		view.loadUrl("about:marker");
		assertEquals(keyCode == KEYCODE_BACK, activity.dispatchKeyEvent(new KeyEvent(time, time, ACTION_DOWN, keyCode, repeat)));
		return shadowOf(view).getLastLoadedUrl().startsWith("javascript:");
	}

	@Test
	public void startLoadsStartPage() {
		MainActivity activity = start(new Intent());
		assertEquals("file:///android_asset/www/index.html", shadowOf((WebView) activity.findViewById(100)).getLastLoadedUrl());
		assertFalse(shadowOf(activity).isTaskMovedToBack());
	}

	@Test
	public void startInBackground() {
		assertTrue(shadowOf(start(new Intent().putExtra("cdvStartInBackground", true))).isTaskMovedToBack());
		assertFalse(shadowOf(start(new Intent().putExtra("cdvStartInBackground", false))).isTaskMovedToBack());
	}

	@Test
	public void backRunsScriptAtMostOncePer400Ms() {
		MainActivity activity = start(new Intent());
		assertTrue(runsScript(activity, KEYCODE_BACK, 1000, 0));
		assertFalse(runsScript(activity, KEYCODE_BACK, 1300, 0));
		// This is 500 ms after the accepted press at 1000 but only 200 ms after the rejected one,
		// so rejected presses do not restart the window.
		assertTrue(runsScript(activity, KEYCODE_BACK, 1500, 0));
		// Repeat count 1 is rejected even though the window has passed.
		assertFalse(runsScript(activity, KEYCODE_BACK, 2000, 1));
		assertFalse(runsScript(activity, KEYCODE_A, 2500, 0));
	}
}
