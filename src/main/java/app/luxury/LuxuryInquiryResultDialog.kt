package app.luxury

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.DialogLuxuryInquiryResultBinding
import com.cyrabex.buyer.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The dialog ResultHandler shows after a luxury inquiry. The layout holds a success
 * part (layoutLeftItem) and a failure part (layoutDescription); only the one for [isSuccess] is
 * shown, and the button of either part closes the dialog (DismissClickListener 0 and 1).
 */
@AndroidEntryPoint
class LuxuryInquiryResultDialog() : HiltLuxuryInquiryResultBaseDialog() {

    // Kept in the arguments, so the dialog the fragment manager recreates shows the same part.
    constructor(isSuccess: Boolean) : this() {
        arguments = Bundle().apply { putBoolean("isSuccess", isSuccess) }
    }

    private val isSuccess get() = requireArguments().getBoolean("isSuccess")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DialogLuxuryInquiryResultBinding>(
            inflater, R.layout.dialog_luxury_inquiry_result_dialog, container, false)
        binding.layoutLeftItem.visibility = if (isSuccess) View.VISIBLE else View.GONE
        binding.layoutDescription.visibility = if (isSuccess) View.GONE else View.VISIBLE
        binding.subTitle1.setOnClickListener(DismissClickListener(this, 0))
        binding.subTitle2.setOnClickListener(DismissClickListener(this, 1))
        return binding.root
    }
}
