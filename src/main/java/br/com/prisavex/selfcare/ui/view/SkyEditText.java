/*
 * A labelled input field built like CVVEditText, but with XML attributes, built-in validation and
 * a tappable right-hand action icon. The constructor inflates the layout, binds the views and
 * reads styled attributes for background, label size, bold error text and label recoloring.
 * setValidation picks a rule that validate runs on focus loss or on demand, and a failure calls
 * setError. setError registers the view as a TextWatcher, so the next edit clears the error.
 * setTouchListener with showActionButton routes touches through onTouch, which passes to the
 * stored listener only taps over the right drawable.
 */
package br.com.prisavex.selfcare.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SkyEditText extends RelativeLayout implements TextWatcher, View.OnFocusChangeListener, View.OnTouchListener {

    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.skyCustomEditText)
    EditText editText;
    @BindView(R.id.rltContent)
    RelativeLayout rltContent;
    @BindView(R.id.erroMessage)
    TextView erroMessage;
    @BindView(R.id.progressBar)
    ProgressBar progress;
    @BindView(R.id.validInputIcon)
    ImageView validInputIcon;

    private View.OnTouchListener touchListener;
    private View.OnTouchListener defaultTouchListener;
    private Integer backgroundError;
    private Integer colorError;
    private int errorDrawable;
    /**
     * Background from attribute index 0, restored by setError(null) and setAlert(null). It stays 0
     * when no attributes were given, and 0 removes the background.
     */
    private int defaultBackground;

    /**
     * Rule chosen by setValidation; 0 means validate checks nothing and returns false.
     */
    int validationType = 0;
    /**
     * Read only by rule 3.
     */
    int minLenght = 0;

    /**
     * Right-hand action icon id, kept so setError(null) can bring it back after an error icon has
     * replaced it.
     */
    int actionDrawable = 0;
    /**
     * When true, afterTextChanged reinstalls the touch routing and the icon; setError with a
     * message turns it off.
     */
    private boolean actionEnabled = false;

    /**
     * Message used by validate and setHaveError(true); empty until setValidation sets it.
     */
    private String errorText = "";

    /**
     * From attribute index 5; false leaves the label color unchanged on error.
     */
    private boolean colorLabelOnError = true;

    /**
     * initView must run before setAttributes, which writes to the bound views.
     */
    public SkyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        setAttributes(attrs);

    }

    private void initView() {
        inflate(getContext(), R.layout.custom_sky_edit_text, this);
        ButterKnife.bind(this);
    }

    private void setAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // Attributes are read by position in the styleable array, so these indices must match
            // its declared order.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, br.com.prisavex.selfcare.ViewIds.StyleableIds.SkyEditText);
            colorLabelOnError = typedArray.getBoolean(5, true);
            boolean boldError = typedArray.getBoolean(1, false);
            // getDimension returns pixels, hence COMPLEX_UNIT_PX below; font_version is the
            // fallback size.
            float labelSize = typedArray.getDimension(3, getResources().getDimension(R.dimen.font_version));
            defaultBackground = typedArray.getResourceId(0, R.drawable.background_field_invoice_payment);
            editText.setBackgroundResource(defaultBackground);
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelSize);
            if (boldError) {
                erroMessage.setTypeface(Typeface.DEFAULT_BOLD);
            }
            // Recycling returns the TypedArray to the pool, so it must not be read afterwards.
            typedArray.recycle();
        }
    }

    public void setError(String message) {

        if (message == null) {
            editText.setBackgroundResource(defaultBackground);
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.black_60));
            erroMessage.setText("");
            editText.setError(null);
            // Restores the action icon, or clears the right drawable when actionDrawable is 0.
            int finalDrawable = actionDrawable != 0 ? actionDrawable : 0;
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, finalDrawable, 0);
        } else {
            // With no error drawable set, whatever icon is on the right stays visible during the
            // error.
            if (errorDrawable != 0) {
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, errorDrawable, 0);
            }
            editText.setBackgroundResource(backgroundError == null ? R.drawable.background_field_invoice_payment_error : backgroundError);
            if (colorLabelOnError) {
                label.setTextColor(colorError == null ? ContextCompat.getColor(getContext(), R.color.vermelho_sky) : colorError);
            }
            erroMessage.setTextColor(colorError == null ? ContextCompat.getColor(getContext(), R.color.vermelho_sky) : colorError);
            erroMessage.setText(message);
            // With the flag off, the next afterTextChanged only clears the error and does not
            // reinstall the touch listener; a caller re-enables it with setActionEnabled(true).
            setActionEnabled(false);
            // Clears the error as soon as the user edits the field again
            editText.removeTextChangedListener(this);
            // Removing first keeps a single registration, so repeated errors don't stack
            // callbacks.
            editText.addTextChangedListener(this);

        }
    }


    public void setErrorDrawable(int drawable) {
        errorDrawable = drawable;
    }

    /**
     * Orange alert look. Unlike setError it leaves drawables and the action flag alone and adds no
     * watcher, so the alert stays until setAlert(null) is called.
     */
    public void setAlert(String message) {
        if (message == null) {
            editText.setBackgroundResource(defaultBackground);
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.black_60));
            erroMessage.setText("");
        } else {

            editText.setBackgroundResource(R.drawable.background_field_invoice_payment_alert);
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.fatura_laranja));
            erroMessage.setTextColor(ContextCompat.getColor(getContext(), R.color.fatura_laranja));
            erroMessage.setText(message);

        }
    }

    public void setEmailInput() {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    public void setNumberInput() {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        this.editText.addTextChangedListener(textWatcher);
    }

    /**
     * A null transformation method shows the label text exactly as set.
     */
    public void showPlainLabel() {
        label.setTransformationMethod(null);
    }

    /**
     * GONE, not INVISIBLE, so the hidden icon frees its layout space.
     */
    public void setValidInput(boolean enabled) {
        validInputIcon.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setBackgroundError(Integer backgroundError) {
        this.backgroundError = backgroundError;
    }

    public void setColorError(Integer colorError) {
        this.colorError = colorError;
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label.setText(label);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String value) {
        editText.setText(value);
    }

    public void setTextSize(float size) {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }


    /**
     * With showActionButton, this view becomes the EditText's touch listener so onTouch can filter
     * taps. The given listener is stored and called only from onTouch.
     */
    public void setTouchListener(View.OnTouchListener touchListener, boolean showActionButton) {
        this.touchListener = touchListener;
        if (showActionButton) {
            editText.setOnTouchListener(this);
        } else {
            editText.setOnTouchListener(defaultTouchListener);
        }
    }

    /**
     * Stored and shown at once; setError(null) and afterTextChanged reuse the stored id.
     */
    public void setActionDrawable(int drawable) {
        actionDrawable = drawable;
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    }

    public void setActionEnabled(boolean active) {
        actionEnabled = active;
    }

    /**
     * setError(null) runs first and resets the right drawable; when the action is enabled, the
     * touch routing and icon are applied again after it. The watcher stays registered, so this
     * runs on every later edit.
     */
    @Override
    public void afterTextChanged(Editable s) {
        setError(null);
        if (actionEnabled) {
            setTouchListener(touchListener, true);
            setActionDrawable(actionDrawable);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Also makes this view the focus listener, so leaving the field triggers validate; until then,
     * or until validate is called, the stored rule has no visible effect.
     */
    public void setValidation(int validationType, int minLenght, String errorText) {
        this.validationType = validationType;
        this.errorText = errorText;
        this.minLenght = minLenght;
        editText.setOnFocusChangeListener(this);
    }

    // Validation types: 1 = required, 2 = e-mail, 3 = minimum length
    public boolean validate() {
        // Unknown types, including the default 0, match no case and report no error.
        boolean errorFound = false;
        switch (validationType) {
            case 1:
                if (TextUtils.isEmpty(getText())) {
                    setError(errorText);
                    errorFound = true;
                }
                break;
            case 2:
                // Outer spaces and every hyphen are removed only for the pattern match; the field
                // text itself is not changed.
                if (TextUtils.isEmpty(getText()) || !Patterns.EMAIL_ADDRESS.matcher(getText().trim().replaceAll("-", "")).matches()) {
                    setError(errorText);
                    errorFound = true;
                }
                break;
            case 3:
                // With minLenght 4, "123" (length 3) fails and "1234" passes; an empty field fails
                // even when minLenght is 0.
                if (TextUtils.isEmpty(getText()) || getText().length() < minLenght) {
                    setError(errorText);
                    errorFound = true;
                }
                break;
        }
        // True means the rule failed and the error is already on screen.
        return errorFound;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only losing focus validates; the returned flag is ignored because setError has already
        // shown the result.
        if (!hasFocus) {
            validate();
        }
    }

    // Forwards taps on the right-hand compound drawable to the action listener
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 is the right drawable, so one must be set, as setActionDrawable does.
            // Example: with a width of 300 and an icon width of 48, taps at x 252 or more count.
            if (event.getX() >= editText.getWidth() - editText.getCompoundDrawables()[2].getBounds().width()) {
                // Consuming the event keeps the EditText from handling this tap itself; other
                // actions, and taps elsewhere, return false and reach the EditText as usual.
                touchListener.onTouch(v, event);
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the message stored by setValidation; it is empty when setValidation was never called.
     */
    public void setHaveError(boolean haveError) {
        if (haveError) {
            setError(errorText);
        } else {
            setError(null);
        }
    }
}
