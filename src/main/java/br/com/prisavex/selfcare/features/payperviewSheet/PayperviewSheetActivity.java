/*
 * A screen that shows PayperviewFragment under a toolbar titled with the store string, and start()
 * opens it from any Context. The toolbar's navigation button and the back key both close the
 * activity through finish().
 */
package br.com.prisavex.selfcare.features.payperviewSheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.helper.FragmentTransactions;
import br.com.prisavex.selfcare.ui.fragment.PayperviewFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PayperviewSheetActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, PayperviewSheetActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar) Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be inflated before ButterKnife.bind looks up the toolbar.
        // setSupportActionBar must follow the bind, because toolbar is null until then.
        setContentView(R.layout.activity_payperview_sheet);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        // Set after setSupportActionBar, so this title is the last one applied.
        toolbar.setTitle(R.string.store);
        // The fragment goes on the back stack, but onBackPressed below finishes the whole activity
        // instead of popping that entry.
        FragmentTransactions.addFragmentWithBackStack(getSupportFragmentManager(),
                R.id.fragment_container, PayperviewFragment.newInstance());
    }

    private void onNavigationClick(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
