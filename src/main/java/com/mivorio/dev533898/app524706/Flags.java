/*
 * Holds two shared static counters, and isEnabled always returns false.
 */
package com.mivorio.dev533898.app524706;

public final class Flags {
    public static int completedCount = 0;
    public static int pendingCount = 0;

    public static boolean isEnabled() {
        return false;
    }
}
