package br.com.prisavex.selfcare.features.receipts.model

import br.com.prisavex.selfcare.data.model.Receipt
import br.com.prisavex.selfcare.features.receipts.ui.filter.sort.SortType
import java.util.GregorianCalendar

/**
 * Orders receipt sections and day groups by their dates.
 */
object ReceiptSorter {

    /**
     * Replaces the section list in place and returns the same page. Sort types other than NEWEST
     * and OLDEST leave the order unchanged.
     */
    fun sortReceipts(sortType: SortType, receiptModel: ReceiptPage): ReceiptPage {
        val calendar = GregorianCalendar.getInstance()

        // The "/" in section titles is turned into "-" before parsing with the shared format.
        val parseDate: (String) -> String = {
            val receiptTime = ReceiptMapper.isoDateFormat.parse(it.replace("/", "-"))
            calendar.time = receiptTime
            ReceiptMapper.isoDateFormat.format(calendar.time)
        }

        with(receiptModel.receiptSectionList) {
            when (sortType) {
                SortType.NEWEST -> sortedWith(Comparator { o1, o2 ->
                    val firstDate = parseDate(o1.sectionTitle)
                    val secondDate = parseDate(o2.sectionTitle)

                    return@Comparator when {
                        firstDate > secondDate -> 1
                        firstDate == secondDate -> 0
                        else -> -1
                    }
                }).let {
                    receiptModel.receiptSectionList = it
                }
                SortType.OLDEST -> sortedWith(Comparator { o1, o2 ->
                    val firstDate = parseDate(o1.sectionTitle)
                    val secondDate = parseDate(o2.sectionTitle)

                    return@Comparator when {
                        firstDate < secondDate -> 1
                        firstDate == secondDate -> 0
                        else -> -1
                    }
                }).let {
                    receiptModel.receiptSectionList = it
                }
                else -> {
                }
            }
        }

        return receiptModel
    }

    /**
     * Day keys are compared as reformatted date strings. When newestFirst is set, the larger
     * string comes first.
     */
    fun sortGroups(newestFirst: Boolean, group: Map<String, List<Receipt>>): Map<String, List<Receipt>> {

        val calendar = GregorianCalendar.getInstance()

        val parseDate: (String) -> String = {
            val receiptTime = ReceiptMapper.isoDateFormat.parse(it.replace("/", "-"))
            calendar.time = receiptTime
            ReceiptMapper.isoDateFormat.format(calendar.time)
        }
        val comparator: Comparator<String> = if (newestFirst) {
            Comparator { o1, o2 ->
                val firstDate = parseDate(o1)
                val secondDate = parseDate(o2)

                return@Comparator when {
                    firstDate > secondDate -> -1
                    firstDate == secondDate -> 0
                    else -> 1
                }
            }
        } else {
            Comparator { o1, o2 ->
                val firstDate = parseDate(o1)
                val secondDate = parseDate(o2)

                return@Comparator when {
                    firstDate > secondDate -> 1
                    firstDate == secondDate -> 0
                    else -> -1
                }
            }
        }

        // Keys that compare equal collapse into one entry of the sorted map.
        return group.toSortedMap(comparator)
    }
}
