/*
 * Background job that refreshes the selected signature's charge and signature status from the
 * account settings and stores the updated profile back into the session. The signature object is
 * changed in place, reassigned to the profile and saved with setProfile. After that, the crash
 * reporting signature is updated to match.
 */
package br.com.prisavex.selfcare.workers

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.data.model.SignatureChargeStatus
import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.util.CrashlyticsHelper
import javax.inject.Inject

class ScobWorker(private val context: Context, workerParameters: WorkerParameters) :
  Worker(context, workerParameters) {

  @Inject
  lateinit var userInteractor: SessionSettings
  @Inject
  lateinit var interactor: AccountInteractor

  override fun doWork(): ListenableWorker.Result {
    inject(App.getAppComponent(context))

    Log.d("ScobWorker", "Check Charge Status")

    // Without a session or a selected signature, the job succeeds without doing anything.
    userInteractor.get()?.let {
      val selectedSignature = it.selectedSignature
      if (selectedSignature != null) {
        try {
          val chargeSettings: SignatureChargeStatus =
            interactor.getSettings().toBlocking().first()
          Log.d("ScobWorker", "Update Charge Status - ${chargeSettings.getChargeStatus()}")
          Log.d("ScobWorker", "Update Signature Status - ${chargeSettings.getSignatureStatus()}")
          selectedSignature.chargeStatus = chargeSettings.getChargeStatus()
          selectedSignature.setStatus(chargeSettings.getSignatureStatus())
          it.selectedSignature = selectedSignature

          userInteractor.setProfile(it)
          CrashlyticsHelper.setCrashlyticsSignature(selectedSignature)

          return ListenableWorker.Result.success()
        } catch (e: Exception) {
          Log.d("ScobWorker", "Update Charge Status - ${e.stackTrace}")
          return ListenableWorker.Result.failure()
        }
      }
    }

    Log.d("ScobWorker", "Finished without Logged User")
    return ListenableWorker.Result.success()
  }

  private fun inject(appComponent: AppComponent) {
    ScobWorkerInjector.builder().appComponent(appComponent).build().injectMembers(this)
  }
}
