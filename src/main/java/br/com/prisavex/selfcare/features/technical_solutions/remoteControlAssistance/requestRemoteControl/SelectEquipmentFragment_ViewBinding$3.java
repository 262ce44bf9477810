/*
 * Page listener that the binding registers on the ViewPager. Only onPageSelected reaches the
 * fragment, passing the selected position to onPageChange. onPageScrollStateChanged and
 * onPageScrolled only update the static counters and ignore their arguments, so scroll progress is
 * never forwarded.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.requestRemoteControl;

import androidx.viewpager.widget.ViewPager;

class SelectEquipmentFragment_ViewBinding$3 implements ViewPager.OnPageChangeListener {
    // Counters whose parity selects the branches taken in the callbacks.
    private static int counter = 0;
    private static int toggle = 1;
    final SelectEquipmentFragment_ViewBinding this$0;
    final SelectEquipmentFragment val$target;

    SelectEquipmentFragment_ViewBinding$3(SelectEquipmentFragment_ViewBinding selectEquipmentFragment_ViewBinding, SelectEquipmentFragment selectEquipmentFragment) {
        this.this$0 = selectEquipmentFragment_ViewBinding;
        this.val$target = selectEquipmentFragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        int base = toggle;
        // ((base | 29) << 1) - (base ^ 29) equals base + 29; with toggle at its start value 1,
        // counter becomes 30.
        int next = ((base | 29) << 1) - (base ^ 29);
        counter = next % 128;
        int parity = next % 2;
    }

    @Override
    public void onPageSelected(int position) {
        int next = toggle + 35;
        counter = next % 128;
        // Both branches hand the same position to onPageChange first, so the fragment sees each
        // selection once.
        if (next % 2 != 0) {
            this.val$target.onPageChange(position);
            ((Object) null).hashCode();
        } else {
            this.val$target.onPageChange(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int base = toggle;
        int next = (base ^ 67) + ((base & 67) << 1);
        counter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
