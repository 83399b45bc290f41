/*
 * An immutable value holder for a single boolean flag. Equality, hashing and the string form all
 * derive from that flag alone.
 */
package app.featureflags;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class FeatureFlagManager {
    public final boolean hipaaAttachmentFlag;

    public FeatureFlagManager(boolean hipaaAttachmentFlag) {
        this.hipaaAttachmentFlag = hipaaAttachmentFlag;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureFlagManager)) {
            return false;
        }
        FeatureFlagManager featureFlagManager = (FeatureFlagManager) other;
        // Two instances are equal exactly when their flags match. Because the class is final, no
        // subclass can break symmetry.
        return this.hipaaAttachmentFlag == featureFlagManager.hipaaAttachmentFlag;
    }

    public final boolean getHipaaAttachmentFlag() {
        return this.hipaaAttachmentFlag;
    }

    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false, so equal flags always give equal hashes.
        boolean flag = this.hipaaAttachmentFlag;
        if (flag) {
            return 1;
        }
        return flag ? 1 : 0;
    }

    @Override
    @NotNull
    public String toString() {
        // Produces text such as FeatureFlagManager(hipaaAttachmentFlag=true).
        return new StringBuilder("FeatureFlagManager(hipaaAttachmentFlag=").append(this.hipaaAttachmentFlag).append(')').toString();
    }
}
