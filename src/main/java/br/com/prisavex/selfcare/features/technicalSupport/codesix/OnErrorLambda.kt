package br.com.prisavex.selfcare.features.technicalSupport.codesix

internal class OnErrorLambda(private val activity: CodeSixActivity) : () -> Unit {
    /**
     * Runs the activity's error handling, then always returns Unit.
     */
    override fun invoke(): Unit {
        activity.`ComponentDiscovery$1`()
        return Unit
    }
}
