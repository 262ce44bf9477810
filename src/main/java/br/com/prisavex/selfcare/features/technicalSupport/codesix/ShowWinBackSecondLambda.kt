package br.com.prisavex.selfcare.features.technicalSupport.codesix

internal class ShowWinBackSecondLambda(private val activity: CodeSixActivity) : () -> Unit {
    /**
     * Delegates to the activity, then always returns Unit.
     */
    override fun invoke(): Unit {
        activity.getMaxElevation()
        return Unit
    }
}
