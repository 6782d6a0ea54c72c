/*
 * Declares an empty class with no constructor parameters, members or base type.
 */
package com.norvevex.mcdonalds.home_usecases

class EmitFeaturedCategories
