/*
 * Extends BillingPresenter and fills its inherited interactor and preference fields from the
 * constructor arguments. It also persists a selection of item strings and builds a profile model.
 * setSelectedItems writes the list as JSON under the CACHE_K preference key, and getSelectedItems
 * reads that key back through getStringList. getSelectionModel creates a UserProfile for the app's
 * device id and adds a nickname when a session exists.
 */
package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.kmodule.model2.UserProfile;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.BillInteractor;
import br.com.prisavex.selfcare.interactor.ContentInteractor;
import br.com.prisavex.selfcare.interactor.ProductInteractor;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.ZapperInteractor;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.presentation.SelectableListView;

import java.util.List;

public class CachedPresenter extends BillingPresenter implements SelectableListView {

    public CachedPresenter(ContentInteractor serviceInteractor, ProductInteractor ticketInteractor,
                           BillInteractor interactor, SearchInteractor cache, SessionSettings userInteractor,
                           AccountInteractor planInteractor, ZapperInteractor programmedRechargeInteractor,
                           AppPreferences preferences) {

        // These fields belong to BillingPresenter. Several get arguments under other names, e.g.
        // serviceInteractor goes to invoiceInteractor and cache to cardInteractor.
        this.sessionInteractor = userInteractor;
        this.visitInteractor = planInteractor;
        this.preferences = preferences;
        this.invoiceInteractor = serviceInteractor;
        this.ticketInteractor = ticketInteractor;
        this.billInteractor = interactor;
        this.cardInteractor = cache;
        this.programmedRechargeInteractor = programmedRechargeInteractor;

        // The list is created only if the superclass has not already set one.
        if (subscriptions == null) subscriptions = new rx.internal.util.SubscriptionList();
    }

    @Override
    public void setSelectedItems(List<String> items) {
        // Gson serialises ["a","b"] as the array text ["a","b"]; a null list is stored as the text
        // null.
        preferences.putString("CACHE_K",new com.google.gson.Gson().toJson(items));
    }

    @Override
    public List<String> getSelectedItems() {
        return preferences.getStringList("CACHE_K");
    }

    @Override
    public UserProfile getSelectionModel() {
        UserProfile profile = new UserProfile(App.deviceId);
        UserSession session = sessionInteractor.getCurrentProfile();

        // With no session, the profile carries only the device id and no nickname.
        if (session != null) {
            // A nickname stored in preferences takes priority. Otherwise the session customer's
            // name is used, which requires a non-null customer.
            if (preferences.getProfile() != null && preferences.getProfile().getNickname() != null) {
                profile.setNickname(preferences.getProfile().getNickname());
            } else {
                profile.setNickname(session.getCustomer().getName());
            }
        }

        return profile;
    }
}
