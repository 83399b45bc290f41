package com.cyrabex.buyer;

/** The build's constants that the code reads (Gradle would generate this class). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0.0";
}
