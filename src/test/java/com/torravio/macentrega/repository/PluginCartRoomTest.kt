package com.torravio.macentrega.repository

import org.robolectric.RuntimeEnvironment
import com.torravio.macentrega.di.networkMcDeliveryModule
import com.torravio.macentrega.domain.InteractorAddCartProduct
import com.torravio.macentrega.domain.InteractorSelectCartProduct
import com.torravio.macentrega.domain.InterectorDeletePedido
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.Product
import com.torravio.macentrega.dto.ReturnCollectionDTO
import com.torravio.macentrega.enums.TypeAttachmentEnum
import com.torravio.macentrega.utils.VtexUtils
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner

/**
 * The plugin's cart as its screens run it: the database its entry screens create, the cart
 * interactors over PedidoRepository, and Room's DataBase_Impl with the JSON column of lines.
 */
@RunWith(RobolectricTestRunner::class)
class PluginCartRoomTest {

    @Before
    fun setUp() {
        // The plugin's Koin graph, as the app starts it (VtexUtils is read through Koin).
        stopKoin()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(networkMcDeliveryModule)
        }
        DataBaseFactory.getInstance().createDatabase(RuntimeEnvironment.getApplication())
        offMain { DataBaseFactory.getInstance().getDataBase().pedidoDAO().deleteAll() }
    }

    /** The plugin's interactors run on the executor's threads: Room refuses the main one. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun product(sku: String, price: Double, quantity: Int, extras: List<Product> = emptyList()) =
        Product().apply {
            setSku(sku)
            setName("Product $sku")
            setPrice(price)
            setQuantity(quantity)
            setListExtras(extras)
        }

    private fun add(vararg products: Product) =
        InteractorAddCartProduct(Filter().apply { returnCollectionDTO = ReturnCollectionDTO(products.toList()) }).call()

    @Test
    fun productsAddedToTheCartAreKeptInRoomWithTheirExtrasAndTotals() = offMain {
        KoinJavaComponent.get(VtexUtils::class.java).nameExtras = "Extras"
        val cheese = product("cheese", 1.5, 1).apply { setChecked(true) }
        val bacon = product("bacon", 2.0, 1)
        add(product("burger", 10.0, 2, listOf(cheese, bacon)))
        add(product("water", 3.0, 1))

        val pedido = InteractorSelectCartProduct(VtexUtils()).call().result
        assertNotNull(pedido)
        assertEquals(listOf("burger", "water"), pedido.pedidoItems.map { it.sku })
        val burger = pedido.pedidoItems[0]
        // Only the checked extra is kept, and it adds to the unit price.
        assertEquals(listOf("cheese"), burger.itemAttachments.map { it.sku })
        assertEquals(TypeAttachmentEnum.EXTRAS.code, burger.itemAttachments[0].typeAttachment)
        assertEquals("Extras", burger.itemAttachments[0].name)
        assertEquals(23.0, burger.total, 0.001)
        assertEquals(26.0, pedido.total, 0.001)

        assertTrue(InterectorDeletePedido(VtexUtils()).call().result)
        assertTrue(InteractorSelectCartProduct(VtexUtils()).call().result.pedidoItems.isEmpty())
    }

    @Test
    fun aProductWithoutQuantityIsRefusedAndNothingIsStored() = offMain {
        val response = add(product("burger", 10.0, 0))

        assertNotNull(response.error)
        assertTrue(InteractorSelectCartProduct(VtexUtils()).call().result.pedidoItems.isEmpty())
    }

    @Test
    fun personalDataKeepsItsAddressAndRowsWithoutOneAreSkipped() = offMain {
        val dao = DataBaseFactory.getInstance().getDataBase().personalDAO()
        dao.save(Personal().apply { name = "Ana" })
        dao.save(Personal().apply {
            name = "Ana"
            address = Address().apply { street = "Main St"; number = "10"; lat = -23.5; lng = -46.6 }
        })

        val addresses = dao.findAddress()
        assertEquals(listOf("Main St 10"), addresses.map { "${it.street} ${it.number}" })
        assertEquals(-23.5, addresses[0].lat, 0.0)
        assertEquals(2, dao.find().size)
    }
}
