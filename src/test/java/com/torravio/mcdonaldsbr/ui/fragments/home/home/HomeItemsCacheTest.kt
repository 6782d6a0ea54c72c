/*
 * Builds the home items repository through the same provider methods the DI modules expose, then
 * drives emit, read and clear over it in order. An empty read, then the emitted list, then an
 * empty read again show that all three use cases share one cache.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.MyOrdersHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.fragments.home.home.di.HomeDataModule
import com.torravio.mcdonaldsbr.ui.fragments.home.home.di.HomeModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home items cache as the DI modules wire it: the ecommerce home emits, the splash clears. */
class HomeItemsCacheTest {

    /**
     * A single repository over a single cache backs all three use cases, so what emit stores is
     * what cached reads and clear empties.
     */
    private val repository = HomeDataModule().let { data ->
        HomeModule().provideHomeItemRepository(data.provideHomeItemsCacheDataSource(data.provideHomeItemCache()))
    }
    private val emit = HomeModule().providesEmitHomeItemsUseCase(repository)
    private val cached = HomeModule().providesGetHomeItemsCacheUseCase(repository)
    private val clear = HomeModule().providesClearHomeItemsCacheUseCase(repository)

    @Test
    fun emittedItemsStayCachedUntilCleared() = runBlocking {
        assertTrue(cached().isEmpty())
        val items = listOf(MyOrdersHomeDeliveryItem("orders"))

        emit(items)
        assertEquals(items, cached())

        clear()
        assertTrue(cached().isEmpty())
    }
}
