/*
 * Activity and Intent helpers that pair a result code with finishing, start an activity with
 * CLEAR_TOP, and read extras without a null.
 */
package br.com.prisavex.paymentmethods.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle

fun Activity.finishWithResultOk() {
    this.setResult(Activity.RESULT_OK)
    this.finish()
}

fun Activity.finishAffinityCanceled() {
    this.setResult(Activity.RESULT_CANCELED)
    this.finishAffinity()
}

fun Activity.startActivityClearTop(intent: Intent) {
    // Assigning flags replaces any flags the caller already set.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    this.startActivity(intent)
}

fun Intent.getExtrasOrEmpty(): Bundle = this.extras ?: Bundle.EMPTY
