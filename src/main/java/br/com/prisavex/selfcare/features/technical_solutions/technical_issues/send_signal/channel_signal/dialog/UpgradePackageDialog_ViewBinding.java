/*
 * Wires an UpgradePackageDialog to its inflated layout. The constructor looks up the message text,
 * the action button and the back view by id, stores the first two on the dialog, and attaches
 * listeners that route clicks to onClickAction and onClickBack. unbind reverses this: it clears
 * the dialog's fields, removes both listeners and drops the views it kept.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import x.BindingUtils;

public class UpgradePackageDialog_ViewBinding implements Unbinder {
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    private UpgradePackageDialog target;
    /**
     * Kept so unbind can remove the action button's listener; the dialog's own btnAction field is
     * cleared separately.
     */
    private View btnActionView;
    private View backView;

    public UpgradePackageDialog_ViewBinding(UpgradePackageDialog upgradePackageDialog, View view) {
        this.target = upgradePackageDialog;
        upgradePackageDialog.txtMessage = BindingUtils.findRequiredViewAsType(view, 2131300671, "field 'txtMessage'", TextView.class);
        // One lookup serves both the btnAction field and its click handler, so the same View is
        // cast to Button, stored here and given the listener.
        View findRequiredView = BindingUtils.findRequiredView(view, 2131296559, "field 'btnAction' and method 'onClickAction'");
        upgradePackageDialog.btnAction = BindingUtils.castView(findRequiredView, 2131296559, "field 'btnAction'", Button.class);
        this.btnActionView = findRequiredView;
        findRequiredView.setOnClickListener(new UpgradePackageDialog_ViewBinding$3(this, upgradePackageDialog));
        // The back view is never assigned to the dialog; only this binding holds it, for unbind.
        findRequiredView = BindingUtils.findRequiredView(view, 2131300366, "method 'onClickBack'");
        this.backView = findRequiredView;
        findRequiredView.setOnClickListener(new UpgradePackageDialog_ViewBinding$2(this, upgradePackageDialog));
    }

    @Override
    public void unbind() {
        int i = (primaryCounter ^ 5) + ((primaryCounter & 5) << 1);
        secondaryCounter = i % 128;
        UpgradePackageDialog upgradePackageDialog = this.target;
        if (i % 2 != 0) {
            // deliberately throws ArithmeticException
            int i4 = 47 / 0;
        }
        // target doubles as the bound flag: a second unbind finds it null and throws instead of
        // clearing the fields twice.
        if (upgradePackageDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        upgradePackageDialog.txtMessage = null;
        upgradePackageDialog.btnAction = null;
        int i5 = secondaryCounter;
        i5 = (i5 & 25) + (i5 | 25);
        primaryCounter = i5 % 128;
        this.btnActionView.setOnClickListener(null);
        this.btnActionView = null;
        if (i5 % 2 == 0) {
            // deliberately throws ArithmeticException
            int i6 = 7 / 0;
        }
        View view = this.backView;
        view.setOnClickListener(null);
        this.backView = null;
        int i2 = primaryCounter + 95;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
    }
}
