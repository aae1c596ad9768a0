/*
 * Names the kinds of view change: center, move, zoom, layout and reset.
 */
package com.mivorio.dev533898.app524706;

public enum ChangeType {
    Center, Move, Zoom, Layout, Reset;
}
