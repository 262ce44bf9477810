package x;

/** The basic-plan purchase web screen, as its module sees it. */
public interface BuyBasicView {
}
