/*
 * Declares the base binding for the luxury home layout. Its constructor receives the layout's
 * views in a fixed order from a concrete subclass, passes the binding component, root and
 * observed-field count up to ViewDataBinding, and stores views in public final fields that screen
 * code reads directly.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.buyer.widget.extension.OrientationAwareRecyclerView;
import com.cyrabex.buyer.widget.extension.StickyHeaderNestedScrollView;

/**
 * Being abstract, it is only instantiated through a subclass that maps the layout and supplies the
 * views.
 */
public abstract class LuxuryHomeBindingBase extends ViewDataBinding {
    /**
     * Every field is final and set once in the constructor, so each keeps referring to the view
     * supplied when the binding was built.
     */
    public final ImageView backIcon;
    public final ImageView languageIcon;
    public final OrientationAwareRecyclerView listRecyclerView;
    public final ImageView licenseIcon;
    public final TextView thirdText;
    public final RecyclerView mainRecyclerView;
    public final TextView firstText;
    public final TextView subtitleText;
    public final ImageView profileIcon;
    public final OrientationAwareRecyclerView gridRecyclerView;
    public final TextView secondText;
    public final HorizontalScrollView scrollView;
    public final CardView settingsCard;
    public final LinearLayout headerLayout;
    public final StickyHeaderNestedScrollView stickyScrollView;
    public final RecyclerView sectionRecyclerView;
    public final LinearLayout footerLayout;
    public final TextView titleText;

    /**
     * Parameters are bound by position, not by name. The subclass passes 42 views after
     * localFieldCount in exactly this order, so adding, removing or reordering one here needs the
     * same change at the call site. Each field receives whatever view the caller put in the
     * matching position.
     */
    public LuxuryHomeBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout backCardLayout
        , LinearLayout headerLayout
        , ImageView logoIcon
        , ImageView backIcon
        , ImageView languageIcon
        , ImageView licenseIcon
        , ImageView profileIcon
        , CardView settingsCard
        , LinearLayout componentLayout
        , LinearLayout chatLayout
        , CardView gradient2
        , LinearLayout historyLayout
        , LinearLayout footerLayout
        , RecyclerView sectionRecyclerView
        , OrientationAwareRecyclerView listRecyclerView
        , HorizontalScrollView scrollView
        , OrientationAwareRecyclerView gridRecyclerView
        , StickyHeaderNestedScrollView stickyScrollView
        , LinearLayout buttonLayout
        , TextView titleText
        , ConstraintLayout compareCardLayout
        , TextView subtitleText
        , ImageView bannerImage
        , RecyclerView mainRecyclerView
        , LinearLayout languageLayout
        , ImageView wishlistIcon
        , ImageView compareIcon
        , ImageView chevronDown
        , ImageView infoIcon
        , ImageView menuIcon
        , ImageView allIcon
        , ImageView composeTitle
        , ImageView dThemeRightTriangle
        , TextView theme
        , TextView theme2
        , TextView activityCaption
        , TextView readySub
        , TextView readyTitle
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , ImageView thumbnailImage
        ) {
        // localFieldCount tells ViewDataBinding how many observed fields to track; the luxury
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.backIcon = backIcon;
        this.languageIcon = languageIcon;
        this.licenseIcon = licenseIcon;
        this.profileIcon = profileIcon;
        this.settingsCard = settingsCard;
        this.footerLayout = footerLayout;
        this.sectionRecyclerView = sectionRecyclerView;
        this.listRecyclerView = listRecyclerView;
        this.scrollView = scrollView;
        this.gridRecyclerView = gridRecyclerView;
        this.stickyScrollView = stickyScrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.mainRecyclerView = mainRecyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
