/*
 * Orders receipt data by day in two places. sortGroups orders the mapper's date-keyed groups
 * before they become sections. sortReceipts reorders the sections of an existing page by parsing
 * their titles. Both rely on ReceiptMapper's companion date formats, so keys and titles must come
 * from those same patterns.
 */
package br.com.prisavex.selfcare.features.receipts.model

import br.com.prisavex.selfcare.data.model.Receipt
import br.com.prisavex.selfcare.features.receipts.ui.filter.sort.SortType
import java.util.Date

object ReceiptSorter {

    /**
     * Assigns a newly sorted list to receiptSectionList and returns the same page object; sort
     * types other than NEWEST and OLDEST leave the order unchanged.
     */
    fun sortReceipts(sortType: SortType, receiptModel: ReceiptPage): ReceiptPage {
        // Section titles are parsed with the mapper's day/month/year format and compared as dates.
        val parseDate: (String) -> Date = { ReceiptMapper.outputDayMonthFormat.parse(it) }

        with(receiptModel.receiptSectionList) {
            when (sortType) {
                // Descending order: an earlier first title returns 1 and moves after the later
                // one, so a section for the tenth sorts before one for the ninth.
                SortType.NEWEST -> sortedWith(Comparator { o1, o2 ->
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
                // Ascending order; sortedWith is stable, so sections with equal dates keep their
                // relative order.
                SortType.OLDEST -> sortedWith(Comparator { o1, o2 ->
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
                else -> {
                }
            }
        }

        return receiptModel
    }

    /**
     * Day keys are compared as the dates they parse to. When newestFirst is set, the later date
     * comes first.
     */
    fun sortGroups(newestFirst: Boolean, group: Map<String, List<Receipt>>): Map<String, List<Receipt>> {

        // Slashes become dashes before parsing, so keys written with either separator are read
        // with the ISO pattern.
        val parseDate: (String) -> Date = { ReceiptMapper.isoDateFormat.parse(it.replace("/", "-")) }
        val comparator: Comparator<String> = if (newestFirst) {
            // The later date compares as smaller and therefore comes first.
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

        // The result is a sorted map that uses this comparator, so keys whose dates compare as
        // equal count as one key.
        return group.toSortedMap(comparator)
    }
}
