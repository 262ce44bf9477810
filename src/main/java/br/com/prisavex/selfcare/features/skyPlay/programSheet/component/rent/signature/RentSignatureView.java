/*
 * Rent panel that shows the rental price and a rent button and tracks which subscription the
 * rental is for. With exactly one subscription it is chosen at once; otherwise a summary component
 * opens a bottom sheet list where the user picks one. Each choice refreshes the button, which is
 * enabled only while a subscription is selected, and is reported to the registered listener. setup
 * runs from the constructor, so all of this happens before any listener can be set.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent.signature;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.skyPlay.component.actionButton.ActionButton;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.signatures.SignaturesComponent;
import br.com.prisavex.selfcare.model.Subscription;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.apache.commons.lang3.text.WordUtils;

import java.util.List;

@SuppressLint("ViewConstructor")
public class RentSignatureView extends RelativeLayout {

    @BindView(R.id.tv_value_rent)
    TextView tvValueRent;

    @BindView(R.id.bt_rent)
    ActionButton btRent;

    @BindView(R.id.view_component_signatures)
    LinearLayout viewComponentSignatures;

    private SignatureListener listener;
    private List<Subscription> signatures;
    /**
     * Stays null until a subscription is chosen, and the rent button's enabled state follows it.
     */
    private Subscription selectedSignature = null;
    private BottomSheetDialog dialog;
    /**
     * Created only when there is not exactly one subscription, so it is null in the single case.
     */
    private SignaturesComponent signaturesComponent;

    public RentSignatureView(Context context, String valueRent, List<Subscription> signatures) {
        super(context);
        setup(context, valueRent, signatures);
    }

    private void setup(Context context, String valueRent, List<Subscription> signatures) {
        this.signatures = signatures;

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        // Inflating attaches the layout to this view, and binding has to follow it so the
        // annotated fields can find their views.
        if(layoutInflater != null) {
            layoutInflater.inflate(R.layout.view_program_sheet_rent, this, true);
            ButterKnife.bind(this);
            btRent.setWidth(288);
            tvValueRent.setText(valueRent);

            // A null list, an empty one and one with several entries all take the chooser path;
            // only a list of size one is preselected.
            if (hasSingleSignature()) {
                selectedSignature = this.signatures.get(0);
            } else {
                addSignaturesComponent(context);
            }

            // Runs on both paths so the button starts disabled when nothing is chosen yet.
            updateRentButton();
        }
    }

    private boolean hasSingleSignature() {
        return signatures != null && signatures.size() == 1;
    }

    private void addSignaturesComponent(Context context) {
        signaturesComponent = new SignaturesComponent(context);
        signaturesComponent.setOnClickListener(this::onSignaturesComponentClick);

        viewComponentSignatures.removeAllViews();
        viewComponentSignatures.addView(signaturesComponent);

        createDialog();
    }

    private void onSignaturesComponentClick(View view) {
        dialog.show();
    }

    /**
     * The adapter shares this view's list, so the position of a clicked row indexes signatures
     * directly; prepaid labels are turned off here.
     */
    private void setupSignaturesList(RecyclerView rvSignatures) {
        SignatureChooseAdapter adapter = new SignatureChooseAdapter(signatures, getContext(),
                false);
        rvSignatures.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,
                false));
        rvSignatures.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onSignatureItemClick);
    }

    /**
     * Picks the subscription, refreshes the button and summary text, closes the bottom sheet, then
     * notifies the listener if one is set.
     */
    private void onSignatureItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedSignature = signatures.get(position);
        updateRentButton();
        dialog.dismiss();

        if (listener != null) {
            listener.onSignatureSelected(selectedSignature);
        }
    }

    private void createDialog() {
        dialog = new BottomSheetDialog(getContext(), R.style.DialogSignatures);
        dialog.getWindow().setWindowAnimations(R.style.DialogSignaturesAnimations);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated against this view so layout parameters resolve, but not attached to it, because
        // the dialog owns the content.
        View viewDialog = inflater.inflate(R.layout.view_signatures_dialog, this, false);
        dialog.setContentView(viewDialog);

        RecyclerView rvSignatures = viewDialog.findViewById(R.id.recycler_view);
        setupSignaturesList(rvSignatures);
    }

    private void updateRentButton() {
        if (selectedSignature != null) {
            enableRentButton();

            // The summary component exists only off the single-subscription path, so this check
            // also keeps it from being used while null. The address is shown with each word
            // capitalized, for example main STREET 5 becomes Main Street 5.
            if(!hasSingleSignature()) {
                String address = selectedSignature.getInstallation().getFullAddress();
                signaturesComponent.setSignatureText(WordUtils.capitalizeFully(address));
            }

        } else {
            disableRentButton();
        }
    }

    public void setOnClickRentListener(View.OnClickListener listener) {
        btRent.setViewOnClickListener(listener);
    }

    private void disableRentButton() {
        btRent.setEnabled(false);
        btRent.setBackgroundResource(R.drawable.background_button_blocked_rounded_cornners);
        btRent.setTextColor(R.color.dark_grey_blue__24);
        btRent.setIconButton(R.drawable.ic_buy_button_disabled);
    }

    private void enableRentButton() {
        btRent.setEnabled(true);
        btRent.setBackgroundResource(R.drawable.background_button_rounded_cornners);
        btRent.setTextColor(R.color.white);
        btRent.setIconButton(R.drawable.ic_buy_button);
    }

    /**
     * A subscription that is already chosen, such as the preselected single one, is reported right
     * away, so a listener set after construction still learns of it.
     */
    public void setSignatureListener(SignatureListener listener) {
        this.listener = listener;
        if (selectedSignature != null) {
            this.listener.onSignatureSelected(selectedSignature);
        }
    }

    public interface SignatureListener {
        void onSignatureSelected(Subscription signature);
    }
}
