/*
 * Turns dd/MM/yyyy strings, parsed with the default locale, into whole-day counts for the recharge
 * screens. A parse failure is caught and yields 0 instead of throwing. Each call creates its own
 * SimpleDateFormat, so calls share no formatter state; that matters because the class is not
 * thread-safe.
 */
package br.com.prisavex.selfcare.features.recharge.myRecharges

import br.com.prisavex.selfcare.util.daysBetween
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object RechargeDates {


    /**
     * Returns the whole days from initialDate to finalDate. The result is negative when the end
     * precedes the start, and 0 when either date fails to parse.
     */
    fun daysBetween(initialDate: String?, finalDate: String?): Long {

        val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        var days: Long = 0

        try {
            val mParsedStartDate = formatter.parse(initialDate.orEmpty())
            val mParsedEndDate = formatter.parse(finalDate.orEmpty())

            days = diffInUnits(mParsedStartDate, mParsedEndDate, TimeUnit.DAYS)

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return days
    }

    private fun diffInUnits(from: Date, to: Date, unit: TimeUnit): Long {
        // TimeUnit.convert truncates toward zero, so a 47-hour gap counts as 1 day.
        val diff = to.time - from.time
        return unit.convert(diff, TimeUnit.MILLISECONDS)
    }

    /**
     * Counts days from the shifted start of today to endDate. Past end dates are clamped to 0.
     */
    fun daysUntil(endDate: String?): Int {
        val parser = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        var formattedDate = 0
        try {
            val newEndDate = parser.parse(endDate.orEmpty())
            // start of the current day, moved back by one hour
            val newCurrentDate = Calendar.getInstance().apply {
                time = Date()
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                add(Calendar.HOUR_OF_DAY, -1)
            }

            formattedDate = newCurrentDate.time.daysBetween(newEndDate).toInt()

            if (formattedDate < 0) {
                formattedDate = 0
            }

        } catch (e: ParseException) {
            // On a parse failure the error is logged, and formattedDate stays 0.
            f.a.AppLog.c("Convert Date Error", e)
        }

        return formattedDate
    }
}
