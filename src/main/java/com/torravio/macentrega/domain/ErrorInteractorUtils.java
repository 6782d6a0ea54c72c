/*
 * Turns the JSON error body of a RequestException into one InteractorErrorCart message. It parses
 * the body with Gson as a PlaceOrder, then joins its top-level error message with every order form
 * message.
 */
package com.torravio.macentrega.domain;

import com.torravio.macentrega.dto.MessageDTO;
import com.torravio.macentrega.dto.PlaceOrder;
import com.torravio.macentrega.network.RequestException;
import com.google.gson.Gson;

public class ErrorInteractorUtils {

    public static InteractorErrorCart createMsgError(final RequestException requestEx) {

        Gson gson = new Gson();
        PlaceOrder placeOrder = gson.fromJson(requestEx.getError(), PlaceOrder.class);

        // Each part is followed by a period and a newline. An error "A" and one message "B" give
        // "A.\nB.\n", and a body with neither gives an empty message.
        StringBuilder sb = new StringBuilder();

        if (placeOrder != null && placeOrder.getError() != null) {
            sb.append(placeOrder.getError().getMessage());
            sb.append(".");
            sb.append("\n");
        }

        if (placeOrder != null && placeOrder.getOrderForm() != null) {
            if (placeOrder.getOrderForm().getMessages() != null && !placeOrder.getOrderForm().getMessages().isEmpty()) {
                for (MessageDTO messageDTO : placeOrder.getOrderForm().getMessages()) {
                    sb.append(messageDTO.getText());
                    sb.append(".");
                    sb.append("\n");
                }
            }
        }

        return new InteractorErrorCart(sb.toString());
    }
}
