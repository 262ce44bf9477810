/*
 * Sends analytics events for a program detail sheet, one method per user action: viewing,
 * continuing, watching, opening the trailer, renting and upgrading. Each track method builds a
 * status text from the program's action, purchase id and watch progress, then chains an event,
 * dimensions and, for view and rent, an item bundle and ecommerce event name on the shared
 * Analytics object. It adds the channel name only when present and calls send last. Event names
 * and the items key come from decode, which turns char arrays into text through routines fetched
 * by reflection and cached in CipherRuntime.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.delegate;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.prisavex.core.analytics.Analytics;
import br.com.prisavex.models.app.model.SkyPlayProgram;
import br.com.prisavex.models.app.model.SkyPlaySearchType;
import br.com.prisavex.selfcare.R;

import java.lang.reflect.Method;
import java.util.List;

import cipher.CipherRuntime;
import cipher.CipherState;

public class MovieAnalyticsDelegate implements AnalyticsDelegate {

    /**
     * XORed with a second constant inside decode to form the mask applied to every value the first
     * routine returns.
     */
    private static long cipherKey = -3484386532345497504L;
    private Context context;
    private Analytics analytics;

    /**
     * Both references are kept for the delegate's lifetime: context resolves the string resources
     * for event labels, and analytics receives every event.
     */
    public MovieAnalyticsDelegate(Context context, Analytics analytics){
        this.analytics = analytics;
        this.context = context;
    }

    @Override
    public void trackViewItem(SkyPlayProgram program) {
        // Every track method recomputes this status the same way, so buildStatus must stay free of
        // side effects.
        final String status = buildStatus(program.getAction(), program.getPurchaseId(), program.getWatchProgress() > 0);

        // Dimensions 21, 22, 23 and 25 are set with identical values in every track method, so a
        // change to one dimension should be repeated in all six. A null program name throws
        // NullPointerException on toLowerCase.
        analytics.event(decode(Color.green(0) + 38393, new char[]{'\u3cc5', '\ua935', '\u172c', '\ufd2e'}).intern(),
                        context.getString(R.string.gtm_skyplay_detail_screen))
                .withItems(decode(ExpandableListView.getPackedPositionGroup(0L) + 34919,
                        new char[]{'\u3cc4', '\ub4be', '\u2c06', '\ua5f5', '\u1d42'}).intern(), buildItemBundle(program))
                .withDimension(R.string.gtm_skyplay_status_param, status, 21)
                .withDimension(R.string.gtm_skyplay_disponibilidade_param, formatWatchOn(program.getWatchOn()), 22)
                .withDimension(R.string.gtm_skyplay_tipo_param, getProgramType(program), 23)
                .withDimension(R.string.gtm_skyplay_nome_param, program.getName().toLowerCase(), 25)
                .ecommerceEvent("view_item");

        // The channel parameter goes through analytics itself rather than through the chain's
        // return value, and only when non-null, so a program without a channel sends no channel
        // parameter at all.
        if (program.getChannelName() != null) {
            analytics.withParam(R.string.gtm_param_channel_name, program.getChannelName());
        }

        // send comes after every parameter call, including the optional channel name.
        analytics.send();
    }

    @Override
    public void trackContinue(SkyPlayProgram program) {
        // Unlike trackViewItem, this event carries no item bundle and no ecommerce event name.
        final String status = buildStatus(program.getAction(), program.getPurchaseId(), program.getWatchProgress() > 0);

        analytics.event(decode(38393 - View.MeasureSpec.getSize(0), new char[]{'\u3cc5', '\ua935', '\u172c', '\ufd2e'}).intern(),
                        context.getString(R.string.gtm_skyplay_program_continue))
                .withDimension(R.string.gtm_skyplay_status_param, status, 21)
                .withDimension(R.string.gtm_skyplay_disponibilidade_param, formatWatchOn(program.getWatchOn()), 22)
                .withDimension(R.string.gtm_skyplay_tipo_param, getProgramType(program), 23)
                .withDimension(R.string.gtm_skyplay_nome_param, program.getName().toLowerCase(), 25);

        if (program.getChannelName() != null) {
            analytics.withParam(R.string.gtm_param_channel_name, program.getChannelName());
        }

        analytics.send();
    }

    @Override
    public void trackWatch(SkyPlayProgram program) {
        final String status = buildStatus(program.getAction(), program.getPurchaseId(), program.getWatchProgress() > 0);

        analytics.event(decode(38393 - TextUtils.indexOf("", "", 0), new char[]{'\u3cc5', '\ua935', '\u172c', '\ufd2e'}).intern(),
                        context.getString(R.string.gtm_skyplay_program_watch))
                .withDimension(R.string.gtm_skyplay_status_param, status, 21)
                .withDimension(R.string.gtm_skyplay_disponibilidade_param, formatWatchOn(program.getWatchOn()), 22)
                .withDimension(R.string.gtm_skyplay_tipo_param, getProgramType(program), 23)
                .withDimension(R.string.gtm_skyplay_nome_param, program.getName().toLowerCase(), 25);

        if (program.getChannelName() != null) {
            analytics.withParam(R.string.gtm_param_channel_name, program.getChannelName());
        }

        analytics.send();
    }

    @Override
    public void trackTrailer(SkyPlayProgram program) {
        final String status = buildStatus(program.getAction(), program.getPurchaseId(), program.getWatchProgress() > 0);

        analytics.event(decode(38393 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                new char[]{'\u3cc5', '\ua935', '\u172c', '\ufd2e'}).intern(),
                        context.getString(R.string.gtm_skyplay_program_trailer))
                .withDimension(R.string.gtm_skyplay_status_param, status, 21)
                .withDimension(R.string.gtm_skyplay_disponibilidade_param, formatWatchOn(program.getWatchOn()), 22)
                .withDimension(R.string.gtm_skyplay_tipo_param, getProgramType(program), 23)
                .withDimension(R.string.gtm_skyplay_nome_param, program.getName().toLowerCase(), 25);

        if (program.getChannelName() != null) {
            analytics.withParam(R.string.gtm_param_channel_name, program.getChannelName());
        }

        analytics.send();
    }

    @Override
    public void trackRent(SkyPlayProgram program) {
        final String status = buildStatus(program.getAction(), program.getPurchaseId(), program.getWatchProgress() > 0);
        // The rent bundle is the same one view_item uses, plus a quantity.
        final Bundle itemToRent = buildItemBundle(program);

        // Only the rent event sets a quantity; buildItemBundle itself never does, so view_item
        // items carry none.
        itemToRent.putLong("quantity", 1L);

        analytics.event(decode(38394 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
                                new char[]{'\u3cc5', '\ua935', '\u172c', '\ufd2e'}).intern(),
                        context.getString(R.string.gtm_skyplay_rent_action))
                .withItems(decode(KeyEvent.keyCodeFromString("") + 34919,
                        new char[]{'\u3cc4', '\ub4be', '\u2c06', '\ua5f5', '\u1d42'}).intern(), itemToRent)
                .withDimension(R.string.gtm_skyplay_status_param, status, 21)
                .withDimension(R.string.gtm_skyplay_disponibilidade_param, formatWatchOn(program.getWatchOn()), 22)
                .withDimension(R.string.gtm_skyplay_tipo_param, getProgramType(program), 23)
                .withDimension(R.string.gtm_skyplay_nome_param, program.getName().toLowerCase(), 25)
                .ecommerceEvent("add_to_cart");

        if (program.getChannelName() != null) {
            analytics.withParam(R.string.gtm_param_channel_name, program.getChannelName());
        }

        analytics.send();
    }

    @Override
    public void trackUpgrade(SkyPlayProgram program) {
        final String status = buildStatus(program.getAction(), program.getPurchaseId(), program.getWatchProgress() > 0);


        analytics.event(decode(38393 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                new char[]{'\u3cc5', '\ua935', '\u172c', '\ufd2e'}).intern(),
                        context.getString(R.string.gtm_skyplay_program_upgrade))
                .withDimension(R.string.gtm_skyplay_status_param, status, 21)
                .withDimension(R.string.gtm_skyplay_disponibilidade_param, formatWatchOn(program.getWatchOn()), 22)
                .withDimension(R.string.gtm_skyplay_tipo_param, getProgramType(program), 23)
                .withDimension(R.string.gtm_skyplay_nome_param, program.getName().toLowerCase(), 25);

        if (program.getChannelName() != null) {
            analytics.withParam(R.string.gtm_param_channel_name, program.getChannelName());
        }

        analytics.send();
    }

    /**
     * Joins each element's text with commas, lowercases the whole, then substitutes, so a list
     * printing as PHONE and SMART_TV becomes "celular,smart-tv". Replacement is plain substring
     * matching after lowercasing, so "phone" anywhere in an entry is changed. An empty list yields
     * "" and a null list throws.
     */
    private String formatWatchOn(List<SkyPlayProgram.WATCH_ON> watchOn) {
        return TextUtils.join(",", watchOn.toArray())
                .toLowerCase()
                .replace("phone", "celular")
                .replace("_", "-");
    }

    /**
     * Despite the parameter names, callers pass the purchase id and whether watch progress is
     * above zero. BUY gives "nao-comprado" regardless of the other two; PLAY with a purchase id
     * and progress gives "disponivel-iniciado-comprado", and PLAY with a null id and no progress
     * gives "disponivel-aberto". Any other action gives "nao-elegivel", and a null action throws
     * NullPointerException from the switch.
     */
    public String buildStatus(SkyPlayProgram.ACTIONS action, String automaticHsAndRps, boolean isPurchasedWithBonus) {
        String isOrderManual = automaticHsAndRps == null ? "aberto" : "comprado";
        String isOrderIncentive = isPurchasedWithBonus ? "iniciado-" : "";

        switch (action) {
            case BUY:
                return "nao-comprado";
            case PLAY:
                return "disponivel-" + isOrderIncentive + isOrderManual;
            default:
                return "nao-elegivel";
        }
    }

    /**
     * Builds a fresh bundle per call, so the caller can add keys such as quantity without
     * affecting other events.
     */
    private Bundle buildItemBundle(SkyPlayProgram program) {
        Bundle itemBundle = new Bundle();
        final String status = buildStatus(program.getAction(), program.getPurchaseId(), program.getWatchProgress() > 0);

        itemBundle.putString("item_id", program.getId());
        itemBundle.putString("item_name", program.getName().toLowerCase());
        // For example a film with action BUY yields "sky-play/nao-comprado/filme".
        itemBundle.putString("item_category", "sky-play/" + status + "/" + getProgramType(program));
        itemBundle.putString("item_variant", formatWatchOn(program.getWatchOn()));
        itemBundle.putString("item_brand", program.getBrand());
        itemBundle.putDouble("price", program.getPrice());
        // Currency is fixed, whatever getPrice returns.
        itemBundle.putString("currency", "BRL");

        return itemBundle;
    }

    /**
     * Any type other than SERIE, including null, counts as "filme".
     */
    public String getProgramType(SkyPlayProgram program) {
        return program.getType() == SkyPlaySearchType.SERIE ? "serie" : "filme";
    }

    // Decodes an encoded string through cipher routines that are loaded and cached reflectively.
    private static String decode(int seed, char[] encoded) {
        // Every Throwable from either pass, checked or not, is rethrown unchanged through
        // sneakyThrow.
        try {
            // The state object carries the seed and the current index, and the same instance is
            // handed to both reflective routines so they can read and update it.
            CipherState state = new CipherState();
            state.seed = seed;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            // First pass: each char is turned into a long by routine r. The loop never increments
            // state.index itself, so it ends only because routine t advances it.
            while (state.index < encoded.length) {
                int index = state.index;
                char c = encoded[state.index];
                long value;
                try {
                    Object[] args = {(int) c, state, state};
                    // The looked-up Method is stored under a fixed int key, so the class is loaded
                    // and the method resolved once, and later calls reuse it.
                    Object method = CipherRuntime.methodCache.get(1868840521);
                    if (method == null) {
                        method = ((Class) CipherRuntime.loadClass(
                                (char) (55899 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)),
                                6416 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
                                (android.os.Process.myPid() >> 22) + 35))
                                .getMethod("r", int.class, Object.class, Object.class);
                        CipherRuntime.methodCache.put(1868840521, method);
                    }
                    // A null receiver is passed, so r is called as a static method.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions from the called method, so the cause is rethrown
                    // when present to surface the routine's own error instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Values are stored at the index captured before t runs, because t changes
                // state.index.
                decoded[index] = value ^ (cipherKey ^ 0xb7ac9d2268a204cdL);
                try {
                    Object[] args = {state, state};
                    Object method = CipherRuntime.methodCache.get(-2067954871);
                    if (method == null) {
                        method = ((Class) CipherRuntime.loadClass(
                                (char) (Color.argb(0, 0, 0, 0) + 26731),
                                Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 8823,
                                -16777195 - Color.rgb(0, 0, 0)))
                                .getMethod("t", Object.class, Object.class);
                        CipherRuntime.methodCache.put(-2067954871, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Second pass narrows each long to its low 16 bits as a char; state.index is reset
            // first because the first pass left it at the end.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < encoded.length) {
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = {state, state};
                    // Uses the same cache key as the first pass's t, so the method resolved there
                    // is reused here.
                    Object method = CipherRuntime.methodCache.get(-2067954871);
                    if (method == null) {
                        method = ((Class) CipherRuntime.loadClass(
                                (char) (26731 - Color.alpha(0)),
                                8824 - View.MeasureSpec.getMode(0),
                                21 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("t", Object.class, Object.class);
                        CipherRuntime.methodCache.put(-2067954871, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler that the
            // method ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, and the cast is unchecked at runtime,
     * so any Throwable, including checked ones, leaves without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
