/*
 * Stand-in for the BRV library (com.drake.brv), which no registry here serves. Written from this
 * app's callers, not from the library's code: a RecyclerView adapter whose rows are its models
 * followed by its footers. Each row's layout is the one registered with addType for its model's
 * class, and doubles as its view type; onCreate runs on each new holder, onBind on each bound one,
 * onClick on taps of a view id in a row. A holder's ViewBinding comes from getBinding; data-binding
 * rows also get their model set as the BRV.modelId variable.
 */
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.utils.BRV

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Int>()
    private var createBlock: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var bindBlock: (BindingViewHolder.() -> Unit)? = null
    private val clickBlocks = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private var data: MutableList<Any?>? = null
    private val footers = ArrayList<Any?>()

    /** Rows of models of class M (or a subclass) use this layout. */
    inline fun <reified M> addType(layout: Int) {
        typePool[M::class.java] = layout
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        createBlock = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        bindBlock = block
    }

    fun onClick(id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickBlocks[id] = block
    }

    @JvmName("onClickOfId")
    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickBlocks[this] = block
    }

    /** The models, without footers; setting them shows them all anew. A set ArrayList is kept as is. */
    var models: List<Any?>?
        get() = data
        set(value) {
            data = when (value) {
                null -> null
                is ArrayList -> value
                else -> ArrayList(value)
            }
            notifyDataSetChanged()
        }

    /** The models as a list that can be changed in place (created empty when there are none). */
    val mutable: MutableList<Any?>
        get() = data ?: ArrayList<Any?>().also { data = it }

    val modelCount: Int
        get() = data?.size ?: 0

    /** The app adds no header rows, so there are none. */
    val headerCount: Int
        get() = 0

    val footerCount: Int
        get() = footers.size

    fun addModels(models: List<Any?>?, animation: Boolean = true) {
        if (models.isNullOrEmpty()) return
        val start = headerCount + modelCount
        mutable.addAll(models)
        if (animation) notifyItemRangeInserted(start, models.size) else notifyDataSetChanged()
    }

    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index in 0..footers.size) index else footers.size
        footers.add(at, model)
        val position = headerCount + modelCount + at
        if (animation) notifyItemInserted(position) else notifyDataSetChanged()
    }

    fun clearFooter(animation: Boolean = false) {
        if (footers.isEmpty()) return
        val count = footers.size
        footers.clear()
        if (animation) notifyItemRangeRemoved(headerCount + modelCount, count) else notifyDataSetChanged()
    }

    fun isHeader(position: Int): Boolean = position < headerCount

    fun isFooter(position: Int): Boolean = position >= headerCount + modelCount && position < itemCount

    fun isModel(position: Int): Boolean = !isHeader(position) && !isFooter(position)

    /** The model or footer of a row. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M {
        val index = position - headerCount
        return (if (index < modelCount) data!![index] else footers[index - modelCount]) as M
    }

    override fun getItemCount(): Int = headerCount + modelCount + footerCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position)
        val type: Class<*>? = model?.javaClass
        if (type != null) {
            typePool[type]?.let { return it }
            typePool.entries.firstOrNull { it.key.isAssignableFrom(type) }?.let { return it.value }
        }
        throw IllegalStateException("No item type added for model $model at position $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        // A tap runs its block at once with no debounce, unlike BRV's onClick, which throttles
        // repeated taps.
        clickBlocks.forEach { (id, block) ->
            holder.itemView.findViewById<View>(id)?.setOnClickListener { block(holder, id) }
        }
        createBlock?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter

        @PublishedApi
        internal var viewBinding: ViewBinding? = null
        private var model: Any? = null

        /** The row's index among the models. */
        val modelPosition: Int
            get() = layoutPosition - headerCount

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        /** The row's ViewBinding of type B, bound to its view once. */
        inline fun <reified B : ViewBinding> getBinding(): B {
            val current = viewBinding
            if (current is B) return current
            val binding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }

        internal fun bind(model: Any?) {
            this.model = model
            if (BRV.modelId != -1) {
                dataBinding()?.apply {
                    setVariable(BRV.modelId, model)
                    executePendingBindings()
                }
            }
            bindBlock?.invoke(this)
        }

        private fun dataBinding(): ViewDataBinding? {
            (viewBinding as? ViewDataBinding)?.let { return it }
            val tag = itemView.tag
            if (tag !is String || !tag.startsWith("layout")) return null
            return DataBindingUtil.bind<ViewDataBinding>(itemView)?.also { viewBinding = it }
        }
    }
}
