/*
 * Groups content schedules under a title, both read from JSON by Gson. The "content" key fills the
 * list, which is null when absent and, lacking private, can be reached from within this package.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import br.com.prisavex.models.app.model.SkyPlayContentSchedules;

public class ApiSkyPlaySchedules implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    List<SkyPlayContentSchedules> contentSchedulesList;

    public List<SkyPlayContentSchedules> getContentSchedulesList() {
        return contentSchedulesList;
    }

    public String getTitle() {
        return title;
    }

}
