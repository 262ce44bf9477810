package br.com.prisavex.selfcare.workers

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.interactor.RemoteInteractor
import javax.inject.Inject

/**
 * Looks for a decoder on the local network (UPnP). The first one found is stored as the current
 * decoder and its content is read next (ReadContentDecoderWorker); none found fails the work.
 */
class SearchDecoderWorker(private val context: Context, workerParameters: WorkerParameters) :
  Worker(context, workerParameters) {

  @Inject lateinit var remoteInteractor: RemoteInteractor
  @Inject lateinit var preferences: AppPreferences
  private val tag = SearchDecoderWorker::class.java.simpleName

  override fun doWork(): ListenableWorker.Result {
    inject(App.getAppComponent(context))

    try {
      val devices = remoteInteractor.startUpnpDiscovery()
        .toBlocking()
        .first()
      if (devices.isNullOrEmpty()) {
        Log.d(tag, "No decoder found")
        return ListenableWorker.Result.failure()
      }
      preferences.saveCurrentDecoderIp(devices[0])
      Log.d(tag, "Decoder found")

      val readWorkRequest = OneTimeWorkRequest.Builder(ReadContentDecoderWorker::class.java)
        .addTag(ReadContentDecoderWorker::class.java.simpleName)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.UNMETERED).build())
        .build()
      WorkManager.getInstance(context).enqueue(readWorkRequest)
      return ListenableWorker.Result.success()
    } catch (e: Exception) {
      Log.d(tag, "Exception while searching the decoder")
      return ListenableWorker.Result.failure()
    }
  }

  private fun inject(appComponent: AppComponent) {
    SearchDecoderWorkerInjector.builder().appComponent(appComponent).build().injectMembers(this)
  }
}
