/*
 * Serializable description of one selectable track: a name, a selected flag, and either a bitrate
 * and height or a position, depending on which constructor is used.
 */
package br.com.prisavex.skyplayer.player.track;

import java.io.Serializable;

public class Track implements Serializable {

    private String name;
    private long position;

    private Integer bitrate;
    private Integer height;

    private boolean selected;

    public Track(String name, Integer bitrate, Integer height, boolean selected) {
        this.name = name;
        this.bitrate = bitrate;
        this.height = height;
        this.selected = selected;
    }

    /**
     * Bitrate and height stay null and position stays 0.
     */
    public Track(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    /**
     * position is unboxed into a long, so a null Long throws NullPointerException.
     */
    public Track(String name, Long position, boolean selected) {
        this.name = name;
        this.selected = selected;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public long getPosition() { return position; }

    /**
     * A null Boolean also throws here on unboxing.
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public Integer getBitrate() {
        return bitrate;
    }

    public Integer getHeight() {
        return height;
    }
}
