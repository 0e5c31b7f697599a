// Minecraft stand-in.
package net.minecraft.world.item;

public record Item(String id) {
    public static final String BASE_ATTACK_DAMAGE_ID = "minecraft:base_attack_damage";
    public static final String BASE_ATTACK_SPEED_ID = "minecraft:base_attack_speed";

    public String toString() { return id; }
}
