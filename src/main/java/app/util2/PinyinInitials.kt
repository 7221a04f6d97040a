/*
 * Gives the index letter for a name: the uppercased first character of its pinyin if that is A to
 * Z, otherwise '#', which is also returned for empty input and for any exception.
 */
package app.util2

import android.text.TextUtils
import app.core.base.text.pinyin.PinyinHelper
import java.util.Locale

object PinyinInitials {

    private val LETTERS = ('A'..'Z').toList()

    fun initialLetter(name: String?): Char {
        try {
            if (TextUtils.isEmpty(name)) {
                return '#'
            }
            val pinyin = PinyinHelper.toPinyin(name!!)
            if (TextUtils.isEmpty(pinyin)) {
                return '#'
            }
            // Example: pinyin "li" gives 'L'; pinyin with a leading digit gives '#'.
            val first = pinyin.uppercase(Locale.getDefault()).first()
            return if (isAzLetter(first)) first else '#'
        } catch (e: Exception) {
            //ignore pinyin conversion errors
            return '#'
        }
    }

    fun isAzLetter(c: Char): Boolean = LETTERS.any { it == c }
}
