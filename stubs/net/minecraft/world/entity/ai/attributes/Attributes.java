// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public interface Attributes {
    String ATTACK_DAMAGE = "minecraft:attack_damage";
    String ATTACK_SPEED = "minecraft:attack_speed";
}
