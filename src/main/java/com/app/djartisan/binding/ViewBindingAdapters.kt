/*
 * Supplies data-binding adapters for layout attributes. imageUrl hands the URL to ImageLoadUtil.
 * gone and invisible each have two overloads: an object overload that checks only for null, and a
 * Boolean overload that checks the value.
 */
package com.app.djartisan.binding

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.util2.ImageLoadUtil

object ViewBindingAdapters {

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun setImageUrl(imageView: ImageView, url: String?) {
       ImageLoadUtil.loadImageDefault(imageView, url)
    }
    /**
     * Xml布局使用方式
     * android:gone="@{...}"
     */
    @JvmStatic
    @BindingAdapter("gone")
    fun setGone(v: View, gone: Any?) {
        // Any non-null value shows the view, whatever its content, and null removes the view from
        // layout.
        v.visibility = if (gone != null) View.VISIBLE else View.GONE
    }

    /**
     * Xml布局使用方式
     * android:gone="@{...}"
     */
    @JvmStatic
    @BindingAdapter("gone")
    fun setGone(v: View, gone: Boolean) {
        v.visibility = if (gone) View.VISIBLE else View.GONE
    }

    /**
     * Xml布局使用方式
     * android:invisible="@{...}"
     */
    @JvmStatic
    @BindingAdapter("invisible")
    fun setInvisible(v: View, invisible: Any?) {
        // Unlike gone, a null value here hides the view but keeps its layout space.
        v.visibility = if (invisible != null) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Xml布局使用方式
     * android:invisible="@{...}"
     */
    @JvmStatic
    @BindingAdapter("invisible")
    fun setInvisible(v: View, invisible: Boolean) {
        v.visibility = if (invisible) View.VISIBLE else View.INVISIBLE
    }
}
