package app.glide.compose

import com.bumptech.glide.r_2

/** Returns its argument unchanged. */
object IdentityRequestTransform : (r_2) -> r_2 {
    /**
     * Returns the same instance, so calling it allocates nothing.
     */
    override fun invoke(builder: r_2): r_2 = builder
}
