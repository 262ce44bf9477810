/*
 * Phone-number helpers: one masks digits for display, and the other checks a number's pattern and
 * minimum length of 11.
 */
package br.com.prisavex.selfcare.util

import android.text.TextUtils
import android.util.Patterns

class PhoneUtils {
  companion object {
    fun maskPhoneNumber(phoneNumber: String): String {
      val phoneStringBuilder = StringBuilder(phoneNumber)
      // At least the first two characters and the last one stay visible, so "11987654321" becomes
      // "11 ***** 4321".
      if (phoneStringBuilder.length > 2) {
        phoneStringBuilder.replace(2.coerceAtMost(phoneStringBuilder.length - 1),
          7.coerceAtMost(phoneStringBuilder.length - 1), " ***** ")
      }
      return phoneStringBuilder.toString()
    }

    fun isValidPhone(target: CharSequence): Boolean {
      return !TextUtils.isEmpty(target) && Patterns.PHONE.matcher(target).matches()
        && target.length >= 11
    }
  }
}
