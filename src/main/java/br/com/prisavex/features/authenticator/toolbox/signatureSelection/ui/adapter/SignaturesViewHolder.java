/*
 * Draws one signature row. onBind runs six handlers, each setting one part of the row: click
 * listener, title, description, icon, status chip and arrow. Each handler writes its view in every
 * branch, so a recycled holder never keeps the previous row's text, colour, drawable or chip
 * visibility. isSignatureUnavailable decides most of the look: an unavailable row gets disabled
 * colours, disabled icons, the unavailable chip and the disabled arrow. isSignatureCanceled
 * applies only to status 2 rows that are not unavailable.
 */
package br.com.prisavex.features.authenticator.toolbox.signatureSelection.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.core.data.model.Address;
import br.com.prisavex.core.data.model.PermissionsSignature;
import br.com.prisavex.core.data.model.Signature;
import br.com.prisavex.features.authenticator.toolbox.R;
import br.com.prisavex.features.authenticator.toolbox.databinding.ItemAuthSignatureBinding;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import x.Views;

public final class SignaturesViewHolder extends RecyclerView.ViewHolder {

    private static final String DIVIDER = "-";
    public static final Companion Companion = new Companion();

    private final ItemAuthSignatureBinding binding;

    public SignaturesViewHolder(View itemView) {
        super(itemView);
        // bind expects itemView to come from the item_auth_signature layout that SignaturesAdapter
        // inflates.
        this.binding = ItemAuthSignatureBinding.bind(itemView);
    }

    public final void onBind(
        Signature signature,
        Function1<? super Signature, Unit> onItemClicked
    ) {
        // The handlers do not depend on each other, and each one works out availability again from
        // the signature.
        handleOnClickItem(signature, onItemClicked);
        handleTitle(signature);
        handleDescription(signature);
        handleSignatureIcon(signature);
        handleChip(signature);
        handleSelectArrow(signature);
    }

    private void handleOnClickItem(
        Signature signature,
        Function1<? super Signature, Unit> onItemClicked
    ) {
        // Set for every row, unavailable ones included, and replaced on each bind, so a click
        // always passes the currently bound signature to the callback.
        itemView.setOnClickListener(view -> onItemClicked.invoke(signature));
    }

    private void handleTitle(Signature signature) {
        // For example, product name "Plan" and id "42" give "Plan - 42"; a null part shows up as
        // the text "null".
        String packageAndStatus = signature.getProductName() + " - " + signature.getId();
        AppCompatTextView tvTitle = binding.tvTitle;
        tvTitle.setText(packageAndStatus);
        tvTitle.setTextColor(getTitleColor(signature));
    }

    private void handleDescription(Signature signature) {
        AppCompatTextView tvDescription = binding.tvDescription;
        Address address = signature.getAddressInstallation();
        // Without an installation address the text is set to null, which clears text left over
        // from a recycled row.
        tvDescription.setText(address != null ? address.getValue() : null);
        tvDescription.setTextColor(getDescriptionColor(signature));
    }

    private void handleSignatureIcon(Signature signature) {
        int drawableAt;
        // Recharge is checked before wifi, so a signature that is both gets the recharge icon;
        // anything else gets the upgrade icon, and each choice has an enabled and a disabled
        // version.
        if (signature.isRecharge()) {
            drawableAt = getIconDrawable(
                signature,
                R.drawable.ic_recharge_signature_enabled,
                R.drawable.ic_recharge_signature_disabled
            );
        } else if (signature.isWifi()) {
            drawableAt = getIconDrawable(
                signature,
                R.drawable.ic_wifi_signature_enabled,
                R.drawable.ic_wifi_signature_disabled
            );
        } else {
            drawableAt = getIconDrawable(
                signature,
                R.drawable.ic_upgrade_signature_enabled,
                R.drawable.ic_upgrade_signature_disabled
            );
        }
        setIconDrawable(drawableAt);
    }

    private void handleChip(Signature signature) {
        AppCompatTextView tvChip = binding.tvChip;
        // Unavailable is checked first, and isSignatureCanceled also excludes unavailable rows, so
        // a status 2 row with the interruption modal shows only the unavailable chip; rows
        // matching neither hide the chip.
        if (isSignatureUnavailable(signature)) {
            Views.show(tvChip);
            tvChip.setText(tvChip.getContext().getString(R.string.signature_selection_unavailable));
            setChipDrawable(R.drawable.ic_warning_round);
        } else if (isSignatureCanceled(signature)) {
            Views.show(tvChip);
            tvChip.setText(tvChip.getContext().getString(R.string.signature_selection_cancelled));
            setChipDrawable(R.drawable.ic_canceled_round);
        } else {
            Views.hide(tvChip);
        }
    }

    private void handleSelectArrow(Signature signature) {
        if (isSignatureUnavailable(signature)) {
            // Unavailable rows get the disabled arrow; every other row, cancelled ones included,
            // gets the enabled arrow.
            setArrowDrawable(R.drawable.ic_arrow_line_disable);
        } else {
            setArrowDrawable(R.drawable.ic_arrow_line_enable);
        }
    }

    private int getIconDrawable(
        Signature signature,
        int enabled,
        int disabled
    ) {
        // For example, for an unavailable wifi signature, handleSignatureIcon receives
        // ic_wifi_signature_disabled.
        return isSignatureUnavailable(signature) ? disabled : enabled;
    }

    private void setIconDrawable(int drawable) {
        AppCompatImageView ivIcon = binding.ivIcon;
        // The drawable is loaded from the image view's own context, so resource ids from this
        // module resolve against that view's theme.
        ivIcon.setImageDrawable(ContextCompat.getDrawable(ivIcon.getContext(), drawable));
    }

    private int getTitleColor(Signature signature) {
        // Unavailable rows use textDisable for the title; all others use textPrimary.
        return ContextCompat.getColor(
            itemView.getContext(),
            isSignatureUnavailable(signature) ? R.color.textDisable : R.color.textPrimary
        );
    }

    private int getDescriptionColor(Signature signature) {
        // Same rule as the title, but the colour for available rows is textSecondary.
        return ContextCompat.getColor(
            itemView.getContext(),
            isSignatureUnavailable(signature) ? R.color.textDisable : R.color.textSecondary
        );
    }

    private void setChipDrawable(int drawableRes) {
        binding.tvChip.setCompoundDrawablesWithIntrinsicBounds(
            drawableRes, 0, 0, 0
        );
    }

    private void setArrowDrawable(int drawable) {
        binding.ivSelect.setImageDrawable(
            ContextCompat.getDrawable(
                binding.ivSelect.getContext(),
                drawable
            )
        );
    }

    private boolean isSignatureUnavailable(Signature signature) {
        PermissionsSignature permissions = signature.getPermissions();
        // Only an interruptionModal of Boolean.TRUE counts; null permissions, a null flag or false
        // all mean the signature is available.
        return permissions != null ? Objects.equals(permissions.getInterruptionModal(), Boolean.TRUE) : false;
    }

    // Status 2 marks a cancelled signature.
    private boolean isSignatureCanceled(Signature signature) {
        // Returns false for a status 2 signature that is also unavailable, so the chip's two
        // branches can never both match.
        return signature.getStatus() == 2 && !isSignatureUnavailable(signature);
    }

    public static final class Companion {
        private Companion() {}
    }
}
