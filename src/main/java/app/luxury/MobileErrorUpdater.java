/*
 * Runnable that shows the mobile number error on the inquiry screen. It sets the view model's
 * visibility flag to true and fills the error text with the input hint string.
 */
package app.luxury;

import com.cyrabex.buyer.R;

import app.databinding.LuxuryInquiryBinding;

import org.jetbrains.annotations.NotNull;

public final class MobileErrorUpdater implements Runnable {
    @NotNull
    public final LuxuryInquiryFragment kind;
    @NotNull
    public final LuxuryInquiryBinding binding;

    public MobileErrorUpdater(@NotNull LuxuryInquiryFragment kind, @NotNull LuxuryInquiryBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        this.kind.getMViewModel().getMobileErrorVisibility().setValue(true);
        this.binding.mobileErrorText.setText(this.kind.getString(R.string.how_to_input));
    }
}
