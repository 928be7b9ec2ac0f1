// Stand-in for Fabric API's server tick events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;

public class ServerTickEvents extends ArrayList<Consumer<MinecraftServer>> {
    public static final ServerTickEvents START_SERVER_TICK = new ServerTickEvents();

    /**
     * Real Fabric takes StartTick callbacks, not Consumers.
     */
    public void register(Consumer<MinecraftServer> listener) {
        add(listener);
    }
}
