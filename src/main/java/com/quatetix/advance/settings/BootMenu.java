/*
 * Shows a screen of checkboxes, each tied to an integer in Settings.System under a
 * killprocess_power_menu_ name. onCreate inflates the screen from XML, then runs one init method
 * per checkbox: it finds the checkbox, checks it only when the stored value is 1, and registers
 * this fragment as the listener. When a box changes, onPreferenceChange matches the preference key
 * and calls the paired set method, which writes 0 or 1 back under the same setting name its init
 * method reads. Each preference key and setting name is spelled out in more than one place, so a
 * rename must touch every copy.
 */
package com.quatetix.advance.settings;

import android.content.Context;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.provider.Settings;

public class BootMenu extends PreferenceFragment implements
    Preference.OnPreferenceChangeListener {

/**
 * Each checkbox field is filled by its init method from findPreference, so every key looked up
 * here must exist in system_boot_menu or the following setChecked call has no object to act on.
 */
private CheckBoxPreference mPowerOff;
private CheckBoxPreference mAirPlane;
private CheckBoxPreference mRestart;
private CheckBoxPreference mScreenShot;
private CheckBoxPreference mTorch;
private CheckBoxPreference mRingMode;
private CheckBoxPreference mData;
private CheckBoxPreference mEmergency;
private CheckBoxPreference mRecord;
/**
 * Application context taken in onCreate; every init and set method gets its content resolver from
 * it, so it must be assigned before any of them runs.
 */
private Context mContext;

/**
 * S4 and NOTE3 both return false, so initEmergency always takes its else branch and keeps the
 * emergency checkbox on screen.
 */
public Boolean S4() {
return false;
}

public Boolean NOTE3() {
return false;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    // The XML must be added before the init calls because each one looks its checkbox up with
    // findPreference; the init calls can run in any order among themselves, since each touches
    // only its own key and setting.
    super.onCreate(savedInstanceState);
    addPreferencesFromResource(R.xml.system_boot_menu);
    mContext = getActivity().getApplicationContext();
    initPower();
    initAirplane();
    initRestart();
    initScreenShot();
    initTorch();
    initMode();
    initDataSwitch();
    initEmergency();
    initRecord();
}
@Override
public boolean onPreferenceChange(Preference preference, Object newValue) {
    final String key = preference.getKey();
    if("menu_power".equals(key)){
    setPower(newValue);
    }
    if("menu_airplane".equals(key)){
    setAirplane(newValue);
    }
    if("menu_restart".equals(key)){
    setRestart(newValue);
    }
    if("menu_screenshot".equals(key)){
    setScreenShot(newValue);
    }
    if("menu_torch".equals(key)){
    setTorch(newValue);
    }
    if("menu_mode".equals(key)){
    setMode(newValue);
    }
    if("menu_data".equals(key)){
    setDataSwitch(newValue);
    }
    if("menu_emergency".equals(key)){
    setEmergency(newValue);
    }
    if("menu_record".equals(key)){
    setRecord(newValue);
    }
    return true;
}
public void initEmergency(){
mEmergency = (CheckBoxPreference) findPreference("menu_emergency");
// When this condition holds, the checkbox is removed and no listener is attached, so no change
// from it ever reaches setEmergency.
if(S4() || NOTE3()){getPreferenceScreen().removePreference(mEmergency);}else{
// Default 1 means a setting never written shows as checked: getInt returns 1, enabled==1 holds,
// and setChecked(true) runs. Any other stored value, such as 0 or 2, leaves the box unchecked.
int enabled =Settings.System.getInt(mContext.getContentResolver(), "killprocess_power_menu_emergency", 1);
if(enabled==1){
  mEmergency.setChecked(true);
  }else{
  mEmergency.setChecked(false);
  }
mEmergency.setOnPreferenceChangeListener(this);
}
}
/**
 * Writes 0 or 1 under the same setting name initEmergency reads, choosing by the text of newValue;
 * the value comes from a CheckBoxPreference change, so toString is called on a Boolean.
 */
public void setEmergency(Object newValue){
if(newValue.toString() == "false"){
Settings.System.putInt(mContext.getContentResolver(), "killprocess_power_menu_emergency",0);
}else{
Settings.System.putInt(mContext.getContentResolver(), "killprocess_power_menu_emergency",1);
} 
}
public void initDataSwitch(){
mData = (CheckBoxPreference) findPreference("menu_data");
// Same default-to-checked rule as the other init methods: an absent setting reads as 1.
int enabled =Settings.System.getInt(mContext.getContentResolver(), "killprocess_power_menu_data", 1);
if(enabled==1){
  mData.setChecked(true);
  }else{
  mData.setChecked(false);
  }
mData.setOnPreferenceChangeListener(this);
}
public void setDataSwitch(Object newValue){
if(newValue.toString() == "false"){
Settings.System.putInt(mContext.getContentResolver(), "killprocess_power_menu_data",0);
}else{
Settings.System.putInt(mContext.getContentResolver(), "killprocess_power_menu_data",1);
} 
}
public void initMode(){
mRingMode = (CheckBoxPreference) findPreference("menu_mode");
int enabled =Settings.System.getInt(mContext.getContentResolver(), "killprocess_power_menu_mode", 1);
if(enabled==1){
  mRingMode.setChecked(true);
  }else{
  mRingMode.setChecked(false);
  }
mRingMode.setOnPreferenceChangeListener(this);
}
public void setMode(Object newValue){
if(newValue.toString() == "false"){
Settings.System.putInt(mContext.getContentResolver(), "killprocess_power_menu_mode",0);
}else{
Settings.System.putInt(mContext.getContentResolver(), "killprocess_power_menu_mode",1);
} 
}
/**
 * The preference key is menu_torch while the stored setting is killprocess_power_menu_flashlight;
 * initTorch and setTorch must keep using the same setting name.
 */
public void initTorch(){
mTorch = (CheckBoxPreference) findPreference("menu_torch");
int enabled =Settings.System.getInt(mContext.getContentResolver(), "killprocess_power_menu_flashlight", 1);
if(enabled==1){
  mTorch.setChecked(true);
  }else{
  mTorch.setChecked(false);
  }
mTorch.setOnPreferenceChangeListener(this);
}
public void setTorch(Object newValue){
if(newValue.toString() == "false"){
Settings.System.putInt(mContext.getContentResolver(), "killprocess_power_menu_flashlight",0);
}else{
Settings.System.putInt(mContext.getContentResolver(), "killprocess_power_menu_flashlight",1);
} 
}
/**
 * The preference key is menu_record while the stored setting is
 * killprocess_power_menu_screenrecord, so the two names differ and must stay paired with
 * setRecord.
 */
public void initRecord(){
mRecord = (CheckBoxPreference) findPreference("menu_record");
int enabled =Settings.System.getInt(mContext.getContentResolver(), "killprocess_power_menu_screenrecord", 1);
if(enabled==1){
  mRecord.setChecked(true);
  }else{
  mRecord.setChecked(false);
  }
mRecord.setOnPreferenceChangeListener(this);
}
public void setRecord(Object newValue){
if(newValue.toString() == "false"){
Settings.System.putInt(mContext.getContentResolver(), "killprocess_power_menu_screenrecord",0);
}else{
Settings.System.putInt(mContext.getContentResolver(), "killprocess_power_menu_screenrecord",1);
} 
}

public void initScreenShot(){
mScreenShot = (CheckBoxPreference) findPreference("menu_screenshot");
int enabled =Settings.System.getInt(mContext.getContentResolver(), "killprocess_power_menu_screenshot", 1);
if(enabled==1){
  mScreenShot.setChecked(true);
  }else{
  mScreenShot.setChecked(false);
  }
mScreenShot.setOnPreferenceChangeListener(this);
}
public void setScreenShot(Object newValue){
if(newValue.toString() == "false"){
Settings.System.putInt(mContext.getContentResolver(), "killprocess_power_menu_screenshot",0);
}else{
Settings.System.putInt(mContext.getContentResolver(), "killprocess_power_menu_screenshot",1);
} 
}
public void initRestart(){
mRestart = (CheckBoxPreference) findPreference("menu_restart");
int enabled =Settings.System.getInt(mContext.getContentResolver(), "killprocess_power_menu_restart", 1);
if(enabled==1){
  mRestart.setChecked(true);
  }else{
  mRestart.setChecked(false);
  }
mRestart.setOnPreferenceChangeListener(this);
}
public void setRestart(Object newValue){
if(newValue.toString() == "false"){
Settings.System.putInt(mContext.getContentResolver(), "killprocess_power_menu_restart",0);
}else{
Settings.System.putInt(mContext.getContentResolver(), "killprocess_power_menu_restart",1);
} 
}
public void initAirplane(){
mAirPlane = (CheckBoxPreference) findPreference("menu_airplane");
int enabled =Settings.System.getInt(mContext.getContentResolver(), "killprocess_power_menu_airplane", 1);
if(enabled==1){
  mAirPlane.setChecked(true);
  }else{
  mAirPlane.setChecked(false);
  }
mAirPlane.setOnPreferenceChangeListener(this);
}
public void setAirplane(Object newValue){
if(newValue.toString() == "false"){
Settings.System.putInt(mContext.getContentResolver(), "killprocess_power_menu_airplane",0);
}else{
Settings.System.putInt(mContext.getContentResolver(), "killprocess_power_menu_airplane",1);
} 
}
public void initPower(){
mPowerOff = (CheckBoxPreference) findPreference("menu_power");
// As with every checkbox here, a missing setting reads as 1, so the power item starts checked on a
// fresh device.
int enabled =Settings.System.getInt(mContext.getContentResolver(), "killprocess_power_menu_power", 1);
if(enabled==1){
  mPowerOff.setChecked(true);
  }else{
  mPowerOff.setChecked(false);
  }
mPowerOff.setOnPreferenceChangeListener(this);
}
public void setPower(Object newValue){
// Writes 0 or 1 under killprocess_power_menu_power, the same name initPower reads.
if(newValue.toString() == "false"){
Settings.System.putInt(mContext.getContentResolver(), "killprocess_power_menu_power",0);
}else{
Settings.System.putInt(mContext.getContentResolver(), "killprocess_power_menu_power",1);
} 
}
}
