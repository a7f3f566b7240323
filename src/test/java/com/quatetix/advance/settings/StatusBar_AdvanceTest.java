/*
 * Checks the advanced status bar screen. List rows store the value of the chosen entry, text rows
 * store strings and broadcast carrier text updates, and colour rows store ARGB integers shown as
 * hex summaries. Some rows appear or disappear as the battery mode, traffic style or list key
 * style changes, and stored values decide the same on reopening.
 */
package com.quatetix.advance.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import org.junit.Test;

public class StatusBar_AdvanceTest extends ScreenTest {

	@Test
	public void listsTextsAndColoursAreStored() {
		open(STATUS_BAR_ADVANCE);
		String[] lists = {"SignalSelect", "SignalPosition", "QuickIconCount", "TimePosition"};
		String[] settings = {"killprocess_signal_style", "killprocess_leftsignal", "KillProcess_QuickButton_Count",
				"killprocess_timeposition"};
		String[] defaults = {"5", "Right", "5", "Right"};
		// Positions and stored values differ: SignalSelect entry 2 stores 3 and QuickIconCount
		// entry 2 stores 6, so the stored integer is the entry's value, not its position.
		int[] picked = {2, 1, 2, 1};
		String[] labels = {"3", "Left", "6", "Centre"};
		int[] stored = {3, 1, 6, 1};
		for (int i = 0; i < lists.length; i++) {
			assertEquals(lists[i], defaults[i], summary(lists[i]));
			pick(lists[i], picked[i]);
			assertEquals(lists[i], stored[i], setting(settings[i]));
			assertEquals(lists[i], labels[i], summary(lists[i]));
		}

		type("CarrierText", "Left text");
		type("CarrierText_Expanded", "Wide text");
		assertEquals("Left text", Settings.System.getString(resolver(), "killprocess_carrier_txt"));
		assertEquals("Wide text", Settings.System.getString(resolver(), "killprocess_carrier_txt_expanded"));
		// Each text row sends one broadcast, in the order typed, so index 0 carries the left text
		// and index 1 the expanded text.
		assertCarrierBroadcast(broadcasts().get(0), "android.provider.Telephony.SPN_STRINGS_UPDATED.Leftbar",
				"Left text");
		assertCarrierBroadcast(broadcasts().get(1), "android.provider.Telephony.SPN_STRINGS_UPDATED.Expanded",
				"Wide text");

		assertEquals("#FFFFFFFF", summary("StatusbarColor"));
		// StatusbarColor makes the colour opaque, storing 0x80123456 as 0xFF123456, while
		// CarrierColor below keeps the typed alpha.
		type("StatusbarColor", "#80123456");
		assertEquals(0xFF123456, setting("killprocess_statusbar_background_color"));
		assertEquals("#FF123456", summary("StatusbarColor"));
		type("CarrierColor", "#80123456");
		assertEquals(0x80123456, setting("killprocess_carrier_txt_color"));
		assertEquals("#80123456", summary("CarrierColor"));
	}

	@Test
	public void storedValuesShowOnOpeningAndTheAlwaysRemovedRowsAreGone() {
		// Stored values are read on opening: signal style 2 shows the label 2, a stored wifi_icon
		// of 1 checks WifiInOutActive, and the stored carrier colour fills the colour dialog's
		// text.
		store("killprocess_signal_style", 2);
		store("killprocess_wifi_icon", 1);
		store("killprocess_carrier_txt_color", 0x80123456);
		open(STATUS_BAR_ADVANCE);
		assertEquals("2", summary("SignalSelect"));
		assertTrue(checked("WifiInOutActive"));
		assertFalse(checked("ShowCarrierLabel"));
		click("ShowCarrierLabel");
		assertEquals(1, setting("killprocess_carrier_label"));
		click("CarrierColor");
		assertEquals("#80123456", editText(latestDialog().getWindow().getDecorView()).getText().toString());
		// These rows are absent from the screen even with values stored.
		for (String key : new String[] {"StatusBar_Shadow", "ShowCPUUsage", "CPURefreshInterval",
				"StatusBarAppList", "StatusAppSetting"}) {
			assertFalse(key, shown(key));
		}
	}

	@Test
	public void batteryModeGoesByPosition() {
		open(STATUS_BAR_ADVANCE);
		assertFalse(shown("OGBattery"));
		// Position 1 sets both battery flags to 1, position 2 clears both and shows OGBattery, and
		// position 0 sets only killprocess_battery. status_bar_battery_mode keeps the position
		// itself.
		pick("BatteryMode", 1);
		assertEquals(1, setting("status_bar_battery_mode"));
		assertEquals(1, setting("killprocess_battery"));
		assertEquals(1, setting("killprocess_battery_meter"));
		pick("BatteryMode", 2);
		assertEquals(0, setting("killprocess_battery"));
		assertEquals(0, setting("killprocess_battery_meter"));
		assertTrue(shown("OGBattery"));
		pick("BatteryMode", 0);
		assertEquals(1, setting("killprocess_battery"));
		assertEquals(0, setting("killprocess_battery_meter"));
		assertFalse(shown("OGBattery"));

		// A stored mode of 3 also shows OGBattery on opening, so position 2 is not the only mode
		// that shows it.
		store("status_bar_battery_mode", 3);
		open(STATUS_BAR_ADVANCE);
		assertTrue(shown("OGBattery"));
	}

	@Test
	public void trafficStylesUpToThreeAreStoredAndFourTurnsOnTheSpeedFlag() {
		open(STATUS_BAR_ADVANCE);
		assertFalse(shown("show_network_speed"));
		pick("ShowTraffic", 2);
		assertEquals(2, setting("killprocess_traffic_style"));
		assertEquals(0, setting("status_bar_show_network_speed"));
		assertTrue(shown("show_network_speed"));
		assertEquals("1 s", summary("show_network_speed"));
		pick("show_network_speed", 2);
		assertEquals(2000, setting("status_bar_network_speed_interval"));
		assertEquals("2 s", summary("show_network_speed"));
		// Position 4 is not stored as a style: the style becomes 0 and the speed flag 1, and the
		// summary reads Status bar speed, also after reopening.
		pick("ShowTraffic", 4);
		assertEquals(0, setting("killprocess_traffic_style"));
		assertEquals(1, setting("status_bar_show_network_speed"));
		assertEquals("Status bar speed", summary("ShowTraffic"));
		open(STATUS_BAR_ADVANCE);
		assertEquals("Status bar speed", summary("ShowTraffic"));
		assertTrue(shown("show_network_speed"));
		pick("ShowTraffic", 0);
		assertFalse(shown("show_network_speed"));

		// A stored style of 1 shows the interval row on opening.
		store("killprocess_traffic_style", 1);
		open(STATUS_BAR_ADVANCE);
		assertTrue(shown("show_network_speed"));
	}

	@Test
	public void listKeyStyleAboveZeroAlsoShowsTheKeys() {
		open(STATUS_BAR_ADVANCE);
		// A style above 0 also sets killprocess_eight_key_show to 1, and 0 clears both, with the
		// summary reading Off.
		pick("ListkeyViewStyle", 2);
		assertEquals(2, setting("killprocess_eight_key"));
		assertEquals(1, setting("killprocess_eight_key_show"));
		pick("ListkeyViewStyle", 0);
		assertEquals(0, setting("killprocess_eight_key"));
		assertEquals(0, setting("killprocess_eight_key_show"));
		assertEquals("Off", summary("ListkeyViewStyle"));
	}
}
