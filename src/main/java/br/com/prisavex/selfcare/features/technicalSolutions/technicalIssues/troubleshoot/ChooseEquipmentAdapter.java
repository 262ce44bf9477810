/*
 * Shows a fixed list of decoder models as cards and remembers which one the user picked. The list
 * is chosen at construction from one of two static device arrays. A tap on a card or on its check
 * button reports the item to the check listener and marks it selected. Every card is then redrawn,
 * so only the selected one shows the active check and highlight. The zoom button only reports to
 * the zoom listener.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.troubleshoot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.adapters.DevicePagerAdapter;
import br.com.prisavex.selfcare.deprecated.model.DecoderInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.List;

class ChooseEquipmentAdapter extends RecyclerView.Adapter {

	/**
	 * Compared with == in bind, so it matches only entries taken from the same list; null leaves
	 * every card unchecked.
	 */
	private DecoderInfo selectedEquipment;
	private AdapterView.OnItemClickListener checkListener;
	private AdapterView.OnItemClickListener zoomListener;
	private List<DecoderInfo> equipments;

	public class EquipmentViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.image_choose_equipment)
		ImageView mImageChooseEquipment;
		@BindView(R.id.equipmentView)
		CardView equipmentView;
		@BindView(R.id.equipmentZoom)
		ImageButton equipmentZoom;
		@BindView(R.id.equipmentTitle)
		TextView equipmentTitle;
		@BindView(R.id.btn_check)
		ImageButton checkButton;
		@BindView(R.id.container)
		RelativeLayout container;

		public EquipmentViewHolder(View view, ChooseEquipmentAdapter adapter) {
			super(view);
			ButterKnife.bind(this, view);

			// The card body and the check button lead to the same selection path; only the zoom
			// button differs.
			equipmentView.setOnClickListener(clickedView -> onEquipmentClick(adapter, clickedView));
			equipmentZoom.setOnClickListener(clickedView -> onZoomClick(adapter, clickedView));
			checkButton.setOnClickListener(clickedView -> onCheckClick(adapter, clickedView));
		}

		private void onEquipmentClick(ChooseEquipmentAdapter adapter, View clickedView) {
			adapter.selectEquipment(this);
		}

		private void onZoomClick(ChooseEquipmentAdapter adapter, View clickedView) {
			adapter.zoomEquipment(this);
		}

		private void onCheckClick(ChooseEquipmentAdapter adapter, View clickedView) {
			adapter.selectEquipment(this);
		}

		public void bind(DecoderInfo equipment) {
			mImageChooseEquipment.setImageResource(equipment.getResDecoderCarousel());
			equipmentTitle.setText(equipment.getDecoderTitle());
			// Listeners and selectEquipment recover the item behind a card from this tag, so it
			// must be set on every bind, including when a recycled view is reused.
			itemView.setTag(equipment);

			if (equipment == selectedEquipment) {
				checkButton.setImageResource(R.drawable.check_ativo);
				container.setBackgroundResource(R.drawable.background_cardholder_equipment);
			} else {
				checkButton.setImageResource(R.drawable.check_vazio);
				// Resource 0 removes the highlight background that a recycled card may still carry
				// from a selected item.
				container.setBackgroundResource(0);
			}
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindEquipmentViewHolder((EquipmentViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createEquipmentViewHolder(parent, viewType);
	}

	public ChooseEquipmentAdapter(boolean isSecondaryProfile) {
		if (isSecondaryProfile) {
			// Arrays.asList wraps the static array without copying, so the list has a fixed size
			// and follows any change to that array.
			equipments = Arrays.asList(DevicePagerAdapter.secondaryDevices);
		} else {
			equipments = Arrays.asList(DevicePagerAdapter.primaryDevices);
		}
	}

	public void setCheckListener(AdapterView.OnItemClickListener listener) {
		this.checkListener = listener;
	}

	public void setZoomListener(AdapterView.OnItemClickListener listener) {
		this.zoomListener = listener;
	}

	private void selectEquipment(EquipmentViewHolder holder) {
		if (checkListener != null) {
			// No AdapterView exists here, so null is passed. The position can be
			// RecyclerView.NO_POSITION while the holder is not tied to data.
			checkListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
		}
		// The item is read from the card's tag, as the listener above does, so it is found even
		// when the holder has no valid adapter position.
		try {
			selectedEquipment = (DecoderInfo) holder.itemView.getTag();
		} catch (Exception ignored) {
			// the tag is not a DecoderInfo
		}

		// A full refresh redraws both the previously selected card and the new one, so their check
		// icons swap.
		notifyDataSetChanged();
	}

	private void zoomEquipment(EquipmentViewHolder holder) {
		if (zoomListener != null) {
			zoomListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
		}
	}

	public EquipmentViewHolder createEquipmentViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_holder_equipment, parent, false);
		return new EquipmentViewHolder(itemView, this);
	}

	public void bindEquipmentViewHolder(EquipmentViewHolder holder, int position) {
		holder.bind(equipments.get(position));
	}

	@Override
	public int getItemCount() {
		return equipments.size();
	}
}
