/*
 * Composite input that inflates two SkyEditText fields and exposes their inner EditTexts, labels,
 * errors and text. init must inflate before setupAttributes and resetFields, since both look up
 * the child views. The lazy first and second properties resolve their views only after that
 * inflation. Input rules come from setMaxLengths, which puts an alphanumeric filter ahead of a
 * length limit on each field.
 */
package br.com.prisavex.selfcare.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ResourceIds.StyleableIds
import br.com.prisavex.selfcare.ResourceIds.ViewIds
import br.com.prisavex.selfcare.ui.view.SkyEditText
import br.com.prisavex.selfcare.util.setNumericKeyboard
import br.com.prisavex.selfcare.util.setTextKeyboard

class DigitSkyEditText @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : LinearLayout(context, attrs) {

  fun getFirstText()= first.text.toString()
  fun getSecondText()= second.text.toString()

  /**
   * Resolved on first access, which can only come after init has inflated the layout, so the
   * lookup finds the field.
   */
  val first: EditText by lazy { findViewById<SkyEditText>(ViewIds.custom_digit_first_field).getEditText() }
  val second: EditText by lazy { findViewById<SkyEditText>(ViewIds.custom_digit_second_field).getEditText() }

  private var errorBackground: Drawable? = null

  init {
    inflate(context, R.layout.custom_digit_sky_edit_text, this)
    setupAttributes(attrs)
    resetFields()
  }

  private fun setupAttributes(attrs: AttributeSet?) {
    // Without XML attributes nothing is read and both fields stay as inflated.
    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(
        attrs,
        StyleableIds.DigitSkyEditText,
        0, 0
      )

      errorBackground = typedArray.getDrawable(
        0
      )

      // Resource id of the error background.
      val backGroundError = typedArray.getResourceId(
        0, 0
      )

      val labelFirst = typedArray.getString(
        3
      )

      val labelSecond = typedArray.getString(
        2
      )

      // Falls back to coral_two when the attribute is absent. Both fields get the same error
      // background and color, but each gets its own label.
      val colorErrorText = typedArray.getColor(
        1,
        ContextCompat.getColor(context, R.color.coral_two)
      )

      findViewById<SkyEditText>(ViewIds.custom_digit_first_field)
        .setLabel(labelFirst)

      findViewById<SkyEditText>(ViewIds.custom_digit_first_field)
        .setBackgroundError(backGroundError)

      findViewById<SkyEditText>(ViewIds.custom_digit_first_field)
        .setColorError(colorErrorText)

      findViewById<SkyEditText>(ViewIds.custom_digit_second_field)
        .setLabel(labelSecond)

      findViewById<SkyEditText>(ViewIds.custom_digit_second_field)
        .setBackgroundError(backGroundError)

      findViewById<SkyEditText>(ViewIds.custom_digit_second_field)
        .setColorError(colorErrorText)
      // Recycled only after every value has been read, since a recycled TypedArray must not be
      // read again.
      typedArray.recycle()
    }
  }

  fun setFirstError(errorMessage: String) {
    findViewById<SkyEditText>(ViewIds.custom_digit_first_field)
      .setError(errorMessage)
  }

  fun setSecondError(errorMessage: String) {
    findViewById<SkyEditText>(ViewIds.custom_digit_second_field)
      .setError(errorMessage)
  }

  fun clearFirstError() {
    findViewById<SkyEditText>(ViewIds.custom_digit_first_field).setError(null)
  }

  fun clearSecondError() {
    findViewById<SkyEditText>(ViewIds.custom_digit_second_field).setError(null)
  }

  fun clearFirstText() {
    findViewById<SkyEditText>(ViewIds.custom_digit_first_field).setText("")
  }

  fun clearSecondText() {
    findViewById<SkyEditText>(ViewIds.custom_digit_second_field).setText("")
  }

  fun setDigitVisibity(visibity: Int) {
    findViewById<Group>(ViewIds.custom_digit_group).visibility = visibity
  }

  /**
   * isShown is false if this field or any of its parents is hidden, not only when the field itself
   * is.
   */
  fun isSecondShown(): Boolean{
    return second.isShown
  }

  fun setLabel(@StringRes resId: Int) {
    findViewById<SkyEditText>(ViewIds.custom_digit_first_field).setLabel(context.getString(resId))
  }

  fun setAlphanumericDigit(alphanumeric: Boolean = false) {
    if (alphanumeric) {
      second.setNumericKeyboard()
    } else {
      second.setTextKeyboard()
    }
  }

  /**
   * Runs last in init so both fields start with the plain label after the attributes are applied.
   */
  private fun resetFields() {
    findViewById<SkyEditText>(ViewIds.custom_digit_first_field).showPlainLabel()
    findViewById<SkyEditText>(ViewIds.custom_digit_second_field).showPlainLabel()
  }

  fun setMaxLengths(firstMaxLength: Int, secondMaxLength: Int) {
    // Assigning filters replaces any the fields already had, including earlier length limits.
    first.filters = createFilters(firstMaxLength)
    second.filters = createFilters(secondMaxLength)
  }

  private fun createFilters(maxLength: Int): Array<InputFilter> {
    // Filters run in array order, so LengthFilter trims only text the alphanumeric check has
    // accepted. With maxLength 4 and "ab" typed, pasting "cde" keeps only "cd".
    return arrayOf(AlphanumericFilter, InputFilter.LengthFilter(maxLength))
  }

  private object AlphanumericFilter : InputFilter {
    override fun filter(
      source: CharSequence,
      start: Int,
      end: Int,
      dest: Spanned,
      dstart: Int,
      dend: Int
    ): CharSequence? {
      // Returning null accepts the insertion as is; returning an empty string drops all of it, so
      // pasting "ab-1" inserts nothing rather than "ab1".
      return if (source.filterAlphanumeric(start, end)) null else ""
    }

    private fun CharSequence.filterAlphanumeric(start: Int, end: Int): Boolean {
      // Any Unicode letter or digit passes, including accented letters. An empty range, as in a
      // deletion, also passes, so deleting text is never blocked.
      return (start until end).all { i ->
        Character.isLetterOrDigit(this[i])
      }
    }
  }

  companion object
}
