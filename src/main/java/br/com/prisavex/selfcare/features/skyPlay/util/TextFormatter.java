/*
 * Builds display strings for titles by joining optional pieces (season range, season count,
 * duration, content rating). A separator is added only between non-empty parts.
 */
package br.com.prisavex.selfcare.features.skyPlay.util;

import android.content.Context;

import org.apache.commons.lang3.StringUtils;

public class TextFormatter {

    /**
     * A range takes priority over shortSeason. For example, "2010", "2015" and count 3 give
     * "2010-2015 ⋅ 3 Temporadas", while only shortSeason "T1" with count 1 gives "T1 ⋅ 1
     * Temporada". A null or zero count adds nothing, and counts not above 1 use the singular.
     */
    public static String buildSeasonsLabel(String startSeason, String endSeason, String shortSeason, Integer seasonsCount) {
        String seasonDetailsSb = "";

        if( !StringUtils.isEmpty((CharSequence) startSeason)
                && !StringUtils.isEmpty((CharSequence) endSeason)) {
            seasonDetailsSb += String.format("%s-%s", startSeason, endSeason);

        } else if (!StringUtils.isEmpty((CharSequence) shortSeason)) {
            seasonDetailsSb += shortSeason;
        }

        if (seasonsCount != null && seasonsCount != 0) {
            if (!StringUtils.isEmpty((CharSequence) seasonDetailsSb)){
                seasonDetailsSb += " \u22C5 ";
            }
            seasonDetailsSb += String.format("%s %s", seasonsCount, seasonsCount > 1 ? "Temporadas" : "Temporada");
        }

        return seasonDetailsSb;
    }

    /**
     * For example, seasonFrom "1", seasonTo "4", time "45" and contentRating "14" give "1-4 • 45
     * min • 14"; adding shortDescription "Drama" gives "Drama • 45 min • 14". Only null and "0"
     * skip the duration.
     */
    public static String buildDescription(Context context, String shortDescription, String seasonFrom, String seasonTo, String time, String contentRating, Integer seasons) {
        String descriptionSb = "";
        if (!StringUtils.isEmpty((CharSequence) seasonFrom)
                && !StringUtils.isEmpty((CharSequence) seasonTo)) {
            descriptionSb += String.format("%s-%s", seasonFrom, seasonTo);
        }

        // A short description replaces the season range.
        if (!StringUtils.isEmpty((CharSequence) shortDescription)
                && !"0".equals(shortDescription)) {

            descriptionSb = shortDescription;
        }

        if (time != null && !"0".equals(time)) {
            if (!StringUtils.isEmpty((CharSequence) descriptionSb)){
                descriptionSb += " \u2022 ";
            }
            descriptionSb += String.format("%s min", time);
        }
        if (!StringUtils.isEmpty((CharSequence) contentRating)){
            if (!StringUtils.isEmpty((CharSequence) descriptionSb)){
                descriptionSb += " \u2022 ";
            }
            descriptionSb += String.format("%s", contentRating);
        }

        return descriptionSb;
    }
}
