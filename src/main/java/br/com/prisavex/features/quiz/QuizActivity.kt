/*
 * Hosts the quiz flow: a view model, resolved lazily with the quiz id from the launching intent,
 * emits view states that the observer set up in onCreate turns into flipper pages and fragment
 * transactions. Fragment changes go through a navigator object built by reflection from a
 * FragmentManager and a container id. Constructors and methods are memoized in HiddenClasses.cache
 * under fixed int keys shared across methods, so only the first cache miss for a key decides which
 * lookup arguments are used. Class and method names come from the companion's decode helpers. The
 * lifecycle overrides also pass the application context to a reflectively obtained tracker object:
 * onCreate and attachBaseContext do so only when a check value falls outside 99000..99999, while
 * onPause and onResume do so whenever a context is found.
 */
package br.com.prisavex.features.quiz

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.prisavex.design.error.ErrorComponent
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import x.ActivityQuizBinding
import x.DecryptState
import x.HiddenClasses
import x.KoinParameters
import x.QuizFragment
import x.QuizListFragment
import x.QuizMenuFragment
import x.QuizResultFragment
import x.QuizViewModel
import x.R
import x.StoreLauncher
import x.onSingleClick

class QuizActivity : AppCompatActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race another thread;
     * here the view model is first touched from onCreate and from the error actions on the main
     * thread.
     */
    private val viewModel: QuizViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        QuizViewModelProducer(this, null, null) {
            // The parameters lambda reads QUIZ_ID_ARG from the intent extras; missing extras or a
            // missing or null id become an empty string, so the parameters call never receives
            // null.
            KoinParameters.isCompatVectorFromResourcesEnabled(intent?.extras?.getString(QUIZ_ID_ARG).orEmpty())
        }
    )
    /**
     * Inflated on first access; setContentView in onCreate touches it first, and every screen
     * method afterwards reaches its views through this same instance.
     */
    private val binding by lazy { ActivityQuizBinding.inflate(layoutInflater) }

    /**
     * The fragment currently in R.id.container picks the branch: QuizFragment and
     * QuizResultFragment get the same no-argument navigator call, and anything else, including no
     * fragment at all, gets the one-argument call carrying finish(). super.onBackPressed is not
     * called, so leaving the screen from here depends on what those navigator calls do.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // Both values are HiddenClasses.cache keys; constructorKey is the same 272358253 used by
        // every show method, so the navigator constructor is shared with them once any of them has
        // resolved it.
        val backKey = -1172458028
        val constructorKey = 272358253
        if (fragment is QuizFragment) {
            val fragmentManager = supportFragmentManager
            val navigator = try {
                // Arguments for the (Int?, FragmentManager) constructor; the container id is null
                // here, while the show methods pass binding.fragmentContainer.id.
                val args = arrayOfNulls<Any>(2)
                args[1] = fragmentManager
                args[0] = null
                // The cache is read first; load and getDeclaredConstructor run only on a miss, and
                // the result is stored so later calls anywhere in the class skip the reflective
                // lookup.
                var constructor: Any? = HiddenClasses.cache[constructorKey]
                if (constructor == null) {
                    constructor = (HiddenClasses.load(
                        (60402 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                        205 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        TextUtils.getOffsetAfter("", 0) + 16
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaObjectType, FragmentManager::class.java)
                    HiddenClasses.cache[constructorKey] = constructor
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the invoked code in InvocationTargetException;
                // rethrowing the cause surfaces the original exception. Any other throwable that
                // has a cause is unwrapped the same way, and one without a cause is rethrown
                // unchanged.
                throw e.cause ?: e
            }
            try {
                var method: Any? = HiddenClasses.cache[backKey]
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (HiddenClasses.load(
                        (60403 - uptimeMillis.compareTo(0L)).toChar(),
                        205 - View.getDefaultSize(0, 0),
                        16 - (ViewConfiguration.getTapTimeout() shr 16)
                    ) as Class<*>).getMethod("isValidPerfMetric")
                    HiddenClasses.cache[backKey] = method
                }
                (method as Method).invoke(navigator)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else if (fragment is QuizResultFragment) {
            val fragmentManager = supportFragmentManager
            val navigator = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = fragmentManager
                args[0] = null
                var constructor: Any? = HiddenClasses.cache[constructorKey]
                if (constructor == null) {
                    constructor = (HiddenClasses.load(
                        (60402 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 205,
                        15 - android.os.Process.getGidForName("")
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaObjectType, FragmentManager::class.java)
                    HiddenClasses.cache[constructorKey] = constructor
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                var method: Any? = HiddenClasses.cache[backKey]
                if (method == null) {
                    method = (HiddenClasses.load(
                        (View.resolveSizeAndState(0, 0, 0) + 60402).toChar(),
                        205 - View.combineMeasuredStates(0, 0),
                        16 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as Class<*>).getMethod("isValidPerfMetric")
                    HiddenClasses.cache[backKey] = method
                }
                (method as Method).invoke(navigator)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val fragmentManager = supportFragmentManager
            val navigator = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = fragmentManager
                args[0] = null
                var constructor: Any? = HiddenClasses.cache[constructorKey]
                if (constructor == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    constructor = (HiddenClasses.load(
                        (complexToFloat.compareTo(0.0f) + 60402).toChar(),
                        204 - MotionEvent.axisFromString(""),
                        15 - KeyEvent.getModifierMetaStateMask().toByte()
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaObjectType, FragmentManager::class.java)
                    HiddenClasses.cache[constructorKey] = constructor
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // finish is wrapped in a lambda and not called here; the activity finishes from this
            // path only if the invoked method calls the lambda.
            val onFinished: () -> Unit = { finish() }
            try {
                val args = arrayOf<Any?>(onFinished)
                // This overload takes a Function0, so it is a different Method object from the
                // no-argument one and has its own cache key instead of backKey.
                var method: Any? = HiddenClasses.cache[-421041267]
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (HiddenClasses.load(
                        (60402 - minVolume.compareTo(0.0f)).toChar(),
                        206 - zoomControlsTimeout.compareTo(0L),
                        16 - View.MeasureSpec.getMode(0)
                    ) as Class<*>).getMethod("isValidPerfMetric", Function0::class.java)
                    HiddenClasses.cache[-421041267] = method
                }
                (method as Method).invoke(navigator, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * The check, the context lookup and the tracker call all run before super.onCreate. After them
     * the content view is set and the view state observer is registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Integrity check run before the screen is set up
        val checkClassOut = arrayOfNulls<Any>(1)
        // decryptChars writes its string into out[0]. The key adds packageName.length, so a
        // package name of a different length changes the key passed here.
        decryptChars(packageName.length + 1420, charArrayOf(), checkClassOut)
        val checkClass = Class.forName(checkClassOut[0] as String)
        val checkMethodOut = arrayOfNulls<Any>(1)
        decryptChars((super.getResources().getInteger(2131361867) and 0x2b0.inv()) + 54907, charArrayOf(), checkMethodOut)
        // The named class must have a static no-argument method returning Int, or the cast fails.
        // Only the last five decimal digits count after % 100000: 1299500 gives 99500, which is
        // inside the range and skips the block. A negative result gives a negative remainder and
        // enters the block.
        val check = (checkClass.getDeclaredMethod(checkMethodOut[0] as String).invoke(null) as Int) % 100000
        if (check < 99000 || check > 99999) {
            // When no base context is attached, a context is fetched instead from a static getter
            // on a class whose name is decoded. The getter-name key uses
            // packageName.codePointAt(12), which throws if the package name has fewer than 13
            // chars.
            var appContext: Context? = getBaseContext()
            if (appContext == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val holderOut = arrayOfNulls<Any>(1)
                decryptChars(elapsedRealtimeNanos.compareTo(0L) + 47836, charArrayOf(), holderOut)
                val holderClass = Class.forName(holderOut[0] as String)
                val getterOut = arrayOfNulls<Any>(1)
                decryptChars(packageName.codePointAt(12) + 57686, charArrayOf(), getterOut)
                appContext = holderClass.getMethod(getterOut[0] as String).invoke(null) as Context?
            }
            // Both paths end on the application context, so the tracker calls below receive that
            // context and not the activity.
            if (appContext != null) {
                appContext = appContext.applicationContext
            }
            if (appContext != null) {
                // The tracker comes from a static no-argument RequestMethod on a loaded class.
                // Cache key 1635940323 is shared with attachBaseContext, onPause and onResume.
                val tracker = try {
                    var method: Any? = HiddenClasses.cache[1635940323]
                    if (method == null) {
                        val classChar = (24951 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                        val classSeed = 10889 - KeyEvent.getModifierMetaStateMask().toByte()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (HiddenClasses.load(
                            classChar,
                            classSeed,
                            packedPositionForChild.compareTo(0L) + 22
                        ) as Class<*>).getMethod("RequestMethod")
                        HiddenClasses.cache[1635940323] = method
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // decryptBytes runs twice with seeds from stringBytes[41]: once for a class name,
                // and once for a method name that is invoked on this activity and must return an
                // ApplicationInfo. Its targetSdkVersion then feeds the key for the first tracker
                // string, so changing the target SDK changes that key.
                val info = try {
                    val first = stringBytes[41]
                    val second = first
                    val classOut = arrayOfNulls<Any>(1)
                    decryptBytes(first, second, (second + 1).toByte().toInt(), classOut)
                    val infoClass = Class.forName(classOut[0] as String)
                    // BYTE_SEED and 7 keeps only the low three bits, so 105 and 7 gives 1, which
                    // becomes both seeds of the second decode.
                    val mask = (BYTE_SEED and 7).toByte()
                    val third = stringBytes[41]
                    val methodOut = arrayOfNulls<Any>(1)
                    decryptBytes(mask, mask, third.toInt(), methodOut)
                    infoClass.getMethod(methodOut[0] as String).invoke(this) as ApplicationInfo
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val firstOut = arrayOfNulls<Any>(1)
                decryptChars(info.targetSdkVersion + 9806, charArrayOf(), firstOut)
                val first = firstOut[0] as String
                val secondOut = arrayOfNulls<Any>(1)
                // Keys also come from resources: the code point at index 3 of the first ten chars
                // of one string, and the length of the first two chars of another, which is 2
                // whenever that string has at least two chars. substring throws if either string
                // is shorter than its bound.
                decryptChars(super.getResources().getString(2131886235).substring(0, 10).codePointAt(3) + 59431, charArrayOf(), secondOut)
                val second = secondOut[0] as String
                val thirdOut = arrayOfNulls<Any>(1)
                decryptChars(8053 - Color.blue(0), charArrayOf(), thirdOut)
                val third = thirdOut[0] as String
                val fourthOut = arrayOfNulls<Any>(1)
                decryptChars(packageName.length + 22134, charArrayOf(), fourthOut)
                val fourth = fourthOut[0] as String
                val fifthOut = arrayOfNulls<Any>(1)
                decryptChars(super.getResources().getString(2131886833).substring(0, 2).length + 27395, charArrayOf(), fifthOut)
                val fifth = fifthOut[0] as String
                try {
                    // The argument slots follow the eight-parameter RequestMethod looked up below:
                    // context, four strings, a true flag, a fifth string and an int constant.
                    // Their order must stay in step with that parameter list.
                    val args = arrayOfNulls<Any>(8)
                    args[7] = 1613516398
                    args[6] = fifth
                    args[5] = true
                    args[4] = fourth
                    args[3] = third
                    args[2] = second
                    args[1] = first
                    args[0] = appContext
                    var method: Any? = HiddenClasses.cache[-1490894222]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        // These values shape the load arguments only on a cache miss; once
                        // -1490894222 is filled, by this method or by attachBaseContext, they are
                        // computed but not used.
                        val classChar = (1 - currentThreadTimeMillis.compareTo(-1L)).toChar()
                        val classSeed = TextUtils.lastIndexOf("", '0') + 10845
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (HiddenClasses.load(
                            classChar,
                            classSeed,
                            47 - uptimeMillis.compareTo(0L)
                        ) as Class<*>).getMethod(
                            "RequestMethod",
                            Context::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType
                        )
                        HiddenClasses.cache[-1490894222] = method
                    }
                    (method as Method).invoke(tracker, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The observer is tied to this activity's lifecycle, so states arrive while it is active,
        // and each new state replaces the page shown.
        viewModel.viewState.observe(this) { onViewStateChanged(viewState = it) }
    }

    /**
     * Maps each view state to a screen. The flipper children used are 0 for loading, 1 for the
     * fragment container, 2 for the engine update prompt and 3 for errors; only showLoading
     * selects child 0.
     */
    private fun onViewStateChanged(viewState: QuizViewState) {
        when (viewState) {
            is QuizViewState.ShowQuizzes -> showQuizzes()
            is QuizViewState.EngineUpdate -> setupEngineUpdate()
            is QuizViewState.Menu -> showMenu()
            is QuizViewState.ErrorQuiz -> showErrorQuiz(errorType = viewState.errorType, quizId = viewState.quizId)
            is QuizViewState.ErrorQuizzes -> showErrorQuizzes(errorType = viewState.type)
            is QuizViewState.Result -> showResult()
            is QuizViewState.DefaultQuiz -> showDefaultQuiz()
            is QuizViewState.MusicQuiz -> showMusicQuiz()
        }
    }

    /**
     * Builds a navigator for the fragment container, then passes it with a new QuizListFragment,
     * false, 2 and null to a static method. That method's first parameter type is itself a loaded
     * class, resolved inside the same getMethod call.
     */
    private fun showQuizzes() {
        val containerId = binding.fragmentContainer.id
        val fragmentManager = supportFragmentManager
        val navigator = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = fragmentManager
            args[0] = containerId
            // This shares key 272358253 with onBackPressed and the other show methods, so
            // whichever runs first resolves the constructor for all of them.
            var constructor: Any? = HiddenClasses.cache[272358253]
            if (constructor == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                constructor = (HiddenClasses.load(
                    (globalActionKeyTimeout.compareTo(0L) + 60401).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 205,
                    View.resolveSizeAndState(0, 0, 0) + 16
                ) as Class<*>).getDeclaredConstructor(Int::class.javaObjectType, FragmentManager::class.java)
                HiddenClasses.cache[272358253] = constructor
            }
            (constructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // newInstance creates a fresh fragment each time this state arrives.
        val fragment: Fragment = QuizListFragment.newInstance()
        try {
            val args = arrayOfNulls<Any>(5)
            args[4] = null
            args[3] = 2
            args[2] = false
            args[1] = fragment
            args[0] = navigator
            var method: Any? = HiddenClasses.cache[1235655666]
            if (method == null) {
                val classChar = (MotionEvent.axisFromString("") + 60403).toChar()
                val classSeed = 205 - Color.green(0)
                val minVolume = AudioTrack.getMinVolume()
                method = (HiddenClasses.load(
                    classChar,
                    classSeed,
                    16 - minVolume.compareTo(0.0f)
                ) as Class<*>).getMethod(
                    "isCompatVectorFromResourcesEnabled",
                    HiddenClasses.load(
                        (60402 - View.MeasureSpec.getSize(0)).toChar(),
                        204 - MotionEvent.axisFromString(""),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16
                    ) as Class<*>,
                    Fragment::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                HiddenClasses.cache[1235655666] = method
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Child 1 is selected only after the transaction call returns; if that call throws, the
        // flipper stays on its previous page.
        binding.viewFlipper.displayedChild = 1
    }

    /**
     * Sets enter and exit animations on the navigator through two single-int methods and then
     * shows QuizMenuFragment. All three calls go to the same navigator instance, which is dropped
     * when this method returns.
     */
    private fun showMenu() {
        val containerId = binding.fragmentContainer.id
        val fragmentManager = supportFragmentManager
        val navigator = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = fragmentManager
            args[0] = containerId
            var constructor: Any? = HiddenClasses.cache[272358253]
            if (constructor == null) {
                constructor = (HiddenClasses.load(
                    ((ViewConfiguration.getEdgeSlop() shr 16) + 60402).toChar(),
                    205 - Color.blue(0),
                    16 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                ) as Class<*>).getDeclaredConstructor(Int::class.javaObjectType, FragmentManager::class.java)
                HiddenClasses.cache[272358253] = constructor
            }
            (constructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The two animation ids go into separate calls: sublevel_in_short through RequestMethod
        // and sublevel_out_short through getPercentDownloaded, each cached under its own key.
        val enterAnimation = R.anim.sublevel_in_short
        try {
            val args = arrayOf<Any?>(enterAnimation)
            var method: Any? = HiddenClasses.cache[1149797720]
            if (method == null) {
                method = (HiddenClasses.load(
                    (MotionEvent.axisFromString("") + 60403).toChar(),
                    204 - TextUtils.indexOf("", '0'),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 17
                ) as Class<*>).getMethod("RequestMethod", Int::class.javaPrimitiveType)
                HiddenClasses.cache[1149797720] = method
            }
            (method as Method).invoke(navigator, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val exitAnimation = R.anim.sublevel_out_short
        try {
            val args = arrayOf<Any?>(exitAnimation)
            var method: Any? = HiddenClasses.cache[-1493112928]
            if (method == null) {
                method = (HiddenClasses.load(
                    (60402 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                    205 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    16 - Color.blue(0)
                ) as Class<*>).getMethod("getPercentDownloaded", Int::class.javaPrimitiveType)
                HiddenClasses.cache[-1493112928] = method
            }
            (method as Method).invoke(navigator, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val fragment: Fragment = QuizMenuFragment.newInstance()
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = false
            args[0] = fragment
            // Key -1781645864 holds the fragment-show method shared by showMenu, showResult,
            // showDefaultQuiz and showMusicQuiz, and all four pass a fragment and false.
            var method: Any? = HiddenClasses.cache[-1781645864]
            if (method == null) {
                method = (HiddenClasses.load(
                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 60402).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 205,
                    16 - TextUtils.indexOf("", "", 0)
                ) as Class<*>).getMethod("isValidPerfMetric", Fragment::class.java, Boolean::class.javaPrimitiveType)
                HiddenClasses.cache[-1781645864] = method
            }
            (method as Method).invoke(navigator, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        binding.viewFlipper.displayedChild = 1
    }

    /**
     * Wires the two buttons each time this state arrives: update opens the store through
     * StoreLauncher and close finishes the activity.
     */
    private fun setupEngineUpdate() {
        binding.engineUpdate.apply {
            updateButton.onSingleClick {
                StoreLauncher.openStore(this@QuizActivity)
            }
            closeButton.onSingleClick {
                finish()
            }
        }
        binding.viewFlipper.displayedChild = 2
    }

    private fun showResult() {
        val containerId = binding.fragmentContainer.id
        val fragmentManager = supportFragmentManager
        val navigator = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = fragmentManager
            args[0] = containerId
            var constructor: Any? = HiddenClasses.cache[272358253]
            if (constructor == null) {
                constructor = (HiddenClasses.load(
                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 60402).toChar(),
                    205 - TextUtils.getTrimmedLength(""),
                    (ViewConfiguration.getTouchSlop() shr 8) + 16
                ) as Class<*>).getDeclaredConstructor(Int::class.javaObjectType, FragmentManager::class.java)
                HiddenClasses.cache[272358253] = constructor
            }
            (constructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // QuizResultFragment is one of the types onBackPressed checks for its no-argument back
        // call.
        val fragment: Fragment = QuizResultFragment.newInstance()
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = false
            args[0] = fragment
            var method: Any? = HiddenClasses.cache[-1781645864]
            if (method == null) {
                method = (HiddenClasses.load(
                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 60402).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 205,
                    (android.os.Process.myTid() shr 22) + 16
                ) as Class<*>).getMethod("isValidPerfMetric", Fragment::class.java, Boolean::class.javaPrimitiveType)
                HiddenClasses.cache[-1781645864] = method
            }
            (method as Method).invoke(navigator, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        binding.viewFlipper.displayedChild = 1
    }

    private fun showDefaultQuiz() {
        val containerId = binding.fragmentContainer.id
        val fragmentManager = supportFragmentManager
        val navigator = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = fragmentManager
            args[0] = containerId
            var constructor: Any? = HiddenClasses.cache[272358253]
            if (constructor == null) {
                constructor = (HiddenClasses.load(
                    (android.os.Process.getGidForName("") + 60403).toChar(),
                    Color.rgb(0, 0, 0) + 16777421,
                    16 - View.resolveSize(0, 0)
                ) as Class<*>).getDeclaredConstructor(Int::class.javaObjectType, FragmentManager::class.java)
                HiddenClasses.cache[272358253] = constructor
            }
            (constructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // QuizFragment is also the type onBackPressed checks for its no-argument back call.
        val fragment: Fragment = QuizFragment.newInstance()
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = false
            args[0] = fragment
            var method: Any? = HiddenClasses.cache[-1781645864]
            if (method == null) {
                val classChar = (TextUtils.lastIndexOf("", '0', 0, 0) + 60403).toChar()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                method = (HiddenClasses.load(
                    classChar,
                    206 - elapsedRealtimeNanos.compareTo(0L),
                    -16777200 - Color.rgb(0, 0, 0)
                ) as Class<*>).getMethod("isValidPerfMetric", Fragment::class.java, Boolean::class.javaPrimitiveType)
                HiddenClasses.cache[-1781645864] = method
            }
            (method as Method).invoke(navigator, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        binding.viewFlipper.displayedChild = 1
    }

    /**
     * Like showDefaultQuiz, this puts a new QuizFragment in the container with false; the two
     * differ only in the arithmetic used on cache misses.
     */
    private fun showMusicQuiz() {
        val containerId = binding.fragmentContainer.id
        val fragmentManager = supportFragmentManager
        val navigator = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = fragmentManager
            args[0] = containerId
            var constructor: Any? = HiddenClasses.cache[272358253]
            if (constructor == null) {
                constructor = (HiddenClasses.load(
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 60403).toChar(),
                    (ViewConfiguration.getTouchSlop() shr 8) + 205,
                    16 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                ) as Class<*>).getDeclaredConstructor(Int::class.javaObjectType, FragmentManager::class.java)
                HiddenClasses.cache[272358253] = constructor
            }
            (constructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val fragment: Fragment = QuizFragment.newInstance()
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = false
            args[0] = fragment
            var method: Any? = HiddenClasses.cache[-1781645864]
            if (method == null) {
                val classChar = (60402 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                method = (HiddenClasses.load(
                    classChar,
                    globalActionKeyTimeout.compareTo(0L) + 204,
                    16 - complexToFraction.compareTo(0.0f)
                ) as Class<*>).getMethod("isValidPerfMetric", Fragment::class.java, Boolean::class.javaPrimitiveType)
                HiddenClasses.cache[-1781645864] = method
            }
            (method as Method).invoke(navigator, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        binding.viewFlipper.displayedChild = 1
    }

    /**
     * Reached only from the error retry actions; the next view state then replaces child 0.
     */
    private fun showLoading() {
        binding.viewFlipper.displayedChild = 0
    }

    /**
     * The retry action reloads the whole quiz list and shows the loading page; the observer
     * switches away once the view model posts a new state.
     */
    private fun showErrorQuizzes(errorType: ErrorComponent.ErrorType) {
        binding.errorView.apply {
            setError(errorType)
            setAction {
                viewModel.loadQuizzes()
                showLoading()
            }
        }
        binding.viewFlipper.displayedChild = 3
    }

    /**
     * As in showErrorQuizzes, but the retry reloads the single quiz whose quizId, taken from the
     * ErrorQuiz state, is captured in the lambda.
     */
    private fun showErrorQuiz(errorType: ErrorComponent.ErrorType, quizId: String) {
        binding.errorView.apply {
            setError(errorType)
            setAction {
                viewModel.loadQuiz(quizId)
                showLoading()
            }
        }
        binding.viewFlipper.displayedChild = 3
    }

    companion object {
        /**
         * This array feeds decryptBytes and is read at index 41 in onCreate; JvmField exposes it
         * as a plain static field.
         */
        @JvmField
        val stringBytes = byteArrayOf()
        /**
         * onCreate masks this value with 7 to seed decryptBytes.
         */
        const val BYTE_SEED = 105
        /**
         * This value is part of the XOR mask in decryptChars. initStringKey sets it from the
         * companion's init block, so it is in place before any decode call.
         */
        private var stringKey = 0L
        @JvmField
        val classNameBytes = byteArrayOf()
        const val CLASS_NAME_SEED = 40
        private const val QUIZ_ID_ARG = "QUIZ_ID_ARG"

        init {
            initStringKey()
        }

        /**
         * The activity class is resolved by name at run time, and the quiz id may be null; the
         * view model's parameters lambda later turns a null id into an empty string.
         */
        @JvmStatic
        fun start(context: Context, quizId: String?) {
            val seed = classNameBytes[19]
            val classOut = arrayOfNulls<Any>(1)
            // The same byte is passed as all three seeds, widened to Short, Int and Byte to match
            // decryptClassName's parameters.
            decryptClassName(seed.toShort(), seed.toInt(), seed, classOut)
            val activityClass = Class.forName(classOut[0] as String)
            val intent = Intent(context, activityClass)
            intent.putExtra(QUIZ_ID_ARG, quizId)
            context.startActivity(intent)
        }

        private fun initStringKey() {
            stringKey = -233479873124948128L
        }

        // Decodes a string, one char per entry, through the hidden key stepping methods
        private fun decryptChars(key: Int, chars: CharArray, out: Array<Any?>) {
            // DecryptState carries the key and the index between the step methods. The loops read
            // state.index but never increment it themselves, so each iteration relies on the step
            // call to advance it; otherwise the loop does not end.
            val state = DecryptState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    var method: Any? = HiddenClasses.cache[1868840521]
                    if (method == null) {
                        method = (HiddenClasses.load(
                            (TextUtils.indexOf("", "", 0) + 55898).toChar(),
                            6417 - View.resolveSizeAndState(0, 0, 0),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 35
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        HiddenClasses.cache[1868840521] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each long returned by the per-char call is XORed with stringKey xor a fixed
                // constant, and the resulting values are held until the second pass turns them
                // into chars.
                values[index] = value xor (stringKey xor 0xB7AC9D2268A204CDuL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = HiddenClasses.cache[-2067954871]
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (HiddenClasses.load(
                            (uptimeMillis.compareTo(0L) + 26730).toChar(),
                            8823 - TextUtils.lastIndexOf("", '0', 0),
                            21 - Color.red(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        HiddenClasses.cache[-2067954871] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            // The index is reset so the second pass walks the same positions, reusing the step
            // method cached in the first pass.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each long, so higher bits of the
                // mask have no effect on the output chars.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = HiddenClasses.cache[-2067954871]
                    if (method == null) {
                        val classChar = (26779 - AndroidCharacter.getMirror('0').code).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (HiddenClasses.load(
                            classChar,
                            8824 - complexToFloat.compareTo(0.0f),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 21
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        HiddenClasses.cache[-2067954871] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Decodes a string from stringBytes; each byte becomes one char
        private fun decryptBytes(lengthSeed: Byte, valueSeed: Byte, indexSeed: Int, out: Array<Any?>) {
            // size is 23 - lengthSeed*5, so lengthSeed 1 gives 18 bytes and 4 gives 3. The first
            // byte is valueSeed*6 + 97, and each later byte is the previous running value minus
            // the next source byte minus 8, truncated to a byte.
            val source = stringBytes
            val size = 23 - lengthSeed * 5
            val value = valueSeed * 6 + 97
            // The source index starts at 26 - indexSeed*22, so indexSeed 1 starts at 4, and it
            // advances by one for each byte after the first.
            var index = 26 - indexSeed * 22
            val result = ByteArray(size)
            var position = -1
            var running = size - 1
            run decode@{
                var step: Int
                val last: Int
                if (source == null) {
                    step = value
                    last = running
                } else {
                    position++
                    result[position] = value.toByte()
                    // When size is 1 the first byte is the whole result and no source byte is
                    // read.
                    if (position == running) return@decode
                    step = source[index].toInt()
                    last = running
                    running = value
                }
                while (true) {
                    index++
                    running = running + -step - 8
                    // With valueSeed 0 and a source byte of 1, the running value goes from 97 to
                    // 97 - 1 - 8 = 88.
                    position++
                    result[position] = running.toByte()
                    // last is size - 1, the final valid position, so the loop stops once the array
                    // is full. A seed that makes size zero or negative throws at ByteArray or at
                    // the first store.
                    if (position == last) break
                    step = source[index].toInt()
                }
            }
            // ISO_8859_1 maps each byte to the char with the same unsigned value, so the string
            // length equals size.
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        // Decodes a string from classNameBytes; each byte becomes one char
        private fun decryptClassName(lengthSeed: Short, valueSeed: Int, indexSeed: Byte, out: Array<Any?>) {
            // The first byte is 98 - valueSeed*2, the size is 37 - lengthSeed*4, and the source
            // index starts at indexSeed*2 + 4. Each later byte is the previous running value plus
            // the source byte minus 3, so 90 followed by a source byte of 10 gives 97.
            val value = 98 - valueSeed * 2
            val size = 37 - lengthSeed * 4
            val source = classNameBytes
            var index = indexSeed * 2 + 4
            val result = ByteArray(size)
            var running = size
            var position = 0
            run decode@{
                var step: Int
                val last: Int
                if (source == null) {
                    last = size
                    step = index
                    position = 0
                } else {
                    result[0] = value.toByte()
                    position = 1
                    // When size is 1 the method returns after the first byte without reading the
                    // source.
                    if (position == size) return@decode
                    step = source[index].toInt()
                    last = size
                    running = value
                }
                while (true) {
                    index++
                    running = running + step - 3
                    result[position] = running.toByte()
                    // position counts filled bytes here, so last equals size and the loop ends
                    // exactly when the array is full.
                    position++
                    if (position == last) break
                    step = source[index].toInt()
                }
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }

    /**
     * Unlike onCreate, super runs first, so newBase is attached before the check. The tracker gets
     * newBase's application context directly, without the getBaseContext fallback, and the first
     * string's key uses a constant instead of targetSdkVersion.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val checkClassOut = arrayOfNulls<Any>(1)
        // The check and the range test match onCreate, but the keys here come from constants and
        // platform calls instead of the package name or resources.
        decryptChars(AndroidCharacter.getMirror('0').code + 1391, charArrayOf(), checkClassOut)
        val checkClass = Class.forName(checkClassOut[0] as String)
        val checkMethodOut = arrayOfNulls<Any>(1)
        decryptChars(Color.green(0) + 55163, charArrayOf(), checkMethodOut)
        val check = (checkClass.getDeclaredMethod(checkMethodOut[0] as String).invoke(null) as Int) % 100000
        if (check < 99000 || check > 99999) {
            val appContext: Context? = newBase?.applicationContext
            if (appContext != null) {
                val tracker = try {
                    var method: Any? = HiddenClasses.cache[1635940323]
                    if (method == null) {
                        val classChar = (24951 - Color.green(0)).toChar()
                        val classSeed = TextUtils.getOffsetBefore("", 0) + 10890
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (HiddenClasses.load(
                            classChar,
                            classSeed,
                            22 - uptimeMillis.compareTo(0L)
                        ) as Class<*>).getMethod("RequestMethod")
                        HiddenClasses.cache[1635940323] = method
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val firstOut = arrayOfNulls<Any>(1)
                decryptChars(TextUtils.indexOf("", "", 0, 0) + 9839, charArrayOf(), firstOut)
                val first = firstOut[0] as String
                val secondOut = arrayOfNulls<Any>(1)
                decryptChars(Color.alpha(0) + 59539, charArrayOf(), secondOut)
                val second = secondOut[0] as String
                val thirdOut = arrayOfNulls<Any>(1)
                decryptChars(TextUtils.getTrimmedLength("") + 8053, charArrayOf(), thirdOut)
                val third = thirdOut[0] as String
                val fourthOut = arrayOfNulls<Any>(1)
                decryptChars(22153 - Gravity.getAbsoluteGravity(0, 0), charArrayOf(), fourthOut)
                val fourth = fourthOut[0] as String
                val fifthOut = arrayOfNulls<Any>(1)
                decryptChars((ViewConfiguration.getScrollBarSize() shr 8) + 27397, charArrayOf(), fifthOut)
                val fifth = fifthOut[0] as String
                try {
                    val args = arrayOfNulls<Any>(8)
                    // The eight arguments match the RequestMethod signature cached under
                    // -1490894222 and shared with onCreate, so both call sites must change
                    // together if that parameter list changes.
                    args[7] = 1613516398
                    args[6] = fifth
                    args[5] = true
                    args[4] = fourth
                    args[3] = third
                    args[2] = second
                    args[1] = first
                    args[0] = appContext
                    var method: Any? = HiddenClasses.cache[-1490894222]
                    if (method == null) {
                        val classChar = TextUtils.getCapsMode("", 0, 0).toChar()
                        val classSeed = ExpandableListView.getPackedPositionType(0L) + 10844
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (HiddenClasses.load(
                            classChar,
                            classSeed,
                            currentThreadTimeMillis.compareTo(-1L) + 45
                        ) as Class<*>).getMethod(
                            "RequestMethod",
                            Context::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType
                        )
                        HiddenClasses.cache[-1490894222] = method
                    }
                    (method as Method).invoke(tracker, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    /**
     * These three overrides only forward to super; getBaseContext is declared nullable, which lets
     * onCreate, onPause and onResume test its result for null.
     */
    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context? {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    /**
     * Runs on every pause before super.onPause, with no check value gating it: the context is
     * resolved as in onCreate, the tracker is fetched, and a single-Context method is invoked on
     * it.
     */
    override fun onPause() {
        var appContext: Context? = getBaseContext()
        if (appContext == null) {
            val holderOut = arrayOfNulls<Any>(1)
            decryptChars(47837 - Color.argb(0, 0, 0, 0), charArrayOf(), holderOut)
            val holderClass = Class.forName(holderOut[0] as String)
            val getterOut = arrayOfNulls<Any>(1)
            // and 0x14.inv() clears bits 2 and 4 of the integer resource before it is added to the
            // key.
            decryptChars((super.getResources().getInteger(2131361896) and 0x14.inv()) + 57627, charArrayOf(), getterOut)
            appContext = holderClass.getMethod(getterOut[0] as String).invoke(null) as Context?
        }
        if (appContext != null) {
            appContext = appContext.applicationContext
        }
        if (appContext != null) {
            val tracker = try {
                var method: Any? = HiddenClasses.cache[1635940323]
                if (method == null) {
                    val classChar = (Color.alpha(0) + 24951).toChar()
                    val classSeed = 10890 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (HiddenClasses.load(
                        classChar,
                        classSeed,
                        maxVolume.compareTo(0.0f) + 20
                    ) as Class<*>).getMethod("RequestMethod")
                    HiddenClasses.cache[1635940323] = method
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                val args = arrayOf<Any?>(appContext)
                var method: Any? = HiddenClasses.cache[-1804864780]
                if (method == null) {
                    method = (HiddenClasses.load(
                        TextUtils.getOffsetBefore("", 0).toChar(),
                        10844 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 46
                    ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", Context::class.java)
                    HiddenClasses.cache[-1804864780] = method
                }
                (method as Method).invoke(tracker, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        super.onPause()
    }

    /**
     * Mirrors onPause with a different single-Context method cached under 1541521065, also called
     * before super.onResume.
     */
    override fun onResume() {
        var appContext: Context? = getBaseContext()
        if (appContext == null) {
            val holderOut = arrayOfNulls<Any>(1)
            // The key adds the length of substring(0, 4), which is 4 whenever the resource string
            // has at least four chars; a shorter string makes substring throw.
            decryptChars(
                super.getResources().getString(com.conviva.playerinterface.R.string.exo_track_resolution)
                    .substring(0, 4).length + 47833,
                charArrayOf(),
                holderOut
            )
            val holderClass = Class.forName(holderOut[0] as String)
            val getterOut = arrayOfNulls<Any>(1)
            decryptChars(packageName.codePointAt(1) + 57673, charArrayOf(), getterOut)
            appContext = holderClass.getMethod(getterOut[0] as String).invoke(null) as Context?
        }
        if (appContext != null) {
            appContext = appContext.applicationContext
        }
        if (appContext != null) {
            val tracker = try {
                var method: Any? = HiddenClasses.cache[1635940323]
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = (HiddenClasses.load(
                        (24951 - packedPositionForGroup.compareTo(0L)).toChar(),
                        10890 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        21 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>).getMethod("RequestMethod")
                    HiddenClasses.cache[1635940323] = method
                }
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                val args = arrayOf<Any?>(appContext)
                var method: Any? = HiddenClasses.cache[1541521065]
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (HiddenClasses.load(
                        (globalActionKeyTimeout.compareTo(0L) - 1).toChar(),
                        View.resolveSize(0, 0) + 10844,
                        46 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    ) as Class<*>).getMethod("", Context::class.java)
                    HiddenClasses.cache[1541521065] = method
                }
                (method as Method).invoke(tracker, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        super.onResume()
    }
}
