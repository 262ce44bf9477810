/*
 * A row view that inflates its own layout, shows a signature label in a medium sans-serif face,
 * and reports taps on its spinner area to one stored listener instead of using normal view click
 * handling.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.signatures;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class SignaturesComponent extends RelativeLayout {

    @BindView(R.id.tv_signature)
    TextView tvSignature;

    private OnClickListener listener;

    public SignaturesComponent(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_component_signature, this, true);
        // Binding must follow the inflate call, since tvSignature and the spinner click target are
        // looked up among the children just added.
        ButterKnife.bind(this);
    }

    public void setSignatureText(String signatureText) {
        this.tvSignature.setText(signatureText);
        tvSignature.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }

    @OnClick(R.id.spinner_signature)
    public void openChooseSignature() {
        listener.onClick(this);
    }

    /**
     * Overridden so the listener is only stored and not set on the whole layout. It fires only
     * through openChooseSignature, so a tap elsewhere in the view does nothing.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        this.listener = l;
    }
}
