/*
 * Shows a detail screen comparing a current and a new product and takes the user through
 * confirming the replacement purchase. On view creation it records a view event and asks the view
 * model to load. From onStart it collects the view model's state flow and either switches a
 * ViewFlipper between loading, content, success, failure and error children or opens a protocol
 * dialog. The dialog is built by a chain of reflective builder calls whose Constructor and Method
 * objects are cached under integer keys in ReflectionCache, with member names produced by
 * decodeName. Confirming in the dialog calls buyReplace, and the success and failure buttons end
 * the flow in the host activity.
 */
package br.com.prisavex.features.replace.buy.recurrent.detail

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.design.error.ErrorComponent
import br.com.prisavex.features.replace.buy.recurrent.ReplaceBuyRecurrentActivity
import br.com.prisavex.features.replace.buy.recurrent.databinding.FragmentReplaceBuyRecurrentDetailBinding
import common.Product
import common.R
import common.ReflectionCache
import common.ReplaceBuyRecurrentDetailState
import common.ReplaceBuyRecurrentDetailViewModel
import common.gone
import common.highlightText
import common.viewBinding
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * navigator supplies the current product shown on the detail card; listener supplies the new
 * product, which is also the one passed to buyReplace and reported in the confirm-click analytics.
 */
public class ReplaceBuyRecurrentDetailFragment(
    private val navigator: Product,
    private val listener: Product,
) : Fragment(
    R.layout.fragment_replace_buy_recurrent_detail,
) {
    private val binding: FragmentReplaceBuyRecurrentDetailBinding by viewBinding(this, FragmentReplaceBuyRecurrentDetailBinding::bind)
    private val viewModel: ReplaceBuyRecurrentDetailViewModel by viewModel()
    private val analytics: AnalyticsBuilder by inject()
    /**
     * These five values are child indices of viewFlipper (0 loading, 1 detail content, 2 success,
     * 3 failure, 4 error), so the order of the flipper's children in the layout must match them.
     */
    private val firstChild: Int = 1
    private val secondChild: Int = 2
    private val thirdChild: Int = 3
    private val fourthChild: Int = 4
    private val defaultChild: Int = 0

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        registerViewAnalytics()
        // Only the load request is made here; its outcome reaches the screen through the state
        // flow collected in onStart.
        viewModel.loadDetail()
    }

    override fun onStart() {
        super.onStart()
        // Each onStart launches a collector tied to lifecycleScope, and launchWhenStarted suspends
        // it while the lifecycle is below STARTED.
        lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    ReplaceBuyRecurrentDetailState.Loading -> {
                        binding.viewFlipper.displayedChild = defaultChild
                    }

                    // Fills both product cards; the monthly line reuses listener.price, formatted
                    // through the value_month string.
                    ReplaceBuyRecurrentDetailState.Content -> {
                        binding.viewFlipper.displayedChild = firstChild
                        with(binding.detail) {
                            currentProductName.text = navigator.name
                            currentProductPrice.text = navigator.price
                            newProductName.text = listener.name
                            newProductPrice.text = listener.price
                            newProductMonthlyPrice.text = getString(R.string.value_month, listener.price)
                        }
                    }

                    is ReplaceBuyRecurrentDetailState.Success -> {
                        // The success button's listener is set again on every Success emission,
                        // and setOnClickListener replaces any earlier one rather than adding to
                        // it.
                        binding.viewFlipper.displayedChild = secondChild
                        binding.success.successButton.setOnClickListener {
                            notifyActivity()
                        }
                        // The protocol number is inserted into the formatted sentence and also
                        // passed separately so highlightText can mark that substring.
                        binding.success.protocolText.text = highlightText(
                            getString(
                                R.string.number_protocol,
                                state.protocolNumber,
                            ),
                            state.protocolNumber,
                        )
                        registerViewSuccessBuyReplaceAnalytics()
                    }

                    ReplaceBuyRecurrentDetailState.Failure -> {
                        // Like Success, Failure only offers a button that ends the flow in the
                        // activity, and it records its own analytics event.
                        binding.viewFlipper.displayedChild = thirdChild
                        binding.failure.failureButton.setOnClickListener {
                            notifyActivity()
                        }
                        registerViewFailBuyReplaceAnalytics()
                    }

                    is ReplaceBuyRecurrentDetailState.Error -> {
                        // Error shows child 4 and then configures errorComponent with the specific
                        // error type.
                        binding.viewFlipper.displayedChild = fourthChild
                        onError(state.errorType)
                    }

                    is ReplaceBuyRecurrentDetailState.ShowProtocol -> {
                        // ShowProtocol leaves the flipper on its current child and opens the
                        // dialog on top of it.
                        modalProtocol(state.protocol)
                    }
                }
            }
        }
        // Called after the collector is launched, so the confirm listener is set on every onStart;
        // replacing the listener keeps clicks from firing more than once.
        setupClickListeners()
    }

    /**
     * Requires the fragment to be attached to a ReplaceBuyRecurrentActivity; if the activity is
     * null or of another type, the cast throws.
     */
    private fun notifyActivity() {
        (activity as ReplaceBuyRecurrentActivity).finishFlow()
    }

    private fun setupClickListeners() {
        // Analytics are sent before requestProtocol, so the click is tracked even when the request
        // later fails.
        binding.detail.confirmButton.setOnClickListener {
            registerClickConfirmAnalytics()
            viewModel.requestProtocol()
        }
    }

    /**
     * Sets the error type, links analytics to the same type, makes the component visible, and
     * installs an action that hides it through gone().
     */
    fun onError(errorType: ErrorComponent.ErrorType) {
        with(binding.errorComponent) {
            setError(errorType)
            setAnalytics(analytics, errorType)
            visibility = View.VISIBLE
            setAction({
                gone()
                gone()
            })
        }
    }

    /**
     * Builds the dialog in five dependent steps (construct with Context, set title, set message,
     * set button, create dialog) and then calls show; each step is invoked on the previous step's
     * result, so their order cannot change.
     */
    fun modalProtocol(protocol: String) {
        // Returns without a dialog when the fragment is detached, because the builder's
        // constructor needs a Context.
        val context = context ?: return
        // The dialog builder class and its members are resolved reflectively and cached by key.
        val builder = try {
            // On a cache miss the class is resolved from three computed arguments and its Context
            // constructor is stored under the same key, so later calls skip the lookup.
            var constructor = ReflectionCache.cache.get(-660423955)
            if (constructor == null) {
                constructor = (
                    ReflectionCache.resolveClass(
                        (Process.myPid() shr 22) + 18,
                        (TextUtils.getCapsMode("", 0, 0) + 36625).toChar(),
                        32 - TextUtils.getOffsetAfter("", 0),
                    ) as Class<*>
                ).getDeclaredConstructor(Context::class.java)
                ReflectionCache.cache.put(-660423955, constructor)
            }
            (constructor as Constructor<*>).newInstance(context)
        } catch (e: Throwable) {
            // Reflective calls wrap a thrown exception in InvocationTargetException; rethrowing
            // its cause surfaces the original exception, and errors with no cause are rethrown
            // unchanged.
            throw e.cause ?: e
        }
        // The title is passed as a resource id, which is why the method is looked up with the
        // primitive int parameter type.
        val titleProtocolServiceContinue = R.string.title_protocol_service_continue
        val withTitle = try {
            var method = ReflectionCache.cache.get(-1702254610)
            if (method == null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                val builderClass = ReflectionCache.resolveClass(
                    19 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                    (36625 - Color.blue(0)).toChar(),
                    32 - View.combineMeasuredStates(0, 0),
                ) as Class<*>
                // The method name is produced by decodeName from values taken out of encodedNames,
                // and the first of them is negated.
                val first = (-encodedNames[22]).toByte()
                val second = encodedNames[4]
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), first, second.toShort(), name)
                method = builderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.cache.put(-1702254610, method)
            }
            (method as Method).invoke(builder, titleProtocolServiceContinue)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val message = getString(R.string.text_number_protocol_modal, protocol)
        // The message is applied to withTitle, the result of the title call, and the method is
        // looked up with a single String parameter.
        val withMessage = try {
            var method = ReflectionCache.cache.get(-1391755843)
            if (method == null) {
                val builderClass = ReflectionCache.resolveClass(
                    18 - View.getDefaultSize(0, 0),
                    (ExpandableListView.getPackedPositionGroup(0L) + 36625).toChar(),
                    32 - ExpandableListView.getPackedPositionType(0L),
                ) as Class<*>
                val first = encodedNames[4]
                val second = (-encodedNames[22]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), first, second.toShort(), name)
                method = builderClass.getMethod(name[0] as String, String::class.java)
                ReflectionCache.cache.put(-1391755843, method)
            }
            (method as Method).invoke(withTitle, message)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val continueText = getString(R.string.protocol_button_continue)
        // The Boolean the dialog passes is ignored; continuing always buys the listener product
        // with the protocol shown in the dialog.
        val onContinue: (Boolean) -> Unit = {
            viewModel.buyReplace(listener, protocol)
        }
        val withButton = try {
            var method = ReflectionCache.cache.get(173722842)
            if (method == null) {
                val builderClass = ReflectionCache.resolveClass(
                    Color.alpha(0) + 18,
                    (36625 - Drawable.resolveOpacity(0, 0)).toChar(),
                    32 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                ) as Class<*>
                val first = encodedNames[4]
                val second = (-encodedNames[22]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), first, second.toShort(), name)
                // The middle parameter is the boxed Integer type, so the null passed when invoking
                // it is accepted where a primitive int would not be.
                method = builderClass.getMethod(
                    name[0] as String,
                    String::class.java,
                    Int::class.javaObjectType,
                    Function1::class.java,
                )
                ReflectionCache.cache.put(173722842, method)
            }
            (method as Method).invoke(withMessage, continueText, null, onContinue)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // A no-argument method called on withButton returns the dialog object that receives show.
        val dialog = try {
            var method = ReflectionCache.cache.get(597843463)
            if (method == null) {
                val classIndex = ExpandableListView.getPackedPositionGroup(0L) + 18
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val builderClass = ReflectionCache.resolveClass(
                    classIndex,
                    (36624 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                    32 - Gravity.getAbsoluteGravity(0, 0),
                ) as Class<*>
                val first = encodedNames[4]
                val second = (-encodedNames[22]).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first.toShort(), first, second.toShort(), name)
                method = builderClass.getMethod(name[0] as String)
                ReflectionCache.cache.put(597843463, method)
            }
            (method as Method).invoke(withButton)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Unlike the other steps, show is looked up by its literal name on the resolved class; its
        // return value is discarded.
        try {
            var method = ReflectionCache.cache.get(-155140281)
            if (method == null) {
                val classIndex = ViewConfiguration.getEdgeSlop() shr 16
                val classKey = ((Process.myTid() shr 22) + 64451).toChar()
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                method = (
                    ReflectionCache.resolveClass(
                        classIndex,
                        classKey,
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 17,
                    ) as Class<*>
                ).getMethod("show")
                ReflectionCache.cache.put(-155140281, method)
            }
            (method as Method).invoke(dialog)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun registerViewAnalytics() {
        analytics.track {
            // Each view-tracking helper sends only a GTM code read from string resources.
            it.gtmCode(resources.getString(R.string.gtm_view_replace_buy_recurrent_detail))
        }
    }

    private fun registerViewSuccessBuyReplaceAnalytics() {
        analytics.track {
            it.gtmCode(
                resources.getString(R.string.gtm_view_replace_buy_recurrent_detail_success_buy_replace))
        }
    }

    private fun registerViewFailBuyReplaceAnalytics() {
        analytics.track {
            it.gtmCode(
                resources.getString(R.string.gtm_view_replace_buy_recurrent_detail_fail_buy_replace))
        }
    }

    private fun registerClickConfirmAnalytics() {
        analytics.track {
            // The confirm click is the only event that adds a dimension, the new product's name
            // from listener.
            it.gtmCode(
                getString(R.string.gtm_view_replace_buy_recurrent_detail_click_confirm))
            it.dimension(AnalyticsDimension.PRODUCT_NAME, listener.name)
        }
    }

    companion object {
        const val NAME_CIPHER_CONSTANT = 135

        @JvmField
        val encodedNames: ByteArray = byteArrayOf()

        /**
         * Passes both products straight to the constructor, so callers choose which is the current
         * product and which is the new one.
         */
        fun newInstance(navigator: Product, listener: Product): ReplaceBuyRecurrentDetailFragment {
            return ReplaceBuyRecurrentDetailFragment(navigator, listener)
        }

        // Decodes a member name from encodedNames into out[0].
        private fun decodeName(length: Short, start: Byte, offset: Short, out: Array<Any?>) {
            // Both the start value and the read position are derived from the arguments; for
            // example, offset 1 starts reading at index 23.
            var value = start * 21 + 82
            var index = offset * 19 + 4
            val source = encodedNames
            // The output length follows from length alone; for example, length 1 gives 7 + 13 = 20
            // bytes.
            val size = length * 7 + 13
            val result = ByteArray(size)
            var step = 0
            var position = 0
            var finished = false
            if (source == null) {
                step = index
            } else {
                // The first byte is the start value itself; each later byte is the previous value
                // minus the source byte read at the running index, minus 2.
                result[position] = value.toByte()
                if (++position == size) {
                    finished = true
                } else {
                    step = source[index].toInt()
                }
            }
            // Loops until size bytes have been written, advancing one source index per byte, so
            // the source must hold at least index plus size entries from the start position.
            while (!finished) {
                index++
                value = value + -step - 2
                result[position] = value.toByte()
                if (++position == size) {
                    break
                }
                step = source[index].toInt()
            }
            // ISO-8859-1 maps each byte to exactly one character, so the resulting string has
            // exactly size characters.
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
