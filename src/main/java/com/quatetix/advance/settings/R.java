package com.quatetix.advance.settings;

public final class R {
    public static final class array {
        public static final int BatteryModeName=0x7f050002;
        public static final int BatteryModeValue=0x7f050003;
        public static final int CPURefreshName=0x7f050018;
        public static final int CPURefreshValue=0x7f050019;
        public static final int CallDelayName=0x7f05000a;
        public static final int CallDelayValue=0x7f05000b;
        public static final int FlashLightEntry=0x7f05001e;
        public static final int FlashLightValue=0x7f05001f;
        public static final int ListViewKeyName=0x7f050012;
        public static final int ListViewKeyValue=0x7f050013;
        public static final int LocationName=0x7f050020;
        public static final int LocationValue=0x7f050021;
        public static final int LockScreenEffectName=0x7f050008;
        public static final int LockScreenEffectValue=0x7f050009;
        public static final int LockScreenTorchTimeoutName=0x7f050006;
        public static final int LockScreenTorchTimeoutValue=0x7f050007;
        public static final int QuickIconName=0x7f050016;
        public static final int QuickIconValue=0x7f050017;
        public static final int ScreenModeName=0x7f050014;
        public static final int ScreenModeValue=0x7f050015;
        public static final int SettingName=0x7f05000c;
        public static final int SettingValue=0x7f05000d;
        public static final int SignalPositionName=0x7f05000e;
        public static final int SignalPositionValue=0x7f05000f;
        public static final int SignalSelectName=0x7f050004;
        public static final int SignalSelectValue=0x7f050005;
        public static final int SoundVolumeName=0x7f05001c;
        public static final int SoundVolumeValue=0x7f05001d;
        public static final int StatusAppListColumnName=0x7f05001a;
        public static final int StatusAppListColumnValue=0x7f05001b;
        public static final int TimePositionName=0x7f050010;
        public static final int TimePositionValue=0x7f050011;
        public static final int TrafficName=0x7f050022;
        public static final int TrafficValue=0x7f050023;
        public static final int aurora_gms_442_apklist=0x7f050024;
        public static final int aurora_gms_442_baklist=0x7f050025;
        public static final int key_longpress_action_values=0x7f050027;
        public static final int key_longpress_actions=0x7f050026;
        public static final int show_network_speed_entries=0x7f050000;
        public static final int show_network_speed_values=0x7f050001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int action_bar_tab_color=0x7f060001;
        public static final int color_primary=0x7f060002;
        public static final int statusbar_color=0x7f060000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int logo=0x7f020001;
    }
    public static final class id {
        public static final int color_picker_view=0x7f0c0001;
        public static final int container=0x7f0c0000;
        public static final int hex_val=0x7f0c0003;
        public static final int new_color_panel=0x7f0c0005;
        public static final int old_color_panel=0x7f0c0004;
        public static final int text_hex_wrapper=0x7f0c0002;
    }
    public static final class integer {
        public static final int COLOR_BLACK=0x7f080000;
        public static final int COLOR_GREEN=0x7f080001;
        public static final int COLOR_WHITE=0x7f080002;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int dialog_color_picker=0x7f030001;
    }
    public static final class menu {
        public static final int main=0x7f0b0000;
    }
    public static final class string {
        public static final int action_settings=0x7f090001;
        public static final int app_name=0x7f090000;
        public static final int dialog_color_picker=0x7f090003;
        public static final int press_color_to_apply=0x7f090002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
    }
    public static final class xml {
        public static final int phone_advance_menu=0x7f040000;
        public static final int phone_advance_setting=0x7f040001;
        public static final int setting_header=0x7f040002;
        public static final int setting_status_bar=0x7f040003;
        public static final int setting_status_bar_advance=0x7f040004;
        public static final int statusbar_app_settings=0x7f040005;
        public static final int system_boot_menu=0x7f040006;
        public static final int system_settings_advance=0x7f040007;
    }
}
