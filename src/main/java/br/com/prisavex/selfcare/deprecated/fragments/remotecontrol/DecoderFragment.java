/*
 * Entry screen for the remote control, listing help options in a RecyclerView and offering buttons
 * to search for a decoder again or to set one up manually. Each user action first sends an
 * analytics event through App's component and then asks the hosting callback to swap in the next
 * fragment, with false as the second argument in every call here. Views are bound in onCreateView,
 * configured in onViewCreated and released in onDestroyView, and a screen event is sent on each
 * onResume.
 */
package br.com.prisavex.selfcare.deprecated.fragments.remotecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.activity.TrailerActivity;
import br.com.prisavex.selfcare.deprecated.adapters.DecoderAdapter;
import br.com.prisavex.selfcare.deprecated.helper.HelpTextProvider;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.AppInstallChecker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class DecoderFragment extends BaseFragment implements AdapterView.OnItemClickListener
{
	private Unbinder unbinder;

	@BindView(R.id.rcvRemoteControlOptions)
	RecyclerView rcvRemoteControlOptions;

	@BindView(R.id.btnSearchAgain)
	Button btnSearchAgain;

	@BindView(R.id.btnSetup)
	Button btnSetup;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
		Bundle savedInstanceState)
	{
		final View view = inflater.inflate(R.layout.fragment_decoder, container, false);
		unbinder = ButterKnife.bind(this, view);


		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		setToolbarTitle(getResources().getString(R.string.remote_control_title));

		rcvRemoteControlOptions.setLayoutManager(new LinearLayoutManager(getActivity()));
		rcvRemoteControlOptions.setHasFixedSize(true);
		DecoderAdapter adapter =
			new DecoderAdapter(getActivity(), HelpTextProvider.getHelpTexts());
		// The listener is attached before the adapter is set, so item taps reach onItemClick with
		// their position.
		adapter.setOnItemClickListener(this);
		rcvRemoteControlOptions.setAdapter(adapter);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		App.getAppComponent(getContext())
			.getAnalytics()
			.setHashFromResource(R.string.gtm_remote_control_fragment)
			.send();
	}

	@Override
	public void onDestroyView()
	{
		// Skips unbinding when onCreateView never ran and unbinder is still null.
		if (unbinder != null)
		{
			unbinder.unbind();
		}

		super.onDestroyView();
	}


	@OnClick(R.id.btnSetup)
	void setup()
	{
		App.getAppComponent(getContext())
			.getAnalytics()
			.setHashFromResource(R.string.gtm_remote_control_manual_setup_click)
			.send();
		// Manual setup goes straight to SearchDecoderStep3DecoderIP, while gotToRemoteControl
		// below starts from SearchDecoderStep1SetupWifiConnection.
		callback.onFragmentChanged(new SearchDecoderStep3DecoderIP(), false);
	}

	@OnClick(R.id.btnSearchAgain)
	public void gotToRemoteControl()
	{
		App.getAppComponent(getContext())
			.getAnalytics()
			.setHashFromResource(R.string.gtm_remote_control_search_again_click)
			.send();
		callback.onFragmentChanged(new SearchDecoderStep1SetupWifiConnection(), false);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Position 0 opens the available-decoders list and position 1 plays a video in
		// TrailerActivity; any other position does nothing. Both branches send a click event
		// before acting and a second event after.
		switch (position)
		{
			case 0:
				App.getAppComponent(this.getContext())
					.getAnalytics()
					.setHashFromResource(R.string.gtm_remote_control_available_equipments_click)
					.send();
				final AvailableDecodersListFragment fragment =
					new AvailableDecodersListFragment();
				callback.onFragmentChanged(fragment, false);
				App.getAppComponent(getContext())
					.getAnalytics()
					.setHashFromResource(R.string.gtm_remote_control_available_decoders)
					.send();
				break;
			case 1:
				App.getAppComponent(getContext())
					.getAnalytics()
					.setHashFromResource(R.string.gtm_remote_control_how_to_connect_click)
					.send();
				// If the check fails the method returns before launching the activity, so neither
				// the video nor the how_to_connect event is sent.
				if (!AppInstallChecker.isYouTubeEnabled(getActivity(),
					"Você deve ativar o Youtube para visualizar os vídeos."))
				{
					return;
				}
				Intent intent = new Intent(getActivity(), TrailerActivity.class);
				// The video id goes in the "trailer" extra and an empty string in "titulo";
				// getActivity() is dereferenced here, so the fragment must still be attached.
				intent.putExtra("trailer", "s0PhjOW0210");
				intent.putExtra("titulo", "");
				getActivity().startActivity(intent);
				App.getAppComponent(getContext())
					.getAnalytics()
					.setHashFromResource(R.string.gtm_remote_control_how_to_connect)
					.send();
				break;
		}
	}

	@Override
	protected void openAction(AppComponent appComponent)
	{

	}
}
