/*
 * Draws one-pixel lines into the gaps that getItemOffsets reserves: a bottom gap under each item
 * and, with grid on, a right gap too. onDraw paints these gaps before the items, using each
 * attached child's bounds.
 */
package basic.common.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.com.mivetra.water.R

/**
 * One-pixel dividers in the background colour: below every item, and beside it too when [grid].
 */
class CommonDecoration(context: Context?, private val grid: Boolean = true) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        // With a null context, the fixed ARGB value replaces the resource colour.
        color = context?.let { ContextCompat.getColor(it, R.color.bg_color) } ?: 0xFFEEEEEE.toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, if (grid) 1 else 0, 1)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The bottom line runs one pixel past right to fill the corner. For a child spanning x
            // 0..100 it covers 0..101.
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat() + 1, child.bottom + 1f, paint)
            if (grid) {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), child.right + 1f, child.bottom.toFloat(), paint)
            }
        }
    }
}
