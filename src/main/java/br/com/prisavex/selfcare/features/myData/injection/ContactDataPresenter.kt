/*
 * The contract the contact fragment drives: loadArguments, then start, then submit and text
 * changes, and stop at teardown.
 */
package br.com.prisavex.selfcare.features.myData.injection

import android.os.Bundle

interface ContactDataPresenter {

    fun loadArguments(bundle: Bundle?)

    fun start()

    fun stop()

    fun submit(data: String)

    fun onContactTextChanged(charSequence: CharSequence?)
}
