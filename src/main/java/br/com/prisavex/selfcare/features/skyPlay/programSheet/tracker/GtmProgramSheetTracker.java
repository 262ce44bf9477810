/*
 * Sends analytics events for a program sheet screen. Each track method chains parameters onto the
 * shared EventTracker: a hash from a string resource, a status label from getStatus, the watch
 * devices from formatChannels (all but the magic cast event), a type from getType and the
 * lowercased title. It adds the channel name only when the program has a provider, and finishes
 * with send. The detail view and rent events also attach an item Bundle from buildBundle and set a
 * custom event name.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.tracker;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ProgramKind;

import java.util.List;

public class GtmProgramSheetTracker implements ProgramSheetTracker {

    /**
     * The same EventTracker receives every put call and the send, so each method must add all its
     * parameters before calling send.
     */
    private EventTracker analytics;
    private Context context;

    public GtmProgramSheetTracker(Context context, EventTracker tracker) {
        this.analytics = tracker;
        this.context = context;
    }

    @Override
    public void trackDetailView(Program3 program) {
        // The last argument is true only when the player position is above zero, that is, the
        // program was already started.
        String status = getStatus(program.getAction(), program.getPrice(), program.getCurrentPositionPlayer() > 0);

        // The title is lowercased directly, so a program with a null title throws
        // NullPointerException before anything is sent.
        analytics.putLowercaseString("hash", context.getString(R.string.gtm_skyplay_detail_screen))
                .putBundle("items", buildBundle(program))
                .putResourceLowercase(R.string.gtm_skyplay_status_param, status, 21)
                .putResourceLowercase(R.string.gtm_skyplay_disponibilidade_param, formatChannels(program.getCanWatchOn()), 22)
                .putResourceLowercase(R.string.gtm_skyplay_tipo_param, getType(program), 23)
                .putResourceLowercase(R.string.gtm_skyplay_nome_param, program.getTitle().toLowerCase(), 25)
                .setCustomEvent("view_item");

        // Added after the chain and before send, and skipped when the provider is null, so the
        // event then has no channel name.
        if (program.getProvider() != null) {
            analytics.putStringParam(R.string.gtm_param_channel_name, program.getProvider());
        }

        analytics.send();
    }

    /**
     * Sends the same parameters as the detail view but with no item bundle and no custom event
     * name; trackWatch, trackTrailer and trackUpgrade follow this pattern with their own hash
     * resources.
     */
    @Override
    public void trackContinue(Program3 program) {
        String status = getStatus(program.getAction(), program.getPrice(), program.getCurrentPositionPlayer() > 0);

        analytics.putLowercaseString("hash", context.getString(R.string.gtm_skyplay_program_continue))
                .putResourceLowercase(R.string.gtm_skyplay_status_param, status, 21)
                .putResourceLowercase(R.string.gtm_skyplay_disponibilidade_param, formatChannels(program.getCanWatchOn()), 22)
                .putResourceLowercase(R.string.gtm_skyplay_tipo_param, getType(program), 23)
                .putResourceLowercase(R.string.gtm_skyplay_nome_param, program.getTitle().toLowerCase(), 25);

        if (program.getProvider() != null) {
            analytics.putStringParam(R.string.gtm_param_channel_name, program.getProvider());
        }

        analytics.send();
    }

    @Override
    public void trackWatch(Program3 program) {
        String status = getStatus(program.getAction(), program.getPrice(), program.getCurrentPositionPlayer() > 0);

        analytics.putLowercaseString("hash", context.getString(R.string.gtm_skyplay_program_watch))
                .putResourceLowercase(R.string.gtm_skyplay_status_param, status, 21)
                .putResourceLowercase(R.string.gtm_skyplay_disponibilidade_param, formatChannels(program.getCanWatchOn()), 22)
                .putResourceLowercase(R.string.gtm_skyplay_tipo_param, getType(program), 23)
                .putResourceLowercase(R.string.gtm_skyplay_nome_param, program.getTitle().toLowerCase(), 25);

        if (program.getProvider() != null) {
            analytics.putStringParam(R.string.gtm_param_channel_name, program.getProvider());
        }

        analytics.send();
    }

    @Override
    public void trackTrailer(Program3 program) {
        String status = getStatus(program.getAction(), program.getPrice(), program.getCurrentPositionPlayer() > 0);

        analytics.putLowercaseString("hash", context.getString(R.string.gtm_skyplay_program_trailer))
                .putResourceLowercase(R.string.gtm_skyplay_status_param, status, 21)
                .putResourceLowercase(R.string.gtm_skyplay_disponibilidade_param, formatChannels(program.getCanWatchOn()), 22)
                .putResourceLowercase(R.string.gtm_skyplay_tipo_param, getType(program), 23)
                .putResourceLowercase(R.string.gtm_skyplay_nome_param, program.getTitle().toLowerCase(), 25);

        if (program.getProvider() != null) {
            analytics.putStringParam(R.string.gtm_param_channel_name, program.getProvider());
        }

        analytics.send();
    }

    @Override
    public void trackRent(Program3 program) {
        String status = getStatus(program.getAction(), program.getPrice(), program.getCurrentPositionPlayer() > 0);
        // Uses the same item bundle as the detail view plus a quantity of 1, reported under the
        // add_to_cart event.
        Bundle prBundle = buildBundle(program);
        prBundle.putLong("quantity", 1);

        analytics.putLowercaseString("hash", context.getString(R.string.gtm_skyplay_rent_action))
                .putBundle("items", prBundle)
                .putResourceLowercase(R.string.gtm_skyplay_status_param, status, 21)
                .putResourceLowercase(R.string.gtm_skyplay_disponibilidade_param, formatChannels(program.getCanWatchOn()), 22)
                .putResourceLowercase(R.string.gtm_skyplay_tipo_param, getType(program), 23)
                .putResourceLowercase(R.string.gtm_skyplay_nome_param, program.getTitle().toLowerCase(), 25)
                .setCustomEvent("add_to_cart");

        if (program.getProvider() != null) {
            analytics.putStringParam(R.string.gtm_param_channel_name, program.getProvider());
        }

        analytics.send();
    }

    @Override
    public void trackUpgrade(Program3 program) {
        String status = getStatus(program.getAction(), program.getPrice(), program.getCurrentPositionPlayer() > 0);

        analytics.putLowercaseString("hash", context.getString(R.string.gtm_skyplay_program_upgrade))
                .putResourceLowercase(R.string.gtm_skyplay_status_param, status, 21)
                .putResourceLowercase(R.string.gtm_skyplay_disponibilidade_param, formatChannels(program.getCanWatchOn()), 22)
                .putResourceLowercase(R.string.gtm_skyplay_tipo_param, getType(program), 23)
                .putResourceLowercase(R.string.gtm_skyplay_nome_param, program.getTitle().toLowerCase(), 25);

        if (program.getProvider() != null) {
            analytics.putStringParam(R.string.gtm_param_channel_name, program.getProvider());
        }

        analytics.send();
    }

    @Override
    public void trackMagicCast(Program3 program, boolean status) {
        String stringStatus = getStatus(program.getAction(), program.getPrice(), program.getCurrentPositionPlayer() > 0);

        // Unlike the other methods, this sets the hash through setHashFromResource, adds the
        // program hash key and a connection flag, and sends no device list; status true becomes
        // conectado and false becomes desconectado.
        analytics.setHashFromResource(R.string.gtm_magic_cast_page)
                .putStringParam(R.string.gtm_skyplay_player_identifier_param, program.getHashKey())
                .putStringParam(R.string.gtm_magic_cast_status_param, status ? "conectado" : "desconectado")
                .putResourceLowercase(R.string.gtm_skyplay_status_param, stringStatus, 21)
                .putResourceLowercase(R.string.gtm_skyplay_tipo_param, getType(program), 23)
                .putResourceLowercase(R.string.gtm_skyplay_nome_param, program.getTitle().toLowerCase(), 25);

        if (program.getProvider() != null) {
            analytics.putStringParam(R.string.gtm_param_channel_name, program.getProvider());
        }

        analytics.send();
    }

    @Override
    public String getStatus(Program3.ProgramAction actionType, String status, boolean hasProgressDuration) {
        String duration = hasProgressDuration ? "iniciado-" : "";

        switch (actionType) {
            case BUY:
                return "nao-comprado";
            case PLAY:
                return status == null ? "disponivel-" + duration + "aberto" : "disponivel-" + duration + "comprado";
            case UPGRADE:
                return "nao-elegivel";
            case UPGRADE_CAPEX:
                return "nao-elegivel";
            default:
                return "nao-elegivel";
        }
    }

    /**
     * Joins the list's string forms with commas, lowercases the result, then turns phone into
     * celular and underscores into hyphens; if the entries print as PHONE and SMART_TV, the result
     * is celular,smart-tv.
     */
    private String formatChannels(List<Program3.DeviceType> value) {
        return TextUtils.join(",", value.toArray())
                .toLowerCase()
                .replace("phone", "celular")
                .replace("_", "-");
    }

    /**
     * Builds the item Bundle: id from the hash key, the lowercased name, a category path
     * sky-play/status/type such as sky-play/nao-comprado/filme, the device list as variant, the
     * categories as brand, the numeric price and BRL as currency. Callers may add keys to the
     * returned bundle, as trackRent does.
     */
    private Bundle buildBundle(Program3 data) {
        Bundle item = new Bundle();

        String itemVariant = getStatus(data.getAction(), data.getPrice(), data.getCurrentPositionPlayer() > 0);

        item.putString("item_id", data.getHashKey());
        item.putString("item_name", data.getTitle().toLowerCase());
        item.putString("item_category", "sky-play" + "/" + itemVariant + "/" + getType(data));
        item.putString("item_variant", formatChannels(data.getCanWatchOn()));
        item.putString("item_brand", data.getCategories());
        item.putDouble("price", data.getPriceDouble());
        item.putString("currency", "BRL");

        return item;
    }

    @Override
    public String getType(Program3 data) {
        return data.getProgramType() == ProgramKind.SERIE ? "serie" : "filme";
    }
}
