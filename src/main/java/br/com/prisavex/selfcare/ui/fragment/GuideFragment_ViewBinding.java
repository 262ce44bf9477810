/*
 * Looks up each view the GuideFragment layout needs under a root view, stores them in the
 * fragment's fields, attaches debounced click handlers to the search FAB and the try-again button,
 * and reads three strings from resources. The constructor does all of the binding at once, on the
 * UI thread. unbind later reverses it by clearing the same view fields and detaching both
 * listeners. The binding is single-use: after unbind the target is null, and any further unbind
 * call throws.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class GuideFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private GuideFragment target;

  /**
   * Kept only so unbind can remove the click listener that was set on the search FAB.
   */
  private View viewFabSearchGuide;

  /**
   * The try-again button has no fragment field, so this reference is the only handle unbind has
   * for removing its listener.
   */
  private View viewTryAgain;

  @UiThread
  public GuideFragment_ViewBinding(final GuideFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when the id is absent under
    // source or the view is of another class, so the layout must contain every id listed here.
    target.rvGuide = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_guide, "field 'rvGuide'", RecyclerView.class);
    target.rvTimeline = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_guide_time, "field 'rvTimeline'", RecyclerView.class);
    target.rvGuidePlaceholder = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_guide_placeholder, "field 'rvGuidePlaceholder'", RecyclerView.class);
    target.rlTimeline = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_timeline, "field 'rlTimeline'", RelativeLayout.class);
    target.rlContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.arrowImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.chevron_img, "field 'arrowImg'", ImageView.class);
    target.editSearch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_search, "field 'editSearch'", EditText.class);
    target.slidingUpPanelLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.bottomView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sliding_up_bottom, "field 'bottomView'", LinearLayout.class);
    target.topView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sliding_up_top, "field 'topView'", LinearLayout.class);
    target.topViewHolder = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sliding_up_top_holder, "field 'topViewHolder'", LinearLayout.class);
    target.viewClick = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.view_click, "field 'viewClick'", LinearLayout.class);
    target.searchClick = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_click, "field 'searchClick'", LinearLayout.class);
    target.vcs = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vcs, "field 'vcs'", ListView.class);
    View view;
    // The FAB is looked up once as a plain View and then cast for the field. The uncast reference
    // is the one that gets the listener and is kept for unbind.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.fabSearchGuide, "field 'fabSearchGuide' and method 'onSearchGuideClick'");
    target.fabSearchGuide = butterknife.internal.Utils.castView(view, R.id.fabSearchGuide, "field 'fabSearchGuide'", FloatingActionButton.class);
    viewFabSearchGuide = view;
    // Butter Knife's debouncing listener drops a click that arrives before the re-enable posted by
    // the previous click has run on the main thread, so a quick double tap calls
    // onSearchGuideClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchGuideClick();
      }
    });
    target.btnMore = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", RelativeLayout.class);
    target.btnLess = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_less, "field 'btnLess'", RelativeLayout.class);
    target.btnMoreText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_more_text, "field 'btnMoreText'", TextView.class);
    target.btnLessText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_less_text, "field 'btnLessText'", TextView.class);
    target.content = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.rltContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rltContainer, "field 'rltContainer'", RelativeLayout.class);
    // These two are bound as plain View, so any view class is accepted for these ids.
    target.erroView = butterknife.internal.Utils.findRequiredView(source, R.id.rl_erro_container, "field 'erroView'");
    target.container = butterknife.internal.Utils.findRequiredView(source, R.id.container, "field 'container'");
    // The try-again view is looked up only to attach onClickTryAgain; the fragment gets no field
    // for it.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_try_Again, "method 'onClickTryAgain'");
    viewTryAgain = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTryAgain();
      }
    });
    // Strings are resolved once, from the source view's context, and unbind leaves these three
    // fields as they are.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.tryAgain = res.getString(R.string.error_try_again);
    target.gaCategoryEpg = res.getString(R.string.ga_category_epg);
    target.gaCategoryEpgDetails = res.getString(R.string.ga_event_epg_details);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGuide = null;
    target.rvTimeline = null;
    target.rvGuidePlaceholder = null;
    target.rlTimeline = null;
    target.rlContainer = null;
    target.arrowImg = null;
    target.editSearch = null;
    target.slidingUpPanelLayout = null;
    target.bottomView = null;
    target.topView = null;
    target.topViewHolder = null;
    target.viewClick = null;
    target.searchClick = null;
    target.vcs = null;
    target.fabSearchGuide = null;
    target.btnMore = null;
    target.btnLess = null;
    target.btnMoreText = null;
    target.btnLessText = null;
    target.content = null;
    target.rltContainer = null;
    target.erroView = null;
    target.container = null;

    // Removing the listeners stops these views from calling back into the fragment through the
    // anonymous listeners once unbinding is done.
    viewFabSearchGuide.setOnClickListener(null);
    viewFabSearchGuide = null;
    viewTryAgain.setOnClickListener(null);
    viewTryAgain = null;
  }
}
