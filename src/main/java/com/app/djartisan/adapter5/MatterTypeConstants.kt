/*
 * Holds the matterType codes that MatterTypeAdapter compares against.
 */
package com.app.djartisan.adapter5

object MatterTypeConstants {
    const val CONSTRUCTION_TYPE = 1//施工
    const val MATERIAL_TYPE = 2//主材
}
