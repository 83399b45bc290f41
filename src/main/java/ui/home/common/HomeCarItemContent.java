/*
 * A restart callback for the horizontal car item composable. It holds every argument of one
 * HomeHorizontalCarItemUI call, including the view model, the click handler and two changed-flag
 * words. When the recompose scope runs it with a Composer, it makes that call again.
 */
package ui.home.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeCarItemContent implements Function2 {
    public final int $count;
    public final Integer $currentImage;
    public final int $imgCount;
    public final int $itemIndex;
    public final boolean $isSearchItem;
    public final Function0 $onClick;
    public final Double $price;
    public final Integer $saleContent;
    public final String $saleType;
    public final String $subTitle;
    public final String $title;
    public final NewHomeViewModel $viewModel;
    /**
     * The second changed-flag word, passed last to the composable.
     */
    public final int $changed;
    /**
     * The first changed-flag word, passed ahead of $changed.
     */
    public final int $changed1;

    /**
     * The two trailing ints come in the order changed1 and then changed, which is the reverse of
     * the field declarations.
     */
    public HomeCarItemContent(String title, boolean isSearchItem, Integer currentImage, int imgCount, String saleType, Integer saleContent, int count, int itemIndex, Double price, String subTitle, NewHomeViewModel viewModel, Function0 onClick, int changed1, int changed) {
        this.$title = title;
        this.$isSearchItem = isSearchItem;
        this.$currentImage = currentImage;
        this.$imgCount = imgCount;
        this.$saleType = saleType;
        this.$saleContent = saleContent;
        this.$count = count;
        this.$itemIndex = itemIndex;
        this.$price = price;
        this.$subTitle = subTitle;
        this.$viewModel = viewModel;
        this.$onClick = onClick;
        this.$changed1 = changed1;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Only the first flag word gets its lowest bit set before adjustment; the second goes
        // through updateChangedFlags as it is.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed);
        // The arguments follow the composable's own order, with the Composer and the two adjusted
        // flag words last.
        HomeHorizontalCarItemKt.HomeHorizontalCarItemUI(this.$title, this.$isSearchItem, this.$currentImage, this.$imgCount, this.$saleType, this.$saleContent, this.$count, this.$itemIndex, this.$price, this.$subTitle, this.$viewModel, this.$onClick, composer, updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
