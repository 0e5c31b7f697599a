// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceKey;

public interface Enchantments {
    ResourceKey<Enchantment> SHARPNESS = new ResourceKey<>("minecraft:sharpness");
    ResourceKey<Enchantment> FIRE_ASPECT = new ResourceKey<>("minecraft:fire_aspect");
}
