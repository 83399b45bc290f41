/*
 * Compose modifier node that handles bring-into-view requests and holds a BringIntoViewResponder.
 * It records when it has been placed, and computeTargetRect maps a child rectangle into this
 * node's local coordinates only once the node is attached and placed and the child's coordinates
 * are still attached. bringIntoView runs its work inside a coroutineScope built from a
 * BringIntoViewLambda and a BringIntoViewCoroutine, so it returns only when that scope completes
 * or suspends.
 */
package relocation;

import geometry.RectValue;

import foundation.BringIntoViewLambda;

import node.LayoutAwareUtils;
import node.NodeCoordinatesKt;

import modifier.ModifierNode;

import kotlin.Unit;

import androidx.compose.foundation.relocation.BringIntoViewResponder;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutAwareModifierNode;
import androidx.compose.ui.relocation.BringIntoViewModifierNode;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BringIntoViewResponderNode extends ModifierNode implements BringIntoViewModifierNode, LayoutAwareModifierNode {
   public boolean placed;
   @NotNull
   public final BringIntoViewResponder responder;

   public BringIntoViewResponderNode(@NotNull BringIntoViewResponder responder) {
      this.responder = responder;
   }

   public static final RectValue access$computeTargetRect(BringIntoViewResponderNode node, LayoutCoordinates coordinates, Function0 rectProvider) {
      // Returns null until the node is both attached and has seen onPlaced; the shown code only
      // ever sets placed to true, so after the first placement attachment alone gates this.
      if (node.isAttached() && node.placed) {
         LayoutCoordinates nodeCoordinates = NodeCoordinatesKt.requireLayoutCoordinates(node);
         // Detached child coordinates are treated like missing ones, so a stale child or a null
         // rectangle from the provider both end in null.
         if (!coordinates.isAttached()) {
            coordinates = null;
         }

         if (coordinates != null) {
            RectValue rect = (RectValue)rectProvider.invoke();
            if (rect != null) {
               return BringIntoViewRects._access$localRectOf(nodeCoordinates, coordinates, rect);
            }
         }
      }

      return null;
   }

   @Override
   @Nullable
   public Object bringIntoView(@NotNull LayoutCoordinates coordinates, @NotNull Function0<RectValue> rectProvider, @NotNull Continuation<? super Unit> continuation) {
      BringIntoViewLambda lambda = new BringIntoViewLambda(this, coordinates, 2, rectProvider);
      Object result = CoroutineScopeKt.coroutineScope(new BringIntoViewCoroutine(this, coordinates, rectProvider, lambda, null), continuation);
      // The suspended marker is passed straight through so the caller suspends; any completed
      // result is replaced by Unit.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      } else {
         result = Unit.INSTANCE;
         return result;
      }
   }

   @NotNull
   public final BringIntoViewResponder getResponder() {
      return this.responder;
   }

   @Override
   public boolean getShouldAutoInvalidate() {
      // Returning false means Compose does not invalidate this node automatically when it is
      // updated.
      return false;
   }

   @Override
   public void onPlaced(@NotNull LayoutCoordinates coordinates) {
      this.placed = true;
   }

   @Override
   public final void onRemeasured_ozmzZPI(long size) {
      LayoutAwareUtils.notifyRemeasured(this, size);
   }
}
