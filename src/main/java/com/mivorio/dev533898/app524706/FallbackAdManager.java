/*
 * Keeps one static slot per ad or action handler and forwards activity lifecycle events to each
 * slot that is set, in a fixed order. As the AdNetworkCallback, it also picks a fallback handler
 * when asked: getNextFallbackNetwork advances the static fallbackIndex, and resetFallbackIndex
 * sets it back to zero. All state is static, so every instance shares the same handlers and the
 * same index. With fallbackEnabled false, the fallback search never chooses a handler, so a call
 * only moves the index forward.
 */
package com.mivorio.dev533898.app524706;

import android.app.Activity;
import android.view.View;

public final class FallbackAdManager implements AdNetworkCallback {
   /**
    * Compile-time switch; while it is false, the fallback loop skips every index and no handler is
    * chosen.
    */
   private static final boolean fallbackEnabled = false;
   private static final boolean fallbackOverride = false;
   /**
    * Handler slots. Each dispatch method null-checks every slot and skips the empty ones; the
    * fallback search creates noneMenuHandler lazily.
    */
   private static EmptyAdNetwork emptyNetwork;
   private static AdNetworkA adNetworkA;
   private static AdNetworkB adNetworkB;
   private static NoneTitleHandler noneTitleHandler;
   private static NoneShareHandler noneShareHandler;
   private static AdNetworkE adNetworkE;
   private static NoneActionHandler noneActionHandler;
   private static NoneMenuHandler noneMenuHandler;
   private static AdNetworkY adNetworkY;
   private static AdNetworkH adNetworkH;
   private static NoneDialogHandler noneDialogHandler;
   private static NoneNavigationHandler noneNavigationHandler;
   private static AdNetworkG adNetworkG;
   private static AdNetworkAf adNetworkAf;
   private static AdNetworkDn adNetworkDn;
   /**
    * Position in the fallback order, shared by all instances. getNextFallbackNetwork starts its
    * search one past it, and resetFallbackIndex sets it back to 0.
    */
   private static int fallbackIndex = 0;
   private static int fallbackSlot1 = -1;
   private static int fallbackSlot2 = -1;
   private static int fallbackSlot3 = -1;
   private static int fallbackSlot4 = -1;
   private static int fallbackSlot5 = -1;
   private static int fallbackSlot6 = -1;
   private static int fallbackSlot7 = 0;
   private static int fallbackSlot8 = -1;
   private static int fallbackSlot9 = -1;
   private static int fallbackSlot10 = -1;
   private static int fallbackSlot11 = -1;
   private static int fallbackSlot12 = -1;
   private static int fallbackSlot13 = -1;
   private static int fallbackSlot14 = -1;
   private static int fallbackSlot15 = -1;
   private static int fallbackSlot16 = -1;
   private static int fallbackSlot17 = -1;
   private static int fallbackSlot18 = -1;
   private static int fallbackSlot19 = -1;
   private static int fallbackSlot20 = -1;
   private static int fallbackSlot21 = -1;
   private static int fallbackSlot22 = -1;
   private static int fallbackSlot23 = -1;
   private static int fallbackSlot24 = -1;
   private static int fallbackSlot25 = -1;
   private static int fallbackSlot26 = -1;
   private static int fallbackSlot27 = -1;
   private static int fallbackSlot28 = -1;
   private static int fallbackSlot29 = -1;
   private static int fallbackSlot30 = -1;
   private static boolean fallbackLocked = false;
   /**
    * Always 9, because Math.max picks 9 over the 0 or 1 that fallbackEnabled gives. The search
    * ends once the index reaches 10.
    */
   private static final int maxFallbackIndex = Math.max(fallbackEnabled ? 1 : 0, 9);

   static void onInit() {
   }

   /**
    * Calls handleActivity on each handler that is set. The order is the same as in the pause and
    * resume dispatchers, with emptyNetwork placed after noneDialogHandler rather than in
    * declaration order.
    */
   static void dispatchActivity(Activity activity) {
      if(adNetworkA != null) {
         adNetworkA.handleActivity(activity);
      }

      if(adNetworkB != null) {
         adNetworkB.handleActivity(activity);
      }

      if(noneTitleHandler != null) {
         noneTitleHandler.handleActivity(activity);
      }

      if(noneShareHandler != null) {
         noneShareHandler.handleActivity(activity);
      }

      if(adNetworkE != null) {
         adNetworkE.handleActivity(activity);
      }

      if(noneActionHandler != null) {
         noneActionHandler.handleActivity(activity);
      }

      if(noneMenuHandler != null) {
         noneMenuHandler.handleActivity(activity);
      }

      if(adNetworkY != null) {
         adNetworkY.handleActivity(activity);
      }

      if(adNetworkH != null) {
         adNetworkH.handleActivity(activity);
      }

      if(noneDialogHandler != null) {
         noneDialogHandler.handleActivity(activity);
      }

      if(emptyNetwork != null) {
         emptyNetwork.handleActivity(activity);
      }

      if(noneNavigationHandler != null) {
         noneNavigationHandler.handleActivity(activity);
      }

      if(adNetworkG != null) {
         adNetworkG.handleActivity(activity);
      }

      if(adNetworkAf != null) {
         adNetworkAf.handleActivity(activity);
      }

      if(adNetworkDn != null) {
         adNetworkDn.handleActivity(activity);
      }

   }

   static void touchAll() {
      if(adNetworkA != null) {
         AdNetworkA network = adNetworkA;
      }

      if(adNetworkB != null) {
         AdNetworkB network = adNetworkB;
      }

      if(noneTitleHandler != null) {
         NoneTitleHandler network = noneTitleHandler;
      }

      if(noneShareHandler != null) {
         NoneShareHandler network = noneShareHandler;
      }

      if(adNetworkE != null) {
         AdNetworkE network = adNetworkE;
      }

      if(noneActionHandler != null) {
         NoneActionHandler network = noneActionHandler;
      }

      if(noneMenuHandler != null) {
         NoneMenuHandler network = noneMenuHandler;
      }

      if(adNetworkY != null) {
         AdNetworkY network = adNetworkY;
      }

      if(adNetworkH != null) {
         AdNetworkH network = adNetworkH;
      }

      if(noneDialogHandler != null) {
         NoneDialogHandler network = noneDialogHandler;
      }

      if(emptyNetwork != null) {
         EmptyAdNetwork network = emptyNetwork;
      }

      if(noneNavigationHandler != null) {
         NoneNavigationHandler network = noneNavigationHandler;
      }

      if(adNetworkG != null) {
         AdNetworkG network = adNetworkG;
      }

      if(adNetworkAf != null) {
         AdNetworkAf network = adNetworkAf;
      }

      if(adNetworkDn != null) {
         AdNetworkDn network = adNetworkDn;
      }

   }

   /**
    * Calls onPause with the activity on each handler that is set, in the same fixed order as
    * dispatchActivity.
    */
   static void dispatchActivityPause(Activity activity) {
      if(adNetworkA != null) {
         adNetworkA.onPause(activity);
      }

      if(adNetworkB != null) {
         adNetworkB.onPause(activity);
      }

      if(noneTitleHandler != null) {
         noneTitleHandler.onPause(activity);
      }

      if(noneShareHandler != null) {
         noneShareHandler.onPause(activity);
      }

      if(adNetworkE != null) {
         adNetworkE.onPause(activity);
      }

      if(noneActionHandler != null) {
         noneActionHandler.onPause(activity);
      }

      if(noneMenuHandler != null) {
         noneMenuHandler.onPause(activity);
      }

      if(adNetworkY != null) {
         adNetworkY.onPause(activity);
      }

      if(adNetworkH != null) {
         adNetworkH.onPause(activity);
      }

      if(noneDialogHandler != null) {
         noneDialogHandler.onPause(activity);
      }

      if(emptyNetwork != null) {
         emptyNetwork.onPause(activity);
      }

      if(noneNavigationHandler != null) {
         noneNavigationHandler.onPause(activity);
      }

      if(adNetworkG != null) {
         adNetworkG.onPause(activity);
      }

      if(adNetworkAf != null) {
         adNetworkAf.onPause(activity);
      }

      if(adNetworkDn != null) {
         adNetworkDn.onPause(activity);
      }

   }

   static void touchAllAgain() {
      if(adNetworkA != null) {
         AdNetworkA network = adNetworkA;
      }

      if(adNetworkB != null) {
         AdNetworkB network = adNetworkB;
      }

      if(noneTitleHandler != null) {
         NoneTitleHandler network = noneTitleHandler;
      }

      if(noneShareHandler != null) {
         NoneShareHandler network = noneShareHandler;
      }

      if(adNetworkE != null) {
         AdNetworkE network = adNetworkE;
      }

      if(noneActionHandler != null) {
         NoneActionHandler network = noneActionHandler;
      }

      if(noneMenuHandler != null) {
         NoneMenuHandler network = noneMenuHandler;
      }

      if(adNetworkY != null) {
         AdNetworkY network = adNetworkY;
      }

      if(adNetworkH != null) {
         AdNetworkH network = adNetworkH;
      }

      if(noneDialogHandler != null) {
         NoneDialogHandler network = noneDialogHandler;
      }

      if(emptyNetwork != null) {
         EmptyAdNetwork network = emptyNetwork;
      }

      if(noneNavigationHandler != null) {
         NoneNavigationHandler network = noneNavigationHandler;
      }

      if(adNetworkG != null) {
         AdNetworkG network = adNetworkG;
      }

      if(adNetworkAf != null) {
         AdNetworkAf network = adNetworkAf;
      }

      if(adNetworkDn != null) {
         AdNetworkDn network = adNetworkDn;
      }

   }

   /**
    * Calls onResume with the activity on each handler that is set, in the same fixed order, so
    * handlers see resume in the same sequence as pause.
    */
   static void dispatchActivityResume(Activity activity) {
      if(adNetworkA != null) {
         adNetworkA.onResume(activity);
      }

      if(adNetworkB != null) {
         adNetworkB.onResume(activity);
      }

      if(noneTitleHandler != null) {
         noneTitleHandler.onResume(activity);
      }

      if(noneShareHandler != null) {
         noneShareHandler.onResume(activity);
      }

      if(adNetworkE != null) {
         adNetworkE.onResume(activity);
      }

      if(noneActionHandler != null) {
         noneActionHandler.onResume(activity);
      }

      if(noneMenuHandler != null) {
         noneMenuHandler.onResume(activity);
      }

      if(adNetworkY != null) {
         adNetworkY.onResume(activity);
      }

      if(adNetworkH != null) {
         adNetworkH.onResume(activity);
      }

      if(noneDialogHandler != null) {
         noneDialogHandler.onResume(activity);
      }

      if(emptyNetwork != null) {
         emptyNetwork.onResume(activity);
      }

      if(noneNavigationHandler != null) {
         noneNavigationHandler.onResume(activity);
      }

      if(adNetworkG != null) {
         adNetworkG.onResume(activity);
      }

      if(adNetworkAf != null) {
         adNetworkAf.onResume(activity);
      }

      if(adNetworkDn != null) {
         adNetworkDn.onResume(activity);
      }

   }

   /**
    * Restarts the fallback order, so the next getNextFallbackNetwork call begins its search at
    * index 1.
    */
   @Override
   public final void resetFallbackIndex() {
      fallbackIndex = 0;
   }

   /**
    * Called with the view whose ad slot needs a fallback. A null view changes nothing, not even
    * fallbackIndex.
    */
   @Override
   public final void getNextFallbackNetwork(Activity activity, View view) {
      if(view != null) {
         // The index is stored before the search, so repeated calls keep advancing even when
         // nothing is found: fallbackIndex 0 becomes 1, then 2 on the next call.
         int index = fallbackIndex + 1;
         fallbackIndex = index;
         ActionHandler chosen;

         // Walk the fallback indexes up to the maximum, looking for a configured network
         while(true) {
            // Past maxFallbackIndex the search gives up with no handler, so nothing is shown for
            // this call.
            if(index > maxFallbackIndex) {
               chosen = null;
               break;
            }

            // While fallbackEnabled is false this test is always true. The index climbs from 1 to
            // 10, and the check above then ends the loop with chosen null.
            if(!fallbackEnabled || index != -1) {
               ++index;
               continue;
            }

            // Records the index that matched, so the next call resumes after it.
            fallbackIndex = index;
            // The handler is created on first use and kept in the static slot for later calls.
            if(noneMenuHandler == null) {
               noneMenuHandler = new NoneMenuHandler();
            }

            chosen = noneMenuHandler;
            break;
         }

         // Before the handler is asked to show anything, it is given this manager as its callback
         // and marked as a fallback.
         if(chosen != null) {
            chosen.callback = this;
            chosen.isFallback = true;
         }

         if(chosen != null) {
            // Looks for the target view under the given view, using the handler's priority. If
            // none is found, the handler is not asked to show.
            View adView = AdViewFinder.findAdView(view, chosen.getPriority());
            if(adView != null) {
               // The boolean from tryShow is not checked; the method returns either way.
               chosen.tryShow(activity, adView);
               return;
            }
         }

         return;
      }

   }
}
