/*
 * Shows decoders as pages of a ViewPager with a circle indicator, previous/next buttons and a
 * title that follows the selected page. newInstance stores the array as Gson JSON under
 * "EQUIPMENTS_BUNDLE". onViewCreated reads it back, fills the pager through showEquipments and
 * then takes the host activity as ShippingDataHost. Tapping a decoder reports it to the host's
 * showFailure, and getCurrentEquipment lets the host read the selected page. Views are bound in
 * onCreateView and unbound in onDestroyView, and the same equipments array backs the pager, so
 * every pager position indexes it directly.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.adapters.DevicePagerAdapter;
import br.com.prisavex.selfcare.deprecated.model.DecoderInfo;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.viewpagerindicator.CirclePageIndicator;

public class SelectEquipmentFragment extends BaseFragment implements AdapterView.OnItemClickListener {

  private Unbinder unbinder;

  @BindView(R.id.txt_header) TextView txtHeader;

  @BindView(R.id.pager) ViewPager mViewPager;
  @BindView(R.id.btnPrevious) ImageButton btnPrevious;
  @BindView(R.id.txtDeviceTitle) TextView txtDeviceTitle;
  @BindView(R.id.btnNext) ImageButton btnNext;
  @BindView(R.id.indicator) CirclePageIndicator circleIndicator;

  /**
   * ViewPager clamps the index to its page range, so next on the last page, or previous on the
   * first, leaves the page unchanged.
   */
  @OnClick(R.id.btnNext) public void jumpToNextPage() {
    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
  }
  @OnClick(R.id.btnPrevious) public void jumpToNextPreviousPage() {
    mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
  }

  /**
   * Called from onPageSelected; with three decoders, moving to page 2 shows
   * equipments[2].getDecoderTitle().
   */
  @OnPageChange(R.id.pager)
  void onPageChange(int position) {
    DecoderInfo d = equipments[position];
    txtDeviceTitle.setText(d.getDecoderTitle());
  }

  /**
   * Set in onViewCreated after showEquipments; onItemClick relies on it being set.
   */
  private ShippingDataHost listener;

  DecoderInfo[] equipments;

  public static SelectEquipmentFragment newInstance(DecoderInfo[] decoders) {
    SelectEquipmentFragment selectEquipmentFragment = new SelectEquipmentFragment();
    Bundle bundle = new Bundle();
    // Arguments are kept across fragment recreation, so the decoders can be rebuilt from this JSON
    // string each time the view is created.
    bundle.putString("EQUIPMENTS_BUNDLE", new Gson().toJson(decoders));
    selectEquipmentFragment.setArguments(bundle);
    return selectEquipmentFragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_select_equipment, container, false);
    // Stored so onDestroyView can release the bound views.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after onCreateView, so the bound views exist when showEquipments fills them.
    showEquipments(new Gson().fromJson(getArguments().getString("EQUIPMENTS_BUNDLE"), DecoderInfo[].class));
    // The host activity must implement ShippingDataHost, or this cast throws ClassCastException.
    listener = (ShippingDataHost) getActivity();
  }

  @Override
  protected void openAction(AppComponent appComponent) {

  }

  public void showEquipments(DecoderInfo[] decoders) {
    this.equipments = decoders;

    // With an empty array no adapter is set and the title stays untouched; the host is told
    // instead.
    if (this.equipments.length > 0) {
      DevicePagerAdapter adapter =
          new DevicePagerAdapter(getActivity(), decoders, false);
      adapter.setOnItemClickListener(this);
      mViewPager.setAdapter(adapter);
      circleIndicator.setViewPager(mViewPager);

      // The first title is set by hand because the page listener does not report the initial page
      // when the adapter is set.
      final DecoderInfo d = decoders[0];

      txtDeviceTitle.setText(d.getDecoderTitle());

    } else {

      notifyNoEquipments();
    }
  }

  /**
   * Casts getActivity itself, because on the first call from onViewCreated the listener field is
   * not yet assigned.
   */
  private void notifyNoEquipments() {
    ((ShippingDataHost) getActivity()).showMessageRes(0);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the view fields and listeners so the fragment holds no destroyed views.
    unbinder.unbind();
  }

  /**
   * The adapter position matches the index in equipments, since both use the same array.
   */
  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    listener.showFailure(equipments[position]);
  }

  /**
   * Needs a non-empty equipments array and a live view; the pager's current index picks the
   * decoder.
   */
  public DecoderInfo getCurrentEquipment() {
    return equipments[mViewPager.getCurrentItem()];
  }
}
