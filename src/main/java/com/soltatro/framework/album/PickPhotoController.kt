package com.soltatro.framework.album

import app.album.SingleImageSelector

/**
 * Picks one photo, from the album or the camera, as [SingleImageSelector] does it.
 */
typealias PickPhotoController = SingleImageSelector
