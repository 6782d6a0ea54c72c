/*
 * Holds category lists per restaurant key in two replaceable maps, and separately publishes the
 * current category list and featured categories through state flows. The maps and the flows are
 * independent: assigning a map does not emit, and emitting does not update a map. clear resets
 * only the maps, so collectors keep seeing the last emitted values.
 */
package com.norvevex.mcdonalds.catalog_domain.cache

import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_domain.model.FeaturedCategories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class EcommerceCategoriesCache(
    categories : Map<String,List<CategoryLite>> = emptyMap(),
    featuredCategories: Map<String,List<CategoryLite>> = emptyMap()

) {

    var categories: Map<String, List<CategoryLite>> = categories

    var featuredCategories: Map<String, List<CategoryLite>> = featuredCategories

    /**
     * Starts empty, so a collector that subscribes before the first emit receives an empty list.
     */
    private val _categoriesFlow : MutableStateFlow<List<CategoryLite>> = MutableStateFlow(emptyList())
    private val _featuredCategoriesFlow : MutableStateFlow<FeaturedCategories> = MutableStateFlow(
        FeaturedCategories()
    )


    fun clear() {
        categories = emptyMap()
        featuredCategories = emptyMap()
    }

    val featuredCategoriesFlow : Flow<FeaturedCategories>
        get() = _featuredCategoriesFlow

    val categoriesFlow : Flow<List<CategoryLite>>
        get() = _categoriesFlow

    suspend fun emitFeaturedCategories(
       featuredCategories: FeaturedCategories?
    ){
        // A null argument is ignored, leaving the previous featured value in the flow.
        featuredCategories?.let {
            _featuredCategoriesFlow.emit(it)
        }

    }


    /**
     * Updates the categories flow first and then the featured flow, skipping each argument that is
     * null.
     */
    suspend fun emitCategories(
        categories: List<CategoryLite>?,
        featuredCategories: FeaturedCategories?,
    ){
        categories?.let {
            // A state flow drops a value equal to its current one, so emitting an equal list again
            // does not notify collectors.
            _categoriesFlow.emit(it)
        }
        featuredCategories?.let {
            _featuredCategoriesFlow.emit(it)
        }

    }

}
