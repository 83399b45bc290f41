package app.myinfo.delegates

import android.text.Editable
import android.text.TextWatcher
import app.databinding.MyInfoEditBinding

/**
 * Watches the city field of the my-info edit screen and keeps it to Latin letters and
 * spaces, as FilterTextWatcher does for the name field. It has no fragment, so it shows no warning.
 */
class MyCityTextWatcher(private val binding: MyInfoEditBinding) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val text = editable.toString()
        if (Regex("[^a-zA-Z ]").containsMatchIn(text)) {
            val replace = Regex("[^a-zA-Z ]").replace(text, "")
            binding.editCity.setText(replace)
            // Replacing the text resets the cursor, so it is moved back to the end.
            binding.editCity.setSelection(replace.length)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
