// Stand-in for Minecraft's text formatting.
package net.minecraft;

public enum class_124 { field_1079, field_1061, field_1065, field_1067 }
