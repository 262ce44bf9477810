/*
 * Holds a paged list of programs plus a list of filters as one kind of ProgramSheetComponent, with
 * each field bound to its JSON key through Gson's @SerializedName. All fields are final and set
 * once by the four-argument constructor. The mask constructor and the no-argument constructor both
 * route into it, replacing chosen arguments with 0, null or an empty string. The nested Filter and
 * Program types follow the same pattern, and each type's equals, hashCode and toString cover every
 * field, so two instances holding equal values compare and hash alike.
 */
package br.com.prisavex.models.programSheet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramSheetProgramComponent extends ProgramSheetComponent implements Serializable {
    /**
     * Primitive, so it can never be null; the no-argument constructor leaves it at 0, and maxLines
     * below behaves the same.
     */
    @SerializedName(value = "pageSize")
    private final int pageSize;
    @SerializedName(value = "maxLines")
    private final int maxLines;
    /**
     * May be null, because neither this constructor nor the defaults path checks it, and the
     * no-argument constructor sets it to null; the same holds for filters, so callers must check
     * both before iterating.
     */
    @SerializedName(value = "programs")
    private final List<Program> programs;
    @SerializedName(value = "filters")
    private final List<Filter> filters;

    /**
     * Stores both lists by reference without copying or null checks, so later changes to a
     * caller's list show through the getters.
     */
    public ProgramSheetProgramComponent(int pageSize, int maxLines, List<Program> programs, List<Filter> filters) {
        this.pageSize = pageSize;
        this.maxLines = maxLines;
        this.programs = programs;
        this.filters = filters;
    }

    /* Defaults constructor: each set bit in mask replaces the matching argument with its default value. */
    public ProgramSheetProgramComponent(int pageSize, int maxLines, List programs, List filters, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) gives pageSize 0 and programs null, while maxLines and
        // filters come from the arguments; the marker argument is never read.
        this((mask & 1) != 0 ? 0 : pageSize, (mask & 2) != 0 ? 0 : maxLines, (mask & 4) != 0 ? null : programs, (mask & 8) != 0 ? null : filters);
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getMaxLines() {
        return this.maxLines;
    }

    public final List<Program> getPrograms() {
        return this.programs;
    }

    public final List<Filter> getFilters() {
        return this.filters;
    }

    public ProgramSheetProgramComponent() {
        // Mask 15 sets all four bits, so the 0, 0, null, null passed here are ignored and the
        // defaults (0, 0, null, null) are used; Gson calls this constructor when one with no
        // arguments exists.
        this(0, 0, null, null, 15, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgramSheetProgramComponent)) {
            return false;
        }
        ProgramSheetProgramComponent programSheetProgramComponent = (ProgramSheetProgramComponent) obj;
        // Intrinsics.areEqual is null-safe, so two null lists count as equal; non-null lists
        // compare element by element through List.equals, which in turn uses Program.equals and
        // Filter.equals.
        if (this.pageSize != programSheetProgramComponent.pageSize || this.maxLines != programSheetProgramComponent.maxLines || !Intrinsics.areEqual(this.programs, programSheetProgramComponent.programs) || !Intrinsics.areEqual(this.filters, programSheetProgramComponent.filters)) {
            return false;
        }
        return true;
    }

    /**
     * Computes ((pageSize*31 + maxLines)*31 + programsHash)*31 + filtersHash, with a null list
     * adding 0; for pageSize 1, maxLines 2 and both lists null this gives 33*31*31 = 31713.
     */
    public final int hashCode() {
        int pageSizeHash = Integer.hashCode(this.pageSize);
        int maxLinesHash = Integer.hashCode(this.maxLines);
        List<Program> programs = this.programs;
        int filtersHash = 0;
        int result = ((pageSizeHash * 31) + maxLinesHash) * 31;
        int programsHash = programs == null ? 0 : programs.hashCode();
        List<Filter> filters = this.filters;
        int combined = (result + programsHash) * 31;
        if (filters != null) {
            filtersHash = filters.hashCode();
        }
        return combined + filtersHash;
    }

    public final String toString() {
        int pageSize = this.pageSize;
        int maxLines = this.maxLines;
        List<Program> programs = this.programs;
        List<Filter> filters = this.filters;
        // Each list prints through its own toString, which prints every Program or Filter in turn.
        return "ProgramSheetProgramComponent(pageSize=" + pageSize + ", maxLines=" + maxLines + ", programs=" + programs + ", filters=" + filters + ")";
    }

    /**
     * A filter entry made of a name that is never null after construction and an optional action.
     */
    public static final class Filter implements Serializable {
        @SerializedName(value = "name")
        private final String name;
        @SerializedName(value = "action")
        private final ProgramSheetAction action;

        public Filter(String name, ProgramSheetAction action) {
            // Throws a NullPointerException when name is null; the defaults constructor replaces a
            // masked name with "" first, so Filter() passes this check.
            Intrinsics.checkNotNullParameter(name, "");
            this.name = name;
            this.action = action;
        }

        /* Defaults constructor: each set bit in mask replaces the matching argument with its default value. */
        public Filter(String name, ProgramSheetAction action, int mask, DefaultConstructorMarker marker) {
            // Example: mask 2 keeps the given name and sets action to null.
            this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? null : action);
        }

        public final String getName() {
            return this.name;
        }

        public final ProgramSheetAction getAction() {
            return this.action;
        }

        public Filter() {
            // Mask 3 sets both bits, so the null name passed here becomes "" before the null check
            // runs.
            this(null, null, 3, null);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Filter)) {
                return false;
            }
            Filter filter = (Filter) obj;
            if (!Intrinsics.areEqual((Object) this.name, (Object) filter.name) || !Intrinsics.areEqual(this.action, filter.action)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // name is dereferenced without a check because the constructor rejects null; a null
            // action adds 0, so Filter() hashes to "".hashCode()*31 + 0 = 0.
            int nameHash = this.name.hashCode() * 31;
            ProgramSheetAction action = this.action;
            return nameHash + (action == null ? 0 : action.hashCode());
        }

        public final String toString() {
            String name = this.name;
            ProgramSheetAction action = this.action;
            return "Filter(name=" + name + ", action=" + action + ")";
        }
    }

    /**
     * One program entry: seven String fields are required to be non-null, while channelNumber and
     * actions may be null.
     */
    public static final class Program implements Serializable {
        @SerializedName(value = "id")
        private final String id;
        @SerializedName(value = "channelURL")
        private final String channelURL;
        @SerializedName(value = "channel")
        private final String channel;
        @SerializedName(value = "channelNumber")
        private final Integer channelNumber;
        @SerializedName(value = "title")
        private final String title;
        @SerializedName(value = "subtitle")
        private final String subtitle;
        @SerializedName(value = "description")
        private final String description;
        @SerializedName(value = "airTime")
        private final String airTime;
        @SerializedName(value = "actions")
        private final List<ProgramSheetAction> actions;

        public Program(String id, String channelURL, String channel, Integer channelNumber, String title, String subtitle, String description, String airTime, List<ProgramSheetAction> actions) {
            // Each of the seven String parameters is checked and a null one throws a
            // NullPointerException; channelNumber and actions are not checked.
            Intrinsics.checkNotNullParameter(id, "");
            Intrinsics.checkNotNullParameter(channelURL, "");
            Intrinsics.checkNotNullParameter(channel, "");
            Intrinsics.checkNotNullParameter(title, "");
            Intrinsics.checkNotNullParameter(subtitle, "");
            Intrinsics.checkNotNullParameter(description, "");
            Intrinsics.checkNotNullParameter(airTime, "");
            this.id = id;
            this.channelURL = channelURL;
            this.channel = channel;
            this.channelNumber = channelNumber;
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
            this.airTime = airTime;
            this.actions = actions;
        }

        /* Defaults constructor: each set bit in mask replaces the matching argument with its default value. */
        public Program(String id, String channelURL, String channel, Integer channelNumber, String title, String subtitle, String description, String airTime, List actions, int mask, DefaultConstructorMarker marker) {
            // Bit values map in parameter order: 1 id, 2 channelURL, 4 channel, 8 channelNumber,
            // 16 title, 32 subtitle, 64 description, 128 airTime, 256 actions; for example mask
            // 264 (256+8) nulls channelNumber and actions and keeps the rest.
            this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : channelURL, (mask & 4) != 0 ? "" : channel, (mask & 8) != 0 ? null : channelNumber, (mask & 16) != 0 ? "" : title, (mask & 32) != 0 ? "" : subtitle, (mask & 64) != 0 ? "" : description, (mask & 128) != 0 ? "" : airTime, (mask & 256) != 0 ? null : actions);
        }

        public final String getChannelURL() {
            return this.channelURL;
        }

        public final String getChannel() {
            return this.channel;
        }

        public final Integer getChannelNumber() {
            return this.channelNumber;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getAirTime() {
            return this.airTime;
        }

        public final List<ProgramSheetAction> getActions() {
            return this.actions;
        }

        public Program() {
            // 511 is all nine bits set, so every String becomes "" and channelNumber and actions
            // become null, which lets the null checks pass.
            this(null, null, null, null, null, null, null, null, null, 511, null);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Program)) {
                return false;
            }
            Program program = (Program) obj;
            // Compares all nine fields in declaration order with null-safe equality and returns
            // false at the first mismatch.
            if (!Intrinsics.areEqual((Object) this.id, (Object) program.id) || !Intrinsics.areEqual((Object) this.channelURL, (Object) program.channelURL) || !Intrinsics.areEqual((Object) this.channel, (Object) program.channel) || !Intrinsics.areEqual(this.channelNumber, program.channelNumber) || !Intrinsics.areEqual((Object) this.title, (Object) program.title) || !Intrinsics.areEqual((Object) this.subtitle, (Object) program.subtitle) || !Intrinsics.areEqual((Object) this.description, (Object) program.description) || !Intrinsics.areEqual((Object) this.airTime, (Object) program.airTime) || !Intrinsics.areEqual(this.actions, program.actions)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Uses the same multiply-by-31 chain over all nine fields; the seven Strings are
            // dereferenced directly because the constructor guarantees them, while a null
            // channelNumber or actions adds 0.
            int prefixHash = ((((this.id.hashCode() * 31) + this.channelURL.hashCode()) * 31) + this.channel.hashCode()) * 31;
            Integer channelNumber = this.channelNumber;
            int actionsHash = 0;
            int result = (((((((((prefixHash + (channelNumber == null ? 0 : channelNumber.hashCode())) * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + this.description.hashCode()) * 31) + this.airTime.hashCode()) * 31;
            List<ProgramSheetAction> actions = this.actions;
            if (actions != null) {
                actionsHash = actions.hashCode();
            }
            return result + actionsHash;
        }

        public final String toString() {
            String id = this.id;
            String channelURL = this.channelURL;
            String channel = this.channel;
            Integer channelNumber = this.channelNumber;
            String title = this.title;
            String subtitle = this.subtitle;
            String description = this.description;
            String airTime = this.airTime;
            List<ProgramSheetAction> actions = this.actions;
            return "Program(id=" + id + ", channelURL=" + channelURL + ", channel=" + channel + ", channelNumber=" + channelNumber + ", title=" + title + ", subtitle=" + subtitle + ", description=" + description + ", airTime=" + airTime + ", actions=" + actions + ")";
        }
    }
}
