package br.com.prisavex.selfcare.deprecated.helper;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The phone field of the contact forms keeps its "(11) 9876-5432" layout while it is edited. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaskUtilTest {

    @Test
    public void deletingOnlyASeparatorKeepsTheLayout() {
        EditText phone = new EditText(ApplicationProvider.getApplicationContext());
        phone.addTextChangedListener(MaskUtil.createPhoneMaskWatcher(phone));
        phone.setText("1198765432");
        assertEquals("(11) 9876-5432", phone.getText().toString());

        phone.getText().delete(3, 4);
        assertEquals("(11) 9876-5432", phone.getText().toString());
    }
}
