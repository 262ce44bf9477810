package br.com.prisavex.selfcare.workers

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.data.model.RecordingItem
import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.interactor.RemoteInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * Sends the decoder content that ReadContentDecoderWorker cached as JSON ("PREFS_CONTENT_DECODER")
 * and clears it once the server took it. Without a session or cached content there is nothing to send.
 */
class SendContentDecoderWorker(private val context: Context, workerParameters: WorkerParameters) :
  Worker(context, workerParameters) {

  @Inject lateinit var remoteInteractor: RemoteInteractor
  @Inject lateinit var preferences: AppPreferences
  @Inject lateinit var userInteractor: SessionSettings
  private val tag = SendContentDecoderWorker::class.java.simpleName

  override fun doWork(): ListenableWorker.Result {
    inject(App.getAppComponent(context))

    val json = preferences.getString("PREFS_CONTENT_DECODER", "")
    if (userInteractor.get() == null || json.isNullOrEmpty()) {
      Log.d(tag, "Finished without Logged User or content")
      return ListenableWorker.Result.success()
    }
    try {
      val items: List<RecordingItem> =
        Gson().fromJson(json, object : TypeToken<List<RecordingItem>>() {}.type)
      remoteInteractor.saveContentDecoder(items)
        .toBlocking()
        .lastOrDefault(null)
      preferences.putString("PREFS_CONTENT_DECODER", "")
      Log.d(tag, "Content sent")
      return ListenableWorker.Result.success()
    } catch (e: Exception) {
      Log.d(tag, "Exception while sending decoder content")
      return ListenableWorker.Result.retry()
    }
  }

  private fun inject(appComponent: AppComponent) {
    SendContentDecoderWorkerInjector.builder().appComponent(appComponent).build().injectMembers(this)
  }
}
