// Minecraft stand-in.
package net.minecraft.core.component;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.enchantment.Enchantment;

public interface DataComponents {
    Type<Component> CUSTOM_NAME = new Type<>("custom_name");
    Type<ItemLore> LORE = new Type<>("lore");
    Type<CustomData> CUSTOM_DATA = new Type<>("custom_data");
    Type<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = new Type<>("attribute_modifiers");
    Type<Map<Holder<Enchantment>, Integer>> ENCHANTMENTS = new Type<>("enchantments");

    record Type<T>(String name) {
        public String toString() { return name; }
    }
}
