/*
 * Receives each coupon-detail response emitted by a Kotlin flow, logs it as JSON under the AP_LOG
 * tag and hands its coupon list to MyCouponViewModel.checkCouponList. The untyped emit bridges the
 * raw FlowCollector interface to the typed overload. A response whose list is null is logged but
 * otherwise ignored.
 */
package app.coupon2;

import android.util.Log;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.coupon.view_model.MyCouponViewModel;
import com.example.domain.model.coupon.CouponDetailInfo;
import com.example.domain.model.coupon.CouponDetailInfoResponse;
import com.google.gson.Gson;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CouponListCollector implements FlowCollector {
   public final MyCouponViewModel viewModel;

   public CouponListCollector(MyCouponViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // Casts to CouponDetailInfoResponse, so any other element type reaching this collector
      // throws ClassCastException here.
      return this.emit((CouponDetailInfoResponse) value, continuation);
   }

   public final Object emit(CouponDetailInfoResponse value, Continuation<? super Unit> continuation) {
      Log.d("AP_LOG", "CouponDetailInfo Response : " + new Gson().toJson(value));
      List<CouponDetailInfo> couponList = value.getCouponList();
      if (couponList != null) {
         this.viewModel.checkCouponList(couponList);
      }

      return Unit.INSTANCE;
   }
}
