package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.Banner;

/**
 * Contract for the profile screen: loading, content and error states, navigation actions, and one
 * display method per profile field.
 */
public interface ProfileView {

    void showProfileLoading();

    void showBanner(Banner banner);

    void hideProfileLoading();

    void showProfileError();

    void showProfileContent();

    void hideBanner();

    void showLogoutDialog();

    void openEditProfile();

    void openChangePassword();

    void openSignatures();

    void logout();

    void closeProfile();

    void showUserName(String userName);

    void showEmail(String email);

    void showPhone(String phone);

    void showCellPhone(String cellPhone);

    void showAddress(String address);

    void showDocument(String document);

    void showBirthDate(String birthDate);

    void showSignatureNumber(String signatureNumber);

    void showErrorMessage(String message);
}
