/*
 * Shows a non-cancellable, title-less rating dialog that hosts a sequence of child fragments in
 * its rating_frame container. RatingFragment is shown first; its positive button submits the star
 * count and then switches to RatingFragmentHigh for five stars or to RatingFragmentLow otherwise.
 * Each child reaches back through the DialogView interface for analytics, the rating name and the
 * close, feedback and dismiss actions. The rating name comes from the RATING_NAME_ARG argument and
 * is read in onCreate, before any child is created.
 */
package br.com.prisavex.selfcare.ui.component;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.RatingDialogComponent;
import br.com.prisavex.selfcare.di.module.payperview.ChannelModule;
import br.com.prisavex.selfcare.model.UserRating;
import br.com.prisavex.selfcare.presentation.NotificationView;
import br.com.prisavex.selfcare.ui.activity.FeedbackActivity;
import br.com.prisavex.selfcare.ui.view.DialogView;
import br.com.prisavex.selfcare.util.DialogUtils;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class RatingDialog extends DialogFragment implements DialogView {

	@Inject EventTracker analytics;

	/**
	 * Receives the submitted star count through showNotification together with the rating name.
	 */
	@Inject NotificationView ratingRepository;

	private String ratingName;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		inject(App.getAppComponent(getContext()));
		// A missing RATING_NAME_ARG yields an empty string, which then flows into analytics and
		// the feedback lookup.
		ratingName = getArguments().getString("RATING_NAME_ARG", "");
	}

	public void inject(AppComponent appComponent) {
		RatingDialogComponent.builder()
			.component(appComponent)
			.module(new ChannelModule(this))
			.build()
			.inject(this);
	}

	@NonNull @Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// The title feature has to be requested before the dialog's content is set, which is why
		// it happens here in onCreateDialog.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow()
			.getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
		dialog.getWindow()
			.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Back presses and outside taps do not close the dialog, so only the step buttons can end
		// it.
		dialog.setCancelable(false);

		return dialog;
	}

	@Nullable @Override
	public View onCreateView(LayoutInflater inflater,
		@Nullable ViewGroup container,
		@Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.view_rating, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The first step is shown without a slide animation; later steps pass true.
		showFragment(new RatingFragment(), false);
	}

	@Override
	public void showFragment(Fragment fragment, boolean animate) {
		// The child fragment manager is used so each step's getParentFragment returns this dialog,
		// which the steps cast to DialogView.
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		if (animate) {
			transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_from_left);
		}
		// Replacing, rather than adding, keeps exactly one step inside rating_frame.
		transaction.replace(R.id.rating_frame, fragment);
		transaction.commit();
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public void submitRating(int rating) {
		ratingRepository.showNotification(getContext(), ratingName, rating);
	}

	@Override
	public void closeDialog() {
		DialogUtils.dismissProgress(getContext());
		// dismissAllowingStateLoss lets the dialog close even after the host has saved its state,
		// where a plain dismiss would throw.
		dismissAllowingStateLoss();
	}

	@Override
	public void openFeedback() {
		// The feedback screen opens only while the activity is alive, but the dialog is dismissed
		// in either case.
		if(getActivity()!=null && !getActivity().isFinishing())
			FeedbackActivity.openFeedbackWithUrl(getActivity(), getRatingTitle());
		dismissAllowingStateLoss();
	}

	@Override
	public String getRatingName() {
		return ratingName;
	}

	@Override
	public String getRatingTitle() {
		// Returns the feedback URL for the current rating name; RatingFragmentLow sends it to
		// analytics and openFeedback passes it to FeedbackActivity.
		return UserRating.getFeedbackUrl(getContext(), ratingName);
	}

	@Override
	public EventTracker getAnalytics() {
		return analytics;
	}

	/**
	 * First step: the user picks stars, the positive button is enabled only for at least one star,
	 * and it leads to the high or low follow-up step.
	 */
	public static class RatingFragment extends Fragment {

		private DialogView dialogHost;

		@BindView(R.id.rating_bar) RatingBar ratingBar;
		@BindView(R.id.rating_star_description) TextView ratingDescription;
		@BindView(R.id.rating_button_positive) Button buttonPositive;
		@BindColor(R.color.black_10) int colorDisabled;
		@BindColor(R.color.minha_sky_red) int colorEnabled;

		@Nullable @Override
		public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.fragment_rating, container, false);
			ButterKnife.bind(this, view);
			// The cast assumes this fragment was added through the dialog's child manager; a
			// different parent would throw ClassCastException.
			dialogHost = (DialogView) getParentFragment();

			ratingBar.setOnRatingBarChangeListener(this::onRatingChanged);

			dialogHost.getAnalytics()
				.setHash("p-028.100.000.185.049.000")
				.putLowercaseString("v_nome_fluxo", dialogHost.getRatingName())
				.send();

			return view;
		}

		private void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
			// The float rating is truncated, so a half-star value of 3.5 counts as 3.
			int rating = (int) v;
			boolean enabled = rating > 0;
			buttonPositive.setEnabled(enabled);
			buttonPositive.setTextColor(enabled? colorEnabled : colorDisabled);
			switch (rating) {
				case 1:
					ratingDescription.setText(R.string.rating_value_1);
					break;
				case 2:
					ratingDescription.setText(R.string.rating_value_2);
					break;
				case 3:
					ratingDescription.setText(R.string.rating_value_3);
					break;
				case 4:
					ratingDescription.setText(R.string.rating_value_4);
					break;
				case 5:
					ratingDescription.setText(R.string.rating_value_5);
					break;
				// The default also covers a rating of 0, showing rating_value_0.
				default:
					ratingDescription.setText(R.string.rating_value_0);
					break;
			}
		}

		@Override
		public void onResume() {
			super.onResume();
		}

		@OnClick(R.id.rating_button_positive)
		public void onPositiveClick() {
			// The same truncated value is submitted and logged; analytics receives the float text,
			// for example "4.0".
			dialogHost.submitRating((int) ratingBar.getRating());
			dialogHost.getAnalytics().trackRating(String.valueOf(ratingBar.getRating()));
			f.a.AppLog.c("Rating - " + ratingBar.getRating());
			showNextStep();
		}

		private void showNextStep() {
			Bundle params = new Bundle();
			params.putString("hash", "e-028.100.000.000.049.053");
			params.putString("v_nome_fluxo", dialogHost.getRatingName());
			params.putInt("v_avaliacao", (int) ratingBar.getRating());
			dialogHost.getAnalytics().sendInteraction(params);

			// Only five stars count as high, so 5 leads to RatingFragmentHigh and 1 to 4 lead to
			// RatingFragmentLow.
			Fragment nextStep = (int) ratingBar.getRating() > 4
				? new RatingFragmentHigh()
				: new RatingFragmentLow();
			dialogHost.showFragment(nextStep, true);
		}

		@OnClick(R.id.rating_button_negative)
		public void onNegativeClick() {
			Bundle params = new Bundle();
			params.putString("hash", "e-028.100.000.000.049.286");
			params.putString("v_nome_fluxo", dialogHost.getRatingName());
			dialogHost.getAnalytics().sendInteraction(params);
			dialogHost.dismiss();
		}

	}

	/**
	 * Follow-up step for five stars. Its positive button closes the dialog through closeDialog,
	 * which also dismisses any progress dialog, and its negative button simply dismisses it.
	 */
	public static class RatingFragmentHigh extends Fragment {

		private DialogView dialogHost;

		@Nullable @Override
		public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.fragment_rating_high, container, false);
			ButterKnife.bind(this, view);
			dialogHost = (DialogView) getParentFragment();

			dialogHost.getAnalytics()
				.setHash("p-028.100.000.186.049.000")
				.putLowercaseString("v_nome_fluxo", dialogHost.getRatingName())
				.send();

			return view;
		}

		@Override
		public void onResume() {
			super.onResume();
		}

		@OnClick(R.id.rating_button_positive)
		public void onPositiveClick() {
			dialogHost.getAnalytics()
				.setHash("e-028.100.154.000.000.134")
				.send();
			// closeDialog is used here instead of dismiss so the progress dialog is cleared as
			// well.
			dialogHost.closeDialog();
		}

		@OnClick(R.id.rating_button_negative)
		public void onNegativeClick() {
			dialogHost.getAnalytics()
				.setHash("e-028.100.154.000.000.135")
				.send();
			dialogHost.dismiss();
		}

	}

	/**
	 * Follow-up step for one to four stars. Its positive button sends the feedback URL to
	 * analytics and opens the feedback screen, and its negative button dismisses the dialog.
	 */
	public static class RatingFragmentLow extends Fragment {

		private DialogView dialogHost;

		@Nullable @Override
		public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.fragment_rating_low, container, false);
			ButterKnife.bind(this, view);
			dialogHost = (DialogView) getParentFragment();

			dialogHost.getAnalytics()
				.setHash("p-028.100.000.191.049.000")
				.putLowercaseString("v_nome_fluxo", dialogHost.getRatingName())
				.send();
			return view;
		}

		@Override
		public void onResume() {
			super.onResume();
		}

		@OnClick(R.id.rating_button_positive)
		public void onPositiveClick() {
			// Any exception from building the analytics event or opening feedback is caught and
			// logged, and the dialog then stays open.
			try {
				dialogHost.getAnalytics()
					.setHash("e-028.100.163.000.000.134")
					.putLowercaseString("v_card_url_destino", dialogHost.getRatingTitle())
					.send();
				dialogHost.openFeedback();
			} catch (Exception e) {
				f.a.AppLog.a(e, "Rating crash");
			}
		}

		@OnClick(R.id.rating_button_negative)
		public void onNegativeClick() {
			dialogHost.getAnalytics()
				.setHash("e-028.100.163.000.000.135")
				.send();
			dialogHost.dismiss();
		}

	}

}
