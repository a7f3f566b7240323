package com.quatetix.advance.settings;

import android.preference.PreferenceActivity;

import java.util.List;

/**
 * Launcher screen: lists one header per settings screen from setting_header.xml and opens the
 * chosen fragment.
 */
public class MainActivity extends PreferenceActivity {

	@Override
	public void onBuildHeaders(List<Header> target) {
		loadHeadersFromResource(R.xml.setting_header, target);
	}

	// Only this app's own fragments may be opened from an intent.
	@Override
	protected boolean isValidFragment(String fragmentName) {
		return fragmentName.startsWith(getPackageName() + ".");
	}
}
