// Minecraft stand-in: 36 slots, the first the main hand, and an actuallyHurt of its own.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public class Player extends LivingEntity {
    private final List<ItemStack> inventory = new ArrayList<>();

    /**
     * Only prints; Minecraft spawns an item entity.
     */
    public void drop(ItemStack stack, boolean includeThrowerName) { System.out.println(this + " dropped " + stack + " at " + position()); }
    protected void actuallyHurt(ServerLevel level, DamageSource source, float amount) { takeDamage(source, amount); }

    public boolean addItem(ItemStack stack) {
        if (inventory.size() == 36) {
            return false;
        }
        System.out.println(this + " received in slot " + inventory.size() + ": " + stack);
        return inventory.add(stack);
    }

    /**
     * Damage is 1 plus attack-damage modifiers only; Minecraft also applies enchantments, crits
     * and cooldown.
     */
    public void attack(LivingEntity target) {
        ItemStack weapon = inventory.isEmpty() ? ItemStack.EMPTY : inventory.get(0);
        ItemAttributeModifiers modifiers = weapon.get(DataComponents.ATTRIBUTE_MODIFIERS);
        double damage = 1.0 + (modifiers == null ? 0.0 : modifiers.modifiers().stream()
                .filter(entry -> entry.attribute().equals(Attributes.ATTACK_DAMAGE)).mapToDouble(entry -> entry.modifier().amount()).sum());
        target.hurtServer(level(), new DamageSource(this, weapon), (float) damage);
    }
}
