/*
 * Opens the power menu screen through the launcher and checks its checkbox rows. Each row menu_X
 * maps to a Settings.System integer killprocess_power_menu_ plus a flag. A row shows checked when
 * the flag is unset and unchecked for a stored value other than 1, and a click stores the new
 * state as 0 or 1.
 */
package com.quatetix.advance.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BootMenuTest extends ScreenTest {

	@Test
	public void everyEntryStartsOnAndAClickStoresItsFlagOff() {
		open(BOOT_MENU);
		// Row keys and flag names pair by index, and two pairs differ: torch stores flashlight and
		// record stores screenrecord.
		String[] rows = {"power", "airplane", "restart", "screenshot", "torch", "mode", "data", "emergency",
				"record"};
		String[] flags = {"power", "airplane", "restart", "screenshot", "flashlight", "mode", "data",
				"emergency", "screenrecord"};
		for (int i = 0; i < rows.length; i++) {
			assertTrue(rows[i], checked("menu_" + rows[i]));
			click("menu_" + rows[i]);
			assertEquals(rows[i], 0, setting("killprocess_power_menu_" + flags[i]));
		}
	}

	@Test
	public void aStoredFlagOtherThanOneShowsOffAndAClickStoresOne() {
		store("killprocess_power_menu_emergency", 2);
		open(BOOT_MENU);
		assertTrue(shown("menu_emergency"));
		assertFalse(checked("menu_emergency"));
		click("menu_emergency");
		assertEquals(1, setting("killprocess_power_menu_emergency"));
	}
}
