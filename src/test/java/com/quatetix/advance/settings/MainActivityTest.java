/*
 * Checks the launcher's header list: six titles in a fixed order, and that clicking each header
 * opens the matching fragment class with one known row present on it.
 */
package com.quatetix.advance.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceActivity.Header;
import android.widget.ListAdapter;

import org.junit.Test;

public class MainActivityTest extends ScreenTest {

	@Test
	public void launcherListsEveryScreenAndOpensEach() {
		ListAdapter headers = launch().getListView().getAdapter();
		String[] titles = {"Status bar", "Advanced status bar", "Status bar app list",
				"Advanced system", "Phone", "Power menu"};
		// The count must match exactly, so an added or dropped header fails before any title is
		// compared.
		assertEquals(titles.length, headers.getCount());
		for (int i = 0; i < titles.length; i++) {
			String title = String.valueOf(((Header) headers.getItem(i)).getTitle(activity.getResources()));
			System.out.println(title);
			assertEquals(titles[i], title);
		}

		// Fragments and kept rows follow the same order as the titles, so index i of each array is
		// checked against header i.
		Class<?>[] fragments = {StatusBar.class, StatusBar_Advance.class, StatussBarAppListSettings.class,
				System_Advance.class, PhoneAdvanceSetting.class, BootMenu.class};
		String[] keptRows = {"status_bar_time", "WifiInOutActive", "AppText", "AutoUnlock", "call_delay",
				"menu_power"};
		for (int i = 0; i < fragments.length; i++) {
			open(i);
			assertEquals(fragments[i], screen.getClass());
			assertTrue(keptRows[i], shown(keptRows[i]));
		}
	}
}
