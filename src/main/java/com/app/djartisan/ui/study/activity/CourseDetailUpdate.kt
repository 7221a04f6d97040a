package com.app.djartisan.ui.study.activity

/**
 * 课程详情页 更新的动作
 */
const val updateCourseDetailAction = "update_course_detail"
