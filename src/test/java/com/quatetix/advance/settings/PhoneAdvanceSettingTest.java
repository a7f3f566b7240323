/*
 * Checks the phone screen: checkbox rows store killprocess_ integers, and the call delay list
 * stores milliseconds while its summary shows the label of the matching entry.
 */
package com.quatetix.advance.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PhoneAdvanceSettingTest extends ScreenTest {

	@Test
	public void checkboxAndCallDelayAreStored() {
		open(PHONE);
		assertEquals("0.5 s", summary("call_delay"));
		click("show_dialpad_locator");
		assertEquals(0, setting("killprocess_show_dialpad_locator"));
		// Entry 1 stores 1000 and relabels the summary from the 0.5 s shown when the setting is
		// unset.
		pick("call_delay", 1);
		assertEquals(1000, setting("killprocess_call_delay"));
		assertEquals("1 s", summary("call_delay"));
	}

	@Test
	public void recordingStartsOffTheOthersOnAndTheCallButtonIsHidden() {
		open(PHONE);
		assertFalse(checked("call_record_in"));
		assertFalse(checked("call_record_out"));
		for (String key : new String[] {"show_dialpad_locator", "inc_volume_disable", "PhoneLocation",
				"CallLogLocation", "MMSLocation"}) {
			assertTrue(key, checked(key));
		}
		// ShowCallButtonInList is absent from the opened screen.
		assertFalse(shown("ShowCallButtonInList"));
		click("call_record_in");
		assertEquals(1, setting("killprocess_call_record_in"));
	}

	@Test
	public void storedDelayShowsItsLabelAndAnUnlistedOneNone() {
		store("killprocess_call_delay", 1500);
		open(PHONE);
		assertEquals("1.5 s", summary("call_delay"));
		// A stored 700 matches no listed entry, so after reopening the summary is null rather than
		// a label.
		store("killprocess_call_delay", 700);
		open(PHONE);
		assertNull(summary("call_delay"));
	}
}
