/*
 * Builds the item, client-profile and shipping parts of an order form from locally stored data:
 * the order from the Pedido repository, and the latest Personal and Address records from the
 * database. createItems expands each order line into one ItemDTO per unit. It adds the line's
 * grouped attachments to that item and appends its extras as separate items, with prices
 * multiplied by 100. createShipping calls createLogistics, which rebuilds the item list through
 * createItems and emits one logistics entry per resulting item, dividing the price by 100 again.
 * The country code from VtexUtils chooses the document type and whether extras get a summary
 * attachment.
 */
package com.torravio.macentrega.domain;

import com.torravio.macentrega.builder.PersonalBuilder;
import com.torravio.macentrega.domain.model.CountryCodeEnum;
import com.torravio.macentrega.domain.plugin.DeliveryAddressChoicesFragment;
import com.torravio.macentrega.dto.Attachments;
import com.torravio.macentrega.dto.ClientProfileDataDTO;
import com.torravio.macentrega.dto.DeliveryAddressChoice;
import com.torravio.macentrega.dto.DeliveryWindow;
import com.torravio.macentrega.dto.ItemDTO;
import com.torravio.macentrega.dto.LogisticsInfoDTO;
import com.torravio.macentrega.dto.ShippingDataDTO;
import com.torravio.macentrega.enums.TypeAttachmentEnum;
import com.torravio.macentrega.repository.Address;
import com.torravio.macentrega.repository.DataBaseFactory;
import com.torravio.macentrega.repository.ItemAttachment;
import com.torravio.macentrega.repository.Pedido;
import com.torravio.macentrega.repository.PedidoItem;
import com.torravio.macentrega.repository.PedidoRepository;
import com.torravio.macentrega.repository.PedidoRepositoryInterface;
import com.torravio.macentrega.repository.Personal;
import com.torravio.macentrega.utils.VtexUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderFormBuild {

  /**
   * Built in the constructor from the same VtexUtils; its findPedido supplies the order that
   * createItems expands.
   */
  private PedidoRepositoryInterface pedidoRepositoryInterface;
  private VtexUtils vtexUtils;

  public OrderFormBuild(VtexUtils vtexUtils) {
    this.pedidoRepositoryInterface = new PedidoRepository(vtexUtils);
    this.vtexUtils = vtexUtils;
  }

  /**
   * Each unit of a line becomes its own ItemDTO with quantity 1, so a line with quantity 3 and
   * price 12.5 yields three items priced 1250. A missing order or an empty line list yields an
   * empty list.
   */
  public List<ItemDTO> createItems() throws Exception {

    Pedido pedido = pedidoRepositoryInterface.findPedido();
    List<ItemDTO> items = new ArrayList<>();
    if (pedido != null && pedido.getPedidoItems() != null && !pedido.getPedidoItems()
        .isEmpty()) {

      for (PedidoItem pedidoItem : pedido.getPedidoItems()) {
        for (int i = 0; i < pedidoItem.getQuantity(); i++) {
          ItemDTO itemDTO = new ItemDTO();
          itemDTO.setId(pedidoItem.getSku());
          itemDTO.setQuantity(1);
          itemDTO.setPrice(pedidoItem.getPrice() * 100);
          itemDTO.setSeller("1");
          itemDTO.setGift(Boolean.FALSE);
          itemDTO.setUnitMultiplier(0.0);
          items.add(itemDTO);
          // Attachment groups are added in a fixed order: BEBIDAS, POSTRE, ACOMPANHAMENTOS,
          // INGREDIENTES, JUGETE, EXTRAS. Only INGREDIENTES and JUGETE are requested in the
          // ingredient mode of createAttachments.
          if (pedidoItem.getItemAttachments() != null && !pedidoItem.getItemAttachments()
              .isEmpty()) {
            List<Attachments> attachmentsList =
                createAttachments(pedidoItem.getItemAttachments(), TypeAttachmentEnum.BEBIDAS,
                    Boolean.FALSE);
            if (!items.isEmpty()) {
              itemDTO.getAttachments().addAll(attachmentsList);
            }

            attachmentsList = createAttachments(pedidoItem.getItemAttachments(),
                TypeAttachmentEnum.POSTRE, Boolean.FALSE);

            if (!items.isEmpty()) {
              itemDTO.getAttachments().addAll(attachmentsList);
            }

            attachmentsList =
                createAttachments(pedidoItem.getItemAttachments(), TypeAttachmentEnum.ACOMPANHAMENTOS,
                    Boolean.FALSE);
            if (!items.isEmpty()) {
              itemDTO.getAttachments().addAll(attachmentsList);
            }

            attachmentsList =
                createAttachments(pedidoItem.getItemAttachments(), TypeAttachmentEnum.INGREDIENTES,
                    Boolean.TRUE);
            if (!items.isEmpty()) {
              itemDTO.getAttachments().addAll(attachmentsList);
            }

            attachmentsList =
                createAttachments(pedidoItem.getItemAttachments(), TypeAttachmentEnum.JUGETE,
                    Boolean.TRUE);
            if (!items.isEmpty()) {
              itemDTO.getAttachments().addAll(attachmentsList);
            }
            attachmentsList = createAttachments(pedidoItem.getItemAttachments(),
                TypeAttachmentEnum.EXTRAS, Boolean.FALSE);
            if (!items.isEmpty()) {
              itemDTO.getAttachments().addAll(attachmentsList);
            }
            // Extras also become standalone items placed right after the unit they belong to.
            // createExtras leaves their price unscaled, so it is multiplied by 100 here. Because
            // this runs inside the unit loop, a line of quantity 2 adds its extras twice.
            List<ItemDTO> itemExtras = createExtras(pedidoItem.getItemAttachments());
            if (itemExtras != null && !itemExtras.isEmpty()) {
              for (ItemDTO item : itemExtras) {
                item.setPrice(item.getPrice() * 100);
                item.setQuantity(1);
                items.add(item);
              }
            }
          }
        }
      }
    }

    return items;
  }

  /**
   * Collects the attachments of one type into Attachments objects. In the normal mode each
   * matching entry becomes its own object. In ingredient mode (isIngredientes true) the matching
   * entries share one object whose content maps domain to checked value. For EXTRAS, entries are
   * only joined into one summary string.
   */
  private List<Attachments> createAttachments(final List<ItemAttachment> listAttachments,
      final TypeAttachmentEnum typeAttachmentEnum, final Boolean isIngredientes) {
    List<Attachments> attachmentsList = new ArrayList<>();
    Attachments itemAttachment = null;
    Boolean isIngredient = isIngredientes;
    String nameExtras = "";
    for (ItemAttachment attachment : listAttachments) {
      // In EXTRAS mode, matching entries produce no attachment of their own; their domains are
      // only appended to nameExtras with a leading separator.
      if (TypeAttachmentEnum.EXTRAS.equals(typeAttachmentEnum) && TypeAttachmentEnum.EXTRAS.getCode()
          .equals(
              attachment.getTypeAttachment())) {
        nameExtras += ", " + attachment.getDomain();
        continue;
      } else if (isIngredient
          && typeAttachmentEnum.getCode() == attachment.getTypeAttachment().intValue()
          && attachment.getChecked() != null) {
        // Ingredient mode: the first checked entry of the requested type creates the shared
        // attachment and clears isIngredient, so later matches reuse that object instead of
        // creating new ones.
        itemAttachment = new Attachments();
        itemAttachment.setName(attachment.getName());
        attachmentsList.add(itemAttachment);
        isIngredient = Boolean.FALSE;
      } else if (!TypeAttachmentEnum.INGREDIENTES.equals(typeAttachmentEnum)
          && !TypeAttachmentEnum.JUGETE.equals(typeAttachmentEnum)) {
        // For the other types a fresh object is started for each entry, so each matching entry
        // ends up as a separate Attachments.
        itemAttachment = new Attachments();
      }

      // Entry types are unboxed with intValue(), so an entry with a null type throws here. In
      // ingredient mode every checked matching entry, including the first, adds domain to
      // checked.toString() to the shared content.
      if (typeAttachmentEnum.getCode() == attachment.getTypeAttachment().intValue()
          && attachment.getChecked() != null && isIngredientes) {
        if (itemAttachment != null && itemAttachment.getContent() != null) {
          itemAttachment.getContent()
              .put(attachment.getDomain(), attachment.getChecked().toString());
        }
      } else if (typeAttachmentEnum.getCode() == attachment.getTypeAttachment().intValue()
          && itemAttachment != null) {

        // Normal path: the attachment takes the entry's name, maps name to domain and is added to
        // the result.
        itemAttachment.setName(attachment.getName());
        itemAttachment.getContent().put(attachment.getName(), attachment.getDomain());
        attachmentsList.add(itemAttachment);
      }
    }
    // Only for EXTRAS with country code COL is a summary attachment appended, even when no extras
    // were found. It is named by vtexUtils.getNameExtras().
    if (TypeAttachmentEnum.EXTRAS.equals(typeAttachmentEnum) && vtexUtils.getCountryCode()
        .equals("COL")) {
      Attachments itemAttachmentFirst;
      // substring(2) drops the leading separator: domains A and B build ", A, B", which becomes
      // "A, B".
      String nameExtra = !nameExtras.isEmpty() ? nameExtras.substring(2) : nameExtras;
      itemAttachmentFirst = new Attachments();
      itemAttachmentFirst.setName(vtexUtils.getNameExtras());
      itemAttachmentFirst.getContent().put(vtexUtils.getNameExtras(), nameExtra);
      attachmentsList.add(itemAttachmentFirst);
    }

    return attachmentsList;
  }

  /**
   * Turns every EXTRAS-typed attachment into a quantity-1 item from seller "1", carrying the
   * attachment's sku and raw price. createItems scales that price afterwards.
   */
  private List<ItemDTO> createExtras(
      final List<ItemAttachment> listAttachments) {
    List<ItemDTO> attachmentsList = new ArrayList<>();
    for (ItemAttachment attachment : listAttachments) {
      if (TypeAttachmentEnum.EXTRAS.getCode().equals(attachment.getTypeAttachment())) {
        ItemDTO itemAttachment;
        itemAttachment = new ItemDTO();
        itemAttachment.setId(attachment.getSku());
        itemAttachment.setQuantity(BigDecimal.ONE.intValue());
        itemAttachment.setPrice(attachment.getPrice());
        itemAttachment.setSeller("1");
        itemAttachment.setGift(Boolean.FALSE);
        itemAttachment.setUnitMultiplier(0.0);

        attachmentsList.add(itemAttachment);

      }
    }

    return attachmentsList;
  }

  /**
   * Uses the last Personal returned by the DAO; with none, an empty profile is returned. Document
   * and phone must be non-null because they are normalised with replaceAll.
   */
  public ClientProfileDataDTO createProfile() throws Exception {
    List<Personal> personals =
        DataBaseFactory.getInstance().getDataBase().personalDAO().find();
    ClientProfileDataDTO profileData = new ClientProfileDataDTO();

    if (personals != null && !personals.isEmpty()) {

      Personal personal = personals.get(personals.size() - 1);
      profileData.setEmail(personal.getEmail());
      profileData.setFirstName(personal.getName());

      profileData.setLastName(personal.getLastName());
      // Hyphens and dots are stripped, so "12.345-6" becomes "123456".
      profileData.setDocument(personal.getDocument().replaceAll("-", "").replaceAll("\\.", ""));

      // Any country code other than Brazil's or Argentina's falls through to cedulaCOL.
      if (vtexUtils.getCountryCode().equals(CountryCodeEnum.BRAZIL.getCode())) {
        profileData.setDocumentType("cpf");
      } else if (vtexUtils.getCountryCode().equals(CountryCodeEnum.ARGENTINA.getCode())) {
        profileData.setDocumentType("dni");
      } else {
        profileData.setDocumentType("cedulaCOL");
      }

      // Parentheses, spaces and hyphens are removed and the stored prefix is prepended: "(11)
      // 9876-5432" with prefix "+55" gives "+551198765432".
      String phone = personal.getPhone().replaceAll("\\(", "")
          .replaceAll("\\)", "")
          .replaceAll(" ", "")
          .replaceAll("-", "");

      profileData.setPhone(personal.getPhonePrefix() + phone);
      profileData.setCorporate(Boolean.FALSE);
    }

    return profileData;
  }

  /**
   * The last stored Address fills the id and address only when one exists; logistics are attached
   * in every case.
   */
  public ShippingDataDTO createShipping() throws Exception {
    List<Address> personals =
        DataBaseFactory.getInstance().getDataBase().personalDAO().findAddress();

    ShippingDataDTO shipping = new ShippingDataDTO();

    if (personals != null && !personals.isEmpty()) {
      Address address = personals.get(personals.size() - 1);
      shipping.setId("shippingData");
      shipping.setAddress(PersonalBuilder.INSTANCE.buildAddress(address));

    }
    shipping.setLogisticsInfo(createLogistics());

    return shipping;
  }

  /**
   * Calls createItems again, so the order is read once more. InteractorPaymentHelper splits the
   * items into two lists, which are rejoined first then second. Each entry's itemIndex is its
   * position in that joined list. SLA description and estimated time come from the selected
   * delivery choice and stay null when none is selected.
   */
  private List<LogisticsInfoDTO> createLogistics() throws Exception {
    DeliveryAddressChoice choice = DeliveryAddressChoicesFragment.getSelectedChoice();

    String description = null;
    String time = null;
    if (choice != null) {
      description = DeliveryAddressChoicesFragment.getSelectedChoice().getDescription();
      time = DeliveryAddressChoicesFragment.getSelectedChoice().getEstimatedTime();
    }
    List<LogisticsInfoDTO> itens = new ArrayList<>();
    List<ItemDTO>[] itemsAuxAndExtra = new InteractorPaymentHelper().getItemsAuxAndExtra(createItems());
    List<ItemDTO> listItem = new ArrayList<>();
    listItem.addAll(itemsAuxAndExtra[0]);
    listItem.addAll(itemsAuxAndExtra[1]);
    for (int i = 0; i < listItem.size(); i++) {
      ItemDTO item = listItem.get(i);
      itens.add(createLogistics(item.getPrice() * item.getQuantity(), i, description, time));
    }

    return itens;
  }

  /**
   * The price arrives in the ×100 units of createItems and is divided back, so 1250 × 1 becomes
   * 12.5. The delivery window is left as an empty DeliveryWindow.
   */
  private LogisticsInfoDTO createLogistics(Double price, int index, String description,
      String time) {
    LogisticsInfoDTO logisticsInfoDTO = new LogisticsInfoDTO();
    logisticsInfoDTO.setItemIndex(index);
    logisticsInfoDTO.setSelectedSla(description);
    logisticsInfoDTO.setShippingEstimate(time);
    logisticsInfoDTO.setPrice(price / 100);
    logisticsInfoDTO.setDeliveryWindow(new DeliveryWindow());
    return logisticsInfoDTO;
  }
}
