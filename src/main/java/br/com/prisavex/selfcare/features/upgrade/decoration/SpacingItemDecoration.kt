/*
 * Pads every RecyclerView item by spacing pixels: only on the left when leftOnly is true,
 * otherwise on the right, top and bottom.
 */
package br.com.prisavex.selfcare.features.upgrade.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spacing: Int,
    private val leftOnly: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (leftOnly) {
            outRect.left = spacing
        } else {
            // The left side is not set in this branch, so items get no left gap.
            outRect.right = spacing
            outRect.bottom = spacing
            outRect.top = spacing
        }
    }
}
