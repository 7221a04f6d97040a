package com.soltatro.framework.location.utils

import app.location.map.LocationHelper

/**
 * Locating the device: one fix, or one every interval, as [LocationHelper] does it.
 */
typealias Location = LocationHelper
