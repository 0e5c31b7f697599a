// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;

public class LivingEntity extends Entity {
    private float health = 20.0F;

    /**
     * Passes damage straight on, skipping Minecraft's invulnerability, armour and death handling.
     */
    public void hurtServer(ServerLevel level, DamageSource source, float amount) { actuallyHurt(level, source, amount); }
    protected void actuallyHurt(ServerLevel level, DamageSource source, float amount) { takeDamage(source, amount); }

    protected final void takeDamage(DamageSource source, float amount) {
        health = Math.max(0.0F, health - amount);
        System.out.println(this + " took " + amount + " damage from " + source.attacker() + ", health left " + health);
    }
}
