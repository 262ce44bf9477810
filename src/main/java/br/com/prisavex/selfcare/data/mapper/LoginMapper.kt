/*
 * Converts login-stepper input into an authorization request, and converts authorization,
 * questionnaire, device-list and access responses into app-side sessions, results and device
 * models. toLoginResult first builds a UserSession from the response's customer and then picks a
 * LoginResult from the response flow. toIdPosResult, toQuestion and toLoginAnswer build the
 * security questionnaire, and toLoginQuestionRequest sends one chosen answer back. The class holds
 * no state, so its methods can be called in any order and each call returns new objects. Two paths
 * share the product helpers toEquipments, toInstallationAddress and toServiceAddress: toSignatures
 * for authorization responses and toCustomerSignatures for toCustomer.
 */
package br.com.prisavex.selfcare.data.mapper

import br.com.prisavex.selfcare.data.model.AccessResponse
import br.com.prisavex.selfcare.data.model.AuthorizationRequest
import br.com.prisavex.selfcare.data.model.AuthorizationResponse
import br.com.prisavex.selfcare.data.model.AuthorizationResponse.AuthorizationFlow
import br.com.prisavex.selfcare.data.model.CustomerProduct
import br.com.prisavex.selfcare.data.model.DeviceListResponse
import br.com.prisavex.selfcare.data.model.Questionnaire
import br.com.prisavex.selfcare.data.model.QuizOption
import br.com.prisavex.selfcare.data.model.QuizSection
import br.com.prisavex.selfcare.data.model.SignatureRecord
import br.com.prisavex.selfcare.data.model.SurveyAnswer
import br.com.prisavex.selfcare.data.model2.AuthenticatedDevice
import br.com.prisavex.selfcare.data.model2.DeviceRemovalResponse
import br.com.prisavex.selfcare.data.model2.PrivateAccessMode
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils
import br.com.prisavex.selfcare.features.login.stepper.LoginDTO
import br.com.prisavex.selfcare.model.Account
import br.com.prisavex.selfcare.model.Address
import br.com.prisavex.selfcare.model.DecoderDevice
import br.com.prisavex.selfcare.model.LoginResult
import br.com.prisavex.selfcare.model.LoginResult.LoginFlow
import br.com.prisavex.selfcare.model.SecurityQuestion
import br.com.prisavex.selfcare.model.SecurityQuestions
import br.com.prisavex.selfcare.model.Subscription
import br.com.prisavex.selfcare.model.TitledItem
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.util.PhoneUtils
import org.apache.commons.lang3.StringUtils

class LoginMapper {

    /**
     * Copies a field only when StringUtils.isEmpty says it is neither null nor "", so unset DTO
     * fields keep AuthorizationRequest's defaults. isEmpty does not trim, so a value such as " "
     * is still copied.
     */
    fun toLoginRequest(loginDTO: LoginDTO): AuthorizationRequest {
        val request = AuthorizationRequest()

        if (!StringUtils.isEmpty(loginDTO.cpf)) {
            request.cpf = loginDTO.cpf
        }

        if (!StringUtils.isEmpty(loginDTO.phone)) {
            request.cellPhone = loginDTO.phone
        }

        if (!StringUtils.isEmpty(loginDTO.deviceName)) {
            request.deviceName = loginDTO.deviceName
        }

        if (!StringUtils.isEmpty(loginDTO.email)) {
            request.email = loginDTO.email
        }

        if (!StringUtils.isEmpty(loginDTO.token)) {
            request.token = loginDTO.token
        }

        return request
    }

    /**
     * Works in two phases: it builds a session only when the response has a customer, then maps
     * the flow to a LoginResult. It returns null when flow is null. It also returns null for
     * PROFILE when there is no customer, because session?.let then yields null.
     */
    fun toLoginResult(response: AuthorizationResponse): LoginResult? {
        // A null message becomes "", so the error flows below always pass a non-null message.
        val message = response.message ?: ""

        var session: UserSession? = null
        // With no customer the session stays null, and flows that pass user = session carry a null
        // user.
        when (response.customer) {
            null -> session

            else -> {
                session = UserSession()
                // The products are mapped through toSignatures, which shares its equipment and
                // address helpers with the toCustomer path.
                val signatures = toSignatures(response.customer!!.signatures)
                val account = Account()
                account.id = response.customer!!.customerId
                // Falls back to the customer's id when StringUtils.isEmpty(customerId) is true.
                if (StringUtils.isEmpty(account.id)) {
                    account.id = response.customer!!.id
                }
                account.name = response.customer!!.name
                account.secondName = response.customer!!.secondName
                account.email = response.customer!!.email
                account.mobilePhone = response.customer!!.mobilePhone
                account.mobilePhoneVerified = response.customer!!.isMobilePhoneVerified
                account.billingCode = response.customer!!.billingProfileCode
                account.cpf = response.customer!!.cpf
                // The same response.token is also passed as the token of most LoginResults below.
                session.accessToken = response.token
                session.customer = account
                session.signatures = signatures
            }
        }

        // The when has no else branch and is the value of let, so Kotlin requires it to cover
        // every AuthorizationFlow constant. A new constant will not compile until it has a branch
        // here. Several flows map to LoginFlow constants with other names, e.g. REGISTER_DEVICE to
        // SECOND_ACCESS_USER_INFO and ID_POS to AUTHORIZER_ID_POS.
        return response.flow?.let { flow ->
            when (flow) {
                AuthorizationFlow.CUSTOMER_INFO_OK -> LoginResult(LoginFlow.CUSTOMER_INFO_OK)
                AuthorizationFlow.PROFILE -> {
                    session?.let {
                        when {
                            // The signature count picks the step. With 2 or more signatures the
                            // result is SECOND_ACCESS_SIGNATURE, and with 1 or 0 it is
                            // SECOND_ACCESS_PROFILE.
                            it.signatures.size > 1 -> LoginResult(LoginFlow.SECOND_ACCESS_SIGNATURE, token = response.token, user = it)
                            else -> LoginResult(LoginFlow.SECOND_ACCESS_PROFILE, token = response.token, user = it)
                        }
                    }
                }
                AuthorizationFlow.REGISTER_DEVICE -> LoginResult(LoginFlow.SECOND_ACCESS_USER_INFO, token = response.token, user = session)
                // Only the two first-access flows pass tokenExpiration along with the token and
                // session.
                AuthorizationFlow.TOKEN_SENT_FIRST_ACCESS -> LoginResult(LoginFlow.FIRST_ACCESS, token = response.token, user = session, tokenExpiration = response.tokenExpiration)
                // TOKEN_RESEND carries only the token, with no session or message.
                AuthorizationFlow.TOKEN_RESEND -> LoginResult(LoginFlow.TOKEN_RESEND, token = response.token)
                AuthorizationFlow.AUTHORIZED_FIRST_ACCESS -> LoginResult(LoginFlow.AUTHORIZER_FIRST_ACCESS, token = response.token, user = session, tokenExpiration = response.tokenExpiration)
                AuthorizationFlow.ID_POS -> LoginResult(LoginFlow.AUTHORIZER_ID_POS, message = message)
                AuthorizationFlow.CPF_NOT_FOUND -> LoginResult(LoginFlow.CPF_NOT_FOUND, message = message)
                AuthorizationFlow.INVALID_TOKEN -> LoginResult(LoginFlow.INVALID_TOKEN, message = message)
                // EXPIRED_TOKEN is the only error flow that passes the token together with the
                // message.
                AuthorizationFlow.EXPIRED_TOKEN -> LoginResult(LoginFlow.EXPIRED_TOKEN, token = response.token, message = message)
                AuthorizationFlow.BLACK_LIST -> LoginResult(LoginFlow.BLACK_LIST, message = message)
            }
        }
    }

    /**
     * Builds a session from a SignatureRecord; accessToken is filled from the record's id.
     * customer is null when the record has no customer.
     */
    fun toCustomer(apiUser: SignatureRecord) = UserSession().apply {
        accessToken = apiUser.id
        customer = toCustomerProfile(apiUser)
        signatures = toCustomerSignatures(apiUser)
    }

    /**
     * Uses the same customerId-then-id fallback and field list as toLoginResult, so the two should
     * be changed together.
     */
    private fun toCustomerProfile(apiUser: SignatureRecord): Account? {
        return when (apiUser.customer) {
            null -> null

            else -> {
                val customer = Account().apply {
                    id = apiUser.customer!!.customerId
                    if (StringUtils.isEmpty(id)) {
                        id = apiUser.customer!!.id
                    }
                    name = apiUser.customer!!.name
                    secondName = apiUser.customer!!.secondName
                    email = apiUser.customer!!.email
                    mobilePhone = apiUser.customer!!.mobilePhone
                    mobilePhoneVerified = apiUser.customer!!.isMobilePhoneVerified
                    billingCode = apiUser.customer!!.billingProfileCode
                    cpf = apiUser.customer!!.cpf
                }
                customer
            }
        }
    }

    /**
     * Returns one Subscription per product, in input order; an empty product list gives an empty
     * list.
     */
    private fun toSignatures(products: List<CustomerProduct>): List<Subscription> {
        val signatures = mutableListOf<Subscription>()

        products.forEach { product ->
            val signature = Subscription().apply {
                id = product.id
                activation = product.activation
                chargeStatus = product.chargeStatus.toString()
                status = product.status
                chatUrl = product.chatUrl
                type = product.type
                customerId = product.customerId
                productName = product.productName
                // toInstallationAddress reads addressBilling and toServiceAddress reads
                // addressInstallation, so billing and installation each get the matching source
                // address.
                equipments = toEquipments(product)
                billing = toInstallationAddress(product)
                installation = toServiceAddress(product)
            }
            signatures.add(signature)
        }

        return signatures
    }

    /**
     * Maps each product the same way as toSignatures, reading apiUser.signatures instead of a list
     * argument. Keep the two field lists in step.
     */
    private fun toCustomerSignatures(apiUser: SignatureRecord): List<Subscription> {
        val signatures = mutableListOf<Subscription>()

        apiUser.signatures.forEach { product ->
            val signature = Subscription().apply {
                id = product.id
                activation = product.activation
                chargeStatus = product.chargeStatus.toString()
                status = product.status
                chatUrl = product.chatUrl
                type = product.type
                customerId = product.customerId
                productName = product.productName
                equipments = toEquipments(product)
                billing = toInstallationAddress(product)
                installation = toServiceAddress(product)
            }
            signatures.add(signature)
        }

        return signatures
    }

    /**
     * A null equipments list is skipped by ?.forEach, so the result is an empty list, never null.
     */
    private fun toEquipments(product: CustomerProduct): List<DecoderDevice> {
        val equipments = mutableListOf<DecoderDevice>()

        product.equipments?.forEach { apiEquipment ->
            val equipment = DecoderDevice().apply {
                serialCode = apiEquipment.serialCode
                smartCard = apiEquipment.smartCard
                serialNumber = apiEquipment.serialNumber
                // The subcategory is stored as its string form, not as the API's own type.
                subcategory = apiEquipment.subcategory.toString()
                technology = apiEquipment.technology
                isRecordable = apiEquipment.isRecordable
            }

            equipments.add(equipment)
        }

        return equipments
    }

    /**
     * addressBilling is read without a null check, so let only scopes the fields to copy.
     */
    private fun toInstallationAddress(product: CustomerProduct) = Address().apply {
        product.addressBilling.let { addressBilling ->
            line1 = addressBilling.line1
            line2 = addressBilling.line2
            linePublic = addressBilling.linePublic
            number = addressBilling.number
            city = addressBilling.city
            state = addressBilling.state
            country = addressBilling.country
            postalCode = addressBilling.postalCode
        }
    }

    /**
     * Same field copy as toInstallationAddress, but it reads addressInstallation.
     */
    private fun toServiceAddress(product: CustomerProduct) = Address().apply {
        product.addressInstallation.let { addressInstallation ->
            line1 = addressInstallation.line1
            line2 = addressInstallation.line2
            linePublic = addressInstallation.linePublic
            number = addressInstallation.number
            city = addressInstallation.city
            state = addressInstallation.state
            country = addressInstallation.country
            postalCode = addressInstallation.postalCode
        }
    }

    /**
     * Builds an ID_POS result from a questionnaire. A null question list gives an empty question
     * list. A null mobilePhone is masked as "", and the questionnaire is returned in
     * positveVerification.
     */
    fun toIdPosResult(response: Questionnaire): LoginResult {
        val securityQuestions = SecurityQuestions().also {
            it.id = response.id
        }

        val questions = mutableListOf<SecurityQuestion>().also {
            for (element in response.questions.orEmpty()) {
                it.add(toQuestion(element))
            }
        }

        securityQuestions.questions = questions
        securityQuestions.phone = PhoneUtils.maskPhoneNumber(response.mobilePhone ?: "")

        return LoginResult(LoginFlow.ID_POS, positveVerification = securityQuestions)
    }

    /**
     * Maps each item to a TitledItem, in order. items is iterated directly, with no null fallback
     * like the one in toIdPosResult.
     */
    fun toQuestion(apiQuestion: QuizSection): SecurityQuestion {
        val securityQuestion = SecurityQuestion()
        securityQuestion.id = apiQuestion.id
        securityQuestion.title = apiQuestion.title

        val answers = mutableListOf<TitledItem>().also {
            for (element in apiQuestion.items) {
                it.add(toLoginAnswer(element))
            }
        }

        securityQuestion.answers = answers

        return securityQuestion
    }

    fun toLoginAnswer(apiLoginAnswer: QuizOption) = TitledItem().apply {
        id = apiLoginAnswer.id
        title = apiLoginAnswer.title
        description = apiLoginAnswer.description
    }

    /**
     * With no selected answer it returns a SurveyAnswer with neither answer nor id set. Otherwise
     * it sends the selected answer's id with the question's id.
     */
    fun toLoginQuestionRequest(loginQuestion: SecurityQuestion): SurveyAnswer {
        val answer = loginQuestion.answerSelected
        val request = SurveyAnswer()

        when (answer) {
            null -> request

            else -> {
                request.answer = answer.id
                request.id = loginQuestion.id
            }
        }

        return request
    }

    /**
     * Null or empty device lists give an empty result. The phone number has every "+55" removed;
     * its first 2 characters become the area code and the rest the number. For example,
     * "+5511987654321" becomes "11987654321", which splits into "11" and "987654321". A number
     * with fewer than 2 characters left makes substring throw. A null number passes null for both
     * parts.
     */
    fun toPhones(api: DeviceListResponse): List<AuthenticatedDevice> {
        val phones = mutableListOf<AuthenticatedDevice>()
        api.devices?.let { list ->
            if (list.isNotEmpty()) {
                for (item in list) {
                    val deviceNumber = AuthenticatedDevice().apply {
                        deviceId = item.deviceId
                        email = item.email
                        deviceName = item.deviceName
                        accessDate = item.accessDate
                        val number = item.phoneNumber?.replace("+55", "")
                        val ddd = number?.substring(0, 2)
                        val phone = number?.substring(2, number.length)
                        phoneNumber = FormatUtils.formatPhoneWithAreaCode(ddd, phone)
                    }

                    phones.add(deviceNumber)
                }
            }
        }

        return phones
    }

    /**
     * privateAccess is matched against the enum names exactly and case-sensitively, so "HIDE"
     * gives HIDE. Any other string, such as "hide", or null gives null.
     */
    fun toDisplayConfig(api: AccessResponse): DeviceRemovalResponse {
        return DeviceRemovalResponse().apply {
            message = api.message
            success = api.success
            privateAccess = when (api.privateAccess) {
                PrivateAccessMode.HIDE.name -> PrivateAccessMode.HIDE
                PrivateAccessMode.TDA.name -> PrivateAccessMode.TDA
                PrivateAccessMode.SHOW.name -> PrivateAccessMode.SHOW
                else -> null
            }
        }
    }
}
