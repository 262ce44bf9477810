package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.ui.view.ProgressDialogView;

/**
 * The upgrade sign success dialog's name for ProgressDialogModule (same view, same presenter).
 */
public class UpgradeSignSuccessfulModule extends ProgressDialogModule {
    public UpgradeSignSuccessfulModule(ProgressDialogView view) {
        super(view);
    }
}
