/*
 * Checks the app list screen: the column list stores its entry value, two checkboxes start checked
 * and store 0 when cleared, and both colour rows keep the typed alpha, storing the full ARGB
 * integer and showing it as hex.
 */
package com.quatetix.advance.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StatussBarAppListSettingsTest extends ScreenTest {

	@Test
	public void columnsCheckboxesAndColoursAreStored() {
		open(APP_LIST);
		assertEquals("5", summary("AppColumn"));
		// Entry 0 stores 4, while the summary reads 5 when the setting is unset.
		pick("AppColumn", 0);
		assertEquals(4, setting("quick_launch_vis_buttons"));
		assertEquals("4", summary("AppColumn"));

		assertTrue(checked("AppText"));
		assertTrue(checked("AddButton"));
		click("AppText");
		click("AddButton");
		assertEquals(0, setting("quick_launch_text_visible"));
		assertEquals(0, setting("quick_launch_show_add"));

		type("AppTextColor", "#80FF0000");
		type("AppBackgroundColor", "#FF00FF00");
		assertEquals(0x80FF0000, setting("quick_launch_text_color"));
		assertEquals(0xFF00FF00, setting("quick_launch_background_color"));
		assertEquals("#80FF0000", summary("AppTextColor"));
		assertEquals("#FF00FF00", summary("AppBackgroundColor"));
	}
}
