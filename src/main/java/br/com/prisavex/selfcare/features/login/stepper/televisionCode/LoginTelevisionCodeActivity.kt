/*
 * Shows a swipeable series of message pages, each pairing a text with an image, under a toolbar.
 * On creation the activity builds its injection component, which fills the presenter field, and
 * then asks that presenter for messages. The presenter replies through showMessages, which binds
 * the pages to the view pager and its line indicator. Injection must finish before loadMessages is
 * called, because presenter is a lateinit field.
 */
package br.com.prisavex.selfcare.features.login.stepper.televisionCode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.features.login.stepper.televisionCode.di.TelevisionCodeComponent
import br.com.prisavex.selfcare.features.login.stepper.televisionCode.di.TelevisionCodeModule
import br.com.prisavex.selfcare.ui.component.LinePageIndicator
import rx.internal.util.SubscriptionList
import javax.inject.Inject

class LoginTelevisionCodeActivity : AppCompatActivity(), TelevisionCodeView {

  companion object {
    /**
     * Does nothing when context is null; otherwise it opens this screen with an explicit intent.
     */
    fun start(context: Context?) {
      context?.let {
        val intent = Intent(it, LoginTelevisionCodeActivity::class.java)
        context.startActivity(intent)
      }
    }
  }

  @Inject
  lateinit var presenter: TelevisionCodePresenter

  private val disposables: SubscriptionList = SubscriptionList()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_login_television_code)
    setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
    // The component gets the app component and a module that wraps this activity as the view, so
    // the injected presenter reports back here.
    TelevisionCodeComponent.builder()
        .appComponent(App.getAppComponent(this))
        .televisionCodeModule(TelevisionCodeModule(this))
        .build()
        .inject(this)
    presenter.loadMessages()
  }

  override fun showMessages(values: List<Pair<Int, Int>>) {
    val adapter = MessagesPagerAdapter(values)
    // Each pair is a string resource id and a drawable resource id; the adapter is set before the
    // indicator receives the pager, so the pager already holds its pages.
    findViewById<ViewPager>(ViewIds.view_pager).adapter = adapter
    findViewById<LinePageIndicator>(ViewIds.indicator).setViewPager(findViewById(ViewIds.view_pager))
    findViewById<ViewPager>(ViewIds.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) {
      }

      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
      }

      override fun onPageSelected(position: Int) {
      }
    })

  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        finish()
        super.onOptionsItemSelected(item)
      }
      else -> super.onOptionsItemSelected(item)
    }
  }
}
