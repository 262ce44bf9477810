package x;

/** One component of a store template carousel, as the carousel presenters receive it on a click or when tracking it. */
public class KeyTypeManager$KeyFactory {
}
