package com.quatetix.advance.settings;

import android.content.Context;

/**
 * Reads Android system properties. android.os.SystemProperties is hidden from apps, so it is
 * reached by reflection.
 */
public class SystemInfo {

	/**
	 * Returns the system property named key, or "" where it is unset or can't be read; never null.
	 */
	public static String get(Context context, String key) {
		try {
			Class<?> properties = context.getClassLoader().loadClass("android.os.SystemProperties");
			Object value = properties.getMethod("get", String.class, String.class).invoke(null, key, "");
			return value == null ? "" : (String) value;
		} catch (Exception e) {
			return "";
		}
	}
}
