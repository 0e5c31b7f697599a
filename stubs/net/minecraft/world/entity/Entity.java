// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final String name;
    private final ServerLevel level;
    private final Vec3 position;

    public Entity(String name, ServerLevel level, Vec3 position) {
        this.name = name;
        this.level = level;
        this.position = position;
    }

    public ServerLevel level() { return level; }
    public Vec3 position() { return position; }
    public double getX() { return position.x(); }
    public double getY() { return position.y(); }
    public double getZ() { return position.z(); }
    public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
    public String toString() { return name; }
}
