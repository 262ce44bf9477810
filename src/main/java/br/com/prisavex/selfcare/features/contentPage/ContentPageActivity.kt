/*
 * Screen that shows a server-defined content page. It reads the page id and an optional action
 * value from the launching intent, hands itself to the presenter as both view and action listener,
 * and asks for the page on every resume. The presenter reports back through loadView,
 * hideProgress, showError or finish. The presenter and analytics fields are lateinit and are
 * filled only by inject, so inject must have run before onCreate reaches presenter.init.
 */
package br.com.prisavex.selfcare.features.contentPage

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import br.com.gartatra.ActionListener
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.features.contentPage.di.ContentPageComponent
import br.com.prisavex.selfcare.features.contentPage.di.ContentPagePresenterFactory
import br.com.prisavex.selfcare.ui.activity.BaseActivity

class ContentPageActivity : BaseActivity(), ActionListener, ContentPageView {

  private lateinit var contentPageId: String
  private var actionValue: String? = null

  lateinit var presenter: ContentPagePresenter
  lateinit var analytics: EventTracker

  companion object {}

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_content_page)

    contentPageId = intent.getStringExtra("EXTRA_CONTENT_PAGE_ID")
    actionValue = intent.getStringExtra("EXTRA_ACTION_VALUE")

    setupToolbar()

    presenter.init(this, this, actionValue)
  }

  override fun onResume() {
    super.onResume()

    // Because this runs on every resume, returning to the screen fetches and rebuilds the page
    // again.
    presenter.loadContentPage(contentPageId, this, analytics)
  }

  override fun onDestroy() {
    super.onDestroy()
    // If the presenter was never injected, this check keeps onDestroy from throwing
    // UninitializedPropertyAccessException.
    if (::presenter.isInitialized) {
      presenter.release()
    }
  }

  override fun loadView(view: View) {
    // Clearing the frame first stops a reload from stacking the new page over the previous one.
    findViewById<FrameLayout>(R.id.content).removeAllViews()
    findViewById<FrameLayout>(R.id.content).addView(view)

    hideProgress()
  }

  override fun onAction(value: String) {
  }

  override fun inject(app: AppComponent) {
    ContentPageComponent.builder()
        .setAppComponent(app)
        .setModule(ContentPagePresenterFactory(this))
        .build()
        .inject(this)
  }

  override fun hideProgress() {
    findViewById<ProgressBar>(R.id.content_page_pgb).visibility = View.GONE
  }

  override fun showError() {
    Toast.makeText(this, getString(R.string.content_page_msg_error), Toast.LENGTH_LONG).show()
  }

  private fun setupToolbar() {
    findViewById<TextView>(R.id.tv_title).setText(R.string.application_name)
    findViewById<View>(R.id.img_back_button).setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        finish()
      }
    })
  }

}
