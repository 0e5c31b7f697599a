// Minecraft stand-in.
package net.minecraft.sounds;

public interface SoundEvents {
    SoundEvent ANVIL_LAND = new SoundEvent("minecraft:block.anvil.land");
    SoundEvent ANVIL_BREAK = new SoundEvent("minecraft:block.anvil.break");
    SoundEvent ZOMBIE_BREAK_WOODEN_DOOR = new SoundEvent("minecraft:entity.zombie.break_wooden_door");
}
