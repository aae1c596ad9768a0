package com.mivorio.dev533898.app524706;

/**
 * Stand-in for ad network E, an outside service that can't be had here. It never shows an ad:
 * every show call answers false and its priority is 0 (ActionHandler's answers).
 */
final class AdNetworkE extends ActionHandler {
}
