/*
 * Holds one shared ConstructorToken, created once when the class initializes.
 */
package com.mivorio.dev533898.app524706;

final class TokenHolder {
   public static final ConstructorToken TOKEN = new ConstructorToken((byte)0);
}
