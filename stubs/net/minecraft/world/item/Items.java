// Minecraft stand-in.
package net.minecraft.world.item;

public interface Items {
    Item DIAMOND_AXE = new Item("minecraft:diamond_axe");
    Item NETHERITE_AXE = new Item("minecraft:netherite_axe");
}
