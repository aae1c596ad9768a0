/*
 * Declares an empty final class with no fields or methods.
 */
package com.mivorio.dev533898.app524706;

public final class Constants {
}
