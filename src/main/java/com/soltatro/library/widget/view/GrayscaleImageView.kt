/*
 * An image view that draws itself in grayscale. The paint carries a color matrix with saturation
 * set to 0. Both drawing entry points render into an offscreen layer that is composited back
 * through that paint, which removes all color.
 */
package com.soltatro.library.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import com.ruking.frame.library.view.animation.RKAnimationImageView

class GrayscaleImageView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : RKAnimationImageView(context, attrs, defStyleAttr) {
    private val grayPaint: Paint = Paint().apply {
        this.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
            setSaturation(0f)
        })
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context?) : this(context, null, -1)

    override fun dispatchDraw(canvas: Canvas?) {
        // A null bounds layer covers the whole canvas, and the filter takes effect only when
        // restore composites the layer, so restore must come after super has drawn.
        canvas?.saveLayer(null, grayPaint)
        super.dispatchDraw(canvas)
        canvas?.restore()
    }

    override fun draw(canvas: Canvas?) {
        canvas?.saveLayer(null, grayPaint)
        super.draw(canvas)
        canvas?.restore()
    }
}
