/*
 * Parses a two-product catalog with Gson into ProductDTOs and checks how ProductBuilder.build maps
 * each DTO's fields onto the products the screens list. The burger carries an image, an
 * attachment, a category path and a categoryId. The water has none of these and is marked not
 * visible.
 */
package com.torravio.macentrega.builder

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torravio.macentrega.dto.ProductDTO
import org.junit.Assert.assertEquals
import org.junit.Test

class ProductBuilderTest {

    /**
     * Field names such as commertialOffer and Price are spelled as the DTOs map them.
     */
    private val catalog = """
        [{"productId":"10","productName":"Big Burger","categoryId":"3","categories":["/burgers/"],
          "productVisible":[true],
          "items":[{"itemId":"sku-10","images":[{"imageUrl":"https://img.test/10.png"}],
                    "sellers":[{"commertialOffer":{"Price":21.5,"GiftSkuIds":[]}}],
                    "attachments":[{"name":"Ingredientes","domainValues":"[]"}]}]},
         {"productId":"11","productName":"Water","categories":[],"productVisible":[false],
          "items":[{"itemId":"sku-11","images":[],
                    "sellers":[{"commertialOffer":{"Price":4.0,"GiftSkuIds":[]}}]}]}]
    """

    @Test
    fun aCatalogAnswerBecomesTheProductsTheScreensList() {
        val dtos: List<ProductDTO> = Gson().fromJson(catalog, object : TypeToken<List<ProductDTO>>() {}.type)

        // The destructuring takes the first two products, so build must keep the input order.
        val (burger, water) = ProductBuilder.build(dtos)

        // categoria is the category path "/burgers/" with its slashes removed.
        assertEquals(listOf("10", "sku-10", "Big Burger", "burgers", "3"),
            listOf(burger.id, burger.sku, burger.name, burger.categoria, burger.categoryId))
        // A delta of 0.0 means the price must be exactly the seller's offer Price.
        assertEquals(21.5, burger.price, 0.0)
        assertEquals("https://img.test/10.png", burger.imageDTO.imageUrl)
        // The attachment makes the burger custom, and each product starts at quantity 1.
        assertEquals(listOf(true, true, 1), listOf(burger.visible, burger.custom, burger.quantity))

        // No image: no sku; no attachments nor gifts: not custom; hidden by the catalog.
        assertEquals(listOf(null, "Water", false, false), listOf(water.sku, water.name, water.visible, water.custom))
        assertEquals(4.0, water.price, 0.0)
    }
}
