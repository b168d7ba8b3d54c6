// Stand-in for Forge's BusGroup.
package net.minecraftforge.eventbus.api.bus;

import java.util.HashMap;
import java.util.Map;

public final class BusGroup {
    public static final BusGroup DEFAULT = new BusGroup();

    final Map<Class<?>, EventBus<?>> buses = new HashMap<>();
}
