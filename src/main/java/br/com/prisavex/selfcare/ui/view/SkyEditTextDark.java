/*
 * A dark-themed input field with the same error flow as the others. setError shows an
 * orange-yellow message and registers the view as a TextWatcher, and the next edit's
 * afterTextChanged clears it. The error text is hidden with GONE rather than emptied, and the
 * error icon is a Drawable object instead of a resource id. Once setCameraIcon has been called,
 * each edit brings back the camera icon and the stored touch listener.
 */
package br.com.prisavex.selfcare.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SkyEditTextDark extends RelativeLayout implements TextWatcher {

    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.field)
    EditText editText;
    @BindView(R.id.error)
    TextView errorMessage;

    private View.OnTouchListener touchListener;
    private View.OnTouchListener defaultTouchListener;
    private Integer backgroundError;
    private Integer colorError;
    /**
     * Drawn at the end side during an error; null leaves the current drawables as they are.
     */
    private Drawable errorDrawable;

    /**
     * Set only by setCameraIcon and never reset in this class.
     */
    private boolean errorActive = false;

    /**
     * initView runs first so the bound views exist before any setter is called.
     */
    public SkyEditTextDark(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    private void initView() {
        inflate(getContext(), R.layout.custom_sky_edit_text_dark, this);
        ButterKnife.bind(this);
    }

    public void setError(String message) {
        if (message == null) {
            editText.setBackgroundResource(R.drawable.edittext_sky_dark);
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.white_60));
            // GONE frees the message's layout space; setError with a message makes it VISIBLE
            // again.
            errorMessage.setVisibility(View.GONE);
            editText.setError(null);
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            if (errorDrawable != null) {
                // The relative variant places the icon at the end side, which is the right in
                // left-to-right layouts.
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, errorDrawable, null);
            }
            // The default error background is the normal one, so without setBackgroundError the
            // error shows only through color and message.
            editText.setBackgroundResource(backgroundError == null ? R.drawable.edittext_sky_dark : backgroundError);
            label.setTextColor(colorError == null ? ContextCompat.getColor(getContext(), R.color.orange_yellow) : colorError);
            errorMessage.setTextColor(colorError == null ? ContextCompat.getColor(getContext(), R.color.orange_yellow) : colorError);
            errorMessage.setText(message);
            errorMessage.setVisibility(View.VISIBLE);
            // Clears the error as soon as the user edits the field again
            editText.removeTextChangedListener(this);
            // Removing first keeps one registration, so repeated errors don't run the callback
            // twice.
            editText.addTextChangedListener(this);

        }
    }


    public void setErrorDrawable(Drawable drawable) {
        errorDrawable = drawable;
    }

    /**
     * Same colors as the default error, but with no drawable and no watcher, so the alert stays
     * until setAlert(null) is called.
     */
    public void setAlert(String message) {
        if (message == null) {
            editText.setBackgroundResource(R.drawable.edittext_sky_dark);
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.white_60));
            errorMessage.setVisibility(View.GONE);
        } else {

            editText.setBackgroundResource(R.drawable.edittext_sky_dark);
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.orange_yellow));
            errorMessage.setTextColor(ContextCompat.getColor(getContext(), R.color.orange_yellow));
            errorMessage.setText(message);
            errorMessage.setVisibility(View.VISIBLE);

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

    public void setTextSize(float size) {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }


    /**
     * Both fields get the same listener, so either branch installs it; showActionButton changes
     * nothing here.
     */
    public void setTouchListener(View.OnTouchListener touchListener, boolean showActionButton) {
        this.touchListener = touchListener;
        this.defaultTouchListener = touchListener;
        if (showActionButton) {
            editText.setOnTouchListener(this.touchListener);
        } else {
            editText.setOnTouchListener(defaultTouchListener);
        }
    }

    public void setCameraIcon() {
        errorActive = true;
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_photo_camera_outline, 0);
    }

    /**
     * setError(null) clears all compound drawables, so when the flag is on the camera icon is set
     * again afterwards.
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
