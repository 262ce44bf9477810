/*
 * Shows the credit cards supplied by the hosting activity in a vertical list and lets the user
 * pick one, add one or switch into a delete mode, falling back to an empty state when there are no
 * cards. The host must implement PlanView: onAttach checks this, and onCreateView reads the card
 * list from it. deleteMode and emptyState together decide whether the options menu is inflated, so
 * each change to either is followed by invalidateOptionsMenu. Taps and removals act on the same
 * cards list, and taps are reported back through the listener.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.CreditCard3;
import br.com.prisavex.selfcare.ui.adapter.SelectCreditCardAdapter;
import br.com.prisavex.selfcare.ui.view.PlanView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class SelectCreditCardFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Created only when onCreateView finds at least one card, so it is null in the empty state;
     * the delete-mode methods and removeCard assume it exists.
     */
    SelectCreditCardAdapter adapter;
    /**
     * True while the list is shown for deletion; the add button is hidden and the options menu
     * stays empty.
     */
    Boolean deleteMode = false;
    @BindView(R.id.recyclerCartoes)
    RecyclerView recyclerCartoes;
    @BindView(R.id.button_add_card)
    Button buttonAddCard;
    @BindView(R.id.txtTitle)
    TextView txtTitulo;
    /**
     * Replaced in onCreateView by the list the host returns; onItemClick indexes into it and
     * removeCard edits it.
     */
    private List<CreditCard3> cards = new ArrayList<>();
    private PlanView listener;
    /**
     * Set by showEmptyState and not reset here; while it is true the options menu is not inflated.
     */
    private boolean emptyState = false;
    @BindString(R.string.voce_nao_possui_forma_pagamento)
    String textoCartaoVazio;

    @BindColor(R.color.font_light)
    int fontBotaoPrincipal;

    public static SelectCreditCardFragment newInstance() {
        return new SelectCreditCardFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without this the fragment never receives onCreateOptionsMenu, and the delete action
        // could not appear.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // The menu is inflated only in normal browsing. For example, deleteMode=false with
        // emptyState=true inflates nothing.
        if (!deleteMode && !emptyState) {
            inflater.inflate(R.menu.menu_lista_cartoes, menu);
        }

        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Entering delete mode: the adapter switches its rows, and the add button goes INVISIBLE
        // while keeping its layout space. The host then retitles the action bar, and invalidating
        // the menu reruns onCreateOptionsMenu, which now inflates nothing.
        if (item.getItemId() == R.id.excluir_cartao) {
            deleteMode = true;
            adapter.setDeleteMode(true);
            buttonAddCard.setVisibility(View.INVISIBLE);
            listener.setActionBarTitle(deleteMode);
            getActivity().invalidateOptionsMenu();
        } else if ((item.getItemId() == android.R.id.home) && deleteMode) {
            // In delete mode, the Up arrow leaves delete mode instead of navigating.
            exitDeleteMode();
        } else {
            // Any other item, including Up outside delete mode, is passed to the host as a back
            // press.
            listener.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Restyles the add button as the coral primary action, removes the list from layout (GONE) and
     * replaces the title with the no-payment-method text. Used by onCreateView and when the last
     * card is removed.
     */
    public void showEmptyState() {
        emptyState = true;
        getActivity().invalidateOptionsMenu();

        buttonAddCard.setBackgroundResource(R.drawable.selector_button_background_coral);
        buttonAddCard.setTextColor(fontBotaoPrincipal);
        buttonAddCard.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cartao_add_branco, 0, 0, 0);

        recyclerCartoes.setVisibility(View.GONE);

        txtTitulo.setText(textoCartaoVazio);
    }

    public Boolean getDeleteMode() {
        return deleteMode;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_select_credit_card, container, false);

        ButterKnife.bind(this, root);
        listener = (PlanView) getActivity();

        this.cards = listener.getCreditCards();

        // A null or empty list goes straight to the empty state, leaving adapter unset.
        if (cards != null && cards.size() > 0) {
            adapter = new SelectCreditCardAdapter(this.cards, getActivity(), this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerCartoes.setLayoutManager(layoutManager);
            recyclerCartoes.setAdapter(adapter);

        } else {
            showEmptyState();
        }

        // The add button is wired in both states and asks the host to open card payment with true.
        buttonAddCard.setOnClickListener(view -> onAddCardClick(view));
        return root;
    }

    private void onAddCardClick(View view) {
        listener.openCreditCardPayment(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails fast unless the host implements PlanView, because every user action is routed
        // through it.
        if (context instanceof PlanView) {
            listener = (PlanView) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, any listener call here would throw a NullPointerException.
        listener = null;
    }

    public void exitDeleteMode() {
        buttonAddCard.setVisibility(View.VISIBLE);
        deleteMode = false;
        adapter.setDeleteMode(false);
        listener.setActionBarTitle(deleteMode);
        getActivity().invalidateOptionsMenu();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes cards directly, so it must match the adapter's row order; deleteMode
        // tells the host whether the tap selects or deletes.
        listener.onCreditCardSelected(cards.get(position), deleteMode);

    }

    public void removeCard(CreditCard3 card) {
        // remove matches by equals; when nothing matches, the list is unchanged but the adapter
        // still refreshes.
        cards.remove(card);
        adapter.notifyDataSetChanged();

        // Removing the last card switches to the empty state, so the delete menu is not inflated
        // again.
        if (cards.size() == 0) {
            showEmptyState();
        }
    }
}
