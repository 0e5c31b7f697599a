// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

public interface Registries {
    ResourceKey<RegistryAccess.Lookup<Enchantment>> ENCHANTMENT = new ResourceKey<>("minecraft:enchantment");
}
