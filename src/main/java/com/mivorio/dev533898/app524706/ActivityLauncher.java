/*
 * Starts a screen from an Activity, either from a ready Intent or from a class name relative to
 * the app package. A class that is an Activity is started through LaunchHelper, with prepare
 * called before launch; any other class is instantiated and its runIntent methods are called.
 */
package com.mivorio.dev533898.app524706;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {
   public static void launchIntent(Activity activity, Intent intent) {
      LaunchHelper.prepare();
      LaunchHelper.launch(activity, new IntentLauncher(activity, intent));
   }

   public static void launchActivityByName(Activity activity, String className, String activityName) {
      // The name is joined to the package with a dot, so package "a.b" and className "ui.Main"
      // give "a.b.ui.Main".
      String fullName = activity.getPackageName() + "." + className;

      try {
         Class targetClass = Class.forName(fullName);
         if(Activity.class.isAssignableFrom(targetClass)) {
            Intent intent = new Intent(activity, targetClass);
            // If the activity is already in the task, the activities above it are closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            LaunchHelper.prepare();
            LaunchHelper.launch(activity, new IntentLauncher(activity, intent));
         } else {
            // Needs an accessible no-argument constructor; if creation fails, the method returns
            // quietly.
            Object instance = targetClass.newInstance();
            // getDeclaredMethods lists only this class's own methods. Each one named runIntent is
            // called with the activity, and exceptions it throws are swallowed.
            Method[] methods = targetClass.getDeclaredMethods();
            int count = methods.length;
            int i = 0;

            while(true) {
               if(i >= count) {
                  break;
               }

               Method method = methods[i];
               if(method.getName().equals("runIntent")) {
                  try {
                     method.invoke(instance, activity);
                  } catch (InvocationTargetException e) {
                     ;
                  }
               }

               ++i;
            }
         }
      } catch (ClassNotFoundException e) {
         Log.w("ActivityLauncher", "Unknown class '" + fullName + "' for '" + activityName + "' activity.");
         return;
      } catch (InstantiationException e) {
         return;
      } catch (IllegalAccessException e) {
         return;
      }
   }
}
