package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

/** Fallback que retorna o nome da categoria dos argumentos. */
internal class CategoryNameFallback(
    private val model: BaseProductDetailViewModel,
) : () -> String {
    /**
     * Read at call time, so it reflects the args the model holds when the fallback runs.
     */
    override fun invoke(): String = model.args.categoryName.orEmpty()
}
