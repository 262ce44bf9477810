/*
 * Builds the session user from a login Customer. It copies id, name, surname, email and phone, and
 * wraps the same customer data, the extra customerValue string and the given signatures into a
 * ToolboxCustomer. Avatar fields get fixed empty values, and kid mode starts false. Only the
 * customer object and the kid-mode flag can be replaced later; the copied contact fields keep
 * their constructor values even if setCustomer installs a different customer.
 */
package br.com.prisavex.features.authenticator.toolbox;

import android.net.Uri;

import br.com.prisavex.models.auth.CustomerInterface;
import br.com.prisavex.models.auth.SignatureInterface;
import br.com.prisavex.models.authentication.responses.login.Customer;

import java.util.List;

import x.SessionUser;
import kotlin.jvm.internal.Intrinsics;

public final class ToolboxUser implements SessionUser {
    private final String avatarUrl;
    private final String email;
    private final String id;
    private CustomerInterface customer;
    /**
     * Neither flag is assigned anywhere in this class, so both read as false.
     */
    private boolean allowAdult;
    private boolean allowPurchase;
    private final Uri avatarUri;
    private final String name;
    private final String phone;
    private final String surname;
    private Boolean kidModeEnable;

    /**
     * customer and signatures must be non-null; customerValue is passed to ToolboxCustomer
     * unchecked.
     */
    public ToolboxUser(Customer customer, String customerValue, List<? extends SignatureInterface> signatures) {
        Intrinsics.checkNotNullParameter(customer, "");
        Intrinsics.checkNotNullParameter(signatures, "");
        this.id = customer.getId();
        // The id and contact fields are read from the same Customer again below, so the wrapper
        // and this object start with identical values.
        this.customer = new ToolboxCustomer(customer.getId(), customerValue, signatures, customer.getName(), customer.getSecondName(), customer.getCpf(), customer.getEmail(), customer.getMobilePhone());
        this.name = customer.getName();
        this.surname = customer.getSecondName();
        this.email = customer.getEmail();
        this.phone = customer.getMobilePhone();
        // The avatar fields start as an empty Uri and an empty string rather than null.
        this.avatarUri = Uri.EMPTY;
        this.avatarUrl = "";
        this.kidModeEnable = false;
    }

    @Override  // x.SessionUser
    public CustomerInterface getCustomer() {
        return this.customer;
    }

    /**
     * Swaps only the customer wrapper; id, name, email and phone on this object stay as first
     * copied.
     */
    @Override  // x.SessionUser
    public void setCustomer(CustomerInterface customer) {
        this.customer = customer;
    }

    @Override  // x.SessionUser
    public String getEmail() {
        return this.email;
    }

    @Override  // x.SessionUser
    public Boolean getKidModeEnable() {
        return this.kidModeEnable;
    }

    public void setKidModeEnable(Boolean kidModeEnable) {
        this.kidModeEnable = kidModeEnable;
    }

    @Override  // x.SessionUser
    public boolean getAllowAdult() {
        return this.allowAdult;
    }

    @Override  // x.SessionUser
    public boolean getAllowPurchase() {
        return this.allowPurchase;
    }

    @Override  // x.SessionUser
    public String getId() {
        return this.id;
    }

    @Override  // x.SessionUser
    public String getName() {
        return this.name;
    }

    public String getSurname() {
        return this.surname;
    }

    @Override  // x.SessionUser
    public String getPhone() {
        return this.phone;
    }

    public Uri getAvatarUri() {
        return this.avatarUri;
    }

    @Override  // x.SessionUser
    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    /**
     * All five fields must be non-null or the Kotlin check throws; none of them is stored on this
     * object.
     */
    public void update(String userField1, String userField2, String userField3, String userField4, String userField5) {
        Intrinsics.checkNotNullParameter(userField1, "");
        Intrinsics.checkNotNullParameter(userField2, "");
        Intrinsics.checkNotNullParameter(userField3, "");
        Intrinsics.checkNotNullParameter(userField4, "");
        Intrinsics.checkNotNullParameter(userField5, "");
    }
}
