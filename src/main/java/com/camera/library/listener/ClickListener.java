/*
 * A single callback with no arguments, which the camera view runs for its left and right buttons.
 */
package com.camera.library.listener;

/**
 * A tap on one of the camera screen's side buttons.
 */
public interface ClickListener {
    void onClick();
}
