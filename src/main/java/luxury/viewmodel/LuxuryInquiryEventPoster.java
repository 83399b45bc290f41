package luxury.viewmodel;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import com.cyrabex.buyer.viewmodel.fragment.luxury.LuxuryInquiryViewModel;

import kotlin.jvm.functions.Function1;

/**
 * One callback type for several error paths. The message argument is cast but never used; every
 * variant posts Unit to the view model's errorMessage.
 */
public final class LuxuryInquiryEventPoster implements Function1 {
   // Selects which of the merged callbacks this instance stands for; all variants post the same event
   public final int variant;
   public final LuxuryInquiryViewModel viewModel;

   public LuxuryInquiryEventPoster(LuxuryInquiryViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      // The cast throws ClassCastException if a non-String is passed, even though the value is
      // then ignored.
      String message = (String)value;
      switch (variant) {
         case 0:
            {
               MutableLiveData errorEvent = this.viewModel.getErrorMessage();
               Unit unit = Unit.INSTANCE;
               // postValue may merge events fired in quick succession, so observers can see just
               // one of them.
               errorEvent.postValue(unit);
               return unit;
            }
         case 1:
            {
               MutableLiveData errorEvent = this.viewModel.getErrorMessage();
               Unit unit = Unit.INSTANCE;
               errorEvent.postValue(unit);
               return unit;
            }
         case 2:
            {
               MutableLiveData errorEvent = this.viewModel.getErrorMessage();
               Unit unit = Unit.INSTANCE;
               errorEvent.postValue(unit);
               return unit;
            }
         default:
            {
               MutableLiveData errorEvent = this.viewModel.getErrorMessage();
               Unit unit = Unit.INSTANCE;
               errorEvent.postValue(unit);
               return unit;
            }
      }
   }
}
