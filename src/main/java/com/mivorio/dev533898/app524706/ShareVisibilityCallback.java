/*
 * Declares a single query that reports whether sharing is currently possible.
 */
package com.mivorio.dev533898.app524706;

public abstract interface ShareVisibilityCallback {
    public abstract boolean canShare();
}
