package com.example;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_1259;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2561;
import net.minecraft.class_3213;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Grants a single named player temporary effects and a boss bar while their health is low.
 * - Boss bar progress and color pulse follow the player's health.
 * - Effects use 2-second durations refreshed every tick.
 * - Boss bar titles change with health thresholds.
 */
public class LowHealthPowerMod implements ModInitializer {

    /**
     * Compared exactly and case-sensitively against the player's name each tick.
     */
    private static final String TARGET_PLAYER = "Dravik";
    private static final float TRIGGER_HEALTH = 4.0f;
    private static final float STOP_HEALTH = 10.0f;
    
    /**
     * Marks players currently inside the low-health phase, so the boss bar is added and the
     * effects are removed only once per phase.
     */
    private final Set<class_3222> activePlayers = new HashSet<>();
    private class_3213 bossBar;
    private int pulseTimer = 0;

    @Override
    public void onInitialize() {
        // Create the shared boss bar shown to the player while the low-health phase is active
        this.bossBar = new class_3213(
            class_2561.method_43470("SECOND PHASE").method_27695(class_124.field_1079, class_124.field_1067), 
            class_1259.class_1260.field_5784, 
            class_1259.class_1261.field_5795
        );
        
        // Runs at the start of every server tick, 20 times a second, so both the pulse timing and
        // the 40-tick effect duration count in ticks.
        ServerTickEvents.START_SERVER_TICK.register(this::onServerTick);
    }

    private void onServerTick(MinecraftServer server) {
        // Players who left or respawned leave the phase
        for (class_3222 player : activePlayers) {
            if (!server.method_3760().method_14571().contains(player)) this.bossBar.method_14089(player);
        }
        activePlayers.retainAll(server.method_3760().method_14571());
        for (class_3222 player : server.method_3760().method_14571()) {
            if (!player.method_5477().getString().equals(TARGET_PLAYER)) continue;

            float health = player.method_6032();

            // Transition in
            if (health <= TRIGGER_HEALTH) {
                if (!activePlayers.contains(player)) {
                    activePlayers.add(player);
                    this.bossBar.method_14088(player);
                }
                refreshEffects(player);
                updateBossBar(health);
            } 
            // Transition out
            else if (health > STOP_HEALTH) {
                if (activePlayers.contains(player)) {
                    activePlayers.remove(player);
                    this.bossBar.method_14089(player);
                    // Clears these effect types outright, whatever applied them.
                    removeEffects(player);
                }
            }
            // Still in the phase: effects and bar go on
            else if (activePlayers.contains(player)) {
                refreshEffects(player);
                updateBossBar(health);
            }
        }
    }

    private void updateBossBar(float health) {
        // BossBar movement based on health
        float percentage = Math.max(0, Math.min(1, health / STOP_HEALTH));
        this.bossBar.method_5408(percentage);

        // Dynamic Name and Color logic
        pulseTimer++;
        
        // Heartbeat effect: alternates the bar color every 10 ticks
        if (pulseTimer % 20 < 10) {
            this.bossBar.method_5416(class_1259.class_1260.field_5784);
        } else {
            this.bossBar.method_5416(class_1259.class_1260.field_5783);
        }

        // Dynamic Text Logic
        class_2561 title;
        if (health <= 2.0f) {
            title = class_2561.method_43470("CRITICAL INSTINCT").method_27695(class_124.field_1079, class_124.field_1067);
        } else if (health <= TRIGGER_HEALTH) {
            title = class_2561.method_43470("SECOND PHASE").method_27695(class_124.field_1061, class_124.field_1067);
        } else {
            title = class_2561.method_43470("STABILIZING...").method_27692(class_124.field_1065);
        }
        this.bossBar.method_5413(title);
    }

    private void refreshEffects(class_3222 player) {
        // Effects last for 40 ticks (2 seconds)
        // Refreshed every tick while active to prevent flickering
        int duration = 40;

        // Amplifiers are zero-based, so 1 is level II; the booleans turn off ambient and particles
        // and keep the icon.
        player.method_6092(new class_1293(class_1294.field_5904, duration, 1, false, false, true));

        player.method_6092(new class_1293(class_1294.field_5910, duration, 1, false, false, true));

        player.method_6092(new class_1293(class_1294.field_5924, duration, 2, false, false, true));

        player.method_6092(new class_1293(class_1294.field_5922, duration, 0, false, false, true));
    }

    private void removeEffects(class_3222 player) {
        player.method_6016(class_1294.field_5904);
        player.method_6016(class_1294.field_5910);
        player.method_6016(class_1294.field_5924);
        player.method_6016(class_1294.field_5922);
    }
}
