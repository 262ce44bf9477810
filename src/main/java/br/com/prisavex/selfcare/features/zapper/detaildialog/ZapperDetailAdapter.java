/*
 * Feeds a RecyclerView with one channel's program list. Position 0 is drawn as the program on air,
 * with a progress bar, start and end times and a favorite button. Each later position is drawn as
 * a scheduled program card that can also show a loading placeholder. Binding reads reminder state
 * from the ActionListener, and taps on rows, options menus and the favorite button become
 * ActionListener calls carrying the channel id. The options menu hides recording unless the
 * current session's subscription has flagged equipment, and offers reminders only for programs
 * that start in the future.
 */
package br.com.prisavex.selfcare.features.zapper.detaildialog;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.Glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.zapper.home.ZapperProgram;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.util.DateUtils;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Date;
import java.util.List;

public class ZapperDetailAdapter extends RecyclerView.Adapter {
    /**
     * View types are chosen by position alone, never by the program's data.
     */
    private static final int TYPE_NOW_PROGRAM = 0;
    private static final int TYPE_DEFAULT_PROGRAM = 1;
    /**
     * Passed through unchanged to onDetailsRequested.
     */
    private boolean detailsAllowed;
    private final Context context;
    private final List<ZapperProgram> items;
    /**
     * Read only by the two menu builders, to fetch the current profile and its selected
     * subscription.
     */
    private final SessionSettings deviceRepository;
    /**
     * Sent with every record, remember, details and toggle request.
     */
    private Integer channelId;
    private ActionListener listener;
    // Position of the last tapped item, used by setSelectedItemActive.
    private static int selectedIndex;
    /**
     * Pixel width forced onto the on-air title on each bind.
     */
    private int titleWidth;
    /**
     * When false, the on-air row's favorite button is hidden.
     */
    private boolean favoriteEnabled;

    public ZapperDetailAdapter(Context context, Integer channelId, List<ZapperProgram> items, ActionListener listener, int width, boolean favoriteEnabled, boolean detailsAllowed) {
        this.context = context;
        this.items = items;
        this.channelId = channelId;
        this.listener = listener;
        this.titleWidth = width;
        this.favoriteEnabled = favoriteEnabled;
        this.detailsAllowed = detailsAllowed;
        // Builds its own session store over shared preferences from the same context, so each menu
        // opening reads the profile stored at that moment.
        deviceRepository = new SessionStorage(new SharedPreferencesStore(context));
    }

    @Override
    public int getItemViewType(int position) {
        ZapperProgram zapperProgram = items.get(position);

        // The first row is always the on-air program. For example, a list of five programs yields
        // one NowViewHolder and four DefaultViewHolders.
        if (position == 0) {
            return TYPE_NOW_PROGRAM;
        } else {
            return TYPE_DEFAULT_PROGRAM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createProgramViewHolder(parent, viewType);
    }

    /**
     * Dispatches on the holder class made by createProgramViewHolder. The click listeners set here
     * capture position as it was at bind time.
     */
    public void bindViewHolder(BaseViewHolder holder, @SuppressLint("RecyclerView") int position) {

        ZapperProgram program = items.get(position);

        if (holder instanceof DefaultViewHolder) {
            DefaultViewHolder viewHolder = (DefaultViewHolder) holder;

            // A loading item shows only the placeholder and starts the four skeleton blocks
            // blinking. The else branch stops them, which matters because holders are reused
            // between loading and loaded items.
            if (program.isLoading()) {
                viewHolder.loading.setVisibility(View.VISIBLE);
                viewHolder.fullContent.setVisibility(View.GONE);

                showLayout(viewHolder.view1);
                showLayout(viewHolder.view2);
                showLayout(viewHolder.view3);
                showLayout(viewHolder.view4);
            } else {
                // Refreshes the cached reminder flag from the listener on every bind, so the badge
                // below and showDefaultMenu's title follow the listener's state.
                program.setRemember(listener.isRemembered(program));

                viewHolder.loading.setVisibility(View.GONE);
                viewHolder.fullContent.setVisibility(View.VISIBLE);

                hideLayout(viewHolder.view1);
                hideLayout(viewHolder.view2);
                hideLayout(viewHolder.view3);
                hideLayout(viewHolder.view4);

                viewHolder.txtTitle.setText(program.getTitle());
                viewHolder.txtHour.setText(DateUtils.formatTime(program.getAirTime()));

                // Position 1 is the first row after the on-air one, so only it shows the next
                // label. Setting GONE elsewhere undoes the label on a reused holder.
                if (position == 1) {
                    viewHolder.txtNext.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.txtNext.setVisibility(View.GONE);
                }

                // A null or empty episode title hides the description line.
                if (program.getEpisodeTitle() != null && program.getEpisodeTitle().length() > 0) {
                    viewHolder.txtDescription.setVisibility(View.VISIBLE);
                    viewHolder.txtDescription.setText(program.getEpisodeTitle());
                } else {
                    viewHolder.txtDescription.setVisibility(View.GONE);
                }

                if (program.getSmallImage() != null && !program.getSmallImage().isEmpty()) {
                    // Crops the image to fill, rounds its corners with the radius from
                    // card_detail_radius_corner, then cross-fades the loaded image in.
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.centerCrop();
                    requestOptions.apply(RequestOptions.bitmapTransform(new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.card_detail_radius_corner))));


                    Glide.with(context).
                            load(program.getSmallImage()).
                            apply(requestOptions).transition(DrawableTransitionOptions.withCrossFade()).
                            into(viewHolder.imgCard);
                } else {
                    // Without an image, any pending load into this reused view is cancelled and
                    // the picture is cleared, so a previous program's image cannot appear.
                    Glide.with(context).clear(viewHolder.imgCard);
                    viewHolder.imgCard.setImageDrawable(null);
                }

                // The options icon is tinted by multiplying it with the white_60 colour before it
                // is shown.
                viewHolder.drawableOptions.setColorFilter(ContextCompat.getColor(context, R.color.white_60), PorterDuff.Mode.MULTIPLY);
                viewHolder.imgOptions.setImageDrawable(viewHolder.drawableOptions);
                viewHolder.imgOptions.setOnClickListener(view -> showDefaultMenu(viewHolder, program, position, view));
                // Tapping the card body records this position as selected and asks the listener to
                // toggle the reminder.
                viewHolder.fullContent.setOnClickListener(view -> selectItem(position, program, view));

                if (program.isRemember()) {
                    viewHolder.rememberActivated.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.rememberActivated.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof NowViewHolder) {
            // The on-air row also refreshes the reminder flag, although its badge is always hidden
            // below.
            program.setRemember(listener.isRemembered(program));

            NowViewHolder viewHolder = (NowViewHolder) holder;
            viewHolder.txtTitle.setWidth(titleWidth);
            viewHolder.txtTitle.setText(program.getTitle());
            viewHolder.progressBar.setProgress(program.getProgressPercent());
            viewHolder.startTime.setText(program.getFormattedAirTime());
            viewHolder.endTime.setText(program.getEndTime());
            viewHolder.drawableOptions.setColorFilter(ContextCompat.getColor(context, R.color.white_60), PorterDuff.Mode.MULTIPLY);
            viewHolder.imgOptions.setImageDrawable(viewHolder.drawableOptions);

            viewHolder.imgOptions.setOnClickListener(view -> showNowMenu(viewHolder, program, position, view));
            viewHolder.fullContent.setOnClickListener(view -> onNowContentClick(program, view));
            // The button is only hidden here and never shown again, which holds because
            // favoriteEnabled is fixed for the adapter. Its click listener is still attached.
            if (!favoriteEnabled) {
                viewHolder.favoriteClick.setVisibility(View.GONE);
            }
            viewHolder.favoriteClick.setOnClickListener(view -> onFavoriteClick(view));

            viewHolder.rememberActivated.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a fresh popup anchored at the options icon on each tap.
     */
    private void showDefaultMenu(DefaultViewHolder viewHolder, ZapperProgram program, int position, View view) {
        PopupMenu popupMenu = new PopupMenu(context, viewHolder.imgOptions);
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu_zapper_details, popupMenu.getMenu());

        UserSession userSession = this.deviceRepository.getCurrentProfile();
        Subscription subscription = userSession == null ? null : userSession.getSelectedSignature();
        // A null profile or a null subscription counts as no flagged equipment, which hides the
        // record entry.
        Boolean hasFlaggedTopHd = subscription != null && subscription.hasFlaggedEquipment();

        if (!hasFlaggedTopHd) {
            popupMenu.getMenu().findItem(R.id.id_record).setVisible(false);
        }

        MenuItem rememberMenu = popupMenu.getMenu().findItem(R.id.id_remember);
        // The reminder entry is offered only when airTime is strictly after now, and its title
        // comes from the flag cached at bind time.
        if (program.getAirTime().after(new Date())) {
            if (program.isRemember()) {
                rememberMenu.setTitle("Remover lembrete");
            } else {
                rememberMenu.setTitle("Lembrar");
            }

            popupMenu.setOnMenuItemClickListener(item -> onDefaultMenuItemClick(program, rememberMenu, position, item));
        } else {
            rememberMenu.setVisible(false);
        }
        popupMenu.show();
    }

    /**
     * Returns true so the popup treats every click as handled, including ids that
     * onMenuItemSelected ignores.
     */
    private boolean onDefaultMenuItemClick(ZapperProgram program, MenuItem rememberMenu, int position, MenuItem item) {
        // The lambda passed as the RememberListener retitles this menu item from the listener's
        // current answer when it is run.
        onMenuItemSelected(item, program, () -> updateRememberTitle(program, rememberMenu), position);
        return true;
    }

    private void updateRememberTitle(ZapperProgram program, MenuItem menu) {
        if (listener.isRemembered(program)) {
            menu.setTitle("Remover lembrete");
        } else {
            menu.setTitle("Lembrar");
        }
    }

    /**
     * selectedIndex is static, so the value written here is shared by every adapter instance.
     * setSelectedItemActive uses it.
     */
    private void selectItem(int position, ZapperProgram program, View v) {
        selectedIndex = position;
        this.toggleReminder(program);
    }

    private void showNowMenu(NowViewHolder viewHolder, ZapperProgram program, int position, View view) {
        PopupMenu popupMenu = new PopupMenu(context, viewHolder.imgOptions);
        popupMenu.getMenuInflater().inflate(R.menu.popup_menu_zapper_details, popupMenu.getMenu());

        UserSession userSession = this.deviceRepository.getCurrentProfile();
        Subscription subscription = userSession == null ? null : userSession.getSelectedSignature();
        Boolean hasFlaggedTopHd = subscription != null && subscription.hasFlaggedEquipment();

        if (!hasFlaggedTopHd) {
            popupMenu.getMenu().findItem(R.id.id_record).setVisible(false);
        }

        MenuItem rememberMenu = popupMenu.getMenu().findItem(R.id.id_remember);
        // Here the title asks the listener directly, rather than reading the flag cached on the
        // program.
        if (program.getAirTime().after(new Date())) {
            if (listener.isRemembered(program)) {
                rememberMenu.setTitle("Remover lembrete");
            } else {
                rememberMenu.setTitle("Lembrar");
            }

        } else {
            rememberMenu.setVisible(false);
        }
        popupMenu.setOnMenuItemClickListener(item -> onNowMenuItemClick(program, rememberMenu, position, item));
        popupMenu.show();
    }

    private boolean onNowMenuItemClick(ZapperProgram program, MenuItem rememberMenu, int position, MenuItem item) {
        onMenuItemSelected(item, program, () -> updateNowRememberTitle(program, rememberMenu), position);
        return true;
    }

    private void updateNowRememberTitle(ZapperProgram program, MenuItem menu) {
        if (listener.isRemembered(program)) {
            menu.setTitle("Remover lembrete");
        } else {
            menu.setTitle("Lembrar");
        }
    }

    /**
     * Tapping the on-air card toggles the reminder without recording a selected position.
     */
    private void onNowContentClick(ZapperProgram program, View view) {
        this.toggleReminder(program);
    }

    private void onFavoriteClick(View view) {
        listener.onFavoriteChannel();
    }

    /**
     * Any viewType other than TYPE_NOW_PROGRAM gets the default row layout. Both layouts are
     * inflated with attachToRoot false, because RecyclerView attaches rows itself.
     */
    public BaseViewHolder createProgramViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder result = null;

        switch (viewType) {
            case TYPE_NOW_PROGRAM:
                View nowProgramView = inflater.inflate(R.layout.view_zapper_detail_item_now, parent, false);
                result = new NowViewHolder(nowProgramView);
                break;
            default:
                View defaultProgramView = inflater.inflate(R.layout.view_zapper_detail_item, parent, false);
                result = new DefaultViewHolder(defaultProgramView);
                break;
        }
        return result;
    }

    /**
     * Starts the blinking placeholder animation on one skeleton block through UiUtils.
     */
    private void showLayout(RelativeLayout layout) {
        UiUtils.startBlinking(context, layout);
    }

    private void hideLayout(RelativeLayout layout) {
        UiUtils.stopAnimation(layout);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so getItemViewType and bindViewHolder are not reached
        // while it is null.
        return items != null ? items.size() : 0;
    }

    /**
     * The parameter named listener shadows the field, so the ActionListener is reached through
     * this.listener. Ids other than the three cases do nothing.
     */
    private void onMenuItemSelected(MenuItem item, ZapperProgram program, ZapperDetailDialog.RememberListener listener, int position) {
        switch (item.getItemId()) {
            case R.id.id_record:
                // Recording makes two calls in order: first by program id and title, then by
                // channel id and program.
                this.listener.onRecordRequestedById(program.getId(), program.getTitle());
                recordProgram(program, channelId);
                break;
            case R.id.id_remember:
                // Forwards the title-refreshing callback and the row position along with the
                // remember request.
                rememberProgram(program, channelId, listener, position);
                break;
            case R.id.id_see_details:
                showDetails(program);
                break;
        }
    }

    private void recordProgram(ZapperProgram program, Integer channelId) {
        listener.onRecordRequested(channelId, program);
    }

    private void rememberProgram(ZapperProgram program, Integer channelId, ZapperDetailDialog.RememberListener listener, int position) {
        this.listener.onRememberRequested(channelId, program, listener, position);
    }

    private void showDetails(ZapperProgram program) {
        listener.onDetailsRequested(channelId, program, detailsAllowed);
    }

    private void toggleReminder(ZapperProgram program) {
        listener.onToggleReminder(channelId, program);
    }

    /**
     * Writes the reminder flag onto the item at selectedIndex when that index lies inside a
     * non-empty list, then asks RecyclerView to rebind that row so its badge reflects the flag. If
     * the list is unchanged since selectItem, this updates the tapped row.
     */
    public void setSelectedItemActive(boolean active) {
        if(items != null && items.size() > 0 && selectedIndex < items.size()) {
            items.get(selectedIndex).setRemember(active);
        }

        notifyItemChanged(selectedIndex);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Every holder comes from createProgramViewHolder, so the cast to BaseViewHolder holds.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    /**
     * Common type returned by createProgramViewHolder. bindViewHolder tells the two kinds apart
     * with instanceof.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Row for the on-air program. ButterKnife.bind fills the annotated fields from the inflated
     * view and the drawable resource.
     */
    public class NowViewHolder extends BaseViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.endTime)
        TextView endTime;
        @BindView(R.id.startTime)
        TextView startTime;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.full_content)
        RelativeLayout fullContent;
        @BindView(R.id.favoriteClick)
        LinearLayout favoriteClick;
        @BindDrawable(R.drawable.group_4_item)
        Drawable drawableOptions;
        @BindView(R.id.imgOptions)
        ImageView imgOptions;
        @BindView(R.id.remember_activated)
        LinearLayout rememberActivated;

        public NowViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row for a scheduled program, with the loading placeholder blocks view1 to view4 alongside
     * the content.
     */
    public class DefaultViewHolder extends BaseViewHolder {
        @BindView(R.id.txtHour)
        TextView txtHour;
        @BindView(R.id.txtNext)
        TextView txtNext;
        @BindView(R.id.imgOptions)
        ImageView imgOptions;
        @BindView(R.id.imgCard)
        RoundedImageView imgCard;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDescription)
        TextView txtDescription;
        @BindView(R.id.full_content)
        RelativeLayout fullContent;
        @BindView(R.id.loading)
        LinearLayout loading;
        @BindView(R.id.view1)
        RelativeLayout view1;
        @BindView(R.id.view2)
        RelativeLayout view2;
        @BindView(R.id.view3)
        RelativeLayout view3;
        @BindView(R.id.view4)
        RelativeLayout view4;
        @BindView(R.id.remember_activated)
        LinearLayout rememberActivated;
        @BindDrawable(R.drawable.group_4_item)
        Drawable drawableOptions;

        public DefaultViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks through which the adapter reads reminder state and hands every user action to its
     * owner.
     */
    public interface ActionListener {
        void onRecordRequested(Integer channelId, ZapperProgram zapperProgram);
        void onRememberRequested(Integer channelId, ZapperProgram zapperProgram, ZapperDetailDialog.RememberListener rememberListener, int position);
        void onDetailsRequested(Integer channelId, ZapperProgram zapperProgram, boolean detailsAllowed);
        void onRecordRequestedById(String id, String title);
        boolean isRemembered(ZapperProgram zapperProgram);
        void onToggleReminder(Integer channelId, ZapperProgram zapperProgram);
        void onFavoriteChannel();
    }
}
