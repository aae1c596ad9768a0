/*
 * Declares an empty interface with no methods for types to implement.
 */
package com.mivorio.dev533898.app524706;

public interface Marker {
}
