/*
 * Process-wide static settings and selection shared by the picker screens, with no instances.
 * Callers set the fields before opening a picker; ImagesActivity reads maxCount and writes
 * selectedImages. When finishing, it calls getSelectedImages before reset, since reset empties the
 * map and closes hostActivity. Because everything is static, a pick left unfinished keeps its
 * choice until reset is called.
 */
package com.photolibrary;

import android.app.Activity;

import com.photolibrary.bean.ImageAttr;
import com.ruking.frame.library.base.RKAppManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Stack;

/**
 * The settings of the next photo pick and the pictures chosen so far. The screens that open a
 * picker set the fields first; the picker screens read them and keep the choice in
 * selectedImages, keyed by picture path in the order chosen.
 */
public class PhotoLibrary {

    /** The most pictures that may be chosen. */
    public static int maxCount = 9;
    /** true: one picture only; a tap on a picture returns it at once. */
    public static boolean singleSelect;
    /** Whether the picker offers a "take a photo" entry. */
    public static boolean showCamera = true;
    /** Whether a tap on a picture opens it large first. */
    public static boolean showPreview;
    /** Whether the picker shows each picture's file name. */
    public static boolean showImageName;
    /** Whether pictures may be chosen. */
    public static boolean selectImage = true;
    /** Whether videos may be chosen. */
    public static boolean selectVideo;
    /** Whether a chosen picture goes to cropping before it is returned. */
    public static boolean cropEnabled;
    /** Picker mode; 0 is the plain album. */
    public static int mode;
    /** Request code the picker answers with. */
    public static int requestCode;
    /** The screen that hosts the current watermark album, if one is open. */
    public static Activity hostActivity;

    /** The pictures chosen so far, by path, in the order chosen. */
    public static final LinkedHashMap<String, ImageAttr> selectedImages = new LinkedHashMap<>();

    private PhotoLibrary() {
    }

    /**
     * The chosen pictures, in the order chosen.
     */
    public static List<ImageAttr> getSelectedImages() {
        // A copy, so the list stays intact after reset clears the map; for example, ImagesActivity
        // posts it and then resets.
        return new ArrayList<>(selectedImages.values());
    }

    /**
     * The screen in front, or null when none is open.
     */
    public static Activity getCurrentActivity() {
        Stack<Activity> stack = RKAppManager.getAppManager().getActivityStack();
        // The last element of RKAppManager's stack is taken as the front screen.
        return stack == null || stack.isEmpty() ? null : stack.lastElement();
    }

    /**
     * Forgets the choice and closes the album host, if one is open, ready for the next pick.
     */
    public static void reset() {
        selectedImages.clear();
        Activity host = hostActivity;
        // The field is cleared before finishing, and a host that is already finishing is not
        // finished again.
        hostActivity = null;
        if (host != null && !host.isFinishing()) {
            host.finish();
        }
    }
}
