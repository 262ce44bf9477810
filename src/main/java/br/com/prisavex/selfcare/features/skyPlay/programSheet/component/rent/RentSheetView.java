/*
 * Contract the rent sheet screen implements so a presenter can drive it: toggle a loading state,
 * show an error with the program image, or show the rent offer, the subscription choice, the
 * rental details and the price, then close the sheet.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent;

import androidx.annotation.StringRes;

import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.Subscription;

import java.util.List;

public interface RentSheetView {
    void showLoading();

    void showError(@StringRes int errorMessage, String programImage);

    void showRentOffer(Program3 program);

    void showSignatures(Program3 program, String bgUrl, List<Subscription> signatures);

    void showRentDetails(Program3 program, List<Program3.DeviceType> deviceTypeList, String bgUrl,
                         Integer secondsRemaining, String currentPackageId, Boolean availableOnPackage);

    void showRentValue(String value, String currencyUnit);

    void hideLoading();

    void closeSheet();
}
