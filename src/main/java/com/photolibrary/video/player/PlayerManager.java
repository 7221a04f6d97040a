/*
 * Static entry point that only forwards to Jzvd.releaseAllVideos and cannot be instantiated.
 */
package com.photolibrary.video.player;

import cn.jzvd.Jzvd;

/**
 * Stops and releases every video player of the app.
 */
public class PlayerManager {

    private PlayerManager() {
    }

    public static void releaseAll() {
        Jzvd.releaseAllVideos();
    }
}
