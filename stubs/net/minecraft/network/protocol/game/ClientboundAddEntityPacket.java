// Minecraft stand-in.
package net.minecraft.network.protocol.game;

import java.util.UUID;

import net.minecraft.world.phys.Vec3;

public record ClientboundAddEntityPacket(int id, UUID uuid, double x, double y, double z, float xRot, float yRot, String type, int data, Vec3 deltaMovement, double yHeadRot) {
}
