// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public interface Items {
    Item AIR = new Item("minecraft:air");
    Item DIAMOND_AXE = new Item("minecraft:diamond_axe");
    Item NETHERITE_AXE = new Item("minecraft:netherite_axe");
}
