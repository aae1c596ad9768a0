/*
 * Declares another ItemViewFactory subtype that adds no members of its own.
 */
package com.mivorio.dev533898.app524706;

public interface ThumbnailListener extends ItemViewFactory {
}
