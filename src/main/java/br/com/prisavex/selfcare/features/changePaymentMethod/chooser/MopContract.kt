package br.com.prisavex.selfcare.features.changePaymentMethod.chooser

/**
 * Represent and implement behaviours of every type of MOP
 * titleRes: Texto do título
 *
 * primaryLabelRes: nome do botão primário
 * secondaryLabelRes: nome do botão secundário
 *
 * primaryAction: Action to do when the primary button is clicked
 * secondaryAction: Action to do when the Secondary button is clicked
 */
interface MopContract {
    val titleRes: Int

    /**
     * Passed to trackStep as the analytics hash resource for this screen.
     */
    val screenNameRes: Int

    val primaryLabelRes: Int
    fun performPrimaryAction(sender: ChangeMopNavigator)
    /**
     * Each event resource is sent before its action runs.
     */
    val primaryEventRes: Int

    val secondaryLabelRes: Int
    fun performSecondaryAction(sender: ChangeMopNavigator)
    val secondaryEventRes: Int
}
