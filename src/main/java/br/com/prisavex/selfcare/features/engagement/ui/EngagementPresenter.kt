/*
 * Actions the engagement screen drives: load when the view is created, confirm and decline on
 * button taps.
 */
package br.com.prisavex.selfcare.features.engagement.ui

interface EngagementPresenter {

    fun load()

    fun confirm()

    fun decline()
}
