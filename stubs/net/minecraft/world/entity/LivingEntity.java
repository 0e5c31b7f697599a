// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    private float health = 20.0F;

    public LivingEntity(String name, ServerLevel level, Vec3 position) { super(name, level, position); }
    public void hurtServer(ServerLevel level, DamageSource source, float amount) { actuallyHurt(level, source, amount); }
    protected void actuallyHurt(ServerLevel level, DamageSource source, float amount) { takeDamage(source, amount); }

    protected final void takeDamage(DamageSource source, float amount) {
        health = Math.max(0.0F, health - amount);
        System.out.println(this + " took " + amount + " damage from " + source.attacker() + ", health left " + health);
    }
}
