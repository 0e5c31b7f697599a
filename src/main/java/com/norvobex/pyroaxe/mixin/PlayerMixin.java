/*
 * Applies the same damage boost and hit-sound hooks as LivingEntityMixin to the actuallyHurt
 * method that Player declares. The head hook triples the amount for a Pyro Axe weapon and sets a
 * flag. The return hook plays the sounds at the player and clears the flag. The flag has its own
 * name, separate from the LivingEntityMixin field, and it only links the head and return of one
 * call.
 */
package com.norvobex.pyroaxe.mixin;

import com.norvobex.pyroaxe.PyroAxeItems;
import com.norvobex.pyroaxe.PyroAxeRules;
import com.norvobex.pyroaxe.PyroAxeSounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class PlayerMixin {
    @Unique
    private boolean pyroaxe$playPlayerHitSounds;

    /**
     * ordinal 0 with argsOnly targets the first float parameter, the incoming damage amount.
     */
    @ModifyVariable(
            method = "actuallyHurt",
            at = @At("HEAD"),
            argsOnly = true,
            ordinal = 0
    )
    private float pyroaxe$multiplyPyroAxeDamage(float amount, ServerLevel level, DamageSource source) {
        boolean markedWeapon = PyroAxeItems.isPyroAxe(source.getWeaponItem());
        boolean shouldBoost = PyroAxeRules.shouldBoostDamage(markedWeapon);
        // Overwritten on every call, so the return hook never acts on a stale value from an
        // earlier hit.
        pyroaxe$playPlayerHitSounds = PyroAxeRules.shouldPlayHitSounds(markedWeapon);

        return PyroAxeRules.applyDamageMultiplier(amount, shouldBoost);
    }

    @Inject(
            method = "actuallyHurt",
            at = @At("RETURN")
    )
    private void pyroaxe$playHitSounds(ServerLevel level, DamageSource source, float amount, CallbackInfo callbackInfo) {
        if (!pyroaxe$playPlayerHitSounds) {
            return;
        }

        // Cast through Object because the mixin type is not a Player at compile time.
        Player target = (Player) (Object) this;

        PyroAxeSounds.playLegacyHitSoundsAt(level, target);
        pyroaxe$playPlayerHitSounds = false;
    }
}
