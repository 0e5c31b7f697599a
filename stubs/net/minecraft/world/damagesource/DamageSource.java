// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public record DamageSource(Entity attacker, ItemStack weapon) {
    public ItemStack getWeaponItem() { return weapon; }
}
