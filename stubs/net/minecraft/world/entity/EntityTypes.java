// Minecraft stand-in.
package net.minecraft.world.entity;

public interface EntityTypes {
    String LIGHTNING_BOLT = "minecraft:lightning_bolt";
}
