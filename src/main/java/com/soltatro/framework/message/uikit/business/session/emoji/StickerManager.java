package com.soltatro.framework.message.uikit.business.session.emoji;

/**
 * Where sticker pictures are: the app's assets, one folder a category, one PNG a sticker.
 */
public class StickerManager {
    private static final StickerManager INSTANCE = new StickerManager();

    public static StickerManager getInstance() {
        return INSTANCE;
    }

    public String getStickerPath(String category, String stickerName) {
        return "file:///android_asset/sticker/" + category + "/" + stickerName + ".png";
    }
}
