/*
 * Shows a horizontal carousel of filter items. The view inflates its own layout and finds its
 * RecyclerView through a per-id view cache. setCarouselFilters builds a new adapter from the
 * filters and callbacks and installs it with a horizontal LinearLayoutManager. It then passes the
 * list and a scroll lambda to a static method obtained by reflection and stored in
 * DynamicLoader.cache.
 */
package br.com.prisavex.design.carroussel

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ExpandableListView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.CarouselFilterAdapter
import common.DynamicLoader
import common.FilterItem
import common.R
import java.lang.reflect.Method

class CarouselFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyle
) {
    /**
     * Keeps views found by id so repeat lookups skip findViewById; entries are never removed.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    val recyclerView: RecyclerView
        get() {
            // The cast is non-null, so this throws if the inflated layout lacks rvCarouselFilter.
            val recyclerView = findCachedViewById(R.id.rvCarouselFilter) as RecyclerView
            return recyclerView
        }

    init {
        // Attaching to this view makes the inflated children findable by findViewById, so this
        // must run before any lookup.
        LayoutInflater.from(context).inflate(
            R.layout.carousel_filter,
            this,
            true
        )
    }

    fun setCarouselFilters(
        filters: List<FilterItem>,
        scrollTo: Int?,
        onChecked: ((FilterItem) -> Unit)?,
        onScrollFilterList: (() -> Unit)? = null,
        onClick: ((Int) -> Unit)? = null
    ) {
        // Each call creates a new adapter, replacing the previous one and its callbacks.
        val adapter = CarouselFilterAdapter()
        adapter.setFilters(filters, scrollTo)
        adapter.setOnChecked(onChecked)
        adapter.setOnClick(onClick)

        val recyclerView = findCachedViewById(R.id.rvCarouselFilter) as RecyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        // Only a dx of exactly 1 fires onScrollFilterList; a dx of 2 or -1 does nothing.
        val onScroll: (RecyclerView, Int) -> Unit = { _, dx ->
            if (dx == 1) {
                onScrollFilterList?.invoke()
            }
        }

        // Static helper resolved by reflection, called with the list and the scroll callback
        try {
            var method = DynamicLoader.cache[-752033532]
            // The lookup runs only when the cache has no entry for this key; later calls reuse the
            // stored Method.
            if (method == null) {
                method = (DynamicLoader.loadClass(
                    30 - KeyEvent.keyCodeFromString(""),
                    View.MeasureSpec.getMode(0),
                    (55826 - ExpandableListView.getPackedPositionType(0L)).toChar()
                ) as Class<*>).getMethod(
                    "isCompatVectorFromResourcesEnabled",
                    RecyclerView::class.java,
                    Function2::class.java
                )
                DynamicLoader.cache[-752033532] = method
            }
            (method as Method).invoke(null, recyclerView, onScroll)
        } catch (e: Throwable) {
            // Unwraps the invocation wrapper so callers see the called method's own exception;
            // other failures are rethrown unchanged.
            throw e.cause ?: e
        }
    }

    fun findCachedViewById(id: Int): View? {
        var child = viewCache[id]
        if (child != null) return child
        child = findViewById(id)

        // Misses are not cached, so a view that is absent now is searched for again on the next
        // call.
        if (child != null) {
            viewCache[id] = child
        }
        return child
    }
}
