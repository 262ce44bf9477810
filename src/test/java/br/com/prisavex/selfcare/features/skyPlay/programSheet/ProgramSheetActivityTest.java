package br.com.prisavex.selfcare.features.skyPlay.programSheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.SignedIn;
import br.com.prisavex.selfcare.data.mapper.PlaybackMapper;
import br.com.prisavex.selfcare.data.model.MediaContent;
import br.com.prisavex.selfcare.features.skyPlay.player.SkyPlayerActivity;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.features.skyPlay.home.SkyPlayFragment;

/** Tapping a tile of the play tab opens the programme's sheet, which shows what the server has of it. */
@RunWith(RobolectricTestRunner.class)
public class ProgramSheetActivityTest extends WithStubServer {

    /** Idles the main looper until done holds, for at most ten seconds. */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    @Test
    public void aTileOfThePlayTabOpensItsProgrammeSheet() throws Exception {
        TabActivity main = Robolectric.buildActivity(TabActivity.class,
                App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_play);
        main.getSupportFragmentManager().executePendingTransactions();
        SkyPlayFragment play = (SkyPlayFragment) main.getNavigator().getCurrentFragment();
        RecyclerView shelves = play.getView().findViewById(R.id.container);
        idleUntil(() -> shelves.getChildCount() > 0);
        RecyclerView tiles = shelves.getChildAt(0).findViewById(R.id.recycler_view);
        idleUntil(() -> tiles.getChildCount() > 0);
        tiles.getChildAt(0).performClick();

        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ProgramSheetActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("PG-1", started.getStringExtra("HASH_KEY_PARAM"));

        ProgramSheetActivity sheet = Robolectric.buildActivity(ProgramSheetActivity.class, started).setup().get();
        View error = sheet.findViewById(R.id.erro_view);
        TextView title = sheet.findViewById(R.id.description_title);
        // The server's record of PG-1 (data.json "programmes", titled "Jornal da Manhã", as the tile) fills the sheet.
        idleUntil(() -> sheet.presenter.getProgramDetail() != null || error.getVisibility() == View.VISIBLE);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotEquals(View.VISIBLE, error.getVisibility());
        assertEquals("PG-1", sheet.presenter.getProgramDetail().getHashKey());
        assertEquals("Jornal da Manhã", title.getText().toString());
    }

    @Test
    public void backClosesTheSheetAfterItReloads() throws Exception {
        ProgramSheetActivity sheet = Robolectric.buildActivity(ProgramSheetActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ProgramSheetActivity.class)
                        .putExtra("HASH_KEY_PARAM", "PG-1")).setup().get();
        idleUntil(() -> sheet.presenter.getProgramDetail() != null);
        SignedIn.idle();
        // PG-1 has no episodes: its description stands alone. Reloaded, the sheet still holds one, and Back closes it.
        sheet.refreshProgram();
        SignedIn.idle();
        assertEquals(1, sheet.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof br.com.prisavex.selfcare.features.skyPlay.programSheet.component.about.ProgramSheetAboutFragment).count());
        sheet.onBackPressed();
        assertEquals(true, sheet.isFinishing());
    }

    /** The first view under root that takes clicks. */
    private static View firstClickable(View root) {
        if (root.hasOnClickListeners()) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = firstClickable(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aSubscriberWatchesAProgrammeOfHisPackage() throws Exception {
        SignedIn.signIn(ApplicationProvider.getApplicationContext());
        TabActivity main = Robolectric.buildActivity(TabActivity.class,
                App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_play);
        main.getSupportFragmentManager().executePendingTransactions();
        RecyclerView shelves = ((SkyPlayFragment) main.getNavigator().getCurrentFragment()).getView().findViewById(R.id.container);
        idleUntil(() -> shelves.getChildCount() > 0);
        RecyclerView tiles = shelves.getChildAt(0).findViewById(R.id.recycler_view);
        idleUntil(() -> tiles.getChildCount() > 0);
        tiles.getChildAt(0).performClick();
        ProgramSheetActivity sheet = Robolectric.buildActivity(ProgramSheetActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        idleUntil(() -> sheet.presenter.getProgramDetail() != null);
        SignedIn.idle();
        // Channel 501 is in the package of C100's signature: the sheet offers to watch, not to upgrade.
        assertEquals(br.com.prisavex.selfcare.model.Program3.ProgramAction.PLAY, sheet.presenter.getProgramDetail().getAction());
        assertEquals(false, SignedIn.texts(sheet.getWindow().getDecorView(), new java.util.ArrayList<>()).contains("Fazer upgrade"));

        firstClickable(sheet.findViewById(R.id.bt_watch)).performClick();
        Intent play = Shadows.shadowOf(sheet).getNextStartedActivity();
        assertEquals(SkyPlayerActivity.class.getName(), play.getComponent().getClassName());
        SkyPlayerActivity player = Robolectric.buildActivity(SkyPlayerActivity.class, play).setup().get();
        // The server authorizes the stream, so the player fragment gets it and the screen stays open.
        idleUntil(() -> player.getSupportFragmentManager().findFragmentById(R.id.player_container) != null);
        assertNotEquals(null, player.getSupportFragmentManager().findFragmentById(R.id.player_container));
        assertEquals(false, player.isFinishing());
    }

    @Test
    public void theCastButtonOpensTheScreensManagerOnTheCodeStep() throws Exception {
        // The launch screen reads the server's configuration, whose flags switch the cast button on.
        android.app.Activity launch = Robolectric.buildActivity(br.com.prisavex.selfcare.features.main.launch.LaunchActivity.class).setup().get();
        idleUntil(() -> Shadows.shadowOf(launch).peekNextStartedActivity() != null);
        TabActivity main = Robolectric.buildActivity(TabActivity.class,
                App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        SignedIn.idle();
        ProgramSheetActivity sheet = Robolectric.buildActivity(ProgramSheetActivity.class,
                new Intent(main, ProgramSheetActivity.class).putExtra("HASH_KEY_PARAM", "PG-1")).setup().get();
        SignedIn.idle();
        sheet.findViewById(R.id.magic_cast_button).performClick();
        Intent manager = Shadows.shadowOf(sheet).getNextStartedActivity();
        assertEquals(br.com.prisavex.selfcare.features.magicCast.screenManager.ScreenManagerActivity.class.getName(),
                manager.getComponent().getClassName());
        android.app.Activity screens = Robolectric.buildActivity(
                br.com.prisavex.selfcare.features.magicCast.screenManager.ScreenManagerActivity.class, manager).setup().get();
        SignedIn.idle();
        // No screen is registered yet: the manager opens on the step that asks for the screen's code.
        java.util.List<String> shown = SignedIn.texts(screens.getWindow().getDecorView(), new java.util.ArrayList<>());
        assertEquals(true, shown.contains("Digite o código da tela"));
        assertEquals(true, shown.contains("Ler o QR code com a câmera"));
    }

    @Test
    public void aSubscriberRentsAProgrammeOutsideHisPackage() throws Exception {
        SignedIn.signIn(ApplicationProvider.getApplicationContext());
        // The launch screen reads the server's configuration, whose flags switch renting on.
        android.app.Activity launch = Robolectric.buildActivity(br.com.prisavex.selfcare.features.main.launch.LaunchActivity.class).setup().get();
        idleUntil(() -> Shadows.shadowOf(launch).peekNextStartedActivity() != null);
        TabActivity main = Robolectric.buildActivity(TabActivity.class,
                App.getTabIntent(ApplicationProvider.getApplicationContext())).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.tab_navigation)).setSelectedItemId(R.id.navigation_play);
        SignedIn.idle();
        RecyclerView tiles = ((RecyclerView) main.findViewById(R.id.container)).getChildAt(0).findViewById(R.id.recycler_view);
        tiles.scrollToPosition(3);
        SignedIn.idle();
        // Channel 505 is not in the package of C100's signature, and the programme has a price: the sheet offers to rent it.
        SignedIn.clickable(tiles, "Vida no Oceano").performClick();
        android.app.Activity sheet = SignedIn.open(Shadows.shadowOf(main).getNextStartedActivity());
        SignedIn.clickable(sheet.findViewById(R.id.bt_watch), "ALUGAR POR 9,90").performClick();
        SignedIn.idle();
        android.app.Activity rent = SignedIn.open(Shadows.shadowOf(sheet).getNextStartedActivity());
        firstClickable(rent.findViewById(R.id.bt_rent)).performClick();
        SignedIn.idle();
        java.util.List<String> done = SignedIn.texts(rent.getWindow().getDecorView(), new java.util.ArrayList<>());
        assertEquals(done.toString(), true, done.contains("Aluguel realizado") && done.contains("Continuar"));

        // The rent is kept: back on the sheet, it offers to watch the programme, and the player plays it.
        SignedIn.clickable(rent.getWindow().getDecorView(), "Continuar").performClick();
        Shadows.shadowOf(sheet).receiveResult(Shadows.shadowOf(sheet).getNextStartedActivityForResult().intent,
                Shadows.shadowOf(rent).getResultCode(), Shadows.shadowOf(rent).getResultIntent());
        SignedIn.idle();
        SignedIn.clickable(sheet.findViewById(R.id.bt_watch), "Assistir").performClick();
        SkyPlayerActivity player = Robolectric.buildActivity(SkyPlayerActivity.class, Shadows.shadowOf(sheet).getNextStartedActivity()).setup().get();
        idleUntil(() -> player.getSupportFragmentManager().findFragmentById(R.id.player_container) != null);
        assertNotEquals(null, player.getSupportFragmentManager().findFragmentById(R.id.player_container));
        assertEquals(false, player.isFinishing());
    }

    @Test
    public void theStreamKeepsTheContentIdThatACastSendsAsItsMovieId() {
        MediaContent content = new Gson().fromJson("{\"contentId\":4242,\"title\":\"Filme\",\"urlImage\":\"capa.png\"}", MediaContent.class);

        assertEquals(4242, new PlaybackMapper().toStream(content).getPosition());
    }
}
