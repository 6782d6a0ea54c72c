/*
 * Contract for converting a domain object into its external counterpart.
 */
package com.torravio.mcdonaldsbr.data.api.mappers;

public interface ModelToExternalClassMapper<Domain, External> {

  External modelToExternalClass(Domain input);
}
