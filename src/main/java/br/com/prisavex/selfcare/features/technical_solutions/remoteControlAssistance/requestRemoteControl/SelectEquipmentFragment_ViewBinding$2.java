/*
 * Previous-button click handler created by the binding below; its ComponentDiscovery$1 override
 * calls the fragment's jumpToNextPreviousPage on every call and ignores the view argument.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.requestRemoteControl;

import android.view.View;

import x.getWebViewRenderProcess;

class SelectEquipmentFragment_ViewBinding$2 extends getWebViewRenderProcess {
    // Counters whose parity selects the branches taken on click.
    private static int counter = 0;
    private static int toggle = 1;
    final SelectEquipmentFragment_ViewBinding this$0;
    final SelectEquipmentFragment val$target;

    SelectEquipmentFragment_ViewBinding$2(SelectEquipmentFragment_ViewBinding selectEquipmentFragment_ViewBinding, SelectEquipmentFragment selectEquipmentFragment) {
        this.this$0 = selectEquipmentFragment_ViewBinding;
        this.val$target = selectEquipmentFragment;
    }

    @Override
    public void ComponentDiscovery$1(View view) {
        int base = counter;
        // (base & 17) + (base | 17) equals base + 17; with counter at 0 this gives 17, so toggle
        // becomes 17.
        int first = (base & 17) + (base | 17);
        toggle = first % 128;
        int firstParity = first % 2;
        // Runs unconditionally and before the counter update, so the parity checks never skip the
        // navigation.
        this.val$target.jumpToNextPreviousPage();
        int latest = toggle;
        int second = ((latest | 97) << 1) - (latest ^ 97);
        counter = second % 128;
        if (second % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
