package com.quatetix.advance.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class StatusBarTest extends ScreenTest {

	@Test
	public void clickingEachIconWritesItsFlagAndBroadcastsForTheFourThatNeedIt() {
		open(STATUS_BAR);
		String[] rows = {"time", "week", "home_key", "lock_key", "alarm", "bluetooth"};
		for (String row : rows) {
			click("status_bar_" + row);
		}
		// Unset, time, alarm and Bluetooth show on and week, home key and lock key off: a click flips each.
		int[] expected = {0, 1, 1, 1, 0, 0};
		for (int i = 0; i < rows.length; i++) {
			assertEquals(rows[i], expected[i], setting("killprocess_status_bar_" + rows[i]));
			assertEquals(rows[i], expected[i] == 1, checked("status_bar_" + rows[i]));
		}
		// Home key and lock key send none.
		assertEquals(Arrays.asList("com.killprocess.actions.SETTINGS_CHANGED_TIME",
				"com.lidroid.actions.SETTINGS_CHANGED", "android.app.action.NEXT_ALARM_CLOCK_CHANGED",
				"aurora.bluetooth.IconShow"), broadcastActions());
	}

	@Test
	public void onlyAStoredOneShowsChecked() {
		store("killprocess_status_bar_time", 2);
		store("killprocess_status_bar_week", 1);
		open(STATUS_BAR);
		assertFalse(checked("status_bar_time"));
		assertTrue(checked("status_bar_week"));
	}
}
