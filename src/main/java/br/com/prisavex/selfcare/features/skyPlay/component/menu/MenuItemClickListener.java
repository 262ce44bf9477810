/*
 * Marker type for menu click listeners that adds nothing to AdapterView.OnItemClickListener's
 * onItemClick.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.menu;

import android.widget.AdapterView;

public interface MenuItemClickListener extends AdapterView.OnItemClickListener {
}
