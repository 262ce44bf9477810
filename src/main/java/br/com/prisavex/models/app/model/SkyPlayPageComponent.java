/*
 * Holds one section of a page as a serializable, cloneable value: its layout kind, title, items,
 * menu entries, filters, quick filters and display flags. The nested TYPE enum ties each layout
 * kind to a wire string, a display name and the image types its items need, and fromString maps an
 * incoming string back to a kind. copy and clone both go through Object.clone, so a copy shares
 * the same list and map instances with the original. Two components are equal, and hash alike, by
 * carouselId alone, whatever their other fields hold.
 */
package br.com.prisavex.models.app.model;

import br.com.prisavex.models.skyPlay.SkyPlayImagesType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import x.TextChecks;
import br.com.prisavex.models.skyplay.model.SkyPlayContentFilter;

public class SkyPlayPageComponent implements Serializable, Cloneable {
    private String urlItems;
    private TYPE type;
    private String title;
    /**
     * The collections start as empty instances rather than null, so getters return a usable list
     * or map until a setter replaces it with whatever is passed, null included.
     */
    private List<SkyPlayPageComponentItem> items = new ArrayList<>();
    private List<CategoryMenuItem> menu = new ArrayList<>();
    private List<CategoryFilter> filters = new ArrayList<>();
    /**
     * Filled only through addSelectedFilter; a repeated key replaces the earlier value, as
     * HashMap.put does.
     */
    private Map<String, String> selectedFilters = new HashMap<>();
    private int totalItens;
    /**
     * Boxed flag that starts false; the setter accepts null, so readers that unbox it must allow
     * for that.
     */
    private Boolean hasAnalyticsBeenFired = false;
    private String carouselId;
    private String idMotor;
    private boolean hasItems;
    /**
     * A new component starts visible and with request unset until the setters change them.
     */
    private boolean visible = true;
    private boolean request = false;
    private String updateTime;
    private List<SkyPlayContentFilter> quickFilters = new ArrayList<>();
    private String description;
    private String background;
    private String logo;
    private br.com.prisavex.models.home.Action action;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy, so the result is a shallow Object.clone copy; the exception path
        // inside copy yields null instead of throwing.
        return copy();
    }

    public String getUrlItems() {
        return urlItems;
    }

    public void setUrlItems(String urlItems) {
        this.urlItems = urlItems;
    }

    public TYPE getType() {
        return type;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getLowerCaseTitle() {
        // Returns an empty string whenever TextChecks.RequestMethod is true for the title,
        // otherwise the title lowercased with the default locale, as String.toLowerCase() does.
        return TextChecks.RequestMethod((CharSequence) title) ? "" : title.toLowerCase();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SkyPlayPageComponentItem> getItems() {
        return items;
    }

    public void setItems(List<SkyPlayPageComponentItem> items) {
        this.items = items;
    }

    public List<CategoryMenuItem> getMenu() {
        return menu;
    }

    public void setMenu(List<CategoryMenuItem> menu) {
        this.menu = menu;
    }

    public List<CategoryFilter> getFilters() {
        return filters;
    }

    public void setFilters(List<CategoryFilter> filters) {
        this.filters = filters;
    }

    public void setTotalItens(int totalItens) {
        this.totalItens = totalItens;
    }

    public void addSelectedFilter(String key, String value) {
        selectedFilters.put(key, value);
    }

    public Map<String, String> getSelectedFilters() {
        // Returns the live map, so changes made through it reach this component and any copy that
        // shares the map.
        return selectedFilters;
    }

    public Boolean getHasAnalyticsBeenFired() {
        return hasAnalyticsBeenFired;
    }

    public void setHasAnalyticsBeenFired(Boolean hasAnalyticsBeenFired) {
        this.hasAnalyticsBeenFired = hasAnalyticsBeenFired;
        this.hasItems = hasItems;
    }

    public String getCarouselId() {
        return carouselId;
    }

    public void setCarouselId(String carouselId) {
        this.carouselId = carouselId;
    }

    public String getIdMotor() {
        return idMotor;
    }

    public String getLowerCaseIdMotor() {
        // Same rule as getLowerCaseTitle, applied to idMotor: empty string when
        // TextChecks.RequestMethod holds, otherwise the lowercased value.
        return TextChecks.RequestMethod((CharSequence) idMotor) ? "" : idMotor.toLowerCase();
    }

    public void setIdMotor(String idMotor) {
        this.idMotor = idMotor;
    }

    public void setHasItems(boolean hasItems) {
        this.hasItems = hasItems;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setRequest(boolean request) {
        this.request = request;
    }

    public boolean isRequest() {
        return request;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<SkyPlayContentFilter> getQuickFilters() {
        return quickFilters;
    }

    public void setQuickFilters(List<SkyPlayContentFilter> quickFilters) {
        this.quickFilters = quickFilters;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public br.com.prisavex.models.home.Action getAction() {
        return action;
    }

    public void setAction(br.com.prisavex.models.home.Action action) {
        this.action = action;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a subclass instance never equals a plain
        // component.
        if (o == null || getClass() != o.getClass()) return false;

        SkyPlayPageComponent component = (SkyPlayPageComponent) o;

        // Identity rests only on carouselId; two components with different titles or items but the
        // same carouselId are equal, and two with null carouselId are equal too.
        return carouselId != null ? carouselId.equals(component.carouselId) : component.carouselId == null;
    }

    @Override
    public int hashCode() {
        // Gives 0 for a null carouselId, which keeps it consistent with equals, where all null ids
        // match.
        return carouselId != null ? carouselId.hashCode() : 0;
    }

    /**
     * Each constant carries a wire string passed to the constructor and overrides getName, and
     * most also override getImageType to list the image formats that layout uses.
     */
    public enum TYPE {
        /**
         * CARD_HIGHLIGHT and HIGHLIGHT share the display name "destaque" but differ in images:
         * HIGHLIGHT also asks for CHANNEL_LOGO_64X64.
         */
        CARD_HIGHLIGHT("highlights-new-releases") {
            @Override
            public List<SkyPlayImagesType> getImageType() {
                return setUpImageTypes(SkyPlayImagesType.PROGRAM_BACKGROUND_320X291);
            }

            @Override
            public String getName() { return "destaque";}
        },
        BANNER("carousel-banner") {
            @Override
            public List<SkyPlayImagesType> getImageType() {
                return setUpImageTypes(SkyPlayImagesType.PROGRAM_BACKGROUND_320X291);
            }

            @Override
            public String getName() { return "banner"; }
        },
        CAROUSEL_PROVIDER("carousel-provider") {
            @Override
            public List<SkyPlayImagesType> getImageType() {
                return setUpImageTypes(SkyPlayImagesType.PROGRAM_COVER_PORTRAIT_116X174);
            }

            @Override
            public String getName() { return "providers"; }
        },
        CARROUSSEL_CHANNEL("live-channels") {
            @Override
            public List<SkyPlayImagesType> getImageType() {
                return setUpImageTypes(SkyPlayImagesType.CHANNEL_BACKGROUND_320X288);
            }

            @Override
            public String getName() { return "canal"; }
        },
        CAROUSEL_LIVE_CHANNEL("new-live-channels") {
            @Override
            public List<SkyPlayImagesType> getImageType() {
                return setUpImageTypes(SkyPlayImagesType.CHANNEL_BACKGROUND_320X288);
            }

            @Override
            public String getName() { return "ao-vivo"; }
        },
        CARROUSSEL_LANDSCAPE("carousel-landscape") {
            @Override
            public List<SkyPlayImagesType> getImageType() {
                return setUpImageTypes(SkyPlayImagesType.PROGRAM_COVER_LANDSCAPE_320X200);
            }

            @Override
            public String getName() { return "paisagem"; }
        },
        CARROUSSEL_PORTRAIT("carousel-portrait") {
            @Override
            public List<SkyPlayImagesType> getImageType() {
                return setUpImageTypes(SkyPlayImagesType.PROGRAM_COVER_PORTRAIT_116X174);
            }

            @Override
            public String getName() { return "retrato"; }
        },
        CONTINUE_PLAYING("continue-playing") {
            @Override
            public List<SkyPlayImagesType> getImageType() {
                return setUpImageTypes(SkyPlayImagesType.PROGRAM_COVER_PORTRAIT_116X174);
            }

            @Override
            public String getName() { return "continuidade"; }
        },
        HIGHLIGHT("highlights") {
            @Override
            public List<SkyPlayImagesType> getImageType() {
                return setUpImageTypes(SkyPlayImagesType.PROGRAM_BACKGROUND_320X291, SkyPlayImagesType.CHANNEL_LOGO_64X64);
            }

            @Override
            public String getName() { return "destaque"; }
        },
        /**
         * MENU and FILTER do not override getImageType, so they get null from the base method
         * rather than an empty list.
         */
        MENU("menu") {
            @Override
            public String getName() { return "cliente"; }
        },
        FILTER("filter") {
            @Override
            public String getName() { return "filter"; }
        },
        FAVORITES("carrossel-filters") {
            @Override
            public List<SkyPlayImagesType> getImageType() {
                return setUpImageTypes(SkyPlayImagesType.PROGRAM_COVER_PORTRAIT_116X174);
            }

            @Override
            public String getName() { return "favoritos"; }
        },
        RELATED("carousel-related") {
            @Override
            public List<SkyPlayImagesType> getImageType() {
                return setUpImageTypes(SkyPlayImagesType.PROGRAM_COVER_PORTRAIT_116X174);
            }

            @Override
            public String getName() { return "relacionado"; }
        };

        /**
         * The wire string that fromString matches and toString returns; all thirteen constants use
         * distinct values, so a value names at most one constant.
         */
        private String value;

        List<SkyPlayImagesType> setUpImageTypes(SkyPlayImagesType... types) {
            // Builds a new ArrayList on each call, so a caller can change the returned list
            // without affecting what the next call returns.
            List<SkyPlayImagesType> result = new ArrayList<>();
            result.addAll(Arrays.asList(types));
            return result;
        }

        public String getValue() {
            return value;
        }

        TYPE(String type) {
            this.value = type;
        }

        /**
         * Compares the text against each value ignoring case and returns the first match; for
         * example "Carousel-Banner" gives BANNER. Unknown text, and null since
         * equalsIgnoreCase(null) is false, return null.
         */
        public static TYPE fromString(String text) {
            for (TYPE t : TYPE.values()) {
                if (t.value.equalsIgnoreCase(text)) {
                    return t;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            // Returns the wire value instead of the constant name, so fromString(t.toString())
            // gives back t for every constant.
            return value;
        }

        public List<SkyPlayImagesType> getImageType() {
            // Default for constants that do not override it; callers get null, not an empty list.
            return null;
        }

        /**
         * Fallback display name; every constant here overrides getName, so it is returned only by
         * a constant that does not.
         */
        public String getName() { return "desconhecido"; }
    }

    public SkyPlayPageComponent copy() {
        try {
            // Object.clone copies the fields one by one, so the items, menu, filters, quick
            // filters and selected-filter map are the same instances in both objects; this class
            // implements Cloneable, so the catch branch is reached only if that changes.
            return (SkyPlayPageComponent) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
