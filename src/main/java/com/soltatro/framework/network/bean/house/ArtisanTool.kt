/*
 * Holds only a mutable module code; the seven-argument constructor keeps its first argument and
 * drops the rest.
 */
package com.soltatro.framework.network.bean.house

class ArtisanTool(
    var code: Int? = null
) {
    /**
     * A placeholder entry for the tools module: only the module code is set, the other positions
     * are passed empty.
     */
    constructor(code: Int?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Int) : this(code)
}
