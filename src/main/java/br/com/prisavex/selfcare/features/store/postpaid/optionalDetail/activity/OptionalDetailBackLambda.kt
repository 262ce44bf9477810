package br.com.prisavex.selfcare.features.store.postpaid.optionalDetail.activity

// Navigates back from the optional detail screen.
internal class OptionalDetailBackLambda(private val activity: OptionalDetailActivity) : () -> Unit {
    override fun invoke(): Unit {
        goBack()
        // Always RequestMethod, whatever navigating back does.
        return Unit
    }

    fun goBack() = activity.onBackPressed()
}
