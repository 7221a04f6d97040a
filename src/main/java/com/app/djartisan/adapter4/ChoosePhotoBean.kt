package com.app.djartisan.adapter4

import app.album.ImageSelector

/*
* 选图分组数据
* */
data class ChoosePhotoBean(
    var name: String,//照片集合名称
    var number:Int = 0,
    var max:Int,//选图极限数量
    var min:Int,
    var source:ImageSelector
)
