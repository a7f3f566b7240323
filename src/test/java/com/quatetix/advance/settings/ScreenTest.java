package com.quatetix.advance.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.ContentResolver;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.provider.Settings;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Opens screens as a user does: from the launcher activity's header list. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

	static final int STATUS_BAR = 0, STATUS_BAR_ADVANCE = 1, APP_LIST = 2, SYSTEM_ADVANCE = 3,
			PHONE = 4, BOOT_MENU = 5;

	MainActivity activity;
	PreferenceFragment screen;

	MainActivity launch() {
		activity = Robolectric.setupActivity(MainActivity.class);
		return activity;
	}

	PreferenceFragment open(int header) {
		launch().getListView().performItemClick(null, header, header);
		idle();
		Fragment fragment = activity.getFragmentManager().getFragments().get(0);
		screen = (PreferenceFragment) fragment;
		return screen;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	Preference row(String key) {
		return screen.findPreference(key);
	}

	/** True when the row is a child of the screen, that is, shown. */
	boolean shown(String key) {
		return screen.getPreferenceScreen().findPreference(key) != null;
	}

	void click(String key) {
		row(key).performClick(screen.getPreferenceScreen());
		idle();
	}

	static Dialog latestDialog() {
		return ShadowDialog.getLatestDialog();
	}

	static ContentResolver resolver() {
		return RuntimeEnvironment.getApplication().getContentResolver();
	}

	static int setting(String name) {
		return Settings.System.getInt(resolver(), name, Integer.MIN_VALUE);
	}

	static void store(String name, int value) {
		Settings.System.putInt(resolver(), name, value);
	}
}
