/*
 * Supplies the program sheet's tabs to a ViewPager, choosing the fragment in getItem and the title
 * in getPageTitle by the same rule. Position 1 is always the about tab. Position 0 shows episodes
 * when the program has seasons and schedules otherwise.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about.ProgramSheetAboutFragment;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules.ProgramSheetSchedulesFragment;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes.ProgramSheetEpisodesFragment;
import br.com.prisavex.selfcare.ui.component.BasePagerAdapter;

public class ProgramSheetPagerAdapter extends BasePagerAdapter {

  private Context context;
  private Program3 program;
  private String contentId;
  private String contentType;
  private String channelId;

  /**
   * programsIds is stored as contentId; the stored id and type strings reach only the episodes
   * fragment.
   */
  ProgramSheetPagerAdapter(Context context, FragmentManager fm, Program3 program, String programsIds, String channelId, String contentType) {
    super(fm);
    this.context = context;
    this.program = program;
    this.contentId = programsIds;
    this.contentType = channelId;
    this.channelId = contentType;
  }

  @Override
  public Fragment getItem(int position) {
    // Example: when hasSeasons() is false, position 0 falls to the last branch and yields the
    // schedules fragment.
    if (position == 1) {
      return ProgramSheetAboutFragment.newInstance(program);
    } else if (position == 0 && program.hasSeasons()) {
      return ProgramSheetEpisodesFragment.newInstance(program, contentId, channelId, contentType);
    } else {
      return ProgramSheetSchedulesFragment.newInstance(program);
    }
  }

  @Override
  public int getCount() {
    // Both branches yield 2, so the tab count never depends on seasons, and ViewPager only asks
    // for positions 0 and 1.
    return program.hasSeasons() ? 2 : 2;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    if (position == 1) {
      return context.getString(R.string.label_media_detail_about);
    } else if (position == 0 && program.hasSeasons()) {
      return context.getString(R.string.label_media_detail_episodes);
    } else {
      return context.getString(R.string.label_media_detail_schedules);
    }
  }

}
