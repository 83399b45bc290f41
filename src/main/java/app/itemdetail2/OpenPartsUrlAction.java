/*
 * A click handler that builds a URL from a base URL and a detail path and hands it to a callback.
 * invoke delegates to openUrl and returns Unit.
 */
package app.itemdetail2;

import app.urls.ServerConfig;

import com.example.domain.model.itemdetail.RelatedPartsInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the full URL of the related part's detail page to the callback.
public final class OpenPartsUrlAction implements Function0 {

    /**
     * Receives the built URL string once per click.
     */
    public final Function1 onUrl;
    public final RelatedPartsInfo info;

    public OpenPartsUrlAction(Function1 onUrl, RelatedPartsInfo info) {
        this.onUrl = onUrl;
        this.info = info;
    }

    @Override
    public Object invoke() {
        openUrl();
        return Unit.INSTANCE;
    }

    public final void openUrl() {
        // Plain string concatenation adds no separator, so any slash between the two parts has to
        // come from the base URL or the detail path. The literal "prod" is the argument passed to
        // getBaseUrl.
        String it = ServerConfig.ApiUrlProvider.getBaseUrl("prod") + this.info.getDetailPath();
        this.onUrl.invoke(it);
    }
}
