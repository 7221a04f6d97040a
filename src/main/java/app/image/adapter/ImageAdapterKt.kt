/*
 * RecyclerView extensions for two image grids built on the BRV binding adapter. setupAdapter,
 * setupFileList and setFileModels show read-only FileBean lists, keeping the full list in a view
 * tag while a one-row grid displays only its first row. setupSelectImages builds an editable
 * ImageAttr grid whose String footer is the add button, shown while fewer than maxNum images exist
 * and cleared at maxNum; updateImageList applies that rule again. enableDragSort adds drag
 * reordering of models.
 */
package app.image.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.soltatro.framework.component.PhotoCaptureHelper
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.R
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.photolibrary.bean.ImageAttr
import com.zhy.autolayout.utils.AutoUtils
import kotlin.jvm.internal.Ref

// ============================================================
//  公用设置
// ============================================================

/**
 * @param isGridRow true 横向排列
 * @param maxCount 横向模式时数量
 */
fun RecyclerView.setupAdapter(
    dividerSize: Int,
    itemRadius: Int,
    isGridRow: Boolean,
    showMore: Boolean = true,
    maxCount: Int = 4,
    clickable: Boolean = true,
    showMessage: Boolean = false
): BindingAdapter {
    // Read by setFileModels to decide whether to truncate the displayed list.
    setTag(R.id.image_adapter_a_row, isGridRow)

    // The divider is sized through AutoUtils; grid(maxCount) then gives exactly maxCount cells per
    // row.
    divider {
        setDivider(AutoUtils.getPercentHeightSize(dividerSize))
        orientation = DividerOrientation.GRID
    }.grid(maxCount).setup {
        addType<FileBean>(R.layout.item_common_image)

        onCreate(CommonImageCreate(showMessage, itemRadius, clickable))

        onBind(CommonImageBind(this@setupAdapter, maxCount, isGridRow))

        onClick(R.id.item_img, CommonImageClick(clickable, this@setupAdapter, maxCount, isGridRow, showMore, showMessage))
    }
    return bindingAdapter
}

/**
 * Each call runs setup again with list as the models; selectMode 0 offers album or camera, 1 the
 * album only and 2 the camera only.
 */
fun RecyclerView.setupSelectImages(
    dividerSize: Int,
    itemRadius: Int,
    maxNum: Int = 9,
    spanCount: Int = 4,
    selectMode: Int = 0,
    deleteIcon: Int = R.mipmap.icon_album_delete_stroke_whilte,
    showMessage: Boolean = false,
    nameMaxLength: Int = 15,
    noTitleMessage: String = "",
    photo: ConstructionSitePhoto? = null,
    list: List<ImageAttr>? = null,
    onChanged: ((List<ImageAttr>) -> Unit)? = null
) {
    // Lets updateImageList apply the footer rule later without this parameter.
    setTag(R.id.image_adapter_maxNum, maxNum)

    val act = context as BaseAnalyticsActivity
    (getTag(R.id.image_adapter_item_decoration) as? DefaultDecoration)?.let {
        // Drops the decoration left by an earlier call so dividers do not stack.
        removeItemDecoration(it)
    }
    DefaultDecoration(act).also { decoration ->
        decoration.setDivider(AutoUtils.getPercentHeightSize(dividerSize))
        decoration.orientation = DividerOrientation.GRID
        addItemDecoration(decoration)
        setTag(R.id.image_adapter_item_decoration, decoration)
    }

    grid(spanCount).setup {
        // A shared box: showImagePicker fills it on the first camera use, and
        // ActivityResultHandler reads it when the result arrives.
        val photoCaptureHelper = Ref.ObjectRef<PhotoCaptureHelper?>()
        addType<ImageAttr>(R.layout.item_common_image_select)
        // The add-button footer is a String, so it inflates the check layout.
        addType<String>(R.layout.item_common_image_select_check)

        onCreate(SelectImageCreate(itemRadius, deleteIcon, showMessage, this@setupSelectImages))
        onBind(SelectImageBind(act, nameMaxLength))

        onClick(R.id.iv_delete, RemoveImageClick(this@setup, onChanged, maxNum))
        onClick(R.id.fl, PreviewImageClick(this@setup, act))
        onClick(R.id.fl_check, CheckImageClick(this@setup, maxNum, act, selectMode, photo, onChanged, photoCaptureHelper))
        onClick(R.id.ll_message, EditImageNameClick(nameMaxLength, noTitleMessage, act, this@setup))
    }.models = list
    // 未满时在末尾追加选择按钮, 已满时移除
    if ((list?.size ?: 0) < maxNum && bindingAdapter.footerCount == 0) {
        // Example: with maxNum 9 and three images, the button is added if absent; exactly nine
        // images remove it.
        bindingAdapter.addFooter("")
    } else if ((list?.size ?: 0) == maxNum) {
        bindingAdapter.clearFooter()
    }
}

fun RecyclerView.setupFileList(
    dividerSize: Int,
    itemRadius: Int,
    list: List<FileBean>?,
    showMore: Boolean = true,
    maxCount: Int = 4,
    isGridRow: Boolean = true,
    clickable: Boolean = true,
    showMessage: Boolean = false
): BindingAdapter {
    // The adapter is built only on the first call; later calls just replace the models, and their
    // layout arguments have no effect.
    if (adapter == null) {
        setTag(R.id.image_adapter_a_row, isGridRow)
        setupAdapter(dividerSize, itemRadius, isGridRow, showMore, maxCount, clickable, showMessage)
    }
    setFileModels(list)
    return bindingAdapter
}

fun RecyclerView.setFileModels(list: List<FileBean>?): BindingAdapter {
    // The tag keeps the full list for CommonImageBind and CommonImageClick even when fewer cells
    // are shown.
    setTag(R.id.image_adapter_models, list)
    // A missing row tag means no truncation, and the cast requires a HoverGridLayoutManager.
    // Example: with span 4 and seven files, four cells show while the tag holds seven.
    val isGridRow = getTag(R.id.image_adapter_a_row) as Boolean?
    val spanCount = (layoutManager as HoverGridLayoutManager).spanCount
    // 横向排列时只显示一行
    bindingAdapter.models = if (isGridRow == true) list?.take(spanCount) else list
    return bindingAdapter
}

// ============================================================
//  拖动排序
// ============================================================

fun RecyclerView.enableDragSort() {
    // Drag only: the swipe flags are zero, so onSwiped is never called.
    ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Do nothing
        }

        override fun onMove(
            recyclerView: RecyclerView,
            source: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val adapter = recyclerView.bindingAdapter
            // Positions include headers, so both become model indices by subtracting headerCount.
            val from = recyclerView.getChildLayoutPosition(source.itemView)
            val to = recyclerView.getChildLayoutPosition(target.itemView)
            val models = adapter.models as? MutableList<Any?>
            // Moves only onto a model row, never onto a header or the add-button footer, and only
            // when models is mutable.
            if (models != null && source is BindingAdapter.BindingViewHolder && target is BindingAdapter.BindingViewHolder && adapter.isModel(to)) {
                val fromIndex = from - adapter.headerCount
                val toIndex = to - adapter.headerCount
                // Example: with no headers, dragging 1 to 3 removes index 1 and reinserts it at 3,
                // moving the two items in between back by one.
                val model = models[fromIndex]
                models.removeAt(fromIndex)
                models.add(toIndex, model)
                adapter.notifyItemMoved(from, to)
                return true
            }
            return false
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            val movementFlags = if (viewHolder is BindingAdapter.BindingViewHolder) {
                // Model rows drag in all four directions; headers and footers get no flags and
                // stay fixed.
                if (!recyclerView.bindingAdapter.isFooter(viewHolder.layoutPosition) && !recyclerView.bindingAdapter.isHeader(viewHolder.layoutPosition)) {
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                } else {
                    0
                }
            } else {
                0
            }
            return ItemTouchHelper.Callback.makeMovementFlags(movementFlags, 0)
        }
    }).attachToRecyclerView(this)// 需要附加的 RecyclerView
}


// ============================================================
//  更新图片数据
// ============================================================

fun RecyclerView.updateImageList(list: List<ImageAttr>? = null) {
    models = list
    // Without the tag maxNum is 0, so no footer is added, and an empty or null list clears any
    // existing one.
    val maxNum = getTag(R.id.image_adapter_maxNum) as? Int ?: 0
    if ((list?.size ?: 0) < maxNum && bindingAdapter.footerCount == 0) {
        bindingAdapter.addFooter("")
    } else if ((list?.size ?: 0) == maxNum) {
        bindingAdapter.clearFooter()
    }
}
