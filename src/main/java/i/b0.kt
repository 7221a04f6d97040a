/*
 * Supplies the fixed version 1.6.21 that the companion of a0 exposes as m.
 */
package i

import kotlin.jvm.JvmStatic

internal object b0 {
    @JvmStatic
    fun a(): a0 {
        return a0(1, 6, 21)
    }
}
