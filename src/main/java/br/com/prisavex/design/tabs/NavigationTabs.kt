/*
 * Hosts a pager of fragments under a tab strip, styling the strip by how many pages the adapter
 * holds. setOnViewPager reads the adapter's fragment count, shows or hides the content and
 * divider, then attaches the adapter to the pager and links the tabs to it. Fragments must be
 * added before that call, because only the count at that moment decides the styling. Child views
 * are fetched through getCachedView, which memoizes findViewById results by id.
 */
package br.com.prisavex.design.tabs

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.prisavex.design.R
import br.com.prisavex.design.extensions.resolveAttributeData
import com.google.android.material.tabs.TabLayout

class NavigationTabs(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.tags_navigation_tab, this, true)
    }

    /**
     * A single page still gets one tab, which serves as a plain title: no ripple, one text colour
     * and a transparent indicator. Two or more pages get fixed-width tabs coloured disabled/brand
     * with a brand indicator. An empty adapter hides the whole content block.
     */
    fun setOnViewPager(adapter: NavigationTabsAdapter) {
        when {
            adapter.fragments.size == 1 -> {
                //without tabs
                getCachedView<LinearLayout>(R.id.content).visibility = View.VISIBLE
                getCachedView<TabLayout>(R.id.tabLayout).apply {
                    setTabRippleColor(null)
                    tabMode = TabLayout.MODE_SCROLLABLE
                    setTabTextColors(ColorStateList.valueOf(this@NavigationTabs.context.resolveAttributeData(R.attr.textPrimary)))
                    setSelectedTabIndicatorColor(ContextCompat.getColor(this@NavigationTabs.context, android.R.color.transparent))
                }
                getCachedView<View>(R.id.dividerView).visibility = View.GONE
            }
            adapter.fragments.size > 1 -> {
                //tabs
                getCachedView<LinearLayout>(R.id.content).visibility = View.VISIBLE
                getCachedView<TabLayout>(R.id.tabLayout).apply {
                    tabMode = TabLayout.MODE_FIXED
                    run {
                        val textDisabled = this@NavigationTabs.context.resolveAttributeData(R.attr.textDisable)
                        val brand = this@NavigationTabs.context.resolveAttributeData(R.attr.brand)
                        setTabTextColors(
                            textDisabled,
                            brand
                        )
                    }
                    setSelectedTabIndicatorColor(this@NavigationTabs.context.resolveAttributeData(R.attr.brand))
                }
                getCachedView<View>(R.id.dividerView).visibility = View.VISIBLE
            }
            else -> getCachedView<LinearLayout>(R.id.content).visibility = View.GONE
        }
        // The adapter is set before setupWithViewPager so the TabLayout builds its tabs from the
        // adapter's page titles.
        getCachedView<WrappingViewPager>(R.id.viewPager).adapter = adapter
        getCachedView<TabLayout>(R.id.tabLayout).setupWithViewPager(
            getCachedView<WrappingViewPager>(
                R.id.viewPager
            )
        )
    }

    // Lazily created, since views may be looked up before property initializers run
    private var viewCache: HashMap<Int, View?>? = null

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getCachedView(viewId: Int): T {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[viewId]
        // A null lookup is not kept as a hit, so an id that was missing is searched for again on
        // the next call.
        if (view == null) {
            view = findViewById<View>(viewId)
            cache[viewId] = view
        }
        return view as T
    }

    class NavigationTabsAdapter(private val fragmentManager: FragmentManager) :
        WrappingPagerAdapter(fragmentManager) {

        /**
         * fragments and titles are parallel lists: addFragment appends to both, so index i of one
         * matches index i of the other.
         */
        val fragments = ArrayList<Fragment>()
        private val titles: ArrayList<String> = ArrayList()

        /**
         * Adds no change notification of its own, so the fragment count that setOnViewPager sees
         * is whatever was added before it runs.
         */
        fun addFragment(fragment: Fragment, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }

        fun clearFragments() {
            fragments.clear()
            titles.clear()
            // Together with getItemPosition returning POSITION_NONE, this makes the pager drop and
            // rebuild every page, not just the changed ones.
            notifyDataSetChanged()
        }

        override fun getItem(position: Int) = fragments[position]

        override fun getCount() = fragments.size

        override fun getPageTitle(position: Int): CharSequence? = titles[position]

        /**
         * Two adapters count as equal when they share a FragmentManager; hashCode uses the same
         * manager to keep the two consistent.
         */
        override fun equals(other: Any?) = this === other || (other is NavigationTabsAdapter && this.fragmentManager == other.fragmentManager)

        override fun getItemPosition(`object`: Any) = POSITION_NONE

        override fun hashCode() = fragmentManager?.hashCode() ?: 0

        override fun toString() = "NavigationTabsAdapter(fragmentManager=$fragmentManager)"
    }

}
