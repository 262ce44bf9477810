package br.com.prisavex.selfcare.features.upgrade.newAccountDetail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.prisavex.models.app.model.UpgradePackage;
import br.com.prisavex.selfcare.R;

/** The new account's detail lists the chosen package, its equipments (included ones say so) and the total. */
@RunWith(RobolectricTestRunner.class)
public class NewAccountDetailActivityTest {

    @Test
    public void showsThePackageItsEquipmentsAndTheTotal() {
        UpgradePackage chosen = new Gson().fromJson("{\"Title\":\"Top\",\"SubTitle\":\"HD\",\"Price\":\"99,90\","
                + "\"SDChannelsCount\":80,\"HDChannelsCount\":40,\"FinalPrice\":129.9,"
                + "\"CheckOutEquipments\":[{\"Title\":\"Decoder HD\",\"Price\":0,\"Included\":true}]}", UpgradePackage.class);
        Intent intent = new Intent().putExtra("UPGRADE_PACKAGE", chosen).putExtra("SIGNATURE", "S100").putExtra("ADDRESS", "Rua A, 1");

        NewAccountDetailActivity activity = Robolectric.buildActivity(NewAccountDetailActivity.class, intent).setup().get();

        assertEquals(activity.getString(R.string.new_account_detail_tv_package_title, "Top", "HD"), text(activity, R.id.tv_package_name));
        assertEquals("R$ 99,90", text(activity, R.id.tv_detail_my_package_value));
        assertEquals("Rua A, 1", text(activity, R.id.tv_detail_address));
        LinearLayout equipments = activity.findViewById(R.id.ll_equipments);
        assertEquals(View.VISIBLE, equipments.getVisibility());
        View row = equipments.getChildAt(2);
        assertEquals("Decoder HD", ((TextView) row.findViewById(R.id.tv_equip_1)).getText().toString());
        assertEquals(activity.getString(R.string.new_account_detail_tv_equipments_included),
                ((TextView) row.findViewById(R.id.tv_equip_1_value)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_additional).getVisibility());
    }

    private static String text(NewAccountDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
