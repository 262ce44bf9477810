/*
 * Maps a server ProgramDetail into a Program2. Missing text fields get empty defaults, the rating
 * code is translated into a Rating value, and upcoming schedules are converted through the
 * injected BillMapper. Schedules with no entries are left out, and so are categories without a
 * relevance.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.model.TitleRelevance;
import br.com.prisavex.selfcare.model.Program2;
import br.com.prisavex.selfcare.model.Rating;
import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.data.model.CategoryTag;
import br.com.prisavex.selfcare.data.model.ScheduleGroup;
import br.com.prisavex.selfcare.data.model.ProgramDetail;

public class ItemMapper {

    /**
     * Supplied through the package-private constructor, which ItemMapperProvider calls. It is used
     * only for converting next schedules.
     */
    private BillMapper converter;

    ItemMapper(BillMapper converter) {
        this.converter = converter;
    }

    public Program2 mapItem(ProgramDetail itemDetails) {

        Program2 item = new Program2();
        item.setCover(itemDetails.getCover());
        item.setDescription(itemDetails.getDescription());
        item.setId(itemDetails.getId());

        // A null release year or episode title becomes an empty string, so this mapper never
        // stores null for these two fields.
        if (itemDetails.getReleaseYear() != null) {
            item.setReleaseYear(itemDetails.getReleaseYear());
        } else {
            item.setReleaseYear("");
        }

        if (itemDetails.getEpisodeTitle() != null) {
            item.setEpisodeTitle(itemDetails.getEpisodeTitle());
        } else {
            item.setEpisodeTitle("");
        }

        // Only the exact strings listed are recognised. Any other value, such as "erotic" in lower
        // case, leaves the rating unset.
        switch (itemDetails.getRating()) {
            case "L":
                item.setRating(Rating.L);
                break;
            case "10":
                item.setRating(Rating.RATING_10);
                break;
            case "12":
                item.setRating(Rating.RATING_12);
                break;
            case "14":
                item.setRating(Rating.RATING_14);
                break;
            case "16":
                item.setRating(Rating.RATING_16);
                break;
            case "18":
                item.setRating(Rating.RATING_18);
                break;
            case "Erotic":
                item.setRating(Rating.EROTIC);
                break;
        }

        // Each schedule group is converted first. The result is appended only if its schedule list
        // is non-empty, so channels with nothing upcoming are dropped.
        if (itemDetails.getNextSchedules() != null) {
            for (ScheduleGroup nextSchedule : itemDetails.getNextSchedules()) {
                Channel3 converted = converter.toBillWithItems(nextSchedule);
                if (!converted.getSchedule().isEmpty()) {
                    item.getNextSchedules().add(converted);
                }
            }
        }

        // Returns early when there are no categories. Otherwise each category with a non-null
        // relevance is added as a title and relevance pair, and the rest are skipped.
        if (itemDetails.getCategories() == null) return item;
        for (CategoryTag category : itemDetails.getCategories()){
            if (category.getRelevance() != null) {
                item.getCategories().add(new br.com.prisavex.selfcare.data.model.Category(category.getTitle(), category.getRelevance()));
            }
        }

        return item;
    }
}
