/*
 * Actions the delete dialog drives: showing the profile, deleting it, and cancelling work.
 */
package br.com.prisavex.selfcare.features.login.profiledelete

interface ProfileDeletePresenter {
    fun start()
    fun deleteProfile()
    fun stop()
}
