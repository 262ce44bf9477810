/*
 * Resolves a theme attribute, following references by default, and returns its raw data, such as a
 * colour int.
 */
package br.com.prisavex.design.extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

fun Context.resolveAttributeData(@AttrRes attr: Int, typedValue: TypedValue = TypedValue(), resolveRefs: Boolean = true): Int {
    theme.resolveAttribute(attr, typedValue, resolveRefs)
    return typedValue.data
}
