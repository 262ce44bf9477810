/*
 * Renders the receipt list as one RecyclerView: position 0 is a notification header showing a
 * formatted date, and every later position is a section with a title and its own nested vertical
 * list of entries. The view type returned for a position is the layout resource id itself, so
 * creation inflates that id directly and picks the holder by comparing it with the header layout.
 */
package br.com.prisavex.selfcare.features.receipts.ui.receiptlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.design.components.NotificationComponent
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.receipts.model.ReceiptEntry
import br.com.prisavex.selfcare.features.receipts.model.ReceiptSection

class ReceiptListAdapter(
        private val receiptSectionModel: List<ReceiptSection>,
        private val listener: ReceiptListContract.Listener,
        private val notificationDate: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val headerLayout = R.layout.cell_receipt_list_header
    private val sectionLayout = R.layout.cell_receipt_list_section

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(viewType, parent, false)

        return when (viewType) {
            headerLayout -> NotificationViewHolder(view)
            else -> SectionViewHolder(view)
        }
    }

    // the first row is the notification header, the sections follow it
    override fun getItemCount() = receiptSectionModel.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            position > 0 -> {
                // Positions are shifted by one for the header, so position 1 binds section 0 and
                // position n binds section n - 1.
                val section = receiptSectionModel[position - 1]
                (holder as SectionViewHolder).bind(section.sectionTitle, section.sectionModelList)
            }
            else -> (holder as NotificationViewHolder).bind()
        }
    }

    override fun getItemViewType(position: Int) = when (position) {
        0 -> headerLayout
        else -> sectionLayout
    }

    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val titleView = view.findViewById<TextView>(R.id.receipt_list_section_title)
        /**
         * If the nested list is missing from the layout this stays null and bind skips it; nested
         * scrolling is disabled so the outer list does the scrolling.
         */
        private val itemsRecycler = view.findViewById<RecyclerView>(R.id.receipt_list_section_items)?.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(itemView.context)
        }

        fun bind(sectionTitle: String, modelList: List<ReceiptEntry>) {
            titleView?.text = sectionTitle
            // A fresh inner adapter is attached on every bind, so a recycled holder never keeps
            // the previous section's entries.
            itemsRecycler?.adapter = ReceiptListContract(modelList, listener)
        }
    }

    inner class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val notificationView = view.findViewById<NotificationComponent>(R.id.receipt_list_notification)

        fun bind() {
            // The date is inserted as the format argument of the description string.
            notificationView?.setDescription(
                    itemView.context?.getString(
                            R.string.fragment_receipt_list_notification_description, notificationDate).toString())
        }
    }
}
