// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public record ServerLevel(List<ServerPlayer> players) {
    public ServerLevel() { this(new ArrayList<>()); }
    public List<ServerPlayer> getPlayers(Predicate<? super ServerPlayer> predicate) { return players.stream().filter(predicate).toList(); }

    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        Vec3 at = new Vec3(x, y, z);
        // Range is 16 × volume even below 1; Minecraft keeps at least 16 blocks.
        for (ServerPlayer listener : getPlayers(player -> player != except && at.distanceToSqr(player.position()) <= 256.0 * volume * volume)) {
            System.out.println(listener + " heard " + sound.id() + " at " + at + ", pitch " + pitch);
        }
    }
}
