/*
 * Builds a state transform that stores a new alias and sets its error text from whether that alias
 * is empty.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

class AliasUiStateUpdate(private val alias: String, private val model: AddressDetailBaseViewModel): (AddressDetailBaseViewContract.UiState) -> AddressDetailBaseViewContract.UiState  {
	override fun invoke(state: AddressDetailBaseViewContract.UiState): AddressDetailBaseViewContract.UiState  =
		state.copy(
			aliasError = if(alias.isNotEmpty()){
				emptyString()
			}else{
				model.stringsProvider(R.string.ecommerce_alias_text_empty)
			},
			alias = alias
		)
}
