/*
 * Drives the mod through the stub server: load starts it once per class, and each test joins
 * players, sets health, ticks once and compares the boss bars and effect count. Only a player
 * named exactly "Dravik" is expected to get bars and four effects at low health; health 11 clears
 * both.
 */
package com.example;

import static net.minecraft.class_1294.*;
import static org.junit.Assert.*;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.class_1293;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class LowHealthPowerModTest {
    private final MinecraftServer server = new MinecraftServer();

    @BeforeClass
    public static void load() throws Exception {
        MinecraftServer.loadMod();
    }

    private class_3222 join(String name) {
        class_3222 player = new class_3222(name);
        server.playerManager.players.add(player);
        return player;
    }

    /**
     * Health is set before the tick so that tick sees it; the result lists each bar's text, format
     * list and fill fraction, then the number of effects.
     */
    private String barsAfterTick(class_3222 player, float health) {
        player.health = health;
        server.tick();
        return player.bossBars.stream().map(bar -> bar.title.getString() + bar.title.formats + bar.percent).toList()
                + " " + player.effects.size();
    }

    @Test
    public void phaseFollowsHealthUntilAboveTen() {
        class_3222 player = join("Dravik");
        Object[] colours = new Object[30];
        for (int tick = 0; tick < 30; tick++) {
            assertEquals("[SECOND PHASE[field_1061, field_1067]0.4] 4", barsAfterTick(player, 4));
            colours[tick] = player.bossBars.get(0).color;
        }
        // The bar's colour at tick t must differ from its colour at tick t+10, for t from 0 to 19.
        for (int tick = 0; tick < 20; tick++) assertNotEquals(colours[tick], colours[tick + 10]);
        assertEquals(List.of(new class_1293(field_5904, 40, 1, false, false, true), new class_1293(field_5910, 40, 1, false, false, true),
                new class_1293(field_5924, 40, 2, false, false, true), new class_1293(field_5922, 40, 0, false, false, true)),
                List.copyOf(player.effects.values()));
        assertEquals("[CRITICAL INSTINCT[field_1079, field_1067]0.2] 4", barsAfterTick(player, 2));
        // Clearing the effects lets the next count of 4 show that they are applied again at health
        // 8.
        player.effects.clear();
        assertEquals("[STABILIZING...[field_1065]0.8] 4", barsAfterTick(player, 8));
        assertEquals("[] 0", barsAfterTick(player, 11));
        barsAfterTick(player, 2);
        // Once the player is off the list, one more tick must drop their bar while the four
        // effects already given remain.
        server.playerManager.players.clear();
        assertEquals("[] 4", barsAfterTick(player, 2));
    }

    @Test
    public void otherPlayersAreLeftAlone() {
        for (String name : List.of("dravik", "Steve")) assertEquals("[] 0", barsAfterTick(join(name), 2));
    }
}
