package x;

/**
 * The actions of an information-option screen (InformationingOptionFragment's customNewInstance): each
 * one is handed the address that the screen shows.
 */
public interface AddressActions {

    void isCompatVectorFromResourcesEnabled(String address);

    void isValidPerfMetric(String address);
}
