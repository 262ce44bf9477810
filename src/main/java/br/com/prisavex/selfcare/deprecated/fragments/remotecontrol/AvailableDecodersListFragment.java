/*
 * Shows the list of decoders that can be used with the remote control. The view is inflated and
 * its RecyclerView bound in onCreateView, then given a vertical LinearLayoutManager and filled
 * from DeviceListProvider.getDevices() in onViewCreated, and the binding is released in
 * onDestroyView.
 */
package br.com.prisavex.selfcare.deprecated.fragments.remotecontrol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.adapters.AvailableDecodersAdapter;
import br.com.prisavex.selfcare.deprecated.helper.DeviceListProvider;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Retorna os decorders disponibilizados para utilizar o controle remoto.
 */
public class AvailableDecodersListFragment extends BaseFragment
{
	private Unbinder unbinder;
	@BindView(R.id.rcvEquipments)
	RecyclerView rcvEquipments;

	//region Ciclo de vida do fragment
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		final View view = inflater.inflate(R.layout.fragment_available_decoders_list, container, false);
		// The Unbinder is kept so onDestroyView can clear rcvEquipments; binding happens against
		// the inflated view, so the field is only usable from onViewCreated on.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		setToolbarTitle(getString(R.string.title_avialable_decoders));
		rcvEquipments.setLayoutManager(new LinearLayoutManager(getActivity()));
		rcvEquipments.setHasFixedSize(true);
		// Nested scrolling is turned off so the list does not take part in nested scrolling with a
		// parent scroll container.
		rcvEquipments.setNestedScrollingEnabled(false);
		rcvEquipments.setAdapter(
			new AvailableDecodersAdapter(getActivity(), DeviceListProvider.getDevices()));
	}

	@Override
	public void onDestroyView()
	{
		// unbinder is still null if onCreateView never ran, so unbinding is skipped in that case.
		if (unbinder != null)
		{
			unbinder.unbind();
		}

		super.onDestroyView();
	}
	//endregion

	@Override
	protected void openAction(AppComponent appComponent)
	{

	}
}
