/*
 * Maps each PlayerState ordinal to a case number, 1 to 4 for Preparing, Stopped, Playing and
 * Paused, and other states keep 0. Each entry is set in its own try, so a missing constant leaves
 * only its own slot at 0.
 */
package com.mivorio.dev533898.app524706;

final class PlayerStateMap {
    static final int[] CASE_NUMBERS = new int[PlayerState.values().length];

    static {
        try {
            CASE_NUMBERS[PlayerState.Preparing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_NUMBERS[PlayerState.Stopped.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_NUMBERS[PlayerState.Playing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_NUMBERS[PlayerState.Paused.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
