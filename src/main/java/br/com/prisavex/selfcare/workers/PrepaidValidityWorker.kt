/*
 * Background job that reads the current session, fetches recharge status for the selected
 * signature once it is verified, and schedules a local "recharge_expiring" notification before the
 * recharge ends. doWork injects dependencies, blocks on the fetch and hands the result to
 * scheduleExpiryNotification. That method computes the alert time and schedules only when the time
 * is still ahead, no notification is stored for the same end date, and no recharge is already
 * scheduled. Notifications are keyed by the hash of the end date's string form, which
 * hasNotificationScheduled also uses.
 */
package br.com.prisavex.selfcare.workers

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.interactor.NotificationInteractor
import br.com.prisavex.selfcare.interactor.RechargeInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.RechargeInfo
import br.com.prisavex.selfcare.util.DateTools
import br.com.prisavex.selfcare.util.NotificationBuilder
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class PrepaidValidityWorker(private val context: Context, workerParameters: WorkerParameters) :
  Worker(context, workerParameters) {

  @Inject
  lateinit var userInteractor: SessionSettings
  @Inject
  lateinit var prePaidInteractor: RechargeInteractor
  @Inject
  lateinit var notificationInteractor: NotificationInteractor

  override fun doWork(): ListenableWorker.Result {
    // Injection must happen first; the lateinit fields below throw if read before it.
    inject(App.getAppComponent(context))

    Log.d("PrepaidValidityWorker", "Check Recharge Status")

    // No session, or no verified signature, ends as success, so nothing is retried.
    userInteractor.get()?.let {
      val selectedSignature = it.selectedSignature
      if (selectedSignature != null && it.isSelectedSignatureVerified) {
        try {
          val prepaidProduct =
            prePaidInteractor
              .getRechargeStatus(selectedSignature.id, "0", "1")
              .toBlocking().first()
          scheduleExpiryNotification(prepaidProduct)
          Log.d("PrepaidValidityWorker", "Scheduled Notification - $prepaidProduct")

          return ListenableWorker.Result.success()
        } catch (e: Exception) {
          Log.d("PrepaidValidityWorker", "Check Recharge Status - ${e.stackTrace}")
          return ListenableWorker.Result.failure()
        }
      }
    }

    Log.d("PrepaidValidityWorker", "Finished without Logged User")
    return ListenableWorker.Result.success()
  }

  private fun inject(appComponent: AppComponent) {
    PrepaidValidityWorkerInjector.builder().appComponent(appComponent).build().injectMembers(this)
  }

  private fun scheduleExpiryNotification(prepaidProduct: RechargeInfo) {
    val expirationDate: Date = prepaidProduct.rechargeEndDate
    val notificationTimeMillis = getNotificationTimeMillis(expirationDate)
    // The notification id is the hash of the end date's string form, the key hasNotificationScheduled looks up
    val notificationTimestamp = expirationDate.toString().hashCode()

    if (
      notificationTimeMillis != 0L &&
      notificationTimeMillis >= Date().time &&
      !hasNotificationScheduled(prepaidProduct) &&
      !prepaidProduct.scheduledRecharge
    ) {
      // Any pending recharge_expiring notification is cancelled first, so a new end date replaces
      // it rather than adding a second one.
      notificationInteractor.cancelNotification(applicationContext, "recharge_expiring")

      val notification = NotificationBuilder.createRechargeExpiringNotification(applicationContext, notificationTimestamp)

      val notificationModel = br.com.prisavex.selfcare.model.Notification2(
        notificationTimestamp.toString(),
        "recharge_expiring",
        notificationTimestamp
      )

      notificationInteractor.scheduleNotification(applicationContext, notificationModel, notification, notificationTimeMillis)
    }

  }

  // One day before the expiration date, at 14:30
  private fun getNotificationTimeMillis(expirationDate: Date): Long {
    val calendar = Calendar.getInstance()
    calendar.time = expirationDate
    // Seconds and milliseconds stay as they were in the end date; only the hour and minute are
    // fixed.
    calendar.set(Calendar.HOUR_OF_DAY, 14)
    calendar.set(Calendar.MINUTE, 30)
    return DateTools.getCalculatedDate(calendar.time, -1).time
  }

  fun hasNotificationScheduled(prepaidProduct: RechargeInfo): Boolean {
    val notificationTimestamp = prepaidProduct.rechargeEndDate!!.toString().hashCode().toString()
    val list = notificationInteractor.listNotifications(notificationTimestamp, "recharge_expiring")

    // A null list counts as zero, so the result is false.
    return list?.size ?: 0 > 0
  }
}
