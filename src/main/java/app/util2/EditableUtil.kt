/*
 * Turns a nullable string into a new Editable; null or empty input yields an empty one.
 */
package app.util2

import android.text.Editable

object EditableUtil {

    fun toEditable(s: String?): Editable {
        return if (s.isNullOrEmpty()) {
            Editable.Factory.getInstance().newEditable("")
        } else {
            Editable.Factory.getInstance().newEditable(s)
        }
    }
}
