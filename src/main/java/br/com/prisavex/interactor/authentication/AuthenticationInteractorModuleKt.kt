// The definitions are built as Koin's own inline DSL builds them (root scope, primary-type index).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package br.com.prisavex.interactor.authentication

import br.com.prisavex.interactor.authentication.change.password.ChangePasswordInteractor
import br.com.prisavex.interactor.authentication.login.LoginInteractor
import br.com.prisavex.interactor.authentication.oneTimePassword.OneTimePasswordInteractor
import br.com.prisavex.interactor.authentication.protocol.ProtocolInteractor
import br.com.prisavex.interactor.authentication.refresh.RefreshTokenInteractor
import br.com.prisavex.interactor.authentication.signup.interactor.SignupInteractor

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.module
import kotlin.reflect.KClass

import common.AuthApi
import common.ToolboxApi
import x.ContextProvider
import x.Authenticator
import x.RemoteConfigReader

/**
 * Byte table that every decoder below reads from. The definitions also take their seeds from it
 * (index 18, plus index 29 for some lengths), so these reads happen each time a definition runs,
 * not when the module is built.
 */
val encodedBytes = byteArrayOf()
const val seed1: Int = 86
const val seed2: Int = 66
const val seed3: Int = 10
const val seed4: Int = 67
const val seed5: Int = 213
const val seed6: Int = 131

/**
 * Koin module holding six factory definitions; each one rebuilds a class name, resolves that API
 * from the scope and builds one interactor. The first argument false leaves createdAtStart off.
 */
val authenticationInteractorModule =
    module(false, { module: Module ->
        val loginDefinition = object : Function2<Any?, Any?, Any?> {
            // Koin's Definition type, Scope.(ParametersHolder) -> T, is a two-argument function,
            // so invoke receives the scope and parameters untyped and casts them. The parameters
            // are never read.
            override fun invoke(scope: Any?, parameters: Any?): Any? {
                scope as Scope
                parameters as ParametersHolder
                // The length seed is one less than byte 29, and the offset seed is one more than
                // byte 18. That makes this name differ in size and start position from the second
                // name below; decodeName1 yields lengthSeed * 15 + 12 bytes.
                val firstLength = (encodedBytes[29] - 1).toByte()
                val firstSeed = encodedBytes[18]
                val firstName = decodeName1(firstLength, firstSeed.toInt(), (firstSeed + 1).toByte())
                // The null qualifier and null parameters ask for the unqualified definition of the
                // loaded class. Class.forName throws if the rebuilt name matches no class, and get
                // fails if no definition is registered for it.
                val first = scope.get<Any>(
                    (Class.forName(firstName)).kotlin, null, null
                )
                val secondSeed = encodedBytes[18]
                val secondName = decodeName1(secondSeed, secondSeed.toInt(), secondSeed)
                val ref = scope.get<Any>(
                    (Class.forName(secondName)).kotlin, null, null
                ) as ToolboxApi
                // The cast happens only after both lookups, so a ClassCastException here means the
                // resolved instance is not an AuthApi. LoginInteractor takes the AuthApi first and
                // the ToolboxApi second.
                val predicate = first as AuthApi
                return LoginInteractor(predicate, ref)
            }
        }
        // The root-scope qualifier plus the null qualifier passed below make this the unqualified
        // binding of LoginInteractor.
        val loginQualifier = ScopeRegistry.rootScopeQualifier
        // Factory kind with FactoryInstanceFactory means every get runs invoke again and returns a
        // new interactor; nothing is cached.
        val loginKind = Kind.Factory
        val loginSecondaryTypes = emptyList<KClass<*>>()
        val loginType = (LoginInteractor::class.java).kotlin
        val loginBean = BeanDefinition(
            loginQualifier, loginType, null, loginDefinition, loginKind, loginSecondaryTypes
        )
        val loginFactory = FactoryInstanceFactory(loginBean)
        // Registers the factory under its primary type key in the module. With no secondary types,
        // callers can resolve it only as LoginInteractor.
        module.indexPrimaryType(loginFactory)
        Pair(module, loginFactory)

        val signupDefinition = object : Function2<Any?, Any?, Any?> {
            override fun invoke(scope: Any?, parameters: Any?): Any? {
                scope as Scope
                parameters as ParametersHolder
                val seed = encodedBytes[18]
                // The same seed fills all three parameters of decodeName2, so one byte fixes the
                // length, start value and start offset together.
                val name = decodeName2(seed.toShort(), seed.toInt(), seed)
                val predicate = scope.get<Any>(
                    (Class.forName(name)).kotlin, null, null
                ) as AuthApi
                return SignupInteractor(predicate)
            }
        }
        val signupQualifier = ScopeRegistry.rootScopeQualifier
        val signupKind = Kind.Factory
        val signupSecondaryTypes = emptyList<KClass<*>>()
        val signupType = (SignupInteractor::class.java).kotlin
        val signupBean = BeanDefinition(
            signupQualifier, signupType, null, signupDefinition, signupKind, signupSecondaryTypes
        )
        val signupFactory = FactoryInstanceFactory(signupBean)
        module.indexPrimaryType(signupFactory)
        Pair(module, signupFactory)

        val oneTimePasswordDefinition = object : Function2<Any?, Any?, Any?> {
            override fun invoke(scope: Any?, parameters: Any?): Any? {
                scope as Scope
                parameters as ParametersHolder
                val firstSeed = encodedBytes[18]
                // Same seed relation as the login definition, but decodeName3 shrinks the length
                // as the seed grows, so this first name and the second one below have different
                // sizes.
                val firstName = decodeName3(firstSeed.toInt(), firstSeed, firstSeed.toInt())
                val first = scope.get<Any>(
                    (Class.forName(firstName)).kotlin, null, null
                )
                val secondLength = (encodedBytes[29] - 1).toByte()
                val secondSeed = encodedBytes[18]
                val secondName = decodeName3(secondLength.toInt(), secondSeed, (secondSeed + 1).toByte().toInt())
                val second = scope.get<Any>(
                    (Class.forName(secondName)).kotlin, null, null
                )
                // Authenticator is looked up by its class directly, with no name rebuilt.
                val trusted = scope.get<Any>(
                    (Authenticator::class.java).kotlin, null, null
                ) as Authenticator
                val ref = second as ToolboxApi
                val predicate = first as AuthApi
                return OneTimePasswordInteractor(predicate, ref, trusted)
            }
        }
        val oneTimePasswordQualifier = ScopeRegistry.rootScopeQualifier
        val oneTimePasswordKind = Kind.Factory
        val oneTimePasswordSecondaryTypes = emptyList<KClass<*>>()
        val oneTimePasswordType = (OneTimePasswordInteractor::class.java).kotlin
        val oneTimePasswordBean = BeanDefinition(
            oneTimePasswordQualifier, oneTimePasswordType, null, oneTimePasswordDefinition, oneTimePasswordKind,
            oneTimePasswordSecondaryTypes
        )
        val oneTimePasswordFactory = FactoryInstanceFactory(oneTimePasswordBean)
        module.indexPrimaryType(oneTimePasswordFactory)
        Pair(module, oneTimePasswordFactory)

        val protocolDefinition = object : Function2<Any?, Any?, Any?> {
            override fun invoke(scope: Any?, parameters: Any?): Any? {
                scope as Scope
                parameters as ParametersHolder
                val seed = encodedBytes[18]
                // decodeName4 receives one seed for offset, length and start value.
                val name = decodeName4(seed.toInt(), seed.toInt(), seed)
                val predicate = scope.get<Any>(
                    (Class.forName(name)).kotlin, null, null
                ) as AuthApi
                return ProtocolInteractor(predicate)
            }
        }
        val protocolQualifier = ScopeRegistry.rootScopeQualifier
        val protocolKind = Kind.Factory
        val protocolSecondaryTypes = emptyList<KClass<*>>()
        val protocolType = (ProtocolInteractor::class.java).kotlin
        val protocolBean = BeanDefinition(
            protocolQualifier, protocolType, null, protocolDefinition, protocolKind, protocolSecondaryTypes
        )
        val protocolFactory = FactoryInstanceFactory(protocolBean)
        module.indexPrimaryType(protocolFactory)
        Pair(module, protocolFactory)

        val changePasswordDefinition = object : Function2<Any?, Any?, Any?> {
            override fun invoke(scope: Any?, parameters: Any?): Any? {
                scope as Scope
                parameters as ParametersHolder
                val seed = encodedBytes[18]
                val lengthSeed = encodedBytes[18]
                // The offset seed is one below the value seed; decodeName5 adds 4 to it and then
                // advances once before its first read.
                val name = decodeName5(seed.toInt(), (seed - 1).toByte(), lengthSeed)
                val first = scope.get<Any>(
                    (Class.forName(name)).kotlin, null, null
                )
                val trusted = scope.get<Any>(
                    (Authenticator::class.java).kotlin, null, null
                ) as Authenticator
                val predicate = first as AuthApi
                return ChangePasswordInteractor(predicate, trusted)
            }
        }
        val changePasswordQualifier = ScopeRegistry.rootScopeQualifier
        val changePasswordKind = Kind.Factory
        val changePasswordSecondaryTypes = emptyList<KClass<*>>()
        val changePasswordType = (ChangePasswordInteractor::class.java).kotlin
        val changePasswordBean = BeanDefinition(
            changePasswordQualifier, changePasswordType, null, changePasswordDefinition, changePasswordKind,
            changePasswordSecondaryTypes
        )
        val changePasswordFactory = FactoryInstanceFactory(changePasswordBean)
        module.indexPrimaryType(changePasswordFactory)
        Pair(module, changePasswordFactory)

        val refreshTokenDefinition = object : Function2<Any?, Any?, Any?> {
            override fun invoke(scope: Any?, parameters: Any?): Any? {
                scope as Scope
                parameters as ParametersHolder
                // A fixed seed of 0 makes decodeName6 build 12 bytes, starting at value 120 and
                // reading source indices 4 through 14.
                val seed: Byte = 0
                val name = decodeName6(seed.toInt(), seed.toInt(), seed.toShort())
                val first = scope.get<Any>(
                    (Class.forName(name)).kotlin, null, null
                )
                val second = scope.get<Any>(
                    (Authenticator::class.java).kotlin, null, null
                )
                val third = scope.get<Any>(
                    (RemoteConfigReader::class.java).kotlin, null, null
                )
                // All four lookups run before any cast, so a missing definition is reported before
                // any type mismatch.
                val activity = scope.get<Any>(
                    (ContextProvider::class.java).kotlin, null, null
                ) as ContextProvider
                val serviceGroup = third as RemoteConfigReader
                val trusted = second as Authenticator
                val ref = first as ToolboxApi
                return RefreshTokenInteractor(ref, trusted, serviceGroup, activity)
            }
        }
        val refreshTokenQualifier = ScopeRegistry.rootScopeQualifier
        val refreshTokenKind = Kind.Factory
        val refreshTokenSecondaryTypes = emptyList<KClass<*>>()
        val refreshTokenType = (RefreshTokenInteractor::class.java).kotlin
        val refreshTokenBean = BeanDefinition(
            refreshTokenQualifier, refreshTokenType, null, refreshTokenDefinition, refreshTokenKind,
            refreshTokenSecondaryTypes
        )
        val refreshTokenFactory = FactoryInstanceFactory(refreshTokenBean)
        module.indexPrimaryType(refreshTokenFactory)
        Pair(module, refreshTokenFactory)

        Unit
    } as (Module) -> Unit)

// Each decoder rebuilds a class name from encodedBytes; bytes map to chars one to one.
private fun decodeName1(lengthSeed: Byte, valueSeed: Int, offsetSeed: Byte): String {
    // Start offset is 30 - offsetSeed * 26, start value is 120 - valueSeed * 4, and length is
    // lengthSeed * 15 + 12. Example: lengthSeed 1, valueSeed 0, offsetSeed 1 give 27 bytes, a
    // first byte of 120 and reads starting at source index 4.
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
    // Each step writes the running value, stops at the last slot, and otherwise derives the next
    // value as previous + source byte - 17 in Int arithmetic. Source bytes are signed, so stored
    // values of 128 or more add a negative amount. Example: 120 followed by source byte 20 gives
    // 123.
    while (true) {
        index++
        out[index] = value.toByte()
        if (index == last) {
            // ISO_8859_1 maps each byte to the char with the same code, so the string has exactly
            // length chars, with toByte keeping only the low 8 bits of each value.
            return String(out, Charsets.ISO_8859_1)
        }
        // Only length - 1 source bytes are consumed; an offset past the array end throws
        // ArrayIndexOutOfBoundsException.
        val next = source[offset]
        offset++
        value = value + next - 17
    }
}

private fun decodeName2(offsetSeed: Short, valueSeed: Int, lengthSeed: Byte): String {
    // Start value is valueSeed * 3 + 120, offset is 4 - offsetSeed * 4, and length is lengthSeed *
    // 3 + 27. Seed 0 gives 27 bytes from offset 4; seed 1 gives 30 bytes with value 123 from
    // offset 0.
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
        // The index advances after the end check rather than before the write, which fills the
        // same slots as decodeName1.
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
    // Length falls by 15 per seed step: lengthSeed 0 gives 27 and 1 gives 12, while 2 gives -3,
    // which ByteArray rejects with NegativeArraySizeException.
    val length = 27 - lengthSeed * 15
    // Offset grows by 26 per seed step, so offsetSeed 1 starts reading at index 30. The start
    // value is 120 - valueSeed * 3.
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
        // The loop compares the next index against length instead of against length - 1; both stop
        // after the final slot is filled.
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
    // Offset is 3 - offsetSeed * 3, but it is incremented before each read, so offsetSeed 0 reads
    // from index 4 onward. Length is lengthSeed * 4 + 27 and the start value is valueSeed * 2 +
    // 120.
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
        // Unlike the other decoders, the source byte is subtracted: 120 followed by source byte 5
        // gives 120 - 5 - 17 = 98.
        offset++
        value = value + -source[offset] - 17
        index = nextIndex
    }
}

private fun decodeName5(valueSeed: Int, offsetSeed: Byte, lengthSeed: Byte): String {
    val source = encodedBytes
    // Length is 27 - lengthSeed * 4, so lengthSeed 6 gives 3 bytes and 7 gives -1, which fails at
    // allocation.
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
        // The offset advances at the top of every pass, even before the first write, so the first
        // read is at offsetSeed + 5 rather than offsetSeed + 4.
        offset++
        index++
        out[index] = value.toByte()
        if (index == last) {
            return String(out, Charsets.ISO_8859_1)
        }
        // The same add-then-subtract-17 rule as decodeName1, applied to the byte at the already
        // advanced offset.
        value = value + source[offset] - 17
    }
}

private fun decodeName6(offsetSeed: Int, valueSeed: Int, lengthSeed: Short): String {
    val source = encodedBytes
    // Length is lengthSeed * 4 + 12, start value is 120 - valueSeed * 4, and offset is offsetSeed
    // * 3 + 4. With all seeds at 0 that is 12 bytes from index 4.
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
        // This decoder subtracts 18 instead of 17: 120 followed by source byte 20 gives 122. The
        // offset moves on only after the read.
        value = value + source[offset] - 18
        offset++
    }
}
