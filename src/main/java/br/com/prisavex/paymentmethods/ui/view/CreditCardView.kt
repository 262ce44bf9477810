/*
 * A flippable card-entry widget: the front holds card number, cardholder name and expiry date, and
 * the back holds the CVV. Flips come from tapping the view, from IME Next on the expiry field, or
 * from an error reported on a field of the side not shown. Each edit in any field rebuilds a
 * CreditCard2 from the current text and passes it to onCardFilledListener, while the
 * creditCardData setter writes data back into the fields. flipCard makes the incoming side visible
 * before the animation starts, and only onViewFlipCompleted hides the outgoing side and updates
 * currentSide. Listeners and watchers are attached in onFinishInflate, after the layout has been
 * inflated in init.
 */
package br.com.prisavex.paymentmethods.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.StringRes
import br.com.prisavex.paymentmethods.R
import br.com.prisavex.paymentmethods.api.model.CreditCard2
import br.com.prisavex.paymentmethods.feature.creditcard.validator.CardValidator
import br.com.prisavex.paymentmethods.feature.creditcard.view.CardBrand
import br.com.prisavex.paymentmethods.feature.creditcard.view.CardBrandResources
import br.com.prisavex.paymentmethods.ui.PaymentView
import br.com.prisavex.paymentmethods.utils.Feedback
import br.com.prisavex.paymentmethods.utils.MaskTextWatcher
import com.wajahatkarim3.easyflipview.EasyFlipView
import kotlinx.android.synthetic.main.view_credit_card_pm.view.*

internal class CreditCardView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs),
    PaymentView,
    EasyFlipView.OnFlipAnimationListener {

    // Read from the removable XML attribute; when false, the remove button stays hidden and
    // front-side visibility changes leave it alone.
    private var removable = false
    // Updated only in onViewFlipCompleted, so while an animation runs it still names the side
    // being turned away from.
    var currentSide: Side = Side.FRONT
        private set

    var onCardFilledListener: OnCardFilledListener? = null
    var onRemoveListener: OnRemoveListener? = null
    var onFlipListener: OnFlipListener? = null

    // The getter builds a fresh snapshot from the field text on each read; an empty or partial
    // expiry yields -1 for the missing month or year.
    var creditCardData: CreditCard2
        get() = CreditCard2(
            number = cardNumber,
            cardholderName = cardholderName,
            expiryMonth = expiryMonth,
            expiryYear = expiryYear,
            cvv = cvv
        )
        set(creditCard) {
            // setText fires the field watchers, so each of these writes can reformat the number
            // and call onCardFilledListener.
            edt_card_number.setText(creditCard.number)
            edt_holder_name.setText(creditCard.cardholderName)
            edt_cvv.setText(creditCard.cvv)
            // Only an expiry accepted by isExpiryValid is written back as month/year; otherwise
            // the field is cleared.
            if (CardValidator.isExpiryValid(creditCard.expiryMonth, creditCard.expiryYear)) {
                edt_expiry_date.setText("${creditCard.expiryMonth}/${creditCard.expiryYear}")
            } else {
                edt_expiry_date.setText("")
            }
            // Cleared last so that messages left from earlier input don't stay on fields that were
            // just overwritten.
            clearErrors()
        }

    init {
        // Inflated into this FrameLayout itself, so the synthetic view references resolve against
        // this view's children.
        inflate(context, R.layout.view_credit_card_pm, this)
        // The attribute array is recycled as soon as the single boolean is read.
        context.obtainStyledAttributes(attrs, R.styleable.CreditCardView).run {
            removable = getBoolean(R.styleable.CreditCardView_removable, false)
            recycle()
        }
        // In the layout editor the remove button's visibility is applied here too, from the
        // attribute just read.
        if (isInEditMode) {
            setupRemoveButton()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Touch flipping is off, so flips go only through flipCard, which also sets field
        // visibility and focus before animating.
        with(credit_card) {
            isFlipEnabled = true
            isFlipOnTouch = false
            setToHorizontalType()
            setOnFlipListener(this@CreditCardView)
        }
        edt_card_number.requestFocus()
        // Tapping the view itself flips the card.
        setOnClickListener {
            flipCard()
        }
        setupFieldListeners()
        setupRemoveButton()
        setupCardNumberWatcher()
        setupCvvWatcher()
    }

    // The reported newCurrentSide is ignored; the view toggles its own currentSide and hides the
    // side just turned away from. This pairs with flipCard, which showed the incoming side before
    // the animation.
    override fun onViewFlipCompleted(easyFlipView: EasyFlipView, newCurrentSide: EasyFlipView.FlipState) {
        when (currentSide) {
            Side.FRONT -> {
                currentSide = Side.BACK
                hideFront()
            }
            Side.BACK -> {
                currentSide = Side.FRONT
                hideBack()
            }
        }
        onFlipListener?.onFlipped()
    }

    override fun showCardNumberError() {
        showFieldError(Field.CARD_NUMBER)
    }

    override fun showCardholderNameError() {
        showFieldError(Field.CARDHOLDER_NAME)
    }

    override fun showExpiryDateError() {
        showFieldError(Field.EXPIRY_DATE)
    }

    override fun showCvvError() {
        showFieldError(Field.CVV)
    }

    fun attachFocusListener(listener: View.OnFocusChangeListener) {
        edt_card_number.onFocusChangeListener = listener
        edt_holder_name.onFocusChangeListener = listener
        edt_expiry_date.onFocusChangeListener = listener
        edt_cvv.onFocusChangeListener = listener
    }

    // Shows the target side's views and focuses its field first, then starts the animation;
    // currentSide changes only later, in onViewFlipCompleted.
    fun flipCard() {
        when (currentSide) {
            Side.FRONT -> showBack()
            Side.BACK -> showFront()
        }
        credit_card.flipTheView()
    }

    private val cardNumber: String
        get() = edt_card_number.text.toString()

    private val cardholderName: String
        get() = edt_holder_name.text.toString()

    private val expiryMonth: Int
        get() = getExpiryPart(0)

    private val expiryYear: Int
        get() = getExpiryPart(1)

    // Splits the expiry text on '/': "07/25" gives 7 for index 0 and 25 for index 1, "07" gives -1
    // for index 1, and empty text gives -1 for both.
    private fun getExpiryPart(index: Int): Int {
        val parts = edt_expiry_date.text.toString().split("/")
        return if (isExpiryPartFilled(parts, index)) parts[index].toInt() else -1
    }

    private fun isExpiryPartFilled(parts: List<String>, index: Int) =
        parts.isNotEmpty() && index < parts.size && parts[index].isNotEmpty()

    private val cvv: String
        get() = edt_cvv.text.toString()

    // CVV is the only back-side field, so an error on a field of the hidden side flips the card
    // before the error is shown.
    private fun showFieldError(field: Field) {
        if (currentSide == Side.FRONT && field == Field.CVV ||
            currentSide == Side.BACK && field != Field.CVV) {
            flipCard()
        }
        when (field) {
            Field.CARD_NUMBER -> edt_card_number.showError(R.string.error_invalid_card_number)
            Field.CARDHOLDER_NAME -> edt_holder_name.showError(R.string.error_empty_cardholder_name)
            Field.EXPIRY_DATE -> edt_expiry_date.showError(R.string.error_invalid_expiry_date)
            Field.CVV -> edt_cvv.showError(R.string.error_cvv)
        }
    }

    // The field takes focus before the error is set, so the message appears on the field the user
    // is now in.
    private fun EditText.showError(@StringRes messageRes: Int) {
        val errorMessage = this@CreditCardView.context.getString(messageRes)
        requestFocus()
        error = errorMessage
    }

    private fun clearErrors() {
        edt_card_number.error = null
        edt_holder_name.error = null
        edt_expiry_date.error = null
        edt_cvv.error = null
    }

    // Once at least 3 characters are entered, a CVV that is valid for the brand detected from the
    // current number triggers a vibration. Every change, of any length, still reports the card.
    private fun setupCvvWatcher() {
        edt_cvv.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                if ((p0?.length ?: 0) >= 3) {
                    val brand = CardValidator.detectBrand(cardNumber)
                    if (CardValidator.isCvvValid(p0.toString(), brand)) {
                        Feedback.vibrate(context)
                    }
                }
                onCardFilledListener?.onCardFilled(creditCardData)
            }
        })
    }

    // Reformats the typed number with the brand's grouping and keeps the cursor where the user was editing.
    private fun setupCardNumberWatcher() {
        edt_card_number.addTextChangedListener(object : TextWatcher {
            // Captured in beforeTextChanged and used in afterTextChanged to place the cursor after
            // setText has moved it.
            private var cursorInTheMiddle = false
            private var deleting = false
            private var cursorPosition = 0

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Detaching the watcher around setText stops the reformatting from re-triggering
                // this same callback.
                edt_card_number.removeTextChangedListener(this)
                // All whitespace is removed before regrouping, e.g. "4111 1111 1" becomes
                // "411111111".
                val unmasked = s?.replace("\\s".toRegex(), "")?.trim().toString()
                // When no brand is detected, the text is kept with whatever spacing it already
                // had.
                val formatted = formatCardNumber(unmasked) ?: s.toString()
                edt_card_number.setText(formatted.trim())
                edt_card_number.addTextChangedListener(this)
                onCardFilledListener?.onCardFilled(creditCardData)
            }

            // Editing at the end keeps the cursor at the end. Inside the text it moves one left on
            // deletion and one right on insertion, clamped to the text length; e.g. a cursor at 5
            // lands at 4 after a deletion.
            override fun afterTextChanged(s: Editable?) {
                with(edt_card_number) {
                    if (!cursorInTheMiddle) {
                        setSelection(text.length)
                    } else if (deleting && text.length != 0) {
                        setSelection((cursorPosition - 1).coerceIn(0, text.length))
                    } else {
                        setSelection((cursorPosition + 1).coerceIn(0, text.length))
                    }
                }
            }

            // deleting is true when the change adds no characters, because p3 is the count of new
            // characters.
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                with(edt_card_number) {
                    cursorInTheMiddle = selectionEnd != text.length
                    cursorPosition = selectionEnd
                    deleting = p3 == 0
                }
            }
        })
    }

    // Detects the brand and updates the logo as a side effect. Returns null when no brand is
    // found; otherwise it returns the number regrouped with that brand's formatter regex and group
    // replacement.
    private fun formatCardNumber(number: String): String? {
        val brand = CardValidator.detectBrand(number)
        updateBrandLogo(brand)
        return when (brand) {
            null -> null
            else -> number.replace(CardValidator.getFormatterRegex(brand)!!.toRegex(),
                CardValidator.getGroupsRegex(brand)!!)
        }
    }

    // The fade-in plays only when the previously set icon id was android.R.color.transparent. The
    // tag stores the last icon id for this check and is null on the first call, so that call never
    // animates.
    private fun updateBrandLogo(brand: CardBrand?) {
        val animation = AnimationUtils.loadAnimation(
            context,
            R.anim.fade_in
        )
        val resId = CardBrandResources.getBrandIcon(brand)
        img_brand.setImageResource(resId)
        if (img_brand.tag != null && img_brand.tag == android.R.color.transparent) {
            img_brand.startAnimation(animation)
        }
        img_brand.tag = resId
    }

    // Replaces every existing filter on the CVV field with a single length cap taken from the
    // brand; a null brand is passed on to getCvvLength.
    fun setCvvFieldLength(brand: CardBrand?) {
        val cvvLength = CardValidator.getCvvLength(brand)
        edt_cvv.filters = arrayOf(InputFilter.LengthFilter(cvvLength))
    }

    private fun showFront() {
        setFrontViewsVisibility(View.VISIBLE)
        edt_card_number.requestFocus()
    }

    private fun hideFront() {
        setFrontViewsVisibility(View.GONE)
    }

    private fun showBack() {
        setBackViewsVisibility(View.VISIBLE)
        edt_cvv.requestFocus()
    }

    private fun hideBack() {
        setBackViewsVisibility(View.GONE)
    }

    // The remove button follows the front side only when removable, so flipping never reveals it
    // otherwise.
    private fun setFrontViewsVisibility(visibility: Int) {
        edt_card_number.visibility = visibility
        edt_holder_name.visibility = visibility
        edt_expiry_date.visibility = visibility
        if (removable) {
            btn_remove.visibility = visibility
        }
    }

    private fun setBackViewsVisibility(visibility: Int) {
        edt_cvv.visibility = visibility
    }

    private fun setupFieldListeners() {
        val maxNameLength = context.resources.getInteger(R.integer.max_length_cardholder_name)
        edt_holder_name.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                onCardFilledListener?.onCardFilled(creditCardData)
            }
        })
        // The two-digit/slash/two-digit mask matches the '/' split that getExpiryPart relies on.
        val expiryDateMask = "##/##"
        edt_expiry_date.addTextChangedListener(MaskTextWatcher(expiryDateMask) {
            onCardFilledListener?.onCardFilled(creditCardData)
        })
        // IME Next on the expiry field flips to the CVV side and consumes the action; other
        // actions return false and fall through to default handling.
        edt_expiry_date.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    flipCard()
                    true
                }
                else -> {
                    false
                }
            }
        }
        // Filters apply in order: the length cap, then upper-casing, then CardholderInputFilter
        // removes accents and non-letters.
        edt_holder_name.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(maxNameLength),
            InputFilter.AllCaps(),
            CardholderInputFilter
        )
    }

    // Runs from init in edit mode and from onFinishInflate; the click only forwards to
    // onRemoveListener.
    private fun setupRemoveButton() {
        btn_remove.visibility = if (removable) View.VISIBLE else View.GONE
        btn_remove.setOnClickListener { onRemoveListener?.onRemoveClick() }
    }

    companion object

    interface OnCardFilledListener {
        fun onCardFilled(creditCard: CreditCard2)
    }

    interface OnRemoveListener {
        fun onRemoveClick()
    }

    interface OnFlipListener {
        fun onFlipped()
    }

    enum class Side {
        FRONT, BACK
    }

    enum class Field {
        CARD_NUMBER, CARDHOLDER_NAME, EXPIRY_DATE, CVV
    }
}
