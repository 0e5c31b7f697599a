// Stand-in for Minecraft's EntityTypes.
package net.minecraft.world.entity;

public interface EntityTypes {
    String LIGHTNING_BOLT = "minecraft:lightning_bolt";
}
