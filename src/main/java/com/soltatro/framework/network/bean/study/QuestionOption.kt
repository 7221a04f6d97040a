/*
 * Holds one answer option. Because hasSelect takes part in the data class equals, setting it on
 * one of two equal options makes them unequal.
 */
package com.soltatro.framework.network.bean.study

import com.soltatro.framework.network.bean.common.FileBean

data class QuestionOption(
    var letter: String? = null,
    var content: String? = null,
    var image: FileBean? = null,
    var hasSelect: Int? = null,
    //1:正确答案
    var right: Int? = null
) {
    /**
     * Gives Java callers isRight() next to getRight(); both return right.
     */
    fun isRight(): Int? = right
}
