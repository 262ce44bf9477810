/*
 * Adapts the User held by a SignedInUserStore to CustomerInterface. Each getter fetches the
 * current User from the store again and reads fields from it or from its Customer. The purchase,
 * adult and forced-logout flags all use one static helper, which is resolved by reflection on
 * first use and kept in LoginClassCache under a fixed key. That helper turns a nullable Boolean
 * into a primitive. The forced-logout flag and a signature list are written back through the
 * store.
 */
package br.com.prisavex.selfcare.features.login.migration;

import br.com.prisavex.core.data.model.Signature;
import br.com.prisavex.models.app.model.Customer;
import br.com.prisavex.models.app.model.User;
import br.com.prisavex.models.auth.CustomerInterface;
import br.com.prisavex.models.auth.SignatureInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import x.IClientMeasureInterface;
import x.LegacyContactData;
import x.SignedInUserStore;
import x.LoginClassCache;
import kotlin.jvm.internal.Intrinsics;
import x.ListFunctions;

public final class CustomerLegacy implements CustomerInterface {
    private LegacyContactData contact;
    private String cpf;
    private String id;
    private String name;
    private String registerSignatureId;
    /**
     * Every getter reads this store again, so results follow whatever the store holds at the
     * moment of the call.
     */
    private final SignedInUserStore userSession;
    private List<? extends SignatureInterface> signatures;

    public CustomerLegacy(SignedInUserStore userSession) {
        // Rejects a null store at construction, since every getter dereferences it.
        Intrinsics.checkNotNullParameter(userSession, "");
        this.userSession = userSession;
        this.signatures = ListFunctions.isValidPerfMetric();
    }

    @Override
    public String getId() {
        // The id comes from the User's Customer, so it is null if either the user or its customer
        // is missing.
        User user = this.userSession.RequestMethod();
        if (user == null) {
            return null;
        }
        Customer customer = user.isValidPerfMetric();
        return customer != null ? customer.RequestMethod() : null;
    }

    @Override
    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    @Override
    public String getCpf() {
        User user = this.userSession.RequestMethod();
        return user != null ? user.RequestMethod() : null;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        User user = this.userSession.RequestMethod();
        return user != null ? user.isCompatVectorFromResourcesEnabled() : null;
    }

    @Override
    public String getSurname() {
        User user = this.userSession.RequestMethod();
        if (user == null) {
            return null;
        }
        Customer customer = user.isValidPerfMetric();
        return customer != null ? customer.setIconSize() : null;
    }

    @Override
    public String getEmail() {
        User user = this.userSession.RequestMethod();
        return user != null ? user.getPercentDownloaded() : null;
    }

    @Override
    public String getPhone() {
        User user = this.userSession.RequestMethod();
        if (user == null) {
            return null;
        }
        Customer customer = user.isValidPerfMetric();
        return customer != null ? customer.isCompatVectorFromResourcesEnabled() : null;
    }

    @Override
    public void setContact(LegacyContactData contact) {
        this.contact = contact;
    }

    @Override
    public boolean isPurchasePermission() {
        User user = this.userSession.RequestMethod();
        // A missing user gives null here, and that null is still passed to the helper, which
        // decides how it maps to a boolean.
        Boolean purchasePermission = user != null ? user.lookAheadTest() : null;
        boolean result;
        try {
            // Converts the nullable Boolean through a reflectively resolved helper
            Object method = LoginClassCache.formatNumberToE164.get(339595984);
            // The Method is looked up only on a cache miss and stored under the same key that
            // isAdultPermission and getHasForcedLogout read, so after the first lookup none of the
            // three repeats it.
            if (method == null) {
                method = ((Class) LoginClassCache.isCompatVectorFromResourcesEnabled((char) 0, 8143, 15))
                        .getMethod("ComponentDiscovery$1", Boolean.class);
                LoginClassCache.formatNumberToE164.put(339595984, method);
            }
            // The helper is static, so the invoke target is null, and the returned Boolean is
            // unboxed into the primitive result.
            result = (Boolean) ((Method) method).invoke(null, new Object[]{purchasePermission});
        } catch (Throwable throwable) {
            // Reflection wraps an exception thrown by the helper in InvocationTargetException, so
            // its cause is rethrown to surface the original. A throwable with no cause, such as a
            // failed lookup, is rethrown unchanged.
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(throwable);
        }
        return result;
    }

    @Override
    public boolean isAdultPermission() {
        User user = this.userSession.RequestMethod();
        // This is the same conversion as isPurchasePermission, applied to the adult flag read from
        // the user.
        Boolean adultPermission = user != null ? user.getMaxElevation() : null;
        boolean result;
        try {
            // Converts the nullable Boolean through a reflectively resolved helper
            Object method = LoginClassCache.formatNumberToE164.get(339595984);
            if (method == null) {
                method = ((Class) LoginClassCache.isCompatVectorFromResourcesEnabled((char) 0, 8143, 15))
                        .getMethod("ComponentDiscovery$1", Boolean.class);
                LoginClassCache.formatNumberToE164.put(339595984, method);
            }
            result = (Boolean) ((Method) method).invoke(null, new Object[]{adultPermission});
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(throwable);
        }
        return result;
    }

    @Override
    public void setSignatures(List<? extends SignatureInterface> signatures) {
        this.signatures = signatures;
    }

    @Override
    public List<SignatureInterface> getSignatures() {
        // A new list is built on each call, so changing it does not touch the store. It stays
        // empty when there is no user or the user has no signatures.
        List<SignatureInterface> list = new ArrayList<>();
        User user = this.userSession.RequestMethod();
        if (user == null) {
            return list;
        }
        List<Signature> userSignatures = user.canKeepMediaPeriodHolder();
        if (userSignatures != null) {
            Intrinsics.areEqual(userSignatures, "");
            for (Signature signature : userSignatures) {
                Intrinsics.areEqual(signature, "");
                // Each Signature is wrapped together with this session store. For example, two
                // stored signatures give two wrappers in the same order.
                list.add(new IClientMeasureInterface(signature, this.userSession));
            }
        }
        return list;
    }

    @Override
    public boolean getHasForcedLogout() {
        User user = this.userSession.RequestMethod();
        // This uses the same conversion path and cache entry as the permission getters.
        Boolean hasForcedLogout = user != null ? user.setViewTopMarginAndGravity() : null;
        boolean result;
        try {
            // Converts the nullable Boolean through a reflectively resolved helper
            Object method = LoginClassCache.formatNumberToE164.get(339595984);
            if (method == null) {
                method = ((Class) LoginClassCache.isCompatVectorFromResourcesEnabled((char) 0, 8143, 15))
                        .getMethod("ComponentDiscovery$1", Boolean.class);
                LoginClassCache.formatNumberToE164.put(339595984, method);
            }
            result = (Boolean) ((Method) method).invoke(null, new Object[]{hasForcedLogout});
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(throwable);
        }
        return result;
    }

    @Override
    public void setHasForcedLogout(boolean hasForcedLogout) {
        User user = this.userSession.RequestMethod();
        if (user != null) {
            user.getPercentDownloaded(hasForcedLogout);
        }
        // The user is handed back to the store after the flag is set. This call also runs when no
        // user was found, and then it passes null.
        this.userSession.RequestMethod(user);
    }

    @Override
    public String getRegisterSignatureId() {
        // Unlike the other getters, this one reads a field of this object rather than the session
        // user.
        return this.registerSignatureId;
    }

    public final void ComponentDiscovery$1(List<Signature> list) {
        // Rejects a null list before passing it to the store.
        Intrinsics.checkNotNullParameter(list, "");
        this.userSession.getPercentDownloaded(list);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without a throws clause. The
        // RuntimeException return type only lets callers write throw rethrow(...), because the
        // method never returns.
        throw (T) thrown;
    }
}
