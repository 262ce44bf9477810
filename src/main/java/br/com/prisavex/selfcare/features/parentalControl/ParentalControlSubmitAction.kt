/*
 * A function value that takes a token string and passes it unchanged to RequestMethod(token) on
 * the activity's RequestMethod() result.
 */
package br.com.prisavex.selfcare.features.parentalControl

internal class ParentalControlSubmitAction(private val activity: ParentalControlActivity) : (@ParameterName("token") String) -> Unit {

    override fun invoke(token: String): Unit {
        submit(token)
        return Unit
    }

    fun submit(token: String) {
        activity.RequestMethod().RequestMethod(token)
    }
}
