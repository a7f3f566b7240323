package com.quatetix.advance.settings;

/* Automatic generated java file for build config.
 * DO NOT MODIFY.
 */
public final class BuildConfig {
    public final static boolean DEBUG = true;
}
