/*
 * Builds a settings screen of six status-bar checkboxes, each mirrored to an integer in
 * Settings.System under a "killprocess_status_bar_" key. onCreate loads the preference layout,
 * then each init method reads its stored value into its checkbox and registers the fragment as the
 * change listener. When the user toggles a box, onPreferenceChange routes by key to the matching
 * setter, which writes 0 or 1. For four of the six keys the setter also sends a broadcast so a
 * receiver elsewhere can react. The stored settings are the shared state, and the checkboxes only
 * reflect them.
 */
package com.quatetix.advance.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.provider.Settings;

public class StatusBar extends PreferenceFragment implements Preference.OnPreferenceChangeListener {
	/**
	 * Application context used for the content resolver and for broadcasts. It is assigned in
	 * onCreate before any init method runs, since every init method and setter reads it.
	 */
	private Context mContext;
	private CheckBoxPreference mStatusBarTime;
	private CheckBoxPreference mStatusBarWeek;	
	private CheckBoxPreference mStatusBarHomeKey;	
	private CheckBoxPreference mStatusBarLockKey;	
	private CheckBoxPreference mStatusBarAlarm;	
	private CheckBoxPreference mStatusBarBluetooth;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before the init calls, because findPreference looks keys up in the
		// hierarchy inflated here; called earlier it would find nothing.
		addPreferencesFromResource(R.xml.setting_status_bar);
		mContext = getActivity().getApplicationContext();
		initStatusBarTime();
		initStatusBarWeek();
		initStatusBarHomeKey();
		initStatusBarLockKey();
		initStatusBarAlarm();
		initStatusBarBluetooth();
	}
	
	/**
	 * The default is 1 when the setting has never been written, so a fresh install shows the time
	 * box checked. Any stored value other than 1, such as 0 or 2, leaves it unchecked.
	 */
	public void initStatusBarTime(){
		mStatusBarTime = (CheckBoxPreference) findPreference("status_bar_time");
		int enabled = Settings.System.getInt(mContext.getContentResolver(),"killprocess_status_bar_time", 1);
		if(enabled == 1){
			mStatusBarTime.setChecked(true);
		}else{
			mStatusBarTime.setChecked(false);
		}
		mStatusBarTime.setOnPreferenceChangeListener(this);
	}
	/**
	 * Stores 0 or 1 according to the new value, then broadcasts so a receiver can reread the
	 * setting.
	 */
	public void setStatusBarTime(Object newValue){
		if(newValue.toString() == "false"){
			Settings.System.putInt(mContext.getContentResolver(), "killprocess_status_bar_time", 0);
		}else{
			Settings.System.putInt(mContext.getContentResolver(), "killprocess_status_bar_time", 1);
		}
		mContext.sendBroadcast(new Intent("com.killprocess.actions.SETTINGS_CHANGED_TIME"));
	}
	
	public void initStatusBarWeek(){
		mStatusBarWeek = (CheckBoxPreference) findPreference("status_bar_week");
		// Unlike time, week defaults to 0, so it starts unchecked until the user enables it.
		int enabled = Settings.System.getInt(mContext.getContentResolver(),"killprocess_status_bar_week", 0);
		if(enabled == 1){
			mStatusBarWeek.setChecked(true);
		}else{
			mStatusBarWeek.setChecked(false);
		}
		mStatusBarWeek.setOnPreferenceChangeListener(this);
	}
	public void setStatusBarWeek(Object newValue) {
		if(newValue.toString() == "false"){
			Settings.System.putInt(mContext.getContentResolver(), "killprocess_status_bar_week", 0);
		}else{
			Settings.System.putInt(mContext.getContentResolver(), "killprocess_status_bar_week", 1);
		}
		mContext.sendBroadcast(new Intent("com.lidroid.actions.SETTINGS_CHANGED"));
	}
	
	public void initStatusBarHomeKey(){
		mStatusBarHomeKey = (CheckBoxPreference) findPreference("status_bar_home_key");
		int enabled = Settings.System.getInt(mContext.getContentResolver(),"killprocess_status_bar_home_key", 0);
		if(enabled == 1){
			mStatusBarHomeKey.setChecked(true);
		}else{
			mStatusBarHomeKey.setChecked(false);
		}
		mStatusBarHomeKey.setOnPreferenceChangeListener(this);
	}
	/**
	 * Writes the setting only and sends no broadcast, so any reader must fetch the value on its
	 * own.
	 */
	public void setStatusBarHomeKey(Object newValue){
		if(newValue.toString() == "false"){
			Settings.System.putInt(mContext.getContentResolver(), "killprocess_status_bar_home_key", 0);
		}else{
			Settings.System.putInt(mContext.getContentResolver(), "killprocess_status_bar_home_key", 1);
		}
	}
	
	public void initStatusBarLockKey(){
		mStatusBarLockKey = (CheckBoxPreference) findPreference("status_bar_lock_key");
		int enabled = Settings.System.getInt(mContext.getContentResolver(),"killprocess_status_bar_lock_key", 0);
		if(enabled == 1){
			mStatusBarLockKey.setChecked(true);
		}else{
			mStatusBarLockKey.setChecked(false);
		}
		mStatusBarLockKey.setOnPreferenceChangeListener(this);
	}
	/**
	 * As with the home key, the value is stored with no broadcast.
	 */
	public void setStatusBarLockKey(Object newValue){
		if(newValue.toString() == "false"){
			Settings.System.putInt(mContext.getContentResolver(), "killprocess_status_bar_lock_key", 0);
		}else{
			Settings.System.putInt(mContext.getContentResolver(), "killprocess_status_bar_lock_key", 1);
		}
		
	}
	
	
	public void initStatusBarAlarm(){
		mStatusBarAlarm = (CheckBoxPreference) findPreference("status_bar_alarm");
		// Defaults to 1, so the box is shown checked while the setting is unset.
		int enabled = Settings.System.getInt(mContext.getContentResolver(),"killprocess_status_bar_alarm", 1);
		if(enabled == 1){
			mStatusBarAlarm.setChecked(true);
		}else{
			mStatusBarAlarm.setChecked(false);
		}
		mStatusBarAlarm.setOnPreferenceChangeListener(this);
	}
	public void setStatusBarAlarm(Object newValue){
		if(newValue.toString() == "false"){
			Settings.System.putInt(mContext.getContentResolver(), "killprocess_status_bar_alarm", 0);
		}else{
			Settings.System.putInt(mContext.getContentResolver(), "killprocess_status_bar_alarm", 1);
		}
		// Sends the platform's next-alarm-changed action rather than a custom one, so every
		// receiver registered for that action is notified, not only the status bar.
		mContext.sendBroadcast(new Intent("android.app.action.NEXT_ALARM_CLOCK_CHANGED"));
	}
	
	public void initStatusBarBluetooth(){
		mStatusBarBluetooth = (CheckBoxPreference) findPreference("status_bar_bluetooth");
		// Defaults to 1, as for time and alarm.
		int enabled = Settings.System.getInt(mContext.getContentResolver(),"killprocess_status_bar_bluetooth", 1);
		if(enabled == 1){
			mStatusBarBluetooth.setChecked(true);
		}else{
			mStatusBarBluetooth.setChecked(false);
		}
		mStatusBarBluetooth.setOnPreferenceChangeListener(this);
	}
	public void setStatusBarBluetooth(Object newValue){
		if(newValue.toString() == "false"){
			Settings.System.putInt(mContext.getContentResolver(), "killprocess_status_bar_bluetooth", 0);
		}else{
			Settings.System.putInt(mContext.getContentResolver(), "killprocess_status_bar_bluetooth", 1);
		}
		mContext.sendBroadcast(new Intent("aurora.bluetooth.IconShow"));
	}
	
	@Override
	public boolean onPreferenceChange(Preference preference, Object object) {
		final String key = preference.getKey();
		if ("status_bar_time".equals(key)) {
			setStatusBarTime(object);
		}
		if ("status_bar_week".equals(key)) {
			setStatusBarWeek(object);
		}
		if ("status_bar_home_key".equals(key)) {
			setStatusBarHomeKey(object);
		}
		if ("status_bar_lock_key".equals(key)) {
			setStatusBarLockKey(object);
		}
		if ("status_bar_alarm".equals(key)) {
			setStatusBarAlarm(object);
		}
		if ("status_bar_bluetooth".equals(key)) {
			setStatusBarBluetooth(object);
		}
		return true;
	}
}
