package com.app.djartisan.ui.craftsman.activity

/**
 * 页面显示和行为模式定义
 */
object ComWayModes {

    /**
     * 默认模式：
     * 可上传图片并保存
     */
    const val MODE_DEFAULT = 0

    /**
     * 编辑模式：
     * 回显已有图片，隐藏底部按钮
     */
    const val MODE_EDIT = 1

}
