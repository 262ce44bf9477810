package x;

import br.com.prisavex.models.auth.CustomerInterface;

/** The signed-in user as the session hands it out. */
public interface SessionUser {
    CustomerInterface getCustomer();

    void setCustomer(CustomerInterface customer);

    String getEmail();

    Boolean getKidModeEnable();

    boolean getAllowAdult();

    boolean getAllowPurchase();

    String getId();

    String getName();

    String getPhone();

    String getAvatarUrl();
}
