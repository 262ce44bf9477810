package x;

/** The amount typed for one card of the multiple-cards payment form. */
public class CardAmount {
}
