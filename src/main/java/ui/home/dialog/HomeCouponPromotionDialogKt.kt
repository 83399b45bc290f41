/*
 * Builds a bottom-anchored promotion sheet inside a dialog that back press and outside taps cannot
 * dismiss, so the two clickable elements are the only way out. The caller must stop showing the
 * dialog from its onClickEvent handler. A transparent full-screen box lets the column settle at
 * the bottom, with the close icon floating above a green panel that holds the title, coupon image
 * and confirm button.
 */
package ui.home.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.Image
import com.cyrabex.buyer.R
import app.buyer.compose.dpToSp
import modifier.roundedBackground as backgroundRippleEffect
import app.compose.module.AppFonts
import app.compose.module.CustomModifier
import app.theme.AppColors

/**
 * Shows the coupon promotion as a full-screen dialog; the close icon reports back through
 * onClickEvent with false, the confirm button with true.
 */
@Composable
fun HomeCouponPromotionDialog(
	onClickEvent: (Boolean) -> Unit
) {

	// onDismissRequest does nothing, and usePlatformDefaultWidth is off so the content can span
	// the full screen width instead of the platform's dialog width.
	Dialog(
		onDismissRequest = { },
		properties = DialogProperties(
			dismissOnBackPress = false,
			dismissOnClickOutside = false,
			usePlatformDefaultWidth = false,
			decorFitsSystemWindows = true
		)
	) {
		Box(
			modifier = Modifier
				.fillMaxSize()
				.background(color = Color.Transparent),
			contentAlignment = Alignment.TopStart
		) {
			// Aligned to BottomCenter of the full-size box, this column is only as tall as its
			// content, and the area above it stays transparent.
			Column(
				modifier = Modifier
					.fillMaxWidth()
					.align(
						Alignment.BottomCenter
					)
					.background(color = Color.Transparent),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.CenterHorizontally
			) {

				Image(
					painter = painterResource(id = R.drawable.icon_event_close),
					contentDescription = null,
					modifier = CustomModifier.instance.removeEffectClickable(
						Modifier.padding(bottom = 20.dp)
					) {
						onClickEvent.invoke(false)
					}
				)

				// Only the top corners are rounded, at 16 dp, so the panel reads as a sheet rising
				// from the bottom edge.
				Column(
					modifier = Modifier
						.fillMaxWidth()
						.background(
							color = AppColors.color_06b473,
							shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
						)
						.padding(horizontal = 20.dp),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.CenterHorizontally
				) {

					Text(
						text = stringResource(R.string.home_coupon_promotion_dialog_title),
						modifier = Modifier.padding(top = 30.dp),
						style = TextStyle(
							color = AppColors.color_white,
							fontSize = 24.dp.dpToSp(),
							fontWeight = FontWeight.Bold,
							fontFamily = AppFonts.robotoFontFamily
						)
					)

					Image(
						painter = painterResource(id = R.drawable.icon_event_coupon),
						contentDescription = null,
						modifier = Modifier
							.fillMaxWidth()
							.padding(top = 20.dp)
					)

					// The 15 dp vertical padding is chained after the modifier returned by
					// removeEffectClickable, so it pads the label inside the button rather than
					// adding to its outer margins.
					Row(
						modifier = CustomModifier.instance
							.removeEffectClickable(
								Modifier
									.padding(
										start = 20.dp,
										top = 10.dp,
										end = 20.dp,
										bottom = 20.dp
									)
									.fillMaxWidth()
									.backgroundRippleEffect(6, color = AppColors.color_026943)
							) {
								// true signals the confirm action, and the dialog does not close
								// itself here.
								onClickEvent.invoke(true)
							}
							.padding(vertical = 15.dp),
						verticalAlignment = Alignment.CenterVertically,
						horizontalArrangement = Arrangement.Center
					) {
						Text(
							text = stringResource(R.string.trade_title_confirm),
							style = TextStyle(
								color = AppColors.color_white,
								fontSize = 16.dp.dpToSp(),
								fontWeight = FontWeight.Medium,
								fontFamily = AppFonts.robotoFontFamily
							)
						)
					}
				}
			}
		}
	}
}
