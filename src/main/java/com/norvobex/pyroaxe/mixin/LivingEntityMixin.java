/*
 * Hooks LivingEntity.actuallyHurt in two places. At the head it rewrites the damage amount,
 * tripling it when the damage source's weapon is a Pyro Axe, and records in a per-entity flag
 * whether hit sounds are due. At return it plays the sounds if the flag is set, then clears it.
 * The flag only carries this decision from the head of one call to its return.
 */
package com.norvobex.pyroaxe.mixin;

import com.norvobex.pyroaxe.PyroAxeItems;
import com.norvobex.pyroaxe.PyroAxeRules;
import com.norvobex.pyroaxe.PyroAxeSounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {
    @Unique
    private boolean pyroaxe$playHitSounds;

    /**
     * ordinal 0 with argsOnly selects the first float parameter, which is the damage amount.
     */
    @ModifyVariable(
            method = "actuallyHurt",
            at = @At("HEAD"),
            argsOnly = true,
            ordinal = 0
    )
    private float pyroaxe$multiplyPyroAxeDamage(float amount, ServerLevel level, DamageSource source) {
        // isPyroAxe returns false for a null or empty weapon stack, so damage with no weapon
        // passes through unchanged.
        boolean markedWeapon = PyroAxeItems.isPyroAxe(source.getWeaponItem());
        boolean shouldBoost = PyroAxeRules.shouldBoostDamage(markedWeapon);
        // Set on every call, so a value left over from an earlier hit is always overwritten before
        // the return hook reads it.
        pyroaxe$playHitSounds = PyroAxeRules.shouldPlayHitSounds(markedWeapon);

        return PyroAxeRules.applyDamageMultiplier(amount, shouldBoost);
    }

    @Inject(
            method = "actuallyHurt",
            at = @At("RETURN")
    )
    private void pyroaxe$playHitSounds(ServerLevel level, DamageSource source, float amount, CallbackInfo callbackInfo) {
        if (!pyroaxe$playHitSounds) {
            return;
        }

        // The double cast is needed because the mixin class is not a LivingEntity at compile time.
        LivingEntity target = (LivingEntity) (Object) this;

        PyroAxeSounds.playLegacyHitSoundsAt(level, target);
        pyroaxe$playHitSounds = false;
    }
}
