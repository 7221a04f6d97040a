/*
 * Integer codes distinguishing single mode from multiple mode.
 */
package app.analytics.track

/**
 * 模式常量
 */
object ModeConstants {
    /**
     * Default value of ConstructionSitePhoto.photoMode.
     */
    const val MODE_SINGLE = 1
    const val MODE_MULTIPLE = 2
}
