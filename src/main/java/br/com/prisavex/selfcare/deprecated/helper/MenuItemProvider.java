/*
 * Builds a new list of four enabled option items in a fixed order, each with an uppercase
 * Portuguese label. All four carry the same drawable resource id.
 */
package br.com.prisavex.selfcare.deprecated.helper;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.model.OptionItem;

import java.util.ArrayList;
import java.util.List;

public class MenuItemProvider {
	public static List<OptionItem> getMenuItems() {

		List<OptionItem> optionItems = new ArrayList<>();
		OptionItem optionItem;

		optionItem = new OptionItem();
        optionItem.setText("ALTERAR PAGAMENTO");
		// The drawable resource id goes through setCount, so for these items that field holds an
		// icon id.
		optionItem.setCount(Integer.valueOf(R.drawable.ico_menu_fatura_branco));
		optionItem.setEnabled(true);
		optionItems.add(optionItem);

		optionItem = new OptionItem();
        optionItem.setText("ALTERAR VENCIMENTO");
		optionItem.setCount(Integer.valueOf(R.drawable.ico_menu_fatura_branco));
		optionItem.setEnabled(true);
		optionItems.add(optionItem);

		optionItem = new OptionItem();
        optionItem.setText("ENTENDA SUA FATURA");
		optionItem.setCount(Integer.valueOf(R.drawable.ico_menu_fatura_branco));
		optionItem.setEnabled(true);
		optionItems.add(optionItem);

        optionItem = new OptionItem();
        optionItem.setText("INFORMAR PAGAMENTO");
        optionItem.setCount(Integer.valueOf(R.drawable.ico_menu_fatura_branco));
        optionItem.setEnabled(true);
        optionItems.add(optionItem);

		return optionItems;
	}
}
