/*
 * Finishes the held InitFlowEquipimentActivity when invoked; its body is the same as
 * AwayFromTvFinishAction's, but it is a separate type.
 */
package br.com.prisavex.features.technical_support_equipiment_bug

internal class FinishActivityAction(private val activity: InitFlowEquipimentActivity) : () -> Unit {

    override fun invoke() = finishActivity()

    private fun finishActivity() {
        activity.finish()
    }

}
