// Stand-in for the Minecraft server and Fabric Loader: loads the mod and ticks it.
package net.minecraft.server;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer {
    public final class_3324 playerManager = new class_3324();

    public class_3324 method_3760() {
        return playerManager;
    }

    public static void loadMod() throws Exception {
        // Picks the string after the last "main" key; Fabric Loader runs every listed entrypoint.
        String main = new String(MinecraftServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes())
                .replaceAll("(?s).*\"main\"[^\"]*\"([^\"]+)\".*", "$1");
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
    }

    /**
     * Only start-tick listeners run; nothing else ticks, so effect durations never fall.
     */
    public void tick() {
        ServerTickEvents.START_SERVER_TICK.forEach(listener -> listener.accept(this));
    }

    public static void main(String[] args) throws Exception {
        loadMod();
        MinecraftServer server = new MinecraftServer();
        class_3222 player = new class_3222(args[0]);
        server.playerManager.players.add(player);
        for (int i = 1; i < args.length; i++) {
            player.health = Float.parseFloat(args[i]);
            server.tick();
            String line = "health " + args[i];
            for (var bar : player.bossBars)
                line += String.format(" | %s %s %.0f%% %s", bar.title.getString(), bar.title.formats, bar.percent * 100, bar.color);
            for (var effect : player.effects.values())
                line += String.format(" | %s %d ticks amplifier %d", effect.type(), effect.duration(), effect.amplifier());
            System.out.println(line);
        }
    }
}
