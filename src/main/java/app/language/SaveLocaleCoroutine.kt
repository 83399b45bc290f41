/*
 * Persists the chosen locale string by passing it to the view model's saveLocaleUseCase.
 */
package app.language

import com.cyrabex.buyer.viewmodel.fragment.lang.SelectLanguageViewModel

suspend fun SaveLocaleCoroutine(viewModel: SelectLanguageViewModel, locale: String) {

    // บันทึกภาษาที่เลือกลงใน DataStore
    viewModel.saveLocaleUseCase(locale)
}
