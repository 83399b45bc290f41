/*
 * Flow collector that logs each emitted video list as JSON and appends any non-empty list to the
 * view model's video items.
 */
package app.home;

import app.util.StringFormatter;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.youtubevideo.YoutubeVideo;
import com.google.gson.Gson;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class YoutubeVideoCollector implements FlowCollector {
    public final NewHomeViewModel viewModel;

    public YoutubeVideoCollector(NewHomeViewModel newHomeViewModel) {
        this.viewModel = newHomeViewModel;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        return emit((List) o, continuation);
    }

    @Nullable
    public final Object emit(@Nullable List<YoutubeVideo> list, @NotNull Continuation<? super Unit> continuation) {
        // Logging happens before the null check, and Gson writes a null list as the text null.
        StringFormatter.logConcat("getYoutubeVideoList collect : ", new Gson().toJson(list), "hsh");
        // Null and empty lists are both skipped. A list of four videos appends four items to
        // whatever is already held.
        if (list != null && !((Collection) list).isEmpty()) {
            viewModel.getYoutubeVideoItems().addAll((Collection) list);
        }
        return Unit.INSTANCE;
    }
}
