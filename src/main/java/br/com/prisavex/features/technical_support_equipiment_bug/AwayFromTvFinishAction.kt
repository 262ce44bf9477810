/*
 * Finishes the held InitFlowEquipimentActivity when invoked, usable anywhere a no-argument
 * callback is expected.
 */
package br.com.prisavex.features.technical_support_equipiment_bug

internal class AwayFromTvFinishAction(private val activity: InitFlowEquipimentActivity) : () -> Unit {

    override fun invoke() = finishActivity()

    private fun finishActivity() {
        activity.finish()
    }
}
