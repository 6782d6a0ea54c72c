/*
 * Splits order items into per-unit copies and sends them to an order form. Each unit with
 * attachments is sent alone, followed by its attachments, and all units without attachments are
 * then sent together in one merged call. getItemsAuxAndExtra does the split, and sendItems
 * performs the requests in that order, stopping at the first message with status "error". Apart
 * from replacing the request's item list, sendItems only changes copies made by copyItem.
 */
package com.torravio.macentrega.domain;

import android.util.Pair;

import com.torravio.macentrega.domain.errors.DeliveryErrors;
import com.torravio.macentrega.domain.errors.PaymentDeliveryItemError;
import com.torravio.macentrega.dto.Attachments;
import com.torravio.macentrega.dto.ItemAttachmentsDTO;
import com.torravio.macentrega.dto.ItemDTO;
import com.torravio.macentrega.dto.MessageDTO;
import com.torravio.macentrega.dto.OrderFormDTO;
import com.torravio.macentrega.dto.OrderFormRequestDTO;
import com.torravio.macentrega.network.NetworkServiceInterface;
import com.torravio.macentrega.network.VtexInterface;

import java.util.ArrayList;
import java.util.List;

public class InteractorPaymentHelper {

  /**
   * Returns a two-element array: index 0 holds one copy per unit of each item with attachments,
   * and index 1 holds the units without attachments merged by id with their quantities summed.
   * Example: A×2, then B×1 with an attachment, then A×1 give [B×1] and [A×3].
   */
  public List<ItemDTO>[] getItemsAuxAndExtra(List<ItemDTO> list) {
    List<ItemDTO> auxExtra = new ArrayList<ItemDTO>();
    List<ItemDTO> listPrincipal = new ArrayList<ItemDTO>();
    List<ItemDTO> listItemAux = new ArrayList<ItemDTO>();

    for (ItemDTO itemDTO : list) {
      // Expands each item into one copy per unit of its quantity; a quantity of zero or less
      // contributes no copies.
      for (int i = 0; i < itemDTO.getQuantity(); i++) {
        listItemAux.add(copyItem(itemDTO));
      }
    }

    // Every copy is reset to quantity 1, because copyItem kept the original quantity.
    for (ItemDTO item : listItemAux) item.setQuantity(1);

    for (int i = 0; i < listItemAux.size(); i++) {
      // Requires the source item to have a non-null attachment list, since copyItem leaves the
      // copy's list unset when the source has none. An empty list sends the unit to the merge
      // pass.
      if (listItemAux.get(i).getAttachments().size()> 0) {
        auxExtra.add(listItemAux.get(i));
      } else {
        listPrincipal.add(listItemAux.get(i));
      }
    }

    List<ItemDTO> listAux = new ArrayList<ItemDTO>();
    for (ItemDTO item1 : listPrincipal) {
      int indexAux = -1;
      for (int i = 0; i < listAux.size(); i++) {
        // The search keeps the last matching position, but ids in listAux are unique, so at most
        // one entry matches.
        if (item1.getId().equals(listAux.get(i).getId())) {
          indexAux = i;
        }
      }

      if (indexAux == -1) {
        listAux.add(item1);
      } else {
        ItemDTO itemBis = listAux.get(indexAux);
        // Merging adds into the first copy with that id, which then stands for every unit of that
        // id.
        itemBis.setQuantity(itemBis.getQuantity() + item1.getQuantity());
      }
    }

    return new List[] { auxExtra, listAux };
  }

  public Pair<DeliveryErrors, OrderFormDTO> sendItems(String orderFormId,
      OrderFormRequestDTO request, NetworkServiceInterface networkServiceInterface,
      VtexInterface vtexInterface) throws Exception {
    String error = "";

    List<ItemDTO>[] items = getItemsAuxAndExtra(request.getOrderItems());
    // items[0] holds the attachment-bearing units, which are sent one at a time; items[1] is the
    // merged list, which is sent in a single call.
    List<ItemDTO> listASend = items[0];
    List<ItemDTO> listExtra = items[1];

    OrderFormDTO response = null;

    // The item position passed to addItemAttachment. It counts the units with attachments already
    // sent, starts at 0, and rises only after a unit and all its attachments succeed.
    int index = 0;

    // items with attachments are sent one by one
    for (ItemDTO itemDTO : listASend) {
      List<ItemDTO> arrayList = new ArrayList<>();

      List<Attachments> attachmentsDTOList = itemDTO.getAttachments();
      // The attachments are set aside, and the unit is sent without attachments, gift, price or
      // unit multiplier, with noSplitItem false.
      itemDTO.setAttachments(null);
      itemDTO.setGift(null);
      itemDTO.setPrice(null);
      itemDTO.setUnitMultiplier(null);
      itemDTO.setNoSplitItem(false);
      arrayList.add(itemDTO);

      // The caller's request object is reused: its item list is replaced for each call, and it
      // ends holding listExtra when that list is non-empty.
      request.setOrderItems(arrayList);
      response = networkServiceInterface.request(vtexInterface.addItem(orderFormId, request));
      if (response.getMessages() != null) {
        for (MessageDTO messageDTO : response.getMessages()) {
          if (messageDTO.getStatus().equals("error")) {
            error = messageDTO.getText();
            break;
          }
        }
      }

      if (!error.isEmpty()) {
        // Errors are reported as the shared PaymentDeliveryItemError instance with no order form;
        // the message text itself is not returned.
        return new Pair<>(PaymentDeliveryItemError.INSTANCE, null);
      }

      if (attachmentsDTOList.size() > 0) {
        for (Attachments attachment : attachmentsDTOList) {
          ItemAttachmentsDTO itemAttachmentsDTO = new ItemAttachmentsDTO();
          itemAttachmentsDTO.setContent(attachment.getContent());
          response = networkServiceInterface.request(
              vtexInterface.addItemAttachment(orderFormId, index, attachment.getName(),
                  itemAttachmentsDTO));

          if (response.getMessages() != null) {
            for (MessageDTO messageDTO : response.getMessages()) {
              if (messageDTO.getStatus().equals("error")) {
                error = messageDTO.getText();
                break;
              }
            }
          }

          if (!error.isEmpty()) {
            return new Pair<>(PaymentDeliveryItemError.INSTANCE, null);
          }
        }
      }

      index++;
    }

    if (listExtra != null && !listExtra.isEmpty()) {
      request.setOrderItems(listExtra);
      response = networkServiceInterface.request(vtexInterface.addItem(orderFormId, request));
      if (response.getMessages() != null) {
        for (MessageDTO messageDTO : response.getMessages()) {
          if (messageDTO.getStatus().equals("error")) {
            error = messageDTO.getText();
            break;
          }
        }
      }

      if (!error.isEmpty()) {
        return new Pair<>(PaymentDeliveryItemError.INSTANCE, null);
      }
    }

    // On success, the order form from the last request is returned; it is null when both lists
    // were empty.
    return new Pair<>(null, response);
  }

  /**
   * Returns a new item with id, quantity, seller, measurement unit, unit multiplier, gift and
   * price copied. It also gets a new bundle list holding the same elements and new attachment
   * objects with the same name and content.
   */
  private ItemDTO copyItem(ItemDTO item) {
    ItemDTO itemAux = new ItemDTO();
    itemAux.setId(item.getId());
    itemAux.setQuantity(item.getQuantity());
    itemAux.setSeller(item.getSeller());

    if (item.getBundleItems() != null) {
      itemAux.setBundleItems((new ArrayList<>(item.getBundleItems())));
    }

    if (item.getAttachments() != null) {
      List<Attachments> attachmentsDTOList = new ArrayList<>();
      for (Attachments attachmentAux : item.getAttachments()) {
        Attachments attachmentsDTO = new Attachments();
        attachmentsDTO.setName(attachmentAux.getName());
        attachmentsDTO.setContent(attachmentAux.getContent());
        attachmentsDTOList.add(attachmentsDTO);
      }
      itemAux.setAttachments(attachmentsDTOList);
    }

    itemAux.setMeasurementUnit(item.getMeasurementUnit());
    itemAux.setUnitMultiplier(item.getUnitMultiplier());
    itemAux.setGift(item.getGift());
    itemAux.setPrice(item.getPrice());

    return itemAux;
  }
}
