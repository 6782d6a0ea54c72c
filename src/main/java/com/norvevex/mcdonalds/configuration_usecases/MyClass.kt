/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.norvevex.mcdonalds.configuration_usecases

class MyClass{

}
