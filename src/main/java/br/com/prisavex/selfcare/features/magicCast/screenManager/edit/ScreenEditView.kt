/*
 * Results the edit presenter reports back to the name-entry screen.
 */
package br.com.prisavex.selfcare.features.magicCast.screenManager.edit

interface ScreenEditView {
    fun showNameError()
    fun onNameAccepted()
}
