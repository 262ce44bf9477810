package br.com.prisavex.selfcare.util

import android.content.Context
import android.view.View

/**
 * For screens drawn under a translucent status bar: pushes the view's content down by the status
 * bar's height (same as ViewUtils.applyTopInset).
 */
fun View.applyTheme(context: Context?) = ViewUtils.applyTopInset(this, context)
