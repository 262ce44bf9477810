/*
 * Launches the optional-product purchase screen for a product code derived from the action value.
 * The constructor lowercases and then normalizes that value, and execute, startOptional and
 * startPayperviewOptional each return early when the code is null or empty. execute and
 * startOptional share buildIntent. It picks PayperviewOptionalActivity or OptionalActivity from
 * remote config flags, or SeasonSheetActivity when the code is "bbb", and attaches the Program.
 * The flag fields and siebelId are kept on the instance, so values from an earlier call carry into
 * later ones.
 */
package br.com.prisavex.selfcare.ui.action;

import android.content.Context;
import android.content.Intent;

import br.com.prisavex.selfcare.features.optional.OptionalActivity;
import br.com.prisavex.selfcare.features.optional.OptionalType;
import br.com.prisavex.selfcare.features.recharge.model.RechargeOption;
import br.com.prisavex.selfcare.features.seasonOptional.SeasonSheetActivity;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.activity.PayperviewOptionalActivity;
import br.com.prisavex.selfcare.util.StringUtils;

public class OptionalAction extends BaseAction {

    private RemoteConfigManager firebaseFlags;
    private RemoteConfigRepository remoteConfig;
    private Context context;
    private String productCode;
    private Program bill;
    private String siebelId;

    private boolean newOptionalsFlowActive;
    private boolean newOfferFlowActive;
    private boolean optionalTypeEnabled;

    public OptionalAction(String actionValue, ActionContext actionContext) {
        super(actionValue, actionContext);
        // actionValue must be non-null because toLowerCase runs before any check; for example,
        // "BBB" becomes "bbb" before normalize is applied.
        this.productCode = StringUtils.normalize(actionValue.toLowerCase());
        this.context = actionContext.getActivity();
        this.firebaseFlags = actionContext.getFirebase();
        this.remoteConfig = actionContext.getRemoteConfig();
    }

    @Override
    public void execute() {
        // The Program is created on the first execute and then reused, so the optional type that
        // buildIntent sets on it persists on later runs.
        if (this.bill == null) {
            this.bill = new Program();
        }

        if (productCode == null || productCode.isEmpty()) {
            return;
        }

        Intent intent = buildIntent(bill);

        if (intent == null) {
            return;
        }

        context.startActivity(intent);
    }

    public void startOptional(Program actionValue) {
        if (productCode == null || productCode.isEmpty()) {
            return;
        }

        // Storing siebelId before buildIntent lets the "bbb" branch read it; execute never sets
        // it, so on that path it is null unless startOptional ran earlier.
        this.siebelId = actionValue.getSiebelId();

        Intent intent = buildIntent(actionValue);

        if (intent == null) {
            return;
        }

        context.startActivity(intent);
    }

    public void startPayperviewOptional(RechargeOption option) {
        if (productCode == null || productCode.isEmpty()) {
            return;
        }

        // Always targets OptionalActivity with no flag checks; the RechargeOption goes under the
        // same PAYPERVIEW_ARG key that buildIntent uses for a Program.
        Intent intent = new Intent(context, OptionalActivity.class);
        intent.putExtra("PAYPERVIEW_ARG", option);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private Intent buildIntent(Program bill) {

        // The flags are refreshed only when the Firebase manager is present; otherwise the
        // previous values stay, and they start as false. remoteConfig is read inside this block,
        // so it must be non-null whenever firebaseFlags is.
        if(firebaseFlags != null) {
            newOptionalsFlowActive = firebaseFlags.getBoolean("is_new_optionals_flow_active");
            newOfferFlowActive = firebaseFlags.getBoolean("is_new_offer_flow_active");
            optionalTypeEnabled = remoteConfig.getFlags().isOptionalTypeEnabled();
        }

        Intent intent = new Intent(context, PayperviewOptionalActivity.class);

        // Precedence: an offer on the Program plus the new-offer flag, or failing that the
        // new-optionals flag, selects OptionalActivity; with neither, the
        // PayperviewOptionalActivity default stays. For example, no offer and
        // newOptionalsFlowActive true gives OptionalActivity.
        if(bill.getOffer() != null && newOfferFlowActive) {
            intent = new Intent(context, OptionalActivity.class);
        } else if (newOptionalsFlowActive){
            intent = new Intent(context, OptionalActivity.class);
        }

        // With the optional-type flag off, the Program's type is set from the product code through
        // OptionalType.fromString.
        if(!optionalTypeEnabled) {
            bill.setOptionalType(OptionalType.fromString(productCode));
        }

        // The "bbb" code overrides every earlier choice: it replaces the intent with the season
        // sheet screen and adds the stored Siebel id.
        if(productCode.equals("bbb")) {
            intent = new Intent(context, SeasonSheetActivity.class);
            intent.putExtra("SIEBEL_ID", siebelId);
        }

        intent.putExtra("PAYPERVIEW_ARG", bill);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void onResult(String resultType, String contentId) {}

}
