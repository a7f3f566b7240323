/*
 * Base for the Robolectric screen tests. launch builds MainActivity, open clicks a header and
 * takes the first fragment as screen, and the row helpers look up preferences by key on that
 * screen, so open must run before any of them. Clicks and dialog actions idle the main looper, so
 * queued work has run before the assertions. The settings helpers read and write Settings.System
 * integers on the application's content resolver, and the broadcast helpers read what the
 * application has sent.
 */
package com.quatetix.advance.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Opens screens as a user does: from the launcher activity's header list. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

	/**
	 * Positions of the headers in the launcher list, in the order MainActivityTest asserts.
	 */
	static final int STATUS_BAR = 0, STATUS_BAR_ADVANCE = 1, APP_LIST = 2, SYSTEM_ADVANCE = 3,
			PHONE = 4, BOOT_MENU = 5;

	MainActivity activity;
	PreferenceFragment screen;

	MainActivity launch() {
		activity = Robolectric.setupActivity(MainActivity.class);
		return activity;
	}

	/**
	 * Each call launches a new activity, so values written with store before open show up on the
	 * new screen.
	 */
	void open(int header) {
		launch().getListView().performItemClick(null, header, header);
		idle();
		// The clicked header's fragment is taken to be the only one in the manager, at index 0.
		screen = (PreferenceFragment) activity.getFragmentManager().getFragments().get(0);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	Preference row(String key) {
		return screen.findPreference(key);
	}

	/** True when the row is a child of the screen, that is, shown. */
	boolean shown(String key) {
		// Rows removed from the screen are not found here and give false.
		return screen.getPreferenceScreen().findPreference(key) != null;
	}

	void click(String key) {
		row(key).performClick(screen.getPreferenceScreen());
		idle();
	}

	boolean checked(String key) {
		return ((CheckBoxPreference) row(key)).isChecked();
	}

	String summary(String key) {
		CharSequence summary = row(key).getSummary();
		return summary == null ? null : summary.toString();
	}

	/** Picks entry index in the list row's dialog. */
	void pick(String key, int index) {
		// The click shows the list dialog; it is then fetched as the latest dialog, and clicking
		// position index selects that entry.
		click(key);
		((AlertDialog) latestDialog()).getListView().performItemClick(null, index, index);
		idle();
	}

	/** Types text into the row's dialog and confirms it. */
	void type(String key, String text) {
		click(key);
		AlertDialog dialog = (AlertDialog) latestDialog();
		// The EditText is located by walking the dialog's view tree, not by id.
		editText(dialog.getWindow().getDecorView()).setText(text);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	/**
	 * Depth-first search that returns the first EditText found, or null when the tree has none.
	 */
	static EditText editText(View view) {
		if (view instanceof EditText) {
			return (EditText) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				EditText found = editText(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static Dialog latestDialog() {
		return ShadowDialog.getLatestDialog();
	}

	/**
	 * Actions of the intents the application has broadcast so far, in sending order.
	 */
	static List<String> broadcastActions() {
		List<String> actions = new ArrayList<>();
		for (Intent intent : broadcasts()) {
			actions.add(intent.getAction());
		}
		return actions;
	}

	/** Checks a carrier text broadcast: the text as plmn, spn hidden and empty. */
	static void assertCarrierBroadcast(Intent intent, String action, String text) {
		assertEquals(action, intent.getAction());
		assertFalse(intent.getBooleanExtra("showSpn", true));
		assertEquals("", intent.getStringExtra("spn"));
		assertTrue(intent.getBooleanExtra("showPlmn", false));
		assertEquals(text, intent.getStringExtra("plmn"));
	}

	static List<Intent> broadcasts() {
		return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
	}

	static ContentResolver resolver() {
		return RuntimeEnvironment.getApplication().getContentResolver();
	}

	static int setting(String name) {
		// Integer.MIN_VALUE marks an unset setting, so a test expecting 0 fails when nothing was
		// written.
		return Settings.System.getInt(resolver(), name, Integer.MIN_VALUE);
	}

	static void store(String name, int value) {
		Settings.System.putInt(resolver(), name, value);
	}
}
