/*
 * Builds and recognizes the Pyro Axe item stack. create sets a dark red name and lore taken from
 * PyroAxeRules, a boolean marker in custom data, fixed main-hand attack modifiers, and Sharpness V
 * plus Fire Aspect II. isPyroAxe identifies these stacks later by checking that the base item is a
 * diamond or netherite axe and that the marker is true. The damage hooks rely on that check to
 * decide whether a hit is boosted.
 */
package com.norvobex.pyroaxe;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

public final class PyroAxeItems {
    public static final Item LEGACY_BASE_ITEM = Items.DIAMOND_AXE;
    public static final Item NEW_BASE_ITEM = Items.NETHERITE_AXE;
    /**
     * Used by the no-argument create, so the default stack is a netherite axe.
     */
    public static final Item BASE_ITEM = NEW_BASE_ITEM;

    private static final String MARKER_KEY = "norvobex_pyroaxe";

    private PyroAxeItems() {
    }

    public static ItemStack create(RegistryAccess registryAccess) {
        return create(registryAccess, BASE_ITEM);
    }

    public static ItemStack createLegacy(RegistryAccess registryAccess) {
        return create(registryAccess, LEGACY_BASE_ITEM);
    }

    public static ItemStack createNew(RegistryAccess registryAccess) {
        return create(registryAccess, NEW_BASE_ITEM);
    }

    private static ItemStack create(RegistryAccess registryAccess, Item baseItem) {
        ItemStack stack = new ItemStack(baseItem);

        stack.set(DataComponents.CUSTOM_NAME, Component.literal(PyroAxeRules.ITEM_NAME).withStyle(ChatFormatting.DARK_RED));
        stack.set(DataComponents.LORE, new ItemLore(List.of(
                Component.literal(PyroAxeRules.LORE).withStyle(ChatFormatting.DARK_RED)
        )));
        // isPyroAxe reads this marker, so a plain axe that is only renamed "Pyro Axe" is not
        // matched.
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(markerTag()));
        // Setting this component on the stack replaces the base axe's own damage and speed
        // modifiers, because it reuses the item's base modifier ids.
        stack.set(DataComponents.ATTRIBUTE_MODIFIERS, attributeModifiers());

        // These enchantment lookups throw if the registry has no entry for the key.
        stack.enchant(enchantment(registryAccess, Enchantments.SHARPNESS), 5);
        stack.enchant(enchantment(registryAccess, Enchantments.FIRE_ASPECT), 2);

        return stack;
    }

    public static boolean isPyroAxe(ItemStack stack) {
        // Rejects null, empty and non-axe stacks before any components are read.
        if (stack == null || stack.isEmpty() || !isPyroAxeBaseItem(stack.getItem())) {
            return false;
        }

        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);

        // A missing marker key reads as false, so custom data without the marker does not match.
        return customData != null && customData.copyTag().getBooleanOr(MARKER_KEY, false);
    }

    private static boolean isPyroAxeBaseItem(Item item) {
        // Both bases are accepted, so stacks given through the legacy diamond variant are still
        // recognized.
        return item == LEGACY_BASE_ITEM || item == NEW_BASE_ITEM;
    }

    private static CompoundTag markerTag() {
        CompoundTag tag = new CompoundTag();
        tag.putBoolean(MARKER_KEY, true);

        return tag;
    }

    private static ItemAttributeModifiers attributeModifiers() {
        return ItemAttributeModifiers.builder()
                .add(
                        Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(Item.BASE_ATTACK_DAMAGE_ID, PyroAxeRules.ATTACK_DAMAGE, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND
                )
                .add(
                        Attributes.ATTACK_SPEED,
                        new AttributeModifier(Item.BASE_ATTACK_SPEED_ID, PyroAxeRules.ATTACK_SPEED - 4.0, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND
                )
                .build();
    }

    private static Holder.Reference<Enchantment> enchantment(RegistryAccess registryAccess, ResourceKey<Enchantment> enchantment) {
        return registryAccess.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(enchantment);
    }

}
