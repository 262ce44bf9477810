/*
 * Runs a chat screen with an assistant. It builds the message list, a text input, and a send
 * button that also works as a hold-to-talk microphone. User actions are handed to a ChatPresenter
 * created in onCreate, and the presenter calls back through the ChatView methods. The callbacks
 * that may arrive off the main thread post their work with runOnUiThread before touching the
 * KAdapter. Final speech results are written into the input field and sent the same way as typed
 * text. View fields are assigned only while the view is created (initViews then bindViews), so
 * every ChatView callback that touches them needs onCreateView to have run.
 */
package br.com.prisavex.kmodule.ui.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.common.event.MultipleChoiceItem;
import br.com.prisavex.kmodule.chat.ChatPresenter;
import br.com.prisavex.kmodule.chat.impl.ChatPresenterImpl;
import br.com.prisavex.kmodule.model2.BaseMessage;
import br.com.prisavex.kmodule.model2.CarouselAction;
import br.com.prisavex.kmodule.model2.FeedbackMessage;
import br.com.prisavex.kmodule.model2.KAssistant;
import br.com.prisavex.kmodule.model2.MediaProgram;
import br.com.prisavex.kmodule.model2.MessageType;
import br.com.prisavex.kmodule.model2.Option;
import br.com.prisavex.kmodule.model2.OutOfScopeMessage;
import br.com.prisavex.kmodule.model2.PaymentMethod;
import br.com.prisavex.kmodule.model2.RechargeOption;
import br.com.prisavex.kmodule.model2.RechargePlan;
import br.com.prisavex.kmodule.model2.SupportLinkMessage;
import br.com.prisavex.kmodule.model2.TextMessage;
import br.com.prisavex.kmodule.model2.TypingMessage;
import br.com.prisavex.kmodule.util.AnimationHelper;
import br.com.prisavex.kmodule.util.PermissionHelper;
import br.com.prisavex.kmodule.util.PrefsHelper;
import br.com.prisavex.kmodule.util.SpeechHelper;
import br.com.prisavex.kmodule.ui.adapter.KAdapter;
import br.com.prisavex.kmodule.ui.adapter.SectionAdapter;
import br.com.prisavex.kmodule.ui.activity.AboutKActivity;
import br.com.prisavex.kmodule.ui.chat2.CarouselCallback;
import br.com.prisavex.kmodule.ui.chat2.ChatListener;
import br.com.prisavex.kmodule.ui.tooltip.Tooltip;
import br.com.prisavex.kmodule.ui.view.ChatView;
import br.com.prisavex.kmodule.ui.view.KLinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uk.co.samstewart.materialtaptargetprompt.MaterialTapTargetPrompt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Subclasses decide what a card link does (onCardAction) and how a refused microphone permission
 * is handled (onMicDenied). Everything else is answered by the presenter or by this fragment's own
 * views.
 */
public abstract class ChatFragment extends Fragment implements RecognitionListener, ChatListener, ChatView {

    /**
     * When set, it handles both the hardware back key (through handleBackKey) and the toolbar back
     * button. The toolbar button is made visible only if this is assigned before the view is
     * created, because initViews reads it once.
     */
    public View.OnClickListener backClickListener;

    /**
     * The hint bubble currently anchored over the send button. showTooltip hides and removes a
     * visible one before replacing it, so at most one is tracked here.
     */
    Tooltip.TooltipView tooltip;

    /**
     * Created in onCreate, so any lifecycle or view callback that uses it depends on onCreate
     * having run first.
     */
    ChatPresenter presenter;

    /**
     * Decides whether releasing the mic button shows the hold-to-record hint again. A press sets
     * it to true; a permission rationale, a denial, or the start of actual speech clears it.
     */
    boolean timeoutEnabled = true;

    /**
     * Closing and failing are handled the same way: the tooltip is hidden and detached so it
     * doesn't stay in the window. Shown and hidden events need no action.
     */
    Tooltip.TooltipListener tooltipListener = new Tooltip.TooltipListener() {
        @Override
        public void onClosed(Tooltip.TooltipView view, boolean fromUser, boolean containsTouch) {
            if (view != null) {
                view.hide();
                view.remove();
            }
        }

        @Override
        public void onFailed(Tooltip.TooltipView view) {
            if (view != null) {
                view.hide();
                view.remove();
            }
        }

        @Override
        public void onShown(Tooltip.TooltipView view) {

        }

        @Override
        public void onHidden(Tooltip.TooltipView view) {

        }
    };

    public abstract void onCardAction(String url);

    public abstract void onMicDenied();

    private FloatingActionButton clearTextButton;

    private LinearLayoutManager layoutManager;

    private KAdapter messageAdapter;

    private SectionAdapter sectionAdapter;

    private RecyclerView chatList;

    private EditText messageInput;

    private FloatingActionButton sendButton;

    private LinearLayout ballOne;
    private LinearLayout ballTwo;
    private LinearLayout ballThree;
    private LinearLayout ballsContainer;
    private LinearLayout noLanguageLayout;
    private Animation slideInAnimation;
    private Animation slideOutAnimation;

    private ProgressBar loadingProgress;
    private RelativeLayout loadingLayout;

    private LinearLayout offlineLayout;
    private ImageView offlineImage;

    private Button tryAgainButton;

    private TextView goBackText;

    private TextView showHistoryText;

    private Toolbar toolbar;

    private ImageView topBarImage;

    private ImageButton buttonBack;

    private Intent speechIntent;

    private SpeechRecognizer speechRecognizer = null;

    private MaterialTapTargetPrompt tapTargetPrompt;

    /**
     * Cursor into timeoutMessages; nextTimeoutMessage advances it and wraps it back to zero.
     */
    private int timeoutIndex = 0;

    /**
     * Six string resource ids. initViews shuffles them once, then nextTimeoutMessage walks them in
     * that order, so the rotation differs per view creation but repeats after all six are used.
     */
    private ArrayList<Integer> timeoutMessages = new ArrayList<Integer>() {{
        add(R2.Strings.k_chat_timeout_message1);
        add(R2.Strings.k_chat_timeout_message2);
        add(R2.Strings.k_chat_timeout_message3);
        add(R2.Strings.k_chat_timeout_message4);
        add(R2.Strings.k_chat_timeout_message5);
        add(R2.Strings.k_chat_timeout_message6);
    }};

    /**
     * Resolved once in bindViews so showErrorMessage can add it later without needing resources.
     */
    private String errorMessage;

    private ImageView backgroundImage;

    /**
     * True once the history has been rendered, or when there are no suggestions at all. It stops
     * the scroll listener from showing the show-history label again.
     */
    private boolean historyHidden = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter receives this fragment as its ChatView, so its callbacks land on the
        // methods below.
        presenter = new ChatPresenterImpl(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is restarted on every resume, not just the first one.
        presenter.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.loadHistory();
        hideKeyboard();
    }

    /**
     * Uses the window token of the fragment's root view. Both getActivity() and getView() must be
     * non-null, so this can only be called while the fragment is attached and has a view.
     */
    public void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the layout's root are not resolved
        // against the container; the lint warning for that is suppressed above.
        View root = inflater.inflate(R2.LayoutIds.fragment_k, null);
        // The "k-tooltip" preference marks that the first-run hint was shown. It is read here
        // before initViews runs, and initViews checks and sets the same flag itself.
        boolean hasShownTooltip = PrefsHelper.getBoolean2(getActivity(), "k-tooltip", false);
        initViews(root);
        if (!hasShownTooltip) {
            showTooltip(10 * 1000);
            PrefsHelper.setBoolean(getActivity(), "k-tooltip", true);
        }
        // The root must be focusable and focused, or the key listener below never receives the
        // back key.
        root.setFocusableInTouchMode(true);
        root.requestFocus();
        root.setOnKeyListener(this::handleBackKey);
        return root;
    }

    /**
     * Consumes only the key-down of BACK, and only when backClickListener is set. In every other
     * case it returns false, so the activity's normal handling still runs.
     */
    private boolean handleBackKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (backClickListener != null) {
                    backClickListener.onClick(v);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home/up item is consumed without any action; all other items go to the default
            // handling.
            case android.R.id.home:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Duration is in milliseconds: the first-run call passes 10 * 1000 (10 s) and a mic release
     * passes 3 * 1000 (3 s). The bubble is anchored above sendButton, and any earlier one is torn
     * down first.
     */
    private void showTooltip(int duration) {
        if (tooltip != null && tooltip.isShown()) {
            tooltip.hide();
            tooltip.remove();
            tooltip = null;
        }
        tooltip = Tooltip.create(getActivity(),
                new Tooltip.Config(0)
                        .anchor(sendButton, Tooltip.Position.TOP)
                        .options(new Tooltip.TooltipOptions()
                                .insidePolicy(true, false)
                                .outsidePolicy(true, false), duration)
                        .activateDelay(0L)
                        .showDelay(0L)
                        .text("Segure para gravar. Solte para enviar")
                        .maxWidth(1500)
                        .withArrow(true)
                        .withListener(tooltipListener)
                        .withOverlay(true)
                        .style(Tooltip.TooltipStyle.DEFAULT)
                        .build()
        );

        // Show
        tooltip.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initViews(View view) {
        assert getActivity() != null;
        // The loading flag comes from the host activity's intent extra and defaults to false when
        // the extra is absent.
        presenter.setLoading(getActivity().getIntent().getBooleanExtra("K_REMOTE_CONFIG_IS_ACTIVE", false));
        Collections.shuffle(timeoutMessages);
        bindViews(view);
        // sectionAdapter wraps messageAdapter, so list positions include section rows. That is why
        // scrolling and the last-item checks below use sectionAdapter's item count.
        messageAdapter = new KAdapter(this, getResources());
        sectionAdapter = new SectionAdapter(getContext(), R2.LayoutIds.layout_k_section, messageAdapter);
        layoutManager = new KLinearLayoutManager(getActivity());
        if (chatList != null) {
            chatList.setLayoutManager(layoutManager);
            chatList.setAdapter(sectionAdapter);
            chatList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            // Removed rows, such as a dropped typing indicator, animate out in 50 ms.
            chatList.getItemAnimator().setRemoveDuration(50);
            chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // A negative dy means the user scrolled up toward older content. Both labels
                    // fade in, but show-history only appears if the history hasn't been rendered
                    // yet.
                    if (dy < 0) {
                        Animation animation = AnimationUtils.loadAnimation(getContext(), R2.Anim.fade_in);
                        goBackText.setAnimation(animation);
                        goBackText.setVisibility(View.VISIBLE);
                        if (!historyHidden) {
                            animation = AnimationUtils.loadAnimation(getContext(), R2.Anim.fade_in);
                            showHistoryText.setAnimation(animation);
                            showHistoryText.setVisibility(View.VISIBLE);
                        }
                    } else if (layoutManager.findLastVisibleItemPosition() == sectionAdapter.getItemCount() - 1) {
                        Animation animation = AnimationUtils.loadAnimation(getContext(), R2.Anim.fade_out_short);
                        goBackText.setAnimation(animation);
                        goBackText.setVisibility(View.GONE);
                        if (historyHidden) {
                            showHistoryText.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
        loadingLayout.setVisibility(View.VISIBLE);
        // Tinting the spinner is best effort: any exception is ignored so setup continues with the
        // default colour.
        try {
            if (getContext() != null) {
                loadingProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R2.ColorIds.sky_divider_gray), PorterDuff.Mode.MULTIPLY);
            }
        } catch (Exception ignored) {
        }
        slideInAnimation = AnimationUtils.loadAnimation(getContext(), R2.Anim.slide_in);
        slideOutAnimation = AnimationUtils.loadAnimation(getContext(), R2.Anim.slide_out);
        // A recognizer left from an earlier view creation is destroyed before a new one is made,
        // so only one is bound to this listener.
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(getContext());
        speechRecognizer.setRecognitionListener(this);
        speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Asks for pt-BR when SpeechHelper reports Brazilian Portuguese, and otherwise for the
        // device locale's BCP 47 tag. Up to two candidates are requested, but onResults uses only
        // the first.
        if (SpeechHelper.isBrazilianPortuguese()) {
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "pt-BR");
        } else {
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        }
        speechIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 2);

        // The presenter wires its listeners to the input before restoreState. updateSendButton
        // then picks the send or mic mode from whatever text is present at that point.
        presenter.attachTextWatcher(messageInput);
        presenter.attachKeyListener(messageInput);
        presenter.attachFocusListener(messageInput);
        presenter.restoreState();
        updateSendButton();

        goBackText.setOnClickListener(this::onGoBackClick);
        showHistoryText.setOnClickListener(this::onShowHistoryClick);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");
        }

        topBarImage.setOnClickListener(this::onProfileClick);

        boolean hasShownTooltip = PrefsHelper.getBoolean2(getActivity(), "k-tooltip", false);

        // The back button is hidden when no listener was supplied before the view was built.
        buttonBack.setVisibility(backClickListener == null ? View.GONE : View.VISIBLE);

        buttonBack.setOnClickListener(backClickListener);

        // The placeholder stays in the background image until the remote image loads.
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
        Glide.with(getActivity()).load("https://images.example/background.png").apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R2.DrawableIds.ic_bg_default_k)).into(backgroundImage);

        if (!hasShownTooltip) {
            showTooltip(10 * 1000);
            PrefsHelper.setBoolean(getActivity(), "k-tooltip", true);
        }

        // These two images also start with local placeholders, which cover the toolbar avatar and
        // the offline picture while loading.
        Glide.with(this).load("https://images.example/topbar.png").apply(new RequestOptions().placeholder(R2.DrawableIds.icon_k_toolbar)).into(topBarImage);
        Glide.with(this).load("https://images.example/error.png").apply(new RequestOptions().placeholder(R2.DrawableIds.k_offline)).into(offlineImage);

        tryAgainButton.setOnClickListener(this::onRetryClick);

        clearTextButton.setOnClickListener(this::onClearTextClick);
    }

    /**
     * Hides the label and smoothly scrolls toward the end of the list.
     */
    private void onGoBackClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R2.Anim.fade_out_short);
        goBackText.setAnimation(animation);
        goBackText.setVisibility(View.GONE);
        chatList.smoothScrollToPosition(sectionAdapter.getItemCount());
    }

    /**
     * Asks the presenter to render the history and sets historyHidden, so scrolling up no longer
     * brings this label back.
     */
    private void onShowHistoryClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R2.Anim.fade_out_short);
        showHistoryText.setAnimation(animation);
        showHistoryText.setVisibility(View.GONE);
        presenter.renderHistory();
        historyHidden = true;
    }

    /**
     * Opens the profile screen with a shared-element transition named "profile" on the toolbar
     * image. Request code 0 is not handled specially; onActivityResult only forwards to super.
     */
    private void onProfileClick(View view) {
        ActivityOptionsCompat options = ActivityOptionsCompat.
                makeSceneTransitionAnimation(getActivity(), topBarImage, "profile");
        Intent intent = new Intent(getActivity(), AboutKActivity.class);
        startActivityForResult(intent, 0, options.toBundle());
    }

    /**
     * Shows the loading overlay again. It is hidden by showOnline or showOffline through
     * hideLoading2.
     */
    private void onRetryClick(View view) {
        loadingLayout.setVisibility(View.VISIBLE);
        presenter.startConversation();
    }

    private void onClearTextClick(View view) {
        messageInput.setText("");
    }

    /**
     * The offline image and the retry button are looked up inside offlineLayout, not the root.
     * getString here needs the fragment attached to a context.
     */
    private void bindViews(View v) {
        clearTextButton = v.findViewById(R2.ViewIds.fab_clear_text);
        chatList = v.findViewById(R2.ViewIds.list_k_chat);
        messageInput = v.findViewById(R2.ViewIds.text_k_message);
        sendButton = v.findViewById(R2.ViewIds.button_k_send);
        ballOne = v.findViewById(R2.ViewIds.ll_ball_one);
        ballTwo = v.findViewById(R2.ViewIds.ll_ball_two);
        ballThree = v.findViewById(R2.ViewIds.ll_ball_three);
        ballsContainer = v.findViewById(R2.ViewIds.ll_balls_container);
        noLanguageLayout = v.findViewById(R2.ViewIds.contentNoLanguage);

        loadingProgress = v.findViewById(R2.ViewIds.progressBarLoadingSerivce);
        loadingLayout = v.findViewById(R2.ViewIds.rlLoadingService);

        offlineLayout = v.findViewById(R2.ViewIds.offlineDeviceLayout);
        offlineImage = offlineLayout.findViewById(R2.ViewIds.iv_k_offline);
        tryAgainButton = offlineLayout.findViewById(R2.ViewIds.button_try_again);

        goBackText = v.findViewById(R2.ViewIds.txtGoBack);
        showHistoryText = v.findViewById(R2.ViewIds.txtShowHistory);
        showHistoryText.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(getContext(), R2.DrawableIds.ic_arrow_gray), null);

        // With non-empty suggestions the show-history label fades in. Otherwise historyHidden is
        // set so the label never appears.
        if (KAssistant.Companion.getInstance().getSuggestions() != null && !KAssistant.Companion.getInstance().getSuggestions().isEmpty()) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R2.Anim.fade_in);
            showHistoryText.setAnimation(animation);
            showHistoryText.setVisibility(View.VISIBLE);
        } else {
            historyHidden = true;
        }

        toolbar = v.findViewById(R2.ViewIds.toolbar_sky_chat);
        topBarImage = v.findViewById(R2.ViewIds.imgK);
        buttonBack = v.findViewById(R2.ViewIds.imBack);

        errorMessage = getString(R2.Strings.k_chat_error_message);
        backgroundImage = v.findViewById(R2.ViewIds.background_k);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getInputText() {
        return messageInput.getText().toString();
    }

    /**
     * Posts to the main thread because the presenter may call from elsewhere. When the fragment is
     * detached the message is dropped.
     */
    @Override
    public void addSenderMessage(String message) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> addUserMessage(message));
        }
    }

    /**
     * Marked SENDER so the adapter renders it as the user's bubble.
     */
    private void addUserMessage(String message) {
        TextMessage textMessage = new TextMessage(message);
        textMessage.setType(MessageType.SENDER);
        messageAdapter.addItem(textMessage);
    }

    @Override
    public void clearInput() {
        messageInput.getText().clear();
    }

    @Override
    public void scrollToBottom() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::scrollToLatest);
        }
    }

    /**
     * Jumps without animation to the last row of the sectioned list.
     */
    private void scrollToLatest() {
        layoutManager.scrollToPosition(sectionAdapter.getItemCount() - 1);
    }

    /**
     * Swaps the text field for the three-dot indicator while listening. stopVoiceInput reverses
     * this. Both need speechRecognizer, which onDestroy sets to null.
     */
    @Override
    public void startVoiceInput() {
        messageInput.setVisibility(View.GONE);
        ballsContainer.setVisibility(View.VISIBLE);
        speechRecognizer.startListening(speechIntent);
    }

    @Override
    public void stopVoiceInput() {
        messageInput.setVisibility(View.VISIBLE);
        ballsContainer.setVisibility(View.GONE);
        speechRecognizer.stopListening();
    }

    /**
     * The presenter turns the history map into section headers; the adapter's messages are
     * replaced and then the list jumps to the section index the presenter reports.
     */
    @Override
    public void updateChatHistory(Map<String, List<BaseMessage>> history, List<BaseMessage> baseMessages) {
        Option[] sections = presenter.buildHistory(history);
        messageAdapter.replaceMessages(baseMessages);
        sectionAdapter.setSections(sections);
        chatList.scrollToPosition(presenter.getSectionIndex());
    }

    /**
     * New messages are appended. Only when the sectioned list is still empty are the initial
     * sections built and the message adapter fully refreshed, and the view then scrolls to the
     * latest row.
     */
    @Override
    public void showMessages(List<BaseMessage> baseMessages) {
        messageAdapter.appendMessages(baseMessages);
        if (sectionAdapter.getItemCount() == 0) {
            Option[] sections = presenter.buildMessages();
            sectionAdapter.setSections(sections);
            messageAdapter.notifyDataSetChanged();
        }
        scrollToBottom();
    }

    /**
     * Shows the cached errorMessage as an assistant bubble on the main thread.
     */
    @Override
    public void showErrorMessage2() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::showErrorMessage);
        }
    }

    private void showErrorMessage() {
        addBotMessage(errorMessage);
    }

    @Override
    public void addReceiverMessage(String message) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showBotMessage(message));
        }
    }

    private void showBotMessage(String message) {
        addBotMessage(message);
    }

    /**
     * Blocks input while offline: the field is cleared and disabled, and the send button is
     * disabled, tinted and dimmed to 50%. The list becomes INVISIBLE rather than GONE, so it keeps
     * its layout space, and the loading overlay is removed.
     */
    @Override
    public void showOffline() {
        clearInput();
        messageInput.setEnabled(false);
        sendButton.setEnabled(false);
        if (getContext() != null) {
            sendButton.setColorFilter(ContextCompat.getColor(getContext(), R2.ColorIds.black));
        }
        sendButton.setAlpha(0.5f);
        offlineLayout.setVisibility(View.VISIBLE);
        chatList.setVisibility(View.INVISIBLE);
        hideLoading2();
    }

    /**
     * Mirror of showOffline, restoring full opacity, the accent tint and the visible list.
     */
    @Override
    public void showOnline() {
        clearInput();
        messageInput.setEnabled(true);
        sendButton.setEnabled(true);
        if (getContext() != null) {
            sendButton.setColorFilter(ContextCompat.getColor(getContext(), R2.ColorIds.minha_sky_red));
        }
        sendButton.setAlpha(1.0f);
        offlineLayout.setVisibility(View.INVISIBLE);
        chatList.setVisibility(View.VISIBLE);
        hideLoading2();
    }

    /**
     * Each dot gets its own value, 0, 50 and 100, passed to AnimationHelper.
     */
    @Override
    public void startBallAnimation() {
        AnimationHelper.startTypingAnimation(getActivity(), ballOne, 0);
        AnimationHelper.startTypingAnimation(getActivity(), ballTwo, 50);
        AnimationHelper.startTypingAnimation(getActivity(), ballThree, 100);
    }

    /**
     * Clearing the animations stops the dots where they are; visibility is handled by
     * start/stopVoiceInput.
     */
    @Override
    public void stopBallAnimation() {
        ballOne.clearAnimation();
        ballTwo.clearAnimation();
        ballThree.clearAnimation();
    }

    @Override
    public void showTyping() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::showTypingIndicator);
        }
    }

    /**
     * The typing row is added as an ordinary adapter item. refreshChat later calls removeIndicator
     * on the adapter.
     */
    private void showTypingIndicator() {
        messageAdapter.addItem(new TypingMessage());
    }

    @Override
    public void clearChat() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::clearMessages);
        }
    }

    private void clearMessages() {
        messageAdapter.resetItems();
    }

    @Override
    public void refreshChat() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::refreshMessages);
        }
    }

    private void refreshMessages() {
        messageAdapter.removeIndicator();
    }

    /**
     * Reuses an existing prompt if there is one. Otherwise it builds one aimed at the send button
     * with the mic icon and shows it. dismissMicPrompt drops the reference, so the next press
     * builds a fresh prompt.
     */
    public void showMicPrompt() {
        if (tapTargetPrompt != null) {
            tapTargetPrompt.show();
        } else if (getActivity() != null) {
            tapTargetPrompt = new MaterialTapTargetPrompt.Builder(getActivity(), R2.Style.MaterialTapTargetPromptTheme)
                    .setTarget(sendButton)
                    .setAnimationInterpolator(new FastOutSlowInInterpolator())
                    .setPrimaryText("")
                    .setBackgroundColour(ContextCompat.getColor(getActivity(), R2.ColorIds.white_20))
                    .setIconDrawable(VectorDrawableCompat.create(getResources(), R2.DrawableIds.ic_mic_black_24dp, null))
                    .create();
            assert tapTargetPrompt != null;
            tapTargetPrompt.show();
        }
    }

    private void dismissMicPrompt() {
        if (tapTargetPrompt != null) {
            tapTargetPrompt.finish();
            tapTargetPrompt.dismiss();
            tapTargetPrompt = null;
        }
    }

    @Override
    public void showSuggestion() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::showTimeoutMessage);
        }
    }

    /**
     * Each call shows the next message from the shuffled timeout rotation as an assistant bubble.
     */
    private void showTimeoutMessage() {
        addBotMessage(nextTimeoutMessage());
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the recognizer. Setting the recognizer to null makes
        // later voice calls fail instead of reaching a destroyed recognizer.
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
    }

    private void addBotMessage(String message) {
        TextMessage textMessage = new TextMessage(message);
        textMessage.setType(MessageType.RECEIVER);
        messageAdapter.addItem(textMessage);
    }

    /**
     * Example with six messages: at index 5 the sixth entry is returned and the index becomes 6,
     * which equals the size and resets to 0, so the next call starts over.
     */
    private String nextTimeoutMessage() {
        String message = getResources().getString(timeoutMessages.get(timeoutIndex));
        timeoutIndex++;
        if (timeoutIndex == timeoutMessages.size()) {
            timeoutIndex = 0;
        }
        return message;
    }

    @Override
    public void focusInput2() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::focusInput);
        }
    }

    private void focusInput() {
        messageInput.requestFocus();
    }

    /**
     * Unlike addReceiverMessage, this adds the item on the calling thread, so it must be called on
     * the main thread (onPaymentSuccess does so).
     */
    public void addBotReply(String message) {
        TextMessage textMessage = new TextMessage(message);
        textMessage.setType(MessageType.RECEIVER);
        messageAdapter.addItem(textMessage);
    }

    /**
     * Slides the no-language panel in; releasing the mic button slides it out again.
     */
    @Override
    public void showNoLanguage() {
        noLanguageLayout.startAnimation(slideInAnimation);
        noLanguageLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading2() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::hideLoading);
        }
    }

    private void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Non-blank text (after trim) turns the button into send: click handler on, touch handler off,
     * clear button shown. Blank text, e.g. "   ", turns it back into a hold-to-talk mic. Only one
     * of the two handlers is active at a time.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void updateSendButton() {
        if (messageInput.getEditableText().toString().trim().length() != 0) {
            sendButton.setImageResource(R2.DrawableIds.ic_send_black_24dp);
            sendButton.setOnTouchListener(null);
            sendButton.setOnClickListener(this::onSendClick);
            clearTextButton.setVisibility(View.VISIBLE);
        } else {
            clearTextButton.setVisibility(View.GONE);
            sendButton.setImageResource(R2.DrawableIds.ic_mic_black_24dp);
            sendButton.setOnClickListener(null);
            sendButton.setOnTouchListener(this::onMicTouch);
        }
    }

    /**
     * On press, sets timeoutEnabled and checks the audio permission. If granted, it shows the mic
     * prompt and tells the presenter which language mode applies. On release, it dismisses the
     * prompt, resets the empty state, hides the no-language panel, and shows the 3 s hint unless
     * speech began or permission failed. It returns false, so the event is not consumed.
     */
    private boolean onMicTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                timeoutEnabled = true;
                PermissionHelper.getInstance().checkAudioPermission(getActivity(), new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        showMicPrompt();
                        presenter.onLoadingFinished(SpeechHelper.isBrazilianPortuguese());
                    }

                    @Override
                    public void onRationale() {
                        timeoutEnabled = false;
                    }

                    @Override
                    public void onDenied() {
                        onMicDenied();
                        timeoutEnabled = false;
                    }
                });
                break;
            case MotionEvent.ACTION_UP:
                dismissMicPrompt();
                presenter.showEmptyState();
                noLanguageLayout.startAnimation(slideOutAnimation);
                noLanguageLayout.setVisibility(View.GONE);
                if (timeoutEnabled) {
                    showTooltip(3 * 1000);
                }
                break;
        }
        return false;
    }

    /**
     * Ignores input that is empty after trim; the presenter reads the text itself.
     */
    private void onSendClick(View v) {
        if (this.getInputText().trim().length() <= 0)
            return;
        presenter.sendCurrentText();
    }

    /**
     * The visible label is shown as the user's bubble. The raw value is sent only for the four
     * tokens, compared case-insensitively: value "token_like" is sent as "token_like", while any
     * other value sends the label text instead.
     */
    @Override
    public void onFeedbackSelected(FeedbackMessage value) {
        addSenderMessage(value.getMessage());
        String reply = "TOKEN_SHOW_MORE".equalsIgnoreCase(value.getValue())
                || "TOKEN_LIKE".equalsIgnoreCase(value.getValue())
                || "TOKEN_UNLIKE".equalsIgnoreCase(value.getValue())
                || "TOKEN_LOVE".equalsIgnoreCase(value.getValue()) ? value.getValue() : value.getMessage();
        presenter.sendMessage(reply);
        refreshChat();
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    /**
     * Once speech starts, releasing the button should not bring back the recording hint.
     */
    @Override
    public void onBeginningOfSpeech() {
        timeoutEnabled = false;
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onError(int error) {
    }

    /**
     * The first candidate fills the input and is sent exactly like typed text through the
     * presenter. A null list leaves the input untouched.
     */
    @Override
    public void onResults(Bundle results) {
        ArrayList<String> values = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (values != null) {
            messageInput.setText(values.get(0));
            presenter.sendCurrentText();
            trackEvent("microphone", new CarouselAction("", ""));
        }
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }

    @Override
    public void onCarouselClicked(OutOfScopeMessage message) {
        presenter.onButtonClicked(message);
    }

    /**
     * Empty here, so the microphone event reported by onResults records nothing unless a subclass
     * overrides it.
     */
    @Override
    public void trackEvent(String consent, CarouselAction action) {
    }

    @Override
    public void playVideo(String url, String provider) {
        presenter.onAction(url, provider);
    }

    @Override
    public void onMediaClicked(MediaProgram mediaProgram) {
        presenter.onMediaSelected(mediaProgram);
    }

    /**
     * Both opening and copying a link hand its internal link to the subclass's onCardAction.
     */
    @Override
    public void onLinkClicked(SupportLinkMessage message) {
        onCardAction(message.getInternalLink());
    }

    @Override
    public void onLinkOpened(SupportLinkMessage message) {
        openExternalLink(message.getExternalLink());
    }

    /**
     * Asks the system to view the parsed URL with whatever app handles it.
     */
    private void openExternalLink(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onLinkCopied(SupportLinkMessage message) {
        onCardAction(message.getInternalLink());
    }

    @Override
    public void onSuggestionClicked(PaymentMethod paymentMethod) {
        presenter.onPaymentMethodSelected(paymentMethod);
    }

    @Override
    public void onPaymentSuccess() {
        // Added through addBotReply, then scrolled into view.
        addBotReply("Pagamento efetuado com sucesso !!");
        scrollToBottom();
    }

    @Override
    public void onOptionClicked(RechargeOption rechargeOption) {
        presenter.onRechargeOptionSelected(rechargeOption);
    }

    @Override
    public void onActionClicked(MultipleChoiceItem choiceEvent) {
        presenter.onMultipleChoiceSelected(choiceEvent);
    }

    @Override
    public void onFormSubmitted(FeedbackMessage message) {
        presenter.onFeedback(message);
    }

    @Override
    public void onSectionClicked(RechargePlan plan) {
        presenter.onRechargePeriodSelected(plan);
    }

    /**
     * The carousel URL and the callback that receives its content are forwarded to the presenter's
     * search.
     */
    @Override
    public void loadCarousel(String url, CarouselCallback callback) {
        presenter.onSearch(url, callback);
    }
}
