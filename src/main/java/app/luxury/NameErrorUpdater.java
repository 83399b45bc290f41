/*
 * Runnable that shows the name error on the inquiry screen. It turns the view model's name error
 * flag on and puts the input hint string into the name error text.
 */
package app.luxury;

import com.cyrabex.buyer.R;

import app.databinding.LuxuryInquiryBinding;

import org.jetbrains.annotations.NotNull;

public final class NameErrorUpdater implements Runnable {
    @NotNull
    public final LuxuryInquiryFragment fragment;
    @NotNull
    public final LuxuryInquiryBinding binding;

    public NameErrorUpdater(@NotNull LuxuryInquiryFragment fragment, @NotNull LuxuryInquiryBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void run() {
        this.fragment.getMViewModel().getNameErrorVisibility().setValue(true);
        this.binding.nameErrorText.setText(this.fragment.getString(R.string.how_to_input));
    }
}
