// Stand-in for the Masterpass wallet SDK's card list adapter (com.sylatix.mp.checkout), which no file of the project and no registry here has:
// the wallet's cards, each row its brand and masked number; a card the checkout cannot take (CardFilter) is dimmed and cannot be
// chosen. The first card it can take starts chosen. The list starts folded to the chosen card; a tap on it unfolds the whole list and
// shows "add card", a tap on another card chooses it, folds the list back, hides "add card" and scrolls to the top. With no card it can
// take, the list says so (invalidCardText) and selectionState.hasSelection() is true: nothing can be chosen.
package com.sylatix.mp.checkout;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardHolder> {
    private final Context context;
    private final List<PaymentCard> cards;
    private final Listener listener;
    private final CardFilter filter;
    private boolean expanded;
    public PaymentCard selectedCard;
    /** The chosen card (the token checkout reads it under this name). */
    public PaymentCard selectedCardId;
    public final SelectionState selectionState = new SelectionState();

    public CardAdapter(Context context, List<PaymentCard> cards, Listener listener, CardFilter filter) {
        this.context = context;
        this.cards = cards;
        this.listener = listener;
        this.filter = filter;
        selectCard(filter.firstSelectable());
        if (selectedCard == null) {
            listener.invalidCardText();
        }
    }

    public void selectCard(PaymentCard card) {
        if (card == null || filter.isSelectable(card)) {
            selectedCard = card;
            selectedCardId = card;
        }
    }

    private List<PaymentCard> shown() {
        List<PaymentCard> shown = new ArrayList<>();
        for (PaymentCard card : cards) {
            if (expanded || selectedCard == null || card == selectedCard) {
                shown.add(card);
            }
        }
        return shown;
    }

    @Override
    public int getItemCount() {
        return shown().size();
    }

    @Override
    public long getItemId(int position) {
        return shown().get(position).getId().hashCode();
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CardHolder(row);
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        final PaymentCard card = shown().get(position);
        String brand = card.networkDetails == null ? "" : card.networkDetails.name + " ";
        holder.row.setText(brand + card.getMaskedAccountNumber());
        holder.row.setEnabled(filter.isSelectable(card));
        holder.row.setAlpha(filter.isSelectable(card) ? 1f : 0.5f);
        holder.row.setSelected(card == selectedCard);
        holder.row.setBackgroundColor(card == selectedCard ? Color.LTGRAY : Color.TRANSPARENT);
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCardClicked(card);
            }
        });
    }

    private void onCardClicked(PaymentCard card) {
        if (listener.isTransitionRunning() || !filter.isSelectable(card)) {
            return;
        }
        if (!expanded && card == selectedCard) {
            expanded = true;
            listener.showAddCard();
        } else {
            selectCard(card);
            expanded = false;
            listener.hideAddCard();
            listener.scrollRecyclerViewTo0Position();
        }
        notifyDataSetChanged();
    }

    static final class CardHolder extends RecyclerView.ViewHolder {
        final TextView row;

        CardHolder(TextView row) {
            super(row);
            this.row = row;
        }
    }

    public final class SelectionState {
        /** True when none of the listed cards can be chosen. */
        public boolean hasSelection() {
            return filter.firstSelectable() == null;
        }
    }

    /** What the card list tells its screen. */
    public interface Listener {
        boolean isTransitionRunning();

        void scrollRecyclerViewTo0Position();

        void showAddCard();

        void hideAddCard();

        void invalidCardText();
    }

    /** The password checkout's card list listener. */
    public interface CardSelectionListener extends Listener {
    }
}
