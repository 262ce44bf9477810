/*
 * Builds a data-layer Rating from a model UserRating by copying its rating name, rating value and
 * date into a new instance.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.data.model.Rating;
import br.com.prisavex.selfcare.model.UserRating;

public class ContactMapper {

    public Rating toContact(UserRating source) {
        Rating rating = new Rating();
        rating.setRatingName(source.getRatingName());
        rating.setRatingValue(source.getRatingValue());
        rating.setDate(source.getDate());
        return rating;
    }
}
