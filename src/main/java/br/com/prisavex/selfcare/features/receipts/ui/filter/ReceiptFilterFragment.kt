/*
 * Lets the user pick a sort order for the receipt list and returns it to the list. newInstance
 * stores the current ReceiptFilter in the arguments. onViewCreated injects the presenter, starts
 * it and passes that filter so the matching chip is preselected. Pressing the home button asks the
 * presenter to apply the filter. The presenter reads the selected chip from the section's adapter
 * and hands a new ReceiptFilter to the target ReceiptListFragment; the fragment then removes
 * itself and sends an analytics event.
 */
package br.com.prisavex.selfcare.features.receipts.ui.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.receipts.di.filter.FilterModule
import br.com.prisavex.selfcare.features.receipts.di.filter.ReceiptFilterComponentImpl
import br.com.prisavex.selfcare.features.receipts.ui.filter.components.FilterSectionAdapter
import br.com.prisavex.selfcare.features.receipts.ui.filter.components.FilterSectionChip
import br.com.prisavex.selfcare.features.receipts.ui.filter.sort.ReceiptFilter
import br.com.prisavex.selfcare.features.receipts.ui.filter.sort.SortType
import br.com.prisavex.selfcare.features.receipts.ui.receiptlist.ReceiptListFragment
import kotlinx.android.synthetic.main.fragment_receipt_filter.*
import javax.inject.Inject

class ReceiptFilterFragment : Fragment(), ReceiptFilterView {

    companion object ReceiptFilterLauncher {
        fun newInstance(receiptFilter: ReceiptFilter): ReceiptFilterFragment {
            val fragment = ReceiptFilterFragment()
            val args = Bundle()
            // ReceiptFilter has to be Serializable, and onViewCreated reads it back under the same
            // key.
            args.putSerializable("RECEIPT_FILTER", receiptFilter)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject lateinit var presenter: ReceiptFilterPresenter
    @Inject lateinit var analytics: EventTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_receipt_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        injectDependencies()
        // start must come before setFilter, because start creates the sort section that setFilter
        // selects a chip in. With the calls swapped, no section would be shown.
        presenter.start()
        presenter.setFilter(arguments?.getSerializable("RECEIPT_FILTER"))
        analytics.setHashFromResource(R.string.gtm_receipt_filter_page).send()
    }

    private fun injectDependencies() {
        ReceiptFilterComponentImpl
                .builder()
                .setAppComponent(App.getAppComponent(context))
                .setModule(FilterModule(this))
                .build()
                .inject(this)
    }

    override fun setupToolbar() {
        // Skipped entirely while the fragment has no context, which leaves the close button
        // without a listener.
        context?.let {
            tv_title.text = getString(R.string.title_filter)
            btn_close.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_back))
            // Closing through this button discards the selection without notifying the list.
            btn_close.setOnClickListener {
                activity
                    ?.supportFragmentManager
                    ?.beginTransaction()
                    ?.remove(this@ReceiptFilterFragment)
                    ?.commit()

                trackBackButtonClick()
            }
        }
    }

    private fun trackBackButtonClick() {
        analytics.setHashFromResource(R.string.gtm_receipt_back_button).send()
    }

    override fun applyFilterAndClose(receiptFilter: ReceiptFilter) {
        (targetFragment as? ReceiptListFragment)?.getDrawer(receiptFilter)
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    override fun setupHomeButton() {
        receipt_btn_home.setOnClickListener { presenter.onApplyFilter() }
    }

    override fun showSortSection(sortSectionFilter: FilterSectionChip<SortType>, position: Int) {
        filter_section_sort.setFilterSectionChip(sortSectionFilter, position)
    }

    override fun trackSortSelection(sortTypeFiltered: SortType) {
        // The when has no else branch, so it compiles only while NEWEST and OLDEST cover every
        // SortType. A new sort type needs its own label here.
        val typeText = when(sortTypeFiltered) {
            SortType.NEWEST -> getString(R.string.receipt_filter_sort_by_newest)
            SortType.OLDEST -> getString(R.string.receipt_filter_sort_by_oldest)
        }
        analytics
            .setHashFromResource(R.string.gtm_receipt_filter)
            .putStringParam(R.string.gtm_value_receipt_order_filter, typeText)
            .send()
    }

    override fun getSelectedSortType(): SortType? {
        val adapter = filter_section_sort.findViewById<RecyclerView>(R.id.rv_section_filter).adapter
        // This is a hard cast: the section's RecyclerView must hold a FilterSectionAdapter, or the
        // cast throws. A selected value that is not a SortType yields null.
        val sortAdapter = adapter as FilterSectionAdapter<*>
        return sortAdapter.getSelectedValue() as? SortType
    }
}
