package br.com.prisavex.selfcare.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.design.textfields.TextField;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;

/** "Gerenciar dispositivos", "Renomear" on a device's row: an empty name can't be sent, a new one is saved and the list shows it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRenameTest extends WithStubServer {

    private static View screen(TabActivity tabs) {
        return ((Fragment) tabs.getNavigator().getCurrentFragment()).requireView();
    }

    @Test
    public void aDeviceRenamedShowsItsNewNameInTheList() throws Exception {
        TabActivity tabs = StokenAuthorizationTest.settings("12345678909");
        SignedIn.clickable(screen(tabs), "Gerenciar dispositivos").performClick();
        SignedIn.settle();
        View row = (View) SignedIn.clickable(screen(tabs).findViewById(R.id.recycler_view), "Tablet").getParent();
        SignedIn.tap(SignedIn.clickable(row, "Tablet"));
        SignedIn.settle();
        // The open row's buttons reach below the list: the user scrolls it up.
        screen(tabs).findViewById(R.id.recycler_view).scrollBy(0, 200);
        SignedIn.settle();
        SignedIn.tap(SignedIn.clickable(row, "Renomear"));
        SignedIn.settle();

        View edit = screen(tabs);
        assertEquals(List.of("Renomear dispositivo", "Tablet", "Alterar nome", "Agora não"), SignedIn.texts(edit, new ArrayList<>()));
        EditText name = ((TextField) edit.findViewById(R.id.et_new_name_device)).getEditTextView();
        name.setText("");
        SignedIn.tap(edit.findViewById(R.id.bt_change_name));
        assertSame(edit, screen(tabs));

        name.setText("Tablet da sala");
        SignedIn.tap(edit.findViewById(R.id.bt_change_name));
        SignedIn.settle();
        List<String> shown = SignedIn.texts(screen(tabs), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Tablet da sala") && !shown.contains("Tablet"));
    }
}
