/*
 * Declares an interface with no members, so implementing it adds no methods to write.
 */
package com.torravio.orchextra.di.modules.domain;

public interface DomainServicesModuleProvider {
}
