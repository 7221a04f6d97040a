/*
 * Full-screen image browser with a title: a JSON list of FileBean arrives through the intent, and
 * each entry that has an objectUrl becomes a zoomable PhotoView page in a ViewPager. The title
 * shows "index/total" and the caption below shows the current entry's objectName, and both update
 * on every page change. An empty or missing list shows an error state instead of the pager. The
 * companion start methods serialize the list and starting index into the extras that initView
 * reads back.
 */
package com.app.djartisan.base.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityImageTextLoadBinding
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setTextColorRes
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.FileBean
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.Throttle
import com.soltatro.library.widget.view.adapter.ViewListPagerAdapter as PhotoPagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.google.gson.reflect.TypeToken
import com.photolibrary.util.PhotoLoader
import com.ruking.frame.library.base.RKTransitionMode

/**
 * 多图片查看、带标题
 */
class ImageTextLoadActivity : BaseViewBindTitleActivity<ActivityImageTextLoadBinding>(), View.OnClickListener {

    private var imageList: List<FileBean>? = null
    private var position = 0

    override fun isShowStatusBarPlaceColor(): Boolean = false

    override fun setStateBarColor(): Int = getActivityColor(R.color.black_000)

    /**
     * Parses the extras, styles the title bar, and then either shows the error state or fills the
     * pager.
     */
    override fun initView() {
        // A missing extra yields a null string, which Gson parses to null, so it falls into the
        // empty branch below.
        imageList = GsonProvider.holder.get().fromJson(
            this.intent.getStringExtra("imageList"),
            ImageListTypeToken().type
        )
        position = this.intent.getIntExtra("position", 0)
        initBaseUI()
        // This activity handles clicks on the back view through onClick.
        setClickListeners(this, titleBind.back)
        if (imageList.isNullOrEmpty()) {
            setTitle("")
            showErrorState("00009999", "暂无数据")
            return
        }
        hideLoadingState()
        // The title counts from 1. For example, position 2 in a list of 5 shows "3/5".
        setTitle("${position + 1}/${imageList!!.size}")
        viewBind.imageText.text = imageList!![position].objectName
        setImageShowFragmentList()
    }

    /**
     * 图片页标题栏样式：黑色背景、右侧关闭图标以及白色标题文字。
     */
    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_while_right_close)
        titleBind.root.setBackgroundColorRes(R.color.black_000)
        titleBind.title.setTextColorRes(R.color.white)
    }

    /**
     * 创建可缩放的 [PhotoView] 并加载图片。
     */
    private fun buildImageView(imageUrl: String): View {
        val photoView = PhotoView(activity)
        photoView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        photoView.scaleType = ImageView.ScaleType.FIT_CENTER
        photoView.setZoomable(true)
        // Shows the wuxianshitupian drawable as a placeholder while the URL loads.
        PhotoLoader.load(activity, null, imageUrl, photoView, R.mipmap.wuxianshitupian)
        return photoView
    }

    /**
     * 为每张有地址的图片创建一个 [PhotoView]，并放入 ViewPager。
     */
    private fun setImageShowFragmentList() {
        val views: MutableList<View> = ArrayList()
        if (!CollectionUtils.isEmpty(imageList)) {
            for (bean in imageList!!) {
                // Entries without an objectUrl get no page.
                val img = bean.objectUrl ?: continue
                views.add(buildImageView(img))
            }
        }
        viewBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(pageIndex: Int) {
                // The page index is used directly as an index into imageList.
                setTitle("${pageIndex + 1}/${imageList!!.size}")
                viewBind.imageText.text = imageList?.get(pageIndex)?.objectName
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(pageIndex: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        })
        val adapter = PhotoPagerAdapter(views)
        viewBind.viewPager.adapter = adapter
        // Set after the adapter is attached, so the requested starting page exists.
        viewBind.viewPager.currentItem = position
    }

    /**
     * 点击顶部返回按钮关闭页面。
     */
    override fun onClick(v: View?) {
        // Rapid repeated taps that Throttle rejects are ignored.
        if (!Throttle.tryAcquire()) {
            return
        }
        if (v == titleBind.back) {
            onBackPressed()
        }
    }

    override fun getOverridePendingTransitionMode() = RKTransitionMode.BOTTOM

    /**
     * Keeps the generic List<FileBean?> type at runtime, so Gson can build the list.
     */
    private class ImageListTypeToken : TypeToken<List<FileBean?>?>()

    companion object {
        /**
         * 打开图文图片预览页。
         */
        fun start(activity: Activity, imageList: List<FileBean?>?, position: Int = 0) {
            // The list travels as a JSON string under "imageList", and the starting index under
            // "position".
            val intent = Intent(activity, ImageTextLoadActivity::class.java)
            intent.putExtra("imageList", JsonUtils.toJson2(imageList))
            intent.putExtra("position", position)
            activity.startActivity(intent)
        }

        /**
         * 打开单张图片预览页。
         */
        fun startSingleImage(activity: Activity, bean: FileBean?) {
            // A null bean sends an empty list, which makes the page show its error state.
            val images = ArrayList<FileBean?>()
            if (bean != null) {
                images.add(bean)
            }
            start(activity, images)
        }
    }
}
