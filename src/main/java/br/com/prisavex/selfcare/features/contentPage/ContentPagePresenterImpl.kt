/*
 * Fetches a content page as JSON and turns it into a native view tree with a ViewCreator whose
 * component types are registered in init. Every load is subscribed through the shared scheduler
 * composition and kept in one SubscriptionList, which release unsubscribes. On success the built
 * view goes to the view interface. On any error the presenter either opens the action value as an
 * internal web action or shows an error and closes the screen one second later.
 */
package br.com.prisavex.selfcare.features.contentPage

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import br.com.gartatra.ActionListener
import br.com.gartatra.creator.ViewCreator
import br.com.talrolor.dynamic.view.component.DynamicViewBuilder
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.interactor.ContentInteractor
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository
import br.com.prisavex.selfcare.ui.ActionContextImpl
import br.com.prisavex.selfcare.ui.action.InternalWebAction2
import br.com.prisavex.selfcare.ui.util.ActionFactory
import br.com.prisavex.selfcare.util.SchedulerProvider
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.internal.util.SubscriptionList
import java.util.concurrent.TimeUnit

class ContentPagePresenterImpl(private val contentPageView: ContentPageView,
                               private val interactor: ContentInteractor,
                               private val remoteConfigSky: RemoteConfigRepository) :
    ContentPagePresenter {

  /**
   * These fields are set only by init and are read when a loaded page is rendered, so init must
   * run before any load completes.
   */
  private lateinit var dynamicView: ViewCreator
  private lateinit var onActionListener: ActionListener
  private var actionValue: String? = null
  private val subscriptions = SubscriptionList()

  override fun init(activity: Activity, onActionListener: ActionListener, actionValue: String?) {
    this.onActionListener = onActionListener
    this.actionValue = actionValue

    val glide = Glide.get(activity)
    // The keys are the type names that page nodes are matched against when their renderer is
    // chosen.
    dynamicView = ViewCreator.Builder()
        .register("image", ImageComponent(glide))
        .register("gradient", DynamicViewBuilder())
        .register("frame", ContainerComponent())
        .build()
  }

  override fun loadContentPage(contentPageId: String, activity: Activity,
                               analytics: EventTracker) {

    subscriptions.add(interactor.getRawContent(contentPageId)
        .compose(SchedulerProvider.schedulers())
        .subscribe({
          // A null result is ignored, and the progress bar stays visible, because hideProgress
          // runs only through loadView or the error path.
          if (it != null) {
            contentPageView.loadView(createView(it, activity, onActionListener))
          }
        }, {
          openContentPage(activity, analytics)
        }))

  }

  // When the page cannot be loaded, falls back to the action value or shows an error and closes
  private fun openContentPage(activity: Activity, analytics: EventTracker) {
    // If the activity is already closing, no fallback action is started.
    if (activity.isFinishing) return
    contentPageView.hideProgress()
    val actionContext = ActionContextImpl(activity,
        null, null, null, analytics, null,
        ActionFactory(remoteConfigSky), null)

    // TextUtils.isEmpty is true for both null and an empty string, which is why the non-null
    // assertion below holds.
    if (!TextUtils.isEmpty(actionValue)) {
      InternalWebAction2(actionValue!!, actionContext).execute()
      contentPageView.finish()
    } else {
      contentPageView.showError()
      // The screen stays open for one second after the error toast, and the result is observed on
      // the main thread because finish acts on the activity.
      Observable.timer(1, TimeUnit.SECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe {
            contentPageView.finish()
          }
    }
  }

  private fun createView(page: JsonObject, context: Context, actionListener: ActionListener): View {
    val contentPage = page.toString()
    return dynamicView.createView(context, contentPage, actionListener)
  }

  override fun release() {
    if (subscriptions.hasSubscriptions()) subscriptions.unsubscribe()
  }
}
