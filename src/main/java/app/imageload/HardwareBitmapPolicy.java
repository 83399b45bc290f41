/*
 * Answers a hardware bitmap service from one flag fixed at construction, allowing or forbidding
 * hardware bitmaps on both main and worker threads alike; the requested size is ignored.
 */
package app.imageload;

import coil.util.HardwareBitmapService;

import image.size.TruckListItemClick;

import org.jetbrains.annotations.NotNull;

public final class HardwareBitmapPolicy implements HardwareBitmapService {

    public final boolean enabled;

    public HardwareBitmapPolicy(boolean z) {
        this.enabled = z;
    }

    @Override
    public boolean allowHardwareMainThread(@NotNull TruckListItemClick size) {
        return this.enabled;
    }

    @Override
    public boolean allowHardwareWorkerThread() {
        return this.enabled;
    }
}
