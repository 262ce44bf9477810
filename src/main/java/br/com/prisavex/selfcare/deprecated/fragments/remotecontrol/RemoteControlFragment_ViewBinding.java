/*
 * Connects the remote-control fragment to its inflated layout. The constructor finds the
 * no-connection container and gives each of 25 buttons a debounced click listener that calls the
 * matching fragment method. It then reads the charcoal grey color into the fragment. Each button
 * view is also kept in a field so that unbind can remove its listener later. unbind runs after the
 * constructor and only once, and it clears the target, the container field, every listener and
 * every stored view.
 */
package br.com.prisavex.selfcare.deprecated.fragments.remotecontrol;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RemoteControlFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that it has
   * already run.
   */
  private RemoteControlFragment target;

  /**
   * The button views below are held only so unbind can remove their listeners; the fragment itself
   * gets no reference to them.
   */
  private View viewTryAgain;

  private View viewInitialPage;

  private View viewShowPlayer;

  private View viewShowNumericControls;

  private View viewChanup;

  private View viewChandown;

  private View viewLeft;

  private View viewRight;

  private View viewUp;

  private View viewDown;

  private View viewSelect;

  private View viewRecord;

  private View viewStop;

  private View viewBack;

  private View viewExit;

  private View viewPrev;

  private View viewActive;

  private View viewMenu;

  private View viewInfo;

  private View viewGuide;

  private View viewList;

  private View viewRed;

  private View viewGreen;

  private View viewYellow;

  private View viewBlue;

  /**
   * Runs on the main thread. If any of these 26 ids is missing from source, the lookup throws with
   * the quoted description, so a layout without one of the views fails here rather than on a later
   * click.
   */
  @UiThread
  public RemoteControlFragment_ViewBinding(final RemoteControlFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup, and each value is copied into its own field before the
    // next lookup replaces it.
    View view;
    // Checked and cast to LinearLayout, so a view with this id but of another class also fails
    // here.
    target.noConnectionContainer = Utils.findRequiredViewAsType(source, R.id.noConnectionContainer, "field 'noConnectionContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_try_again, "method 'tryAgain'");
    viewTryAgain = view;
    // The listener calls through the final constructor parameter, not through this.target, so it
    // does not depend on the field that unbind sets to null. Debouncing keeps a rapid double tap
    // from firing the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tryAgain();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_initial_page, "method 'onInitialPageClick'");
    viewInitialPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInitialPageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.showPlayer, "method 'showPlayerClick'");
    viewShowPlayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPlayerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.showNumericControls, "method 'showNumericControls'");
    viewShowNumericControls = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showNumericControls();
      }
    });
    // Each block binds an independent view, so the order of the blocks only decides which missing
    // view is reported first.
    view = Utils.findRequiredView(source, R.id.chanup, "method 'chanupClick'");
    viewChanup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chanupClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chandown, "method 'chandownClick'");
    viewChandown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chandownClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.left, "method 'leftClick'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'rightClick'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.up, "method 'upClick'");
    viewUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.upClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.down, "method 'downClick'");
    viewDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.select, "method 'selectClick'");
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.record, "method 'recordClick'");
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.recordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.stop, "method 'stopClick'");
    viewStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.exit, "method 'exitClick'");
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.prev, "method 'prevClick'");
    viewPrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.prevClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.active, "method 'activeClick'");
    viewActive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.activeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu, "method 'menuClick'");
    viewMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.info, "method 'infoClick'");
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.infoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.guide, "method 'guideClick'");
    viewGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.guideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.list, "method 'listClick'");
    viewList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.listClick();
      }
    });
    // The color keys close the list. Adding a button means adding a field, a block like this one
    // and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.red, "method 'redClick'");
    viewRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.green, "method 'greenClick'");
    viewGreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.greenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.yellow, "method 'yellowClick'");
    viewYellow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yellowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.blue, "method 'blueClick'");
    viewBlue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.blueClick();
      }
    });

    // Read after all listeners are attached, from the context of source. It is a resolved color
    // int, not a resource id, so the fragment can use it directly.
    target.charcoalColor = ContextCompat.getColor(source.getContext(), R.color.charcoal_grey);
  }

  /**
   * A second call throws IllegalStateException, because the target is read and the field nulled
   * before any other step.
   */
  @Override
  @CallSuper
  public void unbind() {
    RemoteControlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the container field is reset on the fragment; charcoalColor is an int and keeps its
    // value.
    target.noConnectionContainer = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the fragment.
    viewTryAgain.setOnClickListener(null);
    viewTryAgain = null;
    viewInitialPage.setOnClickListener(null);
    viewInitialPage = null;
    viewShowPlayer.setOnClickListener(null);
    viewShowPlayer = null;
    viewShowNumericControls.setOnClickListener(null);
    viewShowNumericControls = null;
    viewChanup.setOnClickListener(null);
    viewChanup = null;
    viewChandown.setOnClickListener(null);
    viewChandown = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewUp.setOnClickListener(null);
    viewUp = null;
    viewDown.setOnClickListener(null);
    viewDown = null;
    viewSelect.setOnClickListener(null);
    viewSelect = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewStop.setOnClickListener(null);
    viewStop = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewPrev.setOnClickListener(null);
    viewPrev = null;
    viewActive.setOnClickListener(null);
    viewActive = null;
    viewMenu.setOnClickListener(null);
    viewMenu = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewGuide.setOnClickListener(null);
    viewGuide = null;
    viewList.setOnClickListener(null);
    viewList = null;
    viewRed.setOnClickListener(null);
    viewRed = null;
    viewGreen.setOnClickListener(null);
    viewGreen = null;
    viewYellow.setOnClickListener(null);
    viewYellow = null;
    // This last pair matches the last block in the constructor; every field set there is cleared
    // here.
    viewBlue.setOnClickListener(null);
    viewBlue = null;
  }
}
