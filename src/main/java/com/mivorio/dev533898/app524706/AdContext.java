package com.mivorio.dev533898.app524706;

/**
 * What an ad is shown for; handed through to the handlers.
 */
public interface AdContext {
}
