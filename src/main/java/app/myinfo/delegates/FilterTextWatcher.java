/*
 * Keeps the bound name field limited to Latin letters and spaces by rewriting it after each edit
 * and showing a warning line.
 */
package app.myinfo.delegates;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.MyInfoEditBinding;

import kotlin.text.Regex;

public final class FilterTextWatcher implements TextWatcher {
    public final MyInfoEditBinding $this_apply;
    public final MyInfoEditFragment this$0;

    public FilterTextWatcher(MyInfoEditBinding myInfoEditBinding, MyInfoEditFragment myInfoEditFragment) {
        this.$this_apply = myInfoEditBinding;
        this.this$0 = myInfoEditFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        String text = String.valueOf(editable);
        // Strip everything but Latin letters and spaces, then show the warning
        if (new Regex("[^a-zA-Z ]").containsMatchIn(text)) {
            String replace = new Regex("[^a-zA-Z ]").replace(text, "");
            MyInfoEditBinding binding = this.$this_apply;
            // For example, "Kim2 Lee" becomes "Kim Lee". If this watcher listens to editName, this
            // setText re-enters afterTextChanged, but the cleaned text no longer matches, so the
            // second pass does nothing.
            binding.editName.setText(replace);
            // Puts the cursor at the end of the shortened text rather than at the start.
            binding.editName.setSelection(replace.length());
            binding.layoutNameWarning.setVisibility(View.VISIBLE);
            binding.textNameWarning.setText(this.this$0.getString(2131886921));
        }
    }

    /**
     * Left empty; only the after-change hook filters input.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Left empty because filtering waits for the finished edit.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
