package br.com.prisavex.selfcare.util

import java.util.Date
import java.util.concurrent.TimeUnit

/** Whole days from this date to [other] (negative when [other] is earlier). */
fun Date.daysBetween(other: Date): Long = TimeUnit.MILLISECONDS.toDays(other.time - time)
