package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.ContentSection2;

public interface SubscriptionView {

    void showSection(ContentSection2 contentSection2);

    void selectSection(ContentSection2 contentSection2);

    void removeSection(ContentSection2 contentSection2);

    void addSection(ContentSection2 contentSection2);

    void updateSection(ContentSection2 contentSection2);

    void showLoading();

    void showMessage(String message);

    void showDialog(String title, String message);

    /**
     * Takes a string key, while the other section calls take a ContentSection2 object.
     */
    void openSection(String key);

    void hideLoading();

    void close();

    /**
     * Errors arrive as a Throwable, separate from the string-based showMessage and showDialog
     * calls.
     */
    void showError(Throwable throwable);
}
