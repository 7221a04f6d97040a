/*
 * Build constants for the library: a release build with debugging off and a fixed package name.
 */
package com.cjt2325.library;

public final class LibraryConfig {
    public static final String LIBRARY_PACKAGE = "com.cjt2325.library";
    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
}
