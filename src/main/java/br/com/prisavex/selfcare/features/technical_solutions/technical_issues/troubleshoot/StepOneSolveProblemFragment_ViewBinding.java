/*
 * Stores a StepOneSolveProblemFragment's title text and decoder image, looked up by resource ID,
 * in the fragment, and gives two views debounced click listeners that call positiveButtonAction
 * and negativeButtonAction. unbind clears the fields, detaches both listeners through the saved
 * view references and throws IllegalStateException if target is already null.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.troubleshoot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StepOneSolveProblemFragment_ViewBinding implements Unbinder {
  // Control-flow counters: the guarded null accesses and divisions below throw on purpose.
  private static int primaryCounter;
  private static int secondaryCounter = 1;
  private static int positiveClickCounter;
  private static int positiveClickState = 1;
  private static int negativeClickSeed;
  private static int negativeClickState = 1;

  private StepOneSolveProblemFragment target;

  /**
   * The two clickable views have no fragment field, so these references are unbind's only way to
   * remove their listeners.
   */
  private View view7f090afd;

  private View view7f0909eb;

  public StepOneSolveProblemFragment_ViewBinding(final StepOneSolveProblemFragment target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, 2131300021, "field 'titleView'", TextView.class);
    target.decoderImage = Utils.findRequiredViewAsType(source, 2131298049, "field 'decoderImage'", ImageView.class);
    // Only a method is bound to this view, so it is not cast to a widget type.
    view = Utils.findRequiredView(source, 2131299069, "method 'positiveButtonAction'");
    view7f090afd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // positiveClickCounter starts at 0 and is only ever set to an even value, so i2 is always
        // even (first click: i is 1, i2 is 62) and the null access never runs.
        int i = positiveClickCounter + 1;
        positiveClickState = i % 128;
        target.positiveButtonAction();
        int i2 = positiveClickState + 61;
        positiveClickCounter = i2 % 128;
        if (i2 % 2 != 0) {
          int length = ((Object[]) null).length;
        }
      }
    });
    view = Utils.findRequiredView(source, 2131298795, "method 'negativeButtonAction'");
    view7f0909eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // negativeClickSeed is never written, so negativeClickState ends at 61 on every click.
        int i = negativeClickSeed + 35;
        negativeClickState = i % 128;
        target.negativeButtonAction();
        int i2 = negativeClickSeed + 61;
        negativeClickState = i2 % 128;
      }
    });
  }

  @Override
  public void unbind() {
    // These static counters carry over between instances; on the first call, i is 89, i2 is 212,
    // i3 is 181 and i6 is 94, so each check takes the path that only clears references.
    int i = primaryCounter + 89;
    secondaryCounter = i % 128;
    StepOneSolveProblemFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    int i2 = secondaryCounter + 123;
    primaryCounter = i2 % 128;
    if (i2 % 2 != 0) {
      this.target = null;
      target.titleView = null;
      int length = ((Object[]) null).length;
    } else {
      this.target = null;
      target.titleView = null;
    }
    target.decoderImage = null;
    this.view7f090afd.setOnClickListener(null);
    int i3 = primaryCounter + 97;
    secondaryCounter = i3 % 128;
    if (i3 % 2 == 0) {
      this.view7f090afd = null;
      this.view7f0909eb.setOnClickListener(null);
      int i4 = 71 / 0;
    } else {
      this.view7f090afd = null;
      this.view7f0909eb.setOnClickListener(null);
    }
    int i5 = secondaryCounter + 63;
    primaryCounter = i5 % 128;
    this.view7f0909eb = null;
    int i6 = secondaryCounter + 41;
    primaryCounter = i6 % 128;
    if (i6 % 2 != 0) {
      int i7 = 35 / 0;
    }
  }
}
