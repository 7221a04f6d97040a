/*
 * Wraps a QuestionX; every property defaults to null, so Kotlin emits a no-argument constructor.
 */
package com.soltatro.framework.network.bean.study

data class Question(
    var question: QuestionX? = null
) {
    /**
     * From Java, isMultipleChoice is read through isMultipleChoice() and written through
     * setMultipleChoice().
     */
    data class QuestionX(
        var id: String? = null,
        var type: Int? = null,
        var question: String? = null,
        //1:多选
        var isMultipleChoice: Int? = null,
        var answerAnalysis: String? = null,
        var answerList: List<QuestionOption>? = null
    )
}
