/*
 * Click listener that UpgradePackageDialog_ViewBinding attaches to the back view; each click calls
 * onClickBack on the dialog captured at construction.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.dialog;

import android.view.View;

import x.BindingClickListener;

class UpgradePackageDialog_ViewBinding$2 extends BindingClickListener {
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    final UpgradePackageDialog_ViewBinding binding;
    final UpgradePackageDialog dialog;

    UpgradePackageDialog_ViewBinding$2(UpgradePackageDialog_ViewBinding upgradePackageDialog_ViewBinding, UpgradePackageDialog upgradePackageDialog) {
        super();
        this.binding = upgradePackageDialog_ViewBinding;
        this.dialog = upgradePackageDialog;
    }

    @Override
    public void doClick(View view) {
        int i = secondaryCounter + 22 - 1;
        primaryCounter = i % 128;
        int i2 = i % 2;
        // The clicked view argument is not consulted, so this listener triggers onClickBack for
        // whichever view it is set on.
        this.dialog.onClickBack();
        i = primaryCounter + 103;
        secondaryCounter = i % 128;
        int i3 = i % 2;
    }
}
