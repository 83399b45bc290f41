package jalrinix

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [creationExtrasProducer]가 있고 그 결과가 null이 아니면 그 결과를 사용하고,
 * 아니면 액티비티의 기본 [CreationExtras]를 사용합니다.
 */
class ActivityCreationExtrasGetter(
    private val creationExtrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * A given producer is tried first; the activity's defaults are used only when there is no
     * producer or it returns null, which needs an attached fragment.
     */
    override fun invoke(): CreationExtras =
        creationExtrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
