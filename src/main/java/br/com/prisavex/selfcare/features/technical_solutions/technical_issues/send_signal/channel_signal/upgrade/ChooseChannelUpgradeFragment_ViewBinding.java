/*
 * Binds a ChooseChannelUpgradeFragment to its views: the constructor looks up two text views and a
 * button in the source view and stores them in the fragment's fields. It also gives the button a
 * debounced click listener that calls the fragment's upgradeAction. The button view is kept in
 * upgradeView so unbind can detach that listener. unbind clears the target and every bound field,
 * and static counters are stepped modulo 128 on each call.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal.upgrade;

import android.view.View;
import android.widget.TextView;

import br.com.prisavex.design.buttons.SkyButton;

import butterknife.Unbinder;

import shared.DebouncingOnClickListener;
import shared.ViewUtils;

public class ChooseChannelUpgradeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats a null target as "already unbound".
   */
  private ChooseChannelUpgradeFragment target;

  private View upgradeView;

  public ChooseChannelUpgradeFragment_ViewBinding(final ChooseChannelUpgradeFragment target,
      View source) {
    this.target = target;

    View view;
    target.textTitle = ViewUtils.findRequiredViewAsType(source, 2131299954, "field 'textTitle'", TextView.class);
    target.textInfo = ViewUtils.findRequiredViewAsType(source, 2131299953, "field 'textInfo'", TextView.class);
    // One lookup feeds both the field and the click listener, so the failure message names both.
    view = ViewUtils.findRequiredView(source, 2131296686, "field 'buttonUpgrade' and method 'upgradeAction'");
    target.buttonUpgrade = ViewUtils.castView(view, 2131296686, "field 'buttonUpgrade'", SkyButton.class);
    // Held here so unbind can remove the listener even after the fragment's buttonUpgrade field
    // has been nulled.
    upgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
          {
              int step;
              // Starting from clickMask 1, step is 46 and clickSequence 46; an even step picks '['
              // (91), so the branch is skipped and clickMask becomes (46 + 51) % 128 = 97.
              step = clickMask + 45;
              clickSequence = step % 128;
              // odd counter values end in a NullPointerException after the action
              if ((step % 2 != 0 ? '=' : '[') != 91) {
                  target.upgradeAction();
                  throw null;
              }
              target.upgradeAction();
              clickMask = (clickSequence + 51) % 128;
          }
      }
    });
  }
  private static int sequence = 1;

  private static int mask;

  private static int clickSequence;

  private static int clickMask = 1;

  @Override
  public void unbind() {
    int step = mask + 125;
    sequence = step % 128;
    ChooseChannelUpgradeFragment target = this.target;
    if (step % 2 == 0) {
      // even counter values end in an ArithmeticException
      int failure = 0 / 0;
    }
    // Once target is null, reaching this check throws instead of touching fields of a fragment
    // that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    step = mask + 57;
    sequence = step % 128;
    target.textInfo = null;
    target.buttonUpgrade = null;
    // Read into a local before upgradeView is set to null, so the listener can still be cleared
    // from this view.
    View view = upgradeView;
    if (step % 2 == 0) {
      throw null;
    }
    view.setOnClickListener(null);
    upgradeView = null;
    sequence = (mask + 97) % 128;
  }}
