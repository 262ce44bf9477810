/*
 * Contract for the content page presenter: init must run before loadContentPage, and release ends
 * any loads still pending.
 */
package br.com.prisavex.selfcare.features.contentPage

import android.app.Activity
import br.com.gartatra.ActionListener
import br.com.prisavex.selfcare.analytics.EventTracker

interface ContentPagePresenter {

  fun loadContentPage(contentPageId: String, activity: Activity, analytics: EventTracker)

  fun init(activity: Activity, actionListener: ActionListener, actionValue: String?)

  fun release()

}
