/*
 * Sort options with their string keys; fromString matches a key without regard to case.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet.component;

public enum SortType {
    MOST_VIEWED("most-viewed"),
    TITLE("title"),
    RELEASE_DATE("release-date");

    private String value;

    SortType(String value){
        this.value = value;
    }

    public static SortType fromString(String sort){
        for (SortType type : SortType.values()){
            if(type.value.equalsIgnoreCase(sort)){
                return type;
            }
        }
        // Null or unknown input yields null, which callers must handle.
        return null;
    }

    public String getValue() {
        return value;
    }
}
