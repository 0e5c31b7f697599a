/*
 * Holds the constants and the per-hit decisions shared by item creation and both damage hooks. A
 * marked weapon triples the damage and turns on the hit sounds.
 */
package com.norvobex.pyroaxe;

public final class PyroAxeRules {
    public static final String ITEM_NAME = "Pyro Axe";
    public static final String LORE = "I come from the iron hills.";
    public static final double ATTACK_SPEED = 13.0;
    public static final double ATTACK_DAMAGE = 8.0;
    public static final float DAMAGE_MULTIPLIER = 3.0F;

    private PyroAxeRules() {
    }

    public static float applyDamageMultiplier(float damage, boolean boosted) {
        // For example, 10.0 damage becomes 30.0 when boosted and stays 10.0 otherwise.
        return boosted ? damage * DAMAGE_MULTIPLIER : damage;
    }

    public static boolean shouldBoostDamage(boolean markedWeapon) {
        return markedWeapon;
    }

    public static boolean shouldPlayHitSounds(boolean markedWeapon) {
        return markedWeapon;
    }
}
