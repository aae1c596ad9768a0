/*
 * Reports the share item as visible only when the provider has a visibility callback and that
 * callback allows sharing. With no callback set, the item stays hidden.
 */
package com.mivorio.dev533898.app524706;

final class ShareVisibilityProvider implements VisibilityProvider {
    final ShareActionProvider provider;

    private ShareVisibilityProvider(ShareActionProvider provider) {
        this.provider = provider;
    }

    ShareVisibilityProvider(ShareActionProvider provider, byte ignored) {
        this(provider);
    }

    @Override
    public final boolean isVisible() {
        if (this.provider.visibilityCallback != null)
            return this.provider.visibilityCallback.canShare();

        return false;
    }
}
