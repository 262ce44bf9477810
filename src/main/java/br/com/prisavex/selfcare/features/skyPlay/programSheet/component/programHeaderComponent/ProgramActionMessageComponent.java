/*
 * Inflates a row holding an icon and a text, inserts it at the top of a given parent, and then
 * fills it in one of two modes: free text with the icon hidden, or a fixed string resource with
 * the icon shown. attachTo must run before either show method, because binding inside attachTo is
 * what sets the two view fields.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.programHeaderComponent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ProgramActionMessageComponent {

    @BindView(R.id.iv_action_message)
    ImageView ivActionMessage;

    @BindView(R.id.tv_action_message)
    TextView tvActionMessage;

    private Context context;

    public ProgramActionMessageComponent(Context context) {
        this.context = context;
    }

    public void attachTo(ViewGroup parent) {
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.view_program_sheet_action_message_component, parent, false);

        ButterKnife.bind(this, view);
        // Index 0 puts the row before any children the parent already holds, so a later row
        // attached the same way ends up above this one.
        parent.addView(view, 0);
    }

    public void showMessage(String message) {
        tvActionMessage.setText(message);
        tvActionMessage.setVisibility(View.VISIBLE);
        ivActionMessage.setVisibility(View.GONE);
    }

    public void showPurchaseUnavailable() {
        tvActionMessage.setText(R.string.sky_not_possible_buy);
        tvActionMessage.setVisibility(View.VISIBLE);
        ivActionMessage.setVisibility(View.VISIBLE);
    }
}
