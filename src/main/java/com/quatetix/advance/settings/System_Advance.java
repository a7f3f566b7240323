/*
 * Builds an advanced settings screen from an XML preference resource and keeps each option in step
 * with a Settings.System value. onCreate loads the resource, caches the application context and
 * runs a series of init methods; each one finds its preference by key and then either removes it
 * from the screen or loads its checked state or list value from Settings.System and registers this
 * fragment as its change listener. onPreferenceChange routes each change by preference key to a
 * matching set method. That method writes the new value back to Settings.System and, for some
 * options, updates a summary, sends a broadcast or runs a root shell command. The S4 and NOTE4
 * checks decide which options are removed.
 */
package com.quatetix.advance.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.provider.Settings;

import java.io.DataOutputStream;
import java.io.IOException;

public class System_Advance extends PreferenceFragment implements Preference.OnPreferenceChangeListener
{
  /**
   * Application context cached in onCreate; the init and set methods read and write
   * Settings.System through its content resolver, and broadcasts are sent through it.
   */
  private Context mContext;
  
  private CheckBoxPreference mWallpaperScroll;
  private CheckBoxPreference mLongPressKill;
  
  private CheckBoxPreference mTorch;
  /**
   * Held in a field because initTorch and setTorch remove this list from the screen and later add
   * it back; once it is removed, this reference is the only handle to it, since findPreference no
   * longer finds it.
   */
  private ListPreference mTorchTimeout;
  
  private ListPreference mLockScreenStyle;
  private ListPreference mSettingStyle;

  private CheckBoxPreference mWifiManager;

  private CheckBoxPreference m3dotMenu;
  
   private CheckBoxPreference mCenterTime;

  private CheckBoxPreference mDoubleClickOffScreen;

  private CheckBoxPreference mLockWeather;

  private CheckBoxPreference mLockWalkMate;

  private ListPreference mFlashLightLevel;


  private CheckBoxPreference mCRTScreen;
  
  private CheckBoxPreference mAutoBrightAdjst;
  
  /**
   * The field has the same name as its preference key; the Settings.System key it maps to is
   * lock_additional_weather.
   */
  private CheckBoxPreference LockScreenWeather;

  private CheckBoxPreference LockScreenSteps;

  private ListPreference mScreenMode;

  private EditTextPreference mKeyguardCarrierText;
  
  private CheckBoxPreference mIconShadow;

  private CheckBoxPreference mLockScreenLunar;
  
  private CheckBoxPreference mWeatherLunar;

  /**
   * The field has the same name as its preference key; it maps to the Settings.System key
   * killprocess_quick_unlock.
   */
  private CheckBoxPreference AutoUnlock;

  private ListPreference mNetworkLocation;

  private ListPreference mDoublePressHomeAction;
  private ListPreference mLongPressHomeAction;

  private ListPreference mLongPressMenuAction;
  private ListPreference mLongPressBackAction;
  
  /**
   * True when the build display id, read through SystemInfo.get with the key ro.build.display.id,
   * contains ".S4" anywhere in the text, and false otherwise. Most callers combine it with
   * NOTE4(), while initSettingStyle uses it alone to decide whether the list style option stays.
   */
  public Boolean S4(){
		String displayId=SystemInfo.get(mContext,"ro.build.display.id");
		if(displayId.indexOf(".S4")>=0){
			return true;
		}
		return false;
}
  // Every build is treated as a NOTE4 build.
  public Boolean NOTE4(){
	    return true;
}

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The resource must be loaded before the init calls, because each of them looks its preference
    // up with findPreference.
    addPreferencesFromResource(R.xml.system_settings_advance);
    // mContext must be set before the init calls, because nearly all of them read or write
    // Settings.System through its content resolver.
    mContext = getActivity().getApplicationContext();

    // Each init either removes its preference or loads the stored value and registers this
    // fragment as listener; only preferences that stay on screen with a listener feed
    // onPreferenceChange.
    initWallpaperScroll();
    initIconShadow();
    initLongPressKill();
    initTorch();
    initLockScreenStyle();
    initLockScreenLunar();
    initSettingStyle();
    initWifiManager();
    initScreenMode();
    initLocation();
    initLockScreenWeather();
    initLockScreenSteps();
    initAutoUnlock();
    initCRTScreen();
    initAutoBrightAdjst();
    initCenterTime();
    initDoubleClickOffScreen();
    initLockWeather();
    initLockWalkMate();
    initKeyguardCarrierText();
    init3dotMenu();
    initAirMessage();
    initFlashlightLevel();
    initWeatherLunar();
    initDoublePressHome();
    initLongPressHome();
    initLongPressMenu();
    initLongPressBack();
  }

  /**
   * Tests the key against each known preference key with separate if statements, so every test
   * runs, but keys are distinct and at most one setter fires per call. Preference keys and
   * Settings.System keys are not always the same: for example, widget_weather_lunar is stored as
   * aurora_weather_lunar, and CarrierText_Keyguard as killprocess_carrier_txt_keyguard.
   */
  public boolean onPreferenceChange(Preference preference, Object newValue)
  {
    String key = preference.getKey();
    if ("wallpaper_scroll".equals(key))
    {
      setWallpaperScroll(newValue);
    }
	if ("long_press_kill".equals(key))
    {
      setLongPressKill(newValue);
    }
	if ("lock_screen_torch".equals(key))
    {
      setTorch(newValue);
    }
	if ("lock_screen_torch_timeout".equals(key))
    {
      setTorchTimeout(newValue);
    }
	if ("lockscreen_effect".equals(key))
    {
      setLockScreenStyle(newValue);
    }
	if ("lockscreen_showlunar".equals(key))
    {
      setLockScreenLunar(newValue);
    }
	if("icon_shadow".equals(key)){
		setIconShadow(newValue);
	}
	if("listui".equals(key)){
		setSettingStyle(newValue);
	}
	if("WifiManager".equals(key)){
		setWifiManager(newValue);
	}
	if("ScreenMode".equals(key)){
		setScreenMode(newValue);
	}
	if("networklocation".equals(key)){
		setLocation(newValue);
	}
	if("AutoUnlock".equals(key)){
		setAutoUnlock(newValue);
	}
	if("LockScreenSteps".equals(key)){
		setLockScreenSteps(newValue);
	}
	if("LockScreenWeather".equals(key)){
		setLockScreenWeather(newValue);
	}
	if("CRTScreen".equals(key)){
		setCRTScreen(newValue);
	}
	if("AutoBrightAdjst".equals(key)){
		setAutoBrightAdjst(newValue);
	}
	if("CenterTime".equals(key)){
		setCenterTime(newValue);
	}
	if("DoubleClickOffScreen".equals(key)){
		setDoubleClickOffScreen(newValue);
	}
	if("LockWeather".equals(key)){
		setLockWeather(newValue);
	}
	if("LockWalkMate".equals(key)){
		setLockWalkMate(newValue);
	}
	if("CarrierText_Keyguard".equals(key)){
		 setKeyguardCarrierText(newValue);
	}
	if("3dot_menu".equals(key)){
		set3dotMenu(newValue);
	}
	if("status_bar_flashlight".equals(key)){
		setFlashlightLevel(newValue);
	}
	if("widget_weather_lunar".equals(key)){
		setWeatherLunar(newValue);
	}
	if("aurora_double_press_home".equals(key)){
		setDoublePressHome(newValue);
	}
	if("aurora_long_press_home".equals(key)){
		setLongPressHome(newValue);
	}
	if("aurora_long_press_menu".equals(key)){
		setLongPressMenu(newValue);
	}
	if("aurora_long_press_back".equals(key)){
		setLongPressBack(newValue);
	}
    // Returning true accepts the change, so the framework also updates the preference's own
    // checked state or list value after the setter has run.
    return true;
  }
  
  
	/**
	 * Reads aurora_long_press_menu and uses 5 when it is unset. It selects the entry whose value
	 * is that number as a string (5 becomes "5") and shows that entry's label as summary. If no
	 * entry value matches, getEntry returns null and no summary is shown.
	 */
	public void initLongPressMenu() {
		mLongPressMenuAction = (ListPreference) findPreference("aurora_long_press_menu");
		int action = Settings.System.getInt(mContext.getContentResolver(),"aurora_long_press_menu",
						5);
		mLongPressMenuAction.setValue(String.valueOf(action));
        mLongPressMenuAction.setSummary(mLongPressMenuAction.getEntry());
        mLongPressMenuAction.setOnPreferenceChangeListener(this);
    }

    /**
     * newValue is the selected entry value as a string. Integer.valueOf parses it for storage, so
     * a non-numeric value throws NumberFormatException before anything is written. The summary is
     * found by position: findIndexOfValue gives the entry index, or -1 for a value not among the
     * entries, in which case the array access throws after the setting has already been stored.
     */
    public void setLongPressMenu(Object newValue){
        String value = (String)newValue;
        Settings.System.putInt(mContext.getContentResolver(), "aurora_long_press_menu",Integer.valueOf(value));
        int index = mLongPressMenuAction.findIndexOfValue(value);
        mLongPressMenuAction.setSummary(mLongPressMenuAction.getEntries()[index]);
    }
    /**
     * Same loading steps as initLongPressMenu, with 102 as the value used when
     * aurora_long_press_back is unset.
     */
    public void initLongPressBack() {
		mLongPressBackAction = (ListPreference) findPreference("aurora_long_press_back");
		int action = Settings.System.getInt(mContext.getContentResolver(),"aurora_long_press_back",
						102);
		mLongPressBackAction.setValue(String.valueOf(action));
        mLongPressBackAction.setSummary(mLongPressBackAction.getEntry());
        mLongPressBackAction.setOnPreferenceChangeListener(this);
    }

    /**
     * Same store-then-relabel steps as setLongPressMenu, applied to aurora_long_press_back.
     */
    public void setLongPressBack(Object newValue){
        String value = (String)newValue;
        Settings.System.putInt(mContext.getContentResolver(), "aurora_long_press_back",Integer.valueOf(value));
        int index = mLongPressBackAction.findIndexOfValue(value);
        mLongPressBackAction.setSummary(mLongPressBackAction.getEntries()[index]);
    }
    

/**
 * Checked when aurora_weather_lunar is 1, which is also the value assumed when it is unset; any
 * other stored number shows unchecked.
 */
public void initWeatherLunar() {
		mWeatherLunar = (CheckBoxPreference) findPreference("widget_weather_lunar");
		if (Settings.System.getInt(mContext.getContentResolver(), "aurora_weather_lunar", 1) == 1) {
            this.mWeatherLunar.setChecked(true);
        } else {
            this.mWeatherLunar.setChecked(false);
        }
		
		this.mWeatherLunar.setOnPreferenceChangeListener(this);
    }
    
 /**
  * Writes aurora_weather_lunar, the key initWeatherLunar reads: 0 in the "false" branch and 1 in
  * the else branch.
  */
 public void setWeatherLunar(Object newValue){
    
    if(newValue.toString()=="false"){
        Settings.System.putInt(mContext.getContentResolver(), "aurora_weather_lunar",0);
    }else{
        Settings.System.putInt(mContext.getContentResolver(), "aurora_weather_lunar",1);
     }
    }
    
/**
 * Removes the flashlight level list unconditionally and attaches no listener. The field still
 * holds the preference, because setFlashlightLevel reads its entries for the summary.
 */
public void initFlashlightLevel()
{
	mFlashLightLevel = (ListPreference) findPreference("status_bar_flashlight");
	getPreferenceScreen().removePreference(mFlashLightLevel);

    
     }  
  	/**
  	 * Stores under aurora_statusbar_flashlight_level, which differs from the preference key
  	 * status_bar_flashlight, then relabels as setLongPressMenu does.
  	 */
  	public void setFlashlightLevel(Object newValue){
        String value = (String)newValue;
        Settings.System.putInt(mContext.getContentResolver(), "aurora_statusbar_flashlight_level",Integer.valueOf(value));
        int index = mFlashLightLevel.findIndexOfValue(value);
        mFlashLightLevel.setSummary(mFlashLightLevel.getEntries()[index]);
    }
   
	/**
	 * Same loading steps as initLongPressMenu, with 101 as the value used when
	 * aurora_double_press_home is unset.
	 */
	public void initDoublePressHome() {
		mDoublePressHomeAction = (ListPreference) findPreference("aurora_double_press_home");
		int action = Settings.System.getInt(mContext.getContentResolver(),"aurora_double_press_home",
						101);
		mDoublePressHomeAction.setValue(String.valueOf(action));
        mDoublePressHomeAction.setSummary(mDoublePressHomeAction.getEntry());
        mDoublePressHomeAction.setOnPreferenceChangeListener(this);
    }

    /**
     * Same store-then-relabel steps as setLongPressMenu, applied to aurora_double_press_home.
     */
    public void setDoublePressHome(Object newValue){
        String value = (String)newValue;
        Settings.System.putInt(mContext.getContentResolver(), "aurora_double_press_home",Integer.valueOf(value));
        int index = mDoublePressHomeAction.findIndexOfValue(value);
        mDoublePressHomeAction.setSummary(mDoublePressHomeAction.getEntries()[index]);
    }
  
  
	/**
	 * Same loading steps as initLongPressMenu, with 11 as the value used when
	 * aurora_long_press_home is unset.
	 */
	public void initLongPressHome() {
		mLongPressHomeAction = (ListPreference) findPreference("aurora_long_press_home");
		int action = Settings.System.getInt(mContext.getContentResolver(),"aurora_long_press_home",
						11);
		mLongPressHomeAction.setValue(String.valueOf(action));
        mLongPressHomeAction.setSummary(mLongPressHomeAction.getEntry());
        mLongPressHomeAction.setOnPreferenceChangeListener(this);
    }

    /**
     * Same store-then-relabel steps as setLongPressMenu, applied to aurora_long_press_home.
     */
    public void setLongPressHome(Object newValue){
        String value = (String)newValue;
        Settings.System.putInt(mContext.getContentResolver(), "aurora_long_press_home",Integer.valueOf(value));
        int index = mLongPressHomeAction.findIndexOfValue(value);
        mLongPressHomeAction.setSummary(mLongPressHomeAction.getEntries()[index]);
    }
    


  /**
   * Removes the AirMessage preference when S4() or NOTE4() is true. Since NOTE4() returns true,
   * that holds on every build. No field keeps this preference and it gets no listener.
   */
  public void initAirMessage(){		
		if(S4()||NOTE4()){
		getPreferenceScreen().removePreference(findPreference("AirMessage"));
		}
  }
  /**
   * The preference is looked up before the check so the removal has a reference. With NOTE4()
   * returning true, the removal branch is the one that runs.
   */
  public void init3dotMenu(){
    this.m3dotMenu = (CheckBoxPreference) findPreference("3dot_menu"); 
    if(S4()||NOTE4()){	
    getPreferenceScreen().removePreference(this.m3dotMenu);
    }else{	
    if (Settings.System.getInt(mContext.getContentResolver(), "killprocess_disable_menu_key", 0) == 1) {
            this.m3dotMenu.setChecked(true);
        } else {
            this.m3dotMenu.setChecked(false);
        }
    
    this.m3dotMenu.setOnPreferenceChangeListener(this);
    }
  }
  
  /**
   * Writes killprocess_disable_menu_key, the key init3dotMenu reads with default 0: 0 in the
   * "false" branch and 1 otherwise.
   */
  public void set3dotMenu(Object newValue){
    
    if(newValue.toString()=="false"){
        Settings.System.putInt(mContext.getContentResolver(), "killprocess_disable_menu_key", 0);
    }else{
        Settings.System.putInt(mContext.getContentResolver(), "killprocess_disable_menu_key", 1);
    }
    }
    
    /**
     * Fills the text field from killprocess_carrier_txt_keyguard. Settings.System.getString
     * returns null for a key that was never written, and that null is passed straight to setText.
     */
    public void initKeyguardCarrierText()
  {
    this.mKeyguardCarrierText = (EditTextPreference)findPreference("CarrierText_Keyguard");
    mKeyguardCarrierText.setText(Settings.System.getString(this.mContext.getContentResolver(), 
      "killprocess_carrier_txt_keyguard"));
    this.mKeyguardCarrierText.setOnPreferenceChangeListener(this);
  }
    /**
     * Stores the text first, then broadcasts it on the action shown. The intent carries showSpn
     * false, an empty spn, showPlmn true and the same text as plmn.
     */
    public void setKeyguardCarrierText(Object newValue){
    Settings.System.putString(this.mContext.getContentResolver(), "killprocess_carrier_txt_keyguard", newValue.toString());    
    Intent intent =  new Intent("aurora.SPN_STRINGS_UPDATED.Expanded.Keyguard");
		intent.putExtra("showSpn", false);
		intent.putExtra("spn","");
		intent.putExtra("showPlmn", true);
        intent.putExtra("plmn",newValue.toString());
        mContext.sendBroadcast(intent);
        }

  /**
   * Removes the preference unconditionally and attaches no listener.
   */
  public void initCRTScreen(){
    this.mCRTScreen = (CheckBoxPreference)findPreference("CRTScreen");
    getPreferenceScreen().removePreference(this.mCRTScreen);  
    	}	
  /**
   * Unlike the other toggles, this mapping is inverted: the "false" branch writes 1 to
   * killprocess_crtoffscreen and the else branch writes 0.
   */
  public void setCRTScreen(Object newValue){
    
    if(newValue.toString()=="false"){
        Settings.System.putInt(mContext.getContentResolver(), "killprocess_crtoffscreen", 1);
    }else{
        Settings.System.putInt(mContext.getContentResolver(), "killprocess_crtoffscreen", 0);
    }
    }
    
  /**
   * Removes the preference unconditionally and attaches no listener.
   */
  public void initAutoBrightAdjst(){
    this.mAutoBrightAdjst = (CheckBoxPreference)findPreference("AutoBrightAdjst");
    getPreferenceScreen().removePreference(this.mAutoBrightAdjst);        
  }
  /**
   * Writes killprocess_brightdetail: 0 in the "false" branch and 1 otherwise.
   */
  public void setAutoBrightAdjst(Object newValue){
    
    if(newValue.toString()=="false"){
        Settings.System.putInt(mContext.getContentResolver(), "killprocess_brightdetail", 0);
    }else{
        Settings.System.putInt(mContext.getContentResolver(), "killprocess_brightdetail", 1);
    }
    }
    
  /**
   * Removes the preference unconditionally and attaches no listener.
   */
  public void initCenterTime(){
    this.mCenterTime = (CheckBoxPreference)findPreference("CenterTime");
	getPreferenceScreen().removePreference(this.mCenterTime);    
  }
  /**
   * Writes killprocess_timeposition: 0 in the "false" branch and 1 otherwise.
   */
  public void setCenterTime(Object newValue){
    
    if(newValue.toString()=="false"){
        Settings.System.putInt(mContext.getContentResolver(), "killprocess_timeposition", 0);
    }else{
        Settings.System.putInt(mContext.getContentResolver(), "killprocess_timeposition", 1);
    }
    }
  
   /**
    * Checked when killprocess_doubletapsleep is 1, which is also the value assumed when it is
    * unset, so a fresh device shows this option on.
    */
   public void initDoubleClickOffScreen(){
    this.mDoubleClickOffScreen = (CheckBoxPreference)findPreference("DoubleClickOffScreen");
    if (Settings.System.getInt(mContext.getContentResolver(), "killprocess_doubletapsleep" , 1)== 1){
    	this.mDoubleClickOffScreen.setChecked(true);
    }else{
    	this.mDoubleClickOffScreen.setChecked(false);
    }

	this.mDoubleClickOffScreen.setOnPreferenceChangeListener(this);   
  }
  /**
   * Writes killprocess_doubletapsleep, the key initDoubleClickOffScreen reads: 0 in the "false"
   * branch and 1 otherwise.
   */
  public void setDoubleClickOffScreen(Object newValue){
    
    if(newValue.toString()=="false"){
        Settings.System.putInt(mContext.getContentResolver(), "killprocess_doubletapsleep", 0);
    }else{
        Settings.System.putInt(mContext.getContentResolver(), "killprocess_doubletapsleep", 1);
    }
    }
  
  /**
   * Same S4()/NOTE4() check as init3dotMenu; with NOTE4() returning true, the preference is
   * removed.
   */
  public void initLockWeather(){
    this.mLockWeather = (CheckBoxPreference)findPreference("LockWeather");
    if(S4()||NOTE4()){	
    getPreferenceScreen().removePreference(this.mLockWeather);
    }else{	
    if (Settings.System.getInt(mContext.getContentResolver(), "weather_cover" , 0)== 1){
    	this.mLockWeather.setChecked(true);
    }else{
    	this.mLockWeather.setChecked(false);
    }
    this.mLockWeather.setOnPreferenceChangeListener(this);
    }
        
  }
  /**
   * Each branch stores weather_cover and then broadcasts the weather data action with START equal
   * to the stored number, 0 or 1, plus fixed PACKAGE and CP extras. The two branches differ only
   * in that number.
   */
  public void setLockWeather(Object newValue){
    
    if(newValue.toString()=="false"){
        Settings.System.putInt(mContext.getContentResolver(), "weather_cover", 0);
        Intent accuweather = new Intent("com.sec.android.widgetapp.ap.accuweatherdaemon.action.CURRENT_LOCATION_WEATHER_DATA");
          accuweather.putExtra("START", 0);
          accuweather.putExtra("PACKAGE", "com.sec.android.sviewcover");
          accuweather.putExtra("CP", "Accuweather");
          mContext.sendBroadcast(accuweather);
    }else{
        Settings.System.putInt(mContext.getContentResolver(), "weather_cover", 1);
        Intent accuweather = new Intent("com.sec.android.widgetapp.ap.accuweatherdaemon.action.CURRENT_LOCATION_WEATHER_DATA");
          accuweather.putExtra("START", 1);
          accuweather.putExtra("PACKAGE", "com.sec.android.sviewcover");
          accuweather.putExtra("CP", "Accuweather");
          mContext.sendBroadcast(accuweather);
     }
    }
  
  /**
   * Same S4()/NOTE4() check as initLockWeather, so this preference is removed too.
   */
  public void initLockWalkMate(){
    this.mLockWalkMate = (CheckBoxPreference)findPreference("LockWalkMate");
    if(S4()||NOTE4()){	
    getPreferenceScreen().removePreference(this.mLockWalkMate);
  }else{
    if (Settings.System.getInt(mContext.getContentResolver(), "walk_mate" , 0)== 1){
    	this.mLockWalkMate.setChecked(true);
    }else{
    	this.mLockWalkMate.setChecked(false);
    }
    this.mLockWalkMate.setOnPreferenceChangeListener(this);
  }
    
    
  }
  /**
   * Each branch stores walk_mate and then broadcasts the cover intent with type WALKMATE and a
   * visibility flag matching the stored value: false with 0, true with 1.
   */
  public void setLockWalkMate(Object newValue){
    
    if(newValue.toString()=="false"){
        Settings.System.putInt(mContext.getContentResolver(), "walk_mate", 0);
        Intent shealth = new Intent("com.sec.android.app.shealth.COVER");
          shealth.putExtra("visibility", false);
          shealth.putExtra("type", "WALKMATE");
          mContext.sendBroadcast(shealth);
    }else{
        Settings.System.putInt(mContext.getContentResolver(), "walk_mate", 1);
        Intent shealth = new Intent("com.sec.android.app.shealth.COVER");
          shealth.putExtra("visibility", true);
          shealth.putExtra("type", "WALKMATE");
          mContext.sendBroadcast(shealth);
     }
    }
    
   /**
    * Checked when killprocess_quick_unlock is 1, which is also the value assumed when it is unset.
    * No model check applies, so this option stays on every build.
    */
   public void initAutoUnlock(){
     this.AutoUnlock = (CheckBoxPreference)findPreference("AutoUnlock");
     if (Settings.System.getInt(this.mContext.getContentResolver(), "killprocess_quick_unlock" , 1)== 1){
    	this.AutoUnlock.setChecked(true);
     }else{
    	this.AutoUnlock.setChecked(false);
     }

	this.AutoUnlock.setOnPreferenceChangeListener(this);
     
  }
  /**
   * Writes killprocess_quick_unlock: 0 in the "false" branch and 1 otherwise.
   */
  public void setAutoUnlock(Object newValue){
    
    if(newValue.toString()=="false"){
        Settings.System.putInt(mContext.getContentResolver(), "killprocess_quick_unlock", 0);
    }else{
        Settings.System.putInt(mContext.getContentResolver(), "killprocess_quick_unlock", 1);
    }
    }
    
  /**
   * Same S4()/NOTE4() check as initLockWeather, so this preference is removed.
   */
  public void initLockScreenSteps(){
    this.LockScreenSteps = (CheckBoxPreference)findPreference("LockScreenSteps");
    if(S4()||NOTE4()){	
    getPreferenceScreen().removePreference(this.LockScreenSteps);  
  }else{
    if (Settings.System.getInt(mContext.getContentResolver(), "lock_additional_steps" , 1)== 1){
    	this.LockScreenSteps.setChecked(true);
    }else{
    	this.LockScreenSteps.setChecked(false);
    }
    this.LockScreenSteps.setOnPreferenceChangeListener(this);
  }
    
    
  }
  /**
   * Writes lock_additional_steps: 0 in the "false" branch and 1 otherwise.
   */
  public void setLockScreenSteps(Object newValue){
    
    if(newValue.toString()=="false"){
        Settings.System.putInt(mContext.getContentResolver(), "lock_additional_steps", 0);
    }else{
        Settings.System.putInt(mContext.getContentResolver(), "lock_additional_steps", 1);
    }
    }
    
  /**
   * Same S4()/NOTE4() check as initLockWeather, so this preference is removed.
   */
  public void initLockScreenWeather(){
    this.LockScreenWeather = (CheckBoxPreference)findPreference("LockScreenWeather");
    if(S4()||NOTE4()){	
    getPreferenceScreen().removePreference(this.LockScreenWeather);
    }else{	
    if (Settings.System.getInt(mContext.getContentResolver(), "lock_additional_weather" , 1)== 1){
    	this.LockScreenWeather.setChecked(true);
    }else{
    	this.LockScreenWeather.setChecked(false);
    }
    this.LockScreenWeather.setOnPreferenceChangeListener(this);
    }
        
  } 
  /**
   * Writes lock_additional_weather: 0 in the "false" branch and 1 otherwise.
   */
  public void setLockScreenWeather(Object newValue){
    
    if(newValue.toString()=="false"){
        Settings.System.putInt(mContext.getContentResolver(), "lock_additional_weather", 0);
    }else{
        Settings.System.putInt(mContext.getContentResolver(), "lock_additional_weather", 1);
    }
    } 
  
  /**
   * Depends on NOTE4() alone, not S4(). Since NOTE4() returns true, the network location list is
   * removed.
   */
  public void initLocation(){
		mNetworkLocation = (ListPreference) findPreference("networklocation");
		if(NOTE4()){
		getPreferenceScreen().removePreference(mNetworkLocation);
		}else{
			int state = Settings.System.getInt(mContext.getContentResolver(), "killprocess_location_engine" , 0);
			this.mNetworkLocation.setValue(String.valueOf(state));
         	 this.mNetworkLocation.setSummary(this.mNetworkLocation.getEntry());
			this.mNetworkLocation.setOnPreferenceChangeListener(this);
		}
    }
    
  /**
   * Stores the parsed value in killprocess_location_engine, then relabels as setLongPressMenu
   * does, with the same requirement that the value be one of the list's entry values.
   */
  public void setLocation(Object newValue){
         String value = (String)newValue;
         Settings.System.putInt(mContext.getContentResolver(), "killprocess_location_engine", Integer.valueOf(value));
         int index = mNetworkLocation.findIndexOfValue(value);
         mNetworkLocation.setSummary(mNetworkLocation.getEntries()[index]);
        
    }
    
    // Runs the command through su and returns its exit code, or -1 on failure.
    public static int execRootCmdSilent(String cmd) {
		// Stays -1 if any step below throws, for example when su cannot be started.
		int result = -1;
		DataOutputStream dos = null;

		try {
			// Starts a shell through su; the command is fed to its standard input rather than
			// passed as an argument.
			Process p = Runtime.getRuntime().exec("su");
			dos = new DataOutputStream(p.getOutputStream());

			// The newline submits the command. The exit line that follows ends the shell, so
			// waitFor can return.
			dos.writeBytes(cmd + "\n");
			dos.flush();
			dos.writeBytes("exit\n");
			dos.flush();
			// Blocks the caller until the su process ends. With a bare exit, its exit value is the
			// status of the last command the shell ran.
			p.waitFor();
			result = p.exitValue();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// dos is null only if exec threw before the stream was wrapped. Closing it also closes
			// the process's standard input.
			if (dos != null) {
				try {
					dos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}
    
     /**
      * Removes the preference unconditionally and attaches no listener; the field keeps the
      * reference that setScreenMode uses for its entries.
      */
     public void initScreenMode(){
             mScreenMode = (ListPreference) findPreference("ScreenMode");
             getPreferenceScreen().removePreference(mScreenMode);
     }
     /**
      * Stores the parsed value and relabels. It then chooses the sysfs write by the entry's
      * position in the list, not by its value. The return value of execRootCmdSilent is not used,
      * and the setting is stored before the command runs.
      */
     public void setScreenMode(Object newValue){
           String value = (String)newValue;
           Settings.System.putInt(mContext.getContentResolver(), "KillProcess_ScreenMode", Integer.valueOf(value));
           int index = mScreenMode.findIndexOfValue(value);
           mScreenMode.setSummary(mScreenMode.getEntries()[index]);
          // Positions 0, 1 and 2 write "0", "1" and "2" to the accessibility file through a root
          // shell; for example, choosing the second entry gives index 1 and writes "1". Any other
          // position writes nothing.
          if(index == 0)
		{
		 execRootCmdSilent("echo \"0\" > /sys/devices/virtual/mdnie/mdnie/accessibility");
		}
	  if(index == 1)
		{
		 execRootCmdSilent("echo \"1\" > /sys/devices/virtual/mdnie/mdnie/accessibility");
		}
	  if(index == 2)
		{
		 execRootCmdSilent("echo \"2\" > /sys/devices/virtual/mdnie/mdnie/accessibility");
		}
     }
     /**
      * The only init here that checks for null before removing. The option is removed whenever the
      * resource defines it.
      */
     public void initWifiManager(){
             this.mWifiManager = (CheckBoxPreference)findPreference("WifiManager");
             if(this.mWifiManager  != null){
             getPreferenceScreen().removePreference(this.mWifiManager);
             }
             }
    /**
     * Writes KillProcess_Wifi_Optimize, with that exact capitalisation: 0 in the "false" branch
     * and 1 otherwise.
     */
    public void setWifiManager(Object newValue){
    
    if(newValue.toString()=="false"){
        Settings.System.putInt(mContext.getContentResolver(), "KillProcess_Wifi_Optimize", 0);
    }else{
        Settings.System.putInt(mContext.getContentResolver(), "KillProcess_Wifi_Optimize", 1);
    }
    }
  /**
   * Kept only when S4() is true, meaning the display id contains ".S4". It then shows the stored
   * settings_listui value, defaulting to 0, as both selection and summary.
   */
  public void initSettingStyle(){
    
    this.mSettingStyle = (ListPreference) findPreference("listui");
	if(!S4()){
    getPreferenceScreen().removePreference(mSettingStyle);
   }else{
    int state = Settings.System.getInt(mContext.getContentResolver(), "settings_listui" , 0);
    this.mSettingStyle.setValue(String.valueOf(state));
          this.mSettingStyle.setSummary(this.mSettingStyle.getEntry());
          this.mSettingStyle.setOnPreferenceChangeListener(this);
    }
  }
  /**
   * Stores the parsed value in settings_listui, then relabels by entry position as
   * setLongPressMenu does.
   */
  public void setSettingStyle(Object newValue){
    String value = (String)newValue;
    Settings.System.putInt(mContext.getContentResolver(), "settings_listui", Integer.valueOf(value));
    int index = mSettingStyle.findIndexOfValue(value);
    mSettingStyle.setSummary(mSettingStyle.getEntries()[index]);
  }
  
  /**
   * Depends on NOTE4() alone; since NOTE4() returns true, the preference is removed.
   */
  public void initIconShadow(){
       
       this.mIconShadow = (CheckBoxPreference)findPreference("icon_shadow");
       if(NOTE4()){
       getPreferenceScreen().removePreference(mIconShadow);
       }else{
	if (Settings.System.getInt(mContext.getContentResolver(), "killprocess_icon_shadow" , 0)== 1){
    	this.mIconShadow.setChecked(true);
        }else{
    	this.mIconShadow.setChecked(false);
     }
	this.mIconShadow.setOnPreferenceChangeListener(this);
          
    	}
    }
    
  /**
   * Writes killprocess_icon_shadow: 0 in the "false" branch and 1 otherwise.
   */
  public void setIconShadow(Object newValue){
    
    if(newValue.toString()=="false"){
        Settings.System.putInt(mContext.getContentResolver(), "killprocess_icon_shadow", 0);
    }else{
        Settings.System.putInt(mContext.getContentResolver(), "killprocess_icon_shadow", 1);
    }
    }
    
   /**
    * Checked only when killprocess_lockscreen_showlunar is 1. Unset counts as 0, so a fresh device
    * shows it unchecked. No model check applies.
    */
   public void initLockScreenLunar(){
     this.mLockScreenLunar = (CheckBoxPreference)findPreference("lockscreen_showlunar");
     if (Settings.System.getInt(this.mContext.getContentResolver(), "killprocess_lockscreen_showlunar" , 0)== 1){
    	this.mLockScreenLunar.setChecked(true);
     }else{
    	this.mLockScreenLunar.setChecked(false);
     }

	this.mLockScreenLunar.setOnPreferenceChangeListener(this);
     
  }
  /**
   * Writes killprocess_lockscreen_showlunar, the key initLockScreenLunar reads: 0 in the "false"
   * branch and 1 otherwise.
   */
  public void setLockScreenLunar(Object newValue){
    
    if(newValue.toString()=="false"){
        Settings.System.putInt(mContext.getContentResolver(), "killprocess_lockscreen_showlunar", 0);
    }else{
        Settings.System.putInt(mContext.getContentResolver(), "killprocess_lockscreen_showlunar", 1);
    }
    }
	/**
	 * Removes the preference unconditionally and attaches no listener.
	 */
	public void initWallpaperScroll(){
		this.mWallpaperScroll = (CheckBoxPreference) findPreference("wallpaper_scroll");
		getPreferenceScreen().removePreference(mWallpaperScroll);
	}
	/**
	 * Writes killprocess_wallpaper_scroll: 0 in the "false" branch and 1 otherwise.
	 */
	public void setWallpaperScroll(Object newValue){
		if(newValue.toString()=="false"){
			Settings.System.putInt(mContext.getContentResolver(), "killprocess_wallpaper_scroll", 0);
		}else{
			Settings.System.putInt(mContext.getContentResolver(), "killprocess_wallpaper_scroll", 1);
		}
	}
	
	/**
	 * Removes the preference unconditionally and attaches no listener. The settings key it maps to
	 * is the same string as its preference key.
	 */
	public void initLongPressKill(){
		this.mLongPressKill = (CheckBoxPreference) findPreference("long_press_kill");
		getPreferenceScreen().removePreference(mLongPressKill);
	}
	/**
	 * Writes long_press_kill: 0 in the "false" branch and 1 otherwise.
	 */
	public void setLongPressKill(Object newValue){
		if(newValue.toString()=="false"){
			Settings.System.putInt(mContext.getContentResolver(), "long_press_kill", 0);
		}else{
			Settings.System.putInt(mContext.getContentResolver(), "long_press_kill", 1);
		}
	}
	/**
	 * Manages two linked preferences: the timeout list is on screen only while torchlight_enable
	 * is 1. Both are looked up before any removal, because findPreference no longer finds a
	 * preference once it has been removed.
	 */
	public void initTorch() {
		mTorch = (CheckBoxPreference) findPreference("lock_screen_torch");

		mTorchTimeout = (ListPreference) findPreference("lock_screen_torch_timeout");

		// An unset switch counts as 0, so on a fresh device the torch shows unchecked and the
		// timeout list is removed.
		int torchSwitch = Settings.System.getInt(mContext.getContentResolver(), "torchlight_enable", 0);

		if (torchSwitch == 1) {
			mTorch.setChecked(true);
			getPreferenceScreen().addPreference(mTorchTimeout);
			// An unset timeout uses 3 * 5 * 1000 = 15000, which is selected as the string "15000".
			// If no entry has that value, getEntry returns null and no summary is shown.
			int timeout = Settings.System.getInt(mContext.getContentResolver(), "torchlight_timeout",
					3 * 5 * 1000);
			mTorchTimeout.setValue(String.valueOf(timeout));
			mTorchTimeout.setSummary(mTorchTimeout.getEntry());
		} else {
			mTorch.setChecked(false);
			getPreferenceScreen().removePreference(mTorchTimeout);
		}

		// Listeners are attached to both preferences even when the timeout list is off screen, so
		// the list reports changes once setTorch adds it back.
		mTorch.setOnPreferenceChangeListener(this);
		mTorchTimeout.setOnPreferenceChangeListener(this);
	}
	
	/**
	 * Keeps the screen in step with the toggle. The "false" branch removes the timeout list; the
	 * other branch adds it back and reloads the stored timeout (15000 when unset), so its
	 * selection and summary match torchlight_timeout.
	 */
	public void setTorch(Object newValue){
		if(newValue.toString()=="false"){
			Settings.System.putInt(mContext.getContentResolver(), "torchlight_enable", 0);
			getPreferenceScreen().removePreference(mTorchTimeout);
		}else{
			Settings.System.putInt(mContext.getContentResolver(), "torchlight_enable", 1);
			getPreferenceScreen().addPreference(mTorchTimeout);
			int timeout = Settings.System.getInt(mContext.getContentResolver(), "torchlight_timeout",
					3 * 5 * 1000);
			mTorchTimeout.setValue(String.valueOf(timeout));
			mTorchTimeout.setSummary(mTorchTimeout.getEntry());
		}
	}
	/**
	 * Stores the parsed timeout in torchlight_timeout, then relabels by entry position. As in
	 * setLongPressMenu, a value not among the entries makes the lookup throw after storing.
	 */
	public void setTorchTimeout(Object newValue){
		String value = (String) newValue;
		Settings.System.putInt(mContext.getContentResolver(), "torchlight_timeout", Integer.valueOf(value));
		int index = mTorchTimeout.findIndexOfValue(value);
		mTorchTimeout.setSummary(mTorchTimeout.getEntries()[index]);
		
	}
	/**
	 * Removes the preference unconditionally and attaches no listener.
	 */
	public void initLockScreenStyle(){
		this.mLockScreenStyle = (ListPreference) findPreference("lockscreen_effect");
		getPreferenceScreen().removePreference(mLockScreenStyle);
	}
	/**
	 * Writes lockscreen_ripple_effect, a key that differs from the preference key
	 * lockscreen_effect, then relabels by entry position.
	 */
	public void setLockScreenStyle(Object newValue){
		String value = (String) newValue;
		Settings.System.putInt(mContext.getContentResolver(), "lockscreen_ripple_effect", Integer.valueOf(value));
		int index = mLockScreenStyle.findIndexOfValue(value);
		mLockScreenStyle.setSummary(mLockScreenStyle.getEntries()[index]);
	}
	
}
