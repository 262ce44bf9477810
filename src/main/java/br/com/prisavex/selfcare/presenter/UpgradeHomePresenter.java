/*
 * Loads upgrade plans and then fetches three recommendation values together. It zips them into a
 * three-element list and attaches them as image urls to each plan. The first legacy plan becomes
 * the highlight card returned by getCard and leaves the list. The remaining plans pass through
 * filterValidPlans, which fills defaults for a missing subtitle, HD count and title colour and
 * reports incomplete plan ids to the view. A failed plan request has its error body read as a
 * service error and mapped by status code to view states.
 */
package br.com.prisavex.selfcare.presenter;

import android.os.Bundle;
import android.util.Log;

import br.com.prisavex.selfcare.deprecated.helper.GsonProvider;
import br.com.prisavex.selfcare.deprecated.model2.ServiceErrorResponse;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.RecommendationInteractor;
import br.com.prisavex.selfcare.model.Advantage;
import br.com.prisavex.selfcare.model.EquipmentProduct;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.model.ServiceInfo;
import br.com.prisavex.selfcare.presentation.ReceiptBundleView;
import br.com.prisavex.selfcare.ui.view.ProductView;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

public class UpgradeHomePresenter implements ReceiptBundleView{

    private ProductView view;
    private AccountInteractor interactor;
    private rx.internal.util.SubscriptionList subscriptions;
    /**
     * Null until applyHighlights finds a legacy plan. It is not cleared between loads, so after
     * the first highlight no later plan is removed from the list.
     */
    private PackageOffer highlight;
    /**
     * Holds the RecommendationInteractor that supplies the three highlight values.
     */
    private RecommendationInteractor remoteConfig;


    public UpgradeHomePresenter(ProductView view, AccountInteractor interactor,
                                RecommendationInteractor recommendationInteractor) {
        this.view = view;
        this.interactor = interactor;
        this.remoteConfig = recommendationInteractor;
        subscriptions = new rx.internal.util.SubscriptionList();
    }

    @Override
    public void reset() {
        loadUpgradePlans();
    }

    public void loadUpgradePlans() {
        // Products are hidden on subscribe and shown on completion; showPlans and showError also
        // show them.
        subscriptions.add(interactor.listSubscriptions()
            .compose(SchedulerProvider.schedulers())
            .doOnSubscribe(this::hideLoading)
            .doOnCompleted(this::showContent)
            .subscribe(this::showPlans, this::showError));
    }

    private void hideLoading() {
        view.hideProducts();
    }

    private void showContent() {
        view.showProducts();
    }

    private void showPlans(List<PackageOffer> planList) {
        // The highlight fetch is a separate subscription, so the list reaches the view only after
        // that later emission, and applyHighlights changes this same list.
        loadHighlightTitles(planList);
        view.showProducts();
    }

    private void showError(Throwable throwable) {
        Log.e("UpgradeHome", "Presenter", throwable);
        // Only HttpException and SocketTimeoutException change the view beyond showing products.
        handleHttpError(throwable);
        view.showProducts();
    }

    public List<PackageOffer> filterValidPlans(List<PackageOffer> packageOfferList) {

        List<PackageOffer> offers = new ArrayList<>();

        // An incomplete highlight drops every plan and returns an empty list; no highlight counts
        // as complete.
        if(isPlanComplete()){

            for (PackageOffer packageOffer: packageOfferList){

                // Defaults are written into the plan objects themselves, even for plans later
                // rejected.
                if(packageOffer.getSubTitle() == null){
                    packageOffer.setSubTitle("");
                }

                if(packageOffer.getHDChannelsCount() == null){
                    packageOffer.setHDChannelsCount(0);
                }

                if(packageOffer.getTitleColor() == null){
                    // Without a title colour, the generic colour becomes #cc3333 and the title
                    // colour #FFFFFF. Otherwise the generic colour copies the title colour.
                    packageOffer.setGenericTitleColor("#cc3333");
                    packageOffer.setTitleColor("#FFFFFF");
                }else{
                    packageOffer.setGenericTitleColor(packageOffer.getTitleColor());
                }

                // Null lists are caught here, before the size checks below would dereference them.
                if(packageOffer.getEquipments() == null || packageOffer.getAdvantages() == null){
                    if(packageOffer.getId() != null){
                        view.showProductName(String.valueOf(packageOffer.getId()));
                    }
                    continue;
                }

                // A plan is kept only when every listed field is present, both lists are
                // non-empty, and every equipment and advantage entry is complete.
                if(
                        packageOffer.getEquipments().size() < 1
                                ||
                                packageOffer.getTitle() == null
                                ||
                                packageOffer.getEquipmentsDescription()  == null
                                ||
                                packageOffer.getCoverImage() == null
                                ||
                                packageOffer.getAdvantages().size() < 1
                                ||
                                packageOffer.getLongDescription() == null
                                ||
                                packageOffer.getPrice() == null
                                ||
                                packageOffer.getSDChannelsCount() == null
                                ||
                                packageOffer.getTotalEquipments() == null
                                ||
                                !hasValidOffers(packageOffer)
                                ||
                                !hasValidFeatures(packageOffer)){

                    // Rejected plans without an id are dropped without being reported.
                    if(packageOffer.getId() != null){
                        view.showProductName(String.valueOf(packageOffer.getId()));
                    }
                }else{
                    offers.add(packageOffer);
                }
            }
        }
        return offers;
    }

    public boolean hasValidFeatures(PackageOffer packageOffer){

        // An empty list passes, but filterValidPlans has already required at least one equipment.
        for(EquipmentProduct equipment: packageOffer.getEquipments()){
            if(equipment.getTitle() == null || equipment.getText() == null || equipment.getImageUrl() == null){
                return false;
            }
        }
        return true;
    }

    public boolean hasValidOffers(PackageOffer item){
        // Any advantage missing an image url, title, description or display order fails the whole
        // plan.
        for(Advantage offer: item.getAdvantages()){
            if (offer.getImageUrl() == null ||
                    offer.getTitle() == null ||
                    offer.getDescription() == null ||
                    offer.getDisplayOrder() == null){
                return false;
            }
        }
        return true;
    }

    public boolean isPlanComplete(){

        boolean isComplete = true;

        // With no highlight there is nothing to check, so the plans are filtered normally.
        if(getCard() == null){
            return true;
        }

        // isMarketable is required for the highlight only; the plan filter does not check it.
        if(getCard().getTitle() == null ||
           getCard().getSDChannelsCount() == null ||
           getCard().getTotalEquipments() == null ||
           getCard().getPrice() == null ||
           getCard().getIsMarketable() == null){

            if(getCard().getId() != null){
                view.showProductName(String.valueOf(getCard().getId()));
            }

            isComplete = false;
        }

        // These defaults are applied whether or not the highlight is complete.
        if(getCard().getHDChannelsCount() == null){
            getCard().setHDChannelsCount(0);
        }

        if(getCard().getSubTitle() == null){
            getCard().setSubTitle("");
        }

        return isComplete;
    }

    @Override
    public PackageOffer getCard() {
        return highlight;
    }

    @Override
    public void restoreFrom(Bundle args) {
        // A null bundle or a missing key leaves the view's visibility unchanged.
        if (args == null || !args.containsKey("PARAM_ELIGIBLE_CHANNEL"))
            return;
        boolean enabled = args.getBoolean("PARAM_ELIGIBLE_CHANNEL");
        view.setProductVisible(enabled);
    }



    private void loadHighlightTitles(List<PackageOffer> planList) {
        // zip needs one value from each of the three recommendation calls, and any error goes to
        // showErrorState. The SchedulerProvider compose used for the plan request is not applied
        // here.
        subscriptions.add(rx.Observable.zip(
                remoteConfig.getRecommendations("hightLightHBO"),
                remoteConfig.getRecommendations("hightLightTelecine"),
                remoteConfig.getRecommendations("hightLightPremiereFC"),
                UpgradeHomePresenter::combineHighlights)
                .doOnCompleted((rx.functions.Action0) view::showProducts)
                .subscribe(highlights -> applyHighlights(planList, highlights), this::showErrorState));
    }

    /**
     * The list order follows the arguments: index 0, 1 and 2 feed the three image url setters in
     * applyHighlights. A null value is added as is.
     */
    private static List combineHighlights(ServiceInfo hboService, ServiceInfo telecine, ServiceInfo premiere) {
        List<String> highlights = new ArrayList<>();
        highlights.add(hboService.getValue());
        highlights.add(telecine.getValue());
        highlights.add(premiere.getValue());
        return highlights;
    }

    private void applyHighlights(List planList, List highlights) {
        if (planList != null) {
            for (int i = 0; i < planList.size(); i++) {
                // The first legacy plan becomes the highlighted card and leaves the list
                if (highlight == null) {
                    // Removing at i shifts later items left, so i-- together with the loop's i++
                    // revisits the same index. For example, with [A, legacy B, C], B is removed at
                    // i=1, i returns to 0, and the next pass handles C at index 1.
                    if (((PackageOffer) planList.get(i)).isLegacy()) {
                        highlight = (PackageOffer) planList.get(i);
                        planList.remove(i);
                        i--;
                        continue;
                    }
                }
                // combineHighlights always returns three entries, so all three urls are set on
                // every plan that is not removed.
                if (highlights.size() > 0)
                    ((PackageOffer) planList.get(i)).setHboImageUrl((String) highlights.get(0));
                if (highlights.size() > 1)
                    ((PackageOffer) planList.get(i)).setTelecineImageUrl((String) highlights.get(1));
                if (highlights.size() > 2)
                    ((PackageOffer) planList.get(i)).setPremiereImageUrl((String) highlights.get(2));
            }

            // The highlight may be null when no plan is legacy and none was set before.
            view.showProduct(highlight);
            view.showProductList(filterValidPlans(planList));
        }
    }

    private void showErrorState(Throwable throwable) {
        view.showProducts();
        view.showProductEmpty();
    }



    private void handleHttpError(Throwable t) {
        if (t instanceof HttpException) {

            HttpException httpException = (HttpException) t;
            String message;

            try {
                // A null error body throws inside the try and ends in showProductEmpty.
                message = httpException.response().errorBody().string();

                ServiceErrorResponse serviceServiceErrorResponse = GsonProvider.create().fromJson(message,ServiceErrorResponse.class);

                // The description and code are shown before a single follow-up is chosen: 830
                // hides the empty state, 6001 enables and 6002 disables the product, and any other
                // code outside the listed ones, e.g. 500, shows the empty state.
                view.showProductPair(serviceServiceErrorResponse.getErrorDescription(),
                        String.valueOf(serviceServiceErrorResponse.resolveStatusCode()));

                // Codes 823-832 (except 830), 5001 and 5002 show an empty plan list
                if (serviceServiceErrorResponse.resolveStatusCode() != 830 &&
                        ((serviceServiceErrorResponse.resolveStatusCode() >= 823 && serviceServiceErrorResponse.resolveStatusCode() <= 832) ||
                        serviceServiceErrorResponse.resolveStatusCode() == 5001 ||
                        serviceServiceErrorResponse.resolveStatusCode() == 5002)){
                    ArrayList<PackageOffer>packageList = new ArrayList<>();
                    view.showProductList(packageList);

                } else if(serviceServiceErrorResponse.resolveStatusCode() == 830)  {
                    view.hideProductEmpty();
                }else if(serviceServiceErrorResponse.resolveStatusCode() == 6001)
                    view.setProductEnabled(true);
                    else if(serviceServiceErrorResponse.resolveStatusCode() == 6002)
                        view.setProductEnabled(false);
                else
                    view.showProductEmpty();


            } catch (Exception e) {
                // Any failure reading or parsing the body shows the empty state.
                e.printStackTrace();
                view.showProductEmpty();
            }
        }else if(t instanceof SocketTimeoutException){
            // Timeouts show the empty state; other error types only get the showProducts call made
            // in showError.
            view.showProductEmpty();
        }
    }
}
