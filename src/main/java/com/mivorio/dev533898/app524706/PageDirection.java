/*
 * Names the two paging directions: to the previous page or to the next.
 */
package com.mivorio.dev533898.app524706;

enum PageDirection {
    TO_PREVIOUS, TO_NEXT;
}
