/*
 * Turns catalog DTOs into Product models and makes deep copies of existing Products. build and
 * buildProduct(List) both go through createProduct, which reads only the first item, first image,
 * first seller and first category of a DTO. buildProduct(Product) copies the scalar fields and
 * rebuilds each nested list through buildProductList. That method calls buildProduct(Product)
 * again for every entry, and IngredientBuilder copies the ingredient and toy groups.
 */
package com.torravio.macentrega.builder;

import com.torravio.macentrega.dto.AttachmentsDTO;
import com.torravio.macentrega.dto.CommertialOffer;
import com.torravio.macentrega.dto.ImageDTO;
import com.torravio.macentrega.dto.Product;
import com.torravio.macentrega.dto.ProductDTO;
import com.torravio.macentrega.dto.ProductItemDTO;
import com.torravio.macentrega.dto.Saller;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductBuilder {

    /**
     * A null or empty input yields an empty list, never null.
     */
    public static List<Product> build(final List<ProductDTO> listProduct) {
        List<Product> products = new ArrayList<>();
        if(listProduct != null && !listProduct.isEmpty()) {
            for (ProductDTO productDTO : listProduct) {
                products.add(createProduct(productDTO));
            }
        }
        return products;
    }

    /**
     * Converts only the first DTO and returns null when the list is null or empty.
     */
    public static Product buildProduct(final List<ProductDTO> listProduct) {
        Product product = null;
        if(listProduct != null && !listProduct.isEmpty()) {
            product = createProduct(listProduct.get(0));
        }
        return product;
    }


    /**
     * Starts every product with quantity 1 and custom false. Sku, image, name and price stay unset
     * when the DTO has no items, and sku and image also stay unset when the first item has no
     * images.
     */
    private static Product createProduct(final ProductDTO productDTO) {
        Product product = new Product();
        product.setId(productDTO.getProductId());
        product.setQuantity(1);
        product.setCategoryId(productDTO.getCategoryId());
        product.setCustom(false);
        if (productDTO.getVisible() != null && !productDTO.getVisible().isEmpty()) {
            // A null first flag counts as visible; visible is left unset when the list is missing
            // or empty.
            product.setVisible(productDTO.getVisible().get(0) == null || productDTO.getVisible().get(0));
        }

        if(productDTO.getCategories()!= null && !productDTO.getCategories().isEmpty()){
            // Takes the first category and removes every slash, e.g. "/12/" becomes "12".
            product.setCategoria(productDTO.getCategories().get(BigDecimal.ZERO.intValue()).replace("/",""));
        }


        if (productDTO.getItems() != null && !productDTO.getItems().isEmpty()) {


            ProductItemDTO productItemDTO = productDTO.getItems().get(0);

            if (productItemDTO.getImages() != null && !productItemDTO.getImages().isEmpty()) {
                    product.setSku(productItemDTO.getItemId());
                    product.setImageDTO(productItemDTO.getImages().get(0));
            }

            product.setName(productDTO.getProductName());

            if (productItemDTO.getSellers() != null && !productItemDTO.getSellers().isEmpty()) {
                Saller saller = productItemDTO.getSellers().get(0);
                CommertialOffer commertialOffer = saller.getCommertialOffer();
                if (commertialOffer != null)
                    product.setPrice(commertialOffer.getPrice());

                // Marks the product custom when the first seller's offer lists gift SKU ids or the
                // first item has attachments; with no seller it stays false.
                product.setCustom(isCuston(commertialOffer != null ? commertialOffer.getGiftSkuIds() : null,
                        productItemDTO.getAttachments()));
            }
        }

        return product;
    }

    /**
     * Each nested list must be non-null, because buildProductList and IngredientBuilder iterate
     * over them directly.
     */
    public static Product buildProduct(Product product) {

        Product newProduct = new Product();

        newProduct.setId(product.getId());
        newProduct.setSku(product.getSku());
        newProduct.setName(product.getName());
        newProduct.setVisible(product.getVisible());
        newProduct.setCategoria(product.getCategoria());
        newProduct.setPrice(product.getPrice());
        newProduct.setImageDTO(product.getImageDTO());
        newProduct.setCategoryId(product.getCategoryId());
        newProduct.setQuantity(product.getQuantity());
        newProduct.setChecked(product.getChecked());
        newProduct.setDescription(product.getDescription());
        newProduct.setCustom(product.getCustom());

        newProduct.setListBebidas(buildProductList(product.getListBebidas()));
        newProduct.setListPostre(buildProductList(product.getListPostre()));
        newProduct.setListAcompanhamentos(buildProductList(product.getListAcompanhamentos()));
        newProduct.setListIngredientes(IngredientBuilder.buildIngredientes(product.getListIngredientes()));
        newProduct.setListJugetes(IngredientBuilder.buildIngredientes(product.getListJugetes()));
        newProduct.setListExtras(buildProductList(product.getListExtras()));

        return newProduct;
    }

    private static Boolean isCuston(final List<String> giftSkuIds, final List<AttachmentsDTO> attachments) {
        return (giftSkuIds != null && !giftSkuIds.isEmpty()) ||
                (attachments != null && !attachments.isEmpty());
    }

    /**
     * Copies each product through buildProduct(Product), so nested lists are copied recursively;
     * the loop needs a non-null list.
     */
    public static List<Product> buildProductList(List<Product> listProducts) {
        List<Product> products = new ArrayList<>();

        for (Product product: listProducts) {
            products.add(ProductBuilder.buildProduct(product));
        }
        return products;
    }
}
