/*
 * Spinner selection handler that copies the chosen country's code into the inquiry fragment and
 * hides the fragment's country error.
 */
package app.luxury;

import android.view.View;
import android.widget.AdapterView;

import com.example.domain.model.countrylist.CountryInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CountrySelectedListener implements AdapterView.OnItemSelectedListener {
    @NotNull
    public final LuxuryInquiryFragment fragment;
    @NotNull
    public final List countries;

    public CountrySelectedListener(@NotNull LuxuryInquiryFragment fragment, @NotNull List countries) {
        this.fragment = fragment;
        this.countries = countries;
    }

    public void onItemSelected(@Nullable AdapterView parent, @Nullable View view, int position, long id) {
        LuxuryInquiryFragment fragment = this.fragment;
        // Position 0 counts as no choice: the code is cleared and the error flag is left as it is.
        // Any other position indexes countries directly, so the list must line up with the
        // spinner's entries, including the entry at position 0.
        if (position == 0) {
            fragment.countryCode = "";
        } else {
            fragment.countryCode = ((CountryInfo)this.countries.get(position)).getCountryCode();
            fragment.getMViewModel().getCountryErrorVisibility().setValue(false);
        }
    }

    public void onNothingSelected(@Nullable AdapterView parent) {
    }
}
