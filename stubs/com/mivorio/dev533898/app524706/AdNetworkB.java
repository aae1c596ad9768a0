package com.mivorio.dev533898.app524706;

/**
 * Stand-in for ad network B, an outside service that can't be had here. It never shows an ad:
 * every show call answers false and its priority is 0 (ActionHandler's answers).
 */
final class AdNetworkB extends ActionHandler {
}
