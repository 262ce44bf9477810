/*
 * A labelled input field for a card security code. It inflates a layout with a label, an EditText,
 * an error text and an alert button, and ButterKnife fills the bound fields. Callers switch it
 * between a neutral, an error and an alert look with setError and setAlert. Showing an error
 * registers the view as its own TextWatcher, so the next edit runs afterTextChanged, which clears
 * the error. Once setCameraIcon has been called, afterTextChanged also restores the camera icon
 * and the stored touch listener. The error drawable, background and color setters take effect only
 * on the next setError call.
 */
package br.com.prisavex.selfcare.ui.view;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CVVEditText extends RelativeLayout implements TextWatcher {

    @BindView(R.id.skyCustomEditText)
    EditText editText;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.erroMessage)
    TextView erroMessage;
    @BindView(R.id.rltContent)
    RelativeLayout rltContent;
    @BindView(R.id.alertButton)
    ImageButton alertButton;

    private View.OnTouchListener touchListener;
    private View.OnTouchListener defaultTouchListener;
    /**
     * Null means setError uses its default error background, or its default red color for
     * colorError; a set value overrides the default.
     */
    private Integer backgroundError;
    private Integer colorError;
    /**
     * Resource id drawn on the right during an error; the default 0 shows no drawable.
     */
    private int errorDrawable;

    /**
     * Set by setCameraIcon and never cleared in this class; once true, every later edit puts the
     * camera icon and touch listener back.
     */
    private boolean errorActive = false;

    /**
     * initView runs first so the bound child views exist before any setter is used.
     */
    public CVVEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    private void initView() {
        inflate(getContext(), R.layout.custom_cvv_edit_text, this);
        ButterKnife.bind(this);
    }

    /**
     * Null restores the neutral look, empties the message and removes every compound drawable. A
     * message applies the error look and arms the clear-on-edit watcher.
     */
    public void setError(String message) {
        if (message == null) {
            editText.setBackgroundResource(R.drawable.background_field_invoice_payment);
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.black_60));
            erroMessage.setText("");
            editText.setError(null);
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,0);
        } else {
            // On API levels below 17 the error icon is skipped, and any existing right drawable
            // stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, errorDrawable, 0);
            }

            // A null override falls back to the built-in error background.
            editText.setBackgroundResource(backgroundError == null ? R.drawable.background_field_invoice_payment_error : backgroundError);
            label.setTextColor(colorError == null ? ContextCompat.getColor(getContext(),R.color.vermelho_sky) : colorError);
            erroMessage.setTextColor(colorError == null ? ContextCompat.getColor(getContext(), R.color.vermelho_sky) : colorError);
            erroMessage.setText(message);
            // Clears the error as soon as the user edits the field again
            editText.removeTextChangedListener(this);
            // Removing first keeps this instance registered once, so repeated setError calls don't
            // stack duplicate callbacks.
            editText.addTextChangedListener(this);

        }
    }




    public void setAlertIconClickListener(OnClickListener listener){
        alertButton.setOnClickListener(listener);

    }

    public void setErrorDrawable(int drawable) {
        errorDrawable = drawable;
    }

    /**
     * Orange alert look. Unlike setError it leaves drawables alone and adds no watcher, so the
     * alert stays until setAlert(null) is called.
     */
    public void setAlert(String message) {
        if (message == null) {
            editText.setBackgroundResource(R.drawable.background_field_invoice_payment);
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.black_60));
            erroMessage.setText("");
        } else {

            editText.setBackgroundResource(R.drawable.background_field_invoice_payment_alert);
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.fatura_laranja));
            erroMessage.setTextColor(ContextCompat.getColor(getContext(), R.color.fatura_laranja));
            erroMessage.setText(message);

        }
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        this.editText.addTextChangedListener(textWatcher);
    }

    public void setBackgroundError(Integer backgroundError) {
        this.backgroundError = backgroundError;
    }

    public void setColorError(Integer colorError) {
        this.colorError = colorError;
    }

    public void setLabel(String label) {
        this.label.setText(label);
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String value) {
        editText.setText(value);
    }

    /**
     * The size is read as scale-independent pixels.
     */
    public void setTextSize(float size) {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * The given listener is stored either way, so afterTextChanged can reinstall it later; when
     * showActionButton is false, defaultTouchListener is installed instead.
     */
    public void setTouchListener(View.OnTouchListener touchListener, boolean showActionButton) {
        this.touchListener = touchListener;
        if (showActionButton) {
            editText.setOnTouchListener(this.touchListener);
        } else {
            editText.setOnTouchListener(defaultTouchListener);
        }
    }

    /**
     * Replaces any right drawable. The flag makes afterTextChanged reapply the icon after each
     * edit, because setError(null) clears all compound drawables.
     */
    public void setCameraIcon() {
        errorActive = true;
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_photo_camera_outline, 0);
    }

    /**
     * Runs only after setError with a message has registered this watcher, and then on every later
     * edit, since nothing removes it. The error is cleared first, so the camera icon set next is
     * not wiped.
     */
    @Override
    public void afterTextChanged(Editable s) {
        setError(null);
        if (errorActive) {
            setTouchListener(touchListener, true);
            setCameraIcon();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
