/*
 * Ad handler that never shows anything: tryShow, isReady and showInto return false and its
 * priority is 0.
 */
package com.mivorio.dev533898.app524706;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyAdNetwork extends ActionHandler {
   @Override
   protected final boolean tryShow(Activity activity, View view) {
      return false;
   }

   @Override
   protected final boolean isReady() {
      return false;
   }

   @Override
   protected final int getPriority() {
      return 0;
   }

   @Override
   public final boolean showInto(Activity activity, ViewGroup group, AdContext context) {
      return false;
   }
}
