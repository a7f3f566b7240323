/*
 * Builds a phone options screen where each checkbox, and one list of delay values, mirrors an
 * integer in Settings.System under a killprocess_ name. onCreate inflates the XML and runs the
 * init methods, which load each stored integer into its control and attach this fragment as the
 * listener. onPreferenceChange then routes each change by key to the set method that writes the
 * choice back. Most checkboxes default to checked when the setting is absent, the two call
 * recording entries default to unchecked, and the call_delay list stores its chosen value as an
 * integer while showing the matching label as its summary.
 */
package com.quatetix.advance.settings;

import android.content.Context;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.provider.Settings;

public class PhoneAdvanceSetting extends PreferenceFragment implements
	Preference.OnPreferenceChangeListener {

private CheckBoxPreference mDialpadLocator;
private CheckBoxPreference mRecordIn;
private CheckBoxPreference mRecordOut;
/**
 * Application context set in onCreate and used by every init and set method for its content
 * resolver, so it must be assigned before the first init call.
 */
private Context mContext;
private CheckBoxPreference mDisableVolume;
private ListPreference mCallDelay;
private CheckBoxPreference mShowButton;
private CheckBoxPreference mPhoneLocation;
private CheckBoxPreference mCallLogLocation;
private CheckBoxPreference mMMSLocation;
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

		// Inflating must come first because every init method finds its control by key with
		// findPreference.
		addPreferencesFromResource(R.xml.phone_advance_setting);
		mContext = getActivity().getApplicationContext();
		initDialpadLocator();
		initRecordIn();
		initRecordOut();
		initDisableVolume();
		initCallDelay();
		initCallButton();
		initPhoneLocation();
		initCallLogLocation();
		initMMSLocation();
}
@Override
public boolean onPreferenceChange(Preference preference, Object newValue) {
	// Keys are distinct, so at most one set method runs per change; returning true lets the
	// control accept the new value.
	final String key = preference.getKey();
	if("show_dialpad_locator".equals(key)){
      setDialpadLocator(newValue);
	}
	if("call_record_in".equals(key)){
      setRecordIn(newValue);
	}
	if("call_record_out".equals(key)){
      setRecordOut(newValue);
	}
	if("inc_volume_disable".equals(key)){
      setDisableVolume(newValue);
	}
	if("call_delay".equals(key)){
      setCallDelay(newValue);
	}
	if("ShowCallButtonInList".equals(key)){
      setCallButton(newValue);
	}
	if("PhoneLocation".equals(key)){
      setPhoneLocation(newValue);
	}
	if("CallLogLocation".equals(key)){
      setCallLogLocation(newValue);
	}
	if("MMSLocation".equals(key)){
      setMMSLocation(newValue);
	}
	return true;
}
public void initMMSLocation(){
	mMMSLocation = (CheckBoxPreference) findPreference("MMSLocation");
	// Absent setting reads as 1, so the box starts checked; only a stored 1 checks it, and any
	// other number unchecks it.
	int enabled =Settings.System.getInt(mContext.getContentResolver(), "killprocess_show_mms_location", 1);
	if(enabled==1){
	  mMMSLocation.setChecked(true);
	  }else{
	  mMMSLocation.setChecked(false);
	  }
	mMMSLocation.setOnPreferenceChangeListener(this);
}
public void setMMSLocation(Object newValue){
	// Writes 0 or 1 under the same setting name initMMSLocation reads, choosing by the text of
	// newValue.
	if(newValue.toString() == "false"){
	Settings.System.putInt(mContext.getContentResolver(), "killprocess_show_mms_location",0);
	}else{
	Settings.System.putInt(mContext.getContentResolver(), "killprocess_show_mms_location",1);
	} 
}
public void initCallLogLocation(){
	mCallLogLocation = (CheckBoxPreference) findPreference("CallLogLocation");
	int enabled =Settings.System.getInt(mContext.getContentResolver(), "killprocess_show_calllog_location", 1);
	if(enabled==1){
	  mCallLogLocation.setChecked(true);
	  }else{
	  mCallLogLocation.setChecked(false);
	  }
	mCallLogLocation.setOnPreferenceChangeListener(this);
}
public void setCallLogLocation(Object newValue){
	if(newValue.toString() == "false"){
	Settings.System.putInt(mContext.getContentResolver(), "killprocess_show_calllog_location",0);
	}else{
	Settings.System.putInt(mContext.getContentResolver(), "killprocess_show_calllog_location",1);
	} 
}
public void initPhoneLocation(){
	mPhoneLocation = (CheckBoxPreference) findPreference("PhoneLocation");
	int enabled =Settings.System.getInt(mContext.getContentResolver(), "killprocess_show_phone_location", 1);
	if(enabled==1){
	  mPhoneLocation.setChecked(true);
	  }else{
	  mPhoneLocation.setChecked(false);
	  }
	mPhoneLocation.setOnPreferenceChangeListener(this);
}
public void setPhoneLocation(Object newValue){
	if(newValue.toString() == "false"){
	Settings.System.putInt(mContext.getContentResolver(), "killprocess_show_phone_location",0);
	}else{
	Settings.System.putInt(mContext.getContentResolver(), "killprocess_show_phone_location",1);
	} 
}
public void initCallButton(){
	// The lookup is still needed so removePreference receives the instance declared in
	// phone_advance_setting.
	mShowButton = (CheckBoxPreference) findPreference("ShowCallButtonInList");
	// The call button option is always hidden
	getPreferenceScreen().removePreference(mShowButton);
}
public void setCallButton(Object newValue){
	// Writes killprocess_showcallbutton as 0 or 1; initCallButton neither reads this setting nor
	// registers a listener.
	if(newValue.toString() == "false"){
	Settings.System.putInt(mContext.getContentResolver(), "killprocess_showcallbutton",0);
	}else{
	Settings.System.putInt(mContext.getContentResolver(), "killprocess_showcallbutton",1);
	} 
}
public void initDialpadLocator(){
	mDialpadLocator = (CheckBoxPreference) findPreference("show_dialpad_locator");
	int enabled =Settings.System.getInt(mContext.getContentResolver(), "killprocess_show_dialpad_locator", 1);
	if(enabled==1){
	  mDialpadLocator.setChecked(true);
	  }else{
	  mDialpadLocator.setChecked(false);
	  }
	mDialpadLocator.setOnPreferenceChangeListener(this);
}
public void setDialpadLocator(Object newValue){
	if(newValue.toString() == "false"){
	Settings.System.putInt(mContext.getContentResolver(), "killprocess_show_dialpad_locator",0);
	}else{
	Settings.System.putInt(mContext.getContentResolver(), "killprocess_show_dialpad_locator",1);
	} 
}
public void initDisableVolume(){
	mDisableVolume = (CheckBoxPreference) findPreference("inc_volume_disable");
	int enabled =Settings.System.getInt(mContext.getContentResolver(), "killprocess_inc_volume_disable", 1);
	if(enabled==1){
	  mDisableVolume.setChecked(true);
	  }else{
	  mDisableVolume.setChecked(false);
	  }
	mDisableVolume.setOnPreferenceChangeListener(this);
}
public void setDisableVolume(Object newValue){
	if(newValue.toString() == "false"){
	Settings.System.putInt(mContext.getContentResolver(), "killprocess_inc_volume_disable",0);
	}else{
	Settings.System.putInt(mContext.getContentResolver(), "killprocess_inc_volume_disable",1);
	} 
}
public void initRecordOut(){
	mRecordOut = (CheckBoxPreference) findPreference("call_record_out");
	// Unlike most checkboxes here, recording defaults to 0, so a setting never written shows
	// unchecked: getInt returns 0, enabled==1 fails, and setChecked(false) runs.
	int enabled =Settings.System.getInt(mContext.getContentResolver(), "killprocess_call_record_out", 0);
	if(enabled==1){
	  mRecordOut.setChecked(true);
	  }else{
	  mRecordOut.setChecked(false);
	  }
	mRecordOut.setOnPreferenceChangeListener(this);
}
public void setRecordOut(Object newValue){
	if(newValue.toString() == "false"){
	Settings.System.putInt(mContext.getContentResolver(), "killprocess_call_record_out",0);
	}else{
	Settings.System.putInt(mContext.getContentResolver(), "killprocess_call_record_out",1);
	} 
}
public void initRecordIn(){
	mRecordIn = (CheckBoxPreference) findPreference("call_record_in");
	// Same default of 0 as outgoing recording, so both recording options start unchecked.
	int enabled =Settings.System.getInt(mContext.getContentResolver(), "killprocess_call_record_in", 0);
	if(enabled==1){
	  mRecordIn.setChecked(true);
	  }else{
	  mRecordIn.setChecked(false);
	  }
	mRecordIn.setOnPreferenceChangeListener(this);
}
public void setRecordIn(Object newValue){
	if(newValue.toString() == "false"){
	Settings.System.putInt(mContext.getContentResolver(), "killprocess_call_record_in",0);
	}else{
	Settings.System.putInt(mContext.getContentResolver(), "killprocess_call_record_in",1);
	} 
}
public void initCallDelay(){
	mCallDelay=(ListPreference)findPreference("call_delay");
	// Default 500 when absent; String.valueOf gives "500", which setValue selects only when one of
	// the list's entry values is exactly that string.
	int value =Settings.System.getInt(mContext.getContentResolver(), "killprocess_call_delay", 500);
	mCallDelay.setValue(String.valueOf(value));
    // getEntry returns the label for the current value, so the summary shows that label rather
    // than the raw number; if the stored number matches no entry value, getEntry gives null and
    // the summary is cleared.
    mCallDelay.setSummary(mCallDelay.getEntry());
    mCallDelay.setOnPreferenceChangeListener(this);
}
public void setCallDelay(Object newValue){
	// The list delivers its value as a String, which must parse as an int for Integer.valueOf,
	// otherwise an exception is thrown before anything is written.
	String value = (String)newValue;
	Settings.System.putInt(mContext.getContentResolver(), "killprocess_call_delay",Integer.valueOf(value));
	// The summary is set here because the list's own value changes only after this listener
	// returns true, so getEntry would still give the old label; findIndexOfValue maps a value such
	// as "500" to its position, and the same index picks the label from the entries, so the value
	// must be one the list offers.
	int index = mCallDelay.findIndexOfValue(value);
	mCallDelay.setSummary(mCallDelay.getEntries()[index]);
}
}
