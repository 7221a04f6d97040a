package app.image.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Outline
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.user.UserBean
import com.soltatro.library.R
import com.soltatro.library.goods.view.TagHighlighter
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity
import com.drake.brv.PageRefreshLayout
import com.ruking.frame.library.utils.RKWindowUtil
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.view.animation.RKAnimationButton
import com.ruking.frame.library.view.animation.RKAnimationImageView
import com.zhy.autolayout.utils.AutoUtils
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.ImageUtils
import app.util2.Throttle
import app.common.base.util.TipUtils

/**
 * 以屏幕宽度减去边距的宽度按比例显示图片，并压缩后设置到 ImageView
 * @param maxHeight 图片高度上限，超过时使用该高度并回调 showPhotoActivity
 */
fun ImageView.loadCompressedImage(
    bean: FileBean?,
    widthPct: Int,
    maxHeight: Int? = null,
    showPhotoActivity: View.OnClickListener? = null
) {
    val screenWidth = RKWindowUtil.getScreenWidth(context)
    val marginPx = AutoUtils.getPercentWidthSize(widthPct)
    // Target width. For example, a 1080 px screen with a 60 px margin gives 1020 px.
    val screenWidthPx = screenWidth - marginPx

    val options = RequestOptions()
        .error(com.soltatro.library.R.mipmap.default_image)
        .placeholder(com.soltatro.library.R.mipmap.default_image)

    Glide.with(context)
        .applyDefaultRequestOptions(options)
        .asBitmap()
        .load(bean?.objectUrl)
        .into(object : ImageViewTarget<Bitmap>(this){
            // Required override, left empty. onResourceReady below does not call super, so only
            // the compressed bitmap is ever set.
            override fun setResource(resource: Bitmap?) {

            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Reassigning layoutParams makes the view request a new layout at this size.
                layoutParams = layoutParams.apply {
                    val width = resource.width.toDouble()
                    val height = resource.height.toDouble()

                    this.width = screenWidthPx
                    // Compares the bitmap's own pixel height, not the scaled height, against
                    // maxHeight. The listener receives a null view.
                    this.height = if (maxHeight != null) {
                        if (height > maxHeight) {
                            showPhotoActivity?.onClick(null)
                            maxHeight
                        } else {
                            (screenWidthPx * height / width).toInt()
                        }
                    } else {
                        (screenWidthPx * height / width).toInt()
                    }
                }

                // A null result leaves the current drawable in place.
                ImageUtils.compressAsync(
                    resource,
                    screenWidthPx,
                    100,
                    Bitmap.CompressFormat.PNG
                ) { result ->
                    result?.let { setImageBitmap(it) }
                }
            }
        })
}

/**
 * 获取用户显示名称（优先显示真实姓名，否则显示昵称）
 */
fun getDisplayName(userBean: UserBean?): String? {
    // An empty real name also falls back to the nickname. A null userBean gives null.
    return if (TextUtils.isEmpty(userBean?.realName)) userBean?.nickname else userBean?.realName
}

fun TextView.setTextColorRes(colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

infix fun RKAnimationButton.setButtonTextColorRes(colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * 显示 Fragment Toast 的简单封装
 */
fun Fragment.showFragmentToast(message: String?) {
    // A null message returns without showing anything. An empty string is still passed on.
    ToastUtil.show(activity, message?:return)
}

/**
 * 显示 Activity Toast 的简单封装
 */
fun BaseAnalyticsActivity.showActivityToast(message: String?) {
    ToastUtil.show(this, message?:return)
}

/**
 * 显示 Activity TipUtils 的封装
 */
fun BaseAnalyticsActivity.showActivityTip(message: String?) {
    TipUtils.show(this, message?:return)
}

/**
 * 获取颜色值的简单封装
 */
fun BaseAnalyticsActivity.getActivityColor(colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

/**
 * 获取 Float 值，如果为 null 则返回 0.0f
 */
fun Float?.orDefault(): Float {
    return this ?: 0.0f
}

/**
 * 获取 Int 值，如果为 null 则返回 0
 */
fun Int?.orDefault(): Int {
    return this ?: 0
}

/**
 * 获取 Long 值，如果为 null 则返回 0L
 */
fun Long?.orDefault(): Long {
    return this ?: 0L
}

/**
 * 获取 String 值，如果为 null 则返回空字符串
 */
fun String?.orDefault(): String {
    return this ?: ""
}

/**
 * 如果第一个字符串为空，则返回第二个字符串
 */
fun orDefault(firstName: String?, nickName: String?): String? {
    // Same rule as getDisplayName: an empty first value falls back to the second.
    return if (TextUtils.isEmpty(firstName)) nickName else firstName
}
/**
 * 为 View 设置阴影效果，API 28 及以上同时设置阴影颜色和圆角裁剪
 *
 * @param shadowElevation 阴影高度
 * @param ambientColor 环境阴影颜色
 * @param spotColor 聚光阴影颜色
 * @param borderRadius 圆角半径
 */
fun View.applyElevationShadow(
    shadowElevation: Int,
    ambientColor: Int,
    spotColor: Int,
    borderRadius: Int
) {

    val shadowElevationPx = AutoUtils.getPercentHeightSize(shadowElevation).toFloat()

    elevation = shadowElevationPx

    // Below API 28, only the elevation is set. No shadow colors and no corner clipping are
    // applied.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        outlineAmbientShadowColor = ambientColor
        outlineSpotShadowColor = spotColor
        clipToOutline = true

        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // Uses the view's current size on each call, so the rounded outline follows
                // resizes.
                val v = view ?: return
                outline?.setRoundRect(
                    0,
                    0,
                    v.width,
                    v.height,
                    AutoUtils.getPercentHeightSize(borderRadius).toFloat()
                )
            }
        }
    }
}

/**
 * 显示 View
 */
fun View.setVisible() {
    visibility = View.VISIBLE
}

/**
 * 根据条件显示或隐藏 View
 */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * 根据条件显示 View 或设为不可见（占位）
 */
fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}


/**
 * 设置 Button 的禁用/启用状态样式
 * 禁用时：浅灰背景 + 浅灰文字，不可点击
 * 启用时：黄色背景 + 白色文字，可点击
 */
fun RKAnimationButton.setButtonEnabledStyle(
    isEnabled: Boolean
) {
    // 设置背景颜色
    setBackgroundColorRes(
        if (isEnabled) R.color.c_yellow_ff7031 else R.color.c_gray_ebebeb
    )
    // 设置文字颜色
    setButtonTextColorRes(
        if (isEnabled) R.color.white else R.color.c_gray_cfcfcf
    )
    // 更新可点击状态
    rkViewAnimationBase.setOnClickable(isEnabled)
}

/**
 * 获取 Intent Extra 值，不存在或为空时返回空字符串
 * @param key Intent Extra 的 key
 * @return 返回值，如果为空则返回空字符串
 */
fun Intent.getStringExtraOrEmpty(key: String): String {
    // Null and empty extras both give "". The non-null assertion relies on the emptiness check.
    return if (TextUtils.isEmpty(getStringExtra(key))) "" else getStringExtra(key)!!
}

/**
 * 隐藏 View
 */
fun View.setGone() {
    visibility = View.GONE
}

/**
 * 判断列表大小是否不小于指定值
 * @param minSize 最小值，默认为 10
 * @return 如果列表不为空且大小大于等于 minSize 返回 true，否则返回 false
 */
fun <T> List<T>?.isSizeAtLeast(minSize: Int = 10): Boolean {
    // With minSize 0, an empty list still returns false.
    return this != null && isNotEmpty() && size >= minSize
}

/**
 * 设置 View 不可见（占位）
 */
fun View.setInvisible() {
    visibility = View.INVISIBLE
}


/**
 * 判断 ReturnList 是否为空
 * @return 如果为空返回 true，否则返回 false
 */
fun <T> ReturnList<T>?.isEmpty(): Boolean {
    return this == null || CollectionUtils.isEmpty(this.list)
}

/**
 * 加载图片 URL 到 ImageView
 * @param url 图片地址
 */
fun ImageView.loadImageUrl(url: String) {
    // The view's context must be an Activity, or this cast throws.
    val activity = context as Activity
    val isActivityDestroyed = activity.isDestroyed || activity.isFinishing

    // Nothing is loaded for a finishing or destroyed activity, or for an empty url.
    if (!isActivityDestroyed && !TextUtils.isEmpty(url)) {
        ImageLoadUtil.loadImageDefault(this, url)
    }
}

/**
 * 加载文件图片到 RKAnimationImageView
 * @param fileBean 文件 Bean
 */
fun RKAnimationImageView.loadImageFile(fileBean: FileBean?) {
    val activity = context as Activity
    val isActivityDestroyed = activity.isDestroyed || activity.isFinishing

    if (!isActivityDestroyed) {
        ImageLoadUtil.loadFileImage(this, fileBean)
    }
}

/**
 * 加载图片 URL 到 RKAnimationImageView
 * @param url 图片地址
 */
fun RKAnimationImageView.loadAnimatedImageUrl(url: String) {
    // Unlike loadImageUrl, this does not check the activity state.
    if (!TextUtils.isEmpty(url)) {
        ImageLoadUtil.loadImageDefault(this, url)
    }
}

/**
 * 设置 View 背景颜色
 * @param color 颜色
 */
fun View.setBackgroundColorHex(color: String?) {
    // A null color is ignored. A string Color.parseColor cannot parse throws
    // IllegalArgumentException.
    color?.let { setBackgroundColor(Color.parseColor(it)) }
}

/**
 * 设置 RKAnimationButton 背景颜色
 * @param color 颜色
 */
fun RKAnimationButton.setButtonBackgroundColorHex(color: String?) {
    color?.let { setBackgroundColor(Color.parseColor(it)) }
}

/**
 * 设置 View 背景颜色资源
 * @param colorRes 颜色资源ID
 */
infix fun View.setBackgroundColorRes(colorRes: Int) {
    setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

/**
 * 设置 TextView 文本，如果为空则隐藏
 * @param text 文本内容
 */
fun TextView.setGoneText(text: String?) {
    if (TextUtils.isEmpty(text)) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setText(text)
    }
}

/**
 * 设置 TextView 文本，如果为空则占位
 * @param text 文本内容
 */
fun TextView.setInvisibleText(text: String?) {
    if (TextUtils.isEmpty(text)) {
        visibility = View.INVISIBLE
    } else {
        visibility = View.VISIBLE
        setText(text)
    }
}

/**
 * 设置 TextView 带前缀和后缀的文本
 * @param text 文本内容
 * @param prefix 前缀
 * @param suffix 后缀
 */
@SuppressLint("SetTextI18n")
fun TextView.setPrefixSuffixText(text: String?, prefix: String? = "", suffix: String? = "") {
    if (TextUtils.isEmpty(text)) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        // A null prefix or suffix is rendered as the text "null".
        setText("$prefix$text$suffix")
    }
}

/**
 * 设置 ImageView 颜色过滤器
 * @param colorRes 颜色资源ID
 */
fun ImageView.setTintRes(colorRes: Int) {
    setColorFilter(ContextCompat.getColor(context, colorRes))
}

/**
 * 将标签数组和内容拼接设置到 TextView
 * 标签为空时只显示内容
 *
 * @param content 内容文本
 * @param tagList 标签数组 (可选)
 */
fun TextView.setTextWithTags(content: String?, tagList: List<String>?) {
    // 处理内容为空的情况
    if (content.isNullOrEmpty()) {
        setText("")
    }

    // 处理标签为空的情况
    if (tagList.isNullOrEmpty()) {
        setText(content)
        return
    }

    // Reached only when tagList has items. The content may still be null or empty here.
    setText(TagHighlighter.highlightTags(tagList, content))

}

/**
 * 使用 Drake 框架设置加载失败时的空 State 样式
 * @param message 空 State 提示文字
 */
fun PageRefreshLayout.setFailEmptyState(message: String) {

    onEmpty {
        // Each id must exist in the empty layout, because the lookup results are used without null
        // checks.
        findViewById<ImageView>(R.id.load_failed_image)
            .setImageResource(R.mipmap.img_zanwushuju)

        findViewById<TextView>(R.id.load_failed_tv)
            .text = message

        findViewById<View>(R.id.load_failed_tv2)
            .setGone()
        findViewById<View>(R.id.load_failed_but)
            .setGone()
    }

}

/**
 * 带防抖的点击监听扩展函数 (使用 lambda 参数)
 * @param interval 防抖时间间隔，默认 500
 * @param onIntervalClickListener 点击回调，返回被点击的 View
 */
fun View.setOnIntervalClickListener(interval: Int = 500, onIntervalClickListener: (View) -> Unit) {
    setOnClickListener { view ->
        if (Throttle.tryAcquireWithInterval(interval)) {
            onIntervalClickListener(view)
        }
    }
}

/**
 * 设置 RKAnimationButton 边框颜色
 * @param colorRes 颜色资源ID
 */
fun RKAnimationButton.setButtonStrokeColorRes(colorRes: Int) {
    rkViewAnimationBase.setStrokeColor(ContextCompat.getColor(context, colorRes))
}

/**
 * 设置 TextView 文字颜色
 * @param color 颜色值，支持格式：#FFFFFF
 */
fun TextView.setTextColorHex(color: String?) {
    // A null color is ignored. An unparsable string throws IllegalArgumentException.
    color?.let { setTextColor(Color.parseColor(it)) }
}

/**
 * 设置 RKAnimationButton 文字颜色
 * @param color 颜色值，支持格式：#FFFFFF
 */
fun RKAnimationButton.setButtonTextColorHex(color: String?) {
    color?.let { setTextColor(Color.parseColor(it)) }
}
