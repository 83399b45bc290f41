/*
 * A zero-argument callback that posts false to the inquiry view model's isLoading LiveData each
 * time it is invoked and returns Unit.
 */
package luxury.viewmodel;

import kotlin.Unit;

import com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryInquiryViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Any variant value, negatives included, reaches the same post, so the constructor accepts every
 * int.
 */
public final class LuxuryInquiryLoadingResetter implements Function0 {
   // Selects which of the merged callbacks this instance stands for; all variants reset the loading flag
   public final int variant;
   public final LuxuryInquiryViewModel viewModel;

   public LuxuryInquiryLoadingResetter(LuxuryInquiryViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            // postValue lets this run from any thread; the flag changes on the main thread later.
            this.viewModel.isLoading().postValue(Boolean.FALSE);
            return Unit.INSTANCE;
         default:
            this.viewModel.isLoading().postValue(Boolean.FALSE);
            return Unit.INSTANCE;
      }
   }
}
