/*
 * Supplies a fixed pair of tabs over one list of service orders: position 0 shows in-progress
 * orders and every other position shows finished ones. Each getItem call filters the list again
 * and passes the result, with the matching flag, to a new TechnicalVisitsTabFragment.
 */
package br.com.prisavex.selfcare.features.technicalVisits;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.technicalVisits.tab.TechnicalVisitsTabFragment;
import br.com.prisavex.selfcare.model.ServiceOrder;

import java.util.ArrayList;

public class VisitsPagerAdapter extends FragmentPagerAdapter {

  private Context context;
  /**
   * Held by reference, so later changes to this list reach tabs built afterwards.
   */
  private ArrayList<ServiceOrder> orders;

  VisitsPagerAdapter(Context context, FragmentManager fm, ArrayList<ServiceOrder> orders) {
    super(fm);
    this.orders = orders;
    this.context = context;
  }

  @Override public int getCount() {
    return 2;
  }

  @Override public CharSequence getPageTitle(int position) {
    if (position == 0) {
      return context.getString(R.string.my_technical_visits_in_progress);
    } else {
      return context.getString(R.string.my_technical_visits_finished);
    }
  }

  @Override public Fragment getItem(int position) {

    if (position == 0) {
      return TechnicalVisitsTabFragment.newInstance(filterOrders(true), true);
    } else {
      return TechnicalVisitsTabFragment.newInstance(filterOrders(false), false);
    }
  }

  /**
   * Sorts orders by status. OPENED and PENDENCY go to in-progress, DONE and CANCELED go to
   * finished, and any other status lands in neither list. For example, with OPENED, DONE and
   * PENDENCY, tab 0 gets two orders and tab 1 gets one.
   */
  private ArrayList<ServiceOrder> filterOrders(boolean inProgress) {

    ArrayList<ServiceOrder> inProgressOrders = new ArrayList<>();
    ArrayList<ServiceOrder> finishedOrders = new ArrayList<>();

    for (ServiceOrder order : orders) {
      switch (order.getStatus()) {
        case OPENED:
        case PENDENCY:
          inProgressOrders.add(order);
          break;
        case DONE:
        case CANCELED:
          finishedOrders.add(order);
          break;
      }
    }

    if (inProgress) {
      return inProgressOrders;
    } else {
      return finishedOrders;
    }
  }
}
