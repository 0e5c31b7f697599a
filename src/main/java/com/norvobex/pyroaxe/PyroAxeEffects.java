/*
 * Sends a lightning bolt that only clients see to players near a given player, without adding a
 * real entity on the server. playCommandLightning builds one add-entity packet with a new id and a
 * random UUID at the player's position, then sends that same packet to each player in the player's
 * level who is within 64 blocks.
 */
package com.norvobex.pyroaxe;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public final class PyroAxeEffects {
    public static final double COMMAND_LIGHTNING_VIEW_DISTANCE = 64.0;
    /**
     * Squared so the filter can compare against distanceToSqr without a square root, for example
     * 64 * 64 = 4096.
     */
    private static final double COMMAND_LIGHTNING_VIEW_DISTANCE_SQUARED = COMMAND_LIGHTNING_VIEW_DISTANCE * COMMAND_LIGHTNING_VIEW_DISTANCE;
    /**
     * getAndDecrement hands out Integer.MAX_VALUE first, then MAX_VALUE - 1 and so on, so each
     * call gets a distinct id.
     */
    private static final AtomicInteger NEXT_FAKE_LIGHTNING_ID = new AtomicInteger(Integer.MAX_VALUE);

    private PyroAxeEffects() {
    }

    public static void playCommandLightning(ServerPlayer player) {
        ServerLevel level = player.level();
        ClientboundAddEntityPacket lightningPacket = createCommandLightningPacket(
                NEXT_FAKE_LIGHTNING_ID.getAndDecrement(),
                UUID.randomUUID(),
                player.getX(),
                player.getY(),
                player.getZ()
        );

        // The receiving player is included, since their distance to themselves is 0.
        for (ServerPlayer viewer : level.getPlayers(viewer -> isWithinCommandLightningViewDistance(viewer.distanceToSqr(player)))) {
            viewer.connection.send(lightningPacket);
        }
    }

    static ClientboundAddEntityPacket createCommandLightningPacket(int entityId, UUID uuid, double x, double y, double z) {
        return new ClientboundAddEntityPacket(entityId, uuid, x, y, z, 0.0F, 0.0F, EntityType.LIGHTNING_BOLT, 0, Vec3.ZERO, 0.0);
    }

    static boolean isWithinCommandLightningViewDistance(double distanceSquared) {
        return distanceSquared <= COMMAND_LIGHTNING_VIEW_DISTANCE_SQUARED;
    }
}
