/*
 * Gives RxJava schedulers from one place: the Android main thread and the IO pool for background
 * work.
 */
package br.com.prisavex.paymentmethods.utils

import rx.Scheduler
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object SchedulerProvider {
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
    fun backgroundThread(): Scheduler = Schedulers.io()
}
