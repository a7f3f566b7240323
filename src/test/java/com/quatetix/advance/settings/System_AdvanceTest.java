/*
 * Checks the advanced system screen. The lock screen torch checkbox adds or removes its timeout
 * row, and the key action lists store their entry values. A keyguard carrier text is stored and
 * broadcast, and the ro.build.display.id property decides whether build-specific rows stay.
 */
package com.quatetix.advance.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemProperties;

public class System_AdvanceTest extends ScreenTest {

	@Test
	public void torchKeyActionsAndKeyguardTextAreStored() {
		open(SYSTEM_ADVANCE);
		assertFalse(checked("lock_screen_torch"));
		click("lock_screen_torch");
		assertEquals(1, setting("torchlight_enable"));
		assertTrue(shown("lock_screen_torch_timeout"));
		assertEquals("15 s", summary("lock_screen_torch_timeout"));
		pick("lock_screen_torch_timeout", 2);
		assertEquals(30000, setting("torchlight_timeout"));
		assertEquals("30 s", summary("lock_screen_torch_timeout"));

		String[] actions = {"aurora_double_press_home", "aurora_long_press_home", "aurora_long_press_menu",
				"aurora_long_press_back"};
		String[] defaults = {"101", "11", "5", "102"};
		// Picking entry i of list i stores 5, 11, 101 and 102 in turn, so all four lists share
		// that entry order while each unset summary shows a different default.
		int[] listed = {5, 11, 101, 102};
		for (int i = 0; i < actions.length; i++) {
			assertEquals(actions[i], defaults[i], summary(actions[i]));
			pick(actions[i], i);
			assertEquals(actions[i], listed[i], setting(actions[i]));
			assertEquals(actions[i], String.valueOf(listed[i]), summary(actions[i]));
		}

		type("CarrierText_Keyguard", "Locked");
		assertEquals("Locked", Settings.System.getString(resolver(), "killprocess_carrier_txt_keyguard"));
		assertCarrierBroadcast(broadcasts().get(0), "aurora.SPN_STRINGS_UPDATED.Expanded.Keyguard", "Locked");
	}

	@Test
	public void turningTheTorchOffRemovesItsTimeout() {
		store("torchlight_enable", 1);
		store("torchlight_timeout", 60000);
		open(SYSTEM_ADVANCE);
		assertTrue(checked("lock_screen_torch"));
		assertEquals("1 min", summary("lock_screen_torch_timeout"));
		click("lock_screen_torch");
		assertEquals(0, setting("torchlight_enable"));
		assertFalse(shown("lock_screen_torch_timeout"));
	}

	@Test
	public void keptCheckboxesReadAndWriteTheirSettings() {
		open(SYSTEM_ADVANCE);
		String[] rows = {"lockscreen_showlunar", "DoubleClickOffScreen", "AutoUnlock", "widget_weather_lunar"};
		String[] names = {"killprocess_lockscreen_showlunar", "killprocess_doubletapsleep",
				"killprocess_quick_unlock", "aurora_weather_lunar"};
		// lockscreen_showlunar starts unchecked and the others checked; a click flips each,
		// storing 1 or 0.
		boolean[] unset = {false, true, true, true};
		for (int i = 0; i < rows.length; i++) {
			assertEquals(rows[i], unset[i], checked(rows[i]));
			click(rows[i]);
			assertEquals(rows[i], unset[i] ? 0 : 1, setting(names[i]));
		}
	}

	@Test
	public void settingsListStyleIsOnlyOnS4Builds() {
		// The property is overridden before open, so the newly opened screen sees it; with this id
		// listui is shown.
		ShadowSystemProperties.override("ro.build.display.id", "KOT49H.S4.01");
		open(SYSTEM_ADVANCE);
		assertTrue(shown("listui"));
		assertEquals("0", summary("listui"));
		pick("listui", 1);
		assertEquals(1, setting("settings_listui"));

		// With this id the reopened screen no longer has listui.
		ShadowSystemProperties.override("ro.build.display.id", "KOT49H.N9005");
		open(SYSTEM_ADVANCE);
		assertFalse(shown("listui"));
	}

	@Test
	public void rowsForOtherBuildsAreRemoved() {
		open(SYSTEM_ADVANCE);
		for (String key : new String[] {"wallpaper_scroll", "icon_shadow", "long_press_kill", "lockscreen_effect",
				"ScreenMode", "networklocation", "LockScreenWeather", "LockScreenSteps", "CRTScreen",
				"AutoBrightAdjst", "CenterTime", "LockWeather", "LockWalkMate", "3dot_menu", "AirMessage",
				"status_bar_flashlight"}) {
			assertFalse(key, shown(key));
		}
	}
}
