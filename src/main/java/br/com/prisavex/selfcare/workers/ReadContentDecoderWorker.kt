/*
 * Background job that reads recordings from a local decoder and passes them on for sending, or
 * starts a decoder search when no address is stored. Both paths need a session and an active
 * trial. With an address, it fetches the DVR groups and flattens every group's recordings into
 * RecordingItems tagged with the selected signature id. It saves them as JSON under
 * PREFS_CONTENT_DECODER and enqueues SendContentDecoderWorker, which runs only on an unmetered
 * network. Without an address, it enqueues SearchDecoderWorker under the same constraint.
 */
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
import br.com.prisavex.selfcare.data.model.RecordingItem
import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.interactor.RemoteInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import com.google.gson.Gson
import javax.inject.Inject

class ReadContentDecoderWorker(private val context: Context, workerParameters: WorkerParameters) :
  Worker(context, workerParameters) {

  @Inject lateinit var userInteractor: SessionSettings
  @Inject lateinit var decoderInteractor: RemoteInteractor
  @Inject lateinit var preferences: AppPreferences
  private val tag = ReadContentDecoderWorker::class.java.simpleName

  override fun doWork(): ListenableWorker.Result {
    inject(App.getAppComponent(context))

    Log.d(tag, "init")

    val decoderUrl = preferences.getCurrentDecoderIp()
    if (decoderUrl != null && userInteractor.get() != null
      && userInteractor.isTrialActive()) {
      try {
        val listRecordingGroup = decoderInteractor.listDvrContent(decoderUrl)
          .toBlocking()
          .first()

        val recordingItemList = ArrayList<RecordingItem>()

        if(listRecordingGroup.isEmpty()) {
          Log.d(tag, "Failure content receiver")
          // An empty group list clears the stored decoder address and reports failure.
          preferences.saveCurrentDecoderIp("")
          return ListenableWorker.Result.failure()
        }

        Log.d(tag, "Success content receiver")
        // map is used only for its side effect of filling recordingItemList. A group whose
        // getRecordings() is null throws here, and the exception is caught below.
        listRecordingGroup.map { it.getRecordings()!!.map {
          recordingItemList.add(RecordingItem(
            it.getMajor(),
            userInteractor.get().selectedSignature.id,
            it.getProgramId(),
            it.getTitle(),
            it.getEpisodeTitle(),
            it.getDate(),
            it.getRating(),
            it.getUniqueId(),
            it.getMaterialId(),
            it.isViewed(),
            it.getOffset()))
        }
        }
        // If no group has recordings, the list stays empty, so the save and enqueue are skipped
        // and the run reaches the success at the end.
        if (recordingItemList.isNotEmpty()) {
          preferences.putString("PREFS_CONTENT_DECODER", Gson().toJson(recordingItemList))
          val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.UNMETERED)
            .build()

          val sendWorkRequest = OneTimeWorkRequest.Builder(SendContentDecoderWorker::class.java)
            .addTag(SendContentDecoderWorker::class.java.simpleName)
            .setConstraints(constraints)
            .build()

          WorkManager.getInstance()
            .enqueue(sendWorkRequest)

          return ListenableWorker.Result.success()
        }
      } catch (e: Exception) {
        // Exceptions are only logged, so the run still returns success and WorkManager does not
        // retry it.
        Log.d(tag, "Exception while reading decoder content")
      }
    } else if (userInteractor.get() != null && userInteractor.isTrialActive()) {
      val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.UNMETERED)
        .build()

      val sendWorkRequest = OneTimeWorkRequest.Builder(SearchDecoderWorker::class.java)
        .addTag(SearchDecoderWorker::class.java.simpleName)
        .setConstraints(constraints)
        .build()

      WorkManager.getInstance()
        .enqueue(sendWorkRequest)
    }

    // Every path that did not return earlier reaches this line, including the one that enqueued
    // the search.
    Log.d(tag, "Finished without Logged User or decoder not founded")
    return ListenableWorker.Result.success()
  }

  private fun inject(appComponent: AppComponent) {
    ReadContentDecoderWorkerInjector
      .builder()
      .appComponent(appComponent)
      .build()
      .injectMembers(this)
  }
}
