package br.com.prisavex.models.programSheet;

/** The actions of a program sheet, by the value the server sends as an action's type. */
public enum ProgramSheetActions {
    PLAY("play"),
    LOGIN("login"),
    INVOICE("invoice"),
    CANCELLED("cancelled"),
    NEGOTIATOR("negociator"),
    UPGRADE("upgrade"),
    UPGRADE_CAPEX("upgrade-capex"),
    OPEN_PAGE("open-page"),
    TRAILER("trailer"),
    YOUTUBE("youtube"),
    SEE_MORE("see-more"),
    RECORD("record"),
    REMINDER("reminder"),
    PAGINATION("pagination");

    private final String value;

    ProgramSheetActions(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
