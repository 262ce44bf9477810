/*
 * Builds a dialog whose message and action-button text depend on an eligibility flag, and forwards
 * clicks on its action and back controls to an optional Listener. The constructor inflates the
 * layout and binds the views before the flag picks their strings, so both text fields exist by
 * then. setListener may be called at any later point.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class UpgradePackageDialog extends Dialog {
	public interface Listener {
		void onAction();

		void onBack();
	}

	@BindView(R.id.txt_message)
	TextView txtMessage;
	@BindView(R.id.bt_action_channel)
	Button btnAction;

	private Listener listener;

	public UpgradePackageDialog(@NonNull Context context, boolean eligible) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.view_upgrade_package_dialog);
		getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		ButterKnife.bind(this);

		// With eligible true, both texts use the elegible strings; otherwise both use the
		// not_elegible ones, so message and button always switch together.
		txtMessage.setText(eligible ? context.getString(R.string.dialog_message_elegible) : context.getString(R.string.dialog_message_not_elegible));
		btnAction.setText(eligible ? context.getString(R.string.dialog_action_elegible) : context.getString(R.string.dialog_action_not_elegible));
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	@OnClick
	public void onClickAction() {
		// When no listener has been set, clicks do nothing.
		if (listener != null) listener.onAction();
	}

	@OnClick
	public void onClickBack() {
		if (listener != null) listener.onBack();
	}
}
