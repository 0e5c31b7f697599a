// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private final Map<DataComponents.Type<?>, Object> components = new LinkedHashMap<>();

    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
    /**
     * Empty only for a null item; Minecraft also checks air and count.
     */
    public boolean isEmpty() { return item == null; }
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponents.Type<T> type) { return (T) components.get(type); }
    public <T> void set(DataComponents.Type<T> type, T value) { components.put(type, value); }
    /**
     * Minecraft shows count and item instead.
     */
    public String toString() { return item + " " + components; }

    public void enchant(Holder<Enchantment> enchantment, int level) {
        Map<Holder<Enchantment>, Integer> levels = get(DataComponents.ENCHANTMENTS);
        if (levels == null) {
            set(DataComponents.ENCHANTMENTS, levels = new LinkedHashMap<>());
        }
        levels.put(enchantment, level);
    }
}
