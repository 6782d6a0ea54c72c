/*
 * Models a menu product with id, sku, name, price, category and image, plus nested option lists of
 * drinks, sides, desserts, extras, ingredients and toys, and UI state for checked, quantity and
 * visibility. The option lists are built lazily by their getters, while the hasAny…Selected checks
 * read the fields directly and so never create a list. Equality and hashing use only id and sku,
 * so selection and quantity changes do not affect lookups in sets or maps.
 */
package com.torravio.macentrega.dto;

import java.util.ArrayList;
import java.util.List;

public class Product implements ReturnDTO {
   private String id;
   private String sku;
   private String name;
   private double price;
   private String categoryId;
   /**
    * These lists hold further Product entries whose checked flags the hasAny…Selected methods
    * inspect.
    */
   private List<Product> listBebidas;
   private List<Product> listAcompanhamentos;
   private List<Product> listPostre;
   private List<Product> listExtras;
   private List<Ingredientes> listIngredientes;
   private String categoria;
   private ImageDTO imageDTO;
   /**
    * Primitives, so checked, quantity and isCustom start as false, 0 and false when not set.
    */
   private boolean checked;
   private int quantity;
   private boolean isCustom;
   private String description;
   private List<Ingredientes> listJugetes;
   /**
    * Boxed, so it is null until set; callers unboxing getVisible must handle that.
    */
   private Boolean visible;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getSku() {
      return sku;
   }

   public void setSku(String sku) {
      this.sku = sku;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public double getPrice() {
      return price;
   }

   public void setPrice(double price) {
      this.price = price;
   }

   public ImageDTO getImageDTO() {
      return imageDTO;
   }

   public void setImageDTO(ImageDTO imageDTO) {
      this.imageDTO = imageDTO;
   }

   public boolean getChecked() {
      return checked;
   }

   public void setChecked(boolean checked) {
      this.checked = checked;
   }

   /**
    * Like the other list getters here, stores a new empty list when the field is null, so the
    * returned list can be added to and stays attached to this product.
    */
   public List<Product> getListBebidas() {
      if (listBebidas == null) {
         listBebidas = new ArrayList<>();
      }
      return listBebidas;
   }

   public void setListBebidas(List<Product> listBebidas) {
      this.listBebidas = listBebidas;
   }

   public List<Product> getListPostre() {
      if (listPostre == null) {
         listPostre = new ArrayList<>();
      }
      return listPostre;
   }

   public void setListPostre(List<Product> listPostre) {
      this.listPostre = listPostre;
   }

   public List<Product> getListAcompanhamentos() {
      if (listAcompanhamentos == null) {
         listAcompanhamentos = new ArrayList<>();
      }
      return listAcompanhamentos;
   }

   public void setListAcompanhamentos(List<Product> listAcompanhamentos) {
      this.listAcompanhamentos = listAcompanhamentos;
   }

   public String getCategoryId() {
      return categoryId;
   }

   public void setCategoryId(String categoryId) {
      this.categoryId = categoryId;
   }

   public List<Ingredientes> getListIngredientes() {
      if (listIngredientes == null) {
         listIngredientes = new ArrayList<>();
      }
      return listIngredientes;
   }

   public void setListIngredientes(List<Ingredientes> listIngredientes) {
      this.listIngredientes = listIngredientes;
   }

   public int getQuantity() {
      return quantity;
   }

   public void setQuantity(int quantity) {
      this.quantity = quantity;
   }

   public boolean getCustom() {
      return isCustom;
   }

   public void setCustom(boolean custom) {
      isCustom = custom;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public List<Product> getListExtras() {
      if (listExtras == null) {
         listExtras = new ArrayList<>();
      }
      return listExtras;
   }

   public void setListExtras(List<Product> listExtras) {
      this.listExtras = listExtras;
   }

   public String getCategoria() {
      return categoria;
   }

   public void setCategoria(String categoria) {
      this.categoria = categoria;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      Product product = (Product) o;

      // Both id and sku must match, each either equal or both null.
      if (id != null ? !id.equals(product.id) : product.id != null) return false;
      return sku != null ? sku.equals(product.sku) : product.sku == null;
   }

   @Override
   public int hashCode() {
      // Example: with id hashing to 7 and sku null, the result is 31 * 7 + 0 = 217.
      int result = id != null ? id.hashCode() : 0;
      result = 31 * result + (sku != null ? sku.hashCode() : 0);
      return result;
   }

   /**
    * Returns true when the drink list is null or empty, so a product with no drink options passes;
    * otherwise true only if at least one drink is checked. For example, two drinks that are both
    * unchecked give false.
    */
   public Boolean hasAnyDrinkSelected() {
      if (listBebidas == null || listBebidas.isEmpty()) {
         return true;
      }
      for (Product drinkProduct : listBebidas) {
         if (drinkProduct.getChecked()) {
            return true;
         }
      }
      return false;
   }

   /**
    * Same rule as the drink check, applied to the dessert list.
    */
   public Boolean hasAnyPostreSelected() {
      if (listPostre == null || listPostre.isEmpty()) {
         return true;
      }
      for (Product postreProduct : listPostre) {
         if (postreProduct.getChecked()) {
            return true;
         }
      }
      return false;
   }

   /**
    * Same rule, applied to listAcompanhamentos.
    */
   public Boolean hasAnyAttachmentSelected() {
      if (listAcompanhamentos == null || listAcompanhamentos.isEmpty()) {
         return true;
      }
      for (Product attachmentProduct : listAcompanhamentos) {
         if (attachmentProduct.getChecked()) {
            return true;
         }
      }
      return false;
   }

   /**
    * Unlike the other checks, looks only at the items of the first Ingredientes entry, so any
    * later entries in listJugetes are ignored. A null or empty list returns true.
    */
   public Boolean hasAnyJugueteSelected() {
      if (listJugetes == null || listJugetes.isEmpty()) {
         return true;
      }

      for (IngredientesItem itemsListIngredient : listJugetes.get(0).getItems()) {
         if (itemsListIngredient.getChecked()) {
            return true;
         }
      }
      return false;
   }

   public List<Ingredientes> getListJugetes() {
      if (listJugetes == null) {
         listJugetes = new ArrayList<>();
      }
      return listJugetes;
   }

   public void setListJugetes(List<Ingredientes> listJugetes) {
      this.listJugetes = listJugetes;
   }

   public Boolean getVisible() {
      return visible;
   }

   public void setVisible(Boolean visible) {
      this.visible = visible;
   }

   @Override
   public Object getReturn() {
      return this;
   }
}
