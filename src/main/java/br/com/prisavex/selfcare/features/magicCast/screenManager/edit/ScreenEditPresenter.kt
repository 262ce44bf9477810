/*
 * Name-submission actions the edit screen sends to its presenter.
 */
package br.com.prisavex.selfcare.features.magicCast.screenManager.edit

interface ScreenEditPresenter {
    fun submitDeviceName(name: String)
    fun setScreenId(screenId: String)
    fun dispose()
}
