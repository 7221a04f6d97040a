package com.soltatro.framework.album

import app.album.ImageSelector

/**
 * The album controller the screens use: the picture grid with its album and camera entries, as
 * [ImageSelector] does it.
 */
typealias AlbumController = ImageSelector
