/*
 * setupDefaults installs process-wide defaults: the SmartRefreshLayout header and footer creators,
 * two PageRefreshLayout flags, and the StateConfig layouts with their empty and error handlers.
 * Empty and error share one layout, page_load_failed. Each handler looks up the image, text, hint
 * and button in it and sets what that state shows, so neither depends on what the other left
 * behind.
 */
package app.util2

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.ui.emptystate.EmptyStateInfo
import com.soltatro.library.R
import com.soltatro.library.widget.GifRefreshHeader
import com.drake.brv.PageRefreshLayout
import com.ruking.frame.library.utils.RKNetworkUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 全局默认 UI 配置：刷新页头/页脚、分页刷新，以及状态布局的空数据/错误回调。
 */
object UiDefaults {

    fun setupDefaults() {
        // 默认下拉刷新页头
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            GifRefreshHeader(context!!)
        }

        // 默认上拉加载页脚
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            com.scwang.smart.refresh.footer.ClassicsFooter(context)
        }

        // 配置 StateLayout 对空数据/错误数据的全局默认行为
        com.drake.statelayout.StateConfig.apply {
            // PageRefreshLayout 的全局默认值
            PageRefreshLayout.refreshEnableWhenError = false
            // With both flags false, pull-to-refresh is off while a page shows its empty or error
            // state.
            PageRefreshLayout.refreshEnableWhenEmpty = false
            emptyLayout = R.layout.page_load_failed
            // Because the layout is shared, every handler sets the visibility of the button and
            // its hint explicitly.
            errorLayout = R.layout.page_load_failed
            loadingLayout = R.layout.page_loading
            // Tapping load_failed_but is registered as the retry trigger; it is only visible on
            // the no-network error path.
            setRetryIds(R.id.load_failed_but)

            // An EmptyStateInfo supplies the message and optionally an image, with a null image
            // falling back to img_zanwushuju. Any other data gets the default text and image. The
            // retry button and hint are always hidden here.
            onEmpty { data: Any? ->
                // 空数据：根据 data 设置提示图片和文字
                val image = findViewById<ImageView>(R.id.load_failed_image)
                val text = findViewById<TextView>(R.id.load_failed_tv)
                val butTv = findViewById<TextView>(R.id.load_failed_tv2)
                val but = findViewById<Button>(R.id.load_failed_but)
                if (data is EmptyStateInfo) {
                    text.text = data.message
                    image.setImageResource(data.image ?: R.mipmap.img_zanwushuju)
                }else{
                    text.text = "暂无数据"
                    image.setImageResource(R.mipmap.img_zanwushuju)
                }
                but.setGone()
                butTv.setGone()
            }
            onError { data: Any? ->
                // 错误：按网络状态和 data 设置提示图片和文字
                val image = findViewById<ImageView>(R.id.load_failed_image)
                val text = findViewById<TextView>(R.id.load_failed_tv)
                val butTv = findViewById<TextView>(R.id.load_failed_tv2)
                val but = findViewById<Button>(R.id.load_failed_but)
                // No connection takes priority over data, and this branch shows the retry
                // button and its hint, so retry stays possible.
                if (!RKNetworkUtil().isHaveInternet(context)){
                    but.setVisible()
                    butTv.setVisible()
                    text.text = "网络请求失败"
                    butTv.text = "请检查您的网络\n重新加载吧"
                    image.setImageResource(R.mipmap.img_wanglocuowu)
                } else if(data is EmptyStateInfo){
                    // A null title or "00009999" shows the default text with the data's image or
                    // the default. Any other title shows data.message. "99999999" keeps the
                    // default image, while another title, for example "12345678", gets
                    // img_xitongfanmang.
                    if(data.title ==null||data.title =="00009999") {
                        text.text = "暂无数据"
                        image.setImageResource(data.image ?: R.mipmap.img_zanwushuju)
                    }else {
                        text.text = data.message
                        if(data.title =="99999999") {
                            image.setImageResource(R.mipmap.img_zanwushuju)
                        }else{
                            image.setImageResource(R.mipmap.img_xitongfanmang)
                        }
                    }
                    but.setGone()
                    butTv.setGone()
                }else{
                    // Reached with network available and data that is not an EmptyStateInfo,
                    // including null; retry stays hidden.
                    text.text = "请求异常"
                    image.setImageResource(R.mipmap.img_zanwushuju)
                    but.setGone()
                    butTv.setGone()
                }
            }
        }
    }
}
