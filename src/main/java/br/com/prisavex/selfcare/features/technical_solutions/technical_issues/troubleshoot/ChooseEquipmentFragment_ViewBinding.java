/*
 * Stores a ChooseEquipmentFragment's recycler view, title text and next button, looked up by
 * resource ID, in the fragment's fields, and gives the button a debounced click listener that
 * calls nextButtonAction. unbind reverses this once; a second call finds target null and throws
 * IllegalStateException.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.troubleshoot;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChooseEquipmentFragment_ViewBinding implements Unbinder {
  // Control-flow counters: the guarded null accesses and divisions below throw on purpose.
  private static int seed = 1;
  private static int counter;
  private static int clickSeed = 1;
  private static int clickCounter;

  private ChooseEquipmentFragment target;

  /**
   * Kept so unbind can still reach the button and remove its listener after the fragment's own
   * field is cleared.
   */
  private View view7f0909fe;

  public ChooseEquipmentFragment_ViewBinding(final ChooseEquipmentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the ID is missing or the view has another type; the
    // quoted text names the field in that error.
    target.mChooseEquipmentRecyclerView = Utils.findRequiredViewAsType(source, 2131296979, "field 'mChooseEquipmentRecyclerView'", RecyclerView.class);
    target.titleText = Utils.findRequiredViewAsType(source, 2131299951, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, 2131298814, "field 'nextButton' and method 'nextButtonAction'");
    target.nextButton = Utils.castView(view, 2131298814, "field 'nextButton'", Button.class);
    view7f0909fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clickSeed is never written, so i is always 94 and the even branch returns right after
        // the action.
        int i = clickSeed + 93;
        clickCounter = i % 128;
        if (i % 2 == 0) {
          target.nextButtonAction();
          return;
        }
        target.nextButtonAction();
        int i2 = 6 / 0;
      }
    });
  }

  @Override
  public void unbind() {
    // seed stays 1, so i is 104, i2 is 126 and i3 is 102; every parity check takes the path that
    // only clears references.
    int i = seed + 103;
    counter = i % 128;
    ChooseEquipmentFragment target = this.target;
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mChooseEquipmentRecyclerView = null;
    target.titleText = null;
    int i2 = seed + 125;
    counter = i2 % 128;
    if (i2 % 2 != 0) {
      target.nextButton = null;
      this.view7f0909fe.setOnClickListener(null);
      int length = ((Object[]) null).length;
    } else {
      target.nextButton = null;
      this.view7f0909fe.setOnClickListener(null);
    }
    this.view7f0909fe = null;
    int i3 = seed + 101;
    counter = i3 % 128;
    if (i3 % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }
}
