package com.mivorio.dev533898.app524706;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * The view is held weakly, so a pending post does not keep it alive. The animation starts only if
 * the view still exists and is not GONE.
 */
final class AnimationStarter implements Runnable {
   private final Animation animation;
   private final WeakReference viewRef;

   public AnimationStarter(View view, Animation animation) {
      this.viewRef = new WeakReference(view);
      this.animation = animation;
   }

   @Override
   public final void run() {
      View view = (View)this.viewRef.get();
      if(view != null && this.animation != null) {
         if(view.getVisibility() != View.GONE) {
            view.startAnimation(this.animation);
         }
      }
   }
}
