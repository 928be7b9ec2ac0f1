// Stand-in for Minecraft's status effect instance.
package net.minecraft;

public record class_1293(class_1294 type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {}
