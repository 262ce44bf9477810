package br.com.prisavex.selfcare.model;

import java.io.Serializable;

public class ProfileAvatar implements Serializable {

    private String id;
    private String name;
    private String initials;
    private String imageUrl;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Equal only for the exact same runtime class, so a subclass instance never equals a plain
     * ProfileAvatar.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProfileAvatar that = (ProfileAvatar) o;
        // equals and hashCode pass the same four fields in the same order. Add or drop a field in
        // both together.
        return new org.apache.commons.a.a.b_2()
                .d(id, that.id)
                .d(name, that.name)
                .d(initials, that.initials)
                .d(imageUrl, that.imageUrl)
                .b();
    }

    @Override
    public int hashCode() {
        return new org.apache.commons.a.a.d_2(17, 37)
                .a(id)
                .a(name)
                .a(initials)
                .a(imageUrl)
                .a();
    }
}
