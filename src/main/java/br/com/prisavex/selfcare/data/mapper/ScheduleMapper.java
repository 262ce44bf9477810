package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.data.model.Program;
import br.com.prisavex.selfcare.data.model.ScheduleEntry;
import br.com.prisavex.selfcare.model.GenreType;
import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds the guide's programs (GuideProgram) for BillMapper: single schedule entries, and a
 * channel's programs cut to a guide window, whose guide duration is in minutes.
 */
public class ScheduleMapper {

    private static final long MINUTE = 60 * 1000L;

    public GuideProgram mapScheduleEntry(ScheduleEntry entry) {
        GuideProgram program = new GuideProgram();
        program.setId(entry.getId());
        program.setTitle(entry.getTitle());
        program.setAirTime(DateUtils.parseIsoDateTime(entry.getAirTime()));
        program.setDuration(entry.getDuration() != null ? entry.getDuration() : 0);
        program.setType(toGenre(entry.getType()));
        if (program.getAirTime() != null) {
            program.setStartGuideDate(program.getAirTime());
            program.setEndGuideDate(new Date(program.getAirTime().getTime() + program.getDuration() * MINUTE));
        }
        return program;
    }

    /**
     * Keeps the programs that overlap start..end; each one's guide duration (its block's width) is
     * cut to the window, its guide dates are its own start and end.
     */
    public List<GuideProgram> buildSchedule(List<Program> programs, Date start, Date end) {
        List<GuideProgram> schedule = new ArrayList<>();
        if (programs == null) {
            return schedule;
        }
        for (Program source : programs) {
            if (source.getAirTime() == null) {
                continue;
            }
            int duration = source.getDuration() != null ? source.getDuration() : 0;
            Date programEnd = new Date(source.getAirTime().getTime() + duration * MINUTE);
            if (!programEnd.after(start) || !source.getAirTime().before(end)) {
                continue;
            }
            GuideProgram program = new GuideProgram();
            program.setId(source.getId());
            program.setTitle(source.getTitle());
            program.setHd(source.isHd());
            program.setAirTime(source.getAirTime());
            program.setDuration(duration);
            program.setType(toGenre(source.getType()));
            program.setEpisodeTitle(source.getEpisodeTitle());
            program.setTrailerYoutubeId(source.getTrailerYoutubeId());
            Date guideStart = source.getAirTime().before(start) ? start : source.getAirTime();
            Date guideEnd = programEnd.after(end) ? end : programEnd;
            program.setStartGuideDate(source.getAirTime());
            program.setEndGuideDate(programEnd);
            program.setGuideDuration((int) ((guideEnd.getTime() - guideStart.getTime()) / MINUTE));
            schedule.add(program);
        }
        return schedule;
    }

    private static GenreType toGenre(String type) {
        if (type == null || type.isEmpty()) {
            return GenreType.BLANK;
        }
        for (GenreType genre : GenreType.values()) {
            if (genre.name().equalsIgnoreCase(type)) {
                return genre;
            }
        }
        return GenreType.OTHER;
    }
}
