package com.app.djartisan.ui.study.activity

/**
 * 操作指南 更新的动作
 */
const val updateHowConstructionAction = "update_how_construction"
