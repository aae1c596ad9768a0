/*
 * Empty marker type; the byte constructor lets TokenHolder create instances.
 */
package com.mivorio.dev533898.app524706;

public final class ConstructorToken {
   private ConstructorToken() {}

   ConstructorToken(byte ignored) {
      this();
   }
}
