/*
 * Supplies a two-page pager for one optional model: page 0 is the detail fragment and page 1 the
 * events fragment, each built from the same model and the same selection listener passed to the
 * constructor.
 */
package br.com.prisavex.selfcare.features.optional.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import br.com.prisavex.selfcare.features.optional.model.OptionalModel
import br.com.prisavex.selfcare.features.optional.optionalEvents.OptionalEventsFragment

class OptionalPagerAdapter(
        fm: FragmentManager,
        private val optional: OptionalModel,
        private val optionalDelegate: OfferSelectionListener
) :
        FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                OptionalDetailFragment.createInstance(optional, optionalDelegate)
            }
            1 -> {
                OptionalEventsFragment.create(optional, optionalDelegate)
            }
            else -> OptionalDetailFragment.createInstance(optional, optionalDelegate)
        }
    }


    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "Canais"
            1 -> optional.eventType
            else -> ""
        }
    }

}
