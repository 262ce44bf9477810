/*
 * Maps a search result type string to one of three constants, ignoring case.
 */
package br.com.prisavex.models.app.model;

public enum SkyPlaySearchType {

    MOVIE("movie"),
    SERIE("Serie"),
    PROGRAM("Program");

    private String value;

    SkyPlaySearchType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }



    public static SkyPlaySearchType fromString(String string){
        for (SkyPlaySearchType type : SkyPlaySearchType.values()){
            if(type.value.equalsIgnoreCase(string)){
                return type;
            }
        }
        // Any unmatched text, and null, falls back to PROGRAM; for example "SERIE" gives SERIE and
        // "episode" gives PROGRAM.
        return PROGRAM;
    }

}
