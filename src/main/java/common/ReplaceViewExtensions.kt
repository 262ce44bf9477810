package common

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** Hides the view (GONE). */
fun View.gone() {
    visibility = View.GONE
}

/** The text with its first occurrence of highlight in bold. */
fun highlightText(text: String, highlight: String): CharSequence {
    val spannable = SpannableString(text)
    val start = text.indexOf(highlight)
    if (start >= 0 && highlight.isNotEmpty()) {
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

/** The fragment's view bound with bind, on each read (the view changes as the fragment's view is recreated). */
fun <T : ViewBinding> viewBinding(fragment: Fragment, bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { _, _ -> bind(fragment.requireView()) }
