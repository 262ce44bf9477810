package br.com.prisavex.interactor.authentication

import br.com.prisavex.interactor.authentication.change.password.ChangePasswordInteractor
import br.com.prisavex.interactor.authentication.login.LoginInteractor
import br.com.prisavex.interactor.authentication.oneTimePassword.OneTimePasswordInteractor
import br.com.prisavex.interactor.authentication.protocol.ProtocolInteractor
import br.com.prisavex.interactor.authentication.refresh.RefreshTokenInteractor
import br.com.prisavex.interactor.authentication.signup.interactor.SignupInteractor

import org.koin.core.definition.Kind

import x.`ComponentActivity$$ExternalSyntheticLambda2`
import x.`DelayMetCommandHandler$$ExternalSyntheticLambda1`
import x.`Id3Decoder$FramePredicate`
import x.`MediaRouteProviderService$MediaRouteProviderServiceImplBase$ClientRecord$1`
import x.`PayperviewOptionalDetailActivity$SuccessDialogViewHolder_ViewBinding`
import x.`Ref$IntRef`
import x.TimeWindow
import x.clearDeprecated
import x.createFromXmlInner
import x.extensionChecksum
import x.jniRotateYuvCcw90
import x.onPopulateNodeForHost
import x.positionScreenAttributes
import x.requestCursorUpdates
import x.resolveActivity
import x.setConfigName
import x.setHandleWakeLock
import x.subDouble2
import x.trustedGet
import x.updateServiceGroup

val encodedBytes = byteArrayOf()
const val seed1: Int = 86
const val seed2: Int = 66
const val seed3: Int = 10
const val seed4: Int = 67
const val seed5: Int = 213
const val seed6: Int = 131

val authenticationInteractorModule =
    extensionChecksum.isCompatVectorFromResourcesEnabled(false, { module: `DelayMetCommandHandler$$ExternalSyntheticLambda1` ->
        val loginDefinition = object : `MediaRouteProviderService$MediaRouteProviderServiceImplBase$ClientRecord$1` {
            override fun invoke(scope: Any?, parameters: Any?): Any? {
                scope as `PayperviewOptionalDetailActivity$SuccessDialogViewHolder_ViewBinding`
                parameters as setHandleWakeLock
                val firstLength = (encodedBytes[29] - 1).toByte()
                val firstSeed = encodedBytes[18]
                val firstName = decodeName1(firstLength, firstSeed.toInt(), (firstSeed + 1).toByte())
                val first = scope.`ComponentDiscovery$1`(
                    positionScreenAttributes.isValidPerfMetric(Class.forName(firstName)), null, null
                )
                val secondSeed = encodedBytes[18]
                val secondName = decodeName1(secondSeed, secondSeed.toInt(), secondSeed)
                val ref = scope.`ComponentDiscovery$1`(
                    positionScreenAttributes.isValidPerfMetric(Class.forName(secondName)), null, null
                ) as `Ref$IntRef`
                val predicate = first as `Id3Decoder$FramePredicate`
                return LoginInteractor(predicate, ref)
            }
        }
        val loginQualifier = onPopulateNodeForHost.RequestMethod.RequestMethod() as requestCursorUpdates
        val loginKind = Kind.Factory
        val loginSecondaryTypes = subDouble2.isValidPerfMetric()
        val loginType = positionScreenAttributes.isValidPerfMetric(LoginInteractor::class.java)
        val loginBean = `ComponentActivity$$ExternalSyntheticLambda2`(
            loginQualifier, loginType, null, loginDefinition, loginKind, loginSecondaryTypes
        )
        val loginFactory: clearDeprecated = createFromXmlInner(loginBean)
        module.isValidPerfMetric(loginFactory)
        jniRotateYuvCcw90.`ComponentDiscovery$1`(setConfigName(module, loginFactory), null)

        val signupDefinition = object : `MediaRouteProviderService$MediaRouteProviderServiceImplBase$ClientRecord$1` {
            override fun invoke(scope: Any?, parameters: Any?): Any? {
                scope as `PayperviewOptionalDetailActivity$SuccessDialogViewHolder_ViewBinding`
                parameters as setHandleWakeLock
                val seed = encodedBytes[18]
                val name = decodeName2(seed.toShort(), seed.toInt(), seed)
                val predicate = scope.`ComponentDiscovery$1`(
                    positionScreenAttributes.isValidPerfMetric(Class.forName(name)), null, null
                ) as `Id3Decoder$FramePredicate`
                return SignupInteractor(predicate)
            }
        }
        val signupQualifier = onPopulateNodeForHost.RequestMethod.RequestMethod() as requestCursorUpdates
        val signupKind = Kind.Factory
        val signupSecondaryTypes = subDouble2.isValidPerfMetric()
        val signupType = positionScreenAttributes.isValidPerfMetric(SignupInteractor::class.java)
        val signupBean = `ComponentActivity$$ExternalSyntheticLambda2`(
            signupQualifier, signupType, null, signupDefinition, signupKind, signupSecondaryTypes
        )
        val signupFactory: clearDeprecated = createFromXmlInner(signupBean)
        module.isValidPerfMetric(signupFactory)
        jniRotateYuvCcw90.`ComponentDiscovery$1`(setConfigName(module, signupFactory), null)

        val oneTimePasswordDefinition = object : `MediaRouteProviderService$MediaRouteProviderServiceImplBase$ClientRecord$1` {
            override fun invoke(scope: Any?, parameters: Any?): Any? {
                scope as `PayperviewOptionalDetailActivity$SuccessDialogViewHolder_ViewBinding`
                parameters as setHandleWakeLock
                val firstSeed = encodedBytes[18]
                val firstName = decodeName3(firstSeed.toInt(), firstSeed, firstSeed.toInt())
                val first = scope.`ComponentDiscovery$1`(
                    positionScreenAttributes.isValidPerfMetric(Class.forName(firstName)), null, null
                )
                val secondLength = (encodedBytes[29] - 1).toByte()
                val secondSeed = encodedBytes[18]
                val secondName = decodeName3(secondLength.toInt(), secondSeed, (secondSeed + 1).toByte().toInt())
                val second = scope.`ComponentDiscovery$1`(
                    positionScreenAttributes.isValidPerfMetric(Class.forName(secondName)), null, null
                )
                val trusted = scope.`ComponentDiscovery$1`(
                    positionScreenAttributes.isValidPerfMetric(trustedGet::class.java), null, null
                ) as trustedGet
                val ref = second as `Ref$IntRef`
                val predicate = first as `Id3Decoder$FramePredicate`
                return OneTimePasswordInteractor(predicate, ref, trusted)
            }
        }
        val oneTimePasswordQualifier = onPopulateNodeForHost.RequestMethod.RequestMethod() as requestCursorUpdates
        val oneTimePasswordKind = Kind.Factory
        val oneTimePasswordSecondaryTypes = subDouble2.isValidPerfMetric()
        val oneTimePasswordType = positionScreenAttributes.isValidPerfMetric(OneTimePasswordInteractor::class.java)
        val oneTimePasswordBean = `ComponentActivity$$ExternalSyntheticLambda2`(
            oneTimePasswordQualifier, oneTimePasswordType, null, oneTimePasswordDefinition, oneTimePasswordKind,
            oneTimePasswordSecondaryTypes
        )
        val oneTimePasswordFactory: clearDeprecated = createFromXmlInner(oneTimePasswordBean)
        module.isValidPerfMetric(oneTimePasswordFactory)
        jniRotateYuvCcw90.`ComponentDiscovery$1`(setConfigName(module, oneTimePasswordFactory), null)

        val protocolDefinition = object : `MediaRouteProviderService$MediaRouteProviderServiceImplBase$ClientRecord$1` {
            override fun invoke(scope: Any?, parameters: Any?): Any? {
                scope as `PayperviewOptionalDetailActivity$SuccessDialogViewHolder_ViewBinding`
                parameters as setHandleWakeLock
                val seed = encodedBytes[18]
                val name = decodeName4(seed.toInt(), seed.toInt(), seed)
                val predicate = scope.`ComponentDiscovery$1`(
                    positionScreenAttributes.isValidPerfMetric(Class.forName(name)), null, null
                ) as `Id3Decoder$FramePredicate`
                return ProtocolInteractor(predicate)
            }
        }
        val protocolQualifier = onPopulateNodeForHost.RequestMethod.RequestMethod() as requestCursorUpdates
        val protocolKind = Kind.Factory
        val protocolSecondaryTypes = subDouble2.isValidPerfMetric()
        val protocolType = positionScreenAttributes.isValidPerfMetric(ProtocolInteractor::class.java)
        val protocolBean = `ComponentActivity$$ExternalSyntheticLambda2`(
            protocolQualifier, protocolType, null, protocolDefinition, protocolKind, protocolSecondaryTypes
        )
        val protocolFactory: clearDeprecated = createFromXmlInner(protocolBean)
        module.isValidPerfMetric(protocolFactory)
        jniRotateYuvCcw90.`ComponentDiscovery$1`(setConfigName(module, protocolFactory), null)

        val changePasswordDefinition = object : `MediaRouteProviderService$MediaRouteProviderServiceImplBase$ClientRecord$1` {
            override fun invoke(scope: Any?, parameters: Any?): Any? {
                scope as `PayperviewOptionalDetailActivity$SuccessDialogViewHolder_ViewBinding`
                parameters as setHandleWakeLock
                val seed = encodedBytes[18]
                val lengthSeed = encodedBytes[18]
                val name = decodeName5(seed.toInt(), (seed - 1).toByte(), lengthSeed)
                val first = scope.`ComponentDiscovery$1`(
                    positionScreenAttributes.isValidPerfMetric(Class.forName(name)), null, null
                )
                val trusted = scope.`ComponentDiscovery$1`(
                    positionScreenAttributes.isValidPerfMetric(trustedGet::class.java), null, null
                ) as trustedGet
                val predicate = first as `Id3Decoder$FramePredicate`
                return ChangePasswordInteractor(predicate, trusted)
            }
        }
        val changePasswordQualifier = onPopulateNodeForHost.RequestMethod.RequestMethod() as requestCursorUpdates
        val changePasswordKind = Kind.Factory
        val changePasswordSecondaryTypes = subDouble2.isValidPerfMetric()
        val changePasswordType = positionScreenAttributes.isValidPerfMetric(ChangePasswordInteractor::class.java)
        val changePasswordBean = `ComponentActivity$$ExternalSyntheticLambda2`(
            changePasswordQualifier, changePasswordType, null, changePasswordDefinition, changePasswordKind,
            changePasswordSecondaryTypes
        )
        val changePasswordFactory: clearDeprecated = createFromXmlInner(changePasswordBean)
        module.isValidPerfMetric(changePasswordFactory)
        jniRotateYuvCcw90.`ComponentDiscovery$1`(setConfigName(module, changePasswordFactory), null)

        val refreshTokenDefinition = object : `MediaRouteProviderService$MediaRouteProviderServiceImplBase$ClientRecord$1` {
            override fun invoke(scope: Any?, parameters: Any?): Any? {
                scope as `PayperviewOptionalDetailActivity$SuccessDialogViewHolder_ViewBinding`
                parameters as setHandleWakeLock
                val seed: Byte = 0
                val name = decodeName6(seed.toInt(), seed.toInt(), seed.toShort())
                val first = scope.`ComponentDiscovery$1`(
                    positionScreenAttributes.isValidPerfMetric(Class.forName(name)), null, null
                )
                val second = scope.`ComponentDiscovery$1`(
                    positionScreenAttributes.isValidPerfMetric(trustedGet::class.java), null, null
                )
                val third = scope.`ComponentDiscovery$1`(
                    positionScreenAttributes.isValidPerfMetric(updateServiceGroup::class.java), null, null
                )
                val activity = scope.`ComponentDiscovery$1`(
                    positionScreenAttributes.isValidPerfMetric(resolveActivity::class.java), null, null
                ) as resolveActivity
                val serviceGroup = third as updateServiceGroup
                val trusted = second as trustedGet
                val ref = first as `Ref$IntRef`
                return RefreshTokenInteractor(ref, trusted, serviceGroup, activity)
            }
        }
        val refreshTokenQualifier = onPopulateNodeForHost.RequestMethod.RequestMethod() as requestCursorUpdates
        val refreshTokenKind = Kind.Factory
        val refreshTokenSecondaryTypes = subDouble2.isValidPerfMetric()
        val refreshTokenType = positionScreenAttributes.isValidPerfMetric(RefreshTokenInteractor::class.java)
        val refreshTokenBean = `ComponentActivity$$ExternalSyntheticLambda2`(
            refreshTokenQualifier, refreshTokenType, null, refreshTokenDefinition, refreshTokenKind,
            refreshTokenSecondaryTypes
        )
        val refreshTokenFactory: clearDeprecated = createFromXmlInner(refreshTokenBean)
        module.isValidPerfMetric(refreshTokenFactory)
        jniRotateYuvCcw90.`ComponentDiscovery$1`(setConfigName(module, refreshTokenFactory), null)

        TimeWindow.RequestMethod
    }, 1, null)

// Each decoder rebuilds a class name from encodedBytes; bytes map to chars one to one.
private fun decodeName1(lengthSeed: Byte, valueSeed: Int, offsetSeed: Byte): String {
    var offset = 30 - offsetSeed * 26
    var value = 120 - valueSeed * 4
    val source = encodedBytes
    val length = lengthSeed * 15 + 12
    val out = ByteArray(length)
    var index = -1
    val last = length - 1
    if (source == null) {
        offset++
        value = last + value - 17
    }
    while (true) {
        index++
        out[index] = value.toByte()
        if (index == last) {
            return String(out, Charsets.ISO_8859_1)
        }
        val next = source[offset]
        offset++
        value = value + next - 17
    }
}

private fun decodeName2(offsetSeed: Short, valueSeed: Int, lengthSeed: Byte): String {
    var value = valueSeed * 3 + 120
    val source = encodedBytes
    var offset = 4 - offsetSeed * 4
    val length = lengthSeed * 3 + 27
    val out = ByteArray(length)
    val last = length - 1
    var index = 0
    if (source == null) {
        value = last + offset - 17
        offset++
    }
    while (true) {
        out[index] = value.toByte()
        if (index == last) {
            return String(out, Charsets.ISO_8859_1)
        }
        index++
        val next = source[offset]
        offset++
        value = value + next - 17
    }
}

private fun decodeName3(lengthSeed: Int, valueSeed: Byte, offsetSeed: Int): String {
    val source = encodedBytes
    val length = 27 - lengthSeed * 15
    var offset = offsetSeed * 26 + 4
    var value = 120 - valueSeed * 3
    val out = ByteArray(length)
    var index = 0
    if (source == null) {
        val sum = length + offset
        offset++
        value = sum - 17
    }
    while (true) {
        val nextIndex = index + 1
        out[index] = value.toByte()
        if (nextIndex == length) {
            return String(out, Charsets.ISO_8859_1)
        }
        val next = source[offset]
        offset++
        value = value + next - 17
        index = nextIndex
    }
}

private fun decodeName4(offsetSeed: Int, lengthSeed: Int, valueSeed: Byte): String {
    val source = encodedBytes
    val length = lengthSeed * 4 + 27
    var offset = 3 - offsetSeed * 3
    var value = valueSeed * 2 + 120
    val out = ByteArray(length)
    var index = 0
    if (source == null) {
        value = offset + -length - 17
    }
    while (true) {
        val nextIndex = index + 1
        out[index] = value.toByte()
        if (nextIndex == length) {
            return String(out, Charsets.ISO_8859_1)
        }
        offset++
        value = value + -source[offset] - 17
        index = nextIndex
    }
}

private fun decodeName5(valueSeed: Int, offsetSeed: Byte, lengthSeed: Byte): String {
    val source = encodedBytes
    val length = 27 - lengthSeed * 4
    var offset = offsetSeed + 4
    var value = valueSeed * 4 + 120
    val out = ByteArray(length)
    var index = -1
    val last = length - 1
    if (source == null) {
        value = offset + value - 17
        index = -1
    }
    while (true) {
        offset++
        index++
        out[index] = value.toByte()
        if (index == last) {
            return String(out, Charsets.ISO_8859_1)
        }
        value = value + source[offset] - 17
    }
}

private fun decodeName6(offsetSeed: Int, valueSeed: Int, lengthSeed: Short): String {
    val source = encodedBytes
    val length = lengthSeed * 4 + 12
    var value = 120 - valueSeed * 4
    var offset = offsetSeed * 3 + 4
    val out = ByteArray(length)
    var index = -1
    val last = length - 1
    if (source == null) {
        value = value + last - 18
        offset++
        index = -1
    }
    while (true) {
        index++
        out[index] = value.toByte()
        if (index == last) {
            return String(out, Charsets.ISO_8859_1)
        }
        value = value + source[offset] - 18
        offset++
    }
}
