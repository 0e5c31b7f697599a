// Minecraft stand-in, with the enchantment registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.*;

public final class RegistryAccess {
    /**
     * Holds only two enchantments.
     */
    private final Map<ResourceKey<?>, Lookup<?>> registries = Map.of(Registries.ENCHANTMENT,
            new Lookup<>(Map.of(Enchantments.SHARPNESS, new Enchantment(), Enchantments.FIRE_ASPECT, new Enchantment())));

    @SuppressWarnings("unchecked")
    public <T> Lookup<T> lookupOrThrow(ResourceKey<Lookup<T>> registry) { return (Lookup<T>) Objects.requireNonNull(registries.get(registry), "no registry " + registry); }

    public record Lookup<T>(Map<ResourceKey<T>, T> entries) {
        /**
         * Unknown keys throw NullPointerException, where Minecraft throws IllegalStateException.
         */
        public Holder.Reference<T> getOrThrow(ResourceKey<T> key) { return new Holder.Reference<>(key, Objects.requireNonNull(entries.get(key), "no entry " + key)); }
    }
}
