/*
 * Builds request maps for the learning-course endpoints and hands each one to a new
 * RetryRequestSender with its path and callback. Nullable arguments are copied only when they are
 * non-null. getLearningCenter takes no arguments and sends the cityCode read from SettingsCache
 * instead. No method keeps state between calls.
 */
package app.study

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.cache.SettingsCache
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.study.StudyCenter
import com.soltatro.framework.network.bean.study.StudyCourse

object StudyApi {
    /** The object itself, for callers that reach it as StudyApi.instance. */
    @JvmField val instance = this

    
    fun getLearningCenter(callBack: ResultCallback<StudyCenter>) {
        val mapBuilder = HashMap<String, Any>()
        // cityCode is the only key, read from SettingsCache during the call, so the request is
        // shaped by the cached setting and not by any argument.
        mapBuilder["cityCode"] = SettingsCache.init().cityCode
        RetryRequestSender().send("/v1/artisan/exam/learning/userCourse/getArtisanLearningCenter", mapBuilder, callBack)
    }

    /**
     * getCourseDetails and queryShelfCourseList both send a single id key. The path here names a
     * course id, while the path in queryShelfCourseList names a column id.
     */
    fun getCourseDetails(id: String?, callBack: ResultCallback<StudyCourse>) {
        val mapBuilder = HashMap<String, Any>()
        id?.let { mapBuilder["id"] = it }
        RetryRequestSender().send("/v1/artisan/exam/learning/userCourse/getCourseDetailsByCourseId", mapBuilder, callBack)
    }

    /**
     * courseId is sent under its own key, not under id as in getCourseDetails.
     */
    fun insertLearningCourse(courseId: String?, callBack: ResultCallback<Any>) {
        val mapBuilder = HashMap<String, Any>()
        courseId?.let { mapBuilder["courseId"] = it }
        RetryRequestSender().send("/v1/artisan/exam/learning/userCourse/insertArtisanLearningCourse", mapBuilder, callBack)
    }

    fun queryShelfCourseList(id: String?, callBack: ResultCallback<ReturnList<StudyCourse>>) {
        val mapBuilder = HashMap<String, Any>()
        id?.let { mapBuilder["id"] = it }
        RetryRequestSender().send("/v1/artisan/exam/learning/userCourse/queryShelfCourseListByColumnId", mapBuilder, callBack)
    }

    /**
     * Each of the three values is optional and is sent only when non-null. For example, answerNum
     * = 2, id = null and learningTime = 90L give {answerNum=2, learningTime=90}, an update that
     * carries no id.
     */
    fun updateChapterContent(answerNum: Int?, id: String?, learningTime: Long?, callBack: ResultCallback<Any>) {
        val mapBuilder = HashMap<String, Any>()
        answerNum?.let { mapBuilder["answerNum"] = it }
        id?.let { mapBuilder["id"] = it }
        learningTime?.let { mapBuilder["learningTime"] = it }
        RetryRequestSender().send("/v1/artisan/exam/learning/userCourse/updateUserChapterContent", mapBuilder, callBack)
    }
}
