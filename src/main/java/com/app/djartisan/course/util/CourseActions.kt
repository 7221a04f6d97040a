/*
 * Sends study requests through StudyApi.instance: requestCourse calls insertLearningCourse for a
 * course id and runs doAction once the call finishes, while requestProgress sends chapter data and
 * ignores the result through a callback with empty handlers.
 */
package com.app.djartisan.course.util

import app.study.StudyApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean

object CourseActions {
    fun requestCourse(id: String?, doAction: () -> Unit) {
        StudyApi.instance.insertLearningCourse(id, ActionCallback(doAction))
    }
    
    /**
     * Every argument defaults to null, so callers pass only the fields they have.
     */
    fun requestProgress(
        methodNo: Int? = null,
        methodContent: String? = null,
        schedule: Long? = null) {
        StudyApi.instance.updateChapterContent(methodNo, methodContent, schedule, EmptyCallback())
    }

    // Runs the action whether the request succeeds or fails
    private class ActionCallback(private val doAction: () -> Unit) : ResultCallback<Any>() {
        override fun onSuccess(bean: ResultBean<Any>?) = doAction()
        override fun onError(code: String?, message: String?, data: Any?) = doAction()
    }

    private class EmptyCallback : ResultCallback<Any>() {
        override fun onSuccess(bean: ResultBean<Any>?) {
        }

        override fun onError(code: String?, message: String?, data: Any?) {
        }
    }
}
