/*
 * Queue entry pairing an icon index with its callback; IconLoader sets both fields after
 * construction.
 */
package com.mivorio.dev533898.app524706;

final class LoadRequest {
   final IconLoader owner;
   public DrawableCallback callback;
   public int iconIndex;

   private LoadRequest(IconLoader owner) {
      this.owner = owner;
   }

   LoadRequest(IconLoader owner, byte ignored) {
      this(owner);
   }
}
