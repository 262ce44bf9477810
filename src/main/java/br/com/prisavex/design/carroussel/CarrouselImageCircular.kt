/*
 * Builds a titled horizontal image carousel by inflating its own layout and filling the
 * RecyclerView in it in one of two ways. setContentList sets up a plain scrolling list.
 * setContentListInfinityScroll uses CarouselLayoutManager and a LinearSnapHelper. When scrolling
 * settles, SnapOnScrollListener calls SnapPositionListener, which reduces the snapped position
 * modulo the item count, passes it to the adapter and posts a new title to
 * carrousselTitleLiveData. initScroll depends on the adapter and layout manager that only the
 * infinite-scroll setup installs. All child lookups go through findCachedView.
 */
package br.com.prisavex.design.carroussel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import br.com.prisavex.design.R
import x.OnSnapPositionChangeListener
import x.CircularImageCarouselAdapter
import x.CircularCarouselItem

class CarrouselImageCircular @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Only setContentListInfinityScroll assigns this, because setContentList uses a local variable
     * that shadows it. Calling initScroll without the infinite-scroll setup therefore throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: CircularImageCarouselAdapter

    /**
     * Gets the snapped item's title each time a scroll settles, so observers can follow the
     * centred item.
     */
    val carrousselTitleLiveData: MutableLiveData<String> = MutableLiveData()

    private val viewCache = mutableMapOf<Int, View>()

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.carrousel_image_circular, this)

        // The TypedArray must be read before recycle() hands it back to the pool. A missing title
        // attribute falls back to the default.
        context.obtainStyledAttributes(attrs,
            R.styleable.CarrouselImageCircular, 0, 0).apply {
            setCarrousselTitle(getString(R.styleable.CarrouselImageCircular_title) ?: "")
            recycle()
        }
    }

    fun setCarrousselTitle(title: String) {
        findCachedView<TextView>(R.id.titleCarroussel).text = title
    }

    // Initial scroll position
    private val initialPosition = 3

    fun setContentList(items: List<CircularCarouselItem>) {
        val adapter = CircularImageCarouselAdapter(items)

        //Add Divider
        val simpleDivider = DividerItemDecoration(context, LinearLayout.HORIZONTAL)
        val verticalDividerDrawable = ContextCompat
            .getDrawable(context, R.drawable.drawable_component_divider_cast)
        // Throws if the divider drawable can't be resolved.
        simpleDivider.setDrawable(verticalDividerDrawable!!)
        findCachedView<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
        findCachedView<RecyclerView>(R.id.recyclerView).adapter = adapter
        findCachedView<RecyclerView>(R.id.recyclerView).addItemDecoration(simpleDivider)
        findCachedView<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Items are handed to the adapter with false, unlike setContentList. The snapping and position
     * listener below apply only to this setup.
     */
    fun setContentListInfinityScroll(items: List<CircularCarouselItem>) {

        adapter = CircularImageCarouselAdapter(items, false)

        //Add Divider
        val simpleDivider = DividerItemDecoration(context, LinearLayout.HORIZONTAL)
        val verticalDividerDrawable = ContextCompat
            .getDrawable(context, R.drawable.drawable_component_divider_cast)
        simpleDivider.setDrawable(verticalDividerDrawable!!)
        findCachedView<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
        findCachedView<RecyclerView>(R.id.recyclerView).adapter = adapter
        findCachedView<RecyclerView>(R.id.recyclerView).addItemDecoration(simpleDivider)
        val layoutManager = CarouselLayoutManager(context, LinearLayout.HORIZONTAL, false)
        findCachedView<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager

        val snapHelper = LinearSnapHelper()

        // SnapHelper.attachToRecyclerView throws IllegalStateException if a different
        // OnFlingListener is already set. This check keeps a repeated call from crashing.
        if (findCachedView<RecyclerView>(R.id.recyclerView).onFlingListener == null) {
            snapHelper.attachToRecyclerView(findCachedView<RecyclerView>(R.id.recyclerView))
        }
        attachSnapListener(
            adapter,
            snapHelper,
            layoutManager
        )
    }

    private fun attachSnapListener(
        adapter: CircularImageCarouselAdapter,
        snapHelper: SnapHelper,
        layoutManager: LinearLayoutManager
    ) {
        // With one item there is nothing to snap between, so no listener is added.
        if (adapter.itemCount > 1) {
            val listener = SnapOnScrollListener(
                adapter.itemCount,
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                layoutManager,
                SnapPositionListener(
                    adapter,
                    this@CarrouselImageCircular
                )
            )
            findCachedView<RecyclerView>(R.id.recyclerView).addOnScrollListener(listener)
        }
    }

    fun initScroll() {
        // Does nothing when the adapter returns no view.
        adapter.isValidPerfMetric()?.let { centerOn(it) }
    }

    /**
     * Only works when the infinite-scroll layout manager is installed and the views have been laid
     * out, because the offset comes from measured widths.
     */
    private fun centerOn(childView: View) {
        findCachedView<RecyclerView>(R.id.recyclerView).let {
            it.layoutManager as? CarouselLayoutManager
        }?.let { layoutManager ->
            val parentWidth = findCachedView<RecyclerView>(R.id.recyclerView).width / 2
            val childWidth = childView.width / 2
            layoutManager.scrollToPositionWithOffset(
                initialPosition,
                parentWidth - childWidth
            )
        }
    }

    class SnapPositionListener(
        private val adapter: CircularImageCarouselAdapter,
        val view: CarrouselImageCircular
    ) : OnSnapPositionChangeListener {

        /**
         * The snapped position can grow past the item count, so it is wrapped before reaching the
         * adapter. For example, 12 % 5 = 2. The title lookup gets the unwrapped position.
         */
        override fun RequestMethod(newPosition: Int) {
            val itemCount = adapter.RequestMethod()
            val adapter = view.findCachedView<RecyclerView>(R.id.recyclerView).adapter
            val mod = newPosition % itemCount
            (adapter as CircularImageCarouselAdapter).isValidPerfMetric(mod)
            view.carrousselTitleLiveData.value = this.adapter.`ComponentDiscovery$1`(newPosition)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(@IdRes id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }

}
