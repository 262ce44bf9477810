/*
 * Builds the ordered list of account menu entries from the stored session. Each entry gets a
 * localized label and is tagged through setCount with one of the constants below. The session and
 * its selected subscription are read once in the constructor, so a builder reflects the profile as
 * it was then. The address entries add a capitalized address description.
 */
package br.com.prisavex.selfcare.ui.account;

import android.content.Context;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.deprecated.model.Settings2;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountMenuBuilder {

  /**
   * These identifiers are stored in each item's count field. They follow list order except when
   * EQUIPMENT is skipped, after which each later position is one less than its identifier.
   */
  public static final int REGISTERED_DATA = 0;
  public static final int INSTALLATION_ADDRESS = 1;
  public static final int BILLING_ADDRESS = 2;
  public static final int EQUIPMENT = 3;
  public static final int MY_INVOICES = 4;
  public static final int CHANGE_PAYMENT_METHOD = 5;
  public static final int CHANGE_PAYMENT_DATE = 6;

  private Context context;
  private SessionSettings customerInteractor;
  private UserSession customer;
  private Subscription customerInfo;

  public AccountMenuBuilder(Context context) {
    this.context = context;
    this.customerInteractor = new SessionStorage(new SharedPreferencesStore(context));
    this.customer = this.customerInteractor.getCurrentProfile();
    // buildItems needs a stored profile with a selected signature, because the address builders
    // read customerInfo directly.
    this.customerInfo = (customer != null) ? customer.getSelectedSignature() : null;
  }

  public List<Settings2> buildItems() {
    List<Settings2> items = new ArrayList<>();
    items.add(buildRegisteredDataItem());
    items.add(buildInstallationAddressItem());
    items.add(buildBillingAddressItem());
    // Equipment is listed only while a trial is active and the selected signature is not. Trial on
    // with the signature inactive gives seven items; any other combination gives six.
    if (customerInteractor.isTrialActive() && !customer.isSelectedSignatureActive()) {
      items.add(buildEquipmentItem());
    }
	items.add(buildInvoicesItem());
	items.add(buildPaymentMethodItem());
	items.add(buildPaymentDateItem());

    return items;
  }

  private Settings2 buildRegisteredDataItem() {
    Settings2 item = new Settings2();
    item.setCount(REGISTERED_DATA);
    item.setLabel(context.getString(R.string.data_registered));

    return item;
  }

  private Settings2 buildInstallationAddressItem() {
    Settings2 item = new Settings2();
    item.setCount(INSTALLATION_ADDRESS);
    item.setLabel(context.getString(R.string.installation_address));

    if (customerInfo.getInstallation() != null) {
      // The full address goes through capitalizeWords. With no installation record, the item keeps
      // its label and has no description.
      item.setDescription(StringUtils.capitalizeWords(customerInfo.getInstallation().getFullAddress()));
    }
    return item;
  }

  private Settings2 buildBillingAddressItem() {
    Settings2 item = new Settings2();
    item.setCount(BILLING_ADDRESS);
    item.setLabel(context.getString(R.string.billing_address));

    if (customerInfo.getBilling() != null) {
      item.setDescription(StringUtils.capitalizeWords(customerInfo.getBilling().getFullAddress()));
    }
    return item;
  }

  private Settings2 buildEquipmentItem() {
    Settings2 item = new Settings2();
    item.setCount(EQUIPMENT);
    item.setLabel(context.getString(R.string.equipment));

    return item;
  }

  private Settings2 buildInvoicesItem() {
	Settings2 item = new Settings2();
	item.setCount(MY_INVOICES);
	item.setLabel(context.getString(R.string.my_invoices));
	// Only the invoices entry is marked active; the others keep whatever Settings2 starts with.
	item.setActive(true);

	return item;
  }

  private Settings2 buildPaymentMethodItem() {
	Settings2 item = new Settings2();
	item.setCount(CHANGE_PAYMENT_METHOD);
	item.setLabel(context.getString(R.string.change_payment_method));

	return item;
  }

  private Settings2 buildPaymentDateItem() {
	Settings2 item = new Settings2();
	item.setCount(CHANGE_PAYMENT_DATE);
	item.setLabel(context.getString(R.string.change_payment_date));

	return item;
  }
}
