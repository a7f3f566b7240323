/*
 * Fragment that edits the status bar quick-launch settings stored in Settings.System. At creation
 * it inflates the preference screen, reads the current system values into the count list, the text
 * and add-button checkboxes and the two colour pickers, and registers itself as the change
 * listener on each. Every user change then comes back through onPreferenceChange, which writes the
 * new value back to Settings.System and updates the summary where one is shown. mContext is shared
 * by all init and set methods, so it must be set before any of them runs.
 */
package com.quatetix.advance.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.provider.Settings;

import net.margaritov.preference.colorpicker.ColorPickerPreference;

public class StatussBarAppListSettings extends PreferenceFragment implements Preference.OnPreferenceChangeListener {

    private Context mContext;

    private ListPreference mAppCount;
    private CheckBoxPreference mAppText;
    private ColorPickerPreference mAppBackgroundColor;
    private ColorPickerPreference mAppTextColor;
    private CheckBoxPreference mAddButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen has to be inflated first, because every init method that follows looks its
        // preference up with findPreference.
        addPreferencesFromResource(R.xml.statusbar_app_settings);
        // Assigned before the init calls because each of them reaches Settings.System through this
        // context's content resolver.
        mContext = getActivity().getApplicationContext();
        initAppCount();
        initAppText();
        initAddButton();
        initAppTextColor();
        initAppBackgroundColor();
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        final String key = preference.getKey();

        // These keys are the same ones the init methods pass to findPreference. Each branch is
        // checked separately, and only the branch whose key matches does any work.
        if ("AppColumn".equals(key)) {
            setAppCount(newValue);
        }
        if("AppText".equals(key)){
            setAppText(newValue);
        }
        if ("AddButton".equals(key)) {
            setAddButton(newValue);
        }
        if ("AppTextColor".equals(key)) {
            // The colour picker's new value is turned into an int through its string form, for
            // example "-1" gives -1. The same int then sets both the ARGB summary and the system
            // setting.
            preference.setSummary(ColorPickerPreference.convertToARGB(
                    Integer.valueOf(String.valueOf(newValue))));
            Settings.System.putInt(mContext.getContentResolver(),
                    "quick_launch_text_color", Integer.valueOf(String.valueOf(newValue)));
        }
        if ("AppBackgroundColor".equals(key)) {
            preference.setSummary(ColorPickerPreference.convertToARGB(
                    Integer.valueOf(String.valueOf(newValue))));
            Settings.System.putInt(mContext.getContentResolver(),
                    "quick_launch_background_color", Integer.valueOf(String.valueOf(newValue)));
        }
        // Returning true accepts the change, so the preference also keeps the new value itself.
        return true;
    }

    public void initAppTextColor(){
        // If the setting has never been written, the colour falls back to -1.
        int CurrentColor = Settings.System.getInt(mContext.getContentResolver(),
                "quick_launch_text_color", -1);
        mAppTextColor = (ColorPickerPreference) findPreference("AppTextColor");
        // Before the picker is shown, the system colour is copied into the fragment's
        // shared-preferences file under the picker's own key, so the value the picker stores
        // agrees with Settings.System. commit writes it synchronously.
        SharedPreferences settings = mContext.getSharedPreferences("com.quatetix.advance.settings_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("AppTextColor", CurrentColor);
        editor.commit();
        mAppTextColor.setSummary(ColorPickerPreference.convertToARGB(CurrentColor));
        mAppTextColor.setAlphaSliderEnabled(true);
        mAppTextColor.setHexValueEnabled(true);
        mAppTextColor.setDefaultValue(CurrentColor);
        mAppTextColor.setOnPreferenceChangeListener(this);
    }

    public void initAppBackgroundColor(){
        // Works the same way as initAppTextColor, but for the background colour key.
        int CurrentColor = Settings.System.getInt(mContext.getContentResolver(),
                "quick_launch_background_color", -1);
        mAppBackgroundColor = (ColorPickerPreference) findPreference("AppBackgroundColor");
        SharedPreferences settings = mContext.getSharedPreferences("com.quatetix.advance.settings_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("AppBackgroundColor", CurrentColor);
        editor.commit();
        mAppBackgroundColor.setSummary(ColorPickerPreference.convertToARGB(CurrentColor));
        mAppBackgroundColor.setAlphaSliderEnabled(true);
        mAppBackgroundColor.setHexValueEnabled(true);
        mAppBackgroundColor.setDefaultValue(CurrentColor);
        mAppBackgroundColor.setOnPreferenceChangeListener(this);
    }

    public void initAddButton(){
        mAddButton = (CheckBoxPreference) findPreference("AddButton");
        // An unset value counts as 1, so the button starts checked. Any stored value other than 1
        // unchecks it.
        if (Settings.System.getInt(mContext.getContentResolver(),
                "quick_launch_show_add", 1) == 1) {
            mAddButton.setChecked(true);
        } else {
            mAddButton.setChecked(false);
        }
        mAddButton.setOnPreferenceChangeListener(this);
    }

    /**
     * Writes quick_launch_show_add, which is the same setting initAddButton reads.
     */
    public void setAddButton(Object newValue){
        if(newValue.toString() == "false"){
            Settings.System.putInt(mContext.getContentResolver(),
                    "quick_launch_show_add", 0);
        } else {
            Settings.System.putInt(mContext.getContentResolver(),
                    "quick_launch_show_add", 1);
        }
    }

    public void initAppText(){
        mAppText = (CheckBoxPreference) findPreference("AppText");
        // An unset value defaults to 1, so the text starts shown.
        if (Settings.System.getInt(mContext.getContentResolver(),
                "quick_launch_text_visible", 1) == 1) {
            mAppText.setChecked(true);
        } else {
            mAppText.setChecked(false);
        }
        mAppText.setOnPreferenceChangeListener(this);
    }

    /**
     * Writes quick_launch_text_visible, which is the same setting initAppText reads.
     */
    public void setAppText(Object newValue){
        if(newValue.toString() == "false"){
            Settings.System.putInt(mContext.getContentResolver(),
                    "quick_launch_text_visible", 0);
        } else {
            Settings.System.putInt(mContext.getContentResolver(),
                    "quick_launch_text_visible", 1);
        }
    }

    public void initAppCount(){
        mAppCount = (ListPreference) findPreference("AppColumn");
        // An unset value defaults to 5 buttons.
        int count = Settings.System.getInt(mContext.getContentResolver(),
                "quick_launch_vis_buttons", 5);
        // setValue has to run before getEntry, because getEntry looks up the label for the current
        // value. If the stored count matches none of the entry values, the summary ends up without
        // text.
        mAppCount.setValue(String.valueOf(count));
        mAppCount.setSummary(mAppCount.getEntry());
        mAppCount.setOnPreferenceChangeListener(this);
    }

    public void setAppCount(Object newValue){
        // ListPreference delivers its value as a String, which is then parsed, for example "4"
        // becomes 4.
        String value = (String) newValue;
        Settings.System.putInt(mContext.getContentResolver(),
               "quick_launch_vis_buttons", Integer.valueOf(value));

        // The chosen value's position picks its display label, for example a value found at index
        // 2 shows entries[2] as the summary.
        int index = mAppCount.findIndexOfValue(value);
        mAppCount.setSummary(mAppCount.getEntries()[index]);
    }
}
