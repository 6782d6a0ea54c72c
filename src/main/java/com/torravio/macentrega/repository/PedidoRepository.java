/*
 * Turns a chosen product into a cart line and keeps the single cart row in the device database
 * through PedidoDAO. The methods that change lines first load the stored cart with findPedido,
 * change it in memory and save the whole cart back. save builds the line's attachments, prices the
 * line and recomputes the cart total; updateItem and deletePedidoItem find their line with
 * sameLine; updatePedido writes a caller's cart as given and deletePedido clears the table.
 */
package com.torravio.macentrega.repository;

import com.google.gson.Gson;
import com.torravio.macentrega.dto.Ingredientes;
import com.torravio.macentrega.dto.IngredientesItem;
import com.torravio.macentrega.dto.Product;
import com.torravio.macentrega.enums.TypeAttachmentEnum;
import com.torravio.macentrega.utils.VtexUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The cart in the device database. A product added becomes a new line with the options chosen
 * for it: the checked drink, side, dessert and extras (grouped under the names vtexUtils gives)
 * and every ingredient and toy with whether it is kept. A line's total is its unit price plus its
 * extras, times its quantity. Lines are told apart by sku and options.
 */
public class PedidoRepository implements PedidoRepositoryInterface {

    /**
     * Used only to turn attachment lists into JSON so sameLine can compare them as text.
     */
    private static final Gson GSON = new Gson();

    private final VtexUtils vtexUtils;

    public PedidoRepository(VtexUtils vtexUtils) {
        this.vtexUtils = vtexUtils;
    }

    /**
     * Looks the DAO up on each call, so the repository holds no database state of its own.
     */
    private PedidoDAO dao() {
        return DataBaseFactory.getInstance().getDataBase().pedidoDAO();
    }

    /**
     * The stored cart, or an empty one when nothing was added yet.
     */
    @Override
    public Pedido findPedido() {
        Pedido pedido = dao().find(Pedido.CART_ID);
        // The empty cart is not stored until a write method saves it.
        return pedido != null ? pedido : new Pedido();
    }

    @Override
    public void save(Product product) {
        PedidoItem item = new PedidoItem();
        item.setSku(product.getSku());
        item.setName(product.getName());
        item.setImage(product.getImageDTO() != null ? product.getImageDTO().getImageUrl() : null);
        item.setCategoryName(product.getCategoria());
        item.setPrice(product.getPrice());
        item.setQuantity(product.getQuantity());

        // Attachments are added in this fixed order (drinks, sides, dessert, extras, ingredients,
        // toys); sameLine compares the list's JSON, so this order is part of what makes two lines
        // match.
        List<ItemAttachment> attachments = new ArrayList<>();
        addChosen(attachments, product.getListBebidas(), TypeAttachmentEnum.BEBIDAS, vtexUtils.getNameBebidas());
        addChosen(attachments, product.getListAcompanhamentos(), TypeAttachmentEnum.ACOMPANHAMENTOS,
            vtexUtils.getNameAcompanhamentos());
        addChosen(attachments, product.getListPostre(), TypeAttachmentEnum.POSTRE, vtexUtils.getPostre());
        addChosen(attachments, product.getListExtras(), TypeAttachmentEnum.EXTRAS, vtexUtils.getNameExtras());
        addItems(attachments, product.getListIngredientes(), TypeAttachmentEnum.INGREDIENTES);
        addItems(attachments, product.getListJugetes(), TypeAttachmentEnum.JUGETE);
        item.setItemAttachments(attachments);

        // Only EXTRAS attachments with a positive price raise the unit price; drinks, sides and
        // dessert add nothing. E.g. price 8.0, extras 1.5 and 0.0, quantity 3: unit 9.5, total
        // 28.5.
        double unit = item.getPrice();
        for (ItemAttachment attachment : attachments) {
            if (TypeAttachmentEnum.EXTRAS.getCode().equals(attachment.getTypeAttachment())
                && attachment.getPrice() != null && attachment.getPrice() > 0) {
                unit += attachment.getPrice();
            }
        }
        item.setTotal(unit * item.getQuantity());

        // Each call appends a new line, so adding the same product twice gives two lines.
        Pedido pedido = findPedido();
        pedido.getPedidoItems().add(item);
        // The cart total is summed over all lines after the append.
        pedido.setTotal(sumOf(pedido));
        dao().save(pedido);
    }

    @Override
    public void updateItem(PedidoItem pedidoItem) {
        Pedido pedido = findPedido();
        List<PedidoItem> items = pedido.getPedidoItems();
        // Only the first matching line is replaced; with no match the cart is saved unchanged.
        for (int i = 0; i < items.size(); i++) {
            if (sameLine(items.get(i), pedidoItem)) {
                items.set(i, pedidoItem);
                break;
            }
        }
        dao().save(pedido);
    }

    @Override
    public void updatePedido(Pedido pedido) {
        dao().save(pedido);
    }

    @Override
    public void deletePedidoItem(PedidoItem pedidoItem) {
        Pedido pedido = findPedido();
        // The iterator lets the matching line be removed while walking the list; only the first
        // match goes.
        Iterator<PedidoItem> iterator = pedido.getPedidoItems().iterator();
        while (iterator.hasNext()) {
            if (sameLine(iterator.next(), pedidoItem)) {
                iterator.remove();
                break;
            }
        }
        dao().save(pedido);
    }

    @Override
    public void deletePedido() {
        // Removes every cart row, so the next findPedido returns a new empty cart.
        dao().deleteAll();
    }

    /**
     * Adds one attachment per checked option, all under the same group name with the option's own
     * name as domain; a null option list adds nothing. Unchecked options are left out, unlike in
     * addItems.
     */
    private static void addChosen(List<ItemAttachment> attachments, List<Product> options,
        TypeAttachmentEnum type, String groupName) {
        if (options == null) return;
        for (Product option : options) {
            if (option.getChecked()) {
                ItemAttachment attachment = new ItemAttachment();
                attachment.setTypeAttachment(type.getCode());
                attachment.setName(groupName);
                attachment.setDomain(option.getName());
                attachment.setSku(option.getSku());
                attachment.setPrice(option.getPrice());
                attachments.add(attachment);
            }
        }
    }

    /**
     * Adds every ingredient or toy, kept or not, with its checked flag and its group's name; a
     * null group list and groups without items add nothing.
     */
    private static void addItems(List<ItemAttachment> attachments, List<Ingredientes> groups,
        TypeAttachmentEnum type) {
        if (groups == null) return;
        for (Ingredientes group : groups) {
            if (group.getItems() == null) continue;
            for (IngredientesItem groupItem : group.getItems()) {
                ItemAttachment attachment = new ItemAttachment();
                attachment.setTypeAttachment(type.getCode());
                attachment.setName(group.getNameGrup());
                attachment.setDomain(groupItem.getName());
                attachment.setSku(groupItem.getSku());
                attachment.setChecked(groupItem.getChecked());
                attachments.add(attachment);
            }
        }
    }

    private static boolean sameLine(PedidoItem a, PedidoItem b) {
        // A line with a null sku never matches. Attachments match only when their JSON is
        // identical, so the same options in another order or with another checked flag count as a
        // different line.
        return a.getSku() != null && a.getSku().equals(b.getSku())
            && GSON.toJson(a.getItemAttachments()).equals(GSON.toJson(b.getItemAttachments()));
    }

    private static double sumOf(Pedido pedido) {
        double total = 0;
        for (PedidoItem item : pedido.getPedidoItems()) {
            // A null line total counts as zero.
            total += item.getTotal() != null ? item.getTotal() : 0;
        }
        return total;
    }
}
