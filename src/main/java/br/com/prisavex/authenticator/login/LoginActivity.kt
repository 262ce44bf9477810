/*
 * Runs the authenticator login screen. It swaps the username, password, one-time-code,
 * signature-choice and information fragments into one container and keeps the toolbar icon matched
 * to the current LoginStep. Three LiveData streams on LoginSignatureViewModel drive error
 * handling: a typed error, a timeout dialog and a full error screen. Warning dialogs and fragment
 * navigation are reached through reflection, and each looked-up Constructor or Method is stored in
 * LoginReflectionCache or LoginClassCache under an int key so later calls reuse it. onCreate,
 * attachBaseContext, onPause and onResume also hand the application context to a reflected helper
 * object before calling their super methods.
 */
package br.com.prisavex.authenticator.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.prisavex.authenticator.login.account.UsernameFragment
import br.com.prisavex.authenticator.registration.GenericInformationFragment
import br.com.prisavex.authenticator.registration.slim.RegisterSlimActivity
import br.com.prisavex.authenticator.util.DialogWarningType
import br.com.prisavex.authenticator.util.ErrorTypeFR
import br.com.prisavex.authenticator.util.LoginStep
import br.com.prisavex.authenticator.util.StageChooseSignature
import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.core.data.model.AdditionalData
import br.com.prisavex.design.dialogs.ErrorScreenDialog
import br.com.prisavex.design.error.ErrorComponent
import br.com.prisavex.selfcare.R
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import x.ChooseSignatureFragment
import x.NullDefaults
import x.OneTimeCodeFragment
import x.LoginSignatureViewModel
import x.DecodeLoopState
import x.LoginClassCache
import x.PasswordStepFragment
import x.LoginReflectionCache
import x.ViewHelpers
import x.AppRestarter
import x.ActivityLoginAuthenticatorBinding
import x.AuthenticatorLoginViewModel

/**
 * Back navigation goes through the toolbar handler set in onCreate, not the system back key.
 * Fragment changes go through replaceFragment or clearFragments, and each step change should be
 * paired with updateToolbar or setToolbarIcon so the icon matches the screen.
 */
class LoginActivity : AppCompatActivity() {

    /**
     * Holds the intent extra keys, the launch helper and the string-decoding helpers. Call sites
     * build member names for reflection from these helpers and byte tables.
     */
    companion object {

        /**
         * Byte table read by decodeName. Entries of this same table are also passed as
         * decodeName's three arguments at the call sites, so changing any byte changes both the
         * decoded text and the keys used to decode it.
         */
        @JvmField
        val NAME_BYTES = byteArrayOf()

        const val NAME_KEY = 124

        /**
         * Byte table read by decodeClassName. Its entries at indices 41 and 4 are also used as
         * keys in loadApplicationInfo.
         */
        @JvmField
        val CLASS_NAME_BYTES = byteArrayOf()

        const val CLASS_NAME_KEY = 137

        /**
         * Combined in decodeChars with a second fixed constant into one XOR mask. The mask is the
         * same for every character and every call.
         */
        private val charKey = -1980135475839118905L

        /**
         * Byte table read by decodeAppDialogWithBodyName. The lazy appDialogWithBody builder
         * indexes it for that helper's arguments.
         */
        private val APP_DIALOG_WITH_BODY_NAME_BYTES = byteArrayOf()

        private const val APP_DIALOG_WITH_BODY_NAME_KEY = 236

        /**
         * Byte table read by decodeAppDialogName. The lazy appDialog builder indexes it for that
         * helper's arguments, sometimes negated before use.
         */
        private val APP_DIALOG_NAME_BYTES = byteArrayOf()

        private const val APP_DIALOG_NAME_KEY = 151

        /**
         * Boolean extra. When true, onCreate opens the signature-choice step instead of the
         * username step.
         */
        private const val CHOOSE_SIGNATURE_INIT = "CHOOSE_SIGNATURE_INIT"
        /**
         * Boolean extra read by isValidPerfMetric(). It selects
         * StageChooseSignature.LOGIN_OPENING_APP over StageChooseSignature.LOGIN.
         */
        private const val IS_OPENING_APP = "IS_OPENING_APP"
        /**
         * Boolean extra. It is copied into isOpeningFromOnboarding, forwarded to
         * RegisterSlimActivity, and checked by navigateBack to decide whether to restart the app
         * before finishing.
         */
        private const val IS_OPENING_FROM_ONBOARDING = "IS_OPENING_FROM_ONBOARDING"

        /**
         * Starts LoginActivity with the three flags as extras. All three default to false, so a
         * bare call opens the username step, uses the plain LOGIN stage and does not restart the
         * app on final back.
         */
        fun isCompatVectorFromResourcesEnabled(
            context: Context,
            isChooseSignature: Boolean = false,
            isFromLogin: Boolean = false,
            isNotFirstLogin: Boolean = false
        ) {
            // Uses the caller's context as given; no intent flags are added.
            context.startActivity(
                Intent(context, LoginActivity::class.java).apply {
                    putExtra(CHOOSE_SIGNATURE_INIT, isChooseSignature)
                    putExtra(IS_OPENING_APP, isFromLogin)
                    putExtra(IS_OPENING_FROM_ONBOARDING, isNotFirstLogin)
                }
            )
        }

        // Decodes a string whose characters are produced one by one through reflected helpers
        private fun decodeChars(seed: Int, chars: CharArray): String {
            // The state object carries the seed in RequestMethod and the running index in
            // getPercentDownloaded. Both reflected helpers receive it, so they can read the seed
            // and move the index.
            val state = DecodeLoopState()
            state.RequestMethod = seed
            val length = chars.size
            // The first pass fills one long per input character. The second pass narrows these
            // values into characters, so the two arrays stay the same length.
            val values = LongArray(length)
            state.getPercentDownloaded = 0
            // Nothing in this loop body writes getPercentDownloaded except possibly the second
            // reflected call. The loop therefore ends only because that helper advances the index.
            while (state.getPercentDownloaded < chars.size) {
                val position = state.getPercentDownloaded
                val current = chars[state.getPercentDownloaded]
                val decoded = try {
                    // The Method is looked up once and stored under this int key. Later characters
                    // and later calls to decodeChars skip the class lookup and getMethod.
                    var method = LoginClassCache.formatNumberToE164.get(1868840521)
                    if (method == null) {
                        method = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                            (55898 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            6417 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            View.resolveSizeAndState(0, 0, 0) + 35
                        ) as Class<*>).getMethod("", Int::class.java, Any::class.java, Any::class.java)
                        LoginClassCache.formatNumberToE164.put(1868840521, method)
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the real error, and the wrapper itself is
                    // rethrown when it has no cause.
                    throw e.cause ?: e
                }
                // Each decoded long is XORed with the same mask built from charKey and the fixed
                // constant, then stored at the position read before the helper calls.
                values[position] = decoded xor (charKey xor 0xB7AC9D2268A204CDuL.toLong())
                try {
                    // Reuses one cached step method for both passes, under the same key as the
                    // loop at the end of decodeChars. Whichever loop runs first fills the cache.
                    var method = LoginClassCache.formatNumberToE164.get(-2067954871)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                            (26732 - uptimeMillis.compareTo(0L)).toChar(),
                            8824 - complexToFraction.compareTo(0.0f),
                            22 - elapsedRealtime.compareTo(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LoginClassCache.formatNumberToE164.put(-2067954871, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: toInt().toChar() keeps only the low 16 bits of each long. For example,
            // 0x10041 becomes 65601 as an Int and then char 0x0041.
            val result = CharArray(length)
            // Resets the index to 0, because the first pass leaves it at chars.size and the second
            // pass must walk the array from the start again.
            state.getPercentDownloaded = 0
            while (state.getPercentDownloaded < chars.size) {
                result[state.getPercentDownloaded] = values[state.getPercentDownloaded].toInt().toChar()
                try {
                    // Same key and same step method as the first pass. The helper moves the index
                    // here too, because the loop body writes no index itself.
                    var method = LoginClassCache.formatNumberToE164.get(-2067954871)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                            (Drawable.resolveOpacity(0, 0) + 26731).toChar(),
                            8824 - complexToFraction.compareTo(0.0f),
                            KeyEvent.getDeadChar(0, 0) + 21
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LoginClassCache.formatNumberToE164.put(-2067954871, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Decodes a member name from NAME_BYTES
        private fun decodeName(seed: Byte, lengthKey: Byte, offsetKey: Byte): String {
            // lengthKey must stay at or below 4 so the length is positive. lengthKey 5 gives -1,
            // and ByteArray then throws NegativeArraySizeException.
            val length = 34 - lengthKey * 7
            var index = 49 - offsetKey * 3
            var value = 105 - seed
            val table: ByteArray? = NAME_BYTES
            val bytes = ByteArray(length)
            var count: Int
            var step: Int
            if (table == null) {
                count = 0
                step = length
            } else {
                bytes[0] = value.toByte()
                count = 1
                // A length of 1 returns just the first byte without reading the table.
                if (count == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                step = table[index].toInt()
            }
            while (true) {
                // Each later byte is the previous byte minus the table entry minus 2. With a first
                // byte of 100 and a table entry of 3, the next byte is 100 - 3 - 2 = 95. Values
                // wrap into a signed byte through toByte().
                value = value - step - 2
                index++
                bytes[count++] = value.toByte()
                if (count == length) {
                    break
                }
                step = table!![index].toInt()
            }
            // ISO_8859_1 maps each byte to exactly one character, so the string length equals the
            // byte count.
            return String(bytes, Charsets.ISO_8859_1)
        }

        // Decodes a class or member name from CLASS_NAME_BYTES
        private fun decodeClassName(lengthKey: Byte, valueKey: Byte, offsetKey: Short): String {
            val length = lengthKey * 5 + 18
            var value = 103 - valueKey * 6
            var index = offsetKey + 4
            val table: ByteArray? = CLASS_NAME_BYTES
            val bytes = ByteArray(length)
            if (table == null) {
                value = value - index - 8
            }
            var count = 0
            while (true) {
                // The index is bumped before the first table read, so with offsetKey -1 the start
                // is 3 and the first entry read is index 4.
                index++
                bytes[count++] = value.toByte()
                if (count == length) {
                    break
                }
                value = value - table!![index] - 8
            }
            return String(bytes, Charsets.ISO_8859_1)
        }

        // Decodes a member name of the dialog built for appDialogWithBody
        private fun decodeAppDialogWithBodyName(valueKey: Byte, offsetKey: Byte, lengthKey: Byte): String {
            var index = offsetKey * 3 + 4
            val length = 34 - lengthKey * 7
            var value = 105 - valueKey
            val table: ByteArray? = APP_DIALOG_WITH_BODY_NAME_BYTES
            val bytes = ByteArray(length)
            if (table == null) {
                value = index++ + value - 2
            }
            var count = 0
            while (true) {
                bytes[count++] = value.toByte()
                if (count == length) {
                    break
                }
                // Post-increment, so the entry at the start index is read first. For example, a
                // previous byte of 50 and an entry of 7 give 50 + 7 - 2 = 55.
                value = value + table!![index++] - 2
            }
            return String(bytes, Charsets.ISO_8859_1)
        }

        // Decodes a member name of the dialog built for appDialog
        private fun decodeAppDialogName(lengthKey: Byte, offsetKey: Byte, valueKey: Byte): String {
            var value = 105 - valueKey
            val table: ByteArray? = APP_DIALOG_NAME_BYTES
            val length = 34 - lengthKey * 7
            var index = offsetKey + 4
            val bytes = ByteArray(length)
            // Stops after writing index length - 1, so exactly length bytes are filled. For
            // example, lengthKey 2 gives 20 bytes, with writes to indices 0 through 19.
            val last = length - 1
            if (table == null) {
                value = index + last - 2
            }
            var count = 0
            while (true) {
                bytes[count] = value.toByte()
                if (count == last) {
                    break
                }
                count++
                index++
                value = value + table!![index] - 2
            }
            return String(bytes, Charsets.ISO_8859_1)
        }
    }

    /**
     * The three toolbar navigation states setToolbarIcon can apply: a circular close icon, a left
     * arrow, or the helper call for NONE that sets no icon.
     */
    private enum class ToolbarIcon {
        CLOSE, BACK, NONE
    }

    @JvmField
    var getPercentDownloaded: MutableMap<Int, View> = mutableMapOf()

    /**
     * True while a GenericInformationFragment is on screen. The toolbar handler then closes the
     * information screen and restarts the flow instead of going back. Set in
     * isValidPerfMetric(additionalData) and cleared by both exits from that screen.
     */
    private var isShowingInformation = false

    /**
     * One of soldBaseTag or blackListTag while an information screen is open, otherwise null.
     * closeInformation switches on it, so it must be cleared only after closeInformation runs.
     */
    private var informationTag: String? = null

    /**
     * Copied from the IS_OPENING_FROM_ONBOARDING extra at the end of onCreate and forwarded to
     * RegisterSlimActivity by generateBridgeSecret.
     */
    private var isOpeningFromOnboarding = false

    /**
     * Lazy, so the binding is inflated on first access, in onCreate's setContentView. It is then
     * shared by every later toolbar and error-view call.
     */
    private val binding by lazy { ActivityLoginAuthenticatorBinding.isCompatVectorFromResourcesEnabled(layoutInflater) }
    /**
     * Both view models are Koin-scoped to this activity. loginViewModel tracks the current
     * LoginStep that navigateBack and retryCurrentStep read back.
     */
    private val loginViewModel by viewModel<AuthenticatorLoginViewModel>()
    private val signatureViewModel by viewModel<LoginSignatureViewModel>()
    internal val analyticsBuilder: AnalyticsBuilder by inject()
    /**
     * Marker strings compared in closeInformation only; no FragmentManager transaction in the
     * shown code uses them as tags.
     */
    private val soldBaseTag = "soldBaseFragment"
    private val blackListTag = "blackListFragment"

    /**
     * Registered as a property initializer, so it exists before the activity reaches STARTED, as
     * the Activity Result API requires. Launched only from generateBridgeSecret.
     */
    private val registerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                // Pushes true into the holder returned by newProxyInstance; observers of that
                // holder react to the cancelled registration.
                loginViewModel.newProxyInstance().value = true
            } else {
                // Any-typed extras are compared with ==, which uses equals, so only a matching
                // String value counts. A missing extra or a null data intent yields false.
                val isCompleted = result.resultCode == Activity.RESULT_OK &&
                    result.data?.extras?.get("AUTHENTICATOR_SESSION") == "REGISTER_COMPLETED_SUCCESSFULLY"
                // The REGISTER_CANCELED session value also finishes this activity, but only for
                // result codes other than RESULT_CANCELED, because this check sits in the else
                // branch. Any other result leaves the activity open.
                if (isCompleted || result.data?.extras?.get("AUTHENTICATOR_SESSION") == "REGISTER_CANCELED") {
                    finish()
                }
            }
        }

    // Warning dialog for exceeded login attempts, with subtitle
    private val appDialogWithBody: Any? by lazy {
        val builder = try {
            // This cache key is shared with appDialog and showTimeoutDialog. Whichever runs first
            // stores the Constructor, so all three sites must resolve the same class.
            var constructor = LoginReflectionCache.getPredefinedCategories.get(-660423955)
            if (constructor == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                constructor = (LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                    17 - ImageFormat.getBitsPerPixel(0),
                    (36625 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                    packedPositionForChild.compareTo(0L) + 33
                ) as Class<*>).getDeclaredConstructor(Context::class.java)
                LoginReflectionCache.getPredefinedCategories.put(-660423955, constructor)
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Each builder step returns the object the next step is invoked on, so the calls must stay
        // in this order: icon, then title, then subtitle, then helper.
        val withIcon = try {
            var method = LoginReflectionCache.getPredefinedCategories.get(1353277642)
            if (method == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val builderClass = LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                    complexToFloat.compareTo(0.0f) + 18,
                    (36626 - currentThreadTimeMillis.compareTo(-1L)).toChar(),
                    32 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                ) as Class<*>
                method = builderClass.getMethod(
                    decodeAppDialogWithBodyName(
                        APP_DIALOG_WITH_BODY_NAME_BYTES[52],
                        APP_DIALOG_WITH_BODY_NAME_BYTES[56],
                        APP_DIALOG_WITH_BODY_NAME_BYTES[33]
                    ),
                    Int::class.java
                )
                LoginReflectionCache.getPredefinedCategories.put(1353277642, method)
            }
            (method as Method).invoke(builder, R.drawable.ic_warning)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val withTitle = try {
            var method = LoginReflectionCache.getPredefinedCategories.get(-1702254610)
            if (method == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val builderClass = LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                    View.getDefaultSize(0, 0) + 18,
                    (36625 - complexToFloat.compareTo(0.0f)).toChar(),
                    32 - KeyEvent.normalizeMetaState(0)
                ) as Class<*>
                method = builderClass.getMethod(
                    decodeAppDialogWithBodyName(
                        APP_DIALOG_WITH_BODY_NAME_BYTES[0],
                        APP_DIALOG_WITH_BODY_NAME_BYTES[53],
                        APP_DIALOG_WITH_BODY_NAME_BYTES[0]
                    ),
                    Int::class.java
                )
                LoginReflectionCache.getPredefinedCategories.put(-1702254610, method)
            }
            (method as Method).invoke(withIcon, DialogWarningType.LOGIN_ATTEMPTS_EXCEEDED.title)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val withSubtitle = try {
            var method = LoginReflectionCache.getPredefinedCategories.get(1811899887)
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val builderClass = LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                    Color.red(0) + 18,
                    (ExpandableListView.getPackedPositionGroup(0L) + 36625).toChar(),
                    33 - scrollFriction.compareTo(0.0f)
                ) as Class<*>
                method = builderClass.getMethod(
                    decodeAppDialogWithBodyName(
                        APP_DIALOG_WITH_BODY_NAME_BYTES[7],
                        APP_DIALOG_WITH_BODY_NAME_BYTES[7],
                        APP_DIALOG_WITH_BODY_NAME_BYTES[7]
                    ),
                    Int::class.java
                )
                LoginReflectionCache.getPredefinedCategories.put(1811899887, method)
            }
            (method as Method).invoke(withTitle, DialogWarningType.LOGIN_ATTEMPTS_EXCEEDED.subtitle)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The callback handed to the helper as a (Boolean) -> Unit; it keeps a reference to this
        // activity.
        val action: (Boolean) -> Unit = LoginActivityAppDialogWithBodyAction(this)
        try {
            // Keyed -3070842 like the final helper lookups in appDialog and showTimeoutDialog, so
            // the first site to run fixes which Method all three use.
            var method = LoginReflectionCache.getPredefinedCategories.get(-3070842)
            if (method == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val helperClass = LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                    19 - zoomControlsTimeout.compareTo(0L),
                    (elapsedRealtime.compareTo(0L) + 36624).toChar(),
                    33 - elapsedCpuTime.compareTo(0L)
                ) as Class<*>
                // The parameter list — builder class, Int, nullable Integer, Function1, Int,
                // Object — must match the invoke arguments below exactly, or getMethod throws
                // NoSuchMethodException.
                method = helperClass.getMethod(
                    decodeAppDialogWithBodyName(
                        APP_DIALOG_WITH_BODY_NAME_BYTES[7],
                        APP_DIALOG_WITH_BODY_NAME_BYTES[7],
                        APP_DIALOG_WITH_BODY_NAME_BYTES[7]
                    ),
                    LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                        ImageFormat.getBitsPerPixel(0) + 19,
                        (36625 - TextUtils.getTrimmedLength("")).toChar(),
                        Color.rgb(0, 0, 0) + 16777248
                    ) as Class<*>,
                    Int::class.java,
                    Int::class.javaObjectType,
                    Function1::class.java,
                    Int::class.java,
                    Any::class.java
                )
                LoginReflectionCache.getPredefinedCategories.put(-3070842, method)
            }
            (method as Method).invoke(
                null, withSubtitle, R.string.ok_got_it, null, action, 2, null
            )
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Warning dialog for exceeded login attempts, without subtitle
    private val appDialog: Any? by lazy {
        val builder = try {
            // Shares the builder constructor cache entry with appDialogWithBody and
            // showTimeoutDialog.
            var constructor = LoginReflectionCache.getPredefinedCategories.get(-660423955)
            if (constructor == null) {
                val length = PointF.length(0.0f, 0.0f)
                val length1 = PointF.length(0.0f, 0.0f)
                constructor = (LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                    18 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    (length.compareTo(0.0f) + 36625).toChar(),
                    length1.compareTo(0.0f) + 32
                ) as Class<*>).getDeclaredConstructor(Context::class.java)
                LoginReflectionCache.getPredefinedCategories.put(-660423955, constructor)
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val withIcon = try {
            var method = LoginReflectionCache.getPredefinedCategories.get(1353277642)
            if (method == null) {
                val builderClass = LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                    18 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    (36625 - Color.red(0)).toChar(),
                    32 - KeyEvent.getDeadChar(0, 0)
                ) as Class<*>
                method = builderClass.getMethod(
                    decodeAppDialogName(APP_DIALOG_NAME_BYTES[33], 32.toByte(), APP_DIALOG_NAME_BYTES[52]),
                    Int::class.java
                )
                LoginReflectionCache.getPredefinedCategories.put(1353277642, method)
            }
            (method as Method).invoke(builder, R.drawable.ic_warning)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val withTitle = try {
            var method = LoginReflectionCache.getPredefinedCategories.get(-1702254610)
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val builderClass = LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 18,
                    (36625 - Color.alpha(0)).toChar(),
                    scrollFriction.compareTo(0.0f) + 31
                ) as Class<*>
                method = builderClass.getMethod(
                    decodeAppDialogName(
                        (-APP_DIALOG_NAME_BYTES[24]).toByte(),
                        (-APP_DIALOG_NAME_BYTES[30]).toByte(),
                        (-APP_DIALOG_NAME_BYTES[24]).toByte()
                    ),
                    Int::class.java
                )
                LoginReflectionCache.getPredefinedCategories.put(-1702254610, method)
            }
            (method as Method).invoke(withIcon, DialogWarningType.LOGIN_ATTEMPTS_EXCEEDED.title)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Callback for this dialog's button, given as a (Boolean) -> Unit bound to this activity.
        val action: (Boolean) -> Unit = LoginActivityAppDialogAction(this)
        try {
            var method = LoginReflectionCache.getPredefinedCategories.get(-3070842)
            if (method == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val minVolume = AudioTrack.getMinVolume()
                val helperClass = LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                    packedPositionForGroup.compareTo(0L) + 18,
                    (36625 - minVolume.compareTo(0.0f)).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 32
                ) as Class<*>
                method = helperClass.getMethod(
                    decodeAppDialogName(APP_DIALOG_NAME_BYTES[7], APP_DIALOG_NAME_BYTES[19], APP_DIALOG_NAME_BYTES[7]),
                    LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                        TextUtils.getOffsetBefore("", 0) + 18,
                        (36625 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        ((Process.getThreadPriority(0) + 20) shr 6) + 32
                    ) as Class<*>,
                    Int::class.java,
                    Int::class.javaObjectType,
                    Function1::class.java,
                    Int::class.java,
                    Any::class.java
                )
                LoginReflectionCache.getPredefinedCategories.put(-3070842, method)
            }
            (method as Method).invoke(
                null, withTitle, R.string.ok_got_it, null, action, 2, null
            )
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Runs the tracker handoff before super.onCreate, then inflates the layout, wires the toolbar
     * and observers, and shows the first fragment chosen by the extras.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Hands the application context to a reflected helper unless the reflected check value lies in 99000..99999
        val checkClass = Class.forName(
            decodeChars((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 38431, charArrayOf())
        )
        // Only the remainder modulo 100000 is tested. For example, 1234599500 gives 99500 and
        // skips the handoff, while 1234512345 gives 12345 and runs it. A negative result keeps its
        // sign under Kotlin's %, so -5 stays below 99000 and the handoff runs.
        val checkValue = (checkClass.getDeclaredMethod(
            decodeChars(
                super.getResources().getString(2131886835).substring(0, 9).codePointAt(3) + 36949,
                charArrayOf()
            )
        ).invoke(null) as Int) % 100000
        if (checkValue < 99000 || checkValue > 99999) {
            var context: Context? = getBaseContext()
            // With no base context, a reflected static no-arg method on a looked-up class supplies
            // the Context instead. Its name and the class name are both built with decodeChars.
            if (context == null) {
                val info = loadApplicationInfo()
                val holderClass = Class.forName(decodeChars(info.targetSdkVersion + 21668, charArrayOf()))
                context = holderClass.getMethod(
                    decodeChars((super.getResources().getInteger(2131361896) and 0x14.inv()) + 21679, charArrayOf())
                ).invoke(null) as Context?
            }
            // Switches to the application context so the helper never holds this Activity, and
            // skips the handoff when no context was found.
            if (context != null) {
                context = context.applicationContext
            }
            if (context != null) {
                // The tracker comes from a static no-arg method named RequestMethod and becomes
                // the receiver of the handoff call below. Cached under 1635940323, shared with
                // attachBaseContext, onPause and onResume.
                val tracker = try {
                    var method = LoginClassCache.formatNumberToE164.get(1635940323)
                    if (method == null) {
                        method = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                            (KeyEvent.normalizeMetaState(0) + 24951).toChar(),
                            View.combineMeasuredStates(0, 0) + 10890,
                            20 - TextUtils.lastIndexOf("", '0', 0, 0)
                        ) as Class<*>).getMethod("RequestMethod")
                        LoginClassCache.formatNumberToE164.put(1635940323, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The five string arguments each come from decodeChars, with seeds taken from
                // resource values, targetSdkVersion and a code point of packageName. Changing
                // those inputs changes the strings.
                val value1 = decodeChars(
                    super.getResources().getString(2131887136).substring(8, 9).length + 22992,
                    charArrayOf()
                )
                // Reads ApplicationInfo again here; the lookup done for the context fallback above
                // is not reused.
                val info = loadApplicationInfo()
                val value2 = decodeChars(info.targetSdkVersion + 59408, charArrayOf())
                val value3 = decodeChars(
                    (super.getResources().getInteger(2131361867) and 0x2b0.inv()) + 39493,
                    charArrayOf()
                )
                val value4 = decodeChars(packageName.codePointAt(5) + 19684, charArrayOf())
                val value5 = decodeChars(49451 - TextUtils.getOffsetBefore("", 0), charArrayOf())
                try {
                    var method = LoginClassCache.formatNumberToE164.get(-1490894222)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                            Color.argb(0, 0, 0, 0).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 10844,
                            complexToFraction.compareTo(0.0f) + 46
                        ) as Class<*>).getMethod(
                            "RequestMethod",
                            Context::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.java,
                            String::class.java,
                            Int::class.java
                        )
                        LoginClassCache.formatNumberToE164.put(-1490894222, method)
                    }
                    (method as Method).invoke(tracker, context, value1, value2, value3, value4, true, value5, 1613516398)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // super.onCreate comes after the handoff, so the helper receives the context before any
        // fragment is restored.
        super.onCreate(savedInstanceState)
        setContentView(binding.`ComponentDiscovery$1`())
        // While an information screen is open, the toolbar button closes it through the view
        // model, resets the whole flow to the username step and clears both information fields.
        // Otherwise it performs one back step.
        binding.isCompatVectorFromResourcesEnabled_3.isCompatVectorFromResourcesEnabled_3.setNavigationOnClickListener {
            if (isShowingInformation) {
                // Must run before informationTag is set to null, because closeInformation switches
                // on the tag.
                closeInformation()
                isCompatVectorFromResourcesEnabled()
                isShowingInformation = false
                informationTag = null
            } else {
                navigateBack()
            }
        }
        // The observers use this activity as LifecycleOwner, so the LiveData stops delivering when
        // the activity is destroyed.
        initErrorBraleDex()
        // A missing extra counts as false here, because the safe call yields null and null == true
        // is false.
        if (intent.extras?.getBoolean(CHOOSE_SIGNATURE_INIT) == true) {
            isValidPerfMetric()
        } else {
            OverwritingInputMerger()
        }
        // The nullable Boolean extra is passed through NullDefaults.getPercentDownloaded to get
        // the stored flag.
        isOpeningFromOnboarding = NullDefaults.getPercentDownloaded(intent.extras?.getBoolean(IS_OPENING_FROM_ONBOARDING))
    }

    /**
     * Subscribes to three streams on LoginSignatureViewModel's companion. A typed ErrorTypeFR goes
     * to loginViewModel, one exception stream opens the timeout dialog, and the other opens the
     * full error screen. A null payload on any stream is ignored.
     */
    private fun initErrorBraleDex() {
        with(LoginSignatureViewModel) {
            isValidPerfMetric().observe(this@LoginActivity) { starter ->
                val errorType = starter.RequestMethod() as ErrorTypeFR?
                if (errorType != null) {
                    loginViewModel.RequestMethod(errorType)
                }
            }
            isCompatVectorFromResourcesEnabled().observe(this@LoginActivity) { starter ->
                if (starter.RequestMethod() as Exception? != null) {
                    showTimeoutDialog()
                }
            }
            // This observer alone accepts a null wrapper, because of the safe call.
            getPercentDownloaded().observe(this@LoginActivity) { starter ->
                val error = starter?.RequestMethod() as Exception?
                if (error != null) {
                    showErrorScreen(error)
                }
            }
        }
    }

    /**
     * Builds and shows a fresh timeout dialog on every call, unlike the two lazily built attempts
     * dialogs. The chain is constructor, icon, TIMEOUT title, then the static helper with
     * ok_got_it and a callback that clears the fragments. The helper's result is then turned into
     * a dialog and shown.
     */
    private fun showTimeoutDialog() {
        val builder = try {
            var constructor = LoginReflectionCache.getPredefinedCategories.get(-660423955)
            if (constructor == null) {
                constructor = (LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                    18 - (ViewConfiguration.getScrollBarSize() shr 8),
                    (36673 - AndroidCharacter.getMirror('0').code).toChar(),
                    Color.argb(0, 0, 0, 0) + 32
                ) as Class<*>).getDeclaredConstructor(Context::class.java)
                LoginReflectionCache.getPredefinedCategories.put(-660423955, constructor)
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val withIcon = try {
            var method = LoginReflectionCache.getPredefinedCategories.get(1353277642)
            if (method == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val maxVolume = AudioTrack.getMaxVolume()
                val builderClass = LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                    TextUtils.lastIndexOf("", '0') + 19,
                    (36625 - packedPositionForGroup.compareTo(0L)).toChar(),
                    maxVolume.compareTo(0.0f) + 31
                ) as Class<*>
                // Member names here come from decodeName, with NAME_BYTES entries as keys, some
                // negated before conversion to Byte.
                method = builderClass.getMethod(
                    decodeName((-NAME_BYTES[52]).toByte(), NAME_BYTES[15], (-NAME_BYTES[28]).toByte()),
                    Int::class.java
                )
                LoginReflectionCache.getPredefinedCategories.put(1353277642, method)
            }
            (method as Method).invoke(builder, R.drawable.ic_warning)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val withTitle = try {
            var method = LoginReflectionCache.getPredefinedCategories.get(-1702254610)
            if (method == null) {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val builderClass = LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                    elapsedCpuTime.compareTo(0L) + 17,
                    (36624 - ImageFormat.getBitsPerPixel(0)).toChar(),
                    Color.red(0) + 32
                ) as Class<*>
                method = builderClass.getMethod(
                    decodeName(NAME_BYTES[24], NAME_BYTES[24], NAME_BYTES[7]),
                    Int::class.java
                )
                LoginReflectionCache.getPredefinedCategories.put(-1702254610, method)
            }
            (method as Method).invoke(withIcon, DialogWarningType.TIMEOUT.title)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The button callback ignores its Boolean argument and always clears the fragment stack
        // through clearFragments.
        val action: (Boolean) -> Unit = { clearFragments() }
        val configured = try {
            var method = LoginReflectionCache.getPredefinedCategories.get(-3070842)
            if (method == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val minVolume = AudioTrack.getMinVolume()
                val helperClass = LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                    packedPositionForGroup.compareTo(0L) + 18,
                    (36625 - minVolume.compareTo(0.0f)).toChar(),
                    TextUtils.indexOf("", '0', 0, 0) + 33
                ) as Class<*>
                method = helperClass.getMethod(
                    decodeName(NAME_BYTES[7], NAME_BYTES[7], (-NAME_BYTES[53]).toByte()),
                    LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                        (Process.myTid() shr 22) + 18,
                        (36624 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        32 - (Process.myPid() shr 22)
                    ) as Class<*>,
                    Int::class.java,
                    Int::class.javaObjectType,
                    Function1::class.java,
                    Int::class.java,
                    Any::class.java
                )
                LoginReflectionCache.getPredefinedCategories.put(-3070842, method)
            }
            (method as Method).invoke(
                null, withTitle, R.string.ok_got_it, null, action, 2, null
            )
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Turns the configured builder into the dialog object. Cached under 597843463, shared with
        // isValidPerfMetric.
        val dialog = try {
            var method = LoginReflectionCache.getPredefinedCategories.get(597843463)
            if (method == null) {
                val builderClass = LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                    KeyEvent.getDeadChar(0, 0) + 18,
                    (36673 - AndroidCharacter.getMirror('0').code).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 32
                ) as Class<*>
                method = builderClass.getMethod(
                    decodeName((-NAME_BYTES[52]).toByte(), NAME_BYTES[15], (-NAME_BYTES[28]).toByte())
                )
                LoginReflectionCache.getPredefinedCategories.put(597843463, method)
            }
            (method as Method).invoke(configured)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Looks up show() on a separate reflected class and invokes it on the built dialog. Cached
        // under -155140281, also used by isValidPerfMetric.
        try {
            var method = LoginReflectionCache.getPredefinedCategories.get(-155140281)
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                    1 - scrollFriction.compareTo(0.0f),
                    (64451 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                    Color.blue(0) + 18
                ) as Class<*>).getMethod("show")
                LoginReflectionCache.getPredefinedCategories.put(-155140281, method)
            }
            (method as Method).invoke(dialog)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Tells loginViewModel which information screen is closing; a null or unknown tag makes no
     * call. Both calls pass an empty string argument.
     */
    private fun closeInformation() {
        when (informationTag) {
            blackListTag -> loginViewModel.reportAppBackgrounded("")
            soldBaseTag -> loginViewModel.indexOfKeyframe("")
        }
    }

    /**
     * Maps a LoginStep to a toolbar icon: CLOSE for USERNAME, BACK for PASSWORD and
     * NO_PASSWORD_OTP, NONE for CHOOSE_SIGNATURE. Any other step leaves the toolbar as it is.
     */
    private fun updateToolbar(loginStep: LoginStep) {
        when (loginStep) {
            LoginStep.USERNAME -> {
                setToolbarIcon(ToolbarIcon.CLOSE)
            }
            LoginStep.PASSWORD -> {
                setToolbarIcon(ToolbarIcon.BACK)
            }
            LoginStep.CHOOSE_SIGNATURE -> {
                setToolbarIcon(ToolbarIcon.NONE)
            }
            LoginStep.NO_PASSWORD_OTP -> {
                setToolbarIcon(ToolbarIcon.BACK)
            }
            else -> {
            }
        }
    }

    /**
     * Calls ViewHelpers.canKeepMediaPeriodHolder on the toolbar before every case. For NONE it
     * then calls ViewHelpers.`ComponentDiscovery$1` on the toolbar instead of setting a navigation
     * icon.
     */
    private fun setToolbarIcon(toolbarIcon: ToolbarIcon) {
        with(binding) {
            ViewHelpers.canKeepMediaPeriodHolder(isCompatVectorFromResourcesEnabled_3.isCompatVectorFromResourcesEnabled_3)
            when (toolbarIcon) {
                ToolbarIcon.CLOSE -> {
                    isCompatVectorFromResourcesEnabled_3.isCompatVectorFromResourcesEnabled_3
                        .setNavigationIcon(R.drawable.icon_circular_close)
                }
                ToolbarIcon.BACK -> {
                    isCompatVectorFromResourcesEnabled_3.isCompatVectorFromResourcesEnabled_3
                        .setNavigationIcon(R.drawable.ic_icon_light_secondary_line_arrow_left)
                }
                ToolbarIcon.NONE -> {
                    ViewHelpers.`ComponentDiscovery$1`(isCompatVectorFromResourcesEnabled_3.isCompatVectorFromResourcesEnabled_3)
                }
            }
        }
    }

    /**
     * Entry step: the close icon plus a new UsernameFragment in the container.
     */
    fun OverwritingInputMerger() {
        updateToolbar(LoginStep.USERNAME)
        replaceFragment(UsernameFragment.newInstance())
    }

    fun reportAppBackgrounded() {
        updateToolbar(LoginStep.PASSWORD)
        replaceFragment(PasswordStepFragment.`ComponentDiscovery$1`())
    }

    /**
     * Sets BACK directly rather than through updateToolbar, so no LoginStep is involved for the
     * one-time-code screen.
     */
    fun getPercentDownloaded() {
        setToolbarIcon(ToolbarIcon.BACK)
        replaceFragment(OneTimeCodeFragment.getPercentDownloaded())
    }

    /**
     * The result comes back through registerLauncher, which may finish this activity.
     */
    fun generateBridgeSecret() {
        registerLauncher.launch(
            Intent(this, RegisterSlimActivity::class.java).apply {
                putExtra(IS_OPENING_FROM_ONBOARDING, isOpeningFromOnboarding)
            }
        )
    }

    /**
     * The fragment receives the value isOpeningFromOnboarding holds when this runs. onCreate calls
     * this before it assigns that field.
     */
    fun isValidPerfMetric() {
        updateToolbar(LoginStep.CHOOSE_SIGNATURE)
        if (intent.extras?.getBoolean(IS_OPENING_APP) == true) {
            replaceFragment(ChooseSignatureFragment.`ComponentDiscovery$1`.RequestMethod(StageChooseSignature.LOGIN_OPENING_APP, isOpeningFromOnboarding))
        } else {
            replaceFragment(ChooseSignatureFragment.`ComponentDiscovery$1`.RequestMethod(StageChooseSignature.LOGIN, isOpeningFromOnboarding))
        }
    }

    /**
     * Full reset to the start: informs both view models, records USERNAME as the signature step,
     * then pops back to the first fragment.
     */
    fun isCompatVectorFromResourcesEnabled() {
        loginViewModel.isValidPerfMetric(true)
        loginViewModel.decodeInternal()
        signatureViewModel.getPercentDownloaded(LoginStep.USERNAME)
        popToFirstFragment()
    }

    /**
     * The range end is read once, so with 3 entries this pops twice and leaves 1. With 0 or 1
     * entries it pops nothing. popBackStack only enqueues the pops; they run on the next
     * FragmentManager pass.
     */
    private fun popToFirstFragment() {
        for (i in 1 until supportFragmentManager.backStackEntryCount) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Shows the login-attempts warning unless either attempts dialog reports true from the
     * reflected check. hasPassword true picks the variant with a subtitle. Because the second
     * check reads appDialogWithBody, both lazy dialogs are built whenever the first one is not
     * showing.
     */
    fun isValidPerfMetric(hasPassword: Boolean = false) {
        val dialogBuilder = appDialog
        val isDialogShowing = try {
            // The Boolean check uses cache key 1721016386 for both dialogs, so both builders must
            // be of the class resolved first.
            var method = LoginReflectionCache.getPredefinedCategories.get(1721016386)
            if (method == null) {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val builderClass = LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 18,
                    (View.resolveSize(0, 0) + 36625).toChar(),
                    33 - currentThreadTimeMillis.compareTo(-1L)
                ) as Class<*>
                method = builderClass.getMethod(
                    decodeName(NAME_BYTES[7], NAME_BYTES[7], (-NAME_BYTES[53]).toByte())
                )
                LoginReflectionCache.getPredefinedCategories.put(1721016386, method)
            }
            (method as Method).invoke(dialogBuilder) as Boolean
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (!isDialogShowing) {
            val bodyDialogBuilder = appDialogWithBody
            val isBodyDialogShowing = try {
                var method = LoginReflectionCache.getPredefinedCategories.get(1721016386)
                if (method == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val builderClass = LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                        19 - elapsedCpuTime.compareTo(0L),
                        (36626 - maxVolume.compareTo(0.0f)).toChar(),
                        complexToFloat.compareTo(0.0f) + 32
                    ) as Class<*>
                    method = builderClass.getMethod(
                        decodeName(NAME_BYTES[7], NAME_BYTES[7], (-NAME_BYTES[53]).toByte())
                    )
                    LoginReflectionCache.getPredefinedCategories.put(1721016386, method)
                }
                (method as Method).invoke(bodyDialogBuilder) as Boolean
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!isBodyDialogShowing) {
                if (hasPassword) {
                    // Both branches make this view model call before showing a dialog.
                    loginViewModel.`ProgressiveMediaSource$Factory`("")
                    val dialog = try {
                        var method = LoginReflectionCache.getPredefinedCategories.get(597843463)
                        if (method == null) {
                            val builderClass = LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                                18 - Color.alpha(0),
                                (MotionEvent.axisFromString("") + 36626).toChar(),
                                Color.red(0) + 32
                            ) as Class<*>
                            method = builderClass.getMethod(
                                decodeName((-NAME_BYTES[52]).toByte(), NAME_BYTES[15], (-NAME_BYTES[28]).toByte())
                            )
                            LoginReflectionCache.getPredefinedCategories.put(597843463, method)
                        }
                        (method as Method).invoke(appDialogWithBody)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    try {
                        var method = LoginReflectionCache.getPredefinedCategories.get(-155140281)
                        if (method == null) {
                            method = (LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                                Gravity.getAbsoluteGravity(0, 0),
                                (Drawable.resolveOpacity(0, 0) + 64451).toChar(),
                                Drawable.resolveOpacity(0, 0) + 18
                            ) as Class<*>).getMethod("show")
                            LoginReflectionCache.getPredefinedCategories.put(-155140281, method)
                        }
                        (method as Method).invoke(dialog)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    loginViewModel.`ProgressiveMediaSource$Factory`("")
                    val dialog = try {
                        var method = LoginReflectionCache.getPredefinedCategories.get(597843463)
                        if (method == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val builderClass = LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                                18 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (Process.getGidForName("") + 36626).toChar(),
                                convertQuartSecToDecDegrees.compareTo(0.0) + 32
                            ) as Class<*>
                            method = builderClass.getMethod(
                                decodeName((-NAME_BYTES[52]).toByte(), NAME_BYTES[15], (-NAME_BYTES[28]).toByte())
                            )
                            LoginReflectionCache.getPredefinedCategories.put(597843463, method)
                        }
                        (method as Method).invoke(appDialog)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    try {
                        var method = LoginReflectionCache.getPredefinedCategories.get(-155140281)
                        if (method == null) {
                            method = (LoginReflectionCache.isCompatVectorFromResourcesEnabled(
                                TextUtils.getOffsetAfter("", 0),
                                ((KeyEvent.getMaxKeyCode() shr 16) + 64451).toChar(),
                                18 - ExpandableListView.getPackedPositionGroup(0L)
                            ) as Class<*>).getMethod("show")
                            LoginReflectionCache.getPredefinedCategories.put(-155140281, method)
                        }
                        (method as Method).invoke(dialog)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }
    }

    /**
     * Hides the soft keyboard only if a view in this window has focus. Without a focused view it
     * does nothing.
     */
    fun RequestMethod() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        currentFocus?.let { view ->
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Empty and without a super call, so the system back key or gesture is swallowed. Back
     * navigation happens only through navigateBack from the toolbar.
     */
    override fun onBackPressed() {}

    /**
     * Pops one fragment when more than one is stacked, then reads the step to show from
     * loginViewModel. The pop is asynchronous, so the fragment stack cannot supply the step. With
     * one entry or none, it finishes the activity, first restarting the app when the onboarding
     * extra is true.
     */
    private fun navigateBack() {
        loginViewModel.computeHorizontalScrollRange()
        if (supportFragmentManager.backStackEntryCount > 1) {
            loginViewModel.RequestMethod()
            supportFragmentManager.popBackStack()
            // The view model's current step after its RequestMethod call drives both the toolbar
            // icon and the signature view model update.
            val targetLoginStep = loginViewModel.MetadataSource()
            updateToolbar(targetLoginStep)
            signatureViewModel.RequestMethod(targetLoginStep, loginViewModel.`AuthenticatorHelper$showModalError$1`())
        } else {
            if (NullDefaults.getPercentDownloaded(intent.extras?.getBoolean(IS_OPENING_FROM_ONBOARDING))) {
                AppRestarter.getPercentDownloaded(this, null, 1, null)
            }
            finish()
        }
    }

    /**
     * Creates a new navigator each call, constructed by reflection from the frame layout id and
     * the support FragmentManager. Its isValidPerfMetric(Fragment, Boolean) method is then invoked
     * with false.
     */
    private fun replaceFragment(fragment: Fragment) {
        val containerId = R.id.frameLayout
        val fragmentManager = supportFragmentManager
        val navigator = try {
            var constructor = LoginClassCache.formatNumberToE164.get(272358253)
            if (constructor == null) {
                constructor = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                    (60402 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                    205 - Color.blue(0),
                    16 - View.resolveSize(0, 0)
                ) as Class<*>).getDeclaredConstructor(Int::class.javaObjectType, FragmentManager::class.java)
                LoginClassCache.formatNumberToE164.put(272358253, constructor)
            }
            (constructor as Constructor<*>).newInstance(containerId, fragmentManager)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        try {
            var method = LoginClassCache.formatNumberToE164.get(-1781645864)
            if (method == null) {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                method = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                    (elapsedCpuTime.compareTo(0L) + 60401).toChar(),
                    Color.argb(0, 0, 0, 0) + 205,
                    TextUtils.indexOf("", '0') + 17
                ) as Class<*>).getMethod("isValidPerfMetric", Fragment::class.java, Boolean::class.java)
                LoginClassCache.formatNumberToE164.put(-1781645864, method)
            }
            (method as Method).invoke(navigator, fragment, false)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Used by the error screen's retry. It re-sends the step loginViewModel currently holds to the
     * signature view model and restores its toolbar icon.
     */
    private fun retryCurrentStep() {
        val targetLoginStep = loginViewModel.MetadataSource()
        signatureViewModel.getPercentDownloaded(targetLoginStep)
        updateToolbar(targetLoginStep)
    }

    /**
     * Builds a navigator with a null container id and invokes its getPercentDownloaded method.
     * Called from the timeout dialog's button.
     */
    internal fun clearFragments() {
        val fragmentManager = supportFragmentManager
        val navigator = try {
            // Shares the constructor cache key 272358253 with replaceFragment. The nullable
            // Integer parameter accepts the null id passed here.
            var constructor = LoginClassCache.formatNumberToE164.get(272358253)
            if (constructor == null) {
                constructor = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 60403).toChar(),
                    205 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    16 - (ViewConfiguration.getEdgeSlop() shr 16)
                ) as Class<*>).getDeclaredConstructor(Int::class.javaObjectType, FragmentManager::class.java)
                LoginClassCache.formatNumberToE164.put(272358253, constructor)
            }
            (constructor as Constructor<*>).newInstance(null, fragmentManager)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        try {
            var method = LoginClassCache.formatNumberToE164.get(1198761073)
            if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                method = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                    (60402 - minVolume.compareTo(0.0f)).toChar(),
                    204 - ExpandableListView.getPackedPositionChild(0L),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16
                ) as Class<*>).getMethod("getPercentDownloaded")
                LoginClassCache.formatNumberToE164.put(1198761073, method)
            }
            (method as Method).invoke(navigator)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Passes this activity to signatureViewModel.RequestMethod.
     */
    fun `ComponentDiscovery$1`() { signatureViewModel.RequestMethod(this@LoginActivity) }

    /**
     * Switches the view switcher to child 1 to show the error component. Its action returns to
     * child 0 and retries with the username from signatureViewModel. When that username is null,
     * the action leaves the error view up.
     */
    fun `ComponentDiscovery$1`(errorType: ErrorComponent.ErrorType) {
        binding.getPercentDownloaded.displayedChild = 1
        val errorComponent = binding.`ComponentDiscovery$1`
        errorComponent.setError(errorType)
        errorComponent.setAction({
            signatureViewModel.OverwritingInputMerger()?.let { username ->
                binding.getPercentDownloaded.displayedChild = 0
                loginViewModel.isCompatVectorFromResourcesEnabled(username)
            }
        })
    }

    /**
     * Opens the information screen for the given data. The tag and isShowingInformation are set
     * before the fragment is placed. The fragment's close callback resets the flow and clears both
     * fields; unlike the toolbar path, it makes no closeInformation call.
     */
    fun isValidPerfMetric(additionalData: AdditionalData) {
        updateInformationTag(additionalData)
        setToolbarIcon(ToolbarIcon.CLOSE)
        val informationFragment = GenericInformationFragment.isValidPerfMetric(
            additionalData,
            GenericInformationFragment.Companion.STAGE.LOGIN_CHOOSE_SIGNATURE
        )
        isShowingInformation = true
        GenericInformationFragment.getPercentDownloaded(informationFragment) {
            isCompatVectorFromResourcesEnabled()
            isShowingInformation = false
            informationTag = null
        }
        replaceFragment(informationFragment)
    }

    /**
     * A true result from the view model selects soldBaseTag and false selects blackListTag, so the
     * later closeInformation call follows this choice.
     */
    private fun updateInformationTag(additionalData: AdditionalData) {
        informationTag = when (loginViewModel.isCompatVectorFromResourcesEnabled(additionalData)) {
            true -> soldBaseTag
            false -> blackListTag
        }
    }

    /**
     * Retry dismisses the dialog and re-runs the current step. The other listener action finishes
     * the whole activity without dismissing first.
     */
    private fun showErrorScreen(error: Exception) {
        val errorDialog = ErrorScreenDialog.RequestMethod(this, "", analyticsBuilder)
        errorDialog.isCompatVectorFromResourcesEnabled(error)
        errorDialog.RequestMethod(object : ErrorScreenDialog.ActionListener {
            override fun getPercentDownloaded(dialog: ErrorScreenDialog) {
                dialog.dismiss()
                retryCurrentStep()
            }

            override fun isValidPerfMetric(dialog: ErrorScreenDialog) {
                finish()
            }

        }).show()
    }

    /**
     * Resolves a class and a no-arg method by names from decodeClassName, then invokes the method
     * on this activity and casts the result to ApplicationInfo. The onCreate, onPause and onResume
     * callers read its targetSdkVersion as a decodeChars seed.
     */
    private fun loadApplicationInfo(): ApplicationInfo = try {
        // CLASS_NAME_KEY and 7 keeps the low three bits of 137, giving 1. That one value is used
        // for the length key, the value key and, negated to -1, the offset.
        val classKey = (CLASS_NAME_KEY and 7).toByte()
        val ownerClass = Class.forName(decodeClassName(classKey, classKey, (-classKey).toByte().toShort()))
        val methodKey = CLASS_NAME_BYTES[41]
        val methodOffset = (-CLASS_NAME_BYTES[4]).toByte()
        ownerClass.getMethod(decodeClassName(methodKey, methodKey, methodOffset.toShort())).invoke(this) as ApplicationInfo
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    /**
     * super.attachBaseContext runs first so the base context is set before the check. The same
     * modulo-100000 range test as onCreate decides whether the handoff runs. Here the context
     * comes only from newBase, so a null newBase skips the handoff.
     */
    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val checkClass = Class.forName(decodeChars(38431 - (ViewConfiguration.getTouchSlop() shr 8), charArrayOf()))
        val maxVolume = AudioTrack.getMaxVolume()
        val checkValue = (checkClass.getDeclaredMethod(
            decodeChars(maxVolume.compareTo(0.0f) + 37056, charArrayOf())
        ).invoke(null) as Int) % 100000
        if (checkValue < 99000 || checkValue > 99999) {
            val appContext = newBase?.applicationContext
            if (appContext != null) {
                val tracker = try {
                    var method = LoginClassCache.formatNumberToE164.get(1635940323)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val length = PointF.length(0.0f, 0.0f)
                        method = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                            (complexToFraction.compareTo(0.0f) + 24951).toChar(),
                            length.compareTo(0.0f) + 10890,
                            21 - TextUtils.getTrimmedLength("")
                        ) as Class<*>).getMethod("RequestMethod")
                        LoginClassCache.formatNumberToE164.put(1635940323, method)
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Same five-string handoff as onCreate, but the decodeChars seeds here come from
                // platform calls, not resources or package info.
                val value1 = decodeChars(TextUtils.getOffsetAfter("", 0) + 22993, charArrayOf())
                val maxVolume1 = AudioTrack.getMaxVolume()
                val value2 = decodeChars(maxVolume1.compareTo(0.0f) + 59440, charArrayOf())
                val value3 = decodeChars(39749 - TextUtils.indexOf("", "", 0), charArrayOf())
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val value4 = decodeChars(19793 - packedPositionForGroup.compareTo(0L), charArrayOf())
                val value5 = decodeChars(49451 - View.MeasureSpec.getMode(0), charArrayOf())
                try {
                    var method = LoginClassCache.formatNumberToE164.get(-1490894222)
                    if (method == null) {
                        method = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            10844 - TextUtils.getTrimmedLength(""),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 46
                        ) as Class<*>).getMethod(
                            "RequestMethod",
                            Context::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.java,
                            String::class.java,
                            Int::class.java
                        )
                        LoginClassCache.formatNumberToE164.put(-1490894222, method)
                    }
                    (method as Method).invoke(tracker, appContext, value1, value2, value3, value4, true, value5, 1613516398)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    /**
     * Plain pass-through overrides declared with nullable return types, which lets onCreate,
     * onPause and onResume test for a null base context.
     */
    override fun getApplicationContext(): Context? = super.getApplicationContext()

    override fun getBaseContext(): Context? = super.getBaseContext()

    override fun getResources(): Resources = super.getResources()

    /**
     * Passes the application context to the tracker's isCompatVectorFromResourcesEnabled(Context)
     * before super.onPause, with no range check. The context fallback works as in onCreate.
     */
    public override fun onPause() {
        var context: Context? = getBaseContext()
        if (context == null) {
            val holderClass = Class.forName(decodeChars(21701 - (Process.myTid() shr 22), charArrayOf()))
            val info = loadApplicationInfo()
            context = holderClass.getMethod(decodeChars(info.targetSdkVersion + 21806, charArrayOf()))
                .invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
        }
        if (context != null) {
            val tracker = try {
                var method = LoginClassCache.formatNumberToE164.get(1635940323)
                if (method == null) {
                    method = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                        (24951 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        10890 - ExpandableListView.getPackedPositionGroup(0L),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 21
                    ) as Class<*>).getMethod("RequestMethod")
                    LoginClassCache.formatNumberToE164.put(1635940323, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                // Cached under its own key, -1804864780, separate from the onResume call.
                var method = LoginClassCache.formatNumberToE164.get(-1804864780)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                        TextUtils.getOffsetAfter("", 0).toChar(),
                        uptimeMillis.compareTo(0L) + 10843,
                        TextUtils.getCapsMode("", 0, 0) + 46
                    ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", Context::class.java)
                    LoginClassCache.formatNumberToE164.put(-1804864780, method)
                }
                (method as Method).invoke(tracker, context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        super.onPause()
    }

    /**
     * Mirror of onPause: it obtains the tracker and passes the application context to another
     * Context-taking method of the same class before super.onResume.
     */
    public override fun onResume() {
        var context: Context? = getBaseContext()
        if (context == null) {
            val info = loadApplicationInfo()
            val holderClass = Class.forName(decodeChars(info.targetSdkVersion + 21668, charArrayOf()))
            context = holderClass.getMethod(
                decodeChars(super.getResources().getString(2131887136).substring(8, 9).length + 21838, charArrayOf())
            ).invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
        }
        if (context != null) {
            val tracker = try {
                var method = LoginClassCache.formatNumberToE164.get(1635940323)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                        (24951 - TextUtils.getOffsetBefore("", 0)).toChar(),
                        10891 - maxVolume.compareTo(0.0f),
                        21 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    ) as Class<*>).getMethod("RequestMethod")
                    LoginClassCache.formatNumberToE164.put(1635940323, method)
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                // Cached under 1541521065, so this lookup is distinct from the onPause one even
                // though both take a single Context.
                var method = LoginClassCache.formatNumberToE164.get(1541521065)
                if (method == null) {
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (LoginClassCache.isCompatVectorFromResourcesEnabled(
                        TextUtils.getOffsetBefore("", 0).toChar(),
                        10844 - convertQuartSecToDecDegrees.compareTo(0.0),
                        45 - TextUtils.indexOf("", '0')
                    ) as Class<*>).getMethod("", Context::class.java)
                    LoginClassCache.formatNumberToE164.put(1541521065, method)
                }
                (method as Method).invoke(tracker, context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        super.onResume()
    }

}
