/*
 * A search screen where the user picks a listed suggestion, types a query or speaks one, and the
 * chosen text is handed to KActivity before this screen finishes. onCreate injects the tracker,
 * sets up the toolbar, the text field and the clear/mic button, and builds the sectioned
 * suggestion list. It also reads intent extras that may start voice input, log the calling screen,
 * or ask for a circular reveal. The reveal runs once from the first global layout. Back press runs
 * the reverse animation, and onAnimationEnd reads transitionState to either show the content or
 * hide it and finish going back. Voice input runs from startListening through the recognizer
 * callbacks to stopListening, and a non-null prompt marks an active session.
 */
package br.com.prisavex.selfcare.features.kAssistant

import android.Manifest
import android.animation.Animator
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.kAssistant.injection.KSearchActivityComponent
import br.com.prisavex.selfcare.features.kAssistant.injection.KSearchModule
import br.com.prisavex.selfcare.util.UiUtils

import uk.co.samstewart.materialtaptargetprompt.MaterialTapTargetPrompt

import javax.inject.Inject

/**
 * The activity is its own listener, so it passes itself to the animators, the speech recognizer,
 * the view tree observer and the suggestion adapter.
 */
class KSearchActivity : AppCompatActivity(), Animator.AnimatorListener, RecognitionListener, ViewTreeObserver.OnGlobalLayoutListener, OnSuggestionClickListener {


  @Inject
  lateinit var analytics: EventTracker

  /**
   * The adapter gets this activity as its OnSuggestionClickListener, so taps on a suggestion
   * arrive in onSuggestionClick.
   */
  private val suggestionAdapter = SuggestionAdapter(this)
  /**
   * This single recognizer is shared by startListening and stopListening and is released in
   * onDestroy.
   */
  private val speechRecognizer: SpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
  /**
   * The intent carries no extras and is reused unchanged for every listening session.
   */
  private val recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)

  /**
   * Non-null only while a voice session's prompt is up; onError and stopListening use it to tell
   * whether a session is active.
   */
  private var prompt: MaterialTapTargetPrompt? = null
  private var suggestions: List<String> = ArrayList()
  /**
   * The global layout listener is never removed, so this flag limits the reveal to the first
   * layout pass.
   */
  private var revealed = false
  /**
   * Holds "reveal" or "unreveal"; both animations report to the same onAnimationEnd, which
   * branches on this value.
   */
  private var transitionState = "reveal"
  /**
   * Set only when the extra is non-empty; otherwise it stays null and is sent as null in the
   * search events.
   */
  private var calledFrom: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.k_search_activity)
    // Injection has to come before anything reads analytics, including the page event a few lines
    // below.
    KSearchActivityComponent.builder().diComponent(App.getAppComponent(this))
        .assistantModule(KSearchModule(this)).build().inject(this)

    setupViews()
    setupSuggestions()

    // Voice input can start here, before the content has been revealed.
    if (intent.hasExtra("start_from_mic") && intent.getBooleanExtra("start_from_mic", false)) {
      startListening()
    }

    if (intent.hasExtra("k_search_called_from")) {
      if (intent.getStringExtra("k_search_called_from").isNotEmpty()) {
        calledFrom = intent.getStringExtra("k_search_called_from")
        analytics.setHashFromResource(R.string.gtm_k_search_page)
            .putStringParam(R.string.gtm_k_search_page_param, calledFrom)
            .send()
      }
    }

    // With the transition requested, the content becomes visible only when the reveal animation
    // ends; both other branches show it at once.
    if (intent.hasExtra("show_transition_animation") && intent.getBooleanExtra("show_transition_animation", false)) {

      val viewTreeObserver = findViewById<LinearLayout>(ViewIds.content).viewTreeObserver

      // If the observer is no longer alive, the listener can't be attached, so the content is
      // shown without a reveal.
      if (viewTreeObserver.isAlive) {
        viewTreeObserver.addOnGlobalLayoutListener(this)
      } else {
        findViewById<LinearLayout>(ViewIds.content).visibility = View.VISIBLE
      }
    } else {
      findViewById<LinearLayout>(ViewIds.content).visibility = View.VISIBLE
    }
  }

  private fun revealContent() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Example: a content view of 1080 by 1920 gives max(1080, 1920) × 1.1 = 2112, the end radius
      // of a circle centred on the view's top-left corner.
      val maxRadius = Math.max(findViewById<LinearLayout>(ViewIds.content).width, findViewById<LinearLayout>(ViewIds.content).height) * 1.1

      val anim = ViewAnimationUtils.createCircularReveal(findViewById(ViewIds.content), 0, 0,
          0f, maxRadius.toFloat())
      // The animation lasts 500 ms and speeds up toward its end.
      anim.duration = 500
      anim.interpolator = AccelerateInterpolator()
      anim.addListener(this)
      anim.start()
    } else {
      // Below Lollipop there is no circular reveal, so onAnimationEnd never runs and the content
      // is shown here instead.
      findViewById<LinearLayout>(ViewIds.content).visibility = View.VISIBLE

    }
  }

  private fun unrevealContent() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // The radius is the same as in revealContent, but the circle shrinks from it to 0.
      val maxRadius = Math.max(findViewById<LinearLayout>(ViewIds.content).width,
          findViewById<LinearLayout>(ViewIds.content).height) * 1.1

      val anim = ViewAnimationUtils.createCircularReveal(findViewById(ViewIds.content),
          0, 0, maxRadius.toFloat(), 0f)

      anim.duration = 500
      anim.interpolator = AccelerateInterpolator()
      anim.addListener(this)
      anim.start()
    } else {
      // Without the animation, back navigation happens right away instead of in onAnimationEnd.
      super.onBackPressed()
    }

  }

  override fun onBackPressed() {
    UiUtils.hideKeyboardFromActivity(this)
    // The state must switch to "unreveal" before the animation starts so that onAnimationEnd takes
    // the hide-and-exit branch.
    if (intent.hasExtra("show_transition_animation") && intent.getBooleanExtra("show_transition_animation", false)) {
      transitionState = "unreveal"
      unrevealContent()
    } else {
      super.onBackPressed()
    }
  }

  override fun onDestroy() {
    speechRecognizer.destroy()
    super.onDestroy()
  }

  /**
   * This runs on every layout pass; the revealed flag makes sure only one reveal is started.
   */
  override fun onGlobalLayout() {
    if (!revealed) {
      revealContent()
      revealed = true
    }
  }

  /**
   * On "unreveal" the content is hidden, then super.onBackPressed is called directly, skipping
   * this class's override so the animation is not started again.
   */
  override fun onAnimationEnd(animation: Animator?) {
    if (transitionState == "reveal") {
      findViewById<LinearLayout>(ViewIds.content).visibility = View.VISIBLE
    } else {
      findViewById<LinearLayout>(ViewIds.content).visibility = View.GONE
      super.onBackPressed()
    }
  }

  override fun onAnimationRepeat(animation: Animator?) {
  }

  override fun onAnimationCancel(animation: Animator?) {
  }

  override fun onAnimationStart(animation: Animator?) {

  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {

    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  private fun setupSuggestions() {
    // The suggestion texts come from a string array resource, in resource order.
    val lines = resources.getStringArray(R.array.k_search_suggestions)
    suggestions = lines.asList()

    findViewById<RecyclerView>(ViewIds.rv_suggestion).setHasFixedSize(true)
    findViewById<RecyclerView>(ViewIds.rv_suggestion).layoutManager = LinearLayoutManager(this)

    val sections = arrayListOf<SectionAdapter.Section>()

    // Two headers are defined: one with an empty title at 0 and one with a title from resources at
    // 1.
    sections.add(SectionAdapter.Section(0, ""))
    val section1 = getString(R.string.k_search_suggestions_section_one)
    sections.add(SectionAdapter.Section(1, section1))

    suggestionAdapter.setSuggestions(suggestions)

    // SectionAdapter wraps suggestionAdapter, gets the header layout and its text view id, and is
    // the adapter the RecyclerView actually uses.
    val sectionAdapter = SectionAdapter(this, R.layout.view_k_search_suggestion_section,
        R.id.tv_section_suggestion, suggestionAdapter)

    sectionAdapter.setSections(sections.toTypedArray())
    findViewById<RecyclerView>(ViewIds.rv_suggestion).adapter = sectionAdapter
  }

  private fun setupViews() {
    val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
    setSupportActionBar(toolbar)

    supportActionBar?.let {
      it.setDisplayHomeAsUpEnabled(true)
      it.setDisplayShowHomeEnabled(true)

      // The back icon is tinted black with SRC_IN and replaces the default up indicator.
      val drawable = ContextCompat.getDrawable(this, R.drawable.ic_back_button_android)
      drawable?.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN)
      it.setHomeAsUpIndicator(drawable)

    }
    // The listener is registered before any startListening call, including the one onCreate may
    // make.
    speechRecognizer.setRecognitionListener(this)

    // The button does two jobs: a blank field starts voice input and any other text is cleared.
    // Clearing fires onTextChanged, which switches the icon back to the microphone.
    findViewById<ImageButton>(ViewIds.button_clear_and_mic).setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View?) {
        if (findViewById<EditText>(ViewIds.text_k_message).text.isBlank()
            || findViewById<EditText>(ViewIds.text_k_message).text.isEmpty()) {
          startListening()
        } else {
          findViewById<EditText>(ViewIds.text_k_message).setText("")
        }
      }
    })

    findViewById<EditText>(ViewIds.text_k_message).addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable) {
      }

      override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
      }

      // Keeps the button icon in step with the text. For example, "  " shows the microphone and
      // "a" shows the clear icon.
      override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        if (charSequence.isNullOrEmpty() || charSequence.isNullOrBlank()) {
          findViewById<ImageButton>(ViewIds.button_clear_and_mic).setImageResource(R.drawable.ic_microphone)
        } else {
          findViewById<ImageButton>(ViewIds.button_clear_and_mic).setImageResource(R.drawable.ic_clear_text_dark_gray)
        }
      }

    })


    // On the key-down of Enter, the typed text is logged with origin "texto" and opened in
    // KActivity. Returning false leaves the key event unconsumed.
    findViewById<EditText>(ViewIds.text_k_message).setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
      if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
        analytics.setHashFromResource(R.string.gtm_k_search_send)
            .putStringParam(R.string.gtm_k_search_send_param_origin, "texto")
            .putStringParam(R.string.gtm_k_search_send_param_search, findViewById<EditText>(ViewIds.text_k_message).text.toString())
            .putStringParam(R.string.gtm_k_search_page_param, calledFrom)
            .send()
        openKActivity(findViewById<EditText>(ViewIds.text_k_message).text.toString())
      }
      false
    })
  }

  private fun startListening() {
    // Without RECORD_AUDIO, permission is requested with code 2. This class does not override
    // onRequestPermissionsResult, so the user has to tap the microphone again after granting.
    if (PermissionChecker
            .checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PermissionChecker.PERMISSION_GRANTED) {

      // An existing prompt is shown again. Otherwise a new one is built around the mic button with
      // a transparent background and empty primary text.
      if (prompt != null) {
        prompt?.show()
      } else {
        prompt = MaterialTapTargetPrompt.Builder(this, R.style.MaterialTapTargetPromptTheme)
            .setTarget(findViewById<ImageButton>(ViewIds.button_clear_and_mic))
            .setAnimationInterpolator(FastOutSlowInInterpolator())
            .setPrimaryText("")
            .setBackgroundColour(ContextCompat.getColor(this, android.R.color.transparent))
            .setIconDrawable(VectorDrawableCompat.create(this.resources, R.drawable.ic_microphone, null))
            .create()

        prompt?.show()
      }

      // The field stays disabled for the whole session; stopListening enables it again.
      findViewById<EditText>(ViewIds.text_k_message).isEnabled = false
      speechRecognizer.startListening(recognizerIntent)
    } else {
      ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 2)
    }
  }

  private fun stopListening() {
    // The prompt is finished, dismissed and set to null, and the null marks the session as over
    // for onError.
    if (prompt != null) {
      prompt?.finish()
      prompt?.dismiss()
      prompt = null
    }

    findViewById<EditText>(ViewIds.text_k_message).isEnabled = true
    speechRecognizer.stopListening()
  }

  private fun openKActivity(message: String) {
    // The message travels in extras, and finish takes this search screen off the back stack.
    val intent = Intent(this, KActivity::class.java)
    intent.putExtra("show_start_message", true)
    intent.putExtra("start_message", message)
    startActivity(intent)
    finish()
  }


  override fun onSuggestionClick(view: View, message: String) {
    // Logs which suggestion was tapped, then opens it the same way a typed query is opened.
    analytics.setHashFromResource(R.string.gtm_k_search_suggestion)
        .putStringParam(R.string.gtm_k_search_suggestion_param, message)
        .send()
    openKActivity(message)
  }

  override fun onReadyForSpeech(params: Bundle) {
  }

  override fun onRmsChanged(rmsdB: Float) {
  }

  override fun onBufferReceived(buffer: ByteArray) {
  }

  override fun onPartialResults(partialResults: Bundle) {
  }

  override fun onEvent(eventType: Int, params: Bundle) {
  }

  override fun onBeginningOfSpeech() {

  }

  override fun onEndOfSpeech() {
  }

  override fun onError(error: Int) {
    // Any error during an active session clears the prompt and re-enables the field here.
    if (prompt != null) {
      stopListening()
    }
  }

  override fun onResults(results: Bundle) {
    // Only the first entry of the recognizer's result list is used. If the bundle has no list,
    // nothing happens here.
    val data = results.getStringArrayList("results_recognition")

    data?.let {
      analytics.setHashFromResource(R.string.gtm_k_search_send)
          .putStringParam(R.string.gtm_k_search_send_param_origin, "microfone")
          .putStringParam(R.string.gtm_k_search_send_param_search, it[0])
          .putStringParam(R.string.gtm_k_search_page_param, calledFrom)
          .send()
      // The session is closed, with the prompt dismissed and the recognizer stopped, before
      // openKActivity finishes the activity.
      stopListening()
      openKActivity(it[0])
    }
  }
}
