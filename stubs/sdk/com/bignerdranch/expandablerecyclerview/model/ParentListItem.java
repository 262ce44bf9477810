// Stand-in for bignerdranch expandablerecyclerview 2.x (not served by the registry, and its build is on the old support library): a parent row with its children.
package com.bignerdranch.expandablerecyclerview.model;

import java.util.List;

public interface ParentListItem {
    List<?> getChildItemList();

    boolean isInitiallyExpanded();
}
