/*
 * One query with no arguments, so the answer rests wholly on the implementer's state.
 */
package com.mivorio.dev533898.app524706;

/**
 * Says whether a menu item is to be shown.
 */
public interface VisibilityProvider {
    boolean isVisible();
}
