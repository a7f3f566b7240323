/*
 * Runs a settings screen that loads status-bar options from an XML preference resource, fills each
 * one from Settings.System when created, and writes user changes back. onCreate calls a series of
 * init methods; most look up a preference by key, read its system value with a default, set the
 * value and summary, and register this fragment as the change listener, while a few only remove
 * their preferences from the screen. onPreferenceChange sends each change by key to a matching set
 * method, which writes the system setting, refreshes the summary and, for some keys, adds or
 * removes a dependent preference. The traffic-style list and the speed-interval list share state:
 * one traffic choice is split across two system keys and decides whether the interval list is
 * shown. Carrier text changes are also broadcast in an intent so listeners get the new text at
 * once.
 */
package com.quatetix.advance.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.provider.Settings;

import net.margaritov.preference.colorpicker.ColorPickerPreference;

public class StatusBar_Advance extends PreferenceFragment implements Preference.OnPreferenceChangeListener {
	/**
	 * Holds the "show_network_speed" list, which picks the speed refresh interval; it stays on
	 * screen only while a traffic style above 0 is chosen.
	 */
	private ListPreference mStatusBarShowNetworkSpeed;// 网速
	private ListPreference mBatteryMode;// 电池
	private CheckBoxPreference mWifiIcon;
	
	private ListPreference mSignalStyle;// 信号风格
	private ListPreference mSignalPosition;	
	private CheckBoxPreference mCarrierLabel;// 运营商
	private EditTextPreference mCarrierText;

	private ColorPickerPreference mStatusbarBackgroundColor;// 状态栏颜色
	private ColorPickerPreference mCarrierColor;

	private CheckBoxPreference mStatusbarShadow;// 状态栏阴影

	private ListPreference mListKeyStyle;// Listkey风格
	private ListPreference mQuickButtonCount;// 快捷栏按钮数量
	
	private CheckBoxPreference mCPUUsage;//显示CPU占用
	private ListPreference mCPURefreshTime;//CPU刷新时间
	
	private CheckBoxPreference mStatusBarApp;//Status Bar App
	private PreferenceScreen mStatusAppSet;
	
	private ListPreference mShowTraffic;
	private EditTextPreference mExpandedCarrierText;
	
	/**
	 * Sub-screen that is on screen only for battery modes from 2 up.
	 */
	private PreferenceScreen mOGBattery;
	private ListPreference mTimePosition;//时钟位置
	/**
	 * Application context of the host activity, used for every content-resolver read and write and
	 * for the broadcasts.
	 */
	private Context mContext;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.setting_status_bar_advance);
		// getActivity() is non-null in onCreate because the fragment is attached by then; the
		// application context is kept so later calls do not hold the activity itself.
		mContext = this.getActivity().getApplicationContext();
		// The init order matters: initShowTraffic is the one that assigns
		// mStatusBarShowNetworkSpeed, which setNetworkSpeed relies on.
		initNetworkSpeed();
		initBatteryMode();
		initWifiInOutIcon();
		initSignalStyle();//信号强度风格
		initSignalPosition();//信号强度位置
		initCarrierLabel();
		initCarrierText();//运营商
		initStatusbarBG();//状态栏背景
		initCarrierColor();//运营商颜色
		initStatusbarShadow();//状态栏阴影
		initListkeyStyle();//Listkey风格
		initQuickButtonCount();//快捷按钮数量
		initCPUUsage();//CPU使用率
		initStatusBarAPP();
		initShowTraffic();
		initExpandedCarrierText();
		initTimePosition();
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		// Each key gets its own if, but the keys are all different, so at most one branch runs per
		// change.
		String key = preference.getKey();
		if ("show_network_speed".equals(key)) {
			setNetworkSpeed(newValue);
		}		
		if ("BatteryMode".equals(key)) {
			setBatteryMode(newValue);
		}	
		if ("WifiInOutActive".equals(key)) {
			setWifiInOutIcon(newValue);
		}
		if ("SignalSelect".equals(key)) {
			setSignalStyle(newValue);//信号风格
		}
		if ("SignalPosition".equals(key)) {
			setSignalPosition(newValue);//信号位置
		}
		if ("ShowCarrierLabel".equals(key)) {
			setCarrierLabel(newValue);
		}
		if ("CarrierText".equals(key)) {
			setCarrierText(newValue);//运营商
		}		
		if ("StatusbarColor".equals(key)) {
			// The value goes through String.valueOf and Integer.valueOf, so it parses whether it
			// arrives as an Integer or as its text; opaque white 0xffffffff is the int -1, which
			// becomes "-1" and parses back to -1.
			preference.setSummary(ColorPickerPreference.convertToARGB(Integer
					.valueOf(String.valueOf(newValue))));
			Settings.System.putInt(
					mContext.getContentResolver(),
					"killprocess_statusbar_background_color",
					Integer.valueOf(String.valueOf(newValue)));
		}
		if ("CarrierColor".equals(key)) {
			preference.setSummary(ColorPickerPreference.convertToARGB(Integer
					.valueOf(String.valueOf(newValue))));
			Settings.System.putInt(mContext.getContentResolver(),
					"killprocess_carrier_txt_color",
					Integer.valueOf(String.valueOf(newValue)));
		}
		if ("StatusBar_Shadow".equals(key)) {
			setStatusbarShadow(newValue);
		}
		if ("ListkeyViewStyle".equals(key)) {
			setListkeyStyle(newValue);

		}
		if ("QuickIconCount".equals(key)) {
			setQuickButtonCount(newValue);
		}
		if ("ShowCPUUsage".equals(key)) {
			setCPUUsage(newValue);
		}
		if ("CPURefreshInterval".equals(key)) {
			setCPURefreshTime(newValue);
		}
		if ("StatusBarAppList".equals(key)) {
			setStatusBarAPP(newValue);
		}
		if ("ShowTraffic".equals(key))
		{
			setShowTraffic(newValue);
		}
		if ("CarrierText_Expanded".equals(key))
		{
			setExpandedCarrierText(newValue);
		}
		if ("TimePosition".equals(key))
		{
			setTimePosition(newValue);
		}
		// Returning true for every key lets the preference keep and persist the new value.
		return true;
	}
	//时钟位置
	public void initTimePosition()
	{
		mTimePosition = (ListPreference)findPreference("TimePosition");
		// Falls back to 0 when the setting was never written; if the stored number is not one of
		// the list's values, getEntry gives null and the summary is empty.
		int nTimePositionSetting = Settings.System.getInt(mContext.getContentResolver(), 
						"killprocess_timeposition", 0);
		mTimePosition.setValue(String.valueOf(nTimePositionSetting));
		mTimePosition.setSummary(mTimePosition.getEntry());
		mTimePosition.setOnPreferenceChangeListener(this);
	}
	public void setTimePosition(Object newValue)
	{
		String vTimePosition = (String) newValue;
		Settings.System.putInt(mContext.getContentResolver(),"killprocess_timeposition", Integer.valueOf(vTimePosition));
		
		// newValue must be one of the list's entry values; findIndexOfValue returns -1 otherwise,
		// and that index would fail on getEntries().
		int index = mTimePosition.findIndexOfValue(vTimePosition);
		mTimePosition.setSummary(mTimePosition.getEntries()[index]);
	}
	
	public void initShowTraffic()
	{
		mShowTraffic = (ListPreference)findPreference("ShowTraffic");
		// The speed interval list is looked up here and gets its listener here, not in
		// initNetworkSpeed.
		mStatusBarShowNetworkSpeed = (ListPreference) findPreference("show_network_speed");
		// Default 0 means no traffic style has been saved.
		int nTrafficSetting = Settings.System.getInt(mContext.getContentResolver(), 
				"killprocess_traffic_style", 0);
		// Style 4 is stored as the status-bar speed flag with traffic style 0.
		if (Settings.System.getInt(mContext.getContentResolver(), "status_bar_show_network_speed", 0) == 1)
			nTrafficSetting = 4;
		mShowTraffic.setValue(String.valueOf(nTrafficSetting));
		mShowTraffic.setSummary(mShowTraffic.getEntry());
		
		// Interval falls back to 1000 when never set.
		int interval = Settings.System.getInt(mContext.getContentResolver(),
                "status_bar_network_speed_interval", 1000);
		mStatusBarShowNetworkSpeed.setValue(String.valueOf(interval));
		mStatusBarShowNetworkSpeed.setSummary(mStatusBarShowNetworkSpeed.getEntry());
		
		// The interval list is shown only when a traffic style above 0 is chosen.
		if (nTrafficSetting <= 0)
		{
			getPreferenceScreen().removePreference(mStatusBarShowNetworkSpeed);
		}
		else
		{
			getPreferenceScreen().addPreference(mStatusBarShowNetworkSpeed);
		}
		
		
		mShowTraffic.setOnPreferenceChangeListener(this);
		mStatusBarShowNetworkSpeed.setOnPreferenceChangeListener(this);
	}
	
	public void setShowTraffic(Object newValue)
	{
		String vTrafficStyle = (String) newValue;
		// Example: "2" writes traffic style 2 and speed flag 0; "4" writes speed flag 1 and
		// traffic style 0, which initShowTraffic later reads back as 4.
		int nTrafficStyle = Integer.valueOf(vTrafficStyle);
		
		// 4及以上改用状态栏网速显示
		if (nTrafficStyle < 4)
		{
			Settings.System.putInt(mContext.getContentResolver(),
				"killprocess_traffic_style", Integer.valueOf(vTrafficStyle));
			
			Settings.System.putInt(mContext.getContentResolver(),
					"status_bar_show_network_speed", 0);
		}
		else
		{
			Settings.System.putInt(mContext.getContentResolver(),
					"status_bar_show_network_speed", 1);
			
			Settings.System.putInt(mContext.getContentResolver(),
					"killprocess_traffic_style", 0);
			
		}
		
		// Decides on the chosen style rather than the stored traffic key, so choosing 4 shows the
		// interval list even though traffic style is written as 0, matching what initShowTraffic
		// does on reload.
		if (nTrafficStyle <= 0)
		{
			getPreferenceScreen().removePreference(mStatusBarShowNetworkSpeed);
		}
		else
		{
			getPreferenceScreen().addPreference(mStatusBarShowNetworkSpeed);
		}
		int index = mShowTraffic.findIndexOfValue(vTrafficStyle);
		mShowTraffic.setSummary(mShowTraffic.getEntries()[index]);
	}
	
	public void initStatusBarAPP()
	{
		// Both the app-list checkbox and its settings screen are taken off the screen as soon as
		// they are found.
		mStatusBarApp = (CheckBoxPreference)findPreference("StatusBarAppList");
		mStatusAppSet = (PreferenceScreen)findPreference("StatusAppSetting");
		getPreferenceScreen().removePreference(mStatusBarApp);
		getPreferenceScreen().removePreference(mStatusAppSet);
	}
	
	public void setStatusBarAPP(Object newValue)
	{
		// The "false" branch writes 0 and hides the app settings screen; the other branch writes 1
		// and shows it again.
		if (newValue.toString() == "false") 
		{
			Settings.System.putInt(mContext.getContentResolver(),
                    "KillProcess_StatusBar_AppList", 0);
			getPreferenceScreen().removePreference(mStatusAppSet);
		}
		else
		{
			Settings.System.putInt(mContext.getContentResolver(),
                    "KillProcess_StatusBar_AppList", 1);
			getPreferenceScreen().addPreference(mStatusAppSet);
		}
	}
	
	//CPU使用显示CPU使用率
	public void initCPUUsage()
	{
		// Both CPU preferences are looked up so the set methods can use them, then removed from
		// the screen right away.
		mCPUUsage = (CheckBoxPreference)findPreference("ShowCPUUsage");
		mCPURefreshTime = (ListPreference)findPreference("CPURefreshInterval");
		getPreferenceScreen().removePreference(mCPUUsage);
		getPreferenceScreen().removePreference(mCPURefreshTime);
	}
	
	public void setCPUUsage(Object newValue)
	{
		// The "false" branch writes 0 and hides the refresh-interval list; the other branch writes
		// 1 and shows it.
		if (newValue.toString() == "false") 
        {
        	Settings.System.putInt(mContext.getContentResolver(),
                    "KillProcess_ShowCPU_Usage", 0);
        	getPreferenceScreen().removePreference(mCPURefreshTime);
        }
        else
        {
        	Settings.System.putInt(mContext.getContentResolver(),
                    "KillProcess_ShowCPU_Usage", 1); 
        	getPreferenceScreen().addPreference(mCPURefreshTime);
        }		
	}
	
	public void setCPURefreshTime(Object newValue)
	{
		// The chosen interval string is stored as an int, and the summary becomes the list entry
		// at the same index.
		String value = (String) newValue;
        Settings.System.putInt(mContext.getContentResolver(),
                "KillProcess_CPU_RefreshInterval",Integer.valueOf(value));
        int index = mCPURefreshTime.findIndexOfValue(value);
        mCPURefreshTime.setSummary(mCPURefreshTime.getEntries()[index]);
	}

	// 快捷滑动栏按钮数量
	public void initQuickButtonCount() {
		mQuickButtonCount = (ListPreference) findPreference("QuickIconCount");
		// Defaults to 5 buttons when the setting is absent.
		int nQuickButtonCount = Settings.System.getInt(
				mContext.getContentResolver(),
				"KillProcess_QuickButton_Count", 5);
		mQuickButtonCount.setValue(String.valueOf(nQuickButtonCount));
		mQuickButtonCount.setSummary(mQuickButtonCount.getEntry());
		mQuickButtonCount.setOnPreferenceChangeListener(this);

	}

	public void setQuickButtonCount(Object newValue) {
		String value = (String) newValue;
		Settings.System.putInt(mContext.getContentResolver(),
				"KillProcess_QuickButton_Count",
				Integer.valueOf(value));
		int index = mQuickButtonCount.findIndexOfValue(value);
		mQuickButtonCount.setSummary(mQuickButtonCount.getEntries()[index]);

	}

	// Listkey风格
	public void initListkeyStyle() {
		mListKeyStyle = (ListPreference) findPreference("ListkeyViewStyle");
		// Defaults to style 1 when the setting is absent.
		int nListKeyStyle = Settings.System.getInt(
				mContext.getContentResolver(), "killprocess_eight_key", 1);
		mListKeyStyle.setValue(String.valueOf(nListKeyStyle));
		mListKeyStyle.setSummary(mListKeyStyle.getEntry());
		mListKeyStyle.setOnPreferenceChangeListener(this);
	}

	public void setListkeyStyle(Object newValue) {
		String value = (String) newValue;
		// Example: "2" writes the show flag 1 and style 2; "0" writes show flag 0 and style 0, so
		// the show flag follows whether the style is above 0.
		if (Integer.valueOf(value) > 0) {
			Settings.System.putInt(mContext.getContentResolver(),
					"killprocess_eight_key_show", 1);
		} else {
			Settings.System.putInt(mContext.getContentResolver(),
					"killprocess_eight_key_show", 0);
		}
		Settings.System.putInt(mContext.getContentResolver(),
				"killprocess_eight_key", Integer.valueOf(value));

		int index = mListKeyStyle.findIndexOfValue(value);
		mListKeyStyle.setSummary(mListKeyStyle.getEntries()[index]);
	}

	// 状态栏阴影
	public void initStatusbarShadow() {
		// The shadow checkbox is removed from the screen right after lookup.
		mStatusbarShadow = (CheckBoxPreference) findPreference("StatusBar_Shadow");
		getPreferenceScreen().removePreference(mStatusbarShadow);
	}

	public void setStatusbarShadow(Object newValue) {
		// The "false" branch writes 0 to the shadow setting and the other branch writes 1.
		if (newValue.toString() == "false") {
			Settings.System.putInt(mContext.getContentResolver(),
					"killprocess_statusbar_shadow", 0);
		} else {
			Settings.System.putInt(mContext.getContentResolver(),
					"killprocess_statusbar_shadow", 1);
		}

	}

	// 运营商颜色
	public void initCarrierColor() {
		// Defaults to opaque white, 0xffffffff, when no carrier color has been stored.
		int CurrentColor = Settings.System.getInt(mContext.getContentResolver(),
				"killprocess_carrier_txt_color", 0xffffffff);
		mCarrierColor = (ColorPickerPreference) findPreference("CarrierColor");

		// Copies the system value into this shared-preferences file under the preference's own
		// key, so the stored picker value matches what Settings.System holds; commit writes it
		// synchronously before the picker is set up.
		SharedPreferences settings = mContext
				.getSharedPreferences("com.quatetix.advance.settings_preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("CarrierColor", CurrentColor);
		editor.commit();
		mCarrierColor.setSummary(ColorPickerPreference
				.convertToARGB(CurrentColor));
		// The carrier color picker allows an alpha channel, unlike the status-bar background
		// picker.
		mCarrierColor.setAlphaSliderEnabled(true);
		mCarrierColor.setHexValueEnabled(true);
		mCarrierColor.setDefaultValue(CurrentColor);

		mCarrierColor.setOnPreferenceChangeListener(this);
	}

	// 状态栏背景
	public void initStatusbarBG() {
		// Like initCarrierColor, defaults to opaque white and syncs the value into shared
		// preferences under the key "StatusbarColor".
		int CurrentColor = Settings.System.getInt(mContext.getContentResolver(),
				"killprocess_statusbar_background_color", 0xffffffff);

		mStatusbarBackgroundColor = (ColorPickerPreference) findPreference("StatusbarColor");

		SharedPreferences settings = mContext
				.getSharedPreferences("com.quatetix.advance.settings_preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("StatusbarColor", CurrentColor);
		editor.commit();
		mStatusbarBackgroundColor.setSummary(ColorPickerPreference
				.convertToARGB(CurrentColor));
		// Alpha is turned off here, so the background color is picked without transparency.
		mStatusbarBackgroundColor.setAlphaSliderEnabled(false);
		mStatusbarBackgroundColor.setHexValueEnabled(true);
		mStatusbarBackgroundColor.setDefaultValue(CurrentColor);
		mStatusbarBackgroundColor.setOnPreferenceChangeListener(this);
	}

	public void initNetworkSpeed() {
	}

	public void setNetworkSpeed(Object newValue) {
		// Example: choosing "2000" writes 2000 to status_bar_network_speed_interval and sets the
		// summary to the entry at 2000's index; mStatusBarShowNetworkSpeed must already be
		// assigned by initShowTraffic.
		String value = (String) newValue;
		Settings.System.putInt(mContext.getContentResolver(),
				"status_bar_network_speed_interval",
				Integer.valueOf(value));
		int index = mStatusBarShowNetworkSpeed.findIndexOfValue(value);
		mStatusBarShowNetworkSpeed.setSummary(mStatusBarShowNetworkSpeed
				.getEntries()[index]);
	}

	//电池显示样式
	public void initBatteryMode() {
		mBatteryMode = (ListPreference) findPreference("BatteryMode");
		mOGBattery = (PreferenceScreen) findPreference("OGBattery");
		// Defaults to mode 0; modes 0 and 1 hide the sub-screen and any higher mode shows it.
		int mode = Settings.System.getInt(
				mContext.getContentResolver(), "status_bar_battery_mode", 0);
		mBatteryMode.setValue(String.valueOf(mode));
		mBatteryMode.setSummary(mBatteryMode.getEntry());
		if (mode < 2)
			getPreferenceScreen().removePreference(mOGBattery);
		else
			getPreferenceScreen().addPreference(mOGBattery);
		mBatteryMode.setOnPreferenceChangeListener(this);

	}

	public void setBatteryMode(Object newValue) {
		String newBatterymode = (String) newValue;
		Settings.System.putInt(mContext.getContentResolver(),
				"status_bar_battery_mode", Integer.valueOf(newBatterymode));
		// Branches use the entry's index in the list, not the parsed value.
		int index = mBatteryMode.findIndexOfValue(newBatterymode);
		mBatteryMode.setSummary(mBatteryMode.getEntries()[index]);
		// Example: index 0 writes killprocess_battery 1 and meter 0, index 1 writes battery 1 and
		// meter 1, and index 2 or more writes both as 0 and shows the sub-screen.
		if (index < 2)
		{
			getPreferenceScreen().removePreference(mOGBattery);
			Settings.System.putInt(mContext.getContentResolver(),
					"killprocess_battery", 1);
			if (index == 0)
				Settings.System.putInt(mContext.getContentResolver(),
						"killprocess_battery_meter", 0);
			if (index == 1)
				Settings.System.putInt(mContext.getContentResolver(),
						"killprocess_battery_meter", 1);

		} else
		{
			getPreferenceScreen().addPreference(mOGBattery);
			Settings.System.putInt(mContext.getContentResolver(),
					"killprocess_battery", 0);
			Settings.System.putInt(mContext.getContentResolver(),
					"killprocess_battery_meter", 0);
		}

	}

	public void initWifiInOutIcon() {
		mWifiIcon = (CheckBoxPreference) findPreference("WifiInOutActive");
		int enabled = Settings.System.getInt(mContext.getContentResolver(),
				"killprocess_wifi_icon", 0);
		// Only a stored 1 checks the box; 0, the default, or any other number leaves it unchecked.
		if (enabled == 1)
			mWifiIcon.setChecked(true);
		else
			mWifiIcon.setChecked(false);
		mWifiIcon.setOnPreferenceChangeListener(this);

	}

	public void setWifiInOutIcon(Object newValue) {
		// The "false" branch writes 0 and the other branch writes 1.
		if (newValue.toString() == "false") {
			Settings.System.putInt(mContext.getContentResolver(),
					"killprocess_wifi_icon", 0);
		} else {
			Settings.System.putInt(mContext.getContentResolver(),
					"killprocess_wifi_icon", 1);
		}
	}

	//信号强度风格
	public void initSignalStyle() {
		mSignalStyle = (ListPreference) findPreference("SignalSelect");
		// Signal style defaults to 5 when the setting is absent.
		int nSignalStyle = Settings.System.getInt(
				mContext.getContentResolver(), "killprocess_signal_style", 5);

		mSignalStyle.setValue(String.valueOf(nSignalStyle));
		mSignalStyle.setSummary(mSignalStyle.getEntry());
		mSignalStyle.setOnPreferenceChangeListener(this);
	}

	public void setSignalStyle(Object newValue) {
		String value = (String) newValue;
		Settings.System.putInt(mContext.getContentResolver(),
				"killprocess_signal_style", Integer.valueOf(value));
		int index = mSignalStyle.findIndexOfValue(value);
		mSignalStyle.setSummary(mSignalStyle.getEntries()[index]);
	}

	//信号强度位置
	public void initSignalPosition() {
		mSignalPosition = (ListPreference) findPreference("SignalPosition");
		// Signal position defaults to 0 when the setting is absent.
		int nSignalPosition = Settings.System.getInt(
				mContext.getContentResolver(), "killprocess_leftsignal", 0);

		mSignalPosition.setValue(String.valueOf(nSignalPosition));
		mSignalPosition.setSummary(mSignalPosition.getEntry());
		mSignalPosition.setOnPreferenceChangeListener(this);
	}

	public void setSignalPosition(Object newValue) {
		String value = (String) newValue;
		Settings.System.putInt(mContext.getContentResolver(),
				"killprocess_leftsignal", Integer.valueOf(value));
		int index = mSignalPosition.findIndexOfValue(value);
		mSignalPosition.setSummary(mSignalPosition.getEntries()[index]);
	}

	public void initCarrierLabel() {
		mCarrierLabel = (CheckBoxPreference) findPreference("ShowCarrierLabel");

		int enabled = Settings.System.getInt(
				mContext.getContentResolver(), "killprocess_carrier_label", 0);
		// Only a stored 1 checks the box; any other value leaves it unchecked.
		if (enabled == 1)
			mCarrierLabel.setChecked(true);
		else
			mCarrierLabel.setChecked(false);
		mCarrierLabel.setOnPreferenceChangeListener(this);

	}

	public void setCarrierLabel(Object newValue) {
		// The "false" branch writes 0 to the carrier label setting and the other branch writes 1.
		if (newValue.toString() == "false") {
			Settings.System.putInt(mContext.getContentResolver(),
					"killprocess_carrier_label", 0);
		} else {
			Settings.System.putInt(mContext.getContentResolver(),
					"killprocess_carrier_label", 1);
		}

	}

	// 运营商文字
	public void initCarrierText() {
		mCarrierText = (EditTextPreference) this.findPreference("CarrierText");
		// Settings.System.getString returns null when the text was never saved, so the field then
		// starts with no text.
		mCarrierText
				.setText(Settings.System.getString(mContext.getContentResolver(),
						"killprocess_carrier_txt"));
		mCarrierText.setOnPreferenceChangeListener(this);
	}
	
	public void initExpandedCarrierText()	{
		mExpandedCarrierText = (EditTextPreference)this.findPreference("CarrierText_Expanded");
		mExpandedCarrierText.setText(Settings.System.getString(mContext.getContentResolver(),
				"killprocess_carrier_txt_expanded"));
		mExpandedCarrierText.setOnPreferenceChangeListener(this);
	}

	public void setCarrierText(Object newValue) {
		Settings.System.putString(mContext.getContentResolver(),
				"killprocess_carrier_txt", newValue.toString());
		// The extras follow the layout of the platform's SPN update broadcast: spn is hidden and
		// empty, and the new text travels as plmn with showPlmn true.
		Intent intent = new Intent(
				"android.provider.Telephony.SPN_STRINGS_UPDATED.Leftbar");
		intent.putExtra("showSpn", false);
		intent.putExtra("spn", "");

		intent.putExtra("showPlmn", true);
		intent.putExtra("plmn", newValue.toString());
		mContext.sendBroadcast(intent);
	}
	
	public void setExpandedCarrierText(Object newValue)	{
		Settings.System.putString(mContext.getContentResolver(),
				"killprocess_carrier_txt_expanded", newValue.toString());
		// Uses its own action suffix, so the expanded carrier text reaches different receivers
		// than the text set by setCarrierText.
		Intent intent = new Intent(
				"android.provider.Telephony.SPN_STRINGS_UPDATED.Expanded");
		intent.putExtra("showSpn", false);
		intent.putExtra("spn", "");
		
		intent.putExtra("showPlmn", true);
		intent.putExtra("plmn", newValue.toString());
		mContext.sendBroadcast(intent);
	}
}
