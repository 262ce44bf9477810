/*
 * A search bar view that inflates its layout, then wires a text input, a back button and a clear
 * button to caller-supplied callbacks. Attaching to a window styles the holder, subscribes to
 * debounced text changes and binds the clear button; detaching disposes that subscription.
 * Debounced text sets the clear button's visibility and goes to either the text-change or the
 * clear callback, while the keyboard's search action sends non-empty text to the search callback.
 * Callbacks sit in nullable fields, so they can be set before or after attach. Views are looked up
 * by id on every call, so the inflated layout must contain each of them.
 */
package br.com.prisavex.design.components.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import br.com.prisavex.design.R
import br.com.prisavex.design.components.AnimatePathImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import x.disable
import x.enable
import x.fadeIn
import x.fadeOut
import x.setSafeClickListener

class SearchBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Each callback stays null until its setter runs, and a null callback is skipped.
   */
  private var onSearchAction: ((String) -> Unit)? = null
  private var onTextChange: ((String) -> Unit)? = null
  private var onClearAction: (() -> Unit)? = null
  /**
   * Kept so detach can stop debounced emissions and a later attach can replace the subscription
   * instead of stacking a second one.
   */
  private var textChangesDisposable: Disposable? = null

  init {
    LayoutInflater.from(context).inflate(R.layout.view_search_bar, this, true)
  }

  /**
   * Runs on every attach, so each re-attach subscribes afresh and replaces the focus, editor and
   * clear-button listeners.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    applyBackground()
    setupTextWatchers()
    setupClearButton()
  }

  override fun onDetachedFromWindow() {
    // Disposed before super, so no debounced value reaches the views or callbacks after the bar
    // leaves the window.
    textChangesDisposable?.dispose()
    textChangesDisposable = null
    super.onDetachedFromWindow()
  }

  /**
   * Passes focusability on to the input, because the bar's own flag alone would still let the text
   * field take focus.
   */
  override fun setFocusable(focusable: Boolean) {
    super.setFocusable(focusable)
    findViewById<TextInputEditText>(R.id.etSearchInput)
      .isFocusable = focusable
  }

  fun setOnSearchAction(callback: (String) -> Unit) {
    onSearchAction = callback
  }

  fun requestQueryFocus() {
    findViewById<TextInputEditText>(R.id.etSearchInput)
      .requestFocus()
  }

  fun setOnBackAction(callback: () -> Unit) {
    findViewById<AnimatePathImageView>(R.id.ivSearchBarButton)
      .setSafeClickListener {
        // Focus is dropped before the callback runs, so the keyboard-focused input does not
        // outlive the back action.
        clearQueryFocus()
        callback()
      }
  }

  fun setOnTextChange(callback: (String) -> Unit) {
    onTextChange = callback
  }

  fun setOnClearAction(callback: () -> Unit) {
    onClearAction = callback
  }

  fun getQueryText(): String {
    return findViewById<TextInputEditText>(R.id.etSearchInput)
      .text
      .toString()
  }

  fun setQueryText(text: String) {
    findViewById<TextInputEditText>(R.id.etSearchInput)
      .setText(text)
  }

  fun resetBackButton() {
    findViewById<AnimatePathImageView>(R.id.ivSearchBarButton)
      .showFirst()
  }

  fun animateBackButton() {
    findViewById<AnimatePathImageView>(R.id.ivSearchBarButton)
      .showSecond()
  }

  /** The view of this bar with that id (null when there is none). */
  @Suppress("UNCHECKED_CAST")
  fun <T> findComponent(id: Int): T = findViewById<android.view.View>(id) as T

  /** Shows the clear button only while the input has text. */
  fun invalidateInputSearchButton() {
    // Reads the current text directly, without the 600 ms debounce that typing goes through.
    setVisibleClear(getQueryText().isNotEmpty())
  }

  fun clearQueryFocus() {
    findViewById<TextInputEditText>(R.id.etSearchInput)
      .clearFocus()
  }

  fun disableViews() {
    findViewById<TextInputEditText>(R.id.etSearchInput).disable()
    findViewById<AnimatePathImageView>(R.id.ivSearchBarButton).disable()
    findViewById<AppCompatImageView>(R.id.ivSearchBarClearButton).disable()
    findViewById<TextInputLayout>(R.id.textLayout).disable()
  }

  /**
   * When the flag is false, the back button keeps whatever state it had, so after disableViews it
   * stays disabled.
   */
  fun enableViews(enableBackButton: Boolean) {
    findViewById<TextInputEditText>(R.id.etSearchInput).enable()
    findViewById<AppCompatImageView>(R.id.ivSearchBarClearButton).enable()
    findViewById<TextInputLayout>(R.id.textLayout).enable()

    if (enableBackButton) {
      findViewById<AnimatePathImageView>(R.id.ivSearchBarButton).enable()
    }
  }

  private fun applyBackground() {
    findViewById<ConstraintLayout>(R.id.searchBarHolder).apply {
      ViewCompat.setElevation(this, ELEVATION)
      setBackgroundResource(R.drawable.background_search_bar)
    }
  }

  private fun setupTextWatchers() {
    findViewById<TextInputEditText>(R.id.etSearchInput).apply {
      // Skip the current text emitted on subscription and wait for typing to pause
      textChangesDisposable?.dispose()
      // debounce emits on RxJava's computation scheduler, so observeOn brings values back to the
      // main thread. For example, typing "a" then "ab" within 600 ms delivers only "ab", 600 ms
      // after the last keystroke.
      textChangesDisposable = this.textChanges()
        .skip(1)
        .debounce(DEBOUNCE_WAIT_TIME, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { this@SearchBar.onTextChanged(it) }

      // Gaining focus switches the back button to its second state. Losing focus does not switch
      // it back; only resetBackButton does.
      setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
          this@SearchBar.findViewById<AnimatePathImageView>(R.id.ivSearchBarButton)
            ?.showSecond()
        }
      }

      // Returning true consumes the search action even when the text is empty, in which case no
      // callback runs.
      setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          text?.toString()
            ?.takeIf { it.isNotEmpty() }
            ?.let { onSearchAction?.invoke(it) }
          true
        } else {
          false
        }
      }
    }
  }

  private fun setupClearButton() {
    findViewById<AppCompatImageView>(R.id.ivSearchBarClearButton)
      .setSafeClickListener {
        // The emptied text still goes through the debounced watcher, which later calls the clear
        // callback. hideClear hides the button at once.
        setQueryText("")
        hideClear()
      }
  }

  private fun onTextChanged(text: CharSequence) {
    setVisibleClear(text.isNotEmpty())

    // Empty text goes to the clear callback instead, so the text-change callback never receives
    // "".
    if (text.isNotEmpty()) {
      onTextChange?.invoke(text.toString())
    } else {
      onClearAction?.invoke()
    }
  }

  private fun setVisibleClear(isVisible: Boolean) {
    if (isVisible) { showClear() } else { hideClear() }
  }

  private fun hideClear() {
    findViewById<AppCompatImageView>(R.id.ivSearchBarClearButton)
      .fadeOut(ANIMATION_DURATION)
  }

  private fun showClear() {
    findViewById<AppCompatImageView>(R.id.ivSearchBarClearButton)
      .fadeIn(ANIMATION_DURATION)
  }

  companion object {

    /**
     * Fade duration of the clear button, in milliseconds.
     */
    private const val ANIMATION_DURATION: Long = 200
    /**
     * Quiet period, in milliseconds, before typed text is delivered.
     */
    private const val DEBOUNCE_WAIT_TIME: Long = 600
    /**
     * Raw pixels, since ViewCompat.setElevation takes pixels, not dp.
     */
    private const val ELEVATION: Float = 16.0F
  }
}
