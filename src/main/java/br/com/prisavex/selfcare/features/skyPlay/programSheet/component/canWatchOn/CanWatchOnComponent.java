/*
 * Shows the device kinds a program can be watched on. inflateInto inflates the layout, binds the
 * view fields, sets container visibility from the cards list and inserts the view into the parent.
 * The other public methods read or change those bound views, so inflateInto must run first.
 * Tapping the TV help text opens HowCanWatchOnTVActivity with the logo and background URLs, then
 * notifies the listener if one is set.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.canWatchOn;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Program3;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

public class CanWatchOnComponent {
  private Activity activity;
  private String logoUrl;
  private String backgroundUrl;
  /**
   * Device kinds to show. Each entry switches on its matching container, and a duplicate entry
   * just repeats the same change.
   */
  private List<Program3.DeviceType> cards;
  @BindView(R.id.tv_where_watch) TextView tvWhereWatch;
  @BindView(R.id.textview_how_can_watch_tv) TextView tvHowCanWatchTV;
  @BindView(R.id.container_watch_on_tv) LinearLayout containerWatchOnTv;
  @BindView(R.id.container_watch_on_phone) LinearLayout containerWatchOnPhone;
  @BindView(R.id.container_watch_on_tablet) LinearLayout containerWatchOnTablet;
  @BindView(R.id.container_watch_on_web) LinearLayout containerWatchOnWeb;
  @BindView(R.id.container_watch_on_tv_blocked) LinearLayout containerWatchOnTvBlocked;
  @BindView(R.id.watch_on_cel) ImageView imgWatchOnCel;
  @BindView(R.id.watch_on_tablet) ImageView imgWatchOnTablet;
  @BindView(R.id.watch_on_web) ImageView imgWatchOnWeb;
  @BindView(R.id.watch_on_tv) ImageView imgWatchOnTv;
  @BindView(R.id.label_tv) TextView tvLabelTV;
  @BindView(R.id.container_scroll) LinearLayout containerScroll;
  private OnHowCanWatchListener listener;


  public CanWatchOnComponent(List<Program3.DeviceType> cards, Activity activity, String logoUrl, String backgroundUrl) {
    this.cards = cards;
    this.activity = activity;
    this.logoUrl = logoUrl;
    this.backgroundUrl = backgroundUrl;
  }

  /**
   * This constructor leaves logoUrl and backgroundUrl null, so the help screen opened from the TV
   * link receives null for both.
   */
  public CanWatchOnComponent(List<Program3.DeviceType> cards, Activity activity) {
    this.cards = cards;
    this.activity = activity;
  }

  /**
   * Returns true when the TV, phone, web or tablet container is shown. The blocked-TV container is
   * not checked, so a list holding only TV_BLOCKED gives false.
   */
  public boolean isAnyWatchOnVisible() {
    return containerWatchOnTv.getVisibility() == View.VISIBLE
        || containerWatchOnPhone.getVisibility() == View.VISIBLE
        || containerWatchOnWeb.getVisibility() == View.VISIBLE
        || containerWatchOnTablet.getVisibility() == View.VISIBLE;
  }

  /**
   * Sets the title's layout gravity and the scroll container's child gravity to the same value.
   * The title's own params object is changed in place.
   */
  public void setGravity(int gravity) {
    LinearLayout.LayoutParams params = layoutParamsWithGravity(gravity);
    this.tvWhereWatch.setLayoutParams(params);
    this.containerScroll.setGravity(gravity);
  }

  @OnClick(R.id.textview_how_can_watch_tv) public void openActivityHowCanWatchOnTv() {
    HowCanWatchOnTVActivity.start(this.activity, logoUrl, backgroundUrl);

    if(listener != null) {
      listener.onOpenClicked();
    }
  }

  private LinearLayout.LayoutParams layoutParamsWithGravity(int gravity) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.tvWhereWatch.getLayoutParams();
    params.gravity = gravity;
    return params;
  }

  /**
   * Cards are applied in list order. For example, [TV_BLOCKED, TV] ends with both the TV and
   * blocked-TV containers visible, while [TV, TV_BLOCKED] ends with only the blocked one.
   */
  private void updateVisibility(){
    // Hiding first means only kinds present in the list end up shown. The help text returns only
    // for a TV or TV_BLOCKED card.
    hideAll();
    for(Program3.DeviceType card : cards) {
      switch (card) {
        case WEB:
          containerWatchOnWeb.setVisibility(View.VISIBLE);
          break;
        case PHONE:
          containerWatchOnPhone.setVisibility(View.VISIBLE);
          break;
        case TABLET:
          containerWatchOnTablet.setVisibility(View.VISIBLE);
          break;
        case TV:
          containerWatchOnTv.setVisibility(View.VISIBLE);
          tvHowCanWatchTV.setVisibility(View.VISIBLE);
          break;
        case TV_BLOCKED:
          // a blocked TV entry replaces the regular TV entry
          containerWatchOnTv.setVisibility(View.GONE);
          containerWatchOnTvBlocked.setVisibility(View.VISIBLE);
          tvHowCanWatchTV.setVisibility(View.VISIBLE);
          break;
        default: break;
      }
    }
  }

  private void hideAll() {
    containerWatchOnPhone.setVisibility(View.GONE);
    tvHowCanWatchTV.setVisibility(View.GONE);
    containerWatchOnTv.setVisibility(View.GONE);
    containerWatchOnTablet.setVisibility(View.GONE);
    containerWatchOnWeb.setVisibility(View.GONE);
  }

  public void inflateInto(ViewGroup parentViewGroup) {
    LayoutInflater inflater = LayoutInflater.from(activity);
    // With attachToRoot false the inflated view itself is returned, so it can be bound and
    // configured before it is added.
    View view = inflater.inflate(R.layout.view_where_watch_component, parentViewGroup, false);

    // Binding has to come before updateVisibility, which reads the bound fields.
    ButterKnife.bind(this, view);

    updateVisibility();

    // Index 0 places the component ahead of any children the parent already holds.
    parentViewGroup.addView(view, 0);
  }

  public interface OnHowCanWatchListener {
    void onOpenClicked();
  }
}
