/*
 * Names which edge is meant: none, the left or the right.
 */
package com.mivorio.dev533898.app524706;

enum EdgeSide {
    NONE, LEFT, RIGHT;
}
