package app.image.adapter

import android.widget.ImageView
import app.util2.ImageLoadUtil

/** 加载图片 URL，URL 为空时显示默认图 */
fun ImageView.loadImageDefault(url: String?) = ImageLoadUtil.loadImageDefault(this, url)

/** 加载图片 URL，URL 为空或加载失败时显示 placeholderResId */
fun ImageView.loadImageWithPlaceholder(url: String?, placeholderResId: Int) =
    ImageLoadUtil.loadImageWithPlaceholder(this, url, placeholderResId)
