package app.navigation.runtime;

import app.chat.contract.MoveHyperLinkEffect;
import app.chat.contract.MoveWebViewEffect;

import deeplink.DeepLinkBuilder;

import kotlin.jvm.functions.Function0;

/**
 * Lazily builds a navigation object for a fixed uri when invoked.
 */
public final class RequestFactory implements Function0 {

    public final String uri;

    public final int type;

    public RequestFactory(String uri, int type) {
        this.uri = uri;
        this.type = type;
    }

    // Builds a deep link, a web view effect or a hyperlink effect for the uri, depending on type.
    @Override
    public Object invoke() {
        // Type 0 gives a deep link, type 1 a web view effect, and every other value, including
        // negatives, a hyperlink effect.
        switch (type) {
            case 0: return new DeepLinkBuilder().setUriPattern(uri).build();
            case 1: return new MoveWebViewEffect(uri);
            default: return new MoveHyperLinkEffect(uri);
        }
    }

}
