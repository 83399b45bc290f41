/*
 * Passes focus changes to a target picked by the integer type, casting target and owner to the
 * types each branch expects, so a mismatched pair throws ClassCastException. Type 0 runs the
 * fragment's email check only when the email field loses focus. Every other code hands the new
 * focus state to the target and then calls W_2.e with the owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.luxury

import android.view.View
import app.databinding.LuxuryInquiryBinding
import form.field.W_2

class FocusChangeHandler (
    private val type: Int,
    private val target : Any,
    private val owner : Any
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (type) {
            0 -> {
                if (!hasFocus) {
                    val email = (owner as LuxuryInquiryBinding).emailInput.text.toString()
                    (target as LuxuryInquiryFragment).checkEmail(email)
                }
            }
            1 -> {
                val fieldRendering = target as wf.v_2
                val fieldView = owner as W_2
                fieldRendering.onFieldFocusChanged(hasFocus)
                W_2.e(fieldView)
            }
            else -> {
                val fieldRendering = target as wf.k_2
                val fieldView = owner as W_2
                fieldRendering.onFieldFocusChanged(hasFocus)
                W_2.e(fieldView)
            }
        }
    }
}
