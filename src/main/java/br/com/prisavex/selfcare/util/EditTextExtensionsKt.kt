/*
 * Extension functions that switch an EditText between the plain number and plain text input types.
 */
package br.com.prisavex.selfcare.util

import android.text.InputType
import android.widget.EditText

fun EditText.setNumericKeyboard() {
  this.inputType = InputType.TYPE_CLASS_NUMBER
}

fun EditText.setTextKeyboard() {
  this.inputType = InputType.TYPE_CLASS_TEXT
}
