/*
 * Shows cached log entries from a presenter in a RecyclerView, and opens a flag list screen for
 * the entry the user taps. attachBaseContext, onCreate, onPause and onResume may also call into a
 * reflectively loaded protection component, passing it an application context and strings built by
 * decryptString. Those calls are skipped when readCheckValue returns a value in 99000..99999. Each
 * reflective Method is resolved once per integer key through cachedMethod and then reused, and
 * unwrapInvocation rethrows the underlying cause of a failed call. In onCreate, initNavigation
 * must inject the presenter before presenter.start() and initAdapter use it.
 */
package br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer.listCacheLog

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer.listFlags.ListFlagsActivity
import x.CacheLogAdapter
import x.CacheLogItem
import x.DaggerListCacheLogComponent
import x.DecryptState
import x.ListCacheLogModule
import x.ListCacheLogPresenter
import x.ListCacheLogView
import x.R
import x.ReflectionCache
import java.io.Serializable
import java.lang.reflect.Method
import javax.inject.Inject

class ListCacheLogActivity : AppCompatActivity(), ListCacheLogView {

    /**
     * Set only by the Dagger inject call in initNavigation, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: ListCacheLogPresenter

    /**
     * Holds views already found by viewById, keyed by resource id. Only non-null results are
     * stored, so a missing id is searched again on every call.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Starts as an empty CacheLogItem and is replaced by the entry fetched in openFlags on each
     * tap.
     */
    private var selectedItem = CacheLogItem()


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runtime protection hook, skipped while the check value lies in 99000..99999
        val checkValue = readCheckValue()
        if (checkValue < 99000 || checkValue > 99999) {
            // The lambda is evaluated only when baseContext is null, so its seed is computed only
            // for the reflective fallback lookup.
            val context = protectionContext { packageName.length + 64690 }
            if (context != null) {
                val protection = protectionInstance()
                val first = decryptString(12049, charArrayOf())
                val second = decryptString(57089, charArrayOf())
                // The ApplicationInfo comes from a method found by reflection, with class and
                // method names built by decodeBytes. Only its targetSdkVersion is used, to seed
                // the third string.
                val applicationInfo = unwrapInvocation {
                    val classFirst = (STRING_DATA[5] - 1).toByte()
                    val classSecond = STRING_DATA[41]
                    val infoClass = Class.forName(
                        decodeBytes(classFirst.toInt(), classSecond.toInt(), (classSecond - 1).toByte().toInt())
                    )
                    val methodFirst = STRING_DATA[41]
                    val methodSecond = (methodFirst + 1).toByte()
                    val methodOffset = (-STRING_DATA[4]).toByte()
                    val infoGetter = infoClass.getMethod(
                        decodeBytes(methodFirst.toInt(), methodSecond.toInt(), methodOffset.toInt())
                    )
                    infoGetter.invoke(this@ListCacheLogActivity) as ApplicationInfo
                }
                // With a targetSdkVersion of 33 the seed is 13033, the fixed seed that
                // attachBaseContext uses for its third string; any other target gives a different
                // seed.
                val third = decryptString(applicationInfo.targetSdkVersion + 13000, charArrayOf())
                val resourceText = super.getResources().getString(2131889683)
                // substring(6, 7) has length 1 whenever the resource string has at least seven
                // characters, giving seed 11411 as in attachBaseContext. A shorter string makes
                // substring throw.
                val fourth = decryptString(11410 + resourceText.substring(6, 7).length, charArrayOf())
                val fifth = decryptString(45821, charArrayOf())
                startProtection(protection, context, first, second, third, fourth, fifth)
            }
        }
        // The protection work above runs before super.onCreate, and the layout must be set before
        // the toolbar is looked up.
        super.onCreate(savedInstanceState)
        setContentView(2131492941)
        // viewById returns null when the id is absent, and the nullable cast passes that null on
        // to setSupportActionBar.
        setSupportActionBar(viewById(R.id.toolbar) as Toolbar?)

        initNavigation()

        presenter.start()
        initAdapter()
    }

    /**
     * Builds the component from the app-wide component plus a module wrapping this activity, then
     * injects the presenter field. It must run before presenter.start().
     */
    override fun initNavigation() {
        DaggerListCacheLogComponent
            .builder()
            .appComponent(App.get(this))
            .listCacheLogModule(ListCacheLogModule(this))
            .build()
            .inject(this)
    }

    private fun initAdapter() {
        // The adapter receives the logs and titles once, at construction, after presenter.start()
        // has run.
        val cacheLogAdapter = CacheLogAdapter(presenter.getCacheLogs(), presenter.getCacheLogTitles())
        with(viewById(R.id.skyCacheLog) as RecyclerView) {
            adapter = cacheLogAdapter
            layoutManager = LinearLayoutManager(this@ListCacheLogActivity)
            // Turns off nested scrolling, so the list does not dispatch nested scroll events to a
            // scrolling parent.
            isNestedScrollingEnabled = false
        }
        // The adapter reports the clicked index, which openFlags uses as an index into the
        // presenter's cache logs.
        cacheLogAdapter.setOnItemClickListener { index: Int -> openFlags(index) }
    }

    private fun openFlags(index: Int) {
        selectedItem = presenter.getCacheLog(index)

        Intent(this, ListFlagsActivity::class.java).apply {
            // A non-null flagsModel that is not Serializable makes this cast throw
            // ClassCastException. A null model is stored as a null extra.
            putExtra("skyRemoteConfig", selectedItem.flagsModel as Serializable?)
            startActivity(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button closes the screen, but super is still called and its result
        // returned.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // This runs before onCreate, so this call uses newBase's application context and fixed
        // seeds rather than the reflective fallback in protectionContext.
        val checkValue = readCheckValue()
        if (checkValue < 99000 || checkValue > 99999) {
            val context = newBase?.applicationContext
            if (context != null) {
                val protection = protectionInstance()
                val first = decryptString(12049, charArrayOf())
                val second = decryptString(57089, charArrayOf())
                val third = decryptString(13033, charArrayOf())
                val fourth = decryptString(11411, charArrayOf())
                val fifth = decryptString(45821, charArrayOf())
                startProtection(protection, context, first, second, third, fourth, fifth)
            }
        }
    }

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
     * Returns the cached view when present, otherwise calls findViewById and caches only a
     * non-null result.
     */
    fun viewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    /**
     * The protection call runs before super.onPause, with the protection instance as receiver and
     * the application context as argument.
     */
    override fun onPause() {
        val context = protectionContext {
            // substring(42, 43) needs a string of at least 43 characters and always has length 1
            // then, so the seed is 64709.
            super.getResources().getString(2131886878).substring(42, 43).length + 64708
        }
        if (context != null) {
            val protection = protectionInstance()
            unwrapInvocation {
                cachedMethod(-1804864780) {
                    (ReflectionCache.loadClass(0.toChar(), 10844, 46) as Class<*>)
                        .getMethod("isCompatVectorFromResourcesEnabled", Context::class.java)
                }.invoke(protection, context)
            }
        }
        super.onPause()
    }

    override fun onResume() {
        val context = protectionContext {
            // The seed is the code point of the seventh resource character plus 64677, so it
            // changes with that string's content.
            super.getResources().getString(2131889683).substring(6, 7).codePointAt(0) + 64677
        }
        if (context != null) {
            val protection = protectionInstance()
            unwrapInvocation {
                cachedMethod(1541521065) {
                    (ReflectionCache.loadClass(0.toChar(), 10844, 46) as Class<*>)
                        .getMethod("", Context::class.java)
                }.invoke(protection, context)
            }
        }
        // The protection call comes before super.onResume, mirroring onPause.
        super.onResume()
    }

    // Value reported by the protection library; 99000..99999 disables the hooks
    private fun readCheckValue(): Int {
        // Calls a static no-argument method by reflection and keeps the remainder modulo 100000,
        // so 1299500 becomes 99500 and disables the hooks. Kotlin's % keeps the sign, so a
        // negative result stays below 99000 and the hooks run.
        val checkClass = Class.forName(decryptString(63599, charArrayOf()))
        return (checkClass.getDeclaredMethod(decryptString(691, charArrayOf())).invoke(null) as Int) % 100000
    }

    // Application context, looked up reflectively when no base context is attached yet
    private fun protectionContext(classSeed: () -> Int): Context? {
        // Prefers the attached base context and falls back to a static reflective getter only when
        // none is attached. Either way the application context is returned, or null if the getter
        // yields null.
        var context: Context? = baseContext
        if (context == null) {
            val contextClass = Class.forName(decryptString(classSeed(), charArrayOf()))
            val contextGetter = contextClass.getMethod(decryptString(2969, charArrayOf()))
            context = contextGetter.invoke(null) as Context?
        }
        if (context != null) {
            context = context.applicationContext
        }
        return context
    }

    /**
     * Fetches the protection object through a static no-argument call. It is then used as the
     * receiver of the start, pause and resume calls.
     */
    private fun protectionInstance(): Any? = unwrapInvocation {
        cachedMethod(1635940323) {
            (ReflectionCache.loadClass(24951.toChar(), 10890, 21) as Class<*>).getMethod("RequestMethod")
        }.invoke(null)
    }

    private fun startProtection(
        protection: Any?,
        context: Context,
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String
    ) {
        // Invokes an eight-parameter method with the five strings, a literal true and a fixed Int,
        // resolved once under its cache key.
        unwrapInvocation {
            cachedMethod(-1490894222) {
                (ReflectionCache.loadClass(0.toChar(), 10844, 46) as Class<*>).getMethod(
                    "RequestMethod", Context::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.java, String::class.java, Int::class.java
                )
            }.invoke(protection, context, first, second, third, fourth, true, fifth, 1613516398)
        }
    }

    companion object {
        const val STRING_DATA_OFFSET = 174

        @JvmField
        val STRING_DATA = byteArrayOf()

        private var stringKey: Long = 0

        /**
         * Sets stringKey when the companion loads, before any decryptString call can read it.
         */
        init {
            initStringKey()
        }

        @JvmStatic
        fun initStringKey() {
            stringKey = 8511806682043102319L
        }

        // Decodes a string whose characters are transformed by the protection library
        private fun decryptString(seed: Int, encrypted: CharArray): String {
            // Makes two passes over the input, with both loops stepped by advanceIndex. The first
            // stores a Long per character from a reflective call sharing state, XORed with a mask
            // derived from stringKey; the second turns each Long into a Char. The result length
            // always equals encrypted.size.
            val state = DecryptState()
            state.seed = seed
            val length = encrypted.size
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < encrypted.size) {
                val position = state.index
                val encryptedChar = encrypted[state.index]
                val value = unwrapInvocation {
                    cachedMethod(1868840521) {
                        (ReflectionCache.loadClass(55898.toChar(), 6417, 35) as Class<*>)
                            .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                    }.invoke(null, encryptedChar.code, state, state) as Long
                }
                // The mask is stringKey XORed with a fixed constant, so every character uses the
                // same mask.
                decoded[position] = value xor (stringKey xor 0xb7ac9d2268a204cdUL.toLong())
                advanceIndex(state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encrypted.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                chars[state.index] = decoded[state.index].toInt().toChar()
                advanceIndex(state)
            }
            return String(chars)
        }

        /**
         * Steps state.index through a reflective static call. The loops in decryptString end only
         * because this call moves the index forward.
         */
        private fun advanceIndex(state: DecryptState) {
            unwrapInvocation {
                cachedMethod(-2067954871) {
                    (ReflectionCache.loadClass(26731.toChar(), 8824, 21) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            }
        }

        // Builds a string from STRING_DATA, one char per byte
        private fun decodeBytes(first: Int, second: Int, offset: Int): String {
            // The first byte is 103 - first * 6 and the length is 23 - second * 5. For example
            // first = 2 and second = 3 give a first byte of 91 and eight bytes.
            var value = 103 - first * 6
            val length = 23 - second * 5
            var position = offset + 4
            val data = STRING_DATA
            val decoded = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                decoded[index] = value.toByte()
                // position is incremented before it is read, so the first table byte used is
                // STRING_DATA[offset + 5].
                position++
                if (next == length) {
                    // Masking with 0xff maps each byte to a char in 0..255 instead of a negative
                    // value.
                    return String(CharArray(length) { (decoded[it].toInt() and 0xff).toChar() })
                }
                val current = data[position]
                index = next
                // Each following byte is the previous value minus the table byte minus 8,
                // truncated to a byte when stored.
                value = value - current - 8
            }
        }
    }
}

// Rethrows the cause of a failed reflective call when there is one
private inline fun <T> unwrapInvocation(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        // For an InvocationTargetException the cause is the exception thrown by the invoked
        // method. Errors from the lookup itself, or exceptions without a cause, are rethrown
        // unchanged.
        throw e.cause ?: e
    }

/**
 * Runs lookup only when methodCache holds nothing for the key, then stores the result. Later calls
 * with the same key reuse that Method.
 */
private fun cachedMethod(key: Int, lookup: () -> Method): Method {
    var method = ReflectionCache.methodCache[key]
    if (method == null) {
        method = lookup()
        ReflectionCache.methodCache[key] = method
    }
    return method as Method
}
