/*
 * Holds the logic behind the smart card screen and reports to SmartCardView. It maps input length
 * to a state from 0 to 2. It sends a submitted number to getAccountStatus and passes the returned
 * target, with the stored channel, to navigate. It sends a photo to recognizeText and shows the
 * first card-like string found. Both requests show progress while active and are kept in one
 * SubscriptionList, which stop unsubscribes. handleEquipment reads the channel that setChannel
 * stores.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.smartCard;

import android.util.Log;

import br.com.prisavex.selfcare.data.model.Navigation2;
import br.com.prisavex.selfcare.data.model.TvChannel;
import br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal.channelSignal.ChannelItem;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.OcrInteractor;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.internal.util.SubscriptionList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SmartCardPresenter implements SmartCardPresenterContract {

    private SmartCardView view;
    private AccountInteractor equipmentInteractor;
    private OcrInteractor uploadInteractor;

    /**
     * The channel handed to navigate. It stays null until setChannel receives a TvChannel or a
     * ChannelItem.
     */
    private TvChannel equipment;
    /**
     * Once an RxJava SubscriptionList is unsubscribed, anything added later is unsubscribed at
     * once.
     */
    private SubscriptionList subscriptions = new SubscriptionList();

    public SmartCardPresenter(SmartCardView view, AccountInteractor equipmentInteractor, OcrInteractor uploadInteractor) {
        this.view = view;
        this.equipmentInteractor = equipmentInteractor;
        this.uploadInteractor = uploadInteractor;
    }

    @Override
    public void start() {
        view.observeInput();
    }

    @Override
    public void stop() {
        // If nothing was ever added, the list is left open and stays usable.
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void setChannel(Serializable channelSerializable) {
        // A TvChannel is kept as is. A ChannelItem is copied into a new TvChannel with only id,
        // title and logo. Anything else, null included, leaves equipment unchanged.
        if (channelSerializable instanceof TvChannel) {
            this.equipment = (TvChannel) channelSerializable;
        } else if (channelSerializable instanceof ChannelItem) {
            ChannelItem item = (ChannelItem) channelSerializable;
            this.equipment = new TvChannel();
            this.equipment.setId(item.getId());
            this.equipment.setTitle(item.getTitle());
            this.equipment.setUrlLogo(item.getUrlLogo());
        }
    }

    @Override
    public void fetchEquipment(String smartcard) {
        // Progress shows on subscribe and is dismissed when the call completes or fails.
        subscriptions.add(equipmentInteractor.getAccountStatus(smartcard)
                .compose(SchedulerProvider.applySchedulers())
                .doOnTerminate(view::dismissProgress)
                .doOnSubscribe(view::showProgress)
                .subscribe(this::handleEquipment, this::handleFetchError));
    }

    private void handleEquipment(Navigation2 navigation) {
        view.navigate(navigation.getTarget(), equipment);
    }

    /**
     * Any lookup failure is logged and shown as the same scan error as a failed photo.
     */
    private void handleFetchError(Throwable th) {
        Log.e("Presenter", "SmartCardPresenter", th);
        view.showScanError();
    }

    @Override
    public void validateInput(CharSequence text) {
        // Nine is the threshold: "12345678" gives state 1 and "123456789" gives state 2.
        if (text.length() >= 9) {
            view.setInputState(2);
        } else if (text.length() == 0) {
            view.setInputState(0);
        } else {
            view.setInputState(1);
        }
    }

    @Override
    public void uploadImage(String base64Image) {
        subscriptions.add(uploadInteractor.recognizeText(base64Image)
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe(view::showProgress)
                .doOnTerminate(view::dismissProgress)
                .subscribe(this::handleDetectedNumbers, this::handleUploadError));
    }

    private void handleDetectedNumbers(List<String> detectedNumbers) {
        // When several strings match, only the first is shown; when none match, the scan error is
        // shown.
        List<String> numbers = filterCardNumbers(detectedNumbers);

        if (numbers.isEmpty()) {
            view.showScanError();
        } else {
            view.showCardNumber(numbers.get(0));
        }
    }

    private void handleUploadError(Throwable th) {
        f.a.AppLog.c("Presenter", "uploadImageToS3", th);
        view.showScanError();
    }

    private List<String> filterCardNumbers(List<String> detectedNumbers) {
        // Each pattern must match the whole string: three groups of four digits or three groups of
        // three, split by one or more spaces, dots or hyphens. "1234 5678 9012" and "123-456-789"
        // pass, while "123456789" has no separator and is dropped. Kept strings keep their
        // separators.
        Pattern skyCardChipPattern = Pattern.compile("\\d{4}([ .-]+)\\d{4}([ .-]+)\\d{4}");
        Pattern skyCardSmallNumberPattern = Pattern.compile("\\d{3}([ .-]+)\\d{3}([ .-]+)\\d{3}");

        List<String> cards = new ArrayList<>();
        for (String number : detectedNumbers) {
            if (skyCardChipPattern.matcher(number).matches()) {
                cards.add(number);
            } else if (skyCardSmallNumberPattern.matcher(number).matches()) {
                cards.add(number);
            }
        }

        return cards;
    }
}
