@file:JvmName("InputExtensionCalls")

package br.com.prisavex.features.authenticator.toolbox.utils.extensions

import android.app.Activity
import android.content.Context
import android.widget.EditText
import androidx.fragment.app.Fragment

// The helpers of InputExtensionsKt as the Kotlin screens call them: as extensions.

fun Fragment.toggleKeyboard(show: Boolean) = InputExtensionsKt.toggleKeyboard(this, show)

fun Activity.toggleKeyboard(show: Boolean) = InputExtensionsKt.toggleKeyboard(this, show)

fun Context.toggleKeyboard(show: Boolean) = InputExtensionsKt.toggleKeyboard(this, show)

fun EditText.setTextAndSelection(text: String) = InputExtensionsKt.setTextAndSelection(this, text)

fun EditText.onPressNext(action: () -> Unit) = InputExtensionsKt.onPressNext(this) {
    action()
    Unit
}
