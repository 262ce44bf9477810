/*
 * Hosts the cast screen: after dependency injection it passes the media extra to the presenter,
 * which calls back showMedia, and the user's swipe on the cover starts the presenter's connection
 * flow. On API 21 and later, the intro animation waits for the shared-element ChangeBounds
 * transition to end; below that, showMedia plays it directly. The intro runs magic1 and then
 * reveals the arrow and its text, which a swipe fades out and removes while magic2 and a one-shot
 * sound play. The three tracking methods send the same four media fields under different event
 * keys, and onDestroy releases the presenter's subscriptions.
 */
package br.com.prisavex.selfcare.features.magicCast.castActivity

import android.animation.Animator
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Transition
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.features.magicCast.castActivity.di.CastActivityComponent
import br.com.prisavex.selfcare.features.magicCast.castActivity.di.CastActivityModule
import br.com.prisavex.selfcare.features.magicCast.model.MagicCastMedia
import br.com.prisavex.selfcare.util.UiUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_magic_cast_cast.*

class MagicCastActivity : AppCompatActivity(), MagicCastView {

  companion object {
    /**
     * Intent extra key; its value must be a MagicCastMedia, because the presenter casts it to that
     * type.
     */
    const val MEDIA = "MEDIA_ARG"
  }

  @Inject lateinit var presenter: MagicCastPresenter
  @Inject lateinit var analytics: EventTracker

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_magic_cast_cast)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      val changeBoundsTransition = ChangeBounds()

      changeBoundsTransition.duration = 700L
      window.sharedElementEnterTransition = changeBoundsTransition
      window.sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
        override fun onTransitionResume(p0: Transition?) {
        }

        override fun onTransitionPause(p0: Transition?) {
        }

        override fun onTransitionCancel(p0: Transition?) {
        }

        override fun onTransitionStart(p0: Transition?) {
        }

        override fun onTransitionEnd(p0: Transition?) {
          playIntroAnimation()
          // The listener removes itself on the first end, so this listener starts the intro
          // animation at most once.
          window.sharedElementEnterTransition.removeListener(this)
        }
      })
    }

    supportPostponeEnterTransition()

    // Injection must finish before the presenter is used below; onDestroy checks isInitialized so
    // that it does not touch an unset presenter.
    CastActivityComponent.builder()
      .setAppComponent(App.getAppComponent(this))
      .setModule(CastActivityModule(this))
      .build()
      .inject(this)

    // Without the extra, setMedia is never called, so showMedia never runs and the swipe listener
    // is never attached.
    if (intent.hasExtra(MEDIA)) {
      val media = intent.getSerializableExtra(MEDIA)
      presenter.setMedia(media)
    }

    findViewById<ImageView>(R.id.btn_close).setOnClickListener { finish() }
  }

  override fun showMedia(deviceName: String, mediaName: String, mediaCoverUrl: String) {
    // Puts the device name into the format placeholder of the title string resource.
    findViewById<TextView>(R.id.textview).text = String.format(resources.getString(R.string.title_magic_cast_bottom_sheet), deviceName)
    swipe_cover.setup(this, mediaCoverUrl)
    swipe_cover.startAnimation()

    // On API 21 and later, the transition end listener starts the intro, so only one of the two
    // paths plays it.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
      playIntroAnimation()

    swipe_cover.setMagicDoneListener(object : SwipeCover.MagicDoneListener {
      override fun onSwipeStart() {

        // Each swipe creates a new player, and the shared completion listener releases it when the
        // sound ends.
        val mp = MediaPlayer.create(this@MagicCastActivity, R.raw.magic_cast_audio2)
        mp.start()
        mp.setOnCompletionListener(MagicCastActivityPlayerCompletionListener)

        // Each arrow view fades out over 100 ms and is then detached from its parent.
        UiUtils.setVisibilityAnimated(magic_arrow, View.GONE, 100, { (magic_arrow.parent as ViewGroup).removeView(magic_arrow) })
        UiUtils.setVisibilityAnimated(magic_arrow_text, View.GONE, 100, { (magic_arrow_text.parent as ViewGroup).removeView(magic_arrow_text) })
        magic2.run {
          speed = 1.35f
          repeatCount = 0
          playAnimation()
        }
        // The presenter starts watching the connection state only here, once the swipe has begun.
        presenter.start()
      }

      override fun onSwipeComplete() { }
    })
  }

  // The page, success and error events differ only in their event key resource; each one sends the
  // title, content type, hash key and status.
  override fun trackCastPage(magicCastMedia: MagicCastMedia) {
    analytics.setHashFromResource(R.string.gtm_magic_cast_cast_page)
        .putStringParam(R.string.gtm_skyplay_nome_param, magicCastMedia.mediaTitle)
        .putStringParam(R.string.gtm_skyplay_tipo_param, magicCastMedia.contentType)
        .putStringParam(R.string.gtm_skyplay_player_identifier_param, magicCastMedia.hashKey)
        .putStringParam(R.string.gtm_skyplay_status_param, magicCastMedia.contentStatus)
        .send()
  }

  override fun trackCastSuccess(magicCastMedia: MagicCastMedia) {
    analytics.setHashFromResource(R.string.gtm_magic_cast_cast_success)
        .putStringParam(R.string.gtm_skyplay_nome_param, magicCastMedia.mediaTitle)
        .putStringParam(R.string.gtm_skyplay_tipo_param, magicCastMedia.contentType)
        .putStringParam(R.string.gtm_skyplay_player_identifier_param, magicCastMedia.hashKey)
        .putStringParam(R.string.gtm_skyplay_status_param, magicCastMedia.contentStatus)
        .send()
  }

  override fun trackCastError(magicCastMedia: MagicCastMedia) {
    analytics.setHashFromResource(R.string.gtm_magic_cast_cast_error)
        .putStringParam(R.string.gtm_skyplay_nome_param, magicCastMedia.mediaTitle)
        .putStringParam(R.string.gtm_skyplay_tipo_param, magicCastMedia.contentType)
        .putStringParam(R.string.gtm_skyplay_player_identifier_param, magicCastMedia.hashKey)
        .putStringParam(R.string.gtm_skyplay_status_param, magicCastMedia.contentStatus)
        .send()
  }

  // Plays magic1 once at 1.2x speed; only when it ends is magic1 removed, and the arrow and
  // background animations then start with the arrow and its text made visible.
  fun playIntroAnimation() {
    magic1.run {
      speed = 1.2f
      repeatCount = 0
      addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(p0: Animator?) {
          (magic1.parent as ViewGroup).removeView(magic1)
          magic_arrow.playAnimation()
          background_animation.playAnimation()
          magic_arrow.visibility = View.VISIBLE
          magic_arrow_text.visibility = View.VISIBLE
        }

        override fun onAnimationRepeat(p0: Animator?) { }
        override fun onAnimationCancel(p0: Animator?) { }
        override fun onAnimationStart(p0: Animator?) { }
      })
      playAnimation()
    }
  }

  override fun showConnectionError() {
    // The only button dismisses the dialog and ends the activity.
    DefaultDialog.Builder(this)
        .setTitleRes(R.string.conn_error_title_magic_cast)
        .setMessageRes(R.string.conn_error_description_magic_cast)
        .addButton(R.string.ok_undestand, object : DefaultDialog.Builder.ButtonListener {
          override fun onClick(dialog: DefaultDialog) {
            dialog.dismiss()
            finish()
          }
        }, false)
        .build()
        .show()
  }

  override fun closeScreen() {
    finish()
  }

  override fun onDestroy() {
    super.onDestroy()

    // presenter is lateinit, so it stays unset if injection did not complete; this check avoids an
    // UninitializedPropertyAccessException.
    if (::presenter.isInitialized)
      presenter.release()
  }
}
