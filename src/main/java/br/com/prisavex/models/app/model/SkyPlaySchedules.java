/*
 * Pairs a title with a list of SkyPlayContentSchedules, both fixed at construction and read back
 * through getters; the list reference is kept as passed, not copied.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;
import java.util.List;

public class SkyPlaySchedules implements Serializable {

    private String title;
    private List<SkyPlayContentSchedules> contentSchedulesList;

    public SkyPlaySchedules(String title, List<SkyPlayContentSchedules> contentSchedulesList) {
        this.title = title;
        this.contentSchedulesList = contentSchedulesList;
    }

    public List<SkyPlayContentSchedules> getContentSchedulesList() {
        return contentSchedulesList;
    }

    public String getTitle() {
        return title;
    }
}
