/*
 * Click listener that UpgradePackageDialog_ViewBinding attaches to the action button; each click
 * calls onClickAction on the dialog captured when the binding was built.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.dialog;

import android.view.View;

import x.BindingClickListener;

class UpgradePackageDialog_ViewBinding$3 extends BindingClickListener {
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    final UpgradePackageDialog_ViewBinding binding;
    /**
     * The dialog whose onClickAction runs on each click. It is final, so when the binding sets its
     * own target to null, this reference is left as it was.
     */
    final UpgradePackageDialog target;

    UpgradePackageDialog_ViewBinding$3(UpgradePackageDialog_ViewBinding upgradePackageDialog_ViewBinding, UpgradePackageDialog upgradePackageDialog) {
        super();
        this.binding = upgradePackageDialog_ViewBinding;
        this.target = upgradePackageDialog;
    }

    @Override
    public void doClick(View view) {
        int i = (primaryCounter ^ 123) + ((primaryCounter & 123) << 1);
        secondaryCounter = i % 128;
        int i2 = i % 2;
        // The clicked view is ignored; the target chosen at construction alone decides which
        // handler runs.
        this.target.onClickAction();
        i = ((primaryCounter | 119) << 1) - (primaryCounter ^ 119);
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            // deliberately throws NullPointerException
            Object obj = null;
            obj.hashCode();
        }
    }
}
