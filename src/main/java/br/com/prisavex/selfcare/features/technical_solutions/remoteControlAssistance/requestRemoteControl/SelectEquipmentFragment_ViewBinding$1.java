/*
 * Next-button click handler created by the binding below: its ComponentDiscovery$1 override
 * forwards to the fragment's jumpToNextPage, and the view argument is ignored.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.requestRemoteControl;

import android.view.View;

import x.getWebViewRenderProcess;

class SelectEquipmentFragment_ViewBinding$1 extends getWebViewRenderProcess {
    // Counters whose parity selects the branches taken on click.
    private static int counter = 0;
    private static int toggle = 1;
    final SelectEquipmentFragment_ViewBinding this$0;
    /**
     * Fragment that receives the page jump; it is fixed at construction, so it stays reachable for
     * as long as this listener is set on the button.
     */
    final SelectEquipmentFragment val$target;

    SelectEquipmentFragment_ViewBinding$1(SelectEquipmentFragment_ViewBinding selectEquipmentFragment_ViewBinding, SelectEquipmentFragment selectEquipmentFragment) {
        this.this$0 = selectEquipmentFragment_ViewBinding;
        this.val$target = selectEquipmentFragment;
    }

    @Override
    public void ComponentDiscovery$1(View view) {
        int first = counter + 82 - 1;
        toggle = first % 128;
        // Both parity branches call jumpToNextPage once before anything else, so the page move
        // does not depend on the counter.
        if (first % 2 != 0) {
            this.val$target.jumpToNextPage();
        } else {
            this.val$target.jumpToNextPage();
            ((Object) null).hashCode();
        }
        int second = counter + 89;
        toggle = second % 128;
        if (second % 2 != 0) {
            return;
        }
        int unused = 44 / 0;
    }
}
