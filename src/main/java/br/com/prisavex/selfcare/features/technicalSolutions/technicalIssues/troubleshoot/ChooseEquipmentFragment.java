/*
 * First step of a troubleshooting flow: it lists decoder models, lets the user pick one, and
 * passes the issue code and the chosen model to the next step. The issue code arrives in the
 * arguments. It decides which analytics events are sent on page view, zoom and next, and whether
 * the title is replaced. The adapter reports picks through two listeners. A pick enables the next
 * button, which moves the host activity on to StepOneSolveProblemFragment. The host activity must
 * implement FragmentCallback.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.deprecated.model.DecoderInfo;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot.dialog.ZoomDecoderEquipmentDialog;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ChooseEquipmentFragment extends BaseFragment {

	private SessionSettings equipmentInteractor;
	private FragmentCallback listener;
	@BindView(R.id.choose_equipment_rl)
	RecyclerView mChooseEquipmentRecyclerView;
	@BindView(R.id.text_title_choose_equipment)
	TextView titleText;
	@BindView(R.id.next_button_choose_equipment)
	Button nextButton;
	private DecoderInfo selectedEquipment;
	/**
	 * Issue code. It stays 0 when the argument is absent, and 0 matches no case below, so no event
	 * is sent and the title keeps its layout text.
	 */
	private int issue;
	private EventTracker analytics;

	public static ChooseEquipmentFragment newInstance(int issue) {
		Bundle bundle = new Bundle();
		bundle.putInt("issue", issue);

		ChooseEquipmentFragment fragment = new ChooseEquipmentFragment();
		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	protected void openAction(AppComponent appComponent) {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_choose_equipment, container, false);
		ButterKnife.bind(this, view);
		// This cast throws ClassCastException when the activity does not implement
		// FragmentCallback.
		listener = (FragmentCallback) getActivity();
		analytics = App.getAppComponent(getContext()).getAnalytics();

		if (getArguments() != null && getArguments().containsKey("issue")) {
			this.issue = getArguments().getInt("issue");
		}

		// Built anew on each view creation from stored preferences. setupRecyclerView reads the
		// current profile from it, so it must be assigned before configureView runs.
		equipmentInteractor = new SessionStorage(new SharedPreferencesStore(getContext()));

		configureView();
		return view;
	}

	private void configureView() {
		// Codes 125, 126 and 100 each have their own page event; only 125 also replaces the title,
		// which is parsed as HTML.
		switch (issue) {
			case 125:
				analytics.setHashFromResource(R.string.gtm_technical_solutions_code125_page).send();
				titleText.setText(Html.fromHtml(getString(R.string.label_technical_solutions_check_card_inserted)));
				break;
			case 126:
				analytics.setHashFromResource(R.string.gtm_technical_solutions_code126_page).send();
				break;
			case 100:
				analytics.setHashFromResource(R.string.gtm_technical_solutions_missing_signal_page).send();
				break;
			default:
				break;
		}
		setupRecyclerView();
		// Starts disabled; selectEquipment is the only place that enables it.
		nextButton.setEnabled(false);
	}

	private void setupRecyclerView() {
		// The selected signature's prepaid flag chooses the device array: true gives the secondary
		// array, false the primary one.
		ChooseEquipmentAdapter adapter = new ChooseEquipmentAdapter(equipmentInteractor.getCurrentProfile().getSelectedSignature().isPrePaid());
		adapter.setCheckListener(this::onEquipmentChecked);
		adapter.setZoomListener(this::onEquipmentZoomed);
		mChooseEquipmentRecyclerView.setAdapter(adapter);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
		mChooseEquipmentRecyclerView.setLayoutManager(layoutManager);
	}

	/**
	 * Position and id are ignored; the item comes from the tag that the adapter's bind put on the
	 * card view.
	 */
	private void onEquipmentChecked(AdapterView<?> adapterView, View view, int i, long l) {
		DecoderInfo decoderInfo = (DecoderInfo) view.getTag();
		selectEquipment(decoderInfo);
	}

	private void onEquipmentZoomed(AdapterView<?> adapterView, View view, int i, long l) {
		DecoderInfo decoderInfo = (DecoderInfo) view.getTag();
		showZoomDialog(decoderInfo);
	}

	private void selectEquipment(DecoderInfo decoderInfo) {
		this.selectedEquipment = decoderInfo;
		nextButton.setEnabled(true);
		// Only enables and recolors the button; nothing here turns it back off, and a later pick
		// simply replaces the stored model.
		nextButton.setTextColor(ContextCompat.getColor(getContext(), R.color.coral_two));
	}

	public void showZoomDialog(DecoderInfo decoderInfo) {
		// Each known issue code sends its zoom event with the model title as the equipment
		// parameter. The dialog is shown for every code, unknown ones included.
		switch (issue) {
			case 125:
				analytics.setHashFromResource(R.string.gtm_technical_solutions_code125_zoom_click)
						.putStringParam(R.string.gtm_param_equipment, decoderInfo.getDecoderTitle()).send();
				titleText.setText(Html.fromHtml(getString(R.string.label_technical_solutions_check_card_inserted)));
				break;
			case 126:
				analytics.setHashFromResource(R.string.gtm_technical_solutions_code126_zoom_click)
						.putStringParam(R.string.gtm_param_equipment, decoderInfo.getDecoderTitle()).send();
				break;
			case 100:
				analytics.setHashFromResource(R.string.gtm_technical_solutions_missing_signal_zoom_click)
						.putStringParam(R.string.gtm_param_equipment, decoderInfo.getDecoderTitle()).send();
				break;
			default:
				break;
		}
		new ZoomDecoderEquipmentDialog(getContext(), decoderInfo).show();
	}

	@OnClick(R.id.next_button_choose_equipment)
	public void nextButtonAction() {
		// Guards against a click that comes before any pick.
		if (selectedEquipment != null) {
			switch (issue) {
				case 125:
					analytics.setHashFromResource(R.string.gtm_technical_solutions_code125_next_click)
							.putStringParam(R.string.gtm_param_equipment, selectedEquipment.getDecoderTitle()).send();
					titleText.setText(Html.fromHtml(getString(R.string.label_technical_solutions_check_card_inserted)));
					break;
				case 126:
					analytics.setHashFromResource(R.string.gtm_technical_solutions_code126_next_click)
							.putStringParam(R.string.gtm_param_equipment, selectedEquipment.getDecoderTitle()).send();
					break;
				case 100:
					analytics.setHashFromResource(R.string.gtm_technical_solutions_missing_signal_next_click)
							.putStringParam(R.string.gtm_param_equipment, selectedEquipment.getDecoderTitle()).send();
					break;
				default:
					break;
			}
			// Both the issue code and the chosen model reach the next step through its arguments.
			listener.onFragmentChanged(StepOneSolveProblemFragment.newInstance(issue, selectedEquipment), true);
		}
	}
}
