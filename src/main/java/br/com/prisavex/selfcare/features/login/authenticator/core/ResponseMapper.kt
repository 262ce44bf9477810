/*
 * Turns authenticator API responses into the app's step objects and session models. toStep
 * switches on the response's flow string to pick one AuthenticatorStep subclass, fills it with
 * timers, messages, tokens, questions or a user built by toUser, and then copies signatures and
 * gtmSessionId onto whichever step was chosen. toUser builds a UserSession from a SignatureRecord
 * by calling toUserAddress and toSignatures, and toSignatures in turn calls toEquipments and the
 * two address helpers for each subscription. The class keeps no state, so its methods can be
 * called in any order; the only shared value is the DEFAULT_TIMER_VALUE fallback.
 */
package br.com.prisavex.selfcare.features.login.authenticator.core

import br.com.prisavex.selfcare.model.Account
import br.com.prisavex.selfcare.model.Address
import br.com.prisavex.selfcare.model.DecoderDevice
import br.com.prisavex.selfcare.model.Subscription
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.data.model.CustomerProduct
import br.com.prisavex.selfcare.data.model.SignatureRecord
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepAlt
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepBasic
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepDefault
import br.com.prisavex.selfcare.features.login.authenticator.stepper.BackStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.CancelStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.ChatFlow
import br.com.prisavex.selfcare.features.login.authenticator.stepper.ClosedStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.ConfirmMessageStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.DetailsFlow
import br.com.prisavex.selfcare.features.login.authenticator.stepper.DeviceLimitFlow
import br.com.prisavex.selfcare.features.login.authenticator.stepper.DeviceNameStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.DismissStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.DoneStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.DtoDisplayFlow
import br.com.prisavex.selfcare.features.login.authenticator.stepper.EmptyFlow
import br.com.prisavex.selfcare.features.login.authenticator.stepper.EmptyStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.ErrorStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.FlagsCheckFlow
import br.com.prisavex.selfcare.features.login.authenticator.stepper.InfoMessageStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.LoadingStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.MessageErrorStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.MessageStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.MessageWarningStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.PhoneEmailFlow
import br.com.prisavex.selfcare.features.login.authenticator.stepper.PositiveVerificationStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.Question
import br.com.prisavex.selfcare.features.login.authenticator.stepper.QuestionsResponse
import br.com.prisavex.selfcare.features.login.authenticator.stepper.QuestionsStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.RefreshFlow
import br.com.prisavex.selfcare.features.login.authenticator.stepper.RetryStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.SecurityAnswerRequest
import br.com.prisavex.selfcare.features.login.authenticator.stepper.SessionTokensStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.ShouldShowDialogStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.SignedUserFlow
import br.com.prisavex.selfcare.features.login.authenticator.stoken.StokenDto
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StoneAgeBlockedStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StoneAgeInvalidStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StoneAgeRetryStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.StoneAgeValidStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.TimeoutFlow
import br.com.prisavex.selfcare.features.login.authenticator.stepper.TimerExpiredStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.TimerResetStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.TimerStartStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.TimerStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.TokensTimerStep
import br.com.prisavex.selfcare.features.login.authenticator.stepper.UserStep
import org.apache.commons.lang3.StringUtils

@Suppress("ReturnCount", "ComplexMethod", "LongMethod")
class ResponseMapper {
    /**
     * Picks a step from response.flow and then adds shared fields to it; every branch constructs a
     * new object, so setting signatures or gtmSessionId here never touches another response's
     * step.
     */
    fun toStep(response: ApiAuthenticatorResponse): AuthenticatorStep {
        // Matching is exact and case-sensitive on the flow string. Any flow not listed, including
        // a null flow, falls to else and yields PositiveVerificationStep, the same as
        // IDPOS_LEGACY. Branches that use !! on deviceChildName, customer, questions, session,
        // message or phoneNumber throw NullPointerException when that field is null, so those
        // fields are required for their flows; email, chatUrl and stoneAgeValidationResult are
        // passed on as they are, null included.
        val step: AuthenticatorStep = when (response.flow) {
            //TDA_EXPRESS_FLOW
            "TDA_EXPRESS_SUCCESS" -> ErrorStep()
            "TDA_EXPRESS_MAX_ATTEMPTS" -> LoadingStep()
            "TDA_EXPRESS_TOKEN_ERROR" -> ClosedStep()
            "TDA_EXPRESS_TOKEN_EXPIRED" -> TimerStep(
                if (response.tdaTimer?.toLongOrNull() != null) {
                    // The surrounding check has already shown that the string parses, so toLong
                    // cannot throw here; for example, a tdaTimer of "90" gives 90.
                    response.tdaTimer.toLong()
                } else {
                    // Used when tdaTimer is null or is not a whole number, such as "abc" or "1.5",
                    // giving 60.
                    DEFAULT_TIMER_VALUE
                }
            )
            "SEND_TDA_EXPRESS_SUCCESS" -> TokensTimerStep(
                if (response.tdaTimer?.toLongOrNull() != null) {
                    // Uses the same tdaTimer parsing as the expired branch, while the token lines
                    // come from toDetailStrings, which accepts a null token list.
                    response.tdaTimer.toLong()
                } else {
                    DEFAULT_TIMER_VALUE
                },
                toDetailStrings(response.tokens)
            )
            //STOKEN_FLOW
            "AUTH_ERROR" -> AuthenticatorStepDefault()
            "VALIDATE_STOKEN_SUCCESS" -> DeviceNameStep(response.deviceChildName!!)
            "VALIDATE_STOKEN_WEB_SUCCESS" -> AuthenticatorStepAlt()
            "VALIDATE_STOKEN_WEB_ERROR" -> AuthenticatorStepBasic()
            "AUTH_SUCCESS" -> SignedUserFlow(toUser(response.customer!!))
            "AUTH_VERIFY" -> FlagsCheckFlow()
            //TIMER_FLOW
            "SEND_SMS_SUCCESS" -> TimerResetStep(
                if (response.smsTimer?.toLongOrNull() != null) {
                    // The SMS branches read smsTimer instead of tdaTimer; a value of "30" parses
                    // to 30.
                    response.smsTimer.toLong()
                } else {
                    // A null or unparsable smsTimer falls back to 60.
                    DEFAULT_TIMER_VALUE
                }
            )
            "SMS_EXPIRED" -> TimerStartStep(
                if (response.smsTimer?.toLongOrNull() != null) {
                    // Same smsTimer parsing as SEND_SMS_SUCCESS; only the step type differs.
                    response.smsTimer.toLong()
                } else {
                    DEFAULT_TIMER_VALUE
                }
            )
            //STONEAGE_FLOW
            "AUTH_OPTIONS" -> StoneAgeRetryStep(response.stoneAgeValidationResult)
            "AUTH_OPTIONS_NO_MATCH" -> StoneAgeBlockedStep(response.stoneAgeValidationResult)
            "IDPOS_NEW" -> StoneAgeValidStep(response.stoneAgeValidationResult)
            "IDPOS_NEW_NO_MATCH" -> StoneAgeInvalidStep(response.stoneAgeValidationResult)
            "SEND_IDPOS_SUCCESS" -> QuestionsStep(toQuestionSet(response.questions!!), response.session!!)
            //ERROR_FLOW
            "INTERRUPTED_AUTHENTICATION" -> MessageStep(response.message!!)
            "USER_UNAUTHORIZED" -> ConfirmMessageStep(response.message!!)
            "USER_NOT_FOUND" -> InfoMessageStep(response.message!!)
            "VALIDATE_STOKEN_ERROR" -> MessageErrorStep(response.message!!)
            "VALIDATE_STOKEN_EXPIRED" -> MessageWarningStep(response.message!!)
            //TDA_FLOW
            "SEND_TDA_SUCCESS" -> SessionTokensStep(
                if (response.smsTimer?.toLongOrNull() != null) {
                    // SEND_TDA_SUCCESS takes its timer from smsTimer, not tdaTimer, even though it
                    // carries token lines like SEND_TDA_EXPRESS_SUCCESS.
                    response.smsTimer.toLong()
                } else {
                    // Falls back to 60 when smsTimer is missing or not numeric; session is still
                    // required and throws if null.
                    DEFAULT_TIMER_VALUE
                },
                response.session!!,
                toDetailStrings(response.tokens)
            )
            "SMS_TOKEN_ERROR" -> RetryStep()
            "TDA_TOKEN_ERROR" -> BackStep()
            "TDA_TOKEN_EXPIRED" -> TimerExpiredStep(
                if (response.smsTimer?.toLongOrNull() != null) {
                    // TDA_TOKEN_EXPIRED also reads smsTimer; for example, "45" gives 45 and null
                    // gives 60.
                    response.smsTimer.toLong()
                } else {
                    DEFAULT_TIMER_VALUE
                }
            )
            "CONTINUE_STOKEN" -> DetailsFlow()
            "CONTINUE_IDPOS_NEW" -> DtoDisplayFlow()
            "CONTINUE_TDA_VERIFY" -> RefreshFlow()
            "CONTINUE_SMS_VERIFY" -> PhoneEmailFlow(response.email, response.phoneNumber!!)
            "DEVICE_LIMIT" -> DeviceLimitFlow()
            "DEVICE_BLACK" -> TimeoutFlow()
            "NO_MATCH_CNPJCPF" -> EmptyFlow()
            "UNAUTHORIZED" -> EmptyStep()
            "UNEXPECTED_ERROR" -> DismissStep()
            "STOKEN_AUTH_SUCCESS" -> UserStep(toUser(response.customer!!))
            "TDA" -> ShouldShowDialogStep(true)
            "LOCKED_STOKEN" -> DoneStep()
            "SECURITY_LOCK" -> CancelStep()
            "CHAT" -> ChatFlow(response.chatUrl)
            "IDPOS_LEGACY" -> PositiveVerificationStep()
            else -> PositiveVerificationStep()
        }

        // Runs after the when, so every branch, else included, gets the same extra fields.
        if (response.signatures != null) {

            // Only a non-null list overwrites the step's value, so when the field is missing the
            // step keeps whatever value it was constructed with.
            step.signatures = response.signatures
        }

        if (response.gtmSessionId != null) {
            // Same rule as for signatures: a null gtmSessionId leaves the step's own value in
            // place.
            step.gtmSessionId = response.gtmSessionId
        }

        return step
    }

    /**
     * Copies the attendance id and rebuilds each question with the same id and text, reducing
     * every alternative to a SecurityAnswerRequest that holds only its answer.
     */
    fun toQuestionSet(apiQuestionSet: ApiAuthenticatorAttendanceResponse): QuestionsResponse {
        val questionsResponse = QuestionsResponse()
        questionsResponse.atendimentoId = apiQuestionSet.attendanceId
        // A null question list stays null instead of becoming empty, and map keeps the order of
        // both questions and alternatives.
        questionsResponse.questions = apiQuestionSet.questions?.map { question: Question ->
            Question(
                question.id,
                question.question,
                question.alternatives.map { SecurityAnswerRequest(it.answer) }
            )
        }
        return questionsResponse
    }

    /**
     * Copies only the stoken and deviceNameGreen into a new StokenDto; every other field of the
     * response is dropped.
     */
    fun toStokenResult(stokenGeneration: ApiAuthenticatorSTokenGenerationResponse): StokenDto {
        val stokenDto = StokenDto()
        stokenDto.stoken = stokenGeneration.stoken
        stokenDto.deviceNameGreen = stokenGeneration.deviceNameGreen
        return stokenDto
    }

    /**
     * The record's id becomes the access token, the customer becomes an Account, each signature
     * becomes a Subscription, and the hasMoreSignatures and signatureVerified flags are copied
     * across.
     */
    fun toUser(apiUser: SignatureRecord): UserSession {
        val user = UserSession()
        user.accessToken = apiUser.id
        // Null when the record has no customer, so code that reads the session's customer must
        // handle null.
        user.customer = toUserAddress(apiUser)
        user.signatures = toSignatures(apiUser)
        user.setHasMoreSignatures(apiUser.hasMoreSignatures())
        user.signatureVerified = apiUser.signatureVerified

        return user
    }

    /**
     * Flattens the tokens into display lines of the form signature, colon, space, token; for
     * example, signature "A1" with token "123" gives "A1: 123". A null list yields an empty list,
     * and input order is kept.
     */
    fun toDetailStrings(list: List<ApiAuthenticatorToken>?): List<String> {
        return mutableListOf<String>().apply {
            list?.forEach { token ->
                this.add(
                    token.signature + ": " + token.token
                )
            }
        }
    }

    /**
     * Returns null when apiUser.customer is null, because the safe-call run is skipped; inside,
     * this@run is that customer and this is the new Account.
     */
    private fun toUserAddress(apiUser: SignatureRecord): Account? {
        return apiUser.customer?.run {
            Account().apply {
                id = this@run.customerId
                // falls back to the other id when the customer id is blank
                if (StringUtils.isEmpty(id)) {
                    // StringUtils.isEmpty is true only for null or zero length, so a customerId of
                    // null or "" is replaced by the customer's id, while a whitespace-only
                    // customerId such as "  " is kept.
                    id = this@run.id
                }
                name = this@run.name
                secondName = this@run.secondName
                email = this@run.email
                mobilePhone = this@run.mobilePhone
                setMobilePhoneVerified(this@run.isMobilePhoneVerified)
                setBillingCode(this@run.billingProfileCode)
                cpf = this@run.cpf
            }
        }
    }

    /**
     * Produces one Subscription for each signature, in the record's order; an empty signatures
     * list gives an empty result.
     */
    private fun toSignatures(apiUser: SignatureRecord): MutableList<Subscription> {
        val list = mutableListOf<Subscription>()
        apiUser.signatures.forEach { apiSignature ->
            val subscription = Subscription()
            subscription.id = apiSignature.id
            subscription.activation = apiSignature.activation

            // chargeStatus is stored as its string form.
            subscription.chargeStatus = apiSignature.chargeStatus.toString()
            subscription.setStatus(apiSignature.status)
            subscription.chatUrl = apiSignature.chatUrl
            subscription.type = apiSignature.type
            subscription.customerId = apiSignature.customerId
            subscription.productName = apiSignature.productName
            // Each subscription gets its own equipment list and two separate Address objects,
            // built anew for each signature.
            subscription.equipments = toEquipments(apiSignature)
            // billing takes the addressBilling copy made by toInstallationAddress, and
            // installation takes the addressInstallation copy made by toServiceAddress.
            subscription.billing = toInstallationAddress(apiSignature)
            subscription.installation = toServiceAddress(apiSignature)

            list.add(subscription)
        }
        return list
    }

    /**
     * A null equipments list gives an empty list, so subscriptions built here never get a null
     * equipment list.
     */
    private fun toEquipments(apiSignature: CustomerProduct): MutableList<DecoderDevice> {
        val list = mutableListOf<DecoderDevice>()
        apiSignature.equipments?.forEach { apiEquipment ->
            val equipment = DecoderDevice()
            equipment.serialCode = apiEquipment.serialCode
            equipment.smartCard = apiEquipment.smartCard
            equipment.serialNumber = apiEquipment.serialNumber
            // subcategory is passed to the setter as its string form.
            equipment.setSubcategory(apiEquipment.subcategory.toString())
            equipment.technology = apiEquipment.technology
            equipment.isRecordable = apiEquipment.isRecordable
            list.add(equipment)
        }
        return list
    }

    /**
     * Copies the eight address fields from addressBilling into a new Address; addressBilling is
     * read directly, so it has to be present for each signature.
     */
    private fun toInstallationAddress(apiSignature: CustomerProduct): Address {
        val apiInstallationAddress = apiSignature.addressBilling
        val address = Address()
        address.line1 = apiInstallationAddress.line1
        address.line2 = apiInstallationAddress.line2
        address.linePublic = apiInstallationAddress.linePublic
        address.number = apiInstallationAddress.number
        address.city = apiInstallationAddress.city
        address.state = apiInstallationAddress.state
        address.country = apiInstallationAddress.country
        address.postalCode = apiInstallationAddress.postalCode
        return address
    }

    /**
     * Same field copy as toInstallationAddress, but reading addressInstallation, so any change to
     * the copied Address fields has to be made in both helpers.
     */
    private fun toServiceAddress(apiSignature: CustomerProduct): Address {
        val apiInstallationAddress = apiSignature.addressInstallation
        val address = Address()
        address.line1 = apiInstallationAddress.line1
        address.line2 = apiInstallationAddress.line2
        address.linePublic = apiInstallationAddress.linePublic
        address.number = apiInstallationAddress.number
        address.city = apiInstallationAddress.city
        address.state = apiInstallationAddress.state
        address.country = apiInstallationAddress.country
        address.postalCode = apiInstallationAddress.postalCode
        return address
    }

    companion object {
        /**
         * Fallback for every timer branch in toStep when the server's timer string is null or does
         * not parse as a Long.
         */
        private const val DEFAULT_TIMER_VALUE = 60L
    }
}
