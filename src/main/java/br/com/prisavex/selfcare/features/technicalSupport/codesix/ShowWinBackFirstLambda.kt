package br.com.prisavex.selfcare.features.technicalSupport.codesix

internal class ShowWinBackFirstLambda(private val activity: CodeSixActivity) : () -> Unit {
    /**
     * Delegates to the activity, then always returns Unit.
     */
    override fun invoke(): Unit {
        activity.setViewTopMarginAndGravity()
        return Unit
    }
}
