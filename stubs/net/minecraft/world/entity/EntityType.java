// Minecraft stand-in.
package net.minecraft.world.entity;

public interface EntityType {
    String LIGHTNING_BOLT = "minecraft:lightning_bolt";
}
