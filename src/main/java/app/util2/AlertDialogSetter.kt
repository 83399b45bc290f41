/*
 * Shows alert dialogs built with AlertDialog.Builder, either a single-button notice or a
 * two-button choice. In each, the buttons are attached to the created dialog rather than to the
 * builder, so each click listener can be handed the dialog it belongs to.
 */
package app.util2

import app.myinfo.delegates.DialogClickHandler
import android.content.Context
import androidx.appcompat.app.AlertDialog

object AlertDialogHolder {

    fun showAlert(context: Context?, title: String, message: String) {
        // A null context shows nothing.
        context?.apply {
            val alert: AlertDialog = this.let {
                val builder = AlertDialog.Builder(it)
                builder.setTitle(title)
                builder.setMessage(message)
    
                builder.create()
            }
            
            alert.setButton(AlertDialog.BUTTON_POSITIVE, "OK", DialogClickHandler(alert, 1))
            
            
            alert.show()
        }
        
    }

    
    
    fun showTwoActionAlert(
        context: Context,
        title: String,
        message: String,
        leftText: String,
        rightText: String,
        leftAction: () -> Unit,
        rightAction: () -> Unit
    ) {
        val alert = AlertDialog.Builder(context).apply {
            setTitle(title)
            // Back presses and outside taps cannot dismiss it, so the user must pick one of the
            // two actions.
            setCancelable(false)
            setMessage(message)
        }.create()
    
        alert.setButton(AlertDialog.BUTTON_NEGATIVE, leftText, DialogButtonClickListener(alert, leftAction, 0))
        alert.setButton(AlertDialog.BUTTON_POSITIVE, rightText, DialogButtonClickListener(alert, rightAction, 1))
    
        alert.show()
    }
    
}
