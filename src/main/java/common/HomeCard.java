package common;

/** A home card that carries media (video, upgrade); the same fields as {@link Card}. */
public interface HomeCard extends Card {
}
